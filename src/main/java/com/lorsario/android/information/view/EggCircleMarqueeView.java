/*
 * Builds one marquee row view per winner record. The MarqueeFactory base calls
 * generateMarqueeItemView for each data item, and each row shows an avatar, a content line and a
 * time.
 */
package com.lorsario.android.information.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeFactory;
import com.lorsario.android.R;
import com.lorsario.android.information.data.MarqueenEggCircleBean;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.StringUtils;

public class EggCircleMarqueeView extends MarqueeFactory<View, MarqueenEggCircleBean.Data.DataBean> {

    public EggCircleMarqueeView(Activity context) {
        super(context);
        // The Activity and an inflater made from it are kept for generateMarqueeItemView.
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    private LayoutInflater inflater;
    private Activity mContext;

    @Override
    protected View generateMarqueeItemView(MarqueenEggCircleBean.Data.DataBean data) {
        // Each item gets a fresh view inflated with no parent, so every call returns an
        // independent row.
        View mView = inflater.inflate(R.layout.item_egg_circle_marquee, null);
        ImageView ivHead = (ImageView) mView.findViewById(R.id.user_head);
        TextView tvContent = (TextView) mView.findViewById(R.id.tv_content);
        TextView tvTime = (TextView) mView.findViewById(R.id.tv_time);
        GlideUtils.loadUrl(data.getHeadimg(),ivHead,0,0,0,12);
        // Joins the nickname, a fixed connector text and sname. The full text, sname and a fixed
        // color go to StringUtils.matcherSearchTitle, and its result is shown.
        String content = data.getNickname() + "夺中" + data.getSname();
        tvContent.setText(StringUtils.matcherSearchTitle(Color.parseColor("#FE6040"),content,data.getSname()));
        tvTime.setText(data.getStime());
        return mView;
    }
}
