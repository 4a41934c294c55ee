/*
 * Shows shop categories in a RecyclerView, each row a title and an image loaded through
 * GlideUtils. A row click opens ShopListActivity for that category's name and cid and then
 * notifies the registered OnItemClickListener. Both steps sit inside the listener null check, so
 * rows do nothing when tapped until setOnItemClickListener has been given a non-null listener.
 */
package com.lorsario.android.activity.shop.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.activity.shop.ShopListActivity;
import com.lorsario.android.activity.shop.bean.ShopColumnbBean;
import com.lorsario.android.util.GlideUtils;

import java.util.List;

public class PopShopKindAdapter extends RecyclerView.Adapter<PopShopKindAdapter.PopShopKindHolder> {
    private Activity activity;
    private List<ShopColumnbBean.TypelistBean> poplist;



    public PopShopKindAdapter(Activity activity, List<ShopColumnbBean.TypelistBean> poplist) {
        this.activity = activity;
        this.poplist = poplist;
    }

    @Override
    public PopShopKindHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PopShopKindHolder(View.inflate(activity, R.layout.item_pop_shop_kind, null));
    }

    @Override
    public void onBindViewHolder(PopShopKindHolder holder, int position) {
        final ShopColumnbBean.TypelistBean typelistBean = poplist.get(position);
        holder.tvTitle.setText(typelistBean.getTradetypename());
        GlideUtils.loadUrl(typelistBean.getImgurl(), holder.ivHead, 0, 0, 0, 0);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    // Passes 0, the category name and its cid, with empty strings for the other
                    // arguments; the listener is called only after the launch call returns.
                    ShopListActivity.launch(activity,0,typelistBean.getTradetypename(),"",typelistBean.getCid(),"","","");
                    onItemClickListener.onItemClick();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return poplist.size();
    }


    class PopShopKindHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private ImageView ivHead;

        public PopShopKindHolder(View itemView) {
            super(itemView);
            ivHead= itemView.findViewById(R.id.iv_head);
            tvTitle= itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * The field is read when a row is clicked, not when it is bound, so a listener set after
     * binding still takes effect; it can be set directly or through the setter.
     */
    public OnItemClickListener onItemClickListener;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick();
    }

}
