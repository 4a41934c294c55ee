/*
 * Binds trade items into cells that show a name, an amount in a bundled font and an image. Tapping
 * a cell opens ShopDetailActivity with the item's issue value. Each bind resizes the image and its
 * container through the two static setView overloads, which split the screen width into three
 * columns. Cell sizes therefore follow the screen width rather than the layout file.
 */
package com.lorsario.android.fragment.newfirst.adapter;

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
import com.lorsario.android.fragment.newfirst.data.NewPeopleHomeBean;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.ScreenUtils;

import java.util.List;

public class HomePageTradeAdapter extends RecyclerView.Adapter<HomePageTradeAdapter.CoinShopItemHolder> {

    private Activity activity;
    private List<NewPeopleHomeBean.TradeListBean> list;

    public HomePageTradeAdapter(Activity activity, List<NewPeopleHomeBean.TradeListBean> list) {
        this.activity = activity;
        this.list = list;
    }


    @Override
    public CoinShopItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CoinShopItemHolder(View.inflate(activity, R.layout.item_trade_home_page, null));
    }

    @Override
    public void onBindViewHolder(CoinShopItemHolder holder, int position) {
        // The font is loaded from assets on every bind, and createFromAsset fails if
        // fonts/DINPRO-MEDIUM.OTF is not present in the assets.
        setTextStyle(activity,holder.tvMoney);
        NewPeopleHomeBean.TradeListBean tradelistBean = list.get(position);
        holder.tvShopTitle.setText(tradelistBean.getTradename());
        // An empty value clears the text.
        if (!TextUtils.isEmpty(tradelistBean.getNewgoldmoney())) {
            holder.tvMoney.setText(tradelistBean.getNewgoldmoney());
        } else {
            holder.tvMoney.setText("");
        }
        GlideUtils.loadUrl(tradelistBean.getImgurl(), holder.ivShop, 0, 0, 0, 0);
        // Overload resolution picks the ImageView version for the image and the LinearLayout
        // version for its container, so the two get different margins and aspect ratios.
        setView(activity,holder.ivShop);
        setView(activity,holder.ll_trade);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopDetailActivity.launch(activity,tradelistBean.getIssue());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class CoinShopItemHolder extends RecyclerView.ViewHolder {
        private final ImageView ivShop;
        private TextView tvShopTitle;
        private TextView tvMoney;
        private final LinearLayout ll_trade;

        public CoinShopItemHolder(View itemView) {
            super(itemView);
            ivShop = (ImageView) itemView.findViewById(R.id.iv_shop);
            tvShopTitle = itemView.findViewById(R.id.tv_shop_title);
            tvMoney = (TextView) itemView.findViewById(R.id.tv_money);
            ll_trade = (LinearLayout) itemView.findViewById(R.id.ll_trade);
        }
    }
    public static void setView(Activity activity , ImageView ivShop ){
        // A null activity leaves the view's size unchanged.
        if(activity!=null){
            //三列等分，图片高为宽的88/111
            int realImgageWidth = (ScreenUtils.getWidth(activity) - ScreenUtils.dip2px(activity, 62))/3;
            // Worked example on a 1080 px screen at density 3: 62 dp is 186 px, so the width is
            // (1080 - 186) / 3 = 298 and the height is 298 * 88 / 111 = 236 after integer
            // division.
            int realImgageHeight = (realImgageWidth*88/111);
            //为控件赋值
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivShop.getLayoutParams();
            // The LayoutParams cast needs the view's parent to be a LinearLayout; any other parent
            // type throws ClassCastException.
            layoutParams.width=realImgageWidth;
            layoutParams.height=realImgageHeight;
            ivShop.setLayoutParams(layoutParams);
        }
    }
    public static void setView(Activity activity , LinearLayout ll_trade ){
        if(activity!=null){
            //三列等分，高与宽相同
            int realImgageWidth = (ScreenUtils.getWidth(activity) - ScreenUtils.dip2px(activity, 60))/3;
            // On the same 1080 px screen at density 3, 60 dp is 180 px, giving a square of (1080 -
            // 180) / 3 = 300 px.
            int realImgageHeight = realImgageWidth;
            //为控件赋值
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_trade.getLayoutParams();
            layoutParams.width=realImgageWidth;
            layoutParams.height=realImgageHeight;
            ll_trade.setLayoutParams(layoutParams);
        }
    }
    private void setTextStyle(Activity activity,TextView tv ){
        Typeface typeFace =Typeface.createFromAsset(activity.getAssets(),"fonts/DINPRO-MEDIUM.OTF");
        //使用字体
        tv.setTypeface(typeFace);
    }
}
