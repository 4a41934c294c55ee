/*
 * Supplies the marquee library with one row view per RecommendShopBean.Newchangelist entry,
 * showing the buyer's nickname with a fixed suffix and the entry's description.
 */
package com.lorsario.android.activity.shop.weight;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeFactory;
import com.lorsario.android.R;
import com.lorsario.android.activity.shop.bean.RecommendShopBean;

public class ScrollViewShop extends MarqueeFactory<LinearLayout, RecommendShopBean.Newchangelist> {
    private Context mContext;
    private LayoutInflater inflater;

    public ScrollViewShop(Context context) {
        super(context);
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public LinearLayout generateMarqueeItemView(RecommendShopBean.Newchangelist data) {
        // Inflated with a null parent, so layout_ attributes on the layout's root are not applied.
        LinearLayout mView = (LinearLayout) inflater.inflate(R.layout.item_play_hall_news_marqueet, null);

        TextView tv_des = mView.findViewById(R.id.tv_des);
        TextView tv_eggs = mView.findViewById(R.id.tv_eggs);
        tv_des.setText(data.getNickname() +"购买了") ;
        // String concatenation turns a null description into the text "null" rather than throwing;
        // the nickname line above behaves the same way.
        tv_eggs.setText(""+data.getDescript()) ;
        return mView;
    }
}
