/*
 * Drives the VIP level picker: each row shows a level's image, name, current price, an optional
 * struck-through original price and an optional tip label, and its background follows the level's
 * checked flag. Row width is forced to a third of the screen width minus a margin. Taps are
 * forwarded by position to the listener set through setOnItemClickListener; the adapter never
 * changes checked flags itself, so the owner must update the list and notify the adapter to move
 * the selection.
 */
package com.lorsario.android.vip.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.vip.data.VipCenterBean;

import java.util.List;

/**
 * vip个人中心等级列表适配器
 */
public class NewVipGradeAdapter extends RecyclerView.Adapter<NewVipGradeAdapter.VipGradeHolder> {

    /**
     * Null until setOnItemClickListener is called; clicks are ignored while it is null.
     */
    OnItemClickListener onItemClickListener;
    private Activity activity;
    private List<VipCenterBean.Viplist> list;

    public NewVipGradeAdapter(Activity activity, List<VipCenterBean.Viplist> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public VipGradeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VipGradeHolder holder = new VipGradeHolder(View.inflate(activity, R.layout.item_new_vip_grade, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(VipGradeHolder holder, int position) {
        setItemSize(holder.llLevelOne);
        AppUtils.setTextCustomeSize(activity, holder.tvLevelPrice, holder.tvPrimaryPrice);
        holder.tvPrimaryPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        final VipCenterBean.Viplist viplistBean = list.get(position);
        // Each branch sets the background explicitly so a recycled row never keeps the previous
        // level's selected look.
        boolean change = viplistBean.isChecked();
        if (change == true) {
            holder.llLevelOne.setBackgroundResource(R.drawable.shape_vip_level_select);
        } else {
            holder.llLevelOne.setBackgroundResource(R.drawable.shape_vip_level_unselect);
        }
        GlideUtils.loadUrl(viplistBean.getVipimg(), holder.ivHead, 0, 0, 0, 0);
        holder.tvLevelName.setText(viplistBean.getVipname());
        long priceOne = viplistBean.getVipmoney();
        holder.tvLevelPrice.setText(priceOne + "");
        long priceTwo = viplistBean.getYvipmoney();
        // The original price shows only when it differs from the current one; e.g. vipmoney 98 and
        // yvipmoney 128 show "98" and a struck "128", while equal values hide the original price
        // entirely.
        if (priceTwo != priceOne) {
            holder.tvPrimaryPrice.setVisibility(View.VISIBLE);
            holder.tvPrimaryPrice.setText(priceTwo + "");
            holder.tvPrimaryPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            // setFlags replaces the whole flag set, so anti-aliasing has to be turned back on
            // after it.
            holder.tvPrimaryPrice.getPaint().setAntiAlias(true);//抗锯齿
        } else {
            holder.tvPrimaryPrice.setVisibility(View.GONE);
        }
        //vip中心顶部等级倍数提示标签样式如下:
        int type = viplistBean.getViptiptype();
        // Type 0 hides the tip, 1 and 2 pick a red or alternative background with white or light
        // text, and any other value shows the tip text with whatever background and colour the
        // recycled view last had.
        if (type == 0) {
            holder.tvTip.setVisibility(View.GONE);
        } else {
            holder.tvTip.setVisibility(View.VISIBLE);
            if (type == 1) {
                holder.tvTip.setBackgroundResource(R.drawable.shape_new_vip_center_gradle_red_tip);
                holder.tvTip.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (type == 2) {
                holder.tvTip.setBackgroundResource(R.drawable.shape_new_vip_center_gradle_tip);
                holder.tvTip.setTextColor(Color.parseColor("#ffffebd1"));
            }
            holder.tvTip.setText(viplistBean.getViptip());
        }

        // The lambda captures the position from this bind, so the listener gets the index the row
        // had when it was last bound.
        holder.itemView.setOnClickListener(v -> {
            if(onItemClickListener != null){
                onItemClickListener.setItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 设置RecyclerView的Item宽度
     */
    private void setItemSize(LinearLayout llParent) {
        // Three cells share the screen width minus 48 dp; e.g. a 1080 px screen where 48 dp
        // converts to 144 px gives (1080 - 144) / 3 = 312 px, with integer division dropping any
        // remainder.
        int width = (ScreenUtils.getWidth(activity) - ScreenUtils.dip2px(activity, 48)) / 3;
        // The cast requires llLevelOne's parent in item_new_vip_grade to be a RelativeLayout.
        RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) llParent.getLayoutParams();
        mParams.width = width;
        llParent.setLayoutParams(mParams);
    }

    class VipGradeHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout rlParent;
        private final ImageView ivHead;
        private final LinearLayout llLevelOne;
        private final TextView tvLevelName, tvLevelPrice, tvPrimaryPrice;
        private TextView tvTip;

        public VipGradeHolder(View itemView) {
            super(itemView);
            rlParent = itemView.findViewById(R.id.rl_parent);
            ivHead = itemView.findViewById(R.id.iv_head);
            llLevelOne = itemView.findViewById(R.id.ll_level_one);
            tvLevelName = itemView.findViewById(R.id.tv_level_name);
            tvLevelPrice = itemView.findViewById(R.id.tv_level_price);
            tvPrimaryPrice = itemView.findViewById(R.id.tv_primary_price);
            tvTip = itemView.findViewById(R.id.tv_tip);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //条目点击接口
    public interface OnItemClickListener {
        void setItem(int position);
    }

}
