/*
 * Binds hot-activity entries into image-only RecyclerView cells and sizes each image to one third
 * of the screen width before loading it through GlideUtils. A tap passes the bound position to the
 * listener set through setOnItemClickListener. With no listener set, a tap does nothing.
 */
package com.lorsario.android.fragment.newfirst.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.fragment.newfirst.data.NewPeopleHomeBean;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.ScreenUtils;

import java.util.List;

public class HotActAdapter extends RecyclerView.Adapter<HotActAdapter.HotActHolder> {
    private Activity activity;
    private List<NewPeopleHomeBean.HotactivityBean> hotactivity;
    OnItemClickListener onItemClickListener;

    public HotActAdapter(Activity activity, List<NewPeopleHomeBean.HotactivityBean> list) {
        this.activity = activity;
        this.hotactivity = list;
    }
    @Override
    public HotActHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HotActHolder(View.inflate(activity, R.layout.item_mine_hot_act, null));
    }

    @Override
    public void onBindViewHolder(HotActHolder holder, int position) {
        NewPeopleHomeBean.HotactivityBean hotactivityBean = hotactivity.get(position);
        String imgurl = hotactivityBean.getImgurl();
        // Runs on every bind, before the image load, so each reused holder gets the size for the
        // current screen width.
        setImageSize(holder.ivHot);
        GlideUtils.loadUrl(imgurl, holder.ivHot, 0, 0, 0, 0);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    // The position passed is the one this row had when it was bound.
                    onItemClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return hotactivity.size();
    }

    class HotActHolder extends RecyclerView.ViewHolder {
        private final ImageView ivHot;
        public HotActHolder(View itemView) {
            super(itemView);
            ivHot = itemView.findViewById(R.id.iv_hot);
        }
    }
    //设置imageView 的大小
    private void setImageSize(ImageView view) {
        int iw = 118;
        int ih = 78;
        //三列等分后的宽度
        int realImageWidth = (ScreenUtils.getWidth(activity) - ScreenUtils.dip2px(activity, 22)) / 3;
        // Example on a 1080 px screen at density 3: 22 dp is 66 px, so the width is (1080 - 66) /
        // 3 = 338 and the height is 338 * 78 / 118 = 223, since integer division drops the
        // fraction.
        int realImageHeight = (realImageWidth * ih / iw);
        //设置图片的宽高
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // The LayoutParams cast needs the image's parent to be a RelativeLayout, or a
        // ClassCastException is thrown.
        layoutParams.width = realImageWidth;
        layoutParams.height = realImageHeight;
        view.setLayoutParams(layoutParams);
    }

    public interface OnItemClickListener {
        void onClick(int position );
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
