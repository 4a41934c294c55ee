/*
 * Binds a list of award records to RecyclerView rows: each row shows a title, a time, a styled
 * line built from the VIP name and the event, and an amount with a "元" suffix drawn in a font
 * loaded from the app assets. The activity passed in is used both to inflate rows and to reach
 * those assets. The list is read directly on each bind, so changes to it show only after the owner
 * notifies the adapter.
 */
package com.lorsario.android.vip.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.vip.data.CumuData;

import java.util.ArrayList;

/**
 * 累计中奖
 */
public class CumuAdapter extends RecyclerView.Adapter<CumuAdapter.CumuHolder> {

    private Activity activity;
    private String type;
    /**
     * Read by index on every bind and sized by getItemCount, so it must not be null.
     */
    private ArrayList<CumuData.AwardListBean> list;

    public CumuAdapter(Activity activity, ArrayList<CumuData.AwardListBean> list,String type) {
        this.activity = activity;
        this.list = list;
        this.type = type;

    }

    @Override
    public CumuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CumuHolder holder = new CumuHolder(View.inflate(activity, R.layout.item_vip_cumu, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(CumuHolder holder, int position) {
        if (list.size() > 0) {
            CumuData.AwardListBean awardListBean = list.get(position);
            holder.tvTitle.setText(awardListBean.getTitle());
            holder.tvTime.setText(awardListBean.getItime());
            // The full text is the VIP name followed by the event, and the event alone is passed
            // as the second argument along with the colour; e.g. name "VIP3" and event "won" give
            // the text "VIP3won".
            SpannableString spannableString = StringUtils.matcherSearchTitle(Color.parseColor("#FF5D51"),
                    awardListBean.getVipname()+awardListBean.getEvent(), awardListBean.getEvent());
            holder.tvContact.setText(spannableString);
            // The suffix is joined by string concatenation, so an amount of "88" displays as
            // "88元".
            holder.tvMoney.setText(awardListBean.getVipawardnew()+"元");
            // The typeface is created from the asset path on each bind, so the font file must
            // exist at that path for the call to succeed.
            setTextStyle(activity,holder.tvMoney);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the row's views once per inflated row so later binds can reuse them.
     */
    class CumuHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle, tvTime, tvContact, tvMoney;
        private ImageView ivMoney;

        public CumuHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvContact = itemView.findViewById(R.id.tv_contact);
            tvMoney = itemView.findViewById(R.id.tv_money);
            ivMoney = itemView.findViewById(R.id.iv_money);

        }
    }
    /**
     * 设置自定义金额字体
     *
     * @param activity
     * @param tvMoney1
     */
    private void setTextStyle(Activity activity, TextView tvMoney1) {
        //创建字体对象
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/DINPRO-MEDIUM.OTF");
        tvMoney1.setTypeface(typeface);
    }
}
