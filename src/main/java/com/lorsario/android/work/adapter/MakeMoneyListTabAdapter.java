/*
 * Shows a row of category tabs from MakeMoneyTabBean.TypelistBean. Each tab is drawn as selected
 * or not from the bean's own checked flag. The adapter keeps no selection state: a tap only
 * reports the bind-time position to OnItemClickListener. To change the highlight, the beans' flags
 * must be updated and the tabs rebound.
 */
package com.lorsario.android.work.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.work.data.MakeMoneyTabBean;

import java.util.List;

/**
 * 功能描述: 赚钱列表tab 级联 的 适配器
 */
public class MakeMoneyListTabAdapter extends RecyclerView.Adapter<MakeMoneyListTabAdapter.MakeMoneyListTabHolder> {

    private Activity activity;
    private List<MakeMoneyTabBean.TypelistBean> typelist;
    private OnItemClickListener onItemClickListener;

    /**
     * Takes a FragmentActivity but keeps it as an Activity, which is used only as the context for
     * inflation.
     */
    public MakeMoneyListTabAdapter(FragmentActivity activity, List<MakeMoneyTabBean.TypelistBean> typelist) {
        this.activity = activity;
        this.typelist = typelist;

    }

    @Override
    public MakeMoneyListTabHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout root's layout_ attributes are not applied
        // against the RecyclerView.
        return new MakeMoneyListTabHolder(View.inflate(activity, R.layout.item_make_money_tab, null));
    }

    @Override
    public void onBindViewHolder(MakeMoneyListTabHolder holder, final int position) {

        MakeMoneyTabBean.TypelistBean typelistBean = typelist.get(position);

        holder.tvTitle.setText(typelistBean.getTypename());
        // Both branches set the background and the text color, so a recycled tab never keeps the
        // previous tab's look.
        if (typelistBean.isChecked()) {// 选中

            holder.tvTitle.setBackgroundResource(R.drawable.bg_make_money_tab_selector);
            holder.tvTitle.setTextColor(Color.parseColor("#ffff5d51"));
        } else {

            holder.tvTitle.setBackgroundResource(R.drawable.bg_make_money_tab_unselector);
            holder.tvTitle.setTextColor(Color.parseColor("#ff666666"));
        }

        // The listener sits on the title view, not on the whole row, so a tap registers only on
        // the title.
        holder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While no listener is set, taps are ignored.
                if (onItemClickListener != null)
                    onItemClickListener.OnItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return typelist.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(int item);
    }

    class MakeMoneyListTabHolder extends RecyclerView.ViewHolder {

        private final TextView tvTitle;

        public MakeMoneyListTabHolder(View itemView) {
            super(itemView);

            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }

}
