/*
 * Fills RecyclerView rows built from item_pinduoduo_shop with PinduoduoListData.GoodslistBean
 * goods. The holder caches the row's views. onBindViewHolder reads one goods record and writes the
 * image, title, price, coupon and award amount, then applies a font from the app assets to the two
 * number views. Unlike RabateShopAdapter, it attaches no click listener, and the ranking badge is
 * always hidden.
 */
package com.lorsario.android.rebate.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.fragment.first.utils.ImageWarpUtils;
import com.lorsario.android.rebate.data.PinduoduoListData;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.weigth.OvalImageView;

import java.util.List;

public class PinduoduoShopAdapter extends RecyclerView.Adapter<PinduoduoShopAdapter.RabateShopHolder> {
    private FragmentActivity activity;
    /**
     * The caller's goods list, kept by reference and indexed by position. It must not be null.
     */
    private List<PinduoduoListData.GoodslistBean> list;

    public PinduoduoShopAdapter(FragmentActivity activity, List<PinduoduoListData.GoodslistBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RabateShopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(activity, R.layout.item_pinduoduo_shop, null);
        return new RabateShopHolder(view);
    }

    @Override
    public void onBindViewHolder(RabateShopHolder holder, int position) {
        // With an empty list, the bind returns before touching any view.
        if (list.size() <= 0) {
            return;
        }
        PinduoduoListData.GoodslistBean goodslistBean = list.get(position);
        String goods_image_url = goodslistBean.getGoods_image_url();
        String goods_name = goodslistBean.getGoods_name();
        double price = goodslistBean.getPrice();
        int coupon_discount = goodslistBean.getCoupon_discount();
        String awardmoney = goodslistBean.getNewawardmoney();
        // This adapter never shows a ranking, so the badge is hidden on every bind, including rows
        // recycled from elsewhere.
        holder.rlRanking.setVisibility(View.GONE);
        // ImageWarpUtils adjusts the image view before GlideUtils loads the goods image into it.
        ImageWarpUtils.setRabateImageView(activity, holder.ivShop);
        GlideUtils.loadUrl(goods_image_url, holder.ivShop, 0, 0, 0, 0);
        holder.tvShopTitle.setText(goods_name);
        // Concatenating a double uses Java's default formatting, so 19.9 shows as "19.9" and 20
        // shows as "20.0".
        holder.tvNewPrice.setText(price + "");
        // The coupon row shows only for a positive discount, so 5 gives "5元" while 0 or a negative
        // value hides it. Both branches set visibility, so recycled rows reset.
        if (coupon_discount > 0) {
            holder.llJuan.setVisibility(View.VISIBLE);
            holder.tvJuan.setText(coupon_discount + "元");
        } else {
            holder.llJuan.setVisibility(View.GONE);
        }
        // awardmoney is a String, so a null value prints as "null元".
        holder.tvEggs.setText(awardmoney + "元");
        // Each call loads the font from assets again before applying it.
        setTextStyle(activity, holder.tvNewPrice);
        setTextStyle(activity, holder.tvEggs);
    }

    @Override
    public int getItemCount() {
        // Row count is the current size of the caller's list.
        return list.size();
    }

    /**
     * Looks up every view of item_pinduoduo_shop once. The cast types must match the layout, and
     * an id missing from the layout leaves its field null.
     */
    public class RabateShopHolder extends RecyclerView.ViewHolder {

        private OvalImageView ivShop;
        private TextView tvEggs;
        private TextView tvDaZhe;
        private TextView tvOldPrice;
        private TextView tvNewPrice;
        private TextView tvShopTitle;
        private LinearLayout llJuan;
        private TextView tvJuan;
        private TextView tvShopNum;
        private RelativeLayout rlRanking;
        private ImageView ivRanking;
        private TextView tvRanking;

        public RabateShopHolder(View itemView) {
            super(itemView);
            ivShop = (OvalImageView) itemView.findViewById(R.id.iv_shop);
            tvEggs = (TextView) itemView.findViewById(R.id.tv_eggs);
            tvDaZhe = (TextView) itemView.findViewById(R.id.tv_da_zhe);
            tvOldPrice = (TextView) itemView.findViewById(R.id.tv_old_price);
            tvNewPrice = (TextView) itemView.findViewById(R.id.tv_new_price);
            tvShopTitle = (TextView) itemView.findViewById(R.id.tv_shop_title);
            llJuan = (LinearLayout) itemView.findViewById(R.id.ll_juan);
            tvJuan = (TextView) itemView.findViewById(R.id.tv_juan);
            tvShopNum = (TextView) itemView.findViewById(R.id.tv_shop_num);
            rlRanking = (RelativeLayout) itemView.findViewById(R.id.rl_ranking);
            ivRanking = (ImageView) itemView.findViewById(R.id.iv_ranking);
            tvRanking = (TextView) itemView.findViewById(R.id.tv_ranking);
        }
    }

    /**
     * Creates a Typeface from fonts/DINPRO-MEDIUM.OTF in the activity's assets on every call and
     * sets it on tv. createFromAsset throws if that asset is absent.
     */
    private void setTextStyle(Activity activity, TextView tv) {
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/DINPRO-MEDIUM.OTF");
        tv.setTypeface(typeface);
    }
}
