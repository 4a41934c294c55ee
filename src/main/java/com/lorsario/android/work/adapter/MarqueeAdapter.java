/*
 * Feeds an endlessly scrolling list of award notices. getItemCount reports Integer.MAX_VALUE, and
 * each position wraps onto the list with a modulo, so the entries repeat in order. Each row shows
 * a head image, a nickname, an HTML-rendered description and an amount with "元" in a custom font.
 */
package com.lorsario.android.work.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemCplMarqueeBinding;
import com.lorsario.android.work.data.HighWorkDetailData;

import java.util.List;

/**
 * 功能描述: 滚动信息  适配器
 */
public class MarqueeAdapter extends RecyclerView.Adapter<MarqueeAdapter.ViewHolder> {
    private List<HighWorkDetailData.AwarddynamicBean> lists;
    private Context context;

    public MarqueeAdapter(Context context,List<HighWorkDetailData.AwarddynamicBean> lists) {
        this.lists = lists;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCplMarqueeBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_cpl_marquee, parent, false);
        ViewHolder holder = new ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ItemCplMarqueeBinding binding = holder.getBinding();


        // With an empty list nothing is bound, which also keeps the modulo from dividing by zero.
        // A new row stays blank, and a recycled row keeps the previous item's content.
        if(lists.size()!=0){
            // 条目数无限，按列表长度循环取数据
            HighWorkDetailData.AwarddynamicBean awarddynamicBean = lists.get(position % (lists.size()));

            // With 3 entries, position 7 maps to index 1 and position 9 back to index 0.
            String headimg = awarddynamicBean.getHeadimg();
            String nickname = awarddynamicBean.getNickname();
            String descript = awarddynamicBean.getDescript();
            String showmoney = awarddynamicBean.getShowmoney();

            binding.uhv.setHead(headimg);
            binding.tvName.setText(nickname);

            // descript is parsed as HTML, so tags in it become styling instead of showing as text.
            binding.tvDes.setText(Html.fromHtml(descript));
            binding.tvPrice.setText(showmoney + "元");

            setTextStyle(binding.tvPrice);
        }

    }

    private void setTextStyle(TextView tv) {
        // A new Typeface is created from assets on each call, which means once per bind.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DINPRO-MEDIUM.OTF");
        tv.setTypeface(typeface);
    }


    @Override
    public int getItemCount() {
        // The count does not depend on the list, so even an empty list reports Integer.MAX_VALUE
        // rows.
        return Integer.MAX_VALUE;
    }

    /**
     * getBinding returns null until onCreateViewHolder calls setBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemCplMarqueeBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);

        }

        public ItemCplMarqueeBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemCplMarqueeBinding binding) {
            this.binding = binding;
        }
    }
}
