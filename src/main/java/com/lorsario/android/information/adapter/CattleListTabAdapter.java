/*
 * Draws a row of tab titles from a TabTitleBean list. A checked tab gets a light blue fill with
 * dark text, and the others are white with grey text. Clicks only report the position to an
 * optional listener. The adapter never changes isChecked itself, so whoever handles the click must
 * update the beans and refresh the adapter to move the highlight.
 */
package com.lorsario.android.information.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.vip.data.TabTitleBean;
import com.lorsario.android.weigth.BackGradientDrawableUtils;

import java.util.ArrayList;

public class CattleListTabAdapter extends RecyclerView.Adapter<CattleListTabAdapter.ViewHolder> {
    private Activity activity;
    private ArrayList<TabTitleBean> tabTitleList;
    private OnItemClickListener onItemClickListener;

    /**
     * Keeps the caller's list by reference, so its changes appear after a notify call.
     */
    public CattleListTabAdapter(Activity activity, ArrayList<TabTitleBean> tabTitleList) {
        this.activity = activity;
        this.tabTitleList = tabTitleList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_cattle_list_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TabTitleBean tabTitleBean = tabTitleList.get(position);
        holder.tvTitle.setText(tabTitleBean.getName());
        boolean isSelected = tabTitleBean.isChecked();
        // The 90dp radius is converted to pixels for this screen and used for all four corners.
        float cornerRadius = ScreenUtils.dip2px(90,activity);
        BackGradientDrawableUtils.setBackCornersSolid(holder.tvTitle, Color.parseColor(isSelected ? "#ffc6dffb" : "#FFFFFF")
                , new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius});
        // The selected colour is given in ARGB form and the unselected one in RGB form; parseColor
        // accepts both.
        holder.tvTitle.setTextColor(Color.parseColor(isSelected ? "#ff222222" : "#666666"));
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.OnItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tabTitleList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Null is allowed, and taps are then ignored.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the adapter position of the tapped tab.
         */
        void OnItemClick(int position);
    }


}
