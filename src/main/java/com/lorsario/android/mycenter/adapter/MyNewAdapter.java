/*
 * Binds a list of plain messages, each showing its description text and its time. The holder keeps
 * the data binding made in onCreateViewHolder. onBindViewHolder reads the item at the given
 * position from the caller's list and writes its two strings. Rows have no click handling and no
 * conditional layout.
 */
package com.lorsario.android.mycenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemMyNewsBinding;
import com.lorsario.android.mycenter.data.MyNewsData;

import java.util.List;

/**
 * 【个人中心】我的消息
 *
 */

public class MyNewAdapter extends RecyclerView.Adapter<MyNewAdapter.ViewHolder> {

    private List<MyNewsData.ItemsBean> lists;
    private Context context;

    public MyNewAdapter(List<MyNewsData.ItemsBean> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the row's layout params are
        // built for the parent while RecyclerView does the attaching itself.
        ItemMyNewsBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_news, parent, false);
        ViewHolder holder = new ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyNewAdapter.ViewHolder holder, int position) {
        ItemMyNewsBinding binding = holder.getBinding();
        MyNewsData.ItemsBean itemsBean = lists.get(position);
        String descript = itemsBean.getDescript();
        String itime = itemsBean.getItime();
        // Both fields are set on every bind, which overwrites whatever a recycled row showed
        // before.
        binding.tvNews.setText(descript);
        binding.tvTime.setText(itime);
    }

    @Override
    public int getItemCount() {
        // Returns the current size of the caller's list, so changes to that list show up only
        // after the adapter is notified.
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemMyNewsBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemMyNewsBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMyNewsBinding binding) {
            this.binding = binding;
        }
    }

}
