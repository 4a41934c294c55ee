/*
 * Shows a numbered list of strings, pairing each row's 1-based index with the text at that
 * position. Holder creation stores the data binding on the holder, and binding reads it back to
 * fill the two text views.
 */
package com.lorsario.android.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemWorkStrategyBinding;

import java.util.List;

public class WorkStrategyAdapter extends RecyclerView.Adapter<WorkStrategyAdapter.ViewHolder> {
    private Context context;
    private List<String> lists;

    public WorkStrategyAdapter(List<String> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWorkStrategyBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_work_strategy, parent, false);
        ViewHolder holder = new ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);//因为后续要用，所以我选择不匿名方式来设置bind
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemWorkStrategyBinding binding = holder.getBinding();
        String s = lists.get(position);
        // Appending "" turns the number into text, because TextView.setText with a bare int treats
        // it as a string resource id. Position 0 shows "1", position 4 shows "5".
        binding.tvCode.setText((position + 1) + "");
        binding.tvName.setText(s);
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder never runs against it.
        if (lists != null) {
            return lists.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Null until setBinding runs. onCreateViewHolder always sets it before returning the
         * holder, so binding reads a non-null value.
         */
        private ItemWorkStrategyBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemWorkStrategyBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemWorkStrategyBinding binding) {
            this.binding = binding;
        }
    }
}
