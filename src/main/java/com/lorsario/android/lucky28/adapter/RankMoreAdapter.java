/*
 * Feeds a RecyclerView from a list of RankData.RankListBean entries, each shown as one text label
 * taken from getRange. The label color marks whether an entry is selected, read from the bean's
 * isSelect flag on every bind. To change the selection, the caller updates those flags in the
 * shared list and notifies the adapter so the rows rebind.
 */
package com.lorsario.android.lucky28.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemRankMoreBinding;
import com.lorsario.android.lucky28.data.RankData;

import java.util.List;

public class RankMoreAdapter extends RecyclerView.Adapter<RankMoreAdapter.ViewHolder> {

    private List<RankData.RankListBean> lists;
    /**
     * Used only to resolve the selected and unselected colors during binding.
     */
    private Context context;

    public RankMoreAdapter(List<RankData.RankListBean> lists, Context context){
        this.lists=lists;
        this.context=context;
    }

    @Override
    public RankMoreAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemRankMoreBinding mBinding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_rank_more,parent, false);
        RankMoreAdapter.ViewHolder viewHolder=new RankMoreAdapter.ViewHolder(mBinding.getRoot());
        viewHolder.setBinding(mBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RankMoreAdapter.ViewHolder holder, int position) {
        ItemRankMoreBinding binding=holder.getBinding();
        RankData.RankListBean rankListBean=lists.get(position);
        String name=rankListBean.getRange();
        boolean isSelect=rankListBean.isSelect();
        // Both branches set a color because holders are recycled; without the else branch, a row
        // reused for an unselected entry would keep the selected color.
        if(isSelect){
            binding.tvType.setTextColor(context.getResources().getColor(R.color.rank_more_select));
        }else{
            binding.tvType.setTextColor(context.getResources().getColor(R.color.rank_more_unselect));
        }

        // The label comes from getRange and is set after the color, and a null range shows as
        // empty text.
        binding.tvType.setText(name);
    }


    @Override
    public int getItemCount() {
        // The row count follows the shared list, including changes to selection flags made by the
        // caller.
        return lists.size();
    }

    /**
     * Carries the item_rank_more binding attached in onCreateViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        private ItemRankMoreBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void setBinding(ItemRankMoreBinding binding) {
            this.binding = binding;
        }

        public ItemRankMoreBinding getBinding() {
            return binding;
        }
    }

}
