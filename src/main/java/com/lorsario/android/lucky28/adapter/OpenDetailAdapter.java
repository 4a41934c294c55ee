/*
 * Lists codes for one issue in a RecyclerView, each with an amount string and a winning amount.
 * Two independent checks style each row. The winning value chooses the text and color of tvWin,
 * and the amount string chooses whether the code is highlighted. Holders are built from a
 * data-binding layout whose binding is kept on the holder for onBindViewHolder.
 */
package com.lorsario.android.lucky28.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemOpenDetailBinding;
import com.lorsario.android.lucky28.data.OpenDetailModel;
import com.lorsario.android.utils.StringUtils;

import java.util.List;

public class OpenDetailAdapter extends RecyclerView.Adapter<OpenDetailAdapter.ViewHolder> {

    private List<OpenDetailModel> lists;
    private Context context;

    @Override
    public OpenDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOpenDetailBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_open_detail, parent, false);
        OpenDetailAdapter.ViewHolder holder = new OpenDetailAdapter.ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(OpenDetailAdapter.ViewHolder holder, int position) {

        ItemOpenDetailBinding binding = holder.getBinding();
        // The amount comes back as a string, so the highlight check below compares text rather
        // than numbers.
        OpenDetailModel openDetailData = lists.get(position);
        String sort = openDetailData.getSort();
        String price = openDetailData.getPrice();
        openDetailData.getWin();
        long gmoney_u = openDetailData.getGmoney_u();
        binding.tvSort.setText(sort);
        binding.tvPrice.setText(price);
        //中奖金额
        if(gmoney_u <= 0){
            // Zero or negative winnings show "--" in gray. A positive amount such as 300 shows "+"
            // plus formatNum(300) in the profit color.
            binding.tvWin.setText("--");
            binding.tvWin.setTextColor(context.getResources().getColor(R.color.record_color_gray));
        }else{
            binding.tvWin.setText("+" + StringUtils.formatNum(gmoney_u));
            binding.tvWin.setTextColor(context.getResources().getColor(R.color.profit));
        }
        //是否下注
        if(TextUtils.isEmpty(price) || "0".equals(price)){
            // Applies when the amount is null, empty or exactly "0". A string such as "00" or
            // "0.0" takes the other branch, since only "0" is matched.
            binding.tvSort.setTextColor(context.getResources().getColor(R.color.profit));
            binding.tvSort.setBackgroundResource(R.drawable.shape_standard_code_unselected);
        }else{
            // Any other amount string gives white text on the selected code background.
            binding.tvSort.setTextColor(context.getResources().getColor(R.color.white));
            binding.tvSort.setBackgroundResource(R.drawable.shape_standard_code_selected);
        }
    }

    public OpenDetailAdapter(List<OpenDetailModel> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemOpenDetailBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemOpenDetailBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemOpenDetailBinding binding) {
            this.binding = binding;
        }
    }
}
