/*
 * Shows trade records from a VIP open-record response, one row per entry, with its content, its
 * time and its amount prefixed by a plus sign. The list is held by reference and read on every
 * bind, and the activity is used to inflate each row.
 */
package com.lorsario.android.vip.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.vip.data.VipOpenRecordBean;

import java.util.List;

public class LotteryRecordAdapter extends RecyclerView.Adapter<LotteryRecordAdapter.ViewHolder> {

    private Activity activity;
    private List<VipOpenRecordBean.TradeListBean> viptradeList;

    public LotteryRecordAdapter(Activity activity, List<VipOpenRecordBean.TradeListBean> viptradeList) {
        this.activity = activity;
        this.viptradeList = viptradeList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(View.inflate(activity, R.layout.item_lottery_record, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VipOpenRecordBean.TradeListBean tradeList = viptradeList.get(position);
        holder.tvName.setText(tradeList.getContent());
        holder.tvTime.setText(tradeList.getItime());
        // String concatenation adds the sign, so a value of "10" displays as "+10".
        holder.tvMoeny.setText("+" + tradeList.getTradenamenew());
    }

    @Override
    public int getItemCount() {
        return viptradeList.size();
    }

    /**
     * Caches the three text views of one row.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView tvName, tvTime,tvMoeny;
        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            // The id must match the tv_moeny spelling used in item_lottery_record.
            tvMoeny =itemView.findViewById(R.id.tv_moeny);

        }
    }
}
