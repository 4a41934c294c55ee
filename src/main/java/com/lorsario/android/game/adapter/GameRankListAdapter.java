/*
 * Binds ranking entries into rows showing score, nickname, a rounded avatar and a rank marker. The
 * rank comes from the list position, so the caller's list order defines who ranks where. The first
 * three rows show a medal image, and later rows show the position plus one as text.
 */
package com.lorsario.android.game.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.game.data.RankListData;
import com.lorsario.android.utils.gilde.GlideRoundTransform;

import java.util.List;

public class GameRankListAdapter extends RecyclerView.Adapter<GameRankListAdapter.GameRankListHolder>{

    private Activity activity;
    /**
     * Held by reference; its order is taken as the ranking order.
     */
    private List<RankListData.RankListBean> rankList;

    public GameRankListAdapter(Activity activity, List<RankListData.RankListBean> rankList) {
        this.activity = activity;
        this.rankList = rankList;
    }

    @NonNull
    @Override
    public GameRankListHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with no parent, so layout attributes on the item's root view are not applied.
        View inflate = View.inflate(activity, R.layout.item_h5_rank_list, null);
        return  new GameRankListHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull GameRankListHolder gameRankListHolder, int i) {
        RankListData.RankListBean rankListBean = rankList.get(i);
        // Concatenating with an empty string makes a text value. setText with a bare int would
        // treat the score as a resource id.
        gameRankListHolder.tvRankGold.setText(""+rankListBean.getScore());
        gameRankListHolder.tvRankName.setText(rankListBean.getNickname());
        // Every branch sets both the image and the text visibility, so a holder recycled from a
        // medal row shows correctly. For example, position 3 hides the image and shows the text
        // "4".
        if (i == 0) {
            gameRankListHolder.ivRankNum.setVisibility(View.VISIBLE);
            gameRankListHolder.tvRankNum.setVisibility(View.GONE);
            gameRankListHolder.ivRankNum.setImageResource(R.mipmap.img_rank_list_first);
        }else if (i==1){
            gameRankListHolder.ivRankNum.setVisibility(View.VISIBLE);
            gameRankListHolder.tvRankNum.setVisibility(View.GONE);
            gameRankListHolder.ivRankNum.setImageResource(R.mipmap.img_rank_list_second);
        }else if (i==2){
            gameRankListHolder.ivRankNum.setVisibility(View.VISIBLE);
            gameRankListHolder.tvRankNum.setVisibility(View.GONE);
            gameRankListHolder.ivRankNum.setImageResource(R.mipmap.img_rank_list_third);
        }else {
            gameRankListHolder.ivRankNum.setVisibility(View.GONE);
            gameRankListHolder.tvRankNum.setVisibility(View.VISIBLE);
            gameRankListHolder.tvRankNum.setText(""+(i+1));
        }

        // Rounds the avatar with GlideRoundTransform at radius 13 and falls back to
        // img_good_default when loading fails.
        RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransform(activity, 13))
                .error(R.mipmap.img_good_default);
        // Glide is given the application context, so the load follows the application's lifecycle
        // rather than the activity's.
        Glide.with(BaseApplication.getInstance()).load(rankListBean.getHeadimg()).apply(options).into(gameRankListHolder.ivHead);
    }

    @Override
    public int getItemCount() {
        return rankList.size();
    }


    /**
     * Looks up the row's views once, when the holder is created.
     */
    class GameRankListHolder extends RecyclerView.ViewHolder {

        private final TextView tvRankNum;
        private final TextView tvRankGold;
        private final TextView tvRankName;
        private final ImageView ivRankNum;
        private final ImageView ivHead;

        @SuppressLint("WrongViewCast")
        public GameRankListHolder(@NonNull View itemView) {
            super(itemView);
            ivRankNum = itemView.findViewById(R.id.iv_rank_num);
            tvRankName = itemView.findViewById(R.id.tv_rank_name);
            tvRankGold = itemView.findViewById(R.id.tv_rank_gold);
            tvRankNum = itemView.findViewById(R.id.tv_rank_num);
            ivHead = itemView.findViewById(R.id.iv_head);
        }
    }
}
