/*
 * Shows a fixed menu of options, each with an icon resource and a label, and opens a different
 * activity when an option is tapped. The target is chosen by the row's position, not by any field
 * of the bean. For that reason optionList must be ordered to match the five cases of the click
 * switch. The adapter keeps no selection state and opens the activity straight from the click.
 */
package com.lorsario.android.activity.customer.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.activity.customer.KalManActivity;
import com.lorsario.android.activity.customer.OtherProblemActivity;
import com.lorsario.android.activity.customer.PlayProblemActivity;
import com.lorsario.android.activity.customer.PrizeKindActivity;
import com.lorsario.android.activity.customer.TelephoneBillActivity;
import com.lorsario.android.activity.customer.data.CostomerOptionBean;

import java.util.ArrayList;

public class OptionCustomerAdapter extends RecyclerView.Adapter<OptionCustomerAdapter.OptionCustomerHolder> {
    private  Activity activity;
    private   ArrayList<CostomerOptionBean> optionList;

    public OptionCustomerAdapter(Activity activity, ArrayList<CostomerOptionBean> optionList) {
        this.optionList=optionList;
        this.activity=activity;
    }

    @Override
    public OptionCustomerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OptionCustomerHolder(View.inflate(activity,R.layout.item_customer_option,null));
    }

    @Override
    public void onBindViewHolder(@NonNull OptionCustomerHolder holder, int position) {

        CostomerOptionBean costomerOptionBean = optionList.get(position);
        holder.tvContact.setText(costomerOptionBean.getContact());
        // getDrawid must return a drawable resource id, since it is passed straight to
        // setImageResource.
        holder.ivContact.setImageResource(costomerOptionBean.getDrawid());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions 0 to 4 map in turn to PlayProblemActivity, TelephoneBillActivity,
                // KalManActivity, PrizeKindActivity and OtherProblemActivity. For example, the
                // third row, at position 2, opens KalManActivity. A row at position 5 or higher
                // has no case, so its tap does nothing.
                switch (position){
                    case 0:
                        PlayProblemActivity.launch(activity);
                        break;
                    case 1:
                        TelephoneBillActivity.launch(activity);
                        break;
                    case 2:
                        KalManActivity.launch(activity);
                        break;
                    case 3:
                        PrizeKindActivity.launch(activity);
                        break;
                    case 4:
                        OtherProblemActivity.launch(activity);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return optionList.size();
    }
    class OptionCustomerHolder extends RecyclerView.ViewHolder{

        private  final ImageView ivContact;
        private  final TextView tvContact;

        public OptionCustomerHolder(View itemView) {
            super(itemView);
            ivContact = (ImageView) itemView.findViewById(R.id.iv_contact);
            tvContact = (TextView) itemView.findViewById(R.id.tv_contact);
        }
    }
}
