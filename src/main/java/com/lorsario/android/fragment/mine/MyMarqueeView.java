/*
 * Builds the views for a marquee of VIP-rights entries. For each entry, generateMarqueeItemView
 * inflates an item layout, renders the entry's content as HTML in its text view and loads its
 * image URL into the head image through GlideUtils. The inflater is created once in the
 * constructor from the activity and reused for every item view.
 */
package com.lorsario.android.fragment.mine;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeFactory;
import com.lorsario.android.R;
import com.lorsario.android.mycenter.data.MyCenterModel;
import com.lorsario.android.util.GlideUtils;

public class MyMarqueeView extends MarqueeFactory<LinearLayout, MyCenterModel.ViprightsBean> {

    private Activity mContext;
    private LayoutInflater inflater;
    /**
     * Holds the listener given to setOnItemClickListener, which replaces any earlier one.
     */
    OnItemClickListener onItemClickListener;

    public MyMarqueeView(Activity context) {
        super(context);
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    protected LinearLayout generateMarqueeItemView(MyCenterModel.ViprightsBean data) {
        // With a null root, the layout_* attributes on the item layout's root are not applied when
        // it is inflated.
        LinearLayout mView = (LinearLayout) inflater.inflate(R.layout.item_new_my_marqueet, null);
        TextView tv_des = (TextView) mView.findViewById(R.id.tv_des);
        LinearLayout layout = (LinearLayout) mView.findViewById(R.id.ll_parent);
        ImageView ivHead = (ImageView) mView.findViewById(R.id.iv_head);
        String content = data.getContent();
        String imgurl = data.getImgurl();
        // The content is parsed as HTML, so markup in it shows as styled text rather than as raw
        // tags.
        tv_des.setText(Html.fromHtml(content));
        GlideUtils.loadUrl(imgurl,ivHead,0,0,0,0);
        return mView;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }


}
