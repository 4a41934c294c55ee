/*
 * Binds feedback records into rows that show the type, description, time and status text, and
 * colours the status by its numeric state. A row whose record has a reply shows a button, labelled
 * from the record, that opens NewsCenterActivity with getNoticecnt(). Only the first row shows the
 * top divider view. The list is read directly by index, so the caller owns it and must notify the
 * adapter after changing it.
 */
package com.lorsario.android.activity.customer.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.activity.customer.data.FeedBackRecordBean;
import com.lorsario.android.mycenter.activity.NewsCenterActivity;

import java.util.List;

public class FeedBackRecordAdapter extends RecyclerView.Adapter<FeedBackRecordAdapter.FeedBackRecordHolder> {
    private  Activity activity;
    private   List<FeedBackRecordBean.ListBean> feedlist;

    public FeedBackRecordAdapter(Activity activity, List<FeedBackRecordBean.ListBean> feedlist) {
        this.activity=activity;
        this.feedlist=feedlist;
    }

    @Override
    public FeedBackRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FeedBackRecordHolder(View.inflate(activity,R.layout.item_feedback_record,null));
    }

    @Override
    public void onBindViewHolder(@NonNull FeedBackRecordHolder holder, int position) {

        FeedBackRecordBean.ListBean listBean = feedlist.get(position);
        holder.tvType.setText(listBean.getType());
        holder.tvDescription.setText(listBean.getDescription());
        holder.tvTime.setText(listBean.getItime());
        holder.tvStatue.setText(listBean.getStatus());
        int state = listBean.getState();

        // States 0 and 3 share one colour, and states 1 and 2 each have their own. A state outside
        // 0 to 3 has no case, so the text colour is left as it was.
        switch (state){
            case 0:
                holder.tvStatue.setTextColor(Color.parseColor("#444444"));
                break;
            case 1:
                holder.tvStatue.setTextColor(Color.parseColor("#F66957"));
                break;
            case 2:
                holder.tvStatue.setTextColor(Color.parseColor("#FF5D51"));
                break;
            case 3:
                holder.tvStatue.setTextColor(Color.parseColor("#444444"));
                break;
        }

        // Only hasreply 1 shows tvLook. The GONE branch is needed because a recycled holder may
        // have shown the button before.
        int hasreply = listBean.getHasreply();
        if(1==hasreply){
            holder.tvLook.setVisibility(View.VISIBLE);
            holder.tvLook.setText(listBean.getReplybtn());
            // The listener captures listBean from this bind, so the notice count passed on is that
            // of the record last bound to the holder.
            holder.tvLook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewsCenterActivity.launch(activity,listBean.getNoticecnt());
                }
            });
        }else{
            holder.tvLook.setVisibility(View.GONE);
        }
        // Only position 0 shows view_first_line; the else branch resets recycled holders that were
        // once at the top.
        if(position==0){
            holder.viewFirstLine.setVisibility(View.VISIBLE);
        }else{
            holder.viewFirstLine.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return feedlist.size();
    }
    /**
     * Caches the row's views when the layout is inflated, so each bind only sets text, colour and
     * visibility.
     */
    class FeedBackRecordHolder extends RecyclerView.ViewHolder{

        private TextView tvType;
        private TextView tvDescription;
        private TextView tvTime;
        private TextView tvStatue;
        private TextView tvLook;
        private  final View viewFirstLine;

        public FeedBackRecordHolder(View itemView) {
            super(itemView);
            tvType = (TextView) itemView.findViewById(R.id.tv_type);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvStatue = (TextView) itemView.findViewById(R.id.tv_statue);
            tvLook = (TextView) itemView.findViewById(R.id.tv_look);
            viewFirstLine = itemView.findViewById(R.id.view_first_line);
            tvDescription = (TextView) itemView.findViewById(R.id.tv_description);
        }
    }
}
