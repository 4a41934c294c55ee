/*
 * Shows a ranked list in a RecyclerView, with one data-bound row per RankListBean showing the
 * row's 1-based rank, nickname and score. onCreateViewHolder inflates the row layout and stores
 * its binding in the holder. onBindViewHolder reads that binding back to style and fill the row by
 * position. The list is held by reference, so changes the caller makes to it appear only after the
 * adapter is notified.
 */
package com.lorsario.android.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemMyRankBinding;
import com.lorsario.android.work.data.RankListData;

import java.util.List;

public class MyRankAdapter extends RecyclerView.Adapter<MyRankAdapter.ViewHolder> {
    private Context context;
    private List<RankListData.RankListBean> lists;

    public MyRankAdapter(List<RankListData.RankListBean> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    public MyRankAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding is stored in the holder so onBindViewHolder reaches the row's views through
        // it instead of looking them up again.
        ItemMyRankBinding mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_my_rank, parent, false);
        MyRankAdapter.ViewHolder holder = new MyRankAdapter.ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyRankAdapter.ViewHolder holder, int position) {
        ItemMyRankBinding binding = holder.getBinding();
        // Positions 0 to 2, the first three ranks, get one badge background and every later row
        // gets the gray one. Both branches set a background on every bind, so a recycled row never
        // keeps the top-three look.
        if (position == 0 || position == 1 || position == 2) {
            binding.tvRank.setBackgroundResource(R.drawable.shape_cathectic_confirm);
        } else {
            binding.tvRank.setBackgroundResource(R.drawable.shape_rank_gray);
        }
        RankListData.RankListBean rankListBean = lists.get(position);
        String account = rankListBean.getAccount();
        long score = rankListBean.getScore();
        String nickname = rankListBean.getNickname();
           // The rank comes from the position, not from the data, so the list must already be in
           // rank order; position 4 shows "5". String concatenation also turns a null nickname
           // into the text "null".
           binding.tvRank.setText(""+(position+1));
           binding.tvName.setText(""+nickname);
           binding.tvCore.setText(""+score);
        // Row backgrounds alternate by position parity: position 4 takes the _js shape and
        // position 5 the _os one.
        if (position%2 == 0){
            binding.rlTab.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_rank_bg_js));
        }else {
            binding.rlTab.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_rank_bg_os));
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemMyRankBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemMyRankBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMyRankBinding binding) {
            this.binding = binding;
        }


    }
}
