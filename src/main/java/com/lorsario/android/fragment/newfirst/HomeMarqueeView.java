/*
 * Builds one clickable row per message entry for a MarqueeFactory scroller and shows each title as
 * HTML. A tap on a row passes the entry id to the listener registered through
 * setOnItemClickListener and then hands the entry to MarqueeClickUtils. With no listener set, a
 * tap does nothing, including the MarqueeClickUtils call.
 */
package com.lorsario.android.fragment.newfirst;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeFactory;
import com.lorsario.android.R;
import com.lorsario.android.fragment.first.utils.MarqueeClickUtils;
import com.lorsario.android.fragment.newfirst.data.NewPeopleHomeBean;

public class HomeMarqueeView extends MarqueeFactory<LinearLayout, NewPeopleHomeBean.MymsgBean> {

    private Activity mContext;
    private LayoutInflater inflater;
    OnItemClickListener onItemClickListener;

    public HomeMarqueeView(Activity context) {
        super(context);
        this.mContext=context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected LinearLayout generateMarqueeItemView(NewPeopleHomeBean.MymsgBean data) {
        LinearLayout mView = (LinearLayout) inflater.inflate(R.layout.item_mine_marqueet, null);
        TextView tv_des = (TextView) mView.findViewById(R.id.tv_des);
        LinearLayout ll_parent = (LinearLayout) mView.findViewById(R.id.ll_parent);
        // Appending an empty string turns the value into a String before parsing, so a null title
        // shows as the text null.
        tv_des.setText(Html.fromHtml(data.getTitle()+""));
        // Read once here so the click handler keeps the id of the entry this row was built for.
        int id = data.getId();
        ll_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.onClick(id);
                    MarqueeClickUtils.click(mContext,data);
                }
            }
        });
        return mView;
    }

    public interface OnItemClickListener{
        void onClick(int id );
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
