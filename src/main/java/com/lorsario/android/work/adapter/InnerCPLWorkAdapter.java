/*
 * Shows a list of InnerStatueBean labels as text chips. The bean's check flag picks bold dark text
 * on the selected background, or normal grey text on the unselected one. The adapter has no click
 * handling, so the caller changes the check flags and then calls notify to restyle the chips.
 */
package com.lorsario.android.work.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.work.data.InnerStatueBean;

import java.util.ArrayList;
import java.util.List;

public class InnerCPLWorkAdapter extends RecyclerView.Adapter<InnerCPLWorkAdapter.InnerCPLWorkHolder> {

    private List<InnerStatueBean> titleList;
    private Activity activity;

    /**
     * The ArrayList is stored as given, not copied, so later changes to it show up after a notify.
     */
    public InnerCPLWorkAdapter(Activity activity, ArrayList<InnerStatueBean> titleList) {
        this.titleList = titleList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public InnerCPLWorkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent still
        // supplies the layout params.
        return new InnerCPLWorkHolder(LayoutInflater.from(activity).inflate(R.layout.item_inner_cpl_work, parent, false));
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull InnerCPLWorkHolder holder, int position) {
        InnerStatueBean innerStatueBean = titleList.get(position);
        String contact = innerStatueBean.getContact();
        holder.tvContact.setText(contact);
        boolean check = innerStatueBean.isCheck();
        // Both branches set typeface, background and colour, so a recycled chip never keeps the
        // style of its previous item.
        if (check) {
            holder.tvContact.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.tvContact.setBackgroundResource(R.drawable.inner_cpl_select);
            holder.tvContact.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.tvContact.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.tvContact.setBackgroundResource(R.drawable.inner_cpl_unselect);
            holder.tvContact.setTextColor(Color.parseColor("#999999"));
        }

    }

    @Override
    public int getItemCount() {
        // titleList must be non-null, because its size is read directly.
        return titleList.size();
    }

    public class InnerCPLWorkHolder extends RecyclerView.ViewHolder {

        private final TextView tvContact;

        public InnerCPLWorkHolder(@NonNull View itemView) {
            super(itemView);
            tvContact = itemView.findViewById(R.id.tv_contact);
        }
    }
}
