/*
 * Binds rows with a code, a standard count and a current count into a RecyclerView using the
 * item_open_time layout. Each value goes into its text view unchanged apart from the
 * number-to-text conversion. The binding created in onCreateViewHolder is stored on the holder and
 * fetched again in each bind.
 */
package com.lorsario.android.lucky28.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemOpenTimeBinding;
import com.lorsario.android.lucky28.data.TimeNumberData;

import java.util.List;

public class OpenTimeAdapter extends RecyclerView.Adapter<OpenTimeAdapter.ViewHolder> {

    /**
     * Held by reference from the constructor; its size is the item count.
     */
    private List<TimeNumberData> lists;
    private Context context;

    @Override
    public OpenTimeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemOpenTimeBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_open_time, parent, false);
        OpenTimeAdapter.ViewHolder holder = new OpenTimeAdapter.ViewHolder(mBinding.getRoot());
        // Stored before the holder is returned, so onBindViewHolder always finds a binding.
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(OpenTimeAdapter.ViewHolder holder, int position) {

        ItemOpenTimeBinding binding = holder.getBinding();
        TimeNumberData timeNumberData = lists.get(position);
        String code = timeNumberData.getCode();
        int standard = timeNumberData.getStandard();
        int current = timeNumberData.getCurrent();
        binding.tvResult.setText(code);
        // String conversion keeps setText from reading the int as a resource id.
        binding.tvStandardTime.setText(""+standard);
        binding.tvCurrentTime.setText(""+current);
    }

    public OpenTimeAdapter(List<TimeNumberData> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }


    /**
     * A thin holder whose only state is the binding assigned through setBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemOpenTimeBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemOpenTimeBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemOpenTimeBinding binding) {
            this.binding = binding;
        }
    }

}
