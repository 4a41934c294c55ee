/*
 * Shows a list of reason rows, each with text and a check icon, and passes taps to an optional
 * listener. onBindViewHolder reads each item's reason and isChecked flag from the shared list, and
 * a tap only hands the row position to OnItemSelectListener. The adapter never changes isChecked
 * itself, so an icon changes only after the listener's owner updates the beans and the rows are
 * bound again.
 */
package com.lorsario.android.activity.cancellation.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.activity.cancellation.data.CancelReasonBean;

import java.util.List;

public class SelectCancelAdapter extends RecyclerView.Adapter<SelectCancelAdapter.SelectCancelHolder> {

    private Activity activity;
    private List<CancelReasonBean.ItimeBean> list;
    /**
     * Stays null until setOnItemSelectListener is called, and taps are ignored while it is null.
     */
    OnItemSelectListener onItemSelectListener;
    public SelectCancelAdapter(Activity activity, List<CancelReasonBean.ItimeBean> list){
        this.activity=activity;
        this.list=list;
    }

    @Override
    public SelectCancelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectCancelHolder(View.inflate(activity, R.layout.item_select_cancel,null));
    }

    @Override
    public void onBindViewHolder(SelectCancelHolder holder, final int position) {

        // The list is read by index on every bind, so it must still hold an item at this position.
        final CancelReasonBean.ItimeBean itimeBean = list.get(position);
        holder.tvContent.setText(itimeBean.getReason());

        boolean isChecked = itimeBean.isChecked();

        if (isChecked) {
            holder.ivCheck.setImageResource(R.mipmap.img_select_cancel);
        } else {
            holder.ivCheck.setImageResource(R.mipmap.img_unselect_cancel);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemSelectListener != null) {
                    onItemSelectListener.select(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is never null-checked, so a null list given to the constructor fails here.
        return list.size();
    }

    class SelectCancelHolder extends RecyclerView.ViewHolder{

        private TextView tvContent;
        private ImageView ivCheck;
        public SelectCancelHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }
    }

    public interface  OnItemSelectListener{
        void select(int position);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }


}
