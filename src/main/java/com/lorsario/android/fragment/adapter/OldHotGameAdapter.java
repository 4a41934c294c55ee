/*
 * Adapts a caller-supplied list of HotGameBean items to a RecyclerView, drawing the name, reward,
 * an optional type tag, a hot or new badge and a rounded banner sized from the screen width. The
 * list is kept by reference, so the item count follows it, and the caller must notify the adapter
 * after changing it. The kind flag fixed at construction decides whether the type tag appears on
 * every row. Tapping a row opens GameWebActivity with that item's link url.
 */
package com.lorsario.android.fragment.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.fragment.work.HotGameBean;
import com.lorsario.android.game.GameNoticeData;
import com.lorsario.android.game.GameWebActivity;
import com.lorsario.android.utils.GlideUtils;
import com.lorsario.android.utils.ScreenUtils;

import java.util.List;

public class OldHotGameAdapter extends RecyclerView.Adapter<OldHotGameAdapter.HotGameHolder> {
    private  List<HotGameBean> gameBeanList;
    private  Activity activity;
    /**
     * With any value other than 0 or 1, the type tag's visibility is left as the layout sets it.
     */
    private  int kind;//0 不显示类型标签  1 显示类型标签


    public OldHotGameAdapter(List<HotGameBean> gameBeanList,Activity activity,int kind) {
        this.gameBeanList = gameBeanList;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public HotGameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout_* attributes of the item's root view.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_hot_game, null);
        return new HotGameHolder(view);
    }

    @Override
    public void onBindViewHolder(HotGameHolder holder, int position) {
        final HotGameBean hotGamesBean = gameBeanList.get(position);
        holder.tvName.setText(hotGamesBean.getGamename());
        holder.tvReward.setText(hotGamesBean.getMoney());
        int type=hotGamesBean.getType();
        if (kind==0) {
            holder.tvType.setVisibility(View.GONE);
        }else if (kind==1) {
            holder.tvType.setVisibility(View.VISIBLE);
            // Any other type leaves the tag's text and background as the layout or the last bound
            // item left them, since holders are reused.
            if (type==0) {
                holder.tvType.setText("冲榜");
                holder.tvType.setBackgroundResource(R.drawable.item_game_tip_0);
            }else if (type==1){
                holder.tvType.setText("赏金");
                holder.tvType.setBackgroundResource(R.drawable.item_game_tip_1);
            }
        }

        final int ishot=hotGamesBean.getIshot();
        final int isnew=hotGamesBean.getIsnew();
        // Hot takes priority: an item with both flags at 1 shows the hot badge. Every branch sets
        // visibility, so reused holders never keep a stale badge.
        if(ishot==1){
            holder.ivTip.setVisibility(View.VISIBLE);
            holder.ivTip.setImageResource(R.mipmap.img_game_tip_hot);
        }else if(isnew==1){
            holder.ivTip.setVisibility(View.VISIBLE);
            holder.ivTip.setImageResource(R.mipmap.img_game_tip_new);
        }else {
            holder.ivTip.setVisibility(View.GONE);
        }
        // The banner is resized on every bind, before the image request, so the loaded image is
        // drawn into the final size.
        setImageSize(holder.iv_game_new);
        GlideUtils.Companion.displayImageRound(hotGamesBean.getBannerurl(), holder.iv_game_new,30,80,30,30);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the link url reaches the launched activity.
                String linkUrl = hotGamesBean.getLinkurl();
                GameNoticeData.GameBannerBean gameBean = new GameNoticeData.GameBannerBean();
                gameBean.setGameid(hotGamesBean.getGameid());
                gameBean.setJumpurl(hotGamesBean.getJumpurl());
                gameBean.setDlevel(hotGamesBean.getDlevel());
                gameBean.setScore(hotGamesBean.getScore());
                gameBean.setLinkurl(hotGamesBean.getLinkurl());
                gameBean.setRanks(hotGamesBean.getRanks());
                gameBean.setType(hotGamesBean.getType());
                gameBean.setGamename(hotGamesBean.getGamename());
                GameWebActivity.launch(activity,linkUrl);
            }
        });
    }

    @Override
    public int getItemCount() {
        return gameBeanList.size();
    }


    class HotGameHolder extends RecyclerView.ViewHolder {
        private final ImageView ivTip;
        private final TextView tvReward;
        private final TextView tvType;
        private final ImageView iv_game_new;
        private final TextView tvName;

        public HotGameHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            iv_game_new = itemView.findViewById(R.id.iv_game_new);
            tvType = itemView.findViewById(R.id.tv_type);
            tvReward = itemView.findViewById(R.id.tv_reward);
            ivTip = itemView.findViewById(R.id.iv_tip);
        }
    }
    /*
     * 根据屏幕宽度设置图片宽高
     * */
    private void setImageSize(ImageView iv) {
        int width = ScreenUtils.Companion.getWidth(activity);

        // Three banners share the screen width minus 70 dp, at a 106:130 width-to-height ratio; on
        // a 1080 px screen at density 3, 70 dp is 210 px, so the width is (1080 - 210) / 3 = 290
        // and the height is 290 * 130 / 106 = 355.
        int imgwidth = (width - dip2px(activity, 70)) / 3;
        int imgheight = imgwidth * 130 / 106;

        // This cast needs the banner's parent in item_hot_game to be a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) iv.getLayoutParams();
        params.width = imgwidth;
        params.height = imgheight;
        iv.setLayoutParams(params);

    }

    public int dip2px(Context context, int number) {
        if (context == null) {
            return 0;
        }
        // Adding 0.5 before truncating rounds to the nearest pixel: 70 dp at density 2.75 is
        // 192.5, which becomes 193. A null context gives 0.
        return (int) (number * getDensity(context) + 0.5);
    }

    private float getDensity(Context context) {
        if (context == null) {
            return 0;
        }
        // Returns the density scale factor, for example 3.0 on a screen where one dp is three
        // pixels.
        return context.getResources().getDisplayMetrics().density;
    }

}
