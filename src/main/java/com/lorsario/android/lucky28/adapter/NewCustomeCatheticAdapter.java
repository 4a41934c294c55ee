/*
 * Binds a list of selectable type chips into a RecyclerView, where one special type shows an edit
 * area instead of a labelled chip. Each row's look comes only from its item's type and selected
 * flag. To change a selection, update the items and refresh the adapter. Holders are built from a
 * data-binding layout whose binding is kept on the holder for onBindViewHolder.
 */
package com.lorsario.android.lucky28.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemStandardtypeBinding;
import com.lorsario.android.lucky28.data.NewCustomeCatheticData;

import java.util.List;

public class NewCustomeCatheticAdapter extends RecyclerView.Adapter<NewCustomeCatheticAdapter.ViewHolder> {

    /**
     * The caller's list, read by position on every bind rather than copied.
     */
    private List<NewCustomeCatheticData> lists;
    private Context context;

    @Override
    public NewCustomeCatheticAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemStandardtypeBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_standardtype, parent, false);
        NewCustomeCatheticAdapter.ViewHolder holder = new NewCustomeCatheticAdapter.ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ItemStandardtypeBinding binding = holder.getBinding();
        boolean selected = lists.get(position).isSelected();
        int type = lists.get(position).getType();
        //编辑默认选择模式
        if(-4 == type){
            // Type -4 marks the edit entry: the edit area is shown, the text chip is hidden, and
            // the selected flag is not consulted.
            binding.llEdit.setVisibility(View.VISIBLE);
            binding.tvType.setVisibility(View.GONE);
        }else{
            // Both visibilities are set in each branch because a recycled holder may still show
            // the other state from its previous row.
            binding.llEdit.setVisibility(View.GONE);
            binding.tvType.setVisibility(View.VISIBLE);
            // Text color and background are set together so a recycled chip never mixes a selected
            // background with unselected text.
            if(selected){
                binding.tvType.setTextColor(context.getResources().getColor(R.color.white));
                binding.tvType.setBackgroundResource(R.drawable.shape_standardtype_selected);
            }else{
                binding.tvType.setTextColor(context.getResources().getColor(R.color.standard_type_unselected));
                binding.tvType.setBackgroundResource(R.drawable.shape_standardtype_unselected);
            }
        }
        // The name is set for every row, including the edit entry whose tvType is hidden.
        binding.tvType.setText(lists.get(position).getName());

    }

    public NewCustomeCatheticAdapter(List<NewCustomeCatheticData> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemStandardtypeBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemStandardtypeBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemStandardtypeBinding binding) {
            this.binding = binding;
        }
    }


}
