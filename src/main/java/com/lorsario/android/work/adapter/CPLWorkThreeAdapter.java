/*
 * Shows a list of extra-reward groups. Each row carries a title, description, rounded background
 * and a nested RecyclerView of rank entries. Every bind builds a fresh CPLWorkThreeItemAdapter for
 * the row's rank list and passes on this adapter's isWx flag. The inner list gets a vertical
 * layout with nested scrolling off, so scrolling is left to the outer list. The amount beside the
 * title comes from the first rank entry, and only the final row shows the closing remark.
 */
package com.lorsario.android.work.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemCplWorkOtherBinding;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.weigth.BackGradientDrawableUtils;
import com.lorsario.android.work.data.OtherChongJiData;

import java.util.List;

public class CPLWorkThreeAdapter extends RecyclerView.Adapter<CPLWorkThreeAdapter.ViewHolder> {

    private List<OtherChongJiData.ExtraListBean> lists;
    private Context context;
    /**
     * Copied into each nested adapter at bind time, so a change only reaches rows bound
     * afterwards.
     */
    private boolean isWx = false;

    public CPLWorkThreeAdapter(List<OtherChongJiData.ExtraListBean> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    public boolean isWx() {
        return isWx;
    }

    public void setWx(boolean wx) {
        isWx = wx;
    }

    @Override
    public CPLWorkThreeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCplWorkOtherBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_cpl_work_other, parent, false);
        CPLWorkThreeAdapter.ViewHolder holder = new CPLWorkThreeAdapter.ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(CPLWorkThreeAdapter.ViewHolder holder, int position) {
        ItemCplWorkOtherBinding binding = holder.getBinding();
        OtherChongJiData.ExtraListBean extraListBean = lists.get(position);
        String title = extraListBean.getTitle();
        String describe = extraListBean.getDescribe();
        String remark = extraListBean.getRemark();

        binding.tvTitle.setText(title);
        binding.tvDes.setText(describe);
        binding.tvEnd.setText(remark);
        List<OtherChongJiData.ExtraListBean.RanklistBean> ranklist = extraListBean.getRanklist();

        // Only the last item shows the closing remark
        if (position!=lists.size()-1){
            binding.tvEnd.setVisibility(View.GONE);
        }else {
            binding.tvEnd.setVisibility(View.VISIBLE);
        }

        // A new inner adapter per bind keeps recycled rows from sharing rank data with the entry
        // they showed before.
        initRecyclerViewOne(binding,ranklist,isWx);
        float radius3 = ScreenUtils.dip2px(4, context);
        BackGradientDrawableUtils.setBackCornersSolid(binding.llBg, Color.parseColor("#F9F9F9"), new float[]{radius3, radius3, radius3, radius3});

        // The headline amount is the first rank entry's showmoney; with no rank entries the text
        // is left untouched.
        if (ranklist!=null && ranklist.size()>0){
            binding.tvMoney.setText(ranklist.get(0).getShowmoney());
            AppUtils.setTextCustomeSize(context,binding.tvMoney);
        }
    }

    /**
     * The anonymous subclass only calls through to super, so inner rows bind exactly as in the
     * plain item adapter.
     */
    private void initRecyclerViewOne(ItemCplWorkOtherBinding binding, List<OtherChongJiData.ExtraListBean.RanklistBean> ranklist, boolean isWx) {
        CPLWorkThreeItemAdapter cplWorkThreeItemAdapter = new CPLWorkThreeItemAdapter(ranklist,context) {
            @Override
            public void onBindViewHolder(CPLWorkThreeItemAdapter.ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);

            }
        };
        cplWorkThreeItemAdapter.setWx(isWx);
        // Vertical and not reversed, so the first rank entry sits at the top.
        binding.rlvRank.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        binding.rlvRank.setNestedScrollingEnabled(false);
        binding.rlvRank.setAdapter(cplWorkThreeItemAdapter);
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemCplWorkOtherBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);

        }

        public ItemCplWorkOtherBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemCplWorkOtherBinding binding) {
            this.binding = binding;
        }

    }
}
