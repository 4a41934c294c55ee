/*
 * Lists the user's draw entries: time, status text, description, picture, a gold-egg price and at
 * most one action button. onBindViewHolder takes the item at the given position and fills the text
 * views. It loads the picture through Glide, using one default image for loading, null and failed
 * URLs. It then picks the button's label and visibility from two status codes, statusr and
 * qstatus. The holder carries the data binding created in onCreateViewHolder, so the bind step
 * needs no view lookups.
 */
package com.lorsario.android.mycenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemMyExchangeBinding;
import com.lorsario.android.mycenter.data.MyExchangeData;
import com.lorsario.android.utils.StringUtils;

import java.util.List;

/**
 * 【个人中心】我的抽奖
 *
 */

public class MyExchangeAdapter extends RecyclerView.Adapter<MyExchangeAdapter.ViewHolder> {

    private List<MyExchangeData.ItemsBean> lists;
    private Context context;

    public MyExchangeAdapter(List<MyExchangeData.ItemsBean> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyExchangeBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_exchange, parent, false);
        ViewHolder holder = new ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyExchangeAdapter.ViewHolder holder, int position) {

        ItemMyExchangeBinding binding = holder.getBinding();
        MyExchangeData.ItemsBean itemsBean = lists.get(position);
        String itime = itemsBean.getItime();
        String imgurl = itemsBean.getImgurl();
        String descript = itemsBean.getDescript();
        int goldeggs = itemsBean.getGoldeggs();
        int statusr = itemsBean.getStatusr();
        String status = itemsBean.getStatus();
        int qstatus = itemsBean.getQstatus();
        int tradetype = itemsBean.getTradetype();
        binding.tvTime.setText(itime);
        binding.tvType.setText(status);
        binding.tvName.setText(descript);

        // The same default image serves as the placeholder while loading, the fallback when the
        // URL is null, and the error image when the load fails.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.img_good_default).fallback(R.mipmap.img_good_default)
                .error(R.mipmap.img_good_default);
        // The application context is used, so the request is not bound to the lifecycle of the
        // context that was passed in.
        Glide.with(context.getApplicationContext())
                .load(imgurl)
                .apply(options)
                .into(binding.ivPic);

        // The gold-egg count goes through StringUtils.formatNum rather than plain toString before
        // it is shown as the price.
        binding.tvPrice.setText(StringUtils.formatNum(goldeggs));

        // statusr 0 takes priority: the cancel-draw button is shown whatever qstatus holds.
        if(statusr == 0){
            // 显示取消抽奖按钮
            binding.tvButton.setText("取消抽奖");
            binding.tvButton.setVisibility(View.VISIBLE);
        }else{
            // Otherwise qstatus picks the button. 0 and 999 hide it; 1, 3, 6, 10 and 12 show the
            // claim label; 2, 4, 7 and 11 show the view label; any other value hides it. For
            // example, statusr 2 with qstatus 6 shows claim, and qstatus 5 shows no button. Every
            // path sets visibility explicitly, so a recycled row never keeps the button state of
            // its previous item.
            if(qstatus ==0){
                // 没有按钮
                binding.tvButton.setVisibility(View.GONE);
            }else if(qstatus ==999){
                binding.tvButton.setVisibility(View.GONE);
            }else if(qstatus ==1 || qstatus ==3 ||qstatus ==6 || qstatus ==10 || qstatus ==12){
                // 按钮是领取
                binding.tvButton.setText("领取");
                binding.tvButton.setVisibility(View.VISIBLE);
            }else if(qstatus ==2 || qstatus ==4 ||qstatus ==7 || qstatus ==11|| qstatus == 1 ){
                // 按钮是查看
                binding.tvButton.setText("查看");
                binding.tvButton.setVisibility(View.VISIBLE);
            }else{
                // 其他状态无按钮
                binding.tvButton.setVisibility(View.GONE);
            }
        }



    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemMyExchangeBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemMyExchangeBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMyExchangeBinding binding) {
            this.binding = binding;
        }
    }

}
