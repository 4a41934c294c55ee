/*
 * Binds egg-breaking record entries into data-binding rows. Each row shows a name, a time, two
 * HTML-formatted texts and an image loaded through GlideUtils, with a background chosen by
 * position. The adapter keeps the caller's list by reference, so the caller changes that list and
 * notifies the adapter.
 */
package com.lorsario.android.game.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemBreakEggRecordListBinding;
import com.lorsario.android.game.data.BreakEggRecordData;
import com.lorsario.android.util.GlideUtils;

import java.util.List;

public class BreakEggRecordListAdapter extends RecyclerView.Adapter<BreakEggRecordListAdapter.ViewHolder> {

    /**
     * Held by reference; getItemCount reads its current size on each call.
     */
    private List<BreakEggRecordData.FluxBean> lists;
    private Context context;

    public BreakEggRecordListAdapter(List<BreakEggRecordData.FluxBean> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @NonNull
    @Override
    public BreakEggRecordListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent with attachToRoot false, so the row gets the parent's layout
        // params and RecyclerView attaches it itself.
        ItemBreakEggRecordListBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_break_egg_record_list, viewGroup, false);
        ViewHolder holder = new ViewHolder(mBinding.getRoot());
        // The binding is kept on the holder so onBindViewHolder reaches the row's views without
        // lookups.
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BreakEggRecordListAdapter.ViewHolder viewHolder, int i) {
        final ItemBreakEggRecordListBinding binding = viewHolder.getBinding();
        BreakEggRecordData.FluxBean fluxBean = lists.get(i);
        String itime = fluxBean.getItime();
        String status = fluxBean.getStatus();
        String eggsnum = fluxBean.getEggsnum();
        String img = fluxBean.getImg();
        String eggname = fluxBean.getEggname();
        binding.tvName.setText(eggname);
        binding.tvTime.setText(itime);
        // status and eggsnum are parsed as HTML so that markup in them styles parts of the text.
        binding.tvDes.setText(Html.fromHtml(status));
        binding.tvDesTwo.setText(Html.fromHtml(eggsnum));
        GlideUtils.loadUrl(img,binding.ivEgg,0,0,0,0);
        // Row 0 gets a drawable background. Later rows alternate colours: rows 2 and 4 get color
        // one, rows 1 and 3 get color two. Every branch sets a background, so a recycled row never
        // keeps one from an earlier position.
        if (i == 0) {
            binding.rlP.setBackgroundResource(R.drawable.shape_break_egg_record_bg_one);
        }else {
            if (i % 2 == 0) {
                binding.rlP.setBackgroundColor(context.getResources().getColor(R.color.color_break_egg_color_one));
            }else {
                binding.rlP.setBackgroundColor(context.getResources().getColor(R.color.color_break_egg_color_two));
            }
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemBreakEggRecordListBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemBreakEggRecordListBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemBreakEggRecordListBinding binding) {
            this.binding = binding;
        }
    }
}
