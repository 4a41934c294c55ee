/*
 * Binds the rank entries of one extra-reward group, shown as the nested list inside a
 * CPLWorkThreeAdapter row. Each bind sets the requirement text and the shown amount and rounds a
 * white background. It then picks a rank badge from the row's position, so order in the list
 * decides the badge. The list is held by reference and only read by index and size.
 */
package com.lorsario.android.work.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemCplWorkOtherItemBinding;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.weigth.BackGradientDrawableUtils;
import com.lorsario.android.work.data.OtherChongJiData;

import java.util.List;

public class CPLWorkThreeItemAdapter extends RecyclerView.Adapter<CPLWorkThreeItemAdapter.ViewHolder> {

    private List<OtherChongJiData.ExtraListBean.RanklistBean> lists;
    private Context context;
    /**
     * Set by CPLWorkThreeAdapter right after it constructs this adapter.
     */
    private boolean isWx = false;

    public boolean isWx() {
        return isWx;
    }

    public void setWx(boolean wx) {
        isWx = wx;
    }
    public CPLWorkThreeItemAdapter(List<OtherChongJiData.ExtraListBean.RanklistBean> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @Override
    public CPLWorkThreeItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCplWorkOtherItemBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_cpl_work_other_item, parent, false);
        CPLWorkThreeItemAdapter.ViewHolder holder = new CPLWorkThreeItemAdapter.ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(CPLWorkThreeItemAdapter.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so its binding is set here.
        ItemCplWorkOtherItemBinding binding = holder.getBinding();
        OtherChongJiData.ExtraListBean.RanklistBean ranklistBean = lists.get(position);
        String require = ranklistBean.getRequire();
        String goldmoney = ranklistBean.getGoldmoney();
        String showmoney = ranklistBean.getShowmoney();
        if (TextUtils.isEmpty(goldmoney)){

        }
        binding.tvDes.setText(require);

        // Prefixing an empty string turns a null showmoney into the text "null".
        binding.tvPriceWx.setText(""+showmoney);
        AppUtils.setTextCustomeSize(context,binding.tvPriceWx);

        binding.tvPriceWx.setVisibility(View.VISIBLE);
        float radius16 = ScreenUtils.dip2px(2, context);
        // All four corners get the same radius.
        BackGradientDrawableUtils.setBackCornersSolid(binding.llTop, Color.parseColor("#FFFFFF"), new float[]{radius16, radius16, radius16, radius16});

        // Rank badge by position; everything from the fourth on uses the same badge
        if (position==0){
            // Example: the sixth entry, position 5, falls to the else branch and gets the same
            // badge as position 3.
            binding.ivRank.setBackgroundResource(R.mipmap.img_xxx_rank_one);
        }else if (position==1){
            binding.ivRank.setBackgroundResource(R.mipmap.img_xxx_rank_two);
        }else if (position==2){
            binding.ivRank.setBackgroundResource(R.mipmap.img_xxx_rank_three);
        }else if (position==3){
            binding.ivRank.setBackgroundResource(R.mipmap.img_xxx_rank_four);
        }else {
            binding.ivRank.setBackgroundResource(R.mipmap.img_xxx_rank_four);
        }

    }

    @Override
    public int getItemCount() {
        // One row per rank entry of the parent group.
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemCplWorkOtherItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);

        }

        public ItemCplWorkOtherItemBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemCplWorkOtherItemBinding binding) {
            this.binding = binding;
        }

    }
}
