/*
 * Feeds an array of head-image strings into a RecyclerView, with one UserHeadView per array
 * element; CenterItemAdapter builds that array from a comma-split string for each list row.
 */
package com.lorsario.android.actcenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.weigth.UserHeadView;

public class ActCenterHeadAdapter extends RecyclerView.Adapter<ActCenterHeadAdapter.ViewHolder> {

    private Context context;
    /**
     * The item count is the array length, and each element goes unchanged to UserHeadView.setHead,
     * so an empty element still produces an item.
     */
    private String[] split;

    public ActCenterHeadAdapter(Context context, String[] split) {
        this.context = context;
        this.split = split;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with no parent, so the item root's own layout_ attributes are not
        // applied.
        return new ViewHolder(View.inflate(context, R.layout.item_act_center_head, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        String head = split[position];
        holder.userHeadView.setHead(head);

    }

    @Override
    public int getItemCount() {
        return split.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private UserHeadView userHeadView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userHeadView = itemView.findViewById(R.id.user_head);
        }
    }
}
