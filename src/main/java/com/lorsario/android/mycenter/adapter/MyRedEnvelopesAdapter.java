/*
 * Lists the user's current red envelopes with amount, remark, title, content, a status label and
 * an optional badge image. onBindViewHolder fills the holder's cached views from the item and
 * loads the badge from the tips URL when one is present. It also sets a click listener on the
 * status label; tapping it opens CashWithdrawalActivity only for envelopes whose status is 0. The
 * amount gets a font read from the app assets on each bind.
 */
package com.lorsario.android.mycenter.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.kotlin.my.CashWithdrawalActivity;
import com.lorsario.android.mycenter.data.MyRedEnvelopesBean;
import com.lorsario.android.util.GlideUtils;

import java.util.List;

public class MyRedEnvelopesAdapter extends RecyclerView.Adapter<MyRedEnvelopesAdapter.MyRedEnvelopesHolder> {

    private Activity activity;
    private List<MyRedEnvelopesBean.ItemsBean> list;

    public MyRedEnvelopesAdapter(Activity activity, List<MyRedEnvelopesBean.ItemsBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public MyRedEnvelopesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row is not attached and RecyclerView assigns it
        // default layout parameters.
        return new MyRedEnvelopesHolder(View.inflate(activity, R.layout.item_my_red_envelope, null));
    }

    @Override
    public void onBindViewHolder(MyRedEnvelopesHolder holder, int position) {
        MyRedEnvelopesBean.ItemsBean itemsBean = list.get(position);
        holder.tvContent.setText(itemsBean.getContent());
        holder.tvTitle.setText(itemsBean.getTitle());
        holder.tvRedMoney.setText(itemsBean.getHongbao());
        holder.tvRedMoneyTip.setText(itemsBean.getRemark());
        holder.tvUse.setText(itemsBean.getStatusmsg());
        setTextStyle(holder.tvRedMoney);

        int status = itemsBean.getStatus();
        String tips = itemsBean.getTips();
        int changemoney = itemsBean.getChangemoney();

        // The tips string is used as the badge image URL; null or "" hides the badge, and anything
        // else shows it and starts a load.
        if (TextUtils.isEmpty(tips)) {
            holder.ivSurplusDay.setVisibility(View.GONE);
        } else {
            holder.ivSurplusDay.setVisibility(View.VISIBLE);
            GlideUtils.loadUrl(tips, holder.ivSurplusDay, 0, 0, 0, 0);
        }

        // Each bind replaces the listener and captures this item's status and changemoney, so a
        // recycled row acts on its current item. When status is not 0, the tap does nothing.
        holder.tvUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status == 0) {
                    // Passes the "redEnvelope" source tag, changemoney turned into a string by
                    // concatenation (for example 5 becomes "5"), the envelope id and the amount
                    // text.
                    CashWithdrawalActivity.Companion.launch(activity,"redEnvelope",
                            "" + changemoney,itemsBean.getRid(),itemsBean.getHongbao());
                }
            }
        });
    }



    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyRedEnvelopesHolder extends RecyclerView.ViewHolder {
        private TextView tvRedMoney;
        private TextView tvRedMoneyTip;
        private TextView tvContent;
        private TextView tvTitle;
        private TextView tvUse;
        private ImageView ivSurplusDay;

        public MyRedEnvelopesHolder(View itemView) {
            super(itemView);
            tvRedMoney = itemView.findViewById(R.id.tv_red_money);
            tvRedMoneyTip = itemView.findViewById(R.id.tv_red_money_tip);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvUse = itemView.findViewById(R.id.tv_use);
            ivSurplusDay = itemView.findViewById(R.id.iv_surplus_day);
        }
    }

    /**
     * Builds a new Typeface from the asset on every call; createFromAsset throws if the font file
     * is missing from assets.
     */
    private void setTextStyle(TextView tv) {
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/DINPRO-MEDIUM.OTF");
        tv.setTypeface(typeface);
    }
}
