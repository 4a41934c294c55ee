/*
 * Renders the first-level game tab headers as a RecyclerView list, with one title and underline
 * per GameCenterBean.Tablist entry. Each bean's isChecked flag decides whether its tab is drawn as
 * selected, and the adapter only reads that flag and never changes it. A tap on a row is passed as
 * its adapter position to the listener set through setOnItemClickListener. For the highlight to
 * move, that listener has to update the beans and have the list rebound.
 */
package com.lorsario.android.game.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.game.data.GameCenterBean;

import java.util.ArrayList;

/**
 * 游戏第一层tab头部对接器
 */
public class GameTabTitleAdapter extends RecyclerView.Adapter<GameTabTitleAdapter.GameTabTitleHolder>{

    private Activity activity;
    private ArrayList<GameCenterBean.Tablist> tabTitleList;

    public GameTabTitleAdapter(FragmentActivity activity,ArrayList<GameCenterBean.Tablist> tabTitleList){
        this.activity = activity;
        this.tabTitleList = tabTitleList;
    }

    @NonNull
    @Override
    public GameTabTitleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root, the item root's own layout_width and layout_height attributes are not
        // turned into layout params here, so RecyclerView supplies its default params when the row
        // is attached.
        return new GameTabTitleHolder(View.inflate(activity, R.layout.item_game_title_tab, null));
    }

    @Override
    public void onBindViewHolder(@NonNull GameTabTitleHolder holder, int position) {
        GameCenterBean.Tablist tablist = tabTitleList.get(position);
        boolean isChecked = tablist.isChecked();
        holder.tvTitle.setText(tablist.getName());
        // A selected tab gets opaque dark text in bold plus a visible underline. The other branch
        // resets all three, which a recycled holder needs because it may still carry the selected
        // look.
        if (isChecked){
            holder.tvTitle.setTextColor(Color.parseColor("#ff222222"));
            holder.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.viewLine.setVisibility(View.VISIBLE);
        }else {
            holder.tvTitle.setTextColor(Color.parseColor("#666666"));
            holder.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // INVISIBLE rather than GONE keeps the underline's space, so a tab's layout does not
            // shift when the selection changes.
            holder.viewLine.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a listener is set, taps on a tab do nothing.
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

    class GameTabTitleHolder extends RecyclerView.ViewHolder{

        private final TextView tvTitle;
        private final View viewLine;

        public GameTabTitleHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            viewLine = itemView.findViewById(R.id.view_line);
        }
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener{
        void OnItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
}
