/*
 * Lists the user's bet records from RecordData.ItemsBean as RecyclerView rows showing the issue,
 * the creation time, a status or result column and a signed gain. The status picks what the result
 * column shows: 0 and 1 show a coloured status text, and any other value shows the drawn number
 * padded to two digits. The gain column depends on both sign and status, so a loss is shown as a
 * pair of dashes while the record is still at status 0.
 */
package com.lorsario.android.lucky28.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemCatheticRecordBinding;
import com.lorsario.android.lucky28.data.RecordData;
import com.lorsario.android.utils.StringUtils;

import java.util.List;

public class MyCathecticRecordAdapter extends RecyclerView.Adapter<MyCathecticRecordAdapter.ViewHolder> {

    private List<RecordData.ItemsBean> lists;
    private Context context;

    public MyCathecticRecordAdapter(List<RecordData.ItemsBean> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemCatheticRecordBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemCatheticRecordBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemCatheticRecordBinding binding) {
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCatheticRecordBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_cathetic_record, parent, false);
        ViewHolder holder = new ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemCatheticRecordBinding binding = holder.getBinding();
        RecordData.ItemsBean itemsBean = lists.get(position);
        String issue = itemsBean.getIssue();
        int lresult = itemsBean.getLresult();
        long gain = itemsBean.getGain();
        int status = itemsBean.getStatus();
        String ctime = itemsBean.getCtime();
        // The issue number is followed by its suffix character, and ctime is shown exactly as
        // received, with no formatting.
        binding.tvSort.setText(issue + "期");
        binding.tvTime.setText(ctime);

        // Each branch sets the visibility of both tvCodeDes and tvCode because a recycled holder
        // may still show the other state. Status 0 uses grey and status 1 uses the profit colour.
        if (status == 0) {
            binding.tvCodeDes.setVisibility(View.VISIBLE);
            binding.tvCode.setVisibility(View.GONE);
            binding.tvCodeDes.setText("进行中");
            binding.tvCodeDes.setTextColor(context.getResources().getColor(R.color.record_color_gray));
        } else if (1 == status) {
            binding.tvCodeDes.setVisibility(View.VISIBLE);
            binding.tvCode.setVisibility(View.GONE);
            binding.tvCodeDes.setText("结果揭晓中");
            binding.tvCodeDes.setTextColor(context.getResources().getColor(R.color.profit));
        } else {
            binding.tvCodeDes.setVisibility(View.GONE);
            binding.tvCode.setVisibility(View.VISIBLE);
            // Example: lresult 7 shows as 07 and 21 shows as 21.
            binding.tvCode.setText(formatTime(lresult));
        }

        // A positive gain always gets a plus sign and the profit colour. A negative gain uses the
        // loss colour unless the status is 0, in which case it shows a grey pair of dashes, as
        // zero does. So a gain of -100 shows dashes at status 0, and formatNum(-100) in the loss
        // colour at status 2.
        if (gain > 0) {
            binding.tvPrice.setTextColor(context.getResources().getColor(R.color.profit));
            binding.tvPrice.setText("+" + StringUtils.formatNum(gain));
        } else if (gain < 0) {
            if (status == 0) {
                binding.tvPrice.setTextColor(context.getResources().getColor(R.color.record_color_gray));
                binding.tvPrice.setText("--");
            } else {
                binding.tvPrice.setTextColor(context.getResources().getColor(R.color.loss));
                binding.tvPrice.setText(StringUtils.formatNum(gain));
            }
        } else {
            binding.tvPrice.setTextColor(context.getResources().getColor(R.color.record_color_gray));
            binding.tvPrice.setText("--");
        }

    }

    /**
     * Pads values 0 to 9 to two digits; negatives and values of 10 or more are printed unchanged.
     */
    private String formatTime(int time) {
        if (time >= 0 && time <= 9) {
            return "0" + time;
        } else {
            return "" + time;
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }
}
