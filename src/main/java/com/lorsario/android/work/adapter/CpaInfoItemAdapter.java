/*
 * Shows the answer choices for one question. Each row shows the answer text and a selected or
 * unselected icon, taken from the bean's isSeclect flag. Row clicks go by position to an
 * OnItemInnerClick; changing the flags and refreshing the list is left to that listener, as
 * DialogPersonInfoAdapter does.
 */
package com.lorsario.android.work.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.work.data.NewCpaData;

import java.util.List;

public class CpaInfoItemAdapter extends RecyclerView.Adapter<CpaInfoItemAdapter.CpaInfoItemHolder>{

  private Activity activity;
  private List<NewCpaData.DialoglistBean.ListBean.AnaswerBean> item;

  public CpaInfoItemAdapter(Activity activity, List<NewCpaData.DialoglistBean.ListBean.AnaswerBean> item) {
    this.activity =activity;
    this.item=item;
  }

  @NonNull
  @Override
  public CpaInfoItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The null root means the item layout's own layout_ attributes are not applied when it is
    // inflated.
    return new CpaInfoItemHolder(View.inflate(activity,R.layout.item_cpa_info_contact,null));
  }

  @Override
  public void onBindViewHolder(@NonNull CpaInfoItemHolder holder, int position) {
    NewCpaData.DialoglistBean.ListBean.AnaswerBean itemBean = item.get(position);
    holder.tvContent.setText(itemBean.getContext());
    boolean seclect = itemBean.isSeclect();
    // The icon only mirrors the flag on the bean; this adapter never changes the flag itself.
    if(seclect){
      holder.ivSelect.setImageResource(R.mipmap.img_cpa_persion_info_select);
    }else{
      holder.ivSelect.setImageResource(R.mipmap.img_cpa_persion_info_unselect);
    }
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The position is captured when the row is bound. With no listener set, a click does
        // nothing.
        if(onItemInnerClick!=null){
          onItemInnerClick.click(position);
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    return item.size();
  }

  class CpaInfoItemHolder extends RecyclerView.ViewHolder {

    private final TextView tvContent;
    private final ImageView ivSelect;

    public CpaInfoItemHolder(@NonNull View itemView) {
      super(itemView);
      tvContent=itemView.findViewById(R.id.tv_content);
      ivSelect=itemView.findViewById(R.id.iv_select);
    }
  }

  /**
   * The listener is package-private and optional, and it is set after construction through
   * setOnItemInnerClick.
   */
  OnItemInnerClick onItemInnerClick;
  public void setOnItemInnerClick(OnItemInnerClick onItemInnerClick){
    this.onItemInnerClick=onItemInnerClick;
  }

  interface OnItemInnerClick {
    void click(int position);
  }
}
