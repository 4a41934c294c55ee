/*
 * Shows text tabs in a strip where the selected tab gets a line image chosen by its place in the
 * strip. A lone tab always gets the plain tab color, whatever its flag. Otherwise the selected tab
 * gets the left image at the first position, the right image at the last, and the top image in
 * between. Unselected tabs get the plain color.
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
import com.lorsario.android.databinding.ItemOtherTabWorkTwoBinding;
import com.lorsario.android.work.data.OtherTabTwoData;

import java.util.List;

public class OtherWorkTabTwoAdapter extends RecyclerView.Adapter<OtherWorkTabTwoAdapter.ViewHolder> {
    private Context context;
    private List<OtherTabTwoData> lists;

    public OtherWorkTabTwoAdapter(List<OtherTabTwoData> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOtherTabWorkTwoBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_other_tab_work_two, parent, false);
        ViewHolder holder = new ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);//因为后续要用，所以我选择不匿名方式来设置bind
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemOtherTabWorkTwoBinding binding = holder.getBinding();
        OtherTabTwoData tabData = lists.get(position);
        String tab = tabData.getTab();
        boolean isSelect = tabData.isSelect();
        binding.tvTab.setText(tab);
        // With one tab, position 0 is both first and last, so this check must come before the
        // position tests and skips the line images entirely.
        if (lists.size() == 1) {
            binding.tvTab.setBackgroundColor(context.getResources().getColor(R.color.work_color_tab));
        } else {
            if (isSelect) {
                // With 3 tabs, a selected tab at 0 gets the left image, at 2 the right image, and
                // at 1 the top image. With 2 tabs, no tab ever gets the top image.
                if (position == 0) {
                    binding.tvTab.setBackgroundResource(R.mipmap.img_left_line);
                } else if (position == lists.size() - 1) {
                    binding.tvTab.setBackgroundResource(R.mipmap.img_right_line);
                } else {
                    binding.tvTab.setBackgroundResource(R.mipmap.img_top_line);
                }
            } else {
                // A plain color replaces any image background a recycled holder had.
                binding.tvTab.setBackgroundColor(context.getResources().getColor(R.color.work_color_tab));
            }
        }


    }


    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemOtherTabWorkTwoBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemOtherTabWorkTwoBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemOtherTabWorkTwoBinding binding) {
            this.binding = binding;
        }
    }
}
