/*
 * Renders coupon-balance history entries in a RecyclerView, one data-bound row per entry.
 * onCreateViewHolder inflates the row through data binding and stores the generated binding on the
 * holder, and onBindViewHolder reads it back to fill the time, the description and a signed,
 * colored amount. The constructor's list is kept by reference and read on every bind and count, so
 * changes to it appear only after the owner notifies the adapter.
 */
package com.lorsario.android.activity.shop.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CustomCountDownTimer;

import com.lorsario.android.R;
import com.lorsario.android.activity.shop.bean.HistoryCouponData;
import com.lorsario.android.databinding.ItemHistorycouponBinding;

import java.util.List;

public class HistoryCouponAdapter extends RecyclerView.Adapter<HistoryCouponAdapter.ViewHolder> {
    private List<HistoryCouponData.UselistBean> lists;
    private Context context;
    private CustomCountDownTimer mCustomCountDownTimer;

    public HistoryCouponAdapter(List<HistoryCouponData.UselistBean> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHistorycouponBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_historycoupon,
                parent, false);
        // The binding's root becomes the holder's itemView; setBinding must run before any bind,
        // because onBindViewHolder calls getBinding with no null check.
        ViewHolder mViewHolder = new ViewHolder(mBinding.getRoot());
        mViewHolder.setBinding(mBinding);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ItemHistorycouponBinding binding = holder.getBinding();
        HistoryCouponData.UselistBean uselistBean = lists.get(position);
        String newgoldmoney = uselistBean.getNewgoldmoney();
        String itime = uselistBean.getItime();
        String tradename = uselistBean.getTradename();
        int status = uselistBean.getStatus();
        // A null or empty amount becomes "" so the label reads "-元" or "+元" instead of containing
        // the text "null".
        if (TextUtils.isEmpty(newgoldmoney)) {
            newgoldmoney = "";
        }
        binding.tvTime.setText(itime);
        /**1是使用 2是获得*/
        if (status == 1) {
            binding.tvDes.setText(tradename);
            binding.tvPrice.setText("-" + newgoldmoney + "元");
            binding.tvPrice.setTextColor(context.getResources().getColor(R.color.color_shop_one));
        } else {
            binding.tvDes.setText(tradename);
            binding.tvPrice.setText("+" + newgoldmoney + "元");
            binding.tvPrice.setTextColor(context.getResources().getColor(R.color.color_shop_three));
        }
        // Only the amount view gets the bundled asset font; time and description keep the layout's
        // typeface.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DINPRO-MEDIUM.OTF");
        binding.tvPrice.setTypeface(typeface);
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * Holds the generated binding so each bind reaches the row's views without findViewById
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemHistorycouponBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemHistorycouponBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemHistorycouponBinding binding) {
            this.binding = binding;
        }
    }
}
