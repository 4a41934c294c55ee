/*
 * Binds a list of ad entries into RecyclerView rows that show each entry's image, loaded through
 * GlideUtils, and its name. No click handling is attached here. The list is read by reference, so
 * changes the caller makes appear after the adapter is notified.
 */
package com.lorsario.android.fragment.newfirst.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.fragment.first.data.DialogData;
import com.lorsario.android.util.GlideUtils;

import java.util.List;

public class DkHomeAdapter extends RecyclerView.Adapter<DkHomeAdapter.ViewHolder> {

    private Activity activity;
    private List<DialogData.DataBean.AdlistBean> list;

    public DkHomeAdapter(Activity activity, List<DialogData.DataBean.AdlistBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent view, so the item root gets default layout parameters when
        // RecyclerView attaches it.
        return new ViewHolder(View.inflate(activity, R.layout.item_dk_main, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DialogData.DataBean.AdlistBean adlistBean = list.get(position);
        GlideUtils.loadUrl(adlistBean.getImgurl(), holder.ivHead, 0, 0, 0, 13);
        holder.tvTitle.setText(adlistBean.getAdname());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivHead;
        private TextView tvTitle;
        private View itemview;

        public ViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvTitle = itemView.findViewById(R.id.tv_title);
            itemview = itemView.findViewById(R.id.itemview);
        }
    }
}
