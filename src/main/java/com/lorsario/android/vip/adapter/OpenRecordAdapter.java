/*
 * Lists VIP purchase records, one row per entry: level name, record time, a validity range split
 * over two views, and an amount. The list is kept by reference and read by index on each bind.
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

public class OpenRecordAdapter extends RecyclerView.Adapter<OpenRecordAdapter.ViewHolder> {

    private Activity activity;
    /**
     * Must not be null; its size is the item count and each bind reads the entry at the bound
     * position.
     */
    private List<VipOpenRecordBean.OpenListBean> vipOpenList;

    public OpenRecordAdapter(Activity activity, List<VipOpenRecordBean.OpenListBean> vipOpenList) {
        this.activity = activity;
        this.vipOpenList = vipOpenList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(View.inflate(activity, R.layout.item_open_record, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VipOpenRecordBean.OpenListBean openList = vipOpenList.get(position);
        holder.tvName.setText(openList.getVipname());
        holder.tvTime.setText(openList.getItime());
        // The tilde is appended to the start date so the two views read together as a range; start
        // "A" and end "B" display as "A~" and "B".
        holder.tvStartTime.setText(openList.getStartdate() + "~");
        holder.tvEndTime.setText(openList.getEnddate());
        holder.tvMoney.setText(openList.getVipmoney());
    }

    @Override
    public int getItemCount() {
        return vipOpenList.size();
    }

    /**
     * Holds the five text views of one row, found once when the row is inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName, tvTime, tvStartTime, tvEndTime, tvMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvStartTime = itemView.findViewById(R.id.tv_start_time);
            tvEndTime = itemView.findViewById(R.id.tv_end_time);
            tvMoney = itemView.findViewById(R.id.tv_money);

        }
    }
}
