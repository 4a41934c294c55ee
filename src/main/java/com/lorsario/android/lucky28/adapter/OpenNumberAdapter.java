/*
 * Shows one row per code in a RecyclerView, with a standard count and a current count, writing
 * each value straight into its text view without extra styling. Holders keep the data-binding
 * object created in onCreateViewHolder, so each bind reaches the views directly.
 */
package com.lorsario.android.lucky28.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemOpenNumberBinding;
import com.lorsario.android.lucky28.data.TimeNumberData;

import java.util.List;

public class OpenNumberAdapter extends RecyclerView.Adapter<OpenNumberAdapter.ViewHolder> {

    /**
     * The caller's list, read on every bind and item count.
     */
    private List<TimeNumberData> lists;
    private Context context;

    @Override
    public OpenNumberAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOpenNumberBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_open_number, parent, false);
        // The binding's root becomes the row view, and the binding itself is handed to the holder
        // right after.
        OpenNumberAdapter.ViewHolder holder = new OpenNumberAdapter.ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(OpenNumberAdapter.ViewHolder holder, int position) {

        ItemOpenNumberBinding binding = holder.getBinding();
        TimeNumberData timeNumberData = lists.get(position);
        String code = timeNumberData.getCode();
        int standard = timeNumberData.getStandard();
        int current = timeNumberData.getCurrent();
        binding.tvResult.setText(code);
        // Ints are converted to String because setText(int) would treat the number as a string
        // resource id, which most counts are not.
        binding.tvStandardTime.setText(""+standard);
        binding.tvCurrentTime.setText(""+current);
    }

    public OpenNumberAdapter(List<TimeNumberData> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }


    /**
     * getBinding returns null until setBinding runs, which onCreateViewHolder does before
     * returning the holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemOpenNumberBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemOpenNumberBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemOpenNumberBinding binding) {
            this.binding = binding;
        }
    }

}
