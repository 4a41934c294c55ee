/*
 * Builds one row view per dynamic entry for a MarqueeFactory scroller, which is handed the
 * Activity at construction. Each entry becomes a LinearLayout that holds an HTML-rendered
 * description and a head image loaded through GlideUtils.
 */
package com.lorsario.android.fragment.newfirst;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeFactory;
import com.lorsario.android.R;
import com.lorsario.android.fragment.newfirst.data.NewPeopleHomeBean;
import com.lorsario.android.util.GlideUtils;

public class HomeContentMarqueeView extends MarqueeFactory<LinearLayout, NewPeopleHomeBean.AddynamicDTO> {

    private Activity mContext;
    private LayoutInflater inflater;

    public HomeContentMarqueeView(Activity context) {
        super(context);
        this.mContext=context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected LinearLayout generateMarqueeItemView(NewPeopleHomeBean.AddynamicDTO data) {
        // Inflated with no parent, so a new detached row is made for every entry and the root's
        // layout attributes have no parent to apply against.
        LinearLayout mView = (LinearLayout) inflater.inflate(R.layout.item_mine_content_marqueet, null);
        TextView tv_des = (TextView) mView.findViewById(R.id.tv_des);
        ImageView iv_head = (ImageView) mView.findViewById(R.id.iv_head);

        // The description is parsed as HTML, so any tags in it render as styling rather than as
        // literal text.
        tv_des.setText(Html.fromHtml(data.getDescript()));
        GlideUtils.loadUrl(data.getHeadimg(), iv_head, 0, 0, 0, 7);
        return mView;
    }
}
