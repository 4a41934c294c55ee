/*
 * Renders tag tabs from UserBaseData.Taglist.Typelist entries, one item_make_money_tab row each,
 * and reports taps by position. Selection lives in each entry's isChecked flag. The bind reads
 * that flag to pick the background and text colour, but the adapter never changes it, so the
 * listener's owner must update the flags and notify the adapter to move the highlight.
 */
package com.lorsario.android.rebate.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.rebate.data.UserBaseData;

import java.util.List;

/**
 * 返利标签tab适配
 */

public class RabateTabTagAdapter extends RecyclerView.Adapter<RabateTabTagAdapter.MakeMoneyListTabHolder> {
    private Activity activity;
    private List<UserBaseData.Taglist.Typelist> typelist;
    /**
     * Null until setOnItemClickListener is called. Taps made before then are ignored.
     */
    private OnItemClickListener onItemClickListener;


    public RabateTabTagAdapter(FragmentActivity activity, List<UserBaseData.Taglist.Typelist> typelist) {
        this.activity = activity;
        this.typelist = typelist;
    }

    @Override
    public MakeMoneyListTabHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MakeMoneyListTabHolder(View.inflate(activity, R.layout.item_make_money_tab, null));
    }

    @Override
    public void onBindViewHolder(MakeMoneyListTabHolder holder, final int position) {
        UserBaseData.Taglist.Typelist typelistBean = typelist.get(position);
        holder.tvTitle.setText(typelistBean.getCname());
        // Both branches set the background and colour, so a recycled tab never keeps the previous
        // entry's highlight.
        if (typelistBean.isChecked()) {
            holder.tvTitle.setBackgroundResource(R.drawable.bg_rabate_tab_selector);
            holder.tvTitle.setTextColor(Color.parseColor("#FE5E40"));
        } else {
            holder.tvTitle.setBackgroundResource(R.drawable.bg_rabate_tab_unselector);
            holder.tvTitle.setTextColor(Color.parseColor("#ff666666"));
        }
        // The listener captures the position passed to this bind, which is the value reported on
        // tap.
        holder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count is the current size of the caller's typelist.
        return typelist.size();
    }

    /**
     * Replaces any earlier listener. Passing null turns tap reporting off again.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class MakeMoneyListTabHolder extends RecyclerView.ViewHolder {

        private final TextView tvTitle;

        public MakeMoneyListTabHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }


    /**
     * Callback for tab taps. position indexes typelist as it stood at that tab's last bind.
     */
    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

}
