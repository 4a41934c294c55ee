/*
 * Lists the user's own games, each row showing a name, player count, an icon and one action
 * button. The bean's hasaward value picks the button: 0 shows the play label, and anything else
 * shows a claim label chosen by type and swaps the button background. Taps on the button report a
 * position through onGoGame or onGetClick, and taps anywhere else on the row report it through
 * onPlayClick. The listener is optional and set after construction; until then taps do nothing.
 */
package com.lorsario.android.game.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.game.data.MineGamesBean;
import com.lorsario.android.util.GlideUtils;

import java.util.ArrayList;

/**
 * 我的游戏
 */
public class MyGameAdapter extends RecyclerView.Adapter<MyGameAdapter.MyGameHolder>{

    private Activity activity;
    private ArrayList<MineGamesBean.ListBean> list;

    public MyGameAdapter(ArrayList<MineGamesBean.ListBean> list, Activity activity){
        this.list = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public MyGameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyGameHolder(View.inflate(activity, R.layout.item_my_game, null));
    }

    @Override
    public void onBindViewHolder(@NonNull MyGameHolder holder, int position) {
        MineGamesBean.ListBean listBean = list.get(position);
        holder.tvTitle.setText(listBean.getGamename());

        holder.tvPlayNum.setText(listBean.getPlaynums()+"人在玩");
        GlideUtils.loadUrl(listBean.getImgurl(), holder.ivHead, 0, 0, 0, 11);
        int hasaward = listBean.getHasaward();
        int type = listBean.getType();
        // Both branches set the background and both labels' visibility, so a recycled row never
        // keeps the other state's button.
        if (hasaward == 0) {
            holder.llClick.setBackgroundResource(R.drawable.item_my_game_1);
            holder.tvPlay.setVisibility(View.VISIBLE);
            holder.tvClick.setVisibility(View.GONE);
        }else{
            holder.llClick.setBackgroundResource(R.drawable.item_my_game_2);
            holder.tvPlay.setVisibility(View.GONE);
            holder.tvClick.setVisibility(View.VISIBLE);
            // Type values other than 0 and 1 keep tvClick's previous text.
            if (type == 0){
                holder.tvClick.setText("领取奖励");
            }else if (type == 1){
                holder.tvClick.setText("领取赏金");
            }
        }

        // hasaward is captured at bind time, so the callback chosen matches the label shown until
        // the row is rebound.
        holder.llClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasaward == 0){
                   if (onItemClickListener != null){
                       onItemClickListener.onGoGame(position);
                   }
                }else {
                    if (onItemClickListener != null){
                        onItemClickListener.onGetClick(position);
                    }
                }
            }
        });

        // llClick has its own click listener, so it consumes taps on the button and onPlayClick
        // fires only for the rest of the row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.onPlayClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyGameHolder extends RecyclerView.ViewHolder{

        private final LinearLayout llClick;
        private final TextView tvClick;
        private final TextView tvPlay;
        private final TextView tvTitle;
        private final TextView tvPlayNum;
        private final ImageView ivHead;

        public MyGameHolder(@NonNull View itemView) {
            super(itemView);
            llClick = itemView.findViewById(R.id.ll_click);
            tvClick = itemView.findViewById(R.id.tv_click);
            tvPlay = itemView.findViewById(R.id.tv_play);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvPlayNum = itemView.findViewById(R.id.tv_play_num);
            ivHead = itemView.findViewById(R.id.iv_head);
        }
    }

    private OnItemClickListener onItemClickListener;

    /**
     * Positions index the same list given to the constructor.
     */
    public interface OnItemClickListener{
        void onGoGame(int position);
        void onGetClick(int position);
        void onPlayClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
}
