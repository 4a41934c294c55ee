/*
 * Shows a list of image address strings as pictures, one row per string. onCreateViewHolder
 * inflates the row through data binding and stores the binding on the holder. onBindViewHolder
 * reads the binding back and hands the string at that position to Glide, which loads it into the
 * row's image view.
 */
package com.lorsario.android.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemShowPicBinding;

import java.util.List;

public class NewShowPicAdapter extends RecyclerView.Adapter<NewShowPicAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept by reference, so edits show only after the adapter is notified. It must not be null,
     * because getItemCount calls size() on it.
     */
    private List<String> lists;

    public NewShowPicAdapter(List<String> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemShowPicBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_show_pic, parent, false);
        ViewHolder holder = new ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);//因为后续要用，所以我选择不匿名方式来设置bind
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemShowPicBinding binding = holder.getBinding();
        String pic = lists.get(position);
        // Glide ties the request to the context's lifecycle and replaces any earlier request on
        // the same ImageView, so a recycled holder stops loading the previous row's picture.
        Glide.with(context).load(pic).into(binding.ivPic);
    }


    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Null until setBinding runs. onCreateViewHolder always sets it before returning the
         * holder, so onBindViewHolder reads a non-null value.
         */
        private ItemShowPicBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemShowPicBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemShowPicBinding binding) {
            this.binding = binding;
        }
    }
}
