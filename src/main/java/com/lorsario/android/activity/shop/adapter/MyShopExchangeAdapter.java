/*
 * Lists the user's exchange orders in a RecyclerView with data-bound rows showing price parts,
 * time, name, a colored status label, an image and an action button. onCreateViewHolder stores the
 * generated binding on the holder, and onBindViewHolder fills it from one ItemsBean, choosing
 * which voucher and extra-price lines appear from their string values and choosing the button from
 * statusr, tradetype and qstatus. The adapter sets only the button's text and visibility and
 * attaches no click listener to it.
 */
package com.lorsario.android.activity.shop.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemMyShopExchangeBinding;
import com.lorsario.android.mycenter.data.MyExchangeData;

import java.util.List;

public class MyShopExchangeAdapter extends RecyclerView.Adapter<MyShopExchangeAdapter.ViewHolder> {
    private List<MyExchangeData.ItemsBean> lists;
    private Context context;

    public MyShopExchangeAdapter(List<MyExchangeData.ItemsBean> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMyShopExchangeBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_shop_exchange,
                parent, false);
        ViewHolder mViewHolder = new ViewHolder(mBinding.getRoot());
        mViewHolder.setBinding(mBinding);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ItemMyShopExchangeBinding binding = holder.getBinding();
        MyExchangeData.ItemsBean itemsBean = lists.get(position);
        String itime = itemsBean.getItime();
        String imgurl = itemsBean.getImgurl();
        String descript = itemsBean.getDescript();
        int statusr = itemsBean.getStatusr();
        String status = itemsBean.getStatus();
        int qstatus = itemsBean.getQstatus();
        int tradetype = itemsBean.getTradetype();
        String newprizemoney = itemsBean.getNewprizemoney();
        String newgoldeggs = itemsBean.getNewgoldeggs();
        String newvouchermoney = itemsBean.getNewvouchermoney();
        // The prize amount is shown exactly as received, with no empty check or unit suffix.
        binding.tvPrice.setText(newprizemoney);
        // Only the exact string "0" hides the voucher line; any other value, such as "0.00", shows
        // it, with the amount wrapped in red font markup and rendered through Html.fromHtml.
        if ("0".equals(newvouchermoney)) {
            binding.tvPriceOne.setVisibility(View.GONE);
        } else {
            binding.tvPriceOne.setVisibility(View.VISIBLE);
            String priceOne = "使用<font color='#ff5d51'>" + newvouchermoney +
                    "元</font>商城抵扣券";
            binding.tvPriceOne.setText(Html.fromHtml(priceOne));
        }
        // The same "0" test hides or shows tvPriceTwo and tvPriceThree together; when shown,
        // tvPriceThree gets the amount after the ￥ sign, e.g. "12" becomes "￥12".
        if ("0".equals(newgoldeggs)) {
            binding.tvPriceTwo.setVisibility(View.GONE);
            binding.tvPriceThree.setVisibility(View.GONE);
        } else {
            binding.tvPriceTwo.setVisibility(View.VISIBLE);
            binding.tvPriceThree.setVisibility(View.VISIBLE);
            binding.tvPriceThree.setText("￥" + newgoldeggs);
        }
        // All four price views get the asset font on every bind, including any just hidden.
        setTextStyle(binding.tvPrice);
        setTextStyle(binding.tvPriceOne);
        setTextStyle(binding.tvPriceTwo);
        setTextStyle(binding.tvPriceThree);
        binding.tvTime.setText(itime);
        binding.tvName.setText(descript);
//        根据订单状态设置颜色
        if (statusr == 0) {
            binding.tvType.setTextColor(context.getResources().getColor(R.color.color_shop_one));
        } else if (5 == statusr) {
            binding.tvType.setTextColor(context.getResources().getColor(R.color.color_shop_two));
        } else {
            binding.tvType.setTextColor(context.getResources().getColor(R.color.color_shop_three));
        }
        binding.tvType.setText(status);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_good_default)// 图片加载出来前，显示的图片
                .fallback(R.mipmap.img_good_default) // url为空的时候,显示的图片
                .error(R.mipmap.img_good_default);// 图片加载失败后，显示的图片
        // Passing the application context ties the Glide request to the application lifecycle
        // rather than to the host screen.
        Glide.with(context.getApplicationContext()).load(imgurl).apply(options).into(binding.ivPic);

        // The button is chosen in order: statusr 0 always shows the cancel-order label; otherwise
        // statusr 2 with tradetype 1 shows the tracking-number label; otherwise qstatus decides.
        // Every path sets visibility, so a recycled row's button state is always overwritten.
        if (statusr == 0) {
            binding.tvButton.setText("取消订单");
            binding.tvButton.setVisibility(View.VISIBLE);
        } else {
            if (statusr == 2 && tradetype == 1) {
                binding.tvButton.setText("查看单号");
                binding.tvButton.setVisibility(View.VISIBLE);
            } else {
                //根据 qstatus 决定按钮的显示与文案
                if (qstatus == 0) {
                    binding.tvButton.setVisibility(View.GONE);
                } else if (qstatus == 999) {
                    binding.tvButton.setVisibility(View.GONE);
                } else if (qstatus == 1 || qstatus == 3 || qstatus == 6 || qstatus == 10 || qstatus == 12) {
                    binding.tvButton.setText("立即领取");
                    binding.tvButton.setVisibility(View.VISIBLE);
                } else if (qstatus == 2 || qstatus == 4 || qstatus == 7 || qstatus == 11 || qstatus == 1) {
                    binding.tvButton.setText("立即查看");
                    binding.tvButton.setVisibility(View.VISIBLE);
                } else {
                    binding.tvButton.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Loads the font from the adapter context's assets and applies it to one view; each bind calls
     * it four times.
     */
    private void setTextStyle(TextView tvMoney) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DINPRO-MEDIUM.OTF");
        tvMoney.setTypeface(typeface);
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * Holds the generated binding, set once in onCreateViewHolder and read on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemMyShopExchangeBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemMyShopExchangeBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMyShopExchangeBinding binding) {
            this.binding = binding;
        }
    }
}
