/*
 * Binds a list of selection flags into indicator items, one per entry, each showing either its
 * selected or its unselected view. The holder keeps the data binding made in onCreateViewHolder,
 * and onBindViewHolder reads it back. To move the indicator, the caller updates the flags in the
 * shared list and notifies the adapter.
 */
package com.lorsario.android.fragment.newfirst.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemDialogIndicatorBinding;
import com.lorsario.android.playhall.data.BannerIndicatorData;

import java.util.List;

public class DialogIndicatorAdapter extends RecyclerView.Adapter<DialogIndicatorAdapter.ViewHolder> {

    private List<BannerIndicatorData> lists;
    private Context context;

    public DialogIndicatorAdapter(List<BannerIndicatorData> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDialogIndicatorBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_dialog_indicator, parent, false);
        ViewHolder mViewHolder = new ViewHolder(mBinding.getRoot());
        mViewHolder.setBinding(mBinding);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemDialogIndicatorBinding binding = holder.getBinding();
        BannerIndicatorData bannerIndicatorData = lists.get(position);
        boolean isSelect = bannerIndicatorData.isSelect();
        // The hidden view is made INVISIBLE rather than GONE, so it still takes its space in the
        // layout; after each bind exactly one of the two views is visible.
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

        private ItemDialogIndicatorBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemDialogIndicatorBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemDialogIndicatorBinding binding) {
            this.binding = binding;
        }

    }
}
