/*
 * Shows a grid of function tiles for a RecyclerView, each a square a quarter of the screen wide
 * with a name, an icon loaded through GlideUtils and a delete icon. The host switches edit mode
 * with setEdit and may set two listeners. A tile tap goes to OnItemClickListener or
 * OnItemDeleteListener depending on edit mode, the item's fid and its isedit flag. The delete icon
 * always goes to the delete listener. The constructor keeps the caller's list itself, so the
 * caller's later changes show once it notifies the adapter.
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
import com.lorsario.android.utils.ToastUtils;

import java.util.List;

public class MineManagerAdapter extends RecyclerView.Adapter<MineManagerAdapter.MineManagerHolder> {
    private Activity activity;
    private List<ManagerFunBean.FunctionBean> listData;
    /**
     * Bind reads this for the background, and the click handler reads it again at tap time. After
     * setEdit, taps change at once, but tiles already on screen keep their old background until
     * the host notifies the adapter.
     */
    private boolean isEdit;

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public MineManagerAdapter(Activity activity, List<ManagerFunBean.FunctionBean> list) {
        this.activity = activity;
        this.listData = list;
    }

    @NonNull
    @Override
    public MineManagerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MineManagerHolder(View.inflate(activity, R.layout.item_mine_manager, null));
    }

    @Override
    public void onBindViewHolder(@NonNull MineManagerHolder holder, final int position) {
        // Runs on every bind because recycled holders come back here too.
        setItemSize(holder.rlParent);
        final ManagerFunBean.FunctionBean myfunctionBean = listData.get(position);
        holder.tvContact.setText(myfunctionBean.getFname());
        GlideUtils.loadUrl(myfunctionBean.getImgurl(), holder.ivTitle, 0, 0, 0, 0);
        // A hidden item loses its delete icon from the layout (GONE), not just from view.
        boolean hide = myfunctionBean.isHide();
        if (hide) {
            holder.ivDelete.setVisibility(View.GONE);
        } else {
            holder.ivDelete.setVisibility(View.VISIBLE);
        }
        // Edit mode swaps in a drawable background; otherwise a fixed flat color is used.
        if (isEdit) {
            holder.rlParent.setBackgroundResource(R.drawable.bg_mine_manager);
        } else {
            holder.rlParent.setBackgroundColor(Color.parseColor("#fff9f9f9"));
        }
        // The fid and position are captured as finals for the click handler below.
        final int id = myfunctionBean.getFid();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fid 99 always goes to the plain click callback, even in edit mode
                if (id == 99) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(position);
                    }
                } else {
                    // In edit mode, only items whose isedit is exactly 1 reach the delete
                    // listener; any other value shows a short toast instead.
                    if (isEdit) {
                        if (myfunctionBean.getIsedit() == 1) {
                            if (onItemDeleteListener != null) {
                                onItemDeleteListener.onDelete(position);
                            }
                        } else {
                            ToastUtils.toastShortShow(activity,"不可编辑");
                        }
                    } else {
                        // Outside edit mode, the host gets the fid and the item's click string so
                        // it can open that function.
                        if (onItemClickListener != null) {
                            onItemClickListener.onEnter(id, myfunctionBean.getClick());
                        }
                    }
                 }
            }
        });

        // The delete icon skips both the edit-mode check and the isedit check.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDeleteListener != null) {
                    onItemDeleteListener.onDelete(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class MineManagerHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlParent;
        private ImageView ivTitle;
        private TextView tvContact;
        private ImageView ivDelete;

        public MineManagerHolder(@NonNull View itemView) {
            super(itemView);
            rlParent = itemView.findViewById(R.id.rl_parent);
            ivTitle = itemView.findViewById(R.id.iv_title);
            tvContact = itemView.findViewById(R.id.tv_contact);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }

    /**
     * Example: a screen 1080 px wide gives 1080 / 4 = 270, so the tile is 270 by 270 px; integer
     * division drops any remainder, so 1082 also gives 270. The cast requires rl_parent to sit
     * directly inside a RelativeLayout in the item layout; otherwise it throws ClassCastException.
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
     * Null until set; every call site checks for null, so taps do nothing without a listener.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * onClick receives only the position and is used for fid 99 tiles; onEnter receives the fid
     * and the click string.
     */
    public interface OnItemClickListener {
        void onClick(int position);
        void onEnter(int fid, String click);
    }


    OnItemDeleteListener onItemDeleteListener;

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }

    /**
     * Receives the adapter position from edit-mode tile taps on editable items and from any
     * delete-icon tap.
     */
    public interface OnItemDeleteListener {
        void onDelete(int position);
    }
}
