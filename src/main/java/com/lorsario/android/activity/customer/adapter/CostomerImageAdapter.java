/*
 * Shows a grid of image slots sized from the screen width, where each slot is either the
 * ll_un_contact layout or a loaded image with a delete icon. onBindViewHolder picks the layout
 * from the bean's type, resizes the slot through setImageSize and wires three click targets. Each
 * click only reports the adapter position to whichever of the three listeners is set, so the
 * caller owns the list and must change it and notify the adapter itself. getItemCount hides the
 * last entry when the list holds exactly four.
 */
package com.lorsario.android.activity.customer.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.activity.customer.data.CostomerImageBean;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.ScreenUtils;

import java.util.ArrayList;

public class CostomerImageAdapter extends RecyclerView.Adapter<CostomerImageAdapter.CostomerImageHolder> {
    private  Activity activity;
    private   ArrayList<CostomerImageBean> list;
    /**
     * The listener fields are public and are also set by the setters at the end; any listener left
     * null makes its click do nothing.
     */
    public OnItemClickListener onItemClickListener;
    public OnImageClickListener onImageClickListener;
    public OnShowImageClickListener onShowImageClickListener;

    public CostomerImageAdapter(Activity activity, ArrayList<CostomerImageBean> list) {
      this.activity=activity;
      this.list=list;
    }

    @Override
    public CostomerImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CostomerImageHolder(View.inflate(activity,R.layout.item_costomer_unselect,null));
    }

    @Override
    public void onBindViewHolder(@NonNull CostomerImageHolder holder, int position) {
        CostomerImageBean costomerImageBean = list.get(position);
        int type = costomerImageBean.getType();
        String imgUrl = costomerImageBean.getImgUrl();

        // Runs on every bind, so each recycled holder is resized from the current screen width.
        setImageSize(holder.llParent);
        // Type 1 shows the ll_un_contact view and hides the image frame; any other type shows the
        // frame and loads imgUrl into it. Both branches set both visibilities because a recycled
        // holder may still carry the other state.
        if(1==type){
            holder.flContact.setVisibility(View.GONE);
            holder.llUnContact.setVisibility(View.VISIBLE);
        }else{
            holder.llUnContact.setVisibility(View.GONE);
            holder.flContact.setVisibility(View.VISIBLE);
            GlideUtils.loadUrl(imgUrl,holder.ivContact,0,0,0,0);
        }
        // Listeners are replaced on each bind, so they report the position of the holder's latest
        // bind. The frame click goes to onShowImageClickListener, the ll_un_contact click to
        // onItemClickListener and the delete icon to onImageClickListener.
        holder.flContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onShowImageClickListener!=null){
                    onShowImageClickListener.itemImageClick(position);
                }
            }
        });
        holder.llUnContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.itemClick(position);
                }
            }
        });

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onImageClickListener!=null){
                    onImageClickListener.itemImageClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
         // With exactly four entries only the first three are shown, so size 4 gives 3 rows; any
         // other size, including 0, is shown in full.
         if(list.size()==4){
              return list.size()-1;
         }else{
              return list.size();
         }
    }

    private void setImageSize(LinearLayout llParent) {

        // The width is the screen width less dip2px(activity,30), and the height is a third of
        // that width by integer division. For example, if getWidth returns 1080 and dip2px returns
        // 90, the slot is 990 by 330.
        int screenWidth= ScreenUtils.getWidth(activity)-ScreenUtils.dip2px(activity,30);
        int realHeight =screenWidth/3;
        // The cast requires ll_parent to sit inside a RelativeLayout in item_costomer_unselect;
        // any other parent type would throw ClassCastException.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) llParent.getLayoutParams();
        lp.width=screenWidth;
        lp.height=realHeight;
        llParent.setLayoutParams(lp);
    }
    /**
     * Looks up the row's views once when the layout is inflated, so each bind only sets values.
     */
    class CostomerImageHolder extends RecyclerView.ViewHolder{

        private  final LinearLayout llUnContact;
        private  final FrameLayout flContact;
        private  final ImageView ivContact;
        private  final ImageView ivDelete;
        private  final LinearLayout llParent;

        public CostomerImageHolder(View itemView) {
            super(itemView);
            llParent = itemView.findViewById(R.id.ll_parent);
            flContact = itemView.findViewById(R.id.fl_contact);
            ivContact = itemView.findViewById(R.id.iv_contact);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            llUnContact= itemView.findViewById(R.id.ll_un_contact);
        }
    }

    //自定义创建点击事件
    public interface OnItemClickListener{
        void itemClick(int position);
    }

    public interface OnImageClickListener{
        void itemImageClick(int position);
    }
    public interface OnShowImageClickListener{
        void itemImageClick(int position);
    }
    //设置点击事件
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    //设置删除点击事件
    public void setImageItemClickListener(OnImageClickListener onImageClickListener){
        this.onImageClickListener = onImageClickListener;
    }
    //设置放大图片点击事件
    public void setShowImageItemClickListener(OnShowImageClickListener onShowImageClickListener){
        this.onShowImageClickListener = onShowImageClickListener;
    }

}
