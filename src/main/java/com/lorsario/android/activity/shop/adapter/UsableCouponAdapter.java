/*
 * Lists usable coupon types through data binding, one row per TypelistBean. Each row shows the
 * bean's newgoldmoney followed by 元 as the price, its remaining count and its description.
 * onCreateViewHolder inflates the binding and stores it on the holder, and onBindViewHolder reads
 * it back to fill the row, so that order must hold.
 */
package com.lorsario.android.activity.shop.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CustomCountDownTimer;

import com.lorsario.android.R;
import com.lorsario.android.activity.shop.bean.UsableCouponData;
import com.lorsario.android.databinding.ItemUsablecouponBinding;

import java.util.List;

public class UsableCouponAdapter extends RecyclerView.Adapter<UsableCouponAdapter.ViewHolder> {
    private Context context;

    private List<UsableCouponData.TypelistBean> lists;

    private CustomCountDownTimer mCustomCountDownTimer;

    public UsableCouponAdapter(List<UsableCouponData.TypelistBean> lists,Context context) {
        this.lists = lists;
        this.context=context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false lets the RecyclerView supply layout
        // params without adding the view itself.
        ItemUsablecouponBinding mBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_usablecoupon, parent, false);
        ViewHolder holder = new ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemUsablecouponBinding binding = holder.getBinding();
        UsableCouponData.TypelistBean typelistBean = lists.get(position);
        typelistBean.getGoldmoney();
        long num = typelistBean.getNum();
        String des = typelistBean.getDescript();
        // Html.fromHtml shows the plain label, then the count and its 张 unit in the given color;
        // for num 3 the colored part reads 3张.
        String userPrise =  "剩余可用:<font color='#ff5d51'>" + num + "张</font>";

        binding.tvPrice.setText(typelistBean.getNewgoldmoney()+"元");
        binding.tvNum.setText(Html.fromHtml(userPrise));
        // Concatenating with an empty string shows a null description as the text null instead of
        // passing null to setText.
        binding.tvDes.setText("" + des);

        //数字字体
        Typeface typeface=Typeface.createFromAsset(context.getAssets(), "fonts/DINPRO-MEDIUM.OTF");
        binding.tvPrice.setTypeface(typeface);

        // Only the last row shows viewBottom. The else branch hides it on a recycled holder that
        // was once the last row.
        if (position == lists.size() - 1) {
            binding.viewBottom.setVisibility(View.VISIBLE);
        } else {
            binding.viewBottom.setVisibility(View.GONE);

        }

    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * getBinding returns null until setBinding is called, which onCreateViewHolder does right
     * after construction.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemUsablecouponBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemUsablecouponBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemUsablecouponBinding binding) {
            this.binding = binding;
        }
    }
}
