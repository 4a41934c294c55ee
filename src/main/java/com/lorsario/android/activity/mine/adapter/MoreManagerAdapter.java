/*
 * Lists further function tiles with the same quarter-width square sizing as the tiles with the
 * delete icon. A hidden item gets no add icon and a white background; any other item shows the add
 * icon on a drawable background. In edit mode, both a tile tap and the add icon report the
 * position to onAdd. Outside edit mode, a tile tap reports the fid and click string to enterClick.
 * No fid is treated specially here, and isedit is not checked.
 */
package com.lorsario.android.activity.mine.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.activity.mine.data.ManagerFunBean;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.ScreenUtils;

import java.util.List;

public class MoreManagerAdapter extends RecyclerView.Adapter<MoreManagerAdapter.MineManagerHolder> {
    private Activity activity;
    private List<ManagerFunBean.FunctionBean> moreList;
    /**
     * Read only inside the tile click handler at tap time, so setEdit takes effect on the next tap
     * without a rebind; what bind draws does not depend on it.
     */
    private boolean isEdit;

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public MoreManagerAdapter(Activity activity, List<ManagerFunBean.FunctionBean> list) {
        this.activity = activity;
        this.moreList = list;
    }

    @NonNull
    @Override
    public MineManagerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MineManagerHolder(View.inflate(activity, R.layout.item_more_manager, null));
    }

    @Override
    public void onBindViewHolder(@NonNull MineManagerHolder holder, final int position) {
        // Applied again on every bind because recycled holders reuse their views.
        setItemSize(holder.rlParent);
        final ManagerFunBean.FunctionBean managerFunBean = moreList.get(position);
        holder.tvContact.setText(managerFunBean.getFname());
        GlideUtils.loadUrl(managerFunBean.getImgurl(), holder.ivContact, 0, 0, 0, 0);
        boolean hide = managerFunBean.isHide();
        // The hide flag drives both the add icon and the background, so the two always change
        // together.
        if (hide) {
            holder.ivAdd.setVisibility(View.GONE);
            holder.rlParent.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            holder.ivAdd.setVisibility(View.VISIBLE);
            holder.rlParent.setBackgroundResource(R.drawable.bg_more_manager);
        }
        // Captured as a final for the click handler below.
        final int fid = managerFunBean.getFid();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither hide nor isedit is checked here, so in edit mode a tap on a hidden item
                // still reports onAdd.
                if (isEdit) {
                    if (onItemAddListener != null) {
                        onItemAddListener.onAdd(position);
                    }
                } else {
                    if (onItemAddListener != null) {
                        onItemAddListener.enterClick(fid, managerFunBean.getClick());
                    }
                }
            }
        });

        // The add icon reports onAdd whether or not edit mode is on.
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemAddListener != null) {
                    onItemAddListener.onAdd(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }

    class MineManagerHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlParent;
        private ImageView ivContact;
        private TextView tvContact;
        private ImageView ivAdd;

        public MineManagerHolder(@NonNull View itemView) {
            super(itemView);
            rlParent = itemView.findViewById(R.id.rl_parent);
            ivContact = itemView.findViewById(R.id.iv_contact);
            tvContact = itemView.findViewById(R.id.tv_contact);
            ivAdd = itemView.findViewById(R.id.iv_add);
        }
    }

    /**
     * Example: a screen 1440 px wide gives 360 by 360 px tiles. The cast requires rl_parent's
     * direct parent in the item layout to be a RelativeLayout.
     */
    private void setItemSize(RelativeLayout llParent) {
        int width = ScreenUtils.getWidth(activity);
        int screenWidth = width / 4;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) llParent.getLayoutParams();
        lp.width = screenWidth;
        lp.height = screenWidth;
        llParent.setLayoutParams(lp);
    }


    /**
     * Optional; both tap paths skip the call when it is null.
     */
    OnItemAddListener onItemAddListener;

    public void setOnItemAddListener(OnItemAddListener onItemAddListener) {
        this.onItemAddListener = onItemAddListener;
    }

    /**
     * onAdd receives the adapter position; enterClick receives the item's fid and click string
     * unchanged.
     */
    public interface OnItemAddListener {
        void onAdd(int position);
        void enterClick(int fid, String click);
    }
}
