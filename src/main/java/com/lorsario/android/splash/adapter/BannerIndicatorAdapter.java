/*
 * Shows a row of banner page indicators, one item per entry, where each item displays either its
 * selected or its unselected view depending on the entry's flag. Rows are inflated with data
 * binding in onCreateViewHolder and filled in onBindViewHolder. A change to which entry is
 * selected appears on screen only after the adapter is notified.
 */
package com.lorsario.android.splash.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.playhall.data.BannerIndicatorData;
import com.lorsario.android.databinding.ItemBannerIndicatorBinding;

import java.util.List;

public class BannerIndicatorAdapter extends RecyclerView.Adapter<BannerIndicatorAdapter.ViewHolder> {

    private List<BannerIndicatorData> lists;
    private Context context;

    public BannerIndicatorAdapter(List<BannerIndicatorData> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBannerIndicatorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_banner_indicator, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemBannerIndicatorBinding binding = holder.getBinding();
        BannerIndicatorData indicatorData = lists.get(position);
        boolean isSelect = indicatorData.isSelect();
        // Exactly one of the two views is visible at a time. INVISIBLE rather than GONE keeps the
        // hidden view's space in the layout.
        if (isSelect) {
            binding.viewSelect.setVisibility(View.VISIBLE);
            binding.viewUnselect.setVisibility(View.INVISIBLE);
        } else {
            binding.viewSelect.setVisibility(View.INVISIBLE);
            binding.viewUnselect.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set by onCreateViewHolder right after the holder is built, and getBinding returns null
         * before that.
         */
        private ItemBannerIndicatorBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemBannerIndicatorBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemBannerIndicatorBinding binding) {
            this.binding = binding;
        }
    }
}
