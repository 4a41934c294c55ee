/*
 * Shows a level's rebate items, each with an image loaded by URL, a name and a description, in
 * cells whose width is derived from the screen width on every bind. The list is held by reference,
 * so the owner must notify the adapter after changing its contents.
 */
package com.lorsario.android.vip.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.vip.data.VipCenterBean;

import java.util.List;

/**
 * vip个人中心的返利卷轴
 */
public class VipCouponDeliveryAdapter extends RecyclerView.Adapter<VipCouponDeliveryAdapter.ViewHolder> {

    private Activity activity;
    private List<VipCenterBean.Viplist.Changelist> vipchangelist;

    public VipCouponDeliveryAdapter(Activity activity, List<VipCenterBean.Viplist.Changelist> vipchangelist) {
        this.activity = activity;
        this.vipchangelist = vipchangelist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(View.inflate(activity, R.layout.item_vip_coupon_delivery, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The cast needs constantParent to sit directly inside a RelativeLayout in
        // item_vip_coupon_delivery.
        RelativeLayout.LayoutParams constantParentParams = (RelativeLayout.LayoutParams) holder.constantParent.getLayoutParams();
        // Three cells share the screen width minus 121 dp; e.g. a 1080 px screen where 121 dp
        // converts to 363 px gives (1080 - 363) / 3 = 239 px.
        constantParentParams.width = (ScreenUtils.getWidth(activity) - ScreenUtils.dip2px(activity, 121)) / 3;
        VipCenterBean.Viplist.Changelist changelist = vipchangelist.get(position);
        GlideUtils.loadUrl(changelist.getTradeimg(),holder.ivHead,0,0,0,0);
        holder.tvName.setText(changelist.getTradename());
        holder.tvContent.setText(changelist.getTradedes());
    }

    @Override
    public int getItemCount() {
        return vipchangelist.size();
    }

    /**
     * Finds the container, the image and the two text views once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        private ConstraintLayout constantParent;
        private ImageView ivHead;
        private TextView tvName, tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            constantParent = itemView.findViewById(R.id.constant_parent);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);

        }
    }
}
