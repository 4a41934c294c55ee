/*
 * Binds the reward steps of a task into numbered rows built from a data-bound layout.
 * onBindViewHolder reads one step and fills the tag image, memo box, red-envelope strip, event
 * lines rebuilt as TextViews, the amount, the action button and the colors of the badge,
 * description and price. The action button depends on the step's tasktype and on uStatus and
 * isbind, which the owner pushes in through setters and which apply to every row. Nothing here
 * rebinds after those setters, so the owner must notify the adapter. Rows first hide two
 * description blocks and clear the event container, so recycled rows drop the previous entry's
 * content.
 */
package com.lorsario.android.work.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemCplWorkBinding;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.weigth.BackGradientDrawableUtils;
import com.lorsario.android.work.data.HighWorkDetailData;

import java.net.URLDecoder;
import java.util.List;

public class CPLWorkAdapter extends RecyclerView.Adapter<CPLWorkAdapter.ViewHolder> {

    private List<HighWorkDetailData.AdAwardListBean.ElistBean> lists;
    private Context context;
    private boolean isWx = false;
    /**
     * Screen-wide flags set from outside; both start at 0, so the first action-button branch
     * cannot be taken until isbind is 1 and uStatus is 2.
     */
    private int uStatus,isbind;

    public CPLWorkAdapter(List<HighWorkDetailData.AdAwardListBean.ElistBean> adAwardListBeanElist, Context context) {
        this.lists = adAwardListBeanElist;
        this.context = context;
    }

    public void setuStatus(int uStatus) {
        this.uStatus = uStatus;
    }

    public void setIsbind(int isbind) {
        this.isbind = isbind;
    }

    public boolean isWx() {
        return isWx;
    }

    public void setWx(boolean wx) {
        isWx = wx;
    }

    @Override
    public CPLWorkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCplWorkBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_cpl_work, parent, false);
        CPLWorkAdapter.ViewHolder holder = new CPLWorkAdapter.ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(CPLWorkAdapter.ViewHolder holder, int position) {
        ItemCplWorkBinding binding = holder.getBinding();
        // These two blocks are not shown again anywhere in this method, so every bound row has
        // them hidden.
        binding.llBottomDes.setVisibility(View.GONE);
        binding.llFanliDes.setVisibility(View.GONE);
        int size = lists.size();
        HighWorkDetailData.AdAwardListBean.ElistBean elistBean = lists.get(position);
        String showeggs = elistBean.getShoweggs();
        int status = elistBean.getStatus();
        int trystatus = elistBean.getTrystatus();
        List<String> eventList = elistBean.getEvent();
        String showmoney = elistBean.getShowmoney()+"";
        int taskcolor = elistBean.getTaskcolor();
        String tasktitle = elistBean.getTasktitle();
        int numcolor = elistBean.getNumcolor();
        int moneycolor = elistBean.getMoneycolor();
        int tasktype = elistBean.getTasktype();
        // Old children must go first because the event loop below appends new TextViews; without
        // this a recycled row would stack the lines of every entry it has shown.
        binding.llName.removeAllViews();
        String playmemo = elistBean.getPlaymemo();
        String awardeggs = elistBean.getAwardeggs();
        String awardmoney = elistBean.getAwardmoney();
        String tagShow = elistBean.getTagshow();
        String hzshow = elistBean.getHzshow();
        // hzshow takes priority over tagShow, and the image is hidden only when both are null or
        // empty. Example: an empty hzshow with tagShow holding a URL loads the tagShow image.
        if (!TextUtils.isEmpty(hzshow)){
            binding.ivTip.setVisibility(View.VISIBLE);
            GlideUtils.loadUrl(hzshow,binding.ivTip,0,0,0,0);
        }else if (!TextUtils.isEmpty(tagShow)){
            binding.ivTip.setVisibility(View.VISIBLE);
            GlideUtils.loadUrl(tagShow,binding.ivTip,0,0,0,0);
        }else {
            binding.ivTip.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(playmemo)){
            binding.llTip.setVisibility(View.VISIBLE);
            binding.tvTip.setVisibility(View.VISIBLE);
            binding.tvTip.setText(playmemo);
            float radius2 = ScreenUtils.dip2px(4, context);
            // The same radius is passed for all four corners of the light memo background.
            BackGradientDrawableUtils.setBackCornersSolid(binding.llTip, Color.parseColor("#F5F8FF"), new float[]{radius2, radius2, radius2, radius2});
        }else {
            binding.llTip.setVisibility(View.GONE);
            binding.tvTip.setVisibility(View.GONE);
        }

        /**
         * 多余的显示红包
         * red
         */
        String redmoney = elistBean.getRedmoney();
        // The strip shows for any non-empty amount except the exact string "0", so "0.00" still
        // shows it; the amount is placed between a fixed prefix and suffix.
        if (!TextUtils.isEmpty(redmoney) && !redmoney.equals("0")){
            binding.llRed.setVisibility(View.VISIBLE);
            binding.includeRed.tvRedEnvelopesRight.setText("多奖"+redmoney+"元");
        }else {
            binding.llRed.setVisibility(View.GONE);
        }

        // A null or empty list leaves the container empty. Otherwise each string is URL-decoded
        // when non-empty, then rendered as HTML in its own wrap-content TextView at 14sp in dark
        // gray, in list order.
        if (eventList!=null && eventList.size()>0){
            for (int i = 0;i < eventList.size();i ++){
                String decode = eventList.get(i);
                if (!TextUtils.isEmpty(decode)){
                    decode = URLDecoder.decode(decode);
                    LogUtils.i(decode);
                }
                TextView textView = new TextView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(layoutParams);
                textView.setText(Html.fromHtml(decode));
                textView.setTextSize(14);
                textView.setTextColor(Color.parseColor("#333333"));
                binding.llName.addView(textView);
            }
        }

        // The badge shows the 1-based position, so the first row reads 1.
        binding.tvCode.setText(""+(position+1));
        binding.tvPriceNew.setText(awardeggs);
        binding.tvPriceWxNew.setText(""+awardmoney);

        AppUtils.setTextCustomeSize(context,binding.tvPriceNew);
        AppUtils.setTextCustomeSize(context,binding.tvPriceWxNew);
        // Only the money price stays visible; the egg price view is hidden after its text is set.
        binding.tvPriceNew.setVisibility(View.GONE);
        binding.tvPriceWxNew.setVisibility(View.VISIBLE);
        // The first branch needs isbind 1, uStatus 2 and tasktype 2 together. Otherwise tasktype 3
        // gives the solid white state, and everything else gets the stroked style, including
        // tasktype 2 when the screen flags don't match. Example: isbind 1, uStatus 1 and tasktype
        // 2 fall through to the stroked branch.
        if (isbind==1 && uStatus==2 && tasktype==2){
            binding.tvLqjl.setText("待领取");
            float radius5 = ScreenUtils.dip2px(90, context);
            BackGradientDrawableUtils.setBackCornersSolid(binding.tvLqjl, Color.parseColor("#FF5D51"), new float[]{radius5, radius5, radius5, radius5});
            binding.tvLqjl.setTextColor(context.getResources().getColor(R.color.white));
        }else if (tasktype==3){
            binding.tvLqjl.setText("已领取");
            float radius5 = ScreenUtils.dip2px(90, context);
            BackGradientDrawableUtils.setBackCornersSolid(binding.tvLqjl, Color.parseColor("#FFFFFF"), new float[]{radius5, radius5, radius5, radius5});
            binding.tvLqjl.setTextColor(context.getResources().getColor(R.color.cpl_right_nn));
        }else {
            binding.tvLqjl.setText("立即试玩");
            float radius5 = ScreenUtils.dip2px(90, context);
            BackGradientDrawableUtils.setBackCornersStroke(binding.tvLqjl, Color.parseColor("#FFFFFF"), ScreenUtils.dip2px(1, context),Color.parseColor("#FFA29B"), new float[]{radius5, radius5, radius5, radius5});
            binding.tvLqjl.setTextColor(context.getResources().getColor(R.color.cpl_right_ljsw_one));
        }

        // The description is hidden when the title is null or empty, but its text is set in both
        // cases.
        if (TextUtils.isEmpty(tasktitle)){
            binding.tvDes.setVisibility(View.GONE);
        }else {
            binding.tvDes.setVisibility(View.VISIBLE);
        }
        binding.tvDes.setText(tasktitle);

        // Only taskcolor 0 and 1 set a color; any other value leaves whatever color the view had
        // from the layout or a previous bind.
        if (taskcolor==0){
            binding.tvDes.setTextColor(context.getResources().getColor(R.color.gray));
        }else if (taskcolor==1){
            binding.tvDes.setTextColor(context.getResources().getColor(R.color.profit));
        }

        // numcolor 0 always gives the light badge. numcolor 1 gives it only for tasktype 2 or 3,
        // and otherwise a blue badge with white text. Other values leave the badge as it was.
        if (numcolor==0){
            binding.tvCode.setTextColor(context.getResources().getColor(R.color.cpl_code_item));
            float radius5 = ScreenUtils.dip2px(90, context);
            BackGradientDrawableUtils.setBackCornersSolid(binding.tvCode, Color.parseColor("#ECF6FF"), new float[]{radius5, radius5, radius5, radius5});
        }else if (numcolor==1){
            if (tasktype==3 || tasktype==2){
                binding.tvCode.setTextColor(context.getResources().getColor(R.color.cpl_code_item));
                float radius5 = ScreenUtils.dip2px(90, context);
                BackGradientDrawableUtils.setBackCornersSolid(binding.tvCode, Color.parseColor("#ECF6FF"), new float[]{radius5, radius5, radius5, radius5});
            }else {
                binding.tvCode.setTextColor(context.getResources().getColor(R.color.white));
                float radius5 = ScreenUtils.dip2px(90, context);
                BackGradientDrawableUtils.setBackCornersSolid(binding.tvCode, Color.parseColor("#6990FF"), new float[]{radius5, radius5, radius5, radius5});
            }
        }

        // These color tvPrice and tvPriceWx, not the tvPriceNew and tvPriceWxNew views filled
        // above; values other than 0 and 1 change nothing.
        if (moneycolor==0){
            binding.tvPrice.setTextColor(context.getResources().getColor(R.color.gray));
            binding.tvPriceWx.setTextColor(context.getResources().getColor(R.color.gray));
        }else if (moneycolor==1){
            binding.tvPrice.setTextColor(context.getResources().getColor(R.color.profit));
            binding.tvPriceWx.setTextColor(context.getResources().getColor(R.color.profit));
        }

    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemCplWorkBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);

        }

        public ItemCplWorkBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemCplWorkBinding binding) {
            this.binding = binding;
        }

    }
}
