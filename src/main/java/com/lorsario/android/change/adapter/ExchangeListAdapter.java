/*
 * Shows ExchangeListData.ItemsBean entries as product rows with a picture, a trade name and a
 * goldeggs price. For each row it chooses between a normal price block and a VIP price block.
 * onBindViewHolder picks the block from viplevel and formats the chosen number with
 * StringUtils.formatNum. It loads the picture with Glide, using one default image for a missing
 * URL, for loading and for a failed load.
 */
package com.lorsario.android.change.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsario.android.R;
import com.lorsario.android.change.data.ExchangeListData;
import com.lorsario.android.databinding.ItemExchangeListBinding;
import com.lorsario.android.utils.StringUtils;

import java.util.List;

public class ExchangeListAdapter extends RecyclerView.Adapter<ExchangeListAdapter.ViewHolder> {

    private Context context;
    private List<ExchangeListData.ItemsBean> lists;

    public ExchangeListAdapter(List<ExchangeListData.ItemsBean> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemExchangeListBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_exchange_list, parent, false);
        ViewHolder holder = new ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemExchangeListBinding binding = holder.getBinding();
        ExchangeListData.ItemsBean itemsBean = lists.get(position);
        String imgurl = itemsBean.getImgurl();
        String tradename = itemsBean.getTradename();
        long goldeggs = itemsBean.getGoldeggs();
        String viplevel = itemsBean.getViplevel();
        long vipgoldeggs = itemsBean.getVipgoldeggs();

        // An empty or null viplevel, or the exact string "10", selects the non-VIP block priced
        // with goldeggs. Any other value, e.g. "3", shows the VIP block labeled with viplevel and
        // priced with vipgoldeggs.
        if (TextUtils.isEmpty(viplevel)|| "10".equals(viplevel)){
            // Each branch sets both blocks' visibility because holders are reused; otherwise a row
            // first bound as VIP and then rebound as non-VIP would keep llVip visible.
            binding.llVip.setVisibility(View.GONE);
            binding.llNoVip.setVisibility(View.VISIBLE);
            binding.tvPrice.setText(StringUtils.formatNum(goldeggs));
        }else {
            binding.llVip.setVisibility(View.VISIBLE);
            binding.llNoVip.setVisibility(View.GONE);
            binding.tvVip.setText(viplevel);
            // Only the chosen block gets its price text, and the hidden block keeps whatever text
            // it had before.
            binding.tvPriceVip.setText(StringUtils.formatNum(vipgoldeggs));
        }


        // The placeholder shows while loading, the fallback when imgurl is null and the error
        // image when the load fails. All three use img_good_default, so each of those cases shows
        // the same default picture.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_good_default)
                .fallback(R.mipmap.img_good_default)
                .error(R.mipmap.img_good_default);
        // Using the application context ties the request to the app's lifecycle rather than to an
        // Activity or Fragment.
        Glide.with(context.getApplicationContext())
                .load(imgurl)
                .apply(options)
                .into(binding.ivPic);
        binding.tvDes.setText(tradename);


    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        private ItemExchangeListBinding binding;

        public ItemExchangeListBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemExchangeListBinding binding) {
            this.binding = binding;
        }
    }
}
