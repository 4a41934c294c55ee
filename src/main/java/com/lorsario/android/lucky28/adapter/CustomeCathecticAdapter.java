/*
 * Lists CustomeCathecitcData entries by name in a RecyclerView, with each row inflated through
 * data binding. A per-item isDel flag switches the row between a delete icon and a right-arrow
 * icon, so callers can put the list into an edit mode by flipping that flag. setLists swaps the
 * backing list without notifying the RecyclerView, so the caller has to trigger a refresh for the
 * change to show.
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
import com.lorsario.android.databinding.ItemCustomeCathecticBinding;
import com.lorsario.android.lucky28.data.CustomeCathecitcData;

import java.util.List;

public class CustomeCathecticAdapter extends RecyclerView.Adapter<CustomeCathecticAdapter.ViewHolder> {

    private List<CustomeCathecitcData> lists;
    private Context context;

    public CustomeCathecticAdapter(List<CustomeCathecitcData> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemCustomeCathecticBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemCustomeCathecticBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemCustomeCathecticBinding binding) {
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCustomeCathecticBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_custome_cathectic, parent, false);
        ViewHolder holder = new ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ItemCustomeCathecticBinding binding = holder.getBinding();
        binding.tvName.setText(lists.get(position).getName());
        // Exactly one of the two icons is visible per row. Both are set on every bind because
        // holders are reused across items.
        if (lists.get(position).isDel()) {
            binding.ivDel.setVisibility(View.VISIBLE);
            binding.ivRight.setVisibility(View.GONE);
        } else {
            binding.ivDel.setVisibility(View.GONE);
            binding.ivRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * Only replaces the reference. getItemCount and later binds read the new list, but rows
     * already on screen stay unchanged until the adapter is notified.
     */
    public void setLists(List<CustomeCathecitcData> lists) {
        this.lists = lists;
    }
}
