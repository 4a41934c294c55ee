/*
 * Lists PeopleFunBean.Data.Awardlist entries as item_red_envelop_dynamics rows. Each row shows a
 * head image, a possibly truncated nickname, a line of HTML made of the description followed by
 * the amount in colour, and an identification icon when isred is 1. Rows have no click handling.
 * The list is used as passed, so its size and contents are read on each call.
 */
package com.lorsario.android.fragment.newplay.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.fragment.newplay.data.PeopleFunBean;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.weigth.AngleImageView;

import java.util.List;

public class RedEnvelopeDynamicsAdapter extends RecyclerView.Adapter<RedEnvelopeDynamicsAdapter.ViewHolder> {


    private List<PeopleFunBean.Data.Awardlist> list;

    private Activity activity;

    public RedEnvelopeDynamicsAdapter(Activity activity, List<PeopleFunBean.Data.Awardlist> mAwardlist) {
        this.activity = activity;
        this.list = mAwardlist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_red_envelop_dynamics, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PeopleFunBean.Data.Awardlist awardlistBean = list.get(position);
        GlideUtils.loadUrl(awardlistBean.getHeadimg(), holder.ivHead, 0, 0, 0, 0);


        String nickname = awardlistBean.getNickname();
        // Nicknames longer than 10 characters keep their first 6 plus "..", so a 12-character name
        // becomes 8 characters. Names of 7 to 10 characters are shown whole.
        if (!TextUtils.isEmpty(nickname) && 10 < nickname.length()){
            nickname = nickname.substring(0,6)+"..";
        }
        holder.tvName.setText(nickname);

        int isred = awardlistBean.getIsred();
        String rednum = awardlistBean.getRednum();
        // Amounts longer than 12 characters keep their first 8 plus "..", so a 15-character value
        // becomes 10. Shorter values are shown whole.
        if (!TextUtils.isEmpty(rednum) && 12 < rednum.length()){
            rednum = rednum.substring(0,8)+"..";
        }

        String des = awardlistBean.getDes();
        // des is joined to the markup unescaped, so any tags in it are interpreted by
        // Html.fromHtml. A null des or rednum appears as the text "null".
        String tip = des + "<font color='#FE6040'>" + rednum + "</font>";

        holder.tvContent.setText(Html.fromHtml(tip));

        // Any isred value other than 1 hides the icon. Both branches set visibility because
        // holders are reused across rows.
        if (isred == 1) {
            holder.iv_red_identification.setVisibility(View.VISIBLE);
        } else {
            holder.iv_red_identification.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the four views a bind writes to. ivHead is an AngleImageView loaded through the same
     * GlideUtils call as plain ImageViews.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private AngleImageView ivHead;
        private TextView tvName;
        private TextView tvContent;
        private ImageView iv_red_identification;

        public ViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            iv_red_identification = itemView.findViewById(R.id.iv_red_identification);
        }
    }
}
