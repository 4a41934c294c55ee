/*
 * Shows hot games in a RecyclerView, each card giving a name, reward text, a banner image sized to
 * a third of the available width, and optional badges. The kind passed at construction decides for
 * the whole list whether the type badge appears, while each HotGameBean decides its own badge text
 * and corner icon. onBindViewHolder fills the card, sizes the image with setImageSize before
 * loading it through GlideUtils, and wires a click that opens GameWebActivity with the game's link
 * URL.
 */
package com.lorsario.android.game.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.game.data.GameNoticeData;
import com.lorsario.android.game.data.HotGameBean;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.web.GameWebActivity;

import java.util.List;

/**
 * 热门游戏列表适配器
 */
public class HotGameAdapter extends RecyclerView.Adapter<HotGameAdapter.HotGameHolder>{
    private Activity activity;

    private List<HotGameBean> gameBeanList;

    /**
     * A kind of 0 hides the type badge on every item and 1 shows it. Any other value leaves tvType
     * as the inflated or recycled view already had it.
     */
    private int kind;

    public HotGameAdapter(List<HotGameBean> gameBeanList, Activity activity, int kind) {
        this.gameBeanList = gameBeanList;
        this.activity = activity;
        this.kind = kind;
    }

    @NonNull
    @Override
    public HotGameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HotGameHolder hotGameHolder = new HotGameHolder(LayoutInflater.from(activity).inflate(R.layout.item_hot_game,null));

        return hotGameHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HotGameHolder holder, int position) {
        HotGameBean hotGamesBean = gameBeanList.get(position);
        holder.tvName.setText(hotGamesBean.getGamename());
        holder.tvReward.setText(hotGamesBean.getMoney());
        int type = hotGamesBean.getType();
        if (kind == 0){
            holder.tvType.setVisibility(View.GONE);
        }else if (kind == 1){
            holder.tvType.setVisibility(View.VISIBLE);
            // Only types 0 and 1 set the badge text and background; any other type keeps whatever
            // a recycled holder showed before.
            if (type == 0) {
                holder.tvType.setText("冲榜");
                holder.tvType.setBackgroundResource(R.drawable.item_game_tip_0);
            }else if (type == 1) {
                holder.tvType.setText("赏金");
                holder.tvType.setBackgroundResource(R.drawable.item_game_tip_1);
            }
        }

        int ishot = hotGamesBean.getIshot();
        int isnew = hotGamesBean.getIsnew();
        // Hot outranks new, so a game flagged both shows only the hot icon. With neither flag, the
        // icon is removed from layout entirely.
        if (ishot == 1){
            holder.ivTip.setVisibility(View.VISIBLE);
            holder.ivTip.setImageResource(R.mipmap.img_game_tip_hot);
        }else if (isnew == 1){
            holder.ivTip.setVisibility(View.VISIBLE);
            holder.ivTip.setImageResource(R.mipmap.img_game_tip_new);
        }else{
            holder.ivTip.setVisibility(View.GONE);
        }

        setImageSize(holder.ivGame);
        GlideUtils.displayImageRound(hotGamesBean.getBannerurl(),holder.ivGame,20,90, 20,20);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page opened is the game's link URL, passed to GameWebActivity.launch as it
                // comes from the bean.
                String links = hotGamesBean.getLinkurl();
                GameNoticeData.GameBannerBean gameBannerBean = new GameNoticeData.GameBannerBean();
                gameBannerBean.setGameid(hotGamesBean.getGameid());
                gameBannerBean.setJumpurl(hotGamesBean.getJumpurl());
                gameBannerBean.setDlevel(hotGamesBean.getDlevel());
                gameBannerBean.setScore(hotGamesBean.getScore());
                gameBannerBean.setLinkurl(hotGamesBean.getLinkurl());
                gameBannerBean.setRanks(hotGamesBean.getRanks());
                gameBannerBean.setType(hotGamesBean.getType());
                gameBannerBean.setGamename(hotGamesBean.getGamename());
                GameWebActivity.launch(activity,links);
            }
        });
    }

    @Override
    public int getItemCount() {
        return gameBeanList.size();
    }

    /**
     * Fits three cards across the screen width minus 42 dp, keeping a 106:130 width-to-height
     * ratio. For example, with a width of 1080 px and 42 dp at 126 px, itemWidth is (1080 - 126) /
     * 3 = 318 and itemHeight is 318 * 130 / 106 = 390. Multiplying before dividing keeps the
     * integer rounding to a single step.
     */
    private void setImageSize(ImageView imageView) {
        int width = 106;
        int height = 130;

        int itemWidth = (ScreenUtils.getWidth(activity) - ScreenUtils.dip2px(activity,42))/3;
        int itemHeight = itemWidth * height / width;

        // The cast requires iv_game's parent in item_hot_game to be a FrameLayout; with any other
        // parent it throws ClassCastException here.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        lp.width = itemWidth;
        lp.height = itemHeight;
        imageView.setLayoutParams(lp);
    }

    class HotGameHolder extends RecyclerView.ViewHolder{

        private final TextView tvName;
        private final ImageView ivGame;
        private final TextView tvType;
        private final TextView tvReward;
        private final ImageView ivTip;

        public HotGameHolder(@NonNull View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tv_name);
            ivGame = itemView.findViewById(R.id.iv_game);
            tvType = itemView.findViewById(R.id.tv_type);
            tvReward = itemView.findViewById(R.id.tv_reward);
            ivTip = itemView.findViewById(R.id.iv_tip);
        }
    }
}
