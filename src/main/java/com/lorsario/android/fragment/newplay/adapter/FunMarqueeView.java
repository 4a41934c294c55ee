/*
 * Builds one marquee row view per PeopleFunBean.Data.Dbcarousel entry for the MarqueeFactory base.
 * Each row shows a shortened nickname followed by sname, rendered as HTML, next to a head image.
 * setOnItemClickListener stores a listener whose interface passes an item position.
 */
package com.lorsario.android.fragment.newplay.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeFactory;
import com.lorsario.android.R;
import com.lorsario.android.fragment.newplay.data.PeopleFunBean;
import com.lorsario.android.util.GlideUtils;

public class FunMarqueeView extends MarqueeFactory<LinearLayout, PeopleFunBean.Data.Dbcarousel> {

    OnItemClickListener onItemClickListener;
    private Activity mContext;
    private LayoutInflater inflater;

    public FunMarqueeView(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    protected LinearLayout generateMarqueeItemView(PeopleFunBean.Data.Dbcarousel data) {
        // Inflated with a null parent, so layout params from the XML root are not applied and the
        // marquee container decides the row's size.
        LinearLayout mView = (LinearLayout) inflater.inflate(R.layout.item_new_people_fun_marqueet, null);

        TextView tv_des = (TextView) mView.findViewById(R.id.tv_des);
        LinearLayout layout = (LinearLayout) mView.findViewById(R.id.ll_parent);
        ImageView ivHead = (ImageView) mView.findViewById(R.id.iv_head);

        String sname = data.getSname();
        String headimg = data.getHeadimg();
        String nickname = data.getNickname();

        // A nickname longer than 3 characters keeps its first 2 plus "..", so "Alice" becomes
        // "Al..". Names of 3 or fewer characters stay whole. A null nickname is left as is and is
        // concatenated as "null".
        if (!TextUtils.isEmpty(nickname) && nickname.length() > 3) {
            nickname = nickname.substring(0, 2) + "..";
        }

        String msg = nickname + sname;
        // The combined string goes through Html.fromHtml, so any tags in nickname or sname are
        // rendered as formatting rather than shown as text.
        tv_des.setText(Html.fromHtml(msg));

        GlideUtils.loadUrl(headimg, ivHead, 0, 0, 0, 10);


        return mView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
