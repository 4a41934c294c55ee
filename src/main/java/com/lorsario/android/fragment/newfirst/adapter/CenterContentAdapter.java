/*
 * Binds a list of ad entries into RecyclerView rows that show a name, an image, an optional tip
 * image and a reward amount. On each bind the amount is placed between fixed leading and trailing
 * characters and styled as a span. A tap on the row sends the entry's adid, app template and
 * position to the listener set through setOnItemClickListener. The list is stored by reference, so
 * binding and getItemCount read it as the caller last changed it.
 */
package com.lorsario.android.fragment.newfirst.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.fragment.newfirst.data.NewPeopleHomeBean;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.ScreenUtils;

import java.util.List;

public class CenterContentAdapter extends RecyclerView.Adapter<CenterContentAdapter.CenterContentHolder> {
    private Activity activity;
    private List<NewPeopleHomeBean.SupperadlistDTO> mSupperadList;
    OnItemClickListener onItemClickListener;

    public CenterContentAdapter(Activity activity, List<NewPeopleHomeBean.SupperadlistDTO> mSupperadList) {
        this.activity = activity;
        this.mSupperadList = mSupperadList;
    }

    @Override
    public CenterContentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so item views start detached and RecyclerView attaches them
        // later.
        return new CenterContentHolder(View.inflate(activity, R.layout.item_center_content, null));
    }

    @Override
    public void onBindViewHolder(CenterContentHolder holder, int position) {
        NewPeopleHomeBean.SupperadlistDTO supperadlistDTO = mSupperadList.get(position);
        holder.tvTitle.setText(supperadlistDTO.getAdname());

        // The amount sits between one leading and one trailing character, which the span range in
        // setTextStyle depends on; for a dismoney of 5 the text is 奖5元 and only the 5 is enlarged.
        setTextStyle(holder.tvMoney,"奖"+supperadlistDTO.getDismoney()+"元");
        AppUtils.setTextCustomeSize(activity,holder.tvMoney);
        GlideUtils.loadUrl(supperadlistDTO.getImgurl(), holder.ivHead, 0, 0, 0, 12);

        String tips = supperadlistDTO.getTips();
        // Rows are recycled, so the tip view is set to visible or gone on every bind; otherwise a
        // tip state left over from an earlier row could remain.
        if (!TextUtils.isEmpty(tips)) {
            holder.ivTip.setVisibility(View.VISIBLE);
            GlideUtils.loadUrl(supperadlistDTO.getTips(), holder.ivTip, 0, 0, 0, 0);
        } else {
            holder.ivTip.setVisibility(View.GONE);
        }
        // Captured before the lambda so each row's click reports the values bound to that row.
        long adid = supperadlistDTO.getAdid();

        holder.rlParent.setOnClickListener(v->{
            if(onItemClickListener!=null){
                onItemClickListener.onClick(adid,supperadlistDTO.getApptemplate(),position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSupperadList.size();
    }

    class CenterContentHolder extends RecyclerView.ViewHolder {
        private ImageView ivHead;
        private TextView tvTitle;
        private ImageView ivTip;
        private TextView tvMoney;
        private RelativeLayout rlParent;

        public CenterContentHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivTip = itemView.findViewById(R.id.iv_tip);
            tvMoney = (TextView) itemView.findViewById(R.id.tv_money);
            rlParent = (RelativeLayout) itemView.findViewById(R.id.rl_parent);
        }
    }

    public  void setTextStyle(TextView textView, String content) {
        SpannableString textSpanned1 = new SpannableString(content);
        // The span runs from index 1 to length minus 1, skipping the first and last characters, so
        // content needs at least two characters or the range is invalid.
        textSpanned1.setSpan(new AbsoluteSizeSpan(ScreenUtils.dip2px(16,activity)), 1, content.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(textSpanned1);

        SpannableString textSpanned2 = new SpannableString(content);
        textSpanned2.setSpan(new StyleSpan(Typeface.BOLD),1, content.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(textSpanned1);
    }

    public interface OnItemClickListener {
        void onClick(long id, int apptemplate, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
