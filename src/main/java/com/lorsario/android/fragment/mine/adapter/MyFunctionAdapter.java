/*
 * Binds a list of personal-center function entries into RecyclerView rows. Each row shows an icon
 * and a title, plus a badge with the sum of the entry's two counts. A superscript label appears
 * when one is set, with a coin icon for gtype 7. A click first calls AppUtils.buryingPoit with the
 * entry's mid, then opens the screen chosen by gtype. The type passed to the constructor only
 * matters when it is 2, which adds a top margin to the title.
 */
package com.lorsario.android.fragment.mine.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.actcenter.ActivityCenterActivity;
import com.lorsario.android.activity.shop.MyShopExchangeActivity;
import com.lorsario.android.utils.MarginUtils;
import com.lorsario.android.invitefriend.activity.InviteFriendActivity;
import com.lorsario.android.mycenter.activity.NewsCenterActivity;
import com.lorsario.android.mycenter.data.MyCenterModel;
import com.lorsario.android.rebate.activity.NewTaoBaoRabateActivity;
import com.lorsario.android.rebate.activity.PinduoduoActivity;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.work.activity.JoinWorkActivity;

import java.util.List;

public class MyFunctionAdapter extends RecyclerView.Adapter<MyFunctionAdapter.ViewHolder> {

    private Activity activity;
    private List<MyCenterModel.MListBean> mListBeansList;
    /**
     * Layout variant of the whole list; binding checks only for the value 2.
     */
    private int type;

    public MyFunctionAdapter(Activity activity, List<MyCenterModel.MListBean> mListBeans,int type) {
        this.activity = activity;
        this.mListBeansList = mListBeans;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is inflated with no parent, so the item layout's root layout_* attributes are
        // not applied at inflation.
        return new ViewHolder(View.inflate(activity, R.layout.item_my_function, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyCenterModel.MListBean mListBean = mListBeansList.get(position);
        GlideUtils.loadUrl(mListBean.getImgurl(), holder.ivHead, 0, 0, 0, 0);
        holder.tvContent.setText(mListBean.getTitle());
        int infocnt = mListBean.getInfocnt();
        int noticecnt = mListBean.getNoticecnt();
        // Badge value, for example infocnt 3 plus noticecnt 2 shows "5"; a sum of 0 or less hides
        // the badge.
        int num = infocnt + noticecnt;
        if (type==2){
            // A 4dp top margin, converted to pixels for the screen density, applied to the title
            // only in variant 2.
            MarginUtils.setMargin(holder.tvContent,0, ScreenUtils.dip2px(activity,4),0,0);
        }
        if (num > 0) {
            holder.tvNews.setVisibility(View.VISIBLE);
            // Adding the empty string turns the count into text; setText with a bare int would
            // treat the number as a string resource id.
            holder.tvNews.setText(""+num);
        } else {
            holder.tvNews.setVisibility(View.GONE);
        }
        String superscript = mListBean.getSuperscript();
        if (!TextUtils.isEmpty(superscript)) {
            // 福利标签
            holder.llAct.setVisibility(View.VISIBLE);
            // Within a shown label, the coin icon appears only for gtype 7 and is hidden
            // otherwise, so a recycled row never keeps an earlier coin.
            if (mListBean.getGtype() == 7) {
                holder.ivActCoin.setVisibility(View.VISIBLE);
            } else {
                holder.ivActCoin.setVisibility(View.GONE);
            }
            holder.tvActName.setText(superscript);
        } else {
            holder.llAct.setVisibility(View.GONE);
        }
        // 点击事件
        holder.itemView.setOnClickListener(
                v ->
                {
                    // gtype is read from the bean when the click happens, while noticecnt is the
                    // value captured when the row was bound.
                    int gtype = mListBean.getGtype();
                    // The tracking call runs for every click, before routing. gtype values with no
                    // case, 7 among them, do nothing after it.
                    AppUtils.buryingPoit(activity, mListBean.getMid());
                    switch (gtype){
                        case 1:
                            JoinWorkActivity.launch(activity);
                            break;
                        case 2:
                            MyShopExchangeActivity.launch(activity);
                            break;
                        case 3:
                            InviteFriendActivity.launch(activity);
                            break;
                        case 4:
                           // Passes the notice count from bind time, not a recount made at click
                           // time.
                           NewsCenterActivity.launch(activity, noticecnt);
                            break;
                        case 5:
                            NewTaoBaoRabateActivity.launch(activity);
                            break;
                        case 6:
                            PinduoduoActivity.launch(activity);
                            break;
                        case 8:
                            ActivityCenterActivity.launch(activity, 1000);
                            break;
                        case 99:
                            // For gtype 99 the entry's click value is handed to
                            // AppUtils.goNextPager, which decides where to go.
                            AppUtils.goNextPager(activity, mListBean.getClick());
                            break;
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        // Reads the list passed to the constructor, since the adapter keeps that reference rather
        // than a copy of its own.
        return mListBeansList.size();
    }

    /**
     * Looks up the row's child views once per holder so that rebinding a recycled row skips
     * findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivHead;
        private TextView tvContent;
        private TextView tvNews;
        private LinearLayout llAct;
        private TextView tvActName;
        private ImageView ivActCoin;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvNews = itemView.findViewById(R.id.tv_news);
            llAct = itemView.findViewById(R.id.ll_act);
            tvActName = itemView.findViewById(R.id.tv_act_name);
            ivActCoin = itemView.findViewById(R.id.iv_act_coin);
        }
    }
}
