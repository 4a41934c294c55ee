/*
 * Lists codes with an amount each in a RecyclerView, drawing a code as selected whenever its
 * amount is non-zero. onBindViewHolder tags the amount view with its adapter position, so the
 * row's position can be read back from that view. Holders come from a data-binding layout whose
 * binding is stored on the holder.
 */
package com.lorsario.android.lucky28.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemEditCodeNewBinding;
import com.lorsario.android.lucky28.data.EditCodeData;

import java.util.List;

public class NewEditCodeAdapter extends RecyclerView.Adapter<NewEditCodeAdapter.ViewHolder> {

    private List<EditCodeData> lists;
    private Context context;

    @Override
    public NewEditCodeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemEditCodeNewBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_edit_code_new, parent, false);
        NewEditCodeAdapter.ViewHolder holder = new NewEditCodeAdapter.ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ItemEditCodeNewBinding binding = holder.getBinding();
        // The tag is reset on every bind because holders are recycled. Otherwise a stale tag would
        // name the row this holder showed before.
        binding.tvPrice.setTag(position);
        long price = lists.get(position).getPrice();
        String name = lists.get(position).getName();
        binding.tvCode.setText(name);

        // A price of 0 gives an empty amount field and the unselected code style. Any other value,
        // such as 50, shows "50" with the selected style; negative values also take the selected
        // style.
        if(0 == price){
            binding.tvPrice.setText("");
            binding.tvCode.setTextColor(context.getResources().getColor(R.color.standard_type_unselected));
            binding.tvCode.setBackgroundResource(R.drawable.shape_standard_code_unselected);
        }else{
            // Concatenation turns the long into text, since TextView.setText has no long overload.
            binding.tvPrice.setText(""+price);
            binding.tvCode.setTextColor(context.getResources().getColor(R.color.white));
            binding.tvCode.setBackgroundResource(R.drawable.shape_standard_code_selected);
        }

    }

    public NewEditCodeAdapter(List<EditCodeData> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemEditCodeNewBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemEditCodeNewBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemEditCodeNewBinding binding) {
            this.binding = binding;
        }
    }

}
