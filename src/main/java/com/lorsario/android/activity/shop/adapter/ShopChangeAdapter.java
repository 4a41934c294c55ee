/*
 * Lists voucher exchange options in a RecyclerView with data-bound rows, each showing an amount,
 * the number of vouchers available and the user's own voucher count. onCreateViewHolder stores the
 * binding on the holder and onBindViewHolder fills it from one VoucherlistBean; the adapter
 * attaches no listeners.
 */
package com.lorsario.android.activity.shop.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.activity.shop.bean.ShopChangeData;
import com.lorsario.android.databinding.ItemShopChangeBinding;
import com.lorsario.android.util.MathUtils;

import java.util.List;

public class ShopChangeAdapter extends RecyclerView.Adapter<ShopChangeAdapter.ViewHolder>{
    private List<ShopChangeData.VoucherlistBean> lists;
   private   Context context;
    public ShopChangeAdapter(List<ShopChangeData.VoucherlistBean> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemShopChangeBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_shop_change,
                parent, false);
        ViewHolder mViewHolder = new ViewHolder(mBinding.getRoot());
        mViewHolder.setBinding(mBinding);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ItemShopChangeBinding binding = holder.getBinding();
        ShopChangeData.VoucherlistBean voucherlistBean = lists.get(position);
        // The amount is a double here and is formatted by MathUtils.format2String before the "元"
        // unit is appended.
        double goldmoney = voucherlistBean.getNewgoldmoney();
        long vouchernum = voucherlistBean.getVouchernum();
        long uservouchernum = voucherlistBean.getUservouchernum();
//        金额
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DINPRO-MEDIUM.OTF");
        binding.tvPrice.setTypeface(typeface);
        binding.tvPrice.setText(MathUtils.format2String(goldmoney) + "元");
        // The available count is rendered in red through font markup and Html.fromHtml; e.g.
        // vouchernum 3 shows "可用代金券" followed by a red "3张".
        String des = "可用代金券<font color='#ff5d51'>" + vouchernum +
                "张</font>";
        binding.tvDes.setText(Html.fromHtml(des));
        // Concatenating with "" turns the long into a String, since TextView.setText has no
        // overload that shows a number as text.
        binding.tvNum.setText(""+uservouchernum);
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * Holds the generated binding, set once in onCreateViewHolder and read on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemShopChangeBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemShopChangeBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemShopChangeBinding binding) {
            this.binding = binding;
        }
    }
}
