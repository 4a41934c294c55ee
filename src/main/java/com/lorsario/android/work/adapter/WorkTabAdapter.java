/*
 * Draws a strip of text tabs where the selected entry shows an indicator view and a different text
 * color. Each TabData supplies its label and its selected flag. The adapter only reads these, so a
 * selection change appears once the list is updated and the adapter notified.
 */
package com.lorsario.android.work.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemTabWorkNewBinding;
import com.lorsario.android.work.data.TabData;

import java.util.List;

public class WorkTabAdapter extends RecyclerView.Adapter<WorkTabAdapter.ViewHolder> {
    private Context context;
    private List<TabData> lists;

    public WorkTabAdapter(List<TabData> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTabWorkNewBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_tab_work_new, parent, false);
        ViewHolder holder = new ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);//因为后续要用，所以我选择不匿名方式来设置bind
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemTabWorkNewBinding binding = holder.getBinding();
        TabData tabData = lists.get(position);
        String tab = tabData.getTab();
        boolean isSelect = tabData.isSelect();
        binding.tvTab.setText(tab);
        // A selected tab shows the indicator and the first color. Otherwise the indicator is GONE
        // and takes no space, and the text gets the second color. Both branches set both
        // properties, so recycled holders never mix the two states.
        if (isSelect) {
            binding.viewSelect.setVisibility(View.VISIBLE);
            binding.tvTab.setTextColor(Color.parseColor("#222222"));
        } else {
            binding.viewSelect.setVisibility(View.GONE);
            binding.tvTab.setTextColor(Color.parseColor("#9D9D9D"));
        }

    }


    @Override
    public int getItemCount() {
        // lists must not be null, because size() on null throws NullPointerException.
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemTabWorkNewBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemTabWorkNewBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemTabWorkNewBinding binding) {
            this.binding = binding;
        }
    }
}
