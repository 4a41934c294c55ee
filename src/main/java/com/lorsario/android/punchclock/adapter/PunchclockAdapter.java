/*
 * Shows a row of user avatars, one per string in the given list, each handed to the row's head
 * view. onCreateViewHolder inflates the data-binding layout and stores the binding on the holder,
 * and onBindViewHolder reads it back, so setBinding must come first.
 */
package com.lorsario.android.punchclock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemHomePunchclockBinding;

import java.util.List;

public class PunchclockAdapter extends RecyclerView.Adapter<PunchclockAdapter.ViewHolder> {

    private List<String> list;
    private Context context;

    public PunchclockAdapter(Context context,List<String> details){
            this.context = context;
            // Keeps the caller's list object, so later changes to it show up only after the
            // adapter is notified.
            list = details;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Null until setBinding runs in onCreateViewHolder.
         */
        private ItemHomePunchclockBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemHomePunchclockBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemHomePunchclockBinding binding) {
            this.binding = binding;
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHomePunchclockBinding mDatabinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.item_home_punchclock, parent, false);
        ViewHolder viewHolder = new PunchclockAdapter.ViewHolder(mDatabinding.getRoot());
        viewHolder.setBinding(mDatabinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PunchclockAdapter.ViewHolder holder, int position) {
        ItemHomePunchclockBinding holderBinding = holder.getBinding();
        String head = list.get(position);
        // Each entry is passed to setHead as it stands, and no default image is chosen here for an
        // empty string.
        holderBinding.punchclockhead.setHead(head);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
