/*
 * Shows one text row per question and, on tap, opens ComH5Activity on the question's link appended
 * to ProjectConfig.BASE_URL.
 */
package com.lorsario.android.activity.customer.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.activity.customer.data.CustomerBean;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.web.ComH5Activity;

import java.util.ArrayList;

public class VerQuestCustomerAdapter extends RecyclerView.Adapter<VerQuestCustomerAdapter.VerQuestCustomerHolder> {
    private  Activity activity;
    private   ArrayList<CustomerBean.ListBeanX.ListBean> verList;

    public VerQuestCustomerAdapter(Activity activity, ArrayList<CustomerBean.ListBeanX.ListBean> verList) {
        this.verList=verList;
        this.activity=activity;
    }

    @Override
    public VerQuestCustomerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VerQuestCustomerHolder(View.inflate(activity,R.layout.item_ver_question,null));
    }

    @Override
    public void onBindViewHolder(@NonNull VerQuestCustomerHolder holder, int position) {

        CustomerBean.ListBeanX.ListBean listBean = verList.get(position);
        // The row label comes from the bean's getContext, not from any Android Context.
        holder.tvContact.setText(listBean.getContext());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is fetched again from verList at tap time using the bind-time position,
                // so it reflects whatever the list holds at that index then. If the list has
                // shrunk below that index, get throws IndexOutOfBoundsException.
                CustomerBean.ListBeanX.ListBean listBean = verList.get(position);
                String link = listBean.getLink();
                // Plain string concatenation adds no separator: a link of a/b yields BASE_URL
                // immediately followed by a/b, and a null link appends the text null.
                ComH5Activity.launch(activity, ProjectConfig.BASE_URL+link);
            }
        });
    }

    @Override
    public int getItemCount() {
        return verList.size();
    }
    class VerQuestCustomerHolder extends RecyclerView.ViewHolder{

        private  final TextView tvContact;

        public VerQuestCustomerHolder(View itemView) {
            super(itemView);

            tvContact = (TextView) itemView.findViewById(R.id.tv_contact);
        }
    }
}
