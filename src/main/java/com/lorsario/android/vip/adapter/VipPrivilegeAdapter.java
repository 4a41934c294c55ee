/*
 * Binds each VipCenterBean.Patentlist entry to a row showing its image, name and detail text, one
 * row per list element. The image is fetched through GlideUtils and the two texts are set
 * directly. Rows have no click handling.
 */
package com.lorsario.android.vip.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.vip.data.VipCenterBean;

import java.util.List;

public class VipPrivilegeAdapter extends RecyclerView.Adapter<VipPrivilegeAdapter.ViewHolder> {
    private Activity activity;
    private List<VipCenterBean.Patentlist> vippatentlist;

    public VipPrivilegeAdapter(Activity activity, List<VipCenterBean.Patentlist> vippatentlist) {
        this.activity = activity;
        this.vippatentlist = vippatentlist;
    }

    @Override
    public VipPrivilegeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root gives the row no parent layout params at inflation time. The
        // RecyclerView's layout manager supplies the layout params when the row is attached.
        return new VipPrivilegeAdapter.ViewHolder(View.inflate(activity, R.layout.item_vip_privilege, null));
    }

    @Override
    public void onBindViewHolder(VipPrivilegeAdapter.ViewHolder holder, int position) {
        // The entry is read by position on every bind. The list must therefore still hold at least
        // getItemCount() elements when rows are bound.
        VipCenterBean.Patentlist patentlist = vippatentlist.get(position);
        GlideUtils.loadUrl(patentlist.getTqimg(), holder.ivHead, 0, 0, 0, 0);
        holder.tvTitle.setText(patentlist.getTqname());
        holder.tvContent.setText(patentlist.getTqdetail());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size, so an empty list shows no rows.
        return vippatentlist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlParent;
        private ImageView ivHead;
        private TextView tvTitle;
        private TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            rlParent = (RelativeLayout) itemView.findViewById(R.id.rl_parent);
            ivHead = (ImageView) itemView.findViewById(R.id.iv_head);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
