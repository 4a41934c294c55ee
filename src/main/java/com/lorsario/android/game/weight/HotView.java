/*
 * Builds the rows of a marquee from message beans. Each row inflates a layout, shows the bean's
 * msg as HTML and shows its gold amount formatted in a bundled font.
 */
package com.lorsario.android.game.weight;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeFactory;
import com.lorsario.android.R;
import com.lorsario.android.game.data.GameCenterBean;
import com.lorsario.android.utils.StringUtils;

public class HotView extends MarqueeFactory<LinearLayout, GameCenterBean.MsglistBean> {
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Keeps the context for asset access and an inflater for building rows.
     */
    public HotView(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    protected LinearLayout generateMarqueeItemView(GameCenterBean.MsglistBean data) {
        // Inflated with no parent, so layout params on the XML root are not applied here.
        LinearLayout mView = (LinearLayout) inflater.inflate(R.layout.item_game_news_marqueet, null);
        TextView tv_des = mView.findViewById(R.id.tv_des);
        TextView tv_eggs = mView.findViewById(R.id.tv_eggs);
        String tips = "";
        int gtype = data.getGtype();
        if (0 == gtype) {
            tips = "恭喜" + data.getNickname() + "冲榜获得";
        } else if (1 == gtype) {
            tips = "恭喜" + data.getNickname() + "赏金获得";
        }
        // msg is parsed as HTML, so any markup in it styles the displayed text.
        tv_des.setText(Html.fromHtml(data.getMsg()));
        setTextStyle(tv_eggs);
        tv_eggs.setText(StringUtils.formatNum(data.getGolds()));
        return mView;
    }

    private void setTextStyle(TextView tv) {
        // Loads the font from assets on each call, which means once for every generated row.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/DINPRO-MEDIUM.OTF");
        tv.setTypeface(typeface);
    }
}
