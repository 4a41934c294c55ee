/*
 * Lists EggBuyDetailBean.Voucherlist entries as rows with a count, a price, a highlighted
 * available-voucher line and an HTML tip, and gives each row add and delete buttons. Rows are
 * inflated from item_confirm_bugeggs with data binding, and the binding is kept on the holder and
 * reused on bind. Taps on the two buttons are forwarded by position to the one OnClickListener set
 * through setOnClickListener. The adapter changes no data itself; handling add and delete is left
 * to that listener.
 */
package com.lorsario.android.change.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.change.data.EggBuyDetailBean;
import com.lorsario.android.databinding.ItemConfirmBugeggsBinding;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.MathUtils;
import com.lorsario.android.utils.StringUtils;

import java.util.List;

public class ConfirmBuyEggsAdapter extends RecyclerView.Adapter<ConfirmBuyEggsAdapter.ViewHolder> {

    private Context context;
    private List<EggBuyDetailBean.Voucherlist> lists;
    public OnClickListener mOnClickListener;

    public ConfirmBuyEggsAdapter(Context context, List<EggBuyDetailBean.Voucherlist> lists) {
        this.lists = lists;
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemConfirmBugeggsBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_confirm_bugeggs, parent, false);
        ViewHolder holder = new ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemConfirmBugeggsBinding binding = holder.getBinding();
        EggBuyDetailBean.Voucherlist voucherlistBean = lists.get(position);

        AppUtils.setTextCustomeSize(context, binding.tvPrice);
        // Appending an empty string turns the value into a String, so setText gets text rather
        // than a number it would read as a resource id.
        binding.tvNum.setText(voucherlistBean.getDjqSum() + "");
        // format2String formats newgoldmoney, and the literal 元 suffix is then appended.
        binding.tvPrice.setText(MathUtils.format2String(voucherlistBean.getNewgoldmoney()) + "元");
        // The full text and the substring passed with the color #FE6040 are both built from
        // getNum, so the substring always occurs in the text. For example, num 3 gives the text
        // 可用抵扣券3张 and the match 3张.
        binding.tvUseNum.setText(StringUtils.matcherSearchTitle(Color.parseColor("#FE6040"),
                "可用抵扣券" + voucherlistBean.getNum()+"张",
                voucherlistBean.getNum()+"张"));
        // newdescript is parsed as HTML, so its tags render as styling instead of showing as raw
        // text.
        binding.tvTip.setText(Html.fromHtml(voucherlistBean.getNewdescript()));

        // position is captured when the row is bound, so the listener gets the index the row had
        // at that bind.
        binding.tvDel.setOnClickListener(v -> {
            if (mOnClickListener != null){
                mOnClickListener.onClickDel(position);
            }
        });

        binding.tvAdd.setOnClickListener(v -> {
            if (mOnClickListener != null){
                mOnClickListener.onClickAdd(position);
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
        /**
         * Receives the position of the row whose add button was tapped.
         */
        void onClickAdd(int position);
        /**
         * Receives the position of the row whose delete button was tapped.
         */
        void onClickDel(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        private ItemConfirmBugeggsBinding binding;

        public ItemConfirmBugeggsBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemConfirmBugeggsBinding binding) {
            this.binding = binding;
        }
    }
}
