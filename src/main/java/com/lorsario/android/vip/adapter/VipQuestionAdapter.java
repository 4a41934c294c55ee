/*
 * Lists VipResultBean.Data.Errorlist entries as selectable text rows. Each row gets a checked or
 * unchecked background drawable according to its entry's checked flag. Taps are passed as
 * positions to an OnClickListener set by the caller. That listener must update the flags and
 * refresh the list itself for the highlight to move.
 */
package com.lorsario.android.vip.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.vip.data.VipResultBean;

import java.util.List;

public class VipQuestionAdapter extends RecyclerView.Adapter<VipQuestionAdapter.ViewHolder> {
    private Activity activity;
    private List<VipResultBean.Data.Errorlist> list;
    /**
     * Public, so it can be assigned directly as well as through setOnClickListener. When it is
     * null, taps on rows are ignored.
     */
    public OnClickListener onClickListener;

    public VipQuestionAdapter(Activity activity, List<VipResultBean.Data.Errorlist> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public VipQuestionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VipQuestionAdapter.ViewHolder(View.inflate(activity, R.layout.item_vip_question, null));
    }

    @Override
    public void onBindViewHolder(VipQuestionAdapter.ViewHolder holder, int position) {
        VipResultBean.Data.Errorlist tabTitleBean = list.get(position);
        // Both branches set a background, so a recycled row never keeps the highlight of the entry
        // it showed before.
        if (tabTitleBean.isChecked()) {
            holder.constantContent.setBackgroundResource(R.drawable.shape_new_vip_question_check);
        } else {
            holder.constantContent.setBackgroundResource(R.drawable.shape_new_vip_question_uncheck);
        }
        holder.tvContent.setText(tabTitleBean.getEcontent());

        // The lambda reads onClickListener at tap time, so a listener set after binding still
        // receives clicks.
        holder.itemView.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onItem(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvContent;
        private ConstraintLayout constantContent;

        public ViewHolder(View itemView) {
            super(itemView);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            constantContent = itemView.findViewById(R.id.constant_content);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onItem(int position);
    }
}
