/*
 * Binds ad entries into task rows showing an image, title, intro, at most one badge and a button,
 * and turns a tap into navigation plus a tracking report. The type value fixed at construction
 * controls three things in onBindViewHolder: the button width, the button label and font, and the
 * offset added to the position passed to AppUtils.buryingPoit. Each tap routes by the entry's
 * apptemplate to WorkH5Activity, NewCPLWorkActivity or OtherApptemplateUtils.enterPager.
 */
package com.lorsario.android.fragment.newfirst.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.lorsario.android.R;
import com.lorsario.android.fragment.newfirst.data.HomeTabAdBean;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.work.activity.NewCPLWorkActivity;
import com.lorsario.android.work.activity.WorkH5Activity;
import com.lorsario.android.work.util.OtherApptemplateUtils;

import java.util.List;

public class OtherTaskAdapter extends RecyclerView.Adapter<OtherTaskAdapter.OtherTaskHolder> {
    private Activity                     activity;
    private List<HomeTabAdBean.AdlistBean> list;
    /**
     * Handled values are 0, 1, 2, 4 and 5; any other value gets the 105 dp width, the amount label
     * and no tracking call.
     */
    private int                          type;

    public OtherTaskAdapter(Activity activity, List<HomeTabAdBean.AdlistBean> list, int type) {
        this.activity = activity;
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public OtherTaskHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OtherTaskHolder(View.inflate(activity, R.layout.item_mine_other_task, null));
    }

    @Override
    public void onBindViewHolder(@NonNull OtherTaskHolder holder, int position) {
        HomeTabAdBean.AdlistBean adlistBean = list.get(position);
        String adname = adlistBean.getAdname();
        String imgurl = adlistBean.getImgurl();
        String intro = adlistBean.getIntro();
        String dismoney = adlistBean.getDismoney();
        int iswechat = adlistBean.getIswechat();
        int isfastaward = adlistBean.getIsfastaward();
        int isexclusive = adlistBean.getIsexclusive();
        String edition = adlistBean.getEdition();
        // Width depends on type alone, and the cast requires the parent of tv_btn in the layout to
        // be a LinearLayout.
        if (type == 4) {
            LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) holder.tvBtn.getLayoutParams(); //取控件当前的布局参数
            linearParams.width = DensityUtil.dp2px( 85);// 控件的宽强制设成85
            holder.tvBtn.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
        } else if (type == 5) {
            LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) holder.tvBtn.getLayoutParams(); //取控件当前的布局参数
            linearParams.width = DensityUtil.dp2px( 75);// 控件的宽强制设成75
            holder.tvBtn.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
        } else {
            LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) holder.tvBtn.getLayoutParams(); //取控件当前的布局参数
            linearParams.width = DensityUtil.dp2px( 105);// 控件的宽强制设成105
            holder.tvBtn.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
        }

        // A non-empty edition is passed to Integer.parseInt, so it must be numeric text or the
        // bind throws NumberFormatException.
        if (edition != null && !TextUtils.isEmpty(edition) && !"".equals(edition) && (Integer.parseInt(edition) != 0)) {
            holder.tvNumPeriods.setVisibility(View.GONE);
            holder.tvNumPeriods.setText(edition + "期");
        } else {
            holder.tvNumPeriods.setVisibility(View.GONE);
        }
        // At most one badge ends up visible, picked in priority order: fast award, then exclusive,
        // then wechat. For isfastaward 1 and isexclusive 1 only ivWxTxO shows. Hiding the first
        // two up front keeps a recycled row from showing a badge left over from its previous
        // entry.
        holder.ivExclusiveTv.setVisibility(View.GONE);
        holder.ivWxTx.setVisibility(View.GONE);
        if (1 == isfastaward) {
            holder.ivWxTxO.setVisibility(View.VISIBLE);
        } else {
            holder.ivWxTxO.setVisibility(View.GONE);
            if (isexclusive == 1) {
                holder.ivExclusiveTv.setVisibility(View.VISIBLE);
            } else {
                holder.ivExclusiveTv.setVisibility(View.GONE);
                if (1 == iswechat) {
                    holder.ivWxTx.setVisibility(View.VISIBLE);
                } else {
                    holder.ivWxTx.setVisibility(View.GONE);
                }
            }
        }
        holder.tvContact.setText(intro);

        holder.tvTitle.setText(adname);
        // Type 5 shows a fixed label and leaves the typeface unchanged; every other type shows the
        // total amount from dismoney and switches to the font loaded from the app's assets.
        if (type == 5) {
            holder.tvBtn.setText("立即试玩");
        } else {
            holder.tvBtn.setText("总奖" + dismoney + "元");
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/DINPRO-MEDIUM.OTF");
            holder.tvBtn.setTypeface(typeface);
        }
        GlideUtils.loadUrl(imgurl, holder.ivHead, R.mipmap.img_good_default, R.mipmap.img_good_default, R.mipmap.img_good_default, 12);
        // These values are copied into locals so the click lambda captures them; the int adid from
        // AdlistBean widens to long here.
        long     adid         = adlistBean.getAdid();
        int      apptemplate  = adlistBean.getApptemplate();
        String   clicklink    = adlistBean.getClicklink();
        // apptemplate 0 opens clicklink in WorkH5Activity titled with adname, 1 opens
        // NewCPLWorkActivity by adid, and any other value passes all ad fields to
        // OtherApptemplateUtils.enterPager.
        View.OnClickListener listener = v -> {
            switch (apptemplate) {
                case 0:
                    WorkH5Activity.launch(activity, clicklink, adname);
                    break;
                case 1:
                    NewCPLWorkActivity.launch(activity, adid);
                    break;
                default:
                    OtherApptemplateUtils.enterPager(activity, apptemplate, adid, adname, clicklink);
                    break;
            }
            // Navigation runs first, then the report. The offset depends on type: 0 adds 61, 1
            // adds 201, 4 adds 221 and 2 adds 241, so type 1 at position 3 reports 204. Type 5 and
            // unlisted types report nothing.
            if (type == 0) {
                AppUtils.buryingPoit(activity, position + 61);
            } else if (type == 1) {
                AppUtils.buryingPoit(activity, position + 201);
            } else if (type == 4) {
                AppUtils.buryingPoit(activity, position + 221);
            }else if (type == 2) {
                AppUtils.buryingPoit(activity, position + 241);
            }
        };

        // setOnClickListener replaces the listener from any earlier bind of this recycled holder.
        holder.itemView.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding only has to set values.
     */
    class OtherTaskHolder extends RecyclerView.ViewHolder {

        private TextView  tvTitle;
        private ImageView ivHead;
        private TextView  tvContact;
        private TextView  tvBtn;
        private TextView  tvNumPeriods;
        private ImageView ivExclusiveTv;
        private ImageView ivWxTx;
        private ImageView ivWxTxO;

        public OtherTaskHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            ivHead = (ImageView) itemView.findViewById(R.id.iv_head);
            tvContact = (TextView) itemView.findViewById(R.id.tv_contact);
            tvBtn = (TextView) itemView.findViewById(R.id.tv_btn);
            tvNumPeriods = (TextView) itemView.findViewById(R.id.tv_num_periods);
            ivExclusiveTv = (ImageView) itemView.findViewById(R.id.iv_exclusive_tv);
            ivWxTx = (ImageView) itemView.findViewById(R.id.iv_wx_tx);
            ivWxTxO = (ImageView) itemView.findViewById(R.id.iv_wx_tx_o);
        }
    }
}
