/*
 * Shows a ledger of challenge coin entries, one row per item with its event text, time and signed
 * amount. onCreateViewHolder inflates a data-binding layout and stores the binding on the holder,
 * and onBindViewHolder reads it back, so setBinding must run before any bind. Zero and positive
 * amounts get a plus sign and the pink gains color, negative amounts the green color.
 */
package com.lorsario.android.punchclock.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemChallengeCoinDetailBinding;
import com.lorsario.android.punchclock.data.ChallengeCoinDetailData;

import java.util.List;

public class ChallengeCoinDetailAdapter extends RecyclerView.Adapter<ChallengeCoinDetailAdapter.ViewHolder> {
    private List<ChallengeCoinDetailData.ItemsBean> lists;
    private Context context;


    public ChallengeCoinDetailAdapter(List<ChallengeCoinDetailData.ItemsBean> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @NonNull
    @Override
    public ChallengeCoinDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attach set to false gives the row the parent's layout params while
        // letting RecyclerView add it itself.
        ItemChallengeCoinDetailBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.item_challenge_coin_detail, parent, false);
        ViewHolder holder = new ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChallengeCoinDetailAdapter.ViewHolder holder, int position) {
        ItemChallengeCoinDetailBinding binding = holder.getBinding();
        ChallengeCoinDetailData.ItemsBean itemsBean = lists.get(position);
        String event = itemsBean.getEvent();
        String itime = itemsBean.getItime();
        double money = itemsBean.getMoney();
        binding.tvDes.setText(event);
        binding.tvTime.setText(itime);

        // Zero counts as a gain, so 0.0 prints "+0.0" and 12.5 prints "+12.5". A negative double
        // already carries its minus sign when joined to a string, so -3.5 prints "-3.5" and only
        // the color differs.
        if (money >=0) {//金额大于等于零，显示正数
            binding.tvMoney.setText("+" + money);
            binding.tvMoney.setTextColor(context.getResources().getColor(R.color.punck_gains_pink));
        } else {//金额小于0，显示负数
            binding.tvMoney.setText("" +money);
            binding.tvMoney.setTextColor(context.getResources().getColor(R.color.punck_green));
        }

        //设置字体未Din
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DINPRO-MEDIUM.OTF");
        // The font is read from assets on every bind; createFromAsset throws if the asset path is
        // not present.
        binding.tvMoney.setTypeface(typeface);

    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Stays null until setBinding is called from onCreateViewHolder.
         */
        private ItemChallengeCoinDetailBinding binding;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemChallengeCoinDetailBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemChallengeCoinDetailBinding binding) {
            this.binding = binding;
        }
    }
}
