/*
 * Renders a ranked list of BillListData.ItemBean entries as RecyclerView rows with an avatar, a
 * nickname, a rank marker and a signed gold-egg amount. Rank comes only from the item's position,
 * so the list must already be in display order. The first three positions show medal images and
 * the rest show a 1-based number. The amount is coloured by its sign, and each holder keeps its
 * inflated binding for onBindViewHolder.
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
import com.lorsario.android.databinding.ItemBillListBinding;
import com.lorsario.android.lucky28.data.BillListData;
import com.lorsario.android.utils.StringUtils;

import java.util.List;

public class BillListAdapter extends RecyclerView.Adapter<BillListAdapter.ViewHolder> {

    private List<BillListData.ItemBean> lists;
    private Context context;

    public BillListAdapter(List<BillListData.ItemBean> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemBillListBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemBillListBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemBillListBinding binding) {
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBillListBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_bill_list, parent, false);
        ViewHolder holder = new ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ItemBillListBinding binding = holder.getBinding();

        BillListData.ItemBean itemBean = lists.get(position);
        String headimg = itemBean.getHeadimg();
        long goldeggs = itemBean.getGoldeggs();
        String nickname = itemBean.getNickname();
        // Positions 0 to 2 show an image and hide the number. Every branch sets the visibility of
        // both views because a recycled row may still show the other state.
        if (position == 0) {
            binding.ivRank.setVisibility(View.VISIBLE);
            binding.tvSort.setVisibility(View.GONE);
            binding.ivRank.setImageResource(R.mipmap.img_top_one);
        } else if (position == 1) {
            binding.ivRank.setVisibility(View.VISIBLE);
            binding.tvSort.setVisibility(View.GONE);
            binding.ivRank.setImageResource(R.mipmap.img_top_two);
        } else if (position == 2) {
            binding.ivRank.setVisibility(View.VISIBLE);
            binding.tvSort.setVisibility(View.GONE);
            binding.ivRank.setImageResource(R.mipmap.img_top_three);
        } else {
            binding.ivRank.setVisibility(View.GONE);
            binding.tvSort.setVisibility(View.VISIBLE);
            // Shows a 1-based rank: position 3 displays 4.
            binding.tvSort.setText((position + 1) + "");
        }


        // A positive amount gets a plus sign and the profit colour, so 1500 becomes "+" followed
        // by formatNum(1500). A negative amount goes to formatNum with no prefix added here. Zero
        // shows a grey pair of dashes instead of a number.
        if (goldeggs > 0) {
            binding.tvWin.setTextColor(context.getResources().getColor(R.color.profit));
            binding.tvWin.setText("+" + StringUtils.formatNum(goldeggs));
        } else if (goldeggs < 0) {
            binding.tvWin.setTextColor(context.getResources().getColor(R.color.loss));
            binding.tvWin.setText(StringUtils.formatNum(goldeggs));
        } else {
            binding.tvWin.setTextColor(context.getResources().getColor(R.color.record_color_gray));
            binding.tvWin.setText("--");
        }

        // Head image and name are set unconditionally, so a recycled row never keeps the previous
        // item's values.
        binding.uhv.setHead(headimg);
        binding.tvName.setText(nickname);

    }

    @Override
    public int getItemCount() {
        return lists.size();
    }
}
