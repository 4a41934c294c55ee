/*
 * Renders a tab strip from TypelistBean entries, where each tab has a title, an optional icon
 * loaded from imgpath, and a checked or unchecked style. The selected tab gets larger 15sp dark
 * text, a visible indicator and a white background. Other tabs get 13sp grey text, a hidden
 * indicator and a transparent background. Taps report the bound position through OnItemClick.
 * Selection state lives in the beans, so the caller flips isChecked and refreshes. Each tab's
 * width is fixed when its holder is created, as a fraction of the screen width.
 */
package com.lorsario.android.actcenter.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.actcenter.data.ActCenterTitleBean;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.ScreenUtils;

import java.util.List;

public class ActTabAdapter extends RecyclerView.Adapter<ActTabAdapter.ActTabHolder> {

    private Activity activity;
    private List<ActCenterTitleBean.TypelistBean> listTitle;

    public OnItemClick onItemClick;

    public ActTabAdapter(Activity activity, List<ActCenterTitleBean.TypelistBean> listTitle) {
        this.activity = activity;
        this.listTitle = listTitle;
    }

    @NonNull
    @Override
    public ActTabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ActTabHolder(View.inflate(activity, R.layout.item_act_tab_title, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ActTabHolder holder, int position) {
        ActCenterTitleBean.TypelistBean typelistBean = listTitle.get(position);
        holder.tvTitle.setText(typelistBean.getTypename());

        String imgpath = typelistBean.getImgpath();
        // A null or empty imgpath hides the icon with GONE; otherwise the icon is shown and loaded
        // by URL.
        if (!TextUtils.isEmpty(imgpath)) {
            holder.ivTag.setVisibility(View.VISIBLE);
            GlideUtils.loadUrl(typelistBean.getImgpath(), holder.ivTag, 0, 0, 0, 0);
        } else {
            holder.ivTag.setVisibility(View.GONE);
        }

        // Each branch sets all four properties, because a recycled holder still carries the
        // previous tab's style.
        boolean checked = typelistBean.isChecked();
        if (checked) {
            holder.viewTab.setVisibility(View.VISIBLE);
            holder.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            holder.tvTitle.setTextColor(Color.parseColor("#222222"));
            holder.constrantTab.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.tvTitle.setTextColor(Color.parseColor("#9D9D9D"));
            holder.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
            holder.viewTab.setVisibility(View.INVISIBLE);
            holder.constrantTab.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        }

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

    class ActTabHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private View viewTab;
        private ConstraintLayout constrantTab;
        private ImageView ivTag;

        public ActTabHolder(@NonNull View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tv_title);
            viewTab = itemView.findViewById(R.id.view_tab);
            constrantTab = itemView.findViewById(R.id.constrant_tab);
            ivTag = itemView.findViewById(R.id.iv_tag);

            // The cast requires constrant_tab's parent in item_act_tab_title to be a
            // RelativeLayout; any other parent type throws ClassCastException here.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) constrantTab.getLayoutParams();
            // The width is 82/375 of the screen width. Multiplying before the integer division
            // keeps precision: a 1080-pixel-wide screen gives 1080*82/375 = 236 pixels.
            layoutParams.width = ScreenUtils.getWidth(activity) * 82 / 375;
            constrantTab.setLayoutParams(layoutParams);
        }
    }
}
