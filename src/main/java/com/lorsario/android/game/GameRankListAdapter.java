/*
 * RecyclerView adapter that shows rank entries in list order. Positions 0 to 2 show a fixed image
 * and hide the number text, and later positions show position plus one as text. Each row also
 * shows the score and nickname, and loads the avatar with Glide using a rounded transform and a
 * default image when loading fails.
 */
package com.lorsario.android.game;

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
import com.lorsario.android.utils.gilde.GlideRoundTransform;

import java.util.List;

public class GameRankListAdapter extends RecyclerView.Adapter<GameRankListAdapter.GameRankListHolder> {

    private Activity activity;
    private List<NewRankListData.RankListBean> rankList;
    public GameRankListAdapter(Activity activity, List<NewRankListData.RankListBean> rankList) {
        this.activity = activity;
        this.rankList = rankList;
    }

    @NonNull
    @Override
    public GameRankListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout_width and layout_height of the item's root
        // are ignored and the row gets default layout params.
        View view = View.inflate(activity, R.layout.item_h5_rank_list, null);


        return new GameRankListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GameRankListHolder holder, int position) {
        NewRankListData.RankListBean item = rankList.get(position);
        //处理数据
        holder.tvRankGold.setText(item.getScore()+"");
        holder.tvRankName.setText(item.getNickname());
        // Every branch sets the visibility of both views because holders are recycled. A holder
        // reused from position 0 at position 5 must hide the image and show the text again.
        if (position == 0){
            holder.ivRankNum.setVisibility(View.VISIBLE);
            holder.tvRankNum.setVisibility(View.GONE);
            holder.ivRankNum.setImageResource(R.mipmap.img_rank_list_first);
        }else if (position == 1){
            holder.ivRankNum.setVisibility(View.VISIBLE);
            holder.tvRankNum.setVisibility(View.GONE);
            holder.ivRankNum.setImageResource(R.mipmap.img_rank_list_second);
        }else if (position == 2){
            holder.ivRankNum.setVisibility(View.VISIBLE);
            holder.tvRankNum.setVisibility(View.GONE);
            holder.ivRankNum.setImageResource(R.mipmap.img_rank_list_third);
        }else {
            holder.ivRankNum.setVisibility(View.GONE);
            holder.tvRankNum.setVisibility(View.VISIBLE);
            // position is zero-based, so position 3 displays 4.
            holder.tvRankNum.setText(position+1+"");
        }
        // The radius 13 goes to GlideRoundTransform, and img_good_default is shown when the load
        // fails.
        RequestOptions myOptions = RequestOptions.bitmapTransform(new GlideRoundTransform(activity, 13))
                .error(R.mipmap.img_good_default);
        // Glide is bound to the application instance, not the activity, so these loads are not
        // tied to the activity's lifecycle.
        Glide.with(BaseApplication.Companion.getInstance())
                .load(item.getHeadimg())
                .apply(myOptions)
                .into(holder.ivHead);


    }

    @Override
    public int getItemCount() {
        // Throws if the list given to the constructor was null.
        return rankList.size();
    }

    class GameRankListHolder extends RecyclerView.ViewHolder {
        private final ImageView ivRankNum;
        private final TextView tvRankName;
        private final TextView tvRankGold;
        private final TextView tvRankNum;
        private final ImageView ivHead;

        public GameRankListHolder(View view) {
            super(view);
            ivRankNum = view.findViewById(R.id.iv_rank_num);//小于3名次的显示
            tvRankName = view.findViewById(R.id.tv_rank_name);
            tvRankGold = view.findViewById(R.id.tv_rank_gold);//分数
            tvRankNum = view.findViewById(R.id.tv_rank_num);  //数字文本
            ivHead = view.findViewById(R.id.iv_head);
        }
    }
}
