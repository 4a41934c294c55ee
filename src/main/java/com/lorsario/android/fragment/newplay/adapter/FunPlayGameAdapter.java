/*
 * Binds PeopleFunBean.Data.Hotglodgamelistnew entries into item_fun_play_game cards with a
 * background image or SVGA animation, a title, reward text and an optional tag image. The image
 * slot is chosen by whether the URL contains ".svga". A click with a non-empty userclick records
 * the entry's bury point and then opens the target through AppUtils.goAllPager, where the other
 * adapters here use goNextPager.
 */
package com.lorsario.android.fragment.newplay.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorsario.android.R;
import com.lorsario.android.fragment.newplay.data.PeopleFunBean;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;

import java.util.List;

public class FunPlayGameAdapter extends RecyclerView.Adapter<FunPlayGameAdapter.ViewHolder> {


    private List<PeopleFunBean.Data.Hotglodgamelistnew> list;

    private Activity activity;

    public FunPlayGameAdapter(Activity activity, List<PeopleFunBean.Data.Hotglodgamelistnew> hotglodgamelist) {
        this.activity = activity;
        this.list = hotglodgamelist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_fun_play_game, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PeopleFunBean.Data.Hotglodgamelistnew hotglodgamelistnew = list.get(position);
        // The image is loaded into ivPlayGameBack before the type check runs. For SVGA URLs that
        // view is then made INVISIBLE, which keeps its space in the layout, unlike GONE.
        GlideUtils.loadUrl(hotglodgamelistnew.getImgurl(), holder.ivPlayGameBack, 0, 0, 0, 0);

        String imgurl = hotglodgamelistnew.getImgurl();
        // getImgurl must be non-null. Because this is a substring match, ".svga" anywhere in the
        // URL selects the animation view.
        if (imgurl.contains(".svga")) {
            holder.ivPlayGameBack.setVisibility(View.INVISIBLE);
            holder.svgaImage.setVisibility(View.VISIBLE);
            // This three-argument loadSvga call passes no container size, unlike the posted,
            // size-aware load in FunEggGameAdapter.
            GlideUtils.loadSvga(activity, holder.svgaImage, imgurl);
        } else {
            holder.ivPlayGameBack.setVisibility(View.VISIBLE);
            holder.svgaImage.setVisibility(View.GONE);
            // Non-SVGA URLs end up loaded into the same view a second time within one bind.
            GlideUtils.loadUrl(imgurl, holder.ivPlayGameBack, 0, 0, 0, 0);
        }

        holder.tvTitle.setText(hotglodgamelistnew.getTitle());
        holder.tvReward.setText(hotglodgamelistnew.getDes());

        String tipimgurl = hotglodgamelistnew.getTipimgurl();
        // The tag image is shown and loaded only when tipimgurl is non-empty. Otherwise it is
        // hidden, so a recycled row never keeps a stale tag.
        if (!TextUtils.isEmpty(tipimgurl)) {
            holder.ivTag.setVisibility(View.VISIBLE);
            GlideUtils.loadUrl(tipimgurl, holder.ivTag, 0, 0, 0, 0);
        } else {
            holder.ivTag.setVisibility(View.GONE);
        }

        // The lambda captures this position's bean. An empty userclick makes the click do nothing,
        // including skipping the bury point.
        holder.itemView.setOnClickListener(v -> {
            String userclick = hotglodgamelistnew.getUserclick();
            if (!TextUtils.isEmpty(userclick)){
                AppUtils.buryingPoit(activity , hotglodgamelistnew.getBuryPoint()  );
                AppUtils.goAllPager(activity ,userclick );
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the five views each bind writes to. svgaImage and ivPlayGameBack share the image
     * slot.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivTag;
        private ImageView ivPlayGameBack;
        private TextView tvTitle;
        private TextView tvReward;
        private SVGAImageView svgaImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ivTag = itemView.findViewById(R.id.iv_tag);
            ivPlayGameBack = itemView.findViewById(R.id.iv_play_game_back);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvReward = (TextView) itemView.findViewById(R.id.tv_reward);
            svgaImage = itemView.findViewById(R.id.svga_image);
        }
    }
}
