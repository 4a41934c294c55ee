/*
 * Renders a row of tab titles, styling each one from its selected flag. Each bind sets the title,
 * then applies either the selected color, bold type and visible underline, or the unselected
 * color, normal type and hidden underline. Both branches set all three properties, so a recycled
 * row never keeps the other state. The adapter only reads isSelect, so moving the selection means
 * updating the flags in the shared list and notifying the adapter.
 */
package com.lorsario.android.work.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemAdvanceTabBinding;
import com.lorsario.android.work.data.AdvanceTabData;

import java.util.List;

public class AdvanceTabAdapter extends RecyclerView.Adapter<AdvanceTabAdapter.ViewHolder> {

    private List<AdvanceTabData> lists;
    /**
     * Used only to resolve the two tab colors in onBindViewHolder.
     */
    private Context context;
    public AdvanceTabAdapter(Context context, List<AdvanceTabData> lists) {
        this.lists = lists;
        this.context = context;
    }

    @Override
    public AdvanceTabAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can attach the row; the binding is kept on the
        // holder for reuse on every bind.
        ItemAdvanceTabBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_advance_tab, parent, false);
        AdvanceTabAdapter.ViewHolder holder = new AdvanceTabAdapter.ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(AdvanceTabAdapter.ViewHolder holder, int position) {
        ItemAdvanceTabBinding binding = holder.getBinding();
        AdvanceTabData advanceTabData = lists.get(position);
        String title = advanceTabData.getTitle();
        boolean select = advanceTabData.isSelect();
        // Concatenating with an empty string turns a null title into the text "null" instead of
        // passing null to setText.
        binding.tvTitle.setText(""+title);
        if (select){
            binding.tvTitle.setTextColor(context.getResources().getColor(R.color.advance_tab_select));
            binding.viewLine.setVisibility(View.VISIBLE);
            binding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            binding.tvTitle.setTextColor(context.getResources().getColor(R.color.advance_tab_unselect));
            binding.viewLine.setVisibility(View.GONE);
            binding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemAdvanceTabBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);

        }

        public ItemAdvanceTabBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemAdvanceTabBinding binding) {
            this.binding = binding;
        }

    }
}
