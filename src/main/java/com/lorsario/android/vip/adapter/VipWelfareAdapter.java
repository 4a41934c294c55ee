/*
 * Shows each VipCenterBean.Viplist.Giftlist entry as a row with an image loaded through GlideUtils
 * and the entry's name as text. The list passed to the constructor is read on every count and
 * bind. Rows have no click handling.
 */
package com.lorsario.android.vip.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.vip.data.VipCenterBean;

import java.util.List;

public class VipWelfareAdapter extends RecyclerView.Adapter<VipWelfareAdapter.ViewHolder> {
    private Activity activity;
    private List<VipCenterBean.Viplist.Giftlist> giftlist;

    public VipWelfareAdapter(Activity activity, List<VipCenterBean.Viplist.Giftlist> giftlist) {
        this.activity = activity;
        this.giftlist = giftlist;
    }

    @Override
    public VipWelfareAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VipWelfareAdapter.ViewHolder(View.inflate(activity, R.layout.item_vip_welfare, null));
    }

    @Override
    public void onBindViewHolder(VipWelfareAdapter.ViewHolder holder, int position) {
        // The local variable shadows the list field, so the field has to be reached through
        // this.giftlist.
        VipCenterBean.Viplist.Giftlist giftlist = this.giftlist.get(position);
        GlideUtils.loadUrl(giftlist.getGiftimg(), holder.ivHead, 0, 0, 0, 0);
        holder.tvContent.setText(giftlist.getGiftname());
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows.
        return giftlist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivHead;
        private TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ivHead = (ImageView) itemView.findViewById(R.id.iv_head);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
