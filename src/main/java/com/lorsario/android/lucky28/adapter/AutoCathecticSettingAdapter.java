/*
 * Supplies RecyclerView rows from a list of AutoCatheticSettingData, each showing a name plus win
 * and loss mode names. Each row is inflated through data binding, and its holder keeps that
 * binding so onBindViewHolder can fill the row without looking up views. A single isAuto flag
 * decides at bind time whether both mode labels carry a trailing down-arrow icon. setAuto does not
 * notify the adapter, so rows already on screen keep their icons until the caller refreshes the
 * adapter.
 */
package com.lorsario.android.lucky28.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemAutoCatheticSettingBinding;
import com.lorsario.android.lucky28.data.AutoCatheticSettingData;

import java.util.List;

public class AutoCathecticSettingAdapter extends RecyclerView.Adapter<AutoCathecticSettingAdapter.ViewHolder> {

    private List<AutoCatheticSettingData> lists;
    private Context context;
    /**
     * Read on every bind rather than stored per row, so all rows share one display mode.
     */
    private boolean isAuto;

    public boolean isAuto() {
        return isAuto;
    }

    public void setAuto(boolean auto) {
        isAuto = auto;
    }

    public AutoCathecticSettingAdapter(List<AutoCatheticSettingData> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemAutoCatheticSettingBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemAutoCatheticSettingBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemAutoCatheticSettingBinding binding) {
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is not attached to the parent here because RecyclerView attaches it itself; the
        // binding is stored on the holder before it is returned, so getBinding is non-null by the
        // time onBindViewHolder runs.
        ItemAutoCatheticSettingBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_auto_cathetic_setting, parent, false);
        ViewHolder holder = new ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ItemAutoCatheticSettingBinding binding = holder.getBinding();
        AutoCatheticSettingData autoCatheticSettingData = lists.get(position);
        binding.tvTypeName.setText(autoCatheticSettingData.getName());
        binding.tvTypeWin.setText(autoCatheticSettingData.getWinmodesname());
        binding.tvTypeLoss.setText(autoCatheticSettingData.getLostmodesname());

        // Both branches set the compound drawables because holders are recycled: without the else,
        // a row bound in auto mode would keep its arrows after isAuto turns false.
        if (isAuto) {
            Drawable img_off = context.getResources().getDrawable(R.mipmap.img_down_jiantou);
            img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight()); //这一步必须要做,否则不会显示.
            binding.tvTypeWin.setCompoundDrawables(null, null, img_off, null);
            binding.tvTypeLoss.setCompoundDrawables(null, null, img_off, null);
            binding.tvTypeWin.setCompoundDrawablePadding(10);
            binding.tvTypeLoss.setCompoundDrawablePadding(10);
        } else {
            binding.tvTypeWin.setCompoundDrawables(null, null, null, null);
            binding.tvTypeLoss.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }
}
