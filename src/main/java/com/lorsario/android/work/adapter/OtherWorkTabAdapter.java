/*
 * Draws a row of numbered tabs whose look follows each entry's selected flag. The label comes from
 * the position alone, not from the entry's data. The selected flag picks between two background
 * drawables and two text colors. The adapter only reads the flag and never changes which entry is
 * selected.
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
import com.lorsario.android.databinding.ItemOtherTabWorkBinding;
import com.lorsario.android.work.data.OtherTabData;

import java.util.List;

public class OtherWorkTabAdapter extends RecyclerView.Adapter<OtherWorkTabAdapter.ViewHolder> {
    private Context context;
    /**
     * Must not be null, because getItemCount calls size() on it.
     */
    private List<OtherTabData> lists;

    public OtherWorkTabAdapter(List<OtherTabData> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOtherTabWorkBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_other_tab_work, parent, false);
        ViewHolder holder = new ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);//因为后续要用，所以我选择不匿名方式来设置bind
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemOtherTabWorkBinding binding = holder.getBinding();
        OtherTabData tabData = lists.get(position);
        boolean isSelect = tabData.isSelect();
        // The parentheses make the addition happen before string joining. Position 0 gives the
        // prefix followed by "1"; without them, it would give the prefix followed by "01".
        binding.tvTab.setText("额外奖励" + (position + 1));
        // Both branches set the background and the color, so a recycled holder never keeps the
        // other state's styling.
        if (isSelect) {
            binding.tvTab.setBackgroundResource(R.drawable.shape_standardtype_selected);
            binding.tvTab.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            binding.tvTab.setBackgroundResource(R.drawable.shape_standard_sum);
            binding.tvTab.setTextColor(context.getResources().getColor(R.color.privilege_gray));
        }
    }


    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemOtherTabWorkBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemOtherTabWorkBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemOtherTabWorkBinding binding) {
            this.binding = binding;
        }
    }
}
