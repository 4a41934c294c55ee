/*
 * Lists a level's gifts, each with an image, a name, a detail line and an optional second image
 * whose URL comes from the gift's tips field. The tip image appears only when that field is
 * non-empty.
 */
package com.lorsario.android.vip.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.vip.data.VipCenterBean;

import java.util.List;

public class VipGradleDetailAdapter extends RecyclerView.Adapter<VipGradleDetailAdapter.ViewHolder> {

    private Activity activity;
    private List<VipCenterBean.Viplist.Giftlist> vipgiftlist;

    public VipGradleDetailAdapter(Activity activity, List<VipCenterBean.Viplist.Giftlist> vipgiftlist) {
        this.activity = activity;
        this.vipgiftlist = vipgiftlist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(View.inflate(activity, R.layout.item_vip_gradle_detail, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VipCenterBean.Viplist.Giftlist giftlist = vipgiftlist.get(position);
        GlideUtils.loadUrl(giftlist.getGiftimg(), holder.ivHead, 0, 0, 0, 0);
        // The tips value is used as an image URL; when it is null or empty the tip view is set to
        // GONE so it takes no space, and the explicit else keeps a recycled row from showing an
        // earlier gift's tip image.
        if (!TextUtils.isEmpty(giftlist.getGifttips())) {
            holder.ivTip.setVisibility(View.VISIBLE);
            GlideUtils.loadUrl(giftlist.getGifttips(), holder.ivTip, 0, 0, 0, 0);
        } else {
            holder.ivTip.setVisibility(View.GONE);
        }
        holder.tvName.setText(giftlist.getGiftname());
        // tvTip is a text view holding the gift detail, separate from the ivTip image.
        holder.tvTip.setText(giftlist.getGiftdetail());
    }

    @Override
    public int getItemCount() {
        return vipgiftlist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivHead, ivTip;
        private TextView tvName, tvTip;

        public ViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            ivTip = itemView.findViewById(R.id.iv_tip);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTip = itemView.findViewById(R.id.tv_tip);
        }
    }
}
