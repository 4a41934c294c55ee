/*
 * Lists completed tasks. Each row has a title, a picture, event text, an earned amount, an
 * optional issue label and at most one badge. The holder finds its views once, and
 * onBindViewHolder fills them from the ListBean at that position. The event and amount strings are
 * treated as HTML. Badges follow the same priority as SearchAdapter: fast award, then exclusive,
 * then wechat.
 */
package com.lorsario.android.work.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.work.data.TaskCompletedBean;

import java.util.List;

public class TaskCompletedAdapter extends RecyclerView.Adapter<TaskCompletedAdapter.TaskCompleteHolder> {
    private Activity activity;
    private List<TaskCompletedBean.ListBean> taskList;

    public TaskCompletedAdapter(Activity activity, List<TaskCompletedBean.ListBean> taskList) {
        this.activity = activity;
        this.taskList = taskList;
    }

    @NonNull
    @Override
    public TaskCompleteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent view. The child views are looked up once in the holder
        // constructor.
        return new TaskCompleteHolder(View.inflate(activity, R.layout.item_task_completed, null));
    }

    @Override
    public void onBindViewHolder(@NonNull TaskCompleteHolder holder, int position) {
        TaskCompletedBean.ListBean listBean = taskList.get(position);
        holder.tvTitle.setText(listBean.getAdname());

        GlideUtils.loadUrl(listBean.getImgurl(), holder.ivPic, R.mipmap.img_good_default,
                R.mipmap.img_good_default, R.mipmap.img_good_default, 1);
        // Html.fromHtml turns the markup into styled spans, so tags in event and getmoney appear
        // as formatting rather than literal text.
        holder.tvContact.setText(Html.fromHtml(listBean.getEvent()));
        holder.tvMoney.setText(Html.fromHtml(listBean.getGetmoney()));
        int isexclusive = listBean.getIsexclusive();
        int isfastaward = listBean.getIsfastaward();
        int iswechat = listBean.getIswechat();
        String edition = listBean.getEdition();
        // Any non-empty edition is shown verbatim, with no number parsing or suffix, so "0" is
        // shown as "0". Only a null or empty edition hides the label.
        if (!TextUtils.isEmpty(edition)) {
            holder.tvNumPeriods.setVisibility(View.VISIBLE);
            holder.tvNumPeriods.setText(edition);
        } else {
            holder.tvNumPeriods.setVisibility(View.GONE);
        }
        // Fast award takes precedence: with isfastaward 1 and isexclusive 1, only ivWxTxT is
        // visible. INVISIBLE keeps each badge's space reserved, so the row layout stays fixed.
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
        // taskList must not be null, because size() on null throws NullPointerException.
        return taskList.size();
    }

    /**
     * Holds the nine child views found once at creation, so binding does not search the view tree
     * again.
     */
    class TaskCompleteHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle, tvContact, tvMoney, tvNumPeriods;
        private ImageView ivPic, ivWxHb, ivExclusiveTv, ivWxTx, ivWxTxT;

        public TaskCompleteHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            tvNumPeriods = itemView.findViewById(R.id.tv_num_periods);
            tvTitle = itemView.findViewById(R.id.tv_content_title);
            ivWxHb = itemView.findViewById(R.id.iv_wx_hb);
            tvContact = itemView.findViewById(R.id.tv_contact);
            tvMoney = itemView.findViewById(R.id.tv_money);
            ivExclusiveTv = itemView.findViewById(R.id.iv_exclusive_tv);
            ivWxTx = itemView.findViewById(R.id.iv_wx_tx);
            ivWxTxT = itemView.findViewById(R.id.iv_wx_tx_t);
        }
    }

}
