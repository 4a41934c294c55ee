/*
 * Lists items that each have an icon loaded from a URL and a text label. The checked item is drawn
 * in the highlight colour in bold with the tv_line view visible, and the others in grey normal
 * text. A tap only passes the position to onItemClickListener. The adapter never changes the
 * ischeck flags itself, so the caller must update them in questionList and notify the adapter for
 * the highlight to move.
 */
package com.lorsario.android.activity.customer.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.activity.customer.data.CustomerServiceBean;
import com.lorsario.android.util.GlideUtils;

import java.util.ArrayList;

public class HorQuestCustomerAdapter extends RecyclerView.Adapter<HorQuestCustomerAdapter.HorQuestCustomerHolder> {
    private  Activity activity;
    private   ArrayList<CustomerServiceBean> questionList;
    public OnItemClickListener onItemClickListener;

    public HorQuestCustomerAdapter(Activity activity, ArrayList<CustomerServiceBean> questionList) {
        this.questionList=questionList;
        this.activity=activity;
    }

    @Override
    public HorQuestCustomerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HorQuestCustomerHolder(View.inflate(activity,R.layout.item_hor_question,null));
    }

    @Override
    public void onBindViewHolder(@NonNull HorQuestCustomerHolder holder, int position) {
        CustomerServiceBean customerServiceBean = questionList.get(position);
        holder.tvContent.setText(customerServiceBean.getContent());
        // Every style attribute is set in both branches, so a recycled holder that was checked
        // does not keep its bold text or visible line.
        if(customerServiceBean.isIscheck()){
            holder.tvContent.setTextColor(Color.parseColor("#FF5D51"));
            holder.tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.tvLine.setVisibility(View.VISIBLE);
        }else{
            holder.tvContent.setTextColor(Color.parseColor("#666666"));
            holder.tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.tvLine.setVisibility(View.GONE);
        }

        // The icon is reloaded on every bind, whether or not the item is checked.
        GlideUtils.loadUrl(customerServiceBean.getImgurl(),holder.ivContact,0,0,0,0);
        // The position is captured at bind time and the listener is replaced on each bind; with no
        // listener set, the tap is ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.onItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return questionList.size();
    }
    class HorQuestCustomerHolder extends RecyclerView.ViewHolder{

        private  final ImageView ivContact;
        private  final TextView tvContent;
        private final TextView tvLine;

        public HorQuestCustomerHolder(View itemView) {
            super(itemView);
            ivContact = (ImageView) itemView.findViewById(R.id.iv_contact);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvLine = (TextView) itemView.findViewById(R.id.tv_line);
        }
    }
    //自定义创建点击事件
    public interface OnItemClickListener{
        /**
         * Receives the adapter position of the tapped item.
         */
        void onItem(int position);
    }

    //设置点击事件
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
}
