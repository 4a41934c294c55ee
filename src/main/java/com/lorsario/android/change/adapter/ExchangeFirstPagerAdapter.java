/*
 * Fills item_firstpage_exchange rows from ExchangeData, with the image mode fixed by the type
 * given to the constructor. Type 0 shows a drawable resource as the image view's background, and
 * type 1 loads the image from a URL with GlideUtils. Both modes set the same title and
 * description. Rows are created with data binding, and the binding is stored on the holder for
 * onBindViewHolder to reuse.
 */
package com.lorsario.android.change.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.change.data.ExchangeData;
import com.lorsario.android.databinding.ItemFirstpageExchangeBinding;
import com.lorsario.android.util.GlideUtils;

import java.util.List;

public class ExchangeFirstPagerAdapter extends RecyclerView.Adapter<ExchangeFirstPagerAdapter.ViewHolder> {

    private Context context;
    private List<ExchangeData> lists;
    /**
     * Read on every bind to choose the image source; only 0 and 1 have any behavior.
     */
    private int type = 0;

    public ExchangeFirstPagerAdapter(int type, List<ExchangeData> lists, Context context) {
        this.lists = lists;
        this.context = context;
        this.type = type;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFirstpageExchangeBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_firstpage_exchange, parent, false);
        ViewHolder holder = new ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemFirstpageExchangeBinding binding = holder.getBinding();
        ExchangeData exchangeData = lists.get(position);
        // With any type other than 0 or 1, neither branch runs and the row keeps whatever its
        // inflated or recycled views already show.
        if (type == 0){
            binding.tvTitle.setText(exchangeData.getTitle());
            binding.tvDes.setText(exchangeData.getDes());
            // getIv_one is used as a drawable resource id and set as the view's background, not as
            // its image content.
            binding.ivDesOne.setBackgroundResource(exchangeData.getIv_one());
        }else if (type == 1){
            binding.tvTitle.setText(exchangeData.getTitle());
            binding.tvDes.setText(exchangeData.getDes());
            // The URL path goes through GlideUtils, so the view's background is not touched in
            // this mode.
            GlideUtils.loadUrl(exchangeData.getImgurl(), binding.ivDesOne, 0, 0, 0 ,0);
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Set once in onCreateViewHolder; getBinding returns null before that.
         */
        private ItemFirstpageExchangeBinding binding;

        public ItemFirstpageExchangeBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemFirstpageExchangeBinding binding) {
            this.binding = binding;
        }
    }
}
