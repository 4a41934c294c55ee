/*
 * Binds post cards for a two-column feed. Each card sizes its cover from the post's width and
 * height within fixed aspect bounds, then loads images through GlideUtils. It also shows an
 * optional badge, a reward amount, the author and the like state. Tapping a card opens
 * PostsDetailActivity, and tapping the badge follows its link through AppUtils. Tapping the like
 * area goes through EggCircleAdapterClickListener back to onItemClick, which calls OnItemClick
 * only for posts not yet liked.
 */
package com.lorsario.android.information.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.information.activity.PostsDetailActivity;
import com.lorsario.android.information.data.EggCircleBean;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.weigth.AngleImageView;
import com.lorsario.android.weigth.BackGradientDrawableUtils;

import java.util.ArrayList;
import java.util.List;

public class EggCircleAdapter extends RecyclerView.Adapter<EggCircleAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Held by reference; the adapter reads from it and never modifies it.
     */
    private List<EggCircleBean.DataBean.InnerData> list;

    public EggCircleAdapter(Activity activity, List<EggCircleBean.DataBean.InnerData> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_egg_circle, parent, false));
    }

    private List<Integer> heightList = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Applies the custom text size to the coin count on every bind.
        AppUtils.setTextCustomeSize(activity, holder.tvCoinNum);
        float cornerRadius = ScreenUtils.dip2px(6, activity);
        // Rounds the card background to 6dp and the selected label to 3dp.
        BackGradientDrawableUtils.setBackCornersSolid(holder.constantParent, Color.parseColor("#FFFFFF"),
                new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius});
        float cornerRadius1 = ScreenUtils.dip2px(3, activity);
        BackGradientDrawableUtils.setBackCornersSolid(holder.tvCarefullySelected, Color.parseColor("#FE8925"),
                new float[]{cornerRadius1, cornerRadius1, cornerRadius1, cornerRadius1});

        EggCircleBean.DataBean.InnerData msg = list.get(position);
        int width = msg.getWidth();
        int high = msg.getHigh();

        // Image width is half the screen minus margins; height keeps the ratio within 165:170..220:170
        int picWidth = (ScreenUtils.getWidth(activity) - ScreenUtils.dip2px(activity, 35)) / 2;
        // The cast requires ivPic to sit directly in a ConstraintLayout.
        ConstraintLayout.LayoutParams re = (ConstraintLayout.LayoutParams) holder.ivPic.getLayoutParams();
        re.width = picWidth;
        int itemHeight = 0;
        if (width > 0 && high > 0) {
            // h is the post height scaled to a width of 170, using integer division. For example,
            // 1080x1280 gives h = 201, which is in range, so the height keeps the true ratio: with
            // picWidth 500 it is 500*1280/1080 = 592.
            int h = 170 * high / width;
            if (h <= 220 && h >= 165) {
                //得到相应的高度
                itemHeight = picWidth * high / width;
            } else if (h < 165) {
                // Example: 1000x500 gives h = 85, which is too flat, so the height clamps to
                // 165*500/170 = 485 with picWidth 500.
                itemHeight = 165 * picWidth / 170;
            } else if (h > 220) {
                // Example: 500x1000 gives h = 340, which is too tall, so the height clamps to
                // 220*500/170 = 647 with picWidth 500.
                itemHeight = 220 * picWidth / 170;
            }
        } else {
            // A missing or zero size falls back to the short 165:170 shape.
            itemHeight = 165 * picWidth / 170;
        }
        re.height = itemHeight;
        holder.ivPic.setLayoutParams(re);

        List<String> imgslist = msg.getImgslist();
        // With a null or empty image list, no load is started and ivPic keeps whatever it showed.
        if (imgslist != null && imgslist.size() > 0) {
            String url = imgslist.get(0);
            GlideUtils.loadUrl(url, holder.ivPic, 0, 0, 0, 0);
        }

        //点击图标相关
        String clickimg = msg.getClickimg();
        if (!TextUtils.isEmpty(clickimg)) {
            holder.ivActHead.setVisibility(View.VISIBLE);
            GlideUtils.loadUrl(clickimg, holder.ivActHead, 0, 0, 0, 4);
        } else {
            holder.ivActHead.setVisibility(View.GONE);
        }

        holder.tvTitle.setText(msg.getTitle());
        holder.ivActHead.setOnClickListener(view -> {
            // A clicktype of 1 or 2 logs a different event code before navigating. Any other value
            // navigates without logging.
            if (msg.getClicktype() == 1) {
                AppUtils.buryingPoit(activity, 873);
            } else if (msg.getClicktype() == 2) {
                AppUtils.buryingPoit(activity, 874);
            }
            AppUtils.goNextPager(activity, msg.getClick());
        });

        int jtype = msg.getJtype();
        // The reward row appears only when jtype is above 0, and shows "+" with the formatted
        // awardmoney.
        if (jtype > 0) {
            holder.llCoin.setVisibility(View.VISIBLE);
            holder.tvCoinNum.setText("+" + StringUtils.formatNum(msg.getAwardmoney()));
        } else {
            holder.llCoin.setVisibility(View.GONE);
        }
        GlideUtils.loadUrl(msg.getAvatar(), holder.ivUserHead, R.mipmap.img_default_head, R.mipmap.img_default_head, R.mipmap.img_default_head, 0);
        // An empty nickname leaves the view's earlier text in place.
        if (!TextUtils.isEmpty(msg.getNickname())) {
            holder.tvUserName.setText(msg.getNickname());
        }
        double isupvote = msg.getIsupvote();
        // An isupvote of 0 gives the grey thumb and grey text; any other value gives red.
        int resourceImg = isupvote == 0 ? R.mipmap.img_grey_thumb : R.mipmap.img_red_thumb;
        holder.ivUserThumbs.setImageResource(resourceImg);
        holder.tvUserThumbs.setTextColor(Color.parseColor(isupvote == 0 ? "#B1B1B1" : "#FE6040"));
        // Concatenating with "" turns the count into text, because a bare int would be read by
        // setText as a string resource id.
        holder.tvUserThumbs.setText("" + msg.getUpvote());
        //点击跳转到详情页
        holder.itemView.setOnClickListener(view -> {
            AppUtils.buryingPoit(activity, 877);
            // Opens the detail screen with this post's id and the argument 1.
            PostsDetailActivity.Companion.launch(activity, msg.getId(), 1);
        });
        // A non-empty lable is an image URL shown as the tip badge; otherwise the badge is hidden.
        if (!TextUtils.isEmpty(msg.getLable())) {
            holder.ivTip.setVisibility(View.VISIBLE);
            GlideUtils.loadUrl(msg.getLable(), holder.ivTip, 0, 0, 0, 0);
        } else {
            holder.ivTip.setVisibility(View.GONE);
        }

        // The listener captures this bind's isupvote, so a like made later is not seen until the
        // row binds again.
        holder.llThumbs.setOnClickListener(new EggCircleAdapterClickListener(this, isupvote, msg, position, holder));
    }

    /**
     * The thumbs' click, reached through EggCircleAdapterClickListener with the values of the bind.
     */
    public void onItemClick(double isupvote, EggCircleBean.DataBean.InnerData msg, int position, ViewHolder holder, View view) {
        // Only unliked posts reach the callback. The adapter does not change isupvote itself, so
        // the caller must update the bean and refresh the row.
        if (isupvote == 0) {
            if (mOnItemClick != null) {
                mOnItemClick.click(msg.getId(), position, holder.ivUserThumbs);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is reused only for
        // the same position.
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private AngleImageView ivPic;
        private TextView tvTitle;
        private ImageView ivActHead;
        private TextView tvCoinNum;
        private AngleImageView ivUserHead;
        private TextView tvUserName;
        private ImageView ivUserThumbs;
        private TextView tvUserThumbs;
        private ConstraintLayout constantParent;
        private TextView tvCarefullySelected;
        private LinearLayoutCompat llCoin;
        private ImageView ivTip;
        private LinearLayoutCompat llThumbs;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            ivActHead = itemView.findViewById(R.id.iv_act_head);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvCoinNum = itemView.findViewById(R.id.tv_coin_num);
            ivUserHead = itemView.findViewById(R.id.iv_user_head);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            ivUserThumbs = itemView.findViewById(R.id.iv_user_thumbs);
            tvUserThumbs = itemView.findViewById(R.id.tv_user_thumbs);
            constantParent = itemView.findViewById(R.id.constant_parent);
            tvCarefullySelected = itemView.findViewById(R.id.tv_carefully_selected);
            llCoin = itemView.findViewById(R.id.ll_coin);
            ivTip = itemView.findViewById(R.id.iv_tip);
            llThumbs = itemView.findViewById(R.id.ll_thumbs);

        }
    }

    /**
     * Null until setOnItemClick is called; while it is null, like taps do nothing.
     */
    public OnItemClick mOnItemClick;

    public void setOnItemClick(OnItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }

    public interface OnItemClick {
        /**
         * Receives the post id, the adapter position and the thumb ImageView of the tapped row.
         */
        void click(long id, int pos, ImageView imageView);
    }
}
