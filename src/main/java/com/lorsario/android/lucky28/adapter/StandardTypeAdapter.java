/*
 * Feeds a RecyclerView from a list of StandardTypeData, showing each entry's name as one label
 * styled by its isSelected flag. A selected row gets white text on the selected shape, and an
 * unselected row gets the unselected color and shape. The adapter only mirrors each entry's flag,
 * so any number of entries can appear selected at once, and selection changes take effect when the
 * caller updates the list and notifies the adapter.
 */
package com.lorsario.android.lucky28.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.databinding.ItemStandardtypeBinding;
import com.lorsario.android.lucky28.data.StandardTypeData;

import java.util.List;

public class StandardTypeAdapter extends RecyclerView.Adapter<StandardTypeAdapter.ViewHolder> {

    private List<StandardTypeData> lists;

    /**
     * Needed to resolve the text colors during binding.
     */
    private Context context;

    public StandardTypeAdapter(List<StandardTypeData> lists,Context context){
        this.lists=lists;
        this.context=context;
    }


    @Override
    public StandardTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        ItemStandardtypeBinding mBinding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_standardtype,parent, false);
        StandardTypeAdapter.ViewHolder viewHolder=new StandardTypeAdapter.ViewHolder(mBinding.getRoot());
        viewHolder.setBinding(mBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(StandardTypeAdapter.ViewHolder holder, int position) {
        ItemStandardtypeBinding binding=holder.getBinding();

        boolean isSelected=lists.get(position).isSelected();
        // Text color and background always change together in both branches, so a recycled row
        // never shows the selected color on the unselected shape or the reverse.
        if(isSelected){
            binding.tvType.setTextColor(context.getResources().getColor(R.color.white));
            binding.tvType.setBackgroundResource(R.drawable.shape_standardtype_selected);
        }else{
            binding.tvType.setTextColor(context.getResources().getColor(R.color.standard_type_unselected));
            binding.tvType.setBackgroundResource(R.drawable.shape_standardtype_unselected);
        }

        // The entry is fetched again here rather than kept from the flag read above; a null name
        // shows as empty text.
        binding.tvType.setText(lists.get(position).getName());
    }


    @Override
    public int getItemCount() {
        // The live size of the shared list.
        return lists.size();
    }

    /**
     * Holds the item_standardtype binding set in onCreateViewHolder so binding code can use its
     * views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        private ItemStandardtypeBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void setBinding(ItemStandardtypeBinding binding) {
            this.binding = binding;
        }

        public ItemStandardtypeBinding getBinding() {
            return binding;
        }
    }
}
