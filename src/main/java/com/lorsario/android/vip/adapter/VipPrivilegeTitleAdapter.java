/*
 * Renders tab titles from TabTitleBean entries and forwards taps to a listener that the caller
 * sets. The checked tab is styled with a visible underline and larger text. Which tab is checked
 * comes only from each bean's flag. The click handler only reports a position, so changing the
 * flags and refreshing the rows is left to the listener's owner.
 */
package com.lorsario.android.vip.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.vip.data.TabTitleBean;

import java.util.List;

public class VipPrivilegeTitleAdapter extends RecyclerView.Adapter<VipPrivilegeTitleAdapter.ViewHolder> {

    private Activity activity;
    private List<TabTitleBean> list;
    /**
     * Stays null until setOnItemClick is called, and taps are ignored while it is null.
     */
    OnItemClick mOnItemClick; //声明接口类并命名；

    public VipPrivilegeTitleAdapter(Activity activity, List<TabTitleBean> listTitle) {
        this.activity = activity;
        this.list = listTitle;
    }

    @Override
    public VipPrivilegeTitleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VipPrivilegeTitleAdapter.ViewHolder(View.inflate(activity, R.layout.item_vip_privilege_title, null));
    }

    @Override
    public void onBindViewHolder(VipPrivilegeTitleAdapter.ViewHolder holder, int position) {
        TabTitleBean tabTitleBean = list.get(position);
        holder.tvMyPrivilege.setText(tabTitleBean.getName());
        // With more than one title, each bean's checked flag picks the style. A single title
        // always gets the selected color and 17sp text but never the underline, because there is
        // nothing to switch to.
        if (list.size() > 1) {
            if (tabTitleBean.isChecked()) {
                // Both branches set visibility, color and size, so a recycled row never keeps the
                // styling of the tab it showed before.
                holder.viewLine.setVisibility(View.VISIBLE);
                holder.tvMyPrivilege.setTextColor(Color.parseColor("#222222"));
                holder.tvMyPrivilege.setTextSize(17);
            } else {
                holder.viewLine.setVisibility(View.GONE);
                holder.tvMyPrivilege.setTextColor(Color.parseColor("#666666"));
                holder.tvMyPrivilege.setTextSize(15);
            }
        } else {
            holder.viewLine.setVisibility(View.GONE);
            holder.tvMyPrivilege.setTextColor(Color.parseColor("#222222"));
            holder.tvMyPrivilege.setTextSize(17);

        }
        holder.itemView.setOnClickListener(v -> {
            // Taps do nothing when there is only one title, which matches the single-title styling
            // above.
            if (list.size() > 1 && mOnItemClick != null) {
                mOnItemClick.click(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvMyPrivilege;
        private View viewLine;

        public ViewHolder(View itemView) {
            super(itemView);
            tvMyPrivilege = itemView.findViewById(R.id.tv_my_privilege);
            viewLine = itemView.findViewById(R.id.view_line);
        }
    }

    public interface OnItemClick {
        void click(int position);
    }

    /**
     * Can be called before or after rows are bound, because the lambda reads the listener field
     * when the tap happens, not at bind time.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }
}
