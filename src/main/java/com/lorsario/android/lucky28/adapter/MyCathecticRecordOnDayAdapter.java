/*
 * Shows one row per day record in a RecyclerView, each with a time string and a signed gain
 * amount. onCreateViewHolder inflates a data-binding layout and hands the binding to the holder,
 * so onBindViewHolder can reach the row's views through it. The constructor stores the caller's
 * list and Context as given, and every bind and item count reads that list, so caller changes
 * appear once the adapter is notified.
 */
package com.lorsario.android.lucky28.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemCatheticRecordOnDayBinding;
import com.lorsario.android.lucky28.data.RecordDataByData;
import com.lorsario.android.utils.StringUtils;

import java.util.List;

public class MyCathecticRecordOnDayAdapter extends RecyclerView.Adapter<MyCathecticRecordOnDayAdapter.ViewHolder> {

    /**
     * The caller's list, held by reference; each bind looks up its entry by position.
     */
    private List<RecordDataByData.ItemsBean> lists;
    /**
     * Only used here to look up color resources while binding.
     */
    private Context context;

    @Override
    public MyCathecticRecordOnDayAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemCatheticRecordOnDayBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_cathetic_record_on_day, parent, false);
        MyCathecticRecordOnDayAdapter.ViewHolder holder = new MyCathecticRecordOnDayAdapter.ViewHolder(mBinding.getRoot());
        // The holder carries the binding so later binds reuse the inflated views.
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ItemCatheticRecordOnDayBinding binding = holder.getBinding();
        RecordDataByData.ItemsBean itemsBean = lists.get(position);
        long gain = itemsBean.getGain();
        String dtime = itemsBean.getDtime();
        binding.tvTime.setText(dtime);

        // The sign picks the style. A gain of 150 shows "+" plus formatNum(150) in the profit
        // color. A gain of -150 shows formatNum(-150) with no added sign, in the loss color. Zero
        // shows "--" in gray.
        if (gain > 0) {
            binding.tvPrice.setTextColor(context.getResources().getColor(R.color.profit));
            binding.tvPrice.setText("+" + StringUtils.formatNum(gain));
        } else if (gain < 0) {
            binding.tvPrice.setTextColor(context.getResources().getColor(R.color.loss));
            binding.tvPrice.setText(StringUtils.formatNum(gain));
        } else {
            binding.tvPrice.setTextColor(context.getResources().getColor(R.color.record_color_gray));
            binding.tvPrice.setText("--");
        }

    }

    public MyCathecticRecordOnDayAdapter(List<RecordDataByData.ItemsBean> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }


    /**
     * Holds the binding set in onCreateViewHolder right after construction; getBinding returns
     * null until setBinding has run.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemCatheticRecordOnDayBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemCatheticRecordOnDayBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemCatheticRecordOnDayBinding binding) {
            this.binding = binding;
        }
    }

}
