/*
 * Shows shop goods from a list response as two-column tiles with a title, an amount and an image.
 * Each bind sizes the image through the static setView, applies the asset font, loads the image
 * through GlideUtils and sets a click that opens ShopDetailActivity for the item's issue and
 * reports a fixed event id through AppUtils. The held Activity is both the inflation context and
 * the launch context for clicks.
 */
package com.lorsario.android.activity.shop.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.activity.shop.ShopDetailActivity;
import com.lorsario.android.activity.shop.bean.ShopListBean;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.ScreenUtils;

import java.util.List;

public class ShopItemAdapter extends RecyclerView.Adapter<ShopItemAdapter.CoinShopItemHolder> {
    private Activity activity;
    private List<ShopListBean.ItemsBean> list;

    public ShopItemAdapter(Activity activity, List<ShopListBean.ItemsBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public CoinShopItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CoinShopItemHolder(View.inflate(activity, R.layout.item_shop, null));
    }

    @Override
    public void onBindViewHolder(CoinShopItemHolder holder, int position) {
        // Sizing runs on every bind, before the data is set, and reapplies the same width and
        // height each time.
        setView(activity,holder.ivShop);
        setTextStyle(activity, holder.tvShopMoney);
        final ShopListBean.ItemsBean itemsBean = list.get(position);
        holder.tvShopTitle.setText(itemsBean.getTradename());
        // The amount is passed as received, so a null amount leaves the view empty.
        holder.tvShopMoney.setText(itemsBean.getNewgoldmoney());
        GlideUtils.loadUrl(itemsBean.getImgurl(), holder.ivShop, 0, 0, 0, 0);
        // A new listener replaces the previous row item's listener; the final local captures this
        // position's item, so a click opens the item shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopDetailActivity.launch(activity,itemsBean.getIssue());
                AppUtils.buryingPoit(activity,494);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class CoinShopItemHolder extends RecyclerView.ViewHolder {

        private TextView tvShopTitle;
        private TextView tvShopMoney;
        private ImageView ivShop;

        public CoinShopItemHolder(View itemView) {
            super(itemView);
            ivShop = itemView.findViewById(R.id.iv_shop);
            tvShopTitle = itemView.findViewById(R.id.tv_shop_title);
            tvShopMoney = itemView.findViewById(R.id.tv_shop_money);
        }
    }

    /**
     * Sizes an image for two tiles per row: screen width minus 40dp, halved, with height at
     * 136/168 of the width, using integer division. E.g. 1080px wide with dip2px giving 120px
     * yields 480 wide and 480*136/168 = 388 high.
     */
    public static void setView(Activity context, ImageView mImageView){
        if(context!=null){
            int realWidth= (ScreenUtils.getWidth(context)- ScreenUtils.dip2px(context,40))/2;
            int realHeight=realWidth*136/168;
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
     * Loads the font from the Activity's assets and applies it to the amount view on every bind.
     */
    private void setTextStyle(Activity activity, TextView tvMoney) {
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/DINPRO-MEDIUM.OTF");
        tvMoney.setTypeface(typeface);
    }
}
