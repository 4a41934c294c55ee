/*
 * Shows codes with odds and an amount field in a RecyclerView. Each item decides whether its
 * amount can be written and whether its code is highlighted. onBindViewHolder applies styles in a
 * fixed order, so the codeSelect flag decides the code's final look and overwrites the earlier
 * price-based style. The amount view is tagged with its position and is enabled or shown as unable
 * according to canWrite.
 */
package com.lorsario.android.lucky28.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemStandardcodeNewBinding;
import com.lorsario.android.lucky28.data.StandardCodeData;

import java.util.List;

public class NewStandardCodeAdapter extends RecyclerView.Adapter<NewStandardCodeAdapter.ViewHolder> {

    private List<StandardCodeData> lists;
    private Context context;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemStandardcodeNewBinding mBinding = DataBindingUtil.inflate(LayoutInflater.
                from(parent.getContext()), R.layout.item_standardcode_new, parent, false);
        NewStandardCodeAdapter.ViewHolder holder = new NewStandardCodeAdapter.ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ItemStandardcodeNewBinding binding = holder.getBinding();
        // Reset on each bind so the tag matches this row after recycling.
        binding.tvPrice.setTag(position);
        boolean canWrite = lists.get(position).isCanWrite();
        String odds = lists.get(position).getOdds();
        String name = lists.get(position).getName();
        long price = lists.get(position).getPrice();
        boolean codeSelect = lists.get(position).isCodeSelect();
        binding.tvCode.setText(name);
        binding.tvOdds.setText(odds);

        // Zero shows an empty amount and any other value its digits. The code style in this block
        // is applied only for writable rows.
        if(0 == price){
            binding.tvPrice.setText("");
            if(canWrite){
                binding.tvCode.setTextColor(context.getResources().getColor(R.color.standard_type_unselected));
                binding.tvCode.setBackgroundResource(R.drawable.shape_standard_code_unselected);
            }
        }else{
            binding.tvPrice.setText(""+price);
            if(canWrite){
                binding.tvCode.setTextColor(context.getResources().getColor(R.color.white));
                binding.tvCode.setBackgroundResource(R.drawable.shape_standard_code_selected);
            }
        }
        // The enabled state and background both follow canWrite. For example, canWrite false
        // disables the field and uses the unable background, while any amount text stays visible.
        binding.tvPrice.setEnabled(canWrite);
        if(canWrite){
            binding.tvPrice.setBackgroundResource(R.drawable.shape_standardcode);
        }else{
            binding.tvPrice.setBackgroundResource(R.drawable.shape_standardcode_uneable);
        }

        // Runs last, so it replaces the code style set above in every case. A writable row with
        // price 20 but codeSelect false ends up with the unselected style.
        if(codeSelect){
            binding.tvCode.setTextColor(context.getResources().getColor(R.color.white));
            binding.tvCode.setBackgroundResource(R.drawable.shape_standard_code_selected);
        }else{
            binding.tvCode.setTextColor(context.getResources().getColor(R.color.standard_type_unselected));
            binding.tvCode.setBackgroundResource(R.drawable.shape_standard_code_unselected);
        }

    }

    public NewStandardCodeAdapter(List<StandardCodeData> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemStandardcodeNewBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemStandardcodeNewBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemStandardcodeNewBinding binding) {
            this.binding = binding;
        }
    }

}
