/*
 * Renders withdrawal amounts as selectable cards, each with an HTML tip line and an optional
 * description line. The adapter keeps a reference to the caller's list and reads it on every bind.
 * To change a selection, the caller updates an item's select flag and then notifies the adapter.
 * onCreateViewHolder inflates the data-binding layout and stores the binding on the holder.
 * onBindViewHolder reads that binding back and restyles every view from the item, so a recycled
 * row shows none of its previous item's state.
 */
package com.lorsario.android.mycenter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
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
 * 【交易中心】 提现
 */
public class ActWithDrawAdapter extends RecyclerView.Adapter<ActWithDrawAdapter.ViewHolder> {

    private Context context;
    private List<MyWithDrawData.ActselectMoney> list;
    /**
     * Holds only the binding from the latest onCreateViewHolder call; binding always reads each
     * holder's own binding instead.
     */
    private ItemMyCenterCoinBinding dataBinding;

    public ActWithDrawAdapter(Context context, List<MyWithDrawData.ActselectMoney> list) {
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
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The shared coin layout is also used by MyWithDrawAdapter, which hides this tip, so it is
        // made visible again on every bind.
        holder.getDataBinding().tvItemTip.setVisibility(View.VISIBLE);   // 额外显示提示

        final ItemMyCenterCoinBinding mbinding  = holder.getDataBinding();

        MyWithDrawData.ActselectMoney payListBean = list.get(position);
        String money = payListBean.getMoney();
        boolean isSelect = payListBean.isSelect();
        mbinding.itemMyYuan.setText(money+"元");
        // The tips string is parsed as HTML, so any markup in it is shown as styled text rather
        // than raw tags.
        mbinding.tvItemTip.setText(Html.fromHtml(payListBean.getTips()));
        // Both branches set the same four properties (background, check mark, amount colour and
        // tip colour), so a recycled row never keeps the look of the other state.
        if (isSelect) {
            mbinding.itemMyCoin.setBackground(context.getResources().getDrawable(R.drawable.shape_my_with_draw2));
            mbinding.itemMySelect.setVisibility(View.VISIBLE);
            mbinding.itemMyYuan.setTextColor(Color.parseColor("#FF5D51"));
            mbinding.tvItemTip.setTextColor(Color.parseColor("#FF5D51"));
        } else {
            mbinding.itemMyCoin.setBackground(context.getResources().getDrawable(R.drawable.shape_my_with_draw));
            mbinding.itemMySelect.setVisibility(View.GONE);
            mbinding.itemMyYuan.setTextColor(Color.parseColor("#222222"));
            mbinding.tvItemTip.setTextColor(Color.parseColor("#ffa8a8a8"));
        }

        // 有说明文字时显示
        String tipdes = payListBean.getTipdes();
        // TextUtils.isEmpty is true for both null and "", and either one hides the description
        // line.
        if(!TextUtils.isEmpty(tipdes)){
            mbinding.itemMyZx.setVisibility(View.VISIBLE);
            mbinding.itemMyZx.setText(tipdes);
        }else{
            mbinding.itemMyZx.setVisibility(View.GONE);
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

}
