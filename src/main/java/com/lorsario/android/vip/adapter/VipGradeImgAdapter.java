/*
 * Shows a level's ticket list, one row per ticket with its amount, its name and its count. The
 * list is held by reference and read by index on each bind.
 */
package com.lorsario.android.vip.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.vip.data.VipCenterBean;

import java.util.List;

public class VipGradeImgAdapter extends RecyclerView.Adapter<VipGradeImgAdapter.ViewHolder> {

    private Activity activity;
    private List<VipCenterBean.Viplist.Ticketlist> vipticketlist;

    public VipGradeImgAdapter(Activity activity, List<VipCenterBean.Viplist.Ticketlist> vipticketlist) {
        this.activity = activity;
        this.vipticketlist = vipticketlist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(View.inflate(activity, R.layout.item_vip_grade_img, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The price view is passed to AppUtils.setTextCustomeSize before its text is set, on every
        // bind since holders are recycled.
        AppUtils.setTextCustomeSize(activity,holder.tvPrice);
        VipCenterBean.Viplist.Ticketlist ticketlist = vipticketlist.get(position);
        holder.tvPrice.setText(ticketlist.getTicketmoney());
        holder.tvTitle.setText(ticketlist.getTicketname());
        // Appending an empty string turns the count into a String, so setText takes it as text; a
        // bare int would select the resource-id overload instead.
        holder.tvNum.setText(ticketlist.getTicketnum() + "");
    }

    @Override
    public int getItemCount() {
        return vipticketlist.size();
    }

    /**
     * Finds the three text views once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvPrice, tvTitle, tvNum;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvNum = itemView.findViewById(R.id.tv_num);

        }
    }
}
