/*
 * Fills RecyclerView rows built from item_rabate_shop with RabateShopBean.GoodslistBean goods and
 * opens each item's link on tap. onBindViewHolder shows a ranking badge when rankimg is present,
 * then picks one of two layouts by ttype: type 1 shows a coupon row, and type 2 shows the
 * struck-through original price and the zknum text. Every row then gets the image, the discounted
 * price, the fleggs amount, the title, and a click listener that either passes taobaourl to
 * AliSearchUtils.search or shows a toast when the link is empty.
 */
package com.lorsario.android.rebate.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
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
import com.lorsario.android.rebate.data.RabateShopBean;
import com.lorsario.android.rebate.utils.AliSearchUtils;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.weigth.OvalImageView;

import java.util.List;

public class RabateShopAdapter extends RecyclerView.Adapter<RabateShopAdapter.RabateShopHolder> {
    private FragmentActivity activity;
    /**
     * The caller's goods list, kept by reference. Positions index straight into it.
     */
    private List<RabateShopBean.GoodslistBean> list;

    public RabateShopAdapter(FragmentActivity activity, List<RabateShopBean.GoodslistBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RabateShopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(activity, R.layout.item_rabate_shop, null);
        return new RabateShopHolder(view);
    }

    @Override
    public void onBindViewHolder(RabateShopHolder holder, int position) {
        // With an empty list, the bind returns before touching any view or listener.
        if (list.size() <= 0) {
            return;
        }
        RabateShopBean.GoodslistBean goodslistBean = list.get(position);
        double price = goodslistBean.getPrice();
        double zkprice = goodslistBean.getZkprice();
        String fleggs = goodslistBean.getNewfleggs();
        String imgurl = goodslistBean.getImgurl();
        String taobaourl = goodslistBean.getTaobaourl();
        String title = goodslistBean.getTitle();
        String zknum = goodslistBean.getZknum();
        String rankimg = goodslistBean.getRankimg();
        String volume = goodslistBean.getVolume();
        // Rows without rankimg hide the badge. With it, the badge shows the 1-based list position,
        // so position 0 reads "1" and position 2 reads "3", whatever the item's own data says.
        if (TextUtils.isEmpty(rankimg)) {
            holder.rlRanking.setVisibility(View.GONE);
        } else {
            holder.rlRanking.setVisibility(View.VISIBLE);
            GlideUtils.loadUrl(rankimg, holder.ivRanking, 0, 0, 0, 0);
            holder.tvRanking.setText("" + (position + 1));
        }
        // ttype 1 and ttype 2 each set the visibility of tvOldPrice, tvDaZhe and tvShopNum. Any
        // other value leaves those views as a previous bind left them.
        int ttype = goodslistBean.getTtype();
        if (ttype == 1) {
            holder.tvOldPrice.setVisibility(View.GONE);
            holder.tvDaZhe.setVisibility(View.GONE);
            holder.tvShopNum.setVisibility(View.GONE);
            setTextStyle(activity, holder.tvShopNum);
            // setFlags replaces the paint's whole flag set with STRIKE_THRU_TEXT_FLAG, which draws
            // the old price struck through.
            holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            setTextStyle(activity, holder.tvOldPrice);
            if (!TextUtils.isEmpty(volume)) {
                holder.tvShopNum.setText("" + volume);
            }
            String couponprice = goodslistBean.getCouponprice();
            // Only the exact string "0" or an empty value hides the coupon, so "5" shows "5元" and
            // "0.00" still shows as "0.00元".
            if (!TextUtils.isEmpty(couponprice) && !"0".equals(couponprice)) {
                holder.llJuan.setVisibility(View.VISIBLE);
                holder.tvJuan.setText(couponprice + "元");
            } else {
                holder.llJuan.setVisibility(View.GONE);
            }
        } else if (ttype == 2) {
            // Type 2 always hides the coupon row and shows price as the ￥-prefixed original price
            // next to zkprice, which is the new price.
            holder.tvOldPrice.setVisibility(View.VISIBLE);
            holder.llJuan.setVisibility(View.GONE);
            holder.tvDaZhe.setVisibility(View.VISIBLE);
            holder.tvShopNum.setVisibility(View.GONE);
            holder.tvOldPrice.setText("￥" + StringUtils.formatFolat(price));
            setTextStyle(activity, holder.tvDaZhe);
            // An empty zknum clears the text the view already had.
            if (!TextUtils.isEmpty(zknum)) {
                holder.tvDaZhe.setText(zknum);
            } else {
                holder.tvDaZhe.setText("");
            }
        }
        // The image view is adjusted before the load, on every row.
        ImageWarpUtils.setRabateImageView(activity, holder.ivShop);
        GlideUtils.loadUrl(imgurl, holder.ivShop, 0, 0, 0, 0);

        setTextStyle(activity, holder.tvNewPrice);
        setTextStyle(activity, holder.tvEggs);
        // The current price comes from zkprice through StringUtils.formatFolat. In type 2, price
        // fills the struck-through old price instead.
        holder.tvNewPrice.setText(StringUtils.formatFolat(zkprice) + "");
        // The strike flag is set again for every row, whatever the ttype, so recycled holders keep
        // it.
        holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // fleggs is a String, so null prints as "null元".
        holder.tvEggs.setText(fleggs + "元");
        holder.tvShopTitle.setText(title);

        // A new listener replaces the holder's previous one on every bind. It captures this row's
        // taobaourl, so a tap uses the link of the item bound last.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(taobaourl)) {
                    // Opens the link first, then records the tap through AppUtils.buryingPoit with
                    // code 485. An empty or null link shows a toast instead and records nothing.
                    AliSearchUtils.search(activity, taobaourl);
                    AppUtils.buryingPoit(activity, 485);
                } else {
                    ToastUtils.toastShortShow(activity, "链接异常!");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list as it currently is.
        return list.size();
    }

    /**
     * Looks up each view once per inflated row. The cast types must match item_rabate_shop.
     */
    class RabateShopHolder extends RecyclerView.ViewHolder {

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
     * Loads the DINPRO-MEDIUM font from assets again on every call. createFromAsset throws if the
     * file is missing.
     */
    private void setTextStyle(Activity activity, TextView tv) {
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/DINPRO-MEDIUM.OTF");
        tv.setTypeface(typeface);
    }
}
