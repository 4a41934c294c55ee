/*
 * Shows ProfitLossData entries as RecyclerView rows of a title and a signed amount, with each row
 * inflated through data binding and kept on its holder. The colour and prefix of the amount depend
 * on its sign, so gains, losses and no change look different at a glance.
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
import com.lorsario.android.databinding.ItemProfitLossBinding;
import com.lorsario.android.lucky28.data.ProfitLossData;
import com.lorsario.android.utils.StringUtils;

import java.util.List;

public class MyCathecticProfitLossAdapter extends RecyclerView.Adapter<MyCathecticProfitLossAdapter.ViewHolder> {

    private List<ProfitLossData> lists;
    private Context context;

    public MyCathecticProfitLossAdapter(List<ProfitLossData> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemProfitLossBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemProfitLossBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemProfitLossBinding binding) {
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without being attached, because RecyclerView attaches it. The
        // binding is stored on the holder before it is returned, so onBindViewHolder can read it.
        ItemProfitLossBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_profit_loss, parent, false);
        ViewHolder holder = new ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyCathecticProfitLossAdapter.ViewHolder holder, int position) {
        final ItemProfitLossBinding binding = holder.getBinding();
        // Reads the item at this position on each bind. The list is held by reference, so the
        // caller's edits show only after the adapter is notified.
        ProfitLossData profitLossData = lists.get(position);
        String titile = profitLossData.getTitile();
        long profit = profitLossData.getProfit();
        binding.tvType.setText(titile);
        // Example: 800 is shown in the profit colour as "+" followed by formatNum(800). -800 goes
        // to formatNum unchanged in the loss colour, with no sign added here. 0 shows a grey pair
        // of dashes rather than +0.
        if (profit > 0) {
            binding.tvDes.setTextColor(context.getResources().getColor(R.color.profit));
            binding.tvDes.setText("+" + StringUtils.formatNum(profit));
        } else if (profit < 0) {
            binding.tvDes.setTextColor(context.getResources().getColor(R.color.loss));
            binding.tvDes.setText(StringUtils.formatNum(profit));
        } else {
            binding.tvDes.setTextColor(context.getResources().getColor(R.color.record_color_gray));
            binding.tvDes.setText("--");
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

}
