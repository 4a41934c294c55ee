/*
 * Binds daily sign-in entries into data-bound items, each showing a day label, a plus-prefixed
 * amount, and a background and colours that depend on whether that day is signed. The view holder
 * keeps the binding stored in onCreateViewHolder, and onBindViewHolder reads it back. A holder
 * must therefore come from this adapter's onCreateViewHolder before it is bound.
 */
package com.lorsario.android.fragment.newfirst.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemDaySignBinding;
import com.lorsario.android.fragment.first.data.SignData;

import java.util.List;

public class DaySignAdapter extends RecyclerView.Adapter<DaySignAdapter.ViewHolder> {

    private List<SignData.DataBean.SignlistBean> lists;
    private Context context;

    public DaySignAdapter(List<SignData.DataBean.SignlistBean> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the layout's size attributes are
        // resolved while RecyclerView still does the attaching.
        ItemDaySignBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_day_sign, parent, false);
        ViewHolder mViewHolder = new ViewHolder(mBinding.getRoot());
        mViewHolder.setBinding(mBinding);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemDaySignBinding binding = holder.getBinding();
        // The first item hides its left view and the last hides its right view, so connectors
        // appear only between items; with a single item only the first branch runs and its right
        // view stays visible.
        if (position == 0) {
            binding.viewLeft.setVisibility(View.INVISIBLE);
            binding.viewRight.setVisibility(View.VISIBLE);
        } else if (position == lists.size() - 1) {
            binding.viewLeft.setVisibility(View.VISIBLE);
            binding.viewRight.setVisibility(View.INVISIBLE);
        } else {
            binding.viewLeft.setVisibility(View.VISIBLE);
            binding.viewRight.setVisibility(View.VISIBLE);
        }
        SignData.DataBean.SignlistBean signlistBean = lists.get(position);
        signlistBean.getGoldmoney();
        boolean isSigned = signlistBean.isIssigned();
        String date = signlistBean.getDate();
        String goldmoneystr = signlistBean.getGoldmoneystr();
        // The preformatted amount string gets a leading plus sign, so 10 shows as +10.
        binding.tvMoney.setText("+"+goldmoneystr);
        binding.tvDay.setText(date);
        // Both branches set the background and both text colours, so a recycled holder never keeps
        // the other state's look.
        if (isSigned) {
            binding.ivBg.setBackgroundResource(R.mipmap.img_day_sign_failure);
            binding.tvMoney.setTextColor(context.getResources().getColor(R.color.color_sign_money_finish));
            binding.tvDay.setTextColor(context.getResources().getColor(R.color.color_sign_des_finish));
        } else {
            binding.ivBg.setBackgroundResource(R.mipmap.img__day_sign_success);
            binding.tvMoney.setTextColor(context.getResources().getColor(R.color.color_sign_money_unfinish));
            binding.tvDay.setTextColor(context.getResources().getColor(R.color.color_sign_des_unfinish));
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemDaySignBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemDaySignBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemDaySignBinding binding) {
            this.binding = binding;
        }

    }
}
