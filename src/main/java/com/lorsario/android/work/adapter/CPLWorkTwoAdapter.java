/*
 * Fills each row of a RecyclerView with one ElistBean reward step, using data binding.
 * onCreateViewHolder inflates item_cpl_work and keeps its binding on the holder. onBindViewHolder
 * reads the bean's strings, ints and event list, then sets visibility, text, images and colours
 * for every view in the row. The adapter holds isbind and uStatus for the whole list, and both
 * feed the status button, so the caller should set them before the rows are bound or call a notify
 * afterwards.
 */
package com.lorsario.android.work.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;
import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemCplWorkBinding;
import com.lorsario.android.fragment.welfare.NewWelfareActivity;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.weigth.BackGradientDrawableUtils;
import com.lorsario.android.work.data.HighWorkDetailData;

import java.net.URLDecoder;
import java.util.List;

public class CPLWorkTwoAdapter extends RecyclerView.Adapter<CPLWorkTwoAdapter.ViewHolder> {

    /**
     * This is the caller's own list instance, not a copy. getItemCount reads its size, so changes
     * made to it only appear after a notify call.
     */
    private List<HighWorkDetailData.AdAwardListPayBean.ElistBean> lists;
    private Activity context;
    /**
     * It must equal 2, together with isbind == 1 and tasktype == 2, for a row to show the "待领取"
     * state. It defaults to 0, so without setuStatus that state never appears.
     */
    private int uStatus;
    private int isbind;
    /**
     * It is only read and written through isWx and setWx; onBindViewHolder does not read it.
     */
    private boolean isWx = false;

    public CPLWorkTwoAdapter(List<HighWorkDetailData.AdAwardListPayBean.ElistBean> list, Activity context) {
        lists = list;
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

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; passing parent
        // still lets the layout's own layout params be applied.
        ItemCplWorkBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_cpl_work, parent, false);
        ViewHolder holder = new ViewHolder(mBinding.getRoot());
        // The holder keeps the binding so onBindViewHolder can reach the row's views without any
        // findViewById lookups.
        holder.setBinding(mBinding);
        return holder;
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemCplWorkBinding binding = holder.getBinding();
        HighWorkDetailData.AdAwardListPayBean.ElistBean awardListBean = lists.get(position);
        String hzshow = awardListBean.getHzshow();
        // An empty hzshow shows the tvLqjl status button. A non-empty one hides the button and
        // puts hzshow into tvFanliDes. Both branches hide llBottomDes and llFanliDes.
        if (TextUtils.isEmpty(hzshow)) {
            binding.llBottomDes.setVisibility(View.GONE);
            binding.llFanliDes.setVisibility(View.GONE);
            binding.tvLqjl.setVisibility(View.VISIBLE);
        } else {
            binding.llBottomDes.setVisibility(View.GONE);
            binding.llFanliDes.setVisibility(View.GONE);
            binding.tvFanliDes.setText(hzshow);
            binding.tvLqjl.setVisibility(View.GONE);
            // The 4dp radius, converted to pixels, is used for all four corners.
            float radius2 = ScreenUtils.dip2px(4, context);
            BackGradientDrawableUtils.setBackCornersSolid(binding.tvBottomDes, Color.parseColor("#EEF2FE"), new float[]{radius2,radius2,radius2,radius2});
        }
        // The listener is set again on every bind. It sends event 2005 through
        // AppUtils.buryingPoit and then launches NewWelfareActivity with 1L.
        binding.llBottomDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.buryingPoit(context,2005);
                NewWelfareActivity.Companion.launch(context,1L);
            }
        });
        String showeggs = awardListBean.getShoweggs();
        List<String> eventList = awardListBean.getEventList();
        String showmoney = awardListBean.getShowmoney(); //微信对应的钱
        int taskcolor = awardListBean.getTaskcolor();
        String tasktitle = awardListBean.getTasktitle();
        int numcolor = awardListBean.getNumcolor();
        int moneycolor = awardListBean.getMoneycolor();
        int tasktype = awardListBean.getTasktype();
        String playmemo = awardListBean.getPlaymemo();
        String awardeggs = awardListBean.getAwardeggs();
        String awardmoney = awardListBean.getAwardmoney();
        String tagShow = awardListBean.getTagshow();
        // ivTip takes its source in this order: hzshow first, then tagshow, and it is hidden when
        // both are empty. The chosen string goes to GlideUtils.loadUrl as the image address.
        if (!TextUtils.isEmpty(hzshow)) {
            tagShow = hzshow;
            binding.ivTip.setVisibility(View.VISIBLE);
            GlideUtils.loadUrl(tagShow, binding.ivTip,0,0,0,0);
        } else if (!TextUtils.isEmpty(tagShow)) {
            binding.ivTip.setVisibility(View.VISIBLE);
            GlideUtils.loadUrl(tagShow, binding.ivTip,0,0,0,0);
        } else {
            binding.ivTip.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(playmemo)) {
            binding.llTip.setVisibility(View.VISIBLE);
            binding.tvTip.setVisibility(View.VISIBLE);
            binding.tvTip.setText(playmemo);
            float radius2 = ScreenUtils.dip2px(4, context);
            BackGradientDrawableUtils.setBackCornersSolid(binding.llTip, Color.parseColor("#F5F8FF"), new float[]{radius2, radius2, radius2, radius2});
        } else {
            binding.llTip.setVisibility(View.GONE);
            binding.tvTip.setVisibility(View.GONE);
        }
        String redmoney = awardListBean.getRedmoney();
        // The string "0" is treated like an empty one and hides the row. Any other value, for
        // example "1.5", becomes "多奖1.5元".
        if (!TextUtils.isEmpty(redmoney) && !redmoney.equals("0")) {
            binding.llRed.setVisibility(View.VISIBLE);
            binding.includeRed.tvRedEnvelopesRight.setText("多奖" + redmoney + "元"); //红包
        } else {
            binding.llRed.setVisibility(View.GONE);
        }
        // A recycled holder still holds the TextViews from its previous row. Clearing them first
        // keeps labels from piling up across binds.
        binding.llName.removeAllViews();
        if (eventList != null && eventList.size() > 0) {
            for (int i = 0; i < eventList.size(); i++) {
                String s = eventList.get(i);
                if (!TextUtils.isEmpty(s)) {
                    // The one-argument decode uses the platform default charset. It turns %XX
                    // escapes back into characters and '+' into a space.
                    s = URLDecoder.decode(s);
                    Logger.i("gk..." + s);
                    // When hzshow is set, only the text before the first full-width "（" is kept,
                    // so "Level 5（bonus）" becomes "Level 5". Text without that character comes
                    // back whole from split, so it stays unchanged.
                    if (!TextUtils.isEmpty(hzshow)) {
                        String[] split = s.split("（");
                        if (split != null && split.length > 0) {
                            s = split[0];
                            Logger.i("gk..." + s);
                        }
                    }
                }
                // A null or empty entry is not decoded, but it still gets its own TextView.
                TextView textView = new TextView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(layoutParams);
                // Html.fromHtml renders any markup in the decoded text instead of showing it as
                // plain characters.
                textView.setText(Html.fromHtml(s));
                textView.setTextSize(14f);
                textView.setTextColor(Color.parseColor("#222222"));
                binding.llName.addView(textView);
            }
        }
        // The row number is 1-based, so position 0 shows "1".
        binding.tvCode.setText(position + 1 + "");
        binding.tvPrice.setText(showeggs);
        binding.tvPriceWx.setText("+" + showmoney + "元");
        binding.tvPriceNew.setText(awardeggs);
        binding.tvPriceWxNew.setText(awardmoney + "");
        AppUtils.setTextCustomeSize(context, binding.tvPriceNew);
        AppUtils.setTextCustomeSize(context, binding.tvPriceWxNew);
        // tvPriceNew is always hidden and tvPriceWxNew is always shown, whatever the bean holds.
        binding.tvPriceNew.setVisibility(View.GONE);
        binding.tvPriceWxNew.setVisibility(View.VISIBLE);
        // The button has three states. If tasktype is 2 but isbind or uStatus do not match, the
        // row gets the "立即试玩" outline style, the same as any other tasktype except 3.
        if (isbind == 1 && uStatus == 2 && tasktype == 2) {
            binding.tvLqjl.setText("待领取");
            float radius2 = ScreenUtils.dip2px(90, context);
            BackGradientDrawableUtils.setBackCornersSolid(binding.tvLqjl, Color.parseColor("#FF5D51"), new float[]{radius2, radius2, radius2, radius2});
            binding.tvLqjl.setTextColor(context.getResources().getColor(R.color.white));
        } else if (tasktype == 3) {
            binding.tvLqjl.setText("已领取");
            float radius2 = ScreenUtils.dip2px(90, context);
            BackGradientDrawableUtils.setBackCornersSolid(binding.tvLqjl, Color.parseColor("#FFFFFF"), new float[]{radius2, radius2, radius2, radius2});
            binding.tvLqjl.setTextColor(context.getResources().getColor(R.color.cpl_right_nn));
        } else {
            binding.tvLqjl.setText("立即试玩");
            float radius2 = ScreenUtils.dip2px(90, context);
            BackGradientDrawableUtils.setBackCornersStroke(binding.tvLqjl, Color.parseColor("#FFFFFF"), ScreenUtils.dip2px(1, context), Color.parseColor("#FFA29B"), new float[]{radius2, radius2, radius2, radius2});
            binding.tvLqjl.setTextColor(context.getResources().getColor(R.color.cpl_right_ljsw_one));
        }
        // The title text is set even when it is empty, so a hidden tvDes never keeps an older
        // row's text.
        if (TextUtils.isEmpty(tasktitle)) {
            binding.tvDes.setVisibility(View.GONE);
        } else {
            binding.tvDes.setVisibility(View.VISIBLE);
        }
        binding.tvDes.setText(tasktitle);
        // A taskcolor other than 0 or 1 changes nothing here, so a recycled row keeps the colour
        // from its last bind. numcolor and moneycolor below behave the same way.
        if (taskcolor == 0) {
            binding.tvDes.setTextColor(context.getResources().getColor(R.color.gray));
        } else if (taskcolor == 1) {
            binding.tvDes.setTextColor(context.getResources().getColor(R.color.profit));
        }
        if (numcolor == 0) {
            binding.tvCode.setTextColor(context.getResources().getColor(R.color.cpl_code_item));
            float radius2 = ScreenUtils.dip2px(90, context);
            BackGradientDrawableUtils.setBackCornersSolid(binding.tvCode, Color.parseColor("#ECF6FF"), new float[]{radius2, radius2, radius2, radius2});
        } else if (numcolor == 1) {
            // With numcolor 1, rows in state 2 or 3 use the same light badge as numcolor 0. All
            // other rows get white text on a blue badge.
            if (tasktype == 3 || tasktype == 2) { //tasktype 2 是待领取 3是已领取
                binding.tvCode.setTextColor(context.getResources().getColor(R.color.cpl_code_item));
                float radius2 = ScreenUtils.dip2px(90, context);
                BackGradientDrawableUtils.setBackCornersSolid(binding.tvCode, Color.parseColor("#ECF6FF"), new float[]{radius2, radius2, radius2, radius2});
            } else {
                binding.tvCode.setTextColor(context.getResources().getColor(R.color.white));
                float radius2 = ScreenUtils.dip2px(90, context);
                BackGradientDrawableUtils.setBackCornersSolid(binding.tvCode, Color.parseColor("#6990FF"), new float[]{radius2, radius2, radius2, radius2});
            }
        }
        if (moneycolor == 0) {
            binding.tvPrice.setTextColor(context.getResources().getColor(R.color.gray));
            binding.tvPriceWx.setTextColor(context.getResources().getColor(R.color.gray));
        } else if (moneycolor == 1) {
            binding.tvPrice.setTextColor(context.getResources().getColor(R.color.profit));
            binding.tvPriceWx.setTextColor(context.getResources().getColor(R.color.profit));
        }
    }


    @Override
    public int getItemCount() {
        // lists must be non-null, because its size is read directly.
        return lists.size();
    }

    /**
     * binding stays null until onCreateViewHolder calls setBinding, right after it builds the
     * holder.
     */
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
