/*
 * Shows a list of recommended offers, one row per JoinRecommendData.ListBean in the list given to
 * the constructor. Each bind fills in the title, the image, a "+"-prefixed amount, an optional
 * edition label and at most one corner badge. It also hooks the row's click so that the row's
 * position goes to an OnItemClickListener set through setOnItemClickListener. Only the list
 * reference is stored, so getItemCount follows later changes to it, but the adapter never notifies
 * RecyclerView of those changes itself.
 */
package com.lorsario.android.work.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.work.data.JoinRecommendData;

import java.util.List;

/**
 * 功能描述: 参与成功推荐类型 的 适配器
 */
public class JoinRecommendRecyclerAdapter extends RecyclerView.Adapter<JoinRecommendRecyclerAdapter.JoinRecommendRecyclerHolder> {

    /**
     * Rows to show, kept as passed. It must not be null, because getItemCount calls size() on it.
     */
    private List<JoinRecommendData.ListBean> recommendDataList;
    private Activity activity;
    /**
     * Optional. While it is null, row clicks do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public JoinRecommendRecyclerAdapter(Activity activity, List<JoinRecommendData.ListBean> recommendDataList) {
        this.activity = activity;
        this.recommendDataList = recommendDataList;
    }

    @Override
    public JoinRecommendRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout root's layout_ attributes are not applied
        // against the RecyclerView.
        return new JoinRecommendRecyclerHolder(View.inflate(activity, R.layout.item_join_recommend, null));
    }

    @Override
    public void onBindViewHolder(JoinRecommendRecyclerHolder holder, final int position) {

        JoinRecommendData.ListBean listBean = recommendDataList.get(position);

        holder.tvTitle.setText(listBean.getAdname());
        GlideUtils.loadUrl(listBean.getImgurl(), holder.ivPic, R.mipmap.img_good_default, R.mipmap.img_good_default, R.mipmap.img_good_default, 1);
        // The amount is prefixed with "+", so 2.5 shows as "+2.5" before AppUtils restyles the
        // text.
        holder.tvMoney.setText("+" + listBean.getDismoney());
        AppUtils.setTextCustomeSize(activity, holder.tvMoney);

        int isexclusive = listBean.getIsexclusive();
        int isfastaward = listBean.getIsfastaward();
        int iswechat = listBean.getIswechat();

        String edition = listBean.getEdition();
        // A null or empty edition removes the label with GONE, so a recycled row does not keep the
        // previous item's edition.
        if (!TextUtils.isEmpty(edition)) {
            holder.tvNumPeriods.setVisibility(View.VISIBLE);
            holder.tvNumPeriods.setText(edition);
        } else {
            holder.tvNumPeriods.setVisibility(View.GONE);
        }

        // Badges go by priority: fast-award beats exclusive, which beats wechat. An item with
        // isfastaward and isexclusive both 1 shows only ivWxTxT. Every branch sets all three views
        // because holders are reused and would otherwise keep an earlier row's badge. INVISIBLE
        // keeps the badge's space in the layout.
        if (isfastaward == 1) { // 当前为 闪电提现类型
            holder.ivWxTx.setVisibility(View.INVISIBLE);
            holder.ivWxTxT.setVisibility(View.VISIBLE);
            holder.ivExclusiveTv.setVisibility(View.INVISIBLE);
        } else if (isexclusive == 1) { // 当前为 特惠类型
            holder.ivWxTx.setVisibility(View.INVISIBLE);
            holder.ivWxTxT.setVisibility(View.INVISIBLE);
            holder.ivExclusiveTv.setVisibility(View.VISIBLE);
        } else if (iswechat == 1) {  // 普通红包类型
            holder.ivWxTx.setVisibility(View.VISIBLE);
            holder.ivWxTxT.setVisibility(View.INVISIBLE);
            holder.ivExclusiveTv.setVisibility(View.INVISIBLE);
        } else { // 都不是-->隐藏
            holder.ivWxTx.setVisibility(View.INVISIBLE);
            holder.ivWxTxT.setVisibility(View.INVISIBLE);
            holder.ivExclusiveTv.setVisibility(View.INVISIBLE);
        }

        // 条目点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at this bind, not one looked up at click time.
                if (onItemClickListener != null)
                    onItemClickListener.OnItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return recommendDataList.size();
    }

    /**
     * Looks up each child view once per inflated row, so later binds only set values.
     */
    class JoinRecommendRecyclerHolder extends RecyclerView.ViewHolder {

        private ImageView ivPic;
        /**
         * 期数
         */
        private TextView tvNumPeriods;
        /**
         * 特惠角标
         */
        private ImageView ivExclusiveTv;
        /**
         * 普通红包角标
         */
        private ImageView ivWxTx;
        /**
         * 闪电提现/天天拆红包角标
         */
        private ImageView ivWxTxT;
        private TextView tvTitle;
        private TextView tvMoney;

        public JoinRecommendRecyclerHolder(View itemView) {
            super(itemView);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
            tvNumPeriods = (TextView) itemView.findViewById(R.id.tv_num_periods);
            ivExclusiveTv = (ImageView) itemView.findViewById(R.id.iv_exclusive_tv);
            ivWxTx = (ImageView) itemView.findViewById(R.id.iv_wx_tx);
            ivWxTxT = (ImageView) itemView.findViewById(R.id.iv_wx_tx_t);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvMoney = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(int item);
    }
}
