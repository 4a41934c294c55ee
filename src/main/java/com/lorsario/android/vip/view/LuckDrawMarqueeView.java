/*
 * Builds the rows of a scrolling prize-draw marquee. The marquee library calls
 * generateMarqueeItemView once for each Changelist entry. Each call inflates a new LinearLayout,
 * loads the entry's head image into it and writes the winner line and the prize text.
 */
package com.lorsario.android.vip.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeFactory;
import com.lorsario.android.R;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.vip.data.VipResultBean;

public class LuckDrawMarqueeView extends MarqueeFactory<LinearLayout, VipResultBean.Data.Changelist> {

    private Activity mContext;
    private LayoutInflater inflater;

    public LuckDrawMarqueeView(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    protected LinearLayout generateMarqueeItemView(VipResultBean.Data.Changelist data) {
        // A null parent means the row is not attached here, and root layout params are not applied
        // to it. The marquee container that receives the returned view attaches it.
        LinearLayout mView = (LinearLayout) inflater.inflate(R.layout.item_marquee_luck_draw, null);

        ImageView iv_luckdraw_head = (ImageView) mView.findViewById(R.id.iv_luckdraw_head);
        TextView tv_content = (TextView) mView.findViewById(R.id.tv_content);
        TextView tv_result = (TextView) mView.findViewById(R.id.tv_result);

        GlideUtils.loadUrl(data.getHeadimg(), iv_luckdraw_head, 0, 0, 0, 7);
        // The nickname sits between the two fixed Chinese phrases, and tv_result shows the trade
        // name next to this text.
        tv_content.setText("恭喜" + data.getNickname() + "抽中");
        tv_result.setText(data.getTradename());
        return mView;
    }
}
