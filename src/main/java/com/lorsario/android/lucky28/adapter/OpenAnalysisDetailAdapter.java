/*
 * Lists one row per issue in a RecyclerView, showing its issue label, time, result, a member count
 * and a money total. The result is padded by formatString to at least two characters. The money
 * total goes through StringUtils.formatNum. Holders keep the data-binding object created in
 * onCreateViewHolder.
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
import com.lorsario.android.databinding.ItemOpenAnalysisDetailBinding;
import com.lorsario.android.lucky28.data.OpenAnalysisData;
import com.lorsario.android.utils.StringUtils;

import java.util.List;

public class OpenAnalysisDetailAdapter extends RecyclerView.Adapter<OpenAnalysisDetailAdapter.ViewHolder> {

    private List<OpenAnalysisData.ItemsBean> lists;
    private Context context;

    @Override
    public OpenAnalysisDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        ItemOpenAnalysisDetailBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_open_analysis_detail, parent, false);
        OpenAnalysisDetailAdapter.ViewHolder holder = new OpenAnalysisDetailAdapter.ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(OpenAnalysisDetailAdapter.ViewHolder holder, int position) {
        ItemOpenAnalysisDetailBinding binding = holder.getBinding();
        OpenAnalysisData.ItemsBean itemsBean = lists.get(position);
        String issue = itemsBean.getIssue();
        String ctime = itemsBean.getCtime();
        String lresult = itemsBean.getLresult();
        long wmember = itemsBean.getWmember();
        long tmoney = itemsBean.getTmoney();

        // The issue is followed by the character 期, so issue "123" shows as "123期".
        binding.tvSort.setText(issue + "期");
        binding.tvTime.setText(ctime);
        binding.tvResult.setText(formatString(lresult));
        // Turned into a String first, since setText takes text or an int resource id, not a long.
        binding.tvNumber.setText(""+wmember);
        binding.tvMoney.setText(StringUtils.formatNum(tmoney));

    }


    /**
     * Pads to two characters: null or empty gives "00", and "7" gives "07". "15" or any longer
     * string is returned unchanged.
     */
    private String formatString(String time) {
        if (TextUtils.isEmpty(time)) {
            return "00";
        }
        if (time.length() == 1) {
            return "0" + time;
        } else {
            return time;
        }
    }


    public OpenAnalysisDetailAdapter(List<OpenAnalysisData.ItemsBean> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemOpenAnalysisDetailBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemOpenAnalysisDetailBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemOpenAnalysisDetailBinding binding) {
            this.binding = binding;
        }
    }
}
