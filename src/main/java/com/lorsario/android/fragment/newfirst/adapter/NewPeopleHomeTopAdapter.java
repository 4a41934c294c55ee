/*
 * Turns a list of function entries into rows, each with an icon, a title and either a tip text or
 * a running countdown. The adapter keeps the caller's list by reference and reads it on every bind
 * and count, so the caller must notify the adapter after changing it. Row taps and countdown
 * completion both go out through the single OnItemClickListener. That listener is looked up when
 * the event happens, not at bind time, so it may be set after the adapter is attached.
 */
package com.lorsario.android.fragment.newfirst.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.fragment.newfirst.data.NewPeopleHomeBean;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.weigth.CountDowmTextView;

import java.util.List;

public class NewPeopleHomeTopAdapter extends RecyclerView.Adapter<NewPeopleHomeTopAdapter.HomeTopHolder> {
    private Activity activity;
    /**
     * Shared with the caller, not copied; getItemCount and onBindViewHolder both index straight
     * into it.
     */
    private List<NewPeopleHomeBean.MyfunctionDTO> myfunctionList;

    public NewPeopleHomeTopAdapter(Activity activity, List<NewPeopleHomeBean.MyfunctionDTO> myfunctionList) {
        this.activity = activity;
        this.myfunctionList = myfunctionList;
    }

    @NonNull
    @Override
    public HomeTopHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeTopHolder(View.inflate(activity, R.layout.item_recycler_new_people_top, null));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeTopHolder holder, int position) {
        // Every branch below sets the visibility of both tvTip and tvCount, so a recycled holder
        // never keeps the tip or countdown state of the row it showed before.
        NewPeopleHomeBean.MyfunctionDTO myfunctionDTO = myfunctionList.get(position);
        GlideUtils.loadUrl(myfunctionDTO.getImgurl(), holder.ivHead, 0, 0, 0, 0);
        holder.tvTitle.setText(myfunctionDTO.getFname());
        String ftipmsg = myfunctionDTO.getFtipmsg();
        int looktime = myfunctionDTO.getLooktime();
        // Only the entry with fid 11 can show a countdown. A looktime of 0 falls back to the tip;
        // for looktime 30 the tip is hidden and tvCount starts from 30.
        if (myfunctionDTO.getFid() == 11) {
            if (looktime == 0) {
                holder.tvCount.setVisibility(View.GONE);
                if (TextUtils.isEmpty(ftipmsg)) {
                    holder.tvTip.setVisibility(View.GONE);
                } else {
                    holder.tvTip.setVisibility(View.VISIBLE);
                    holder.tvTip.setText(myfunctionDTO.getFtipmsg());
                }
            } else {
                holder.tvTip.setVisibility(View.GONE);
                holder.tvCount.setVisibility(View.VISIBLE);
                // The completion callback forwards to timeEnd only if a listener is set at the
                // moment it runs.
                holder.tvCount.start(looktime, () -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.timeEnd();
                    }
                });
            }
        } else {
            // All other entries never show the countdown, and the tip shows only when ftipmsg is
            // non-empty.
            holder.tvCount.setVisibility(View.GONE);
            if (TextUtils.isEmpty(ftipmsg)) {
                holder.tvTip.setVisibility(View.GONE);
            } else {
                holder.tvTip.setVisibility(View.VISIBLE);
                holder.tvTip.setText(myfunctionDTO.getFtipmsg());
            }
        }
        // The position is captured at bind time and handed unchanged to onClick.
        holder.rlItem.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return myfunctionList.size();
    }

    class HomeTopHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout rlItem;
        private      ImageView       ivHead;
        private      TextView        tvTitle;
        private      TextView        tvTip;
        private      CountDowmTextView      tvCount;

        public HomeTopHolder(View itemView) {
            super(itemView);
            rlItem = (RelativeLayout) itemView.findViewById(R.id.rl_item);
            ivHead = (ImageView) itemView.findViewById(R.id.iv_head);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvTip = (TextView) itemView.findViewById(R.id.tv_tip);
            tvCount = (CountDowmTextView) itemView.findViewById(R.id.tv_count);
        }
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);

        void timeEnd();
    }

}
