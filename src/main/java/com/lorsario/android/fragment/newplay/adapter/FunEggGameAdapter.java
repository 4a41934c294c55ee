/*
 * Renders PeopleFunBean.Data.Getawardgamenew entries as item_fun_egg_game cards whose detail
 * background colour comes from each entry. The image slot switches between an SVGA animation view
 * and a plain ImageView, depending on whether the image URL contains ".svga". The SVGA load is
 * posted until the container has been laid out, so that its measured height and width can be
 * passed. On a click, an entry with update equal to 1 triggers an app update and stops there.
 * Otherwise a non-empty userclick records the bury point and opens the target.
 */
package com.lorsario.android.fragment.newplay.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorsario.android.R;
import com.lorsario.android.fragment.newplay.data.PeopleFunBean;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.util.UptateUtils;
import com.lorsario.android.weigth.BackGradientDrawableUtils;

import java.util.ArrayList;

public class FunEggGameAdapter extends RecyclerView.Adapter<FunEggGameAdapter.ViewHolder> {


    private ArrayList<PeopleFunBean.Data.Getawardgamenew> list;

    private Activity activity;

    public FunEggGameAdapter(Activity activity ,ArrayList<PeopleFunBean.Data.Getawardgamenew> list) {
        this.activity = activity ;
        this.list = list ;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_fun_egg_game, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Entries are read from the caller's list without copying, so that list must not change
        // without notifying the adapter.
        PeopleFunBean.Data.Getawardgamenew getawardgamenew = list.get(position);


        // The first two radius values are 0 and the last two are 10dp in pixels, so only two
        // corners of the detail area are rounded.
        float dip2px = ScreenUtils.dip2px(10, activity);
        // getColorbg must be a colour string that Color.parseColor accepts, such as #RRGGBB. Any
        // other value throws IllegalArgumentException and the bind fails.
        BackGradientDrawableUtils.setBackCornersSolid( holder.constantDetail , Color.parseColor( getawardgamenew.getColorbg() ) , new float[]{0,0,dip2px,dip2px}  );

        String imgurl = getawardgamenew.getImgurl();

        // imgurl must be non-null. The test is a substring match, so ".svga" anywhere in the URL,
        // including in a query string, selects the animation path.
        if (imgurl.contains( ".svga") ){
            // Only one of the two image views is visible at a time. Both are set explicitly
            // because holders are recycled between SVGA and non-SVGA entries.
            holder.ivContent.setVisibility(View.GONE );
            holder.svgaImage.setVisibility(View.VISIBLE);
            // wait for layout so the container size is known
            holder.rlContent.post(()->{
                GlideUtils.loadSvga( activity , holder.svgaImage  ,imgurl ,holder.rlContent.getHeight() ,holder.rlContent.getWidth());
            });
        }else{
            holder.ivContent.setVisibility(View.VISIBLE );
            holder.svgaImage.setVisibility(View.GONE);
            // This reads getImgurl again, which gives the same value as imgurl.
            GlideUtils.loadUrl( getawardgamenew.getImgurl() , holder.ivContent  ,0,0,0,0);
        }

        holder.tvTitle.setText( getawardgamenew.getTitle() );
        holder.tvNum.setText( getawardgamenew.getDes());

        String rmimgurl = getawardgamenew.getRmimgurl();
        // The corner tag image is hidden when rmimgurl is null or empty, and it is loaded only
        // when it is shown.
        if ( TextUtils.isEmpty(rmimgurl)){
            holder.ivTag.setVisibility( View.GONE );
        }else{
            holder.ivTag.setVisibility( View.VISIBLE );
            GlideUtils.loadUrl( rmimgurl ,holder.ivTag , 0,0 ,0,0);
        }

        holder.itemView.setOnClickListener(v -> {
            String userClick = getawardgamenew.getUserclick();
            // The update check comes first, so update == 1 wins over any userclick: no bury point
            // is recorded and no page is opened. Any other value falls through to the userclick
            // check.
            int update = getawardgamenew.getUpdate();
            if ( 1 == update){
                UptateUtils.updateApp( activity  );
                return;
            }
            if (!TextUtils.isEmpty(userClick)){
                AppUtils.buryingPoit(activity , getawardgamenew.getBuryPoint()  );
                AppUtils.goNextPager(activity , userClick );
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches seven views. rlContent is the container whose laid-out size drives the SVGA load, and
     * svgaImage is the animation target.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout constantDetail;
        private ImageView ivTag;
        private ImageView ivContent;
        private TextView tvTitle;
        private TextView tvNum;
        private SVGAImageView svgaImage;
        private RelativeLayout rlContent;

        public ViewHolder(View itemView) {
            super(itemView);
            constantDetail = (ConstraintLayout)itemView.findViewById( R.id.constant_detail );
            ivTag = itemView.findViewById( R.id.iv_tag );
            ivContent = itemView.findViewById( R.id.iv_content );
            tvTitle = (TextView)itemView.findViewById( R.id.tv_title );
            tvNum = (TextView)itemView.findViewById( R.id.tv_num );
            svgaImage = itemView.findViewById( R.id.svga_image);
            rlContent = itemView.findViewById( R.id.rl_content);
        }
    }
}
