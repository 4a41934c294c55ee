/*
 * Shows exchange amount choices in a RecyclerView through data binding and highlights the item
 * whose select flag is set. onCreateViewHolder inflates a binding and stores it on the holder, and
 * onBindViewHolder reads it back. On each bind it writes the amount in units of ten thousand and
 * swaps the background, text colours and tick icon. The select flag is only read here, so the
 * caller changes it and refreshes.
 */
package com.lorsario.android.mycenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemTzbExchangeBinding;
import com.lorsario.android.mycenter.data.TzbExchangeData;

import java.util.List;

public class TzbExchangeAdapter extends RecyclerView.Adapter<TzbExchangeAdapter.ViewHolder> {
    private Context context;
    private List<TzbExchangeData.SelectMoneyBean> list;
    /**
     * Holds only the binding created most recently; each row is bound through the copy kept on its
     * own holder.
     */
    private ItemTzbExchangeBinding dataBinding;
    public TzbExchangeAdapter(Context context, List<TzbExchangeData.SelectMoneyBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToParent false keeps the item root's layout params without
        // adding the view yet.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_tzb_exchange,parent,false);
        ViewHolder viewHolder = new ViewHolder(dataBinding.getRoot());
        // This must be set before returning, because onBindViewHolder reads the binding from the
        // holder and would otherwise get null.
        viewHolder.setDataBinding(dataBinding);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        ItemTzbExchangeBinding  dataBinding = holder.getDataBinding();
        TzbExchangeData.SelectMoneyBean selectMoneyBean = list.get(position);
        boolean select = selectMoneyBean.isSelect();
        long goldmoney = selectMoneyBean.getGoldmoney();
        // Integer division drops the remainder: 125000 becomes 12 and shows 12万, and any value
        // under 10000 shows 0万.
        dataBinding.itemMyYuan.setText(goldmoney / 10000  + "万");
        //改变背景，以及字体颜色
        if (select) {
            // Each branch sets all four properties, so a recycled row never keeps the other state.
            dataBinding.itemMyCoin.setBackground(context.getResources().getDrawable(R.drawable.shape_my_with_draw2));
            dataBinding.itemMySelect.setVisibility(View.VISIBLE);
            dataBinding.itemMyYuan.setTextColor(context.getResources().getColor(R.color.tzbexchange_select_color));
            dataBinding.tvJindan.setTextColor(context.getResources().getColor(R.color.tzbexchange_select_color));
        } else {
            dataBinding.itemMyCoin.setBackground(context.getResources().getDrawable(R.drawable.shape_my_with_draw));
            // GONE removes the tick from the layout for unselected items.
            dataBinding.itemMySelect.setVisibility(View.GONE);
            dataBinding.itemMyYuan.setTextColor(context.getResources().getColor(R.color.tzbexchange_unselect_color));
            dataBinding.tvJindan.setTextColor(context.getResources().getColor(R.color.tzbexchange_unselect_color));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled by setDataBinding right after construction and null until then.
         */
        private ItemTzbExchangeBinding dataBinding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemTzbExchangeBinding getDataBinding() {
            return dataBinding;
        }

        public void setDataBinding(ItemTzbExchangeBinding dataBinding) {
            this.dataBinding = dataBinding;
        }
    }
}
