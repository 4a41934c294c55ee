/*
 * Shows recommended shop goods in a RecyclerView as tiles sized to fit three across the screen,
 * each with a title, an amount, an image and a "new" badge. Each bind sizes the image through the
 * static setView, applies the asset font, loads the image through GlideUtils and sets a click that
 * opens ShopDetailActivity for the item's issue and reports a fixed event id through AppUtils. The
 * held Activity is both the inflation context and the launch context for clicks.
 */
package com.lorsario.android.activity.shop.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.activity.shop.ShopDetailActivity;
import com.lorsario.android.activity.shop.bean.RecommendShopBean;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.ScreenUtils;

import java.util.List;

public class HomeShopItemAdapter extends RecyclerView.Adapter<HomeShopItemAdapter.CoinShopItemHolder> {
    private Activity activity;
    private List<RecommendShopBean.PrizelistBean.TradelistBean> list;

    public HomeShopItemAdapter(Activity activity, List<RecommendShopBean.PrizelistBean.TradelistBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public CoinShopItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View.inflate with a null root gives the row's root no layout params from the
        // RecyclerView at inflation time.
        return new CoinShopItemHolder(View.inflate(activity, R.layout.item_coin_shop, null));
    }

    @Override
    public void onBindViewHolder(CoinShopItemHolder holder, int position) {
        setTextStyle(activity, holder.tvMoney);
        final RecommendShopBean.PrizelistBean.TradelistBean tradelistBean = list.get(position);
        holder.tvShopTitle.setText(tradelistBean.getTradename());
        // An empty amount clears tvMoney, so a recycled row does not keep the old amount.
        if (!TextUtils.isEmpty(tradelistBean.getNewgoldmoney())) {
            holder.tvMoney.setText(tradelistBean.getNewgoldmoney());
        } else {
            holder.tvMoney.setText("");
        }
        GlideUtils.loadUrl(tradelistBean.getImgurl(), holder.ivShop, 0, 0, 0, 0);
        setView(activity,holder.ivShop);
        // A new listener replaces the previous row item's listener on each bind; the final local
        // captures this position's item, so a click opens the item currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopDetailActivity.launch(activity,tradelistBean.getIssue());
                AppUtils.buryingPoit(activity,494);
            }
        });

        int isNew = tradelistBean.getIsnew();
        // Any nonzero isnew shows the badge; both branches set visibility, so a recycled row never
        // keeps the previous item's badge state.
        if (isNew==0){
            holder.iv_new.setVisibility(View.GONE);
        }else {
            holder.iv_new.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class CoinShopItemHolder extends RecyclerView.ViewHolder {

        private TextView tvShopTitle;
        private TextView tvMoney;
        private final ImageView iv_new;
        private final ImageView ivShop;

        public CoinShopItemHolder(View itemView) {
            super(itemView);
            ivShop = itemView.findViewById(R.id.iv_shop);
            tvShopTitle = itemView.findViewById(R.id.tv_shop_title);
            tvMoney = itemView.findViewById(R.id.tv_money);
            iv_new = itemView.findViewById(R.id.iv_new);
        }
    }
    /**
     * Sizes an image for three tiles per row: screen width minus 50dp, divided by 3, with height
     * at 88/111 of the width, using integer division. E.g. 1080px wide with dip2px giving 150px
     * yields (1080-150)/3 = 310 wide and 310*88/111 = 245 high.
     */
    public static void setView(Activity context, ImageView mImageView){
        if(context!=null){
            int realWidth= (ScreenUtils.getWidth(context)- ScreenUtils.dip2px(context,50))/3;
            int realHeight=realWidth*88/111;
            // The cast requires the image's layout params to be LinearLayout.LayoutParams, so the
            // image must sit directly in a LinearLayout in the item layout or this throws
            // ClassCastException.
            LinearLayout.LayoutParams lp= (LinearLayout.LayoutParams) mImageView.getLayoutParams();
            lp.width=realWidth;
            lp.height=realHeight;
            mImageView.setLayoutParams(lp);
        }

    }

    /**
     * Loads the font from the Activity's assets and applies it to the amount view; runs at the
     * start of every bind.
     */
    private void setTextStyle(Activity activity, TextView tvMoney) {
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/DINPRO-MEDIUM.OTF");
        tvMoney.setTypeface(typeface);
    }
}
