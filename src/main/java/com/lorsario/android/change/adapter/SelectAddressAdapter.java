/*
 * Lists saved addresses from AddressData.ItemsBean as rows with a name, a masked phone number, a
 * default badge and a one-line address. Rows are inflated from item_select_address through data
 * binding. The binding is stored on the holder at creation and filled in onBindViewHolder. No
 * click handling is set here.
 */
package com.lorsario.android.change.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.change.data.AddressData;
import com.lorsario.android.databinding.ItemSelectAddressBinding;

import java.util.List;

public class SelectAddressAdapter extends RecyclerView.Adapter<SelectAddressAdapter.ViewHolder> {

    private Context context;
    private List<AddressData.ItemsBean> lists;

    public SelectAddressAdapter(List<AddressData.ItemsBean> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSelectAddressBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_select_address, parent, false);
        ViewHolder holder = new ViewHolder(mBinding.getRoot());
        holder.setBinding(mBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemSelectAddressBinding binding = holder.getBinding();
        AddressData.ItemsBean itemsBean = lists.get(position);
        String cname = itemsBean.getCname();
        String tel = itemsBean.getTel();
        String province = itemsBean.getProvince();
        String city = itemsBean.getCity();
        String country = itemsBean.getCountry();
        String town = itemsBean.getTown();
        String address = itemsBean.getAddress();
        int isdefault = itemsBean.getIsdefault();

        binding.tvName.setText(cname);
        // Masking needs more than seven characters. The first three are kept, indexes 3 to 6
        // become four asterisks and the rest from index 7 is kept, so 12345678901 becomes
        // 123****8901. An empty or shorter number gives tvPhone no new value in this call.
        if (!TextUtils.isEmpty(tel) && tel.length() > 7){
            String formatPhone = tel.substring(0, 3) + "****" + tel.substring(7, tel.length());
            binding.tvPhone.setText(formatPhone);
        }
        // Only an isdefault of 1 shows the badge; any other value, including 0, hides it. Setting
        // GONE explicitly also clears a badge left on a reused row.
        if (isdefault == 1 ){
            binding.tvDefault.setVisibility(View.VISIBLE);
        }else {
            binding.tvDefault.setVisibility(View.GONE);
        }
        // The parts are joined with no separator, in the order province, city, country, town, then
        // the street address.
        binding.tvAddress.setText(province + city + country + town + address);
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Assigned once in onCreateViewHolder right after construction; getBinding returns null
         * before that.
         */
        private ItemSelectAddressBinding binding;

        public ItemSelectAddressBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemSelectAddressBinding binding) {
            this.binding = binding;
        }
    }
}
