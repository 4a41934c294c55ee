/*
 * Lists exchange offers with a title, a price and an image, and makes each row open the shop
 * detail screen for the offer's issue value. Taps on the first six rows also call
 * AppUtils.buryingPoit with a number offset from 840 by the row's position.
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
import com.lorsario.android.activity.shop.ShopDetailActivity;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.vip.data.VipCenterBean;

import java.util.List;

/**
 * Vip个人中心兑换优惠适配器
 */
public class VipExchangeOfferAdapter extends RecyclerView.Adapter<VipExchangeOfferAdapter.ViewHolder> {

    private Activity activity;
    private List<VipCenterBean.Tradelist> viptradelist;

    public VipExchangeOfferAdapter(Activity activity, List<VipCenterBean.Tradelist> viptradelist) {
        this.activity = activity;
        this.viptradelist = viptradelist;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(View.inflate(activity, R.layout.item_vip_echange_offer, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AppUtils.setTextCustomeSize(activity, holder.tvMoney);
        VipCenterBean.Tradelist tradelistBean = viptradelist.get(position);
        holder.tvShopTitle.setText(tradelistBean.getTradename());
        // An empty or null newgoldmoney clears tvMoney.
        if (!TextUtils.isEmpty(tradelistBean.getNewgoldmoney())) {
            holder.tvMoney.setText(tradelistBean.getNewgoldmoney());
        } else {
            // Clearing is explicit because a recycled holder would otherwise keep the previous
            // offer's amount.
            holder.tvMoney.setText("");
        }
        GlideUtils.loadUrl(tradelistBean.getImgurl(), holder.ivHead, 0, 0, 0, 0);
        // The lambda captures tradelistBean and position from this bind, so a tap acts on the
        // offer shown when the row was last bound.
        holder.itemView.setOnClickListener(v -> {
            ShopDetailActivity.launch(activity, tradelistBean.getIssue());
            // Only positions 0 to 5 report, giving numbers 840 to 845; e.g. a tap on position 2
            // passes 842, and taps on position 6 or later still open the detail screen but report
            // nothing.
            if (position < 6) {
                //vip埋点编号起始值
                int vipNumber = 840;
                AppUtils.buryingPoit(activity, vipNumber + position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return viptradelist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivHead;
        private TextView tvShopTitle, tvMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvShopTitle = itemView.findViewById(R.id.tv_shop_title);
            tvMoney = itemView.findViewById(R.id.tv_money);

        }
    }
}
