/*
 * Lists search results. Each row has a highlighted title, a picture, an intro, a payout amount, an
 * optional issue label and at most one kind of badge. The holder looks up its views once when
 * created. onBindViewHolder fills them from the ListBean at that position, passing the stored
 * search text so matches in the title can be styled. The badge follows a fixed priority over three
 * integer flags.
 */
package com.lorsario.android.work.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.work.data.SearchData;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchHolder> {
    private List<SearchData.ListBean> list;
    /**
     * The searched text, given to StringUtils.matcherSearchTitle along with each title and a
     * color.
     */
    private String select;
    private Activity context;

    public SearchAdapter(Activity context, List<SearchData.ListBean> listBeans, String select) {
        list = listBeans;
        this.context = context;
        this.select = select;
    }

    @NonNull
    @Override
    public SearchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent view. The holder's constructor then finds every child view once.
        SearchHolder searchHolder = new SearchHolder(View.inflate(context, R.layout.item_search, null));
        return searchHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchHolder holder, int position) {
        SearchData.ListBean listBean = list.get(position);
        // Color.parseColor turns the hex literal into an ARGB int for the match styling.
        holder.tvTitle.setText(StringUtils.matcherSearchTitle(Color.parseColor("#FF5D51"),
                listBean.getAdname(), select));

        GlideUtils.loadUrl(listBean.getImgurl(), holder.ivPic, R.mipmap.img_good_default,
                R.mipmap.img_good_default, R.mipmap.img_good_default, 1);
        holder.tvContact.setText(listBean.getIntro());
        // The amount is shown between "+" and a fixed suffix: a dismoney of "2" becomes "+2元".
        holder.tvMoney.setText("+" + listBean.getDismoney() + "元");
        AppUtils.setTextCustomeSize(context, holder.tvMoney);
        int isexclusive = listBean.getIsexclusive();
        int isfastaward = listBean.getIsfastaward();
        int iswechat = listBean.getIswechat();
        String edition = listBean.getEdition();
        // A non-empty edition must be decimal integer text, or Integer.parseInt throws
        // NumberFormatException and the bind fails. "0" hides the label, and "3" shows "3" with a
        // fixed suffix. A null or empty edition never reaches the parse, because isEmpty is
        // checked first.
        if (!TextUtils.isEmpty(edition) && edition != null && Integer.parseInt(edition) != 0) {
            holder.tvNumPeriods.setVisibility(View.VISIBLE);
            holder.tvNumPeriods.setText(edition + "期");
        } else {
            holder.tvNumPeriods.setVisibility(View.GONE);
        }
        // isfastaward == 1 wins over the other flags, then isexclusive, then iswechat. For
        // example, isfastaward 1 with iswechat 1 shows only ivWxTxT. Hidden badges use INVISIBLE
        // rather than GONE, so they keep their space and the row layout does not shift.
        if (isfastaward == 1) {
            holder.ivWxTx.setVisibility(View.INVISIBLE);
            holder.ivWxHb.setVisibility(View.INVISIBLE);
            holder.ivWxTxT.setVisibility(View.VISIBLE);
            holder.ivExclusiveTv.setVisibility(View.INVISIBLE);
        } else {
            if (isexclusive == 1) {
                holder.ivWxTx.setVisibility(View.INVISIBLE);
                holder.ivWxHb.setVisibility(View.INVISIBLE);
                holder.ivWxTxT.setVisibility(View.INVISIBLE);
                holder.ivExclusiveTv.setVisibility(View.VISIBLE);
            } else if (iswechat == 1) {
                holder.ivWxTx.setVisibility(View.VISIBLE);
                holder.ivWxHb.setVisibility(View.VISIBLE);
                holder.ivWxTxT.setVisibility(View.INVISIBLE);
                holder.ivExclusiveTv.setVisibility(View.INVISIBLE);
            } else {
                holder.ivWxTx.setVisibility(View.INVISIBLE);
                holder.ivWxHb.setVisibility(View.INVISIBLE);
                holder.ivWxTxT.setVisibility(View.INVISIBLE);
                holder.ivExclusiveTv.setVisibility(View.INVISIBLE);
            }
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called with it.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }

    }

    public class SearchHolder extends RecyclerView.ViewHolder {

        private final TextView tvTitle;
        private final TextView tvContact;
        private final TextView tvMoney;
        private final ImageView ivPic;
        private final ImageView ivWxHb;
        private final ImageView ivExclusiveTv;
        private final ImageView ivWxTx;
        private final ImageView ivWxTxT;
        private final TextView tvNumPeriods;

        public SearchHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_content_title);
            tvContact = itemView.findViewById(R.id.tv_contact);
            tvMoney = itemView.findViewById(R.id.tv_money);
            ivPic = itemView.findViewById(R.id.iv_pic);
            ivWxHb = itemView.findViewById(R.id.iv_wx_hb);
            ivExclusiveTv = itemView.findViewById(R.id.iv_exclusive_tv);
            ivWxTx = itemView.findViewById(R.id.iv_wx_tx);
            ivWxTxT = itemView.findViewById(R.id.iv_wx_tx_t);
            tvNumPeriods = itemView.findViewById(R.id.tv_num_periods);
        }
    }
}
