/*
 * Shows one row per EggBuyBaseBean.Userinfo entry, with an image loaded from the entry's URL and
 * its gname as text, and reports a tapped row to a single OnClickListener. onCreateViewHolder
 * inflates item_buy_eggs through data binding and stores the binding in the holder.
 * onBindViewHolder reads that binding back to fill the row, and the caller registers the listener
 * with setOnClickListener.
 */
package com.lorsario.android.change.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.change.data.EggBuyBaseBean;
import com.lorsario.android.databinding.ItemBuyEggsBinding;
import com.lorsario.android.util.GlideUtils;

import java.util.List;

public class BugEggsAdapter extends RecyclerView.Adapter<BugEggsAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept as passed in rather than copied, so the caller's later changes to this list show up
     * here only after the adapter is notified.
     */
    private List<EggBuyBaseBean.Userinfo> lists;
    public OnClickListener mOnClickListener;

    public BugEggsAdapter(Context context, List<EggBuyBaseBean.Userinfo> lists) {
        this.lists = lists;
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBuyEggsBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_buy_eggs, parent, false);
        ViewHolder holder = new ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemBuyEggsBinding binding = holder.getBinding();
        EggBuyBaseBean.Userinfo userinfo = lists.get(position);
        GlideUtils.loadUrl(userinfo.getImgurl(), binding.ivHead, 0, 0, 0, 0);
        binding.tvDes.setText(userinfo.getGname());

        // The lambda reads mOnClickListener when the tap happens, not at bind time, so a listener
        // set after rows are bound still gets clicks. With no listener set, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mOnClickListener != null){
                int gtype = userinfo.getGtype();
                String gname = userinfo.getGname();
                int limitnum = userinfo.getLimitnum();
                String tips = userinfo.getTips();
                // The tapped entry is unpacked into four plain values, so the listener never
                // receives the Userinfo object itself.
                mOnClickListener.onClick(gtype, gname, limitnum, tips);
            }
        });

    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(int gtype, String gname, int limitnum, String tips);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        private ItemBuyEggsBinding binding;

        public ItemBuyEggsBinding getBinding() {
            return binding;
        }

        /**
         * Called once in onCreateViewHolder right after construction; until then getBinding
         * returns null.
         */
        public void setBinding(ItemBuyEggsBinding binding) {
            this.binding = binding;
        }
    }
}
