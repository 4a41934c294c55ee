/*
 * Binds a list of task record items into RecyclerView rows, each showing a title, a time string
 * and a signed gold amount. onCreateViewHolder inflates the row through data binding and stores
 * the binding on the holder, and onBindViewHolder reads it back to fill the row for one position.
 * The list is held by reference, so the row count follows its current size.
 */
package com.lorsario.android.mine.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemTaskRecordBinding;
import com.lorsario.android.mine.data.TaskRecordData;
import com.lorsario.android.utils.StringUtils;

import java.util.List;

public class TaskRecordAdapter extends RecyclerView.Adapter<TaskRecordAdapter.ViewHolder> {

    private List<TaskRecordData.DataBean.ItemsBean> lists;
    private Context context;

    public TaskRecordAdapter(List<TaskRecordData.DataBean.ItemsBean> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTaskRecordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_task_record, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemTaskRecordBinding binding = holder.getBinding();
        // lists.get throws if position is out of range, so the list must not shrink without the
        // adapter being notified.
        TaskRecordData.DataBean.ItemsBean itemsBean = lists.get(position);
        String title = itemsBean.getTitle();
        String itime = itemsBean.getItime();
        long goldmoney = itemsBean.getGoldmoney();
        binding.tvNews.setText(title);
        binding.tvTime.setText(itime);
        // Zero counts as a gain: an amount of 0 gets the profit color and "+" before the formatted
        // zero, while a negative amount gets the loss color and no added prefix, so its sign comes
        // only from formatNum.
        if (goldmoney >= 0) {
            binding.tvPrice.setTextColor(context.getResources().getColor(R.color.profit));
            binding.tvPrice.setText("+" + StringUtils.Companion.formatNum(goldmoney));
        } else {
            binding.tvPrice.setTextColor(context.getResources().getColor(R.color.loss));
            binding.tvPrice.setText(StringUtils.Companion.formatNum(goldmoney));
        }

        // The price font is loaded from the app's assets on every bind.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(),"fonts/DINPRO-MEDIUM.OTF");
        binding.tvPrice.setTypeface(typeface);

    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Null until setBinding is called, which onCreateViewHolder does right after construction.
         */
        private ItemTaskRecordBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemTaskRecordBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemTaskRecordBinding binding) {
            this.binding = binding;
        }
    }
}
