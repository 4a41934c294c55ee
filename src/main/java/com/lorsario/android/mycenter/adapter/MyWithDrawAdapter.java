/*
 * Renders fixed withdrawal amounts as selectable cards, sharing the coin layout with
 * ActWithDrawAdapter but hiding its tip line. Selection comes from each item's select flag. A
 * showStatue of 3 or 4 greys the amount whether or not it is selected, and a side label appears
 * only when the amount is "1". Taps are passed to an optional OnItemClickListener along with the
 * row position. That listener's owner is left to change selection and refresh the list.
 */
package com.lorsario.android.mycenter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemMyCenterCoinBinding;
import com.lorsario.android.mycenter.data.MyWithDrawData;

import java.util.List;

/**
 * 【交易中心】提现
 *
 */

public class MyWithDrawAdapter extends RecyclerView.Adapter<MyWithDrawAdapter.ViewHolder> {

    private Context context;
    private List<MyWithDrawData.SelectMoneyBean> list;
    private ItemMyCenterCoinBinding dataBinding;

    public MyWithDrawAdapter(Context context, List<MyWithDrawData.SelectMoneyBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_my_center_coin, parent, false);
        ViewHolder viewHolder = new ViewHolder(dataBinding.getRoot());
        viewHolder.setDataBinding(dataBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Hidden on every bind because the shared layout's tip line is made visible by
        // ActWithDrawAdapter.
        holder.getDataBinding().tvItemTip.setVisibility(View.GONE);

        final ItemMyCenterCoinBinding mbinding  = holder.getDataBinding();

        MyWithDrawData.SelectMoneyBean payListBean = list.get(position);
        String money = payListBean.getMoney();//金额
        boolean select = payListBean.isSelect();
        int showStatue = payListBean.getShowStatue();
        mbinding.itemMyYuan.setText(money+"元");//金额
        // Background and check mark follow select, while the amount colour is decided first by
        // showStatue. For example, a selected item with showStatue 4 gets the selected background
        // and check mark but the grey amount.
        if (select) {
            if(showStatue ==3 || showStatue ==4){
                mbinding.itemMyYuan.setTextColor(Color.parseColor("#ffdedede"));
            }else{
                mbinding.itemMyYuan.setTextColor(Color.parseColor("#FF5D51"));
            }
            mbinding.itemMyCoin.setBackground(context.getResources().getDrawable(R.drawable.shape_my_with_draw2));
            mbinding.itemMySelect.setVisibility(View.VISIBLE);
        } else {
            if(showStatue ==3 || showStatue ==4){
                mbinding.itemMyYuan.setTextColor(Color.parseColor("#ffdedede"));
            }else{
                mbinding.itemMyYuan.setTextColor(Color.parseColor("#222222"));
            }

            mbinding.itemMyCoin.setBackground(context.getResources().getDrawable(R.drawable.shape_my_with_draw));
            mbinding.itemMySelect.setVisibility(View.GONE);
        }

        // 仅1元时显示
        if("1".equals(money)){
            mbinding.itemMyZx.setVisibility(View.VISIBLE);
        }else{
            mbinding.itemMyZx.setVisibility(View.GONE);
        }

        // A listener is attached only if one was registered before this bind; rows bound earlier
        // get a click handler only when they are bound again.
        if(onItemClickListener !=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time, not a position looked up at the
                    // moment of the tap.
                    onItemClickListener.itemClickListener(position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemMyCenterCoinBinding dataBinding;

        public ItemMyCenterCoinBinding getDataBinding() {
            return dataBinding;
        }

        public void setDataBinding(ItemMyCenterCoinBinding dataBinding) {
            this.dataBinding = dataBinding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * item点击事件
     */
    public interface OnItemClickListener {
        void itemClickListener(int position);
    }

    /**
     * Public and null until setOnItemClickListener is called; onBindViewHolder reads it on each
     * bind.
     */
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
