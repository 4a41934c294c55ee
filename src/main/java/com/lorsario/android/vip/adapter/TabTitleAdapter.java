/*
 * Renders tab titles where each entry's checked flag decides its colour, weight and underline, and
 * reports taps by position to an optional listener. The adapter never flips checked flags itself;
 * the listener's owner has to update the TabTitleBean list and notify the adapter for the
 * highlight to move.
 */
package com.lorsario.android.vip.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.vip.data.TabTitleBean;

import java.util.ArrayList;

public class TabTitleAdapter extends RecyclerView.Adapter<TabTitleAdapter.GameTabTitleHolder> {
    private Activity activity;
    private OnItemClickListener onItemClickListener;
    private ArrayList<TabTitleBean> tabTitleList;

    /**
     * Takes a FragmentActivity but keeps it only as an Activity, used for inflating rows.
     */
    public TabTitleAdapter(FragmentActivity activity, ArrayList<TabTitleBean> tabTitleList) {

        this.activity = activity;
        this.tabTitleList = tabTitleList;
    }

    @Override
    public GameTabTitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GameTabTitleHolder holder = new GameTabTitleHolder(View.inflate(activity, R.layout.item_member_records_title_tab, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(GameTabTitleHolder holder, int position) {
        TabTitleBean tablist = tabTitleList.get(position);
        boolean checked = tablist.isChecked();
        holder.tvTitle.setText(tablist.getName());
        // Checked titles get dark bold text and a visible underline; unchecked ones get grey
        // normal text and an underline set to INVISIBLE, which still keeps its space so the row's
        // layout does not shift when the selection moves.
        if (checked){
            holder.tvTitle.setTextColor(Color.parseColor("#ff222222"));
            holder.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.viewLine.setVisibility(View.VISIBLE);

        }else {
            holder.tvTitle.setTextColor(Color.parseColor("#9D9D9D"));
            holder.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.viewLine.setVisibility(View.INVISIBLE);

        }
        // A new listener is attached on each bind and captures that bind's position; taps do
        // nothing until setOnItemClickListener is called.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.OnItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return tabTitleList.size();
    }


    class GameTabTitleHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final View viewLine;

        public GameTabTitleHolder(View itemView) {
            super(itemView);
             tvTitle = itemView.findViewById(R.id.tv_title);
             viewLine = itemView.findViewById(R.id.view_line);
        }
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

     //条目点击接口
    public interface OnItemClickListener{
        void OnItemClick(int position);
    }
}
