/*
 * Lists challenge games with an image, a name and a player count, with three tap targets per row.
 * Tapping the row or the search button opens GameWebActivity with the game's linkurl. The play
 * button reports the game id to the optional GameCallBack. It then opens LittleGameActivity only
 * when jumpurl is non-empty and contains "http". The constructor takes a GameChallengeActivity but
 * keeps it only as an Activity for inflating and launching.
 */
package com.lorsario.android.game.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.game.GameChallengeActivity;
import com.lorsario.android.game.LittleGameActivity;
import com.lorsario.android.game.data.GameNoticeData;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.web.GameWebActivity;

import java.util.List;

public class GameChallengeAdapter extends RecyclerView.Adapter<GameChallengeAdapter.GameChallengeHolder>{

    private Activity activity;
    private List<GameNoticeData.GameListBean> gameList;

    /**
     * Optional; it may be set any time before a play tap. While it is null, play taps report
     * nothing and only try to launch.
     */
    public void setGameCallBack(GameCallBack gameCallBack) {
        this.gameCallBack = gameCallBack;
    }

    public interface GameCallBack {
        void getGameId(String gameId);
    }
    private GameCallBack gameCallBack;
    /**
     * Keeps the list by reference, so getItemCount follows the caller's changes once the adapter
     * is notified.
     */
    public GameChallengeAdapter(GameChallengeActivity gameChallengeActivity, List<GameNoticeData.GameListBean> gameList) {
        this.activity = gameChallengeActivity;
        this.gameList = gameList;
    }

    @NonNull
    @Override
    public GameChallengeHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with no parent, so layout attributes on the item's root view are not applied.
        View inflate = View.inflate(activity,R.layout.item_game_challenge, null);
        return new GameChallengeHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull GameChallengeHolder gameChallengeHolder, int i) {

        // Final so the three listeners capture this row's bean. Listeners are replaced on every
        // bind, so a recycled holder always acts on its current row.
        final GameNoticeData.GameListBean gameListBean = gameList.get(i);
        String imgurl = gameListBean.getImgurl();
        String gamename = gameListBean.getGamename();
        GlideUtils.loadUrl(imgurl,gameChallengeHolder.ivHead,0,0,0,1);
        gameChallengeHolder.tvTitle.setText(gamename);
        // Appends a fixed suffix to the playnums count.
        gameChallengeHolder.tvNum.setText(gameListBean.getPlaynums()+"人在玩");

        // The search button and the whole row behave the same: only linkurl reaches
        // GameWebActivity.
        gameChallengeHolder.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameNoticeData.GameBannerBean gameBannerBean = new GameNoticeData.GameBannerBean();
                gameBannerBean.setGameid(gameListBean.getGameid());
                gameBannerBean.setJumpurl(gameListBean.getJumpurl());
                gameBannerBean.setDlevel(gameListBean.getDlevel());
                gameBannerBean.setScore(gameListBean.getScore());
                gameBannerBean.setLinkurl(gameListBean.getLinkurl());
                gameBannerBean.setRanks(gameListBean.getRanks());
                GameWebActivity.launch(activity,gameListBean.getLinkurl());
            }
        });
        gameChallengeHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameNoticeData.GameBannerBean gameBannerBean = new GameNoticeData.GameBannerBean();
                gameBannerBean.setGameid(gameListBean.getGameid());
                gameBannerBean.setJumpurl(gameListBean.getJumpurl());
                gameBannerBean.setDlevel(gameListBean.getDlevel());
                gameBannerBean.setScore(gameListBean.getScore());
                gameBannerBean.setLinkurl(gameListBean.getLinkurl());
                gameBannerBean.setRanks(gameListBean.getRanks());
                GameWebActivity.launch(activity,gameListBean.getLinkurl());
            }
        });

        gameChallengeHolder.tvPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameNoticeData.GameBannerBean gameBannerBean = new GameNoticeData.GameBannerBean();
                gameBannerBean.setGameid(gameListBean.getGameid());
                gameBannerBean.setJumpurl(gameListBean.getJumpurl());
                gameBannerBean.setDlevel(gameListBean.getDlevel());
                gameBannerBean.setScore(gameListBean.getScore());
                gameBannerBean.setLinkurl(gameListBean.getLinkurl());
                gameBannerBean.setRanks(gameListBean.getRanks());
                // The callback runs before the URL check, so the game id is reported even when no
                // game screen opens. For example, an empty jumpurl gives a callback and nothing
                // else.
                if (gameCallBack != null) {
                    gameCallBack.getGameId(gameBannerBean.getGameid());
                }
                if (!TextUtils.isEmpty(gameBannerBean.getJumpurl()) && gameBannerBean.getJumpurl().contains("http")) {
                    LittleGameActivity.launch(activity,gameBannerBean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return gameList.size();
    }

    /**
     * Looks up the row's views once, when the holder is created.
     */
    class GameChallengeHolder extends RecyclerView.ViewHolder {

        private ImageView ivHead;
        private TextView tvTitle;
        private TextView tvNum;
        private  final TextView tvSearch;
        private  final TextView tvPlay;

        @SuppressLint("WrongViewCast")
        public GameChallengeHolder(@NonNull View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvSearch = itemView.findViewById(R.id.tv_search);
            tvPlay = itemView.findViewById(R.id.tv_play);
        }
    }
}
