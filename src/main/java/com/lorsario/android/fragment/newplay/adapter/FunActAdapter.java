/*
 * Binds a list of PeopleFunBean.Data.Costglodegglist entries into rows inflated from item_fun_act.
 * Each row gets a white rounded background, a gradient tip badge, a remote head image and a title.
 * The adapter keeps the caller's list and activity as given, and getItemCount reads that list's
 * size on each call, so the caller must notify the adapter after changing the list. A click
 * records the entry's bury point through AppUtils and then opens its userclick target, but only
 * when userclick is non-empty.
 */
package com.lorsario.android.fragment.newplay.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.fragment.newplay.data.PeopleFunBean;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.weigth.BackGradientDrawableUtils;

import java.util.ArrayList;

public class FunActAdapter extends RecyclerView.Adapter<FunActAdapter.ViewHolder> {


    private ArrayList<PeopleFunBean.Data.Costglodegglist> list;

    private Activity activity;

    public FunActAdapter(Activity activity , ArrayList<PeopleFunBean.Data.Costglodegglist> list ) {
        this.activity = activity ;
        this.list = list ;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_fun_act, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // 90dp is converted to pixels once per bind and reused as the corner radius values of both
        // backgrounds. The backgrounds are rebuilt on every bind rather than once in
        // onCreateViewHolder.
        float dip2px = ScreenUtils.dip2px(90, activity);
        //背景
        BackGradientDrawableUtils.setBackCornersSolid( holder.rlParent , Color.parseColor("#FFFFFF") ,new float[]{ dip2px,dip2px,dip2px,dip2px} );
        // The tip badge runs from orange to red, left to right; its fourth radius value is 0, so
        // that one corner stays unrounded.
        BackGradientDrawableUtils.setBackCornersGradient( holder.tvTip,new int[]{Color.parseColor("#FF703A"), Color.parseColor("#FF3E2D")},new float[]{ dip2px,dip2px,dip2px,0},GradientDrawable.Orientation.LEFT_RIGHT);

        PeopleFunBean.Data.Costglodegglist costglodeggBean = list.get(position);
        GlideUtils.loadUrl(costglodeggBean.getImgurl(),holder.ivHead,0,0,0,0);
        holder.tvTitle.setText(costglodeggBean.getTitle());

        String commend = costglodeggBean.getCommend();
        // The tip is hidden when commend is null or empty. Both branches set visibility because a
        // recycled holder would otherwise keep the previous row's state.
        if (TextUtils.isEmpty( commend )){
            holder.tvTip.setVisibility(View.GONE);
        }else{
            holder.tvTip.setVisibility(View.VISIBLE);
            holder.tvTip.setText(commend);
        }


        // The lambda captures this position's bean, so each bind replaces the listener on the
        // reused view. With an empty userclick the click does nothing, and no bury point is sent
        // either.
        holder.itemView.setOnClickListener(v -> {
            String userclick = costglodeggBean.getUserclick();
            if ( !TextUtils.isEmpty( userclick )){

                AppUtils.buryingPoit(activity , costglodeggBean.getBuryPoint() );
                AppUtils.goNextPager(activity, userclick );
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the four child views once per inflated row, so binding does no view lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlParent;
        private ImageView ivHead;
        private TextView tvTitle;
        private TextView tvTip;

        public ViewHolder(View itemView) {
            super(itemView);
            rlParent = (RelativeLayout)itemView.findViewById( R.id.rl_parent );
            tvTip = (TextView)itemView.findViewById( R.id.tv_tip );
            ivHead = itemView.findViewById( R.id.iv_head );
            tvTitle = (TextView)itemView.findViewById( R.id.tv_title );
        }
    }
}
