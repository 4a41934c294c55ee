/*
 * Shows a row of carousel indicator dots, one item per BannerIndicatorData, and draws each dot as
 * selected or unselected from its isSelect flag. onCreateViewHolder inflates the item through data
 * binding and stores the binding on the holder, and onBindViewHolder reads it back to switch
 * between the two views. The adapter keeps the caller's list itself, so changing the selected
 * entry means updating that list and notifying the adapter.
 */
package com.lorsario.android.playhall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemBannerIndicatorBinding;
import com.lorsario.android.playhall.data.BannerIndicatorData;

import java.util.List;

/**
 * 类描述：轮播图指示器recycleAdapter
 */
public class BannerIndicatorAdapter extends RecyclerView.Adapter<BannerIndicatorAdapter.ViewHolder> {

    /**
     * Stored as given. getItemCount uses its size, and onBindViewHolder indexes it directly by
     * position.
     */
    private List<BannerIndicatorData> lists;
    private Context context;

    public BannerIndicatorAdapter(List<BannerIndicatorData> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        ItemBannerIndicatorBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_banner_indicator, parent, false);
        ViewHolder holder = new ViewHolder(mBinding.getRoot());
        // onBindViewHolder gets the binding back through getBinding, so it must be set here before
        // the holder is returned.
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemBannerIndicatorBinding binding = holder.getBinding();
        BannerIndicatorData bannerIndicatorData = lists.get(position);
        // INVISIBLE rather than GONE keeps the hidden view's space, so a dot keeps the same
        // footprint when its state changes.
        if (bannerIndicatorData.isSelect()) {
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
