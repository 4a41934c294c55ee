/*
 * Feeds a RecyclerView from a list of RankListData.ItemsBean entries, one row per entry, using the
 * item_rank_list binding that is kept on each holder. onBindViewHolder sets the head view from a
 * URL, the nickname, two amounts formatted by StringUtils.formatNum, and a win/loss amount whose
 * sign chooses both its prefix and its color. The list is shared by reference with the caller.
 */
package com.lorsario.android.lucky28.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemRankListBinding;
import com.lorsario.android.lucky28.data.RankListData;
import com.lorsario.android.utils.StringUtils;

import java.util.List;

public class RankListAdapter extends RecyclerView.Adapter<RankListAdapter.ViewHolder> {

    private List<RankListData.ItemsBean> lists;

    /**
     * Used to resolve the profit and loss colors in onBindViewHolder, so it must be non-null
     * before any row binds.
     */
    private Context context;

    public RankListAdapter(List<RankListData.ItemsBean> lists,Context context){
        this.lists=lists;
        this.context=context;
    }


    @Override
    public RankListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRankListBinding mBinding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_rank_list,parent, false);
        RankListAdapter.ViewHolder viewHolder=new RankListAdapter.ViewHolder(mBinding.getRoot());
        // The binding has to be set here, because onBindViewHolder relies on getBinding returning
        // it.
        viewHolder.setBinding(mBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RankListAdapter.ViewHolder holder, int position) {
        ItemRankListBinding binding=holder.getBinding();

        RankListData.ItemsBean itemsBean=lists.get(position);

        String headurl=itemsBean.getHeadurl();
        String nickname=itemsBean.getNickname();
        long tmoney=itemsBean.getTmoney();
        long gmoney=itemsBean.getGmoney();
        long winmoney=itemsBean.getWinmoney();

        binding.uhv.setHead(headurl);
        binding.tvName.setText(nickname);
        // Both amounts are longs passed straight to StringUtils.formatNum, which owns all grouping
        // and display formatting.
        binding.tvGive.setText(StringUtils.formatNum(tmoney));
        binding.tvGet.setText(StringUtils.formatNum(gmoney));
        // Zero counts as a win: winmoney 0 shows as + followed by formatNum(0) in the profit
        // color. A value of -500 shows formatNum(-500) in the loss color with no sign added here,
        // so any minus sign comes from formatNum's output.
        if(winmoney>=0){
            binding.tvWinLoss.setText("+"+StringUtils.formatNum(winmoney));
            // The text and the color are set together in each branch, because a recycled holder
            // would otherwise keep the color of the row it showed before.
            binding.tvWinLoss.setTextColor(context.getResources().getColor(R.color.profit));
        }else{
            binding.tvWinLoss.setText(StringUtils.formatNum(winmoney));
            binding.tvWinLoss.setTextColor(context.getResources().getColor(R.color.loss));
        }
    }


    @Override
    public int getItemCount() {
        // The row count tracks the shared list's current size.
        return lists.size();
    }

    /**
     * Holds the data binding created in onCreateViewHolder so that binding can reach the row's
     * views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        private ItemRankListBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void setBinding(ItemRankListBinding binding) {
            this.binding = binding;
        }

        public ItemRankListBinding getBinding() {
            return binding;
        }
    }
}
