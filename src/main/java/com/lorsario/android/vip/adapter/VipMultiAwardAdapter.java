/*
 * Shows a list of VipCenterBean.Playlist entries as rows with an image, a name, an HTML-rendered
 * intro, an amount line and an optional edition label. A tap on a row opens a screen chosen by the
 * entry's app template. The adapter keeps the caller's list by reference, so getItemCount and each
 * bind read the list as it currently stands. The caller must notify the adapter after changing
 * that list. A tap on one of the first four rows also sends a tracking call before navigating.
 */
package com.lorsario.android.vip.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.vip.data.VipCenterBean;
import com.lorsario.android.work.activity.NewCPLWorkActivity;
import com.lorsario.android.work.util.OtherApptemplateUtils;

import java.util.List;

public class VipMultiAwardAdapter extends RecyclerView.Adapter<VipMultiAwardAdapter.ViewHolder> {
    private Activity activity;
    private List<VipCenterBean.Playlist> vipplaylist;

    public VipMultiAwardAdapter(Activity activity, List<VipCenterBean.Playlist> vipplaylist) {
        this.activity = activity;
        this.vipplaylist = vipplaylist;
    }

    @Override
    public VipMultiAwardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VipMultiAwardAdapter.ViewHolder(View.inflate(activity, R.layout.item_vip_multi_award, null));
    }

    @Override
    public void onBindViewHolder(VipMultiAwardAdapter.ViewHolder holder, int position) {
        VipCenterBean.Playlist playlist = vipplaylist.get(position);
        String edition = playlist.getEdition();
        // The edition label shows only when the edition is non-null, non-empty and parses to a
        // non-zero integer. For example, "3" shows 3 plus the suffix. "0" hides the label, and so
        // does "", because the empty checks stop evaluation before parseInt runs. GONE is used so
        // the hidden label takes no space.
        if (edition != null && !TextUtils.isEmpty(edition) && !"".equals(edition) && Integer.parseInt(edition) != 0) {
            holder.tvNumPeriods.setVisibility(View.VISIBLE);
            holder.tvNumPeriods.setText(edition + "期");
        } else {
            holder.tvNumPeriods.setVisibility(View.GONE);
        }
        GlideUtils.loadUrl(playlist.getImgurl(), holder.ivHead, 0, 0, 0, 1);
        holder.tvName.setText(playlist.getAdname());
        // The intro is parsed as HTML, so markup in it is rendered as styled text rather than
        // shown as raw tags.
        holder.tvContact.setText(Html.fromHtml(playlist.getIntro()));
        holder.tvMoney.setText("可多奖" + playlist.getDismoney() + "元");
        // The listener is replaced on every bind, so a recycled row acts for the entry and
        // position captured by its most recent bind.
        holder.itemView.setOnClickListener(v -> {
            // Only rows 0 to 3 report a tracking event, and its id is 836 plus the row index. For
            // example, a tap on row 2 sends 838.
            if (position < 4) {
                AppUtils.buryingPoit(activity, (836 + position));
            }
            // Template 1 opens NewCPLWorkActivity with just the ad id. Any other template value
            // goes to OtherApptemplateUtils together with the id, the name and an empty final
            // string.
            switch (playlist.getApptemplate()) {
                case 1:
                    NewCPLWorkActivity.launch(activity, playlist.getAdid());
                    break;
                default:
                    OtherApptemplateUtils.enterPager(activity, playlist.getApptemplate(), playlist.getAdid(), playlist.getAdname(), "");
                    break;
            }

        });
    }

    @Override
    public int getItemCount() {
        return vipplaylist.size();
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding does not search the
     * view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivHead;
        private TextView tvName;
        private TextView tvContact;
        private TextView tvMoney;
        private TextView tvNumPeriods;


        public ViewHolder(View itemView) {
            super(itemView);
            tvNumPeriods = itemView.findViewById(R.id.tv_num_periods);
            ivHead = (ImageView) itemView.findViewById(R.id.iv_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvContact = (TextView) itemView.findViewById(R.id.tv_contact);
            tvMoney = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }
}
