/*
 * Lists gold-egg records from EggsListData and shows each record's description, time string and
 * signed amount. Amounts of zero or more get a leading plus and the profit color. Negative amounts
 * get the loss color. A custom text size is then applied to the amount view. The holder carries
 * the data binding that was set when it was created.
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
import com.lorsario.android.databinding.ItemEggListBinding;
import com.lorsario.android.playhall.data.EggsListData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.StringUtils;

import java.util.List;

public class EggListAdapter extends RecyclerView.Adapter<EggListAdapter.ViewHolder> {

    /**
     * Stored as given and read directly by getItemCount and onBindViewHolder, so edits to it only
     * show after the adapter is notified.
     */
    private List<EggsListData.RanklistBean> lists;
    /**
     * Needed at bind time to resolve the color resources and for AppUtils.setTextCustomeSize.
     */
    private Context context;

    public EggListAdapter(List<EggsListData.RanklistBean> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemEggListBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_egg_list, parent, false);
        ViewHolder holder = new ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemEggListBinding binding = holder.getBinding();
        EggsListData.RanklistBean ranklistBean = lists.get(position);
        String descript = ranklistBean.getDescript();
        String itime = ranklistBean.getItime();
        long goldeggs = ranklistBean.getGoldeggs();
        binding.tvDes.setText(descript);
        binding.tvTime.setText(itime);
        // Zero counts as a gain, so 0 becomes "+" followed by formatNum(0) in the profit color.
        // For -50 no prefix is added, so any minus sign comes only from what formatNum returns.
        if (goldeggs >= 0) {
            binding.tvPrice.setText("+" + StringUtils.formatNum(goldeggs));
            binding.tvPrice.setTextColor(context.getResources().getColor(R.color.profit));
        } else {
            binding.tvPrice.setText(StringUtils.formatNum(goldeggs));
            binding.tvPrice.setTextColor(context.getResources().getColor(R.color.color_play_hall_loss));
        }
        // Applied on every bind, after the text and color are set, so recycled views get it again
        // each time.
        AppUtils.setTextCustomeSize(context, binding.tvPrice);
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemEggListBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemEggListBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemEggListBinding binding) {
            this.binding = binding;
        }
    }


}
