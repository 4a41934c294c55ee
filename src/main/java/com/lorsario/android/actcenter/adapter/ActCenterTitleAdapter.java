/*
 * Renders a row of category titles from TypelistBean entries. Checked entries get dark text and a
 * visible underline, and the rest get grey text. Each tap reports the bound position through
 * OnItemClick. The adapter never changes isChecked itself, so the caller must update the beans and
 * notify the adapter for the highlight to move.
 */
package com.lorsario.android.actcenter.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.actcenter.data.ActCenterTitleBean;

import java.util.ArrayList;

public class ActCenterTitleAdapter extends RecyclerView.Adapter<ActCenterTitleAdapter.ActCenterTitleHolder> {


    private Activity activity;
    private ArrayList<ActCenterTitleBean.TypelistBean> listTitle;

    /**
     * This listener is optional; taps are ignored while it is null.
     */
    public OnItemClick onItemClick;

    public ActCenterTitleAdapter(Activity activity, ArrayList<ActCenterTitleBean.TypelistBean> listTitle) {
        this.activity = activity;
        this.listTitle = listTitle;
    }

    @NonNull
    @Override
    public ActCenterTitleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ActCenterTitleHolder(View.inflate(activity, R.layout.item_act_center_title, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ActCenterTitleHolder holder, int position) {
        ActCenterTitleBean.TypelistBean typelistBean = listTitle.get(position);

        holder.tvTitle.setText(typelistBean.getTypename());

        // Both branches set the colour and the underline visibility, because a recycled holder
        // keeps whatever the previous item set.
        boolean checked = typelistBean.isChecked();
        if (checked) {
            holder.viewLine.setVisibility(View.VISIBLE);
            holder.tvTitle.setTextColor(Color.parseColor("#222222"));
        } else {
            holder.tvTitle.setTextColor(Color.parseColor("#9D9D9D"));
            // INVISIBLE, unlike GONE, keeps the space the underline occupies.
            holder.viewLine.setVisibility(View.INVISIBLE);
        }

        // The listener captures the position as bound here and is re-created on every bind.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.click(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listTitle.size();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void click(int position);
    }

    class ActCenterTitleHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private View viewLine;

        public ActCenterTitleHolder(@NonNull View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tv_title);
            viewLine = itemView.findViewById(R.id.view_line);
        }
    }
}
