/*
 * Renders a RecyclerView list of earning tasks in which each MoneyInnerCommonBean becomes either a
 * banner row or a task card, chosen by its banner flag in getItemViewType and matched to a holder
 * class in onCreateViewHolder. The string type decides which of two blocks inside a task card is
 * shown: "1" uses the compact contact block, and anything else uses the richer block with colored
 * gradient badges. Each bind sets visibility in both directions because holders are recycled
 * between rows. Tapping a task card makes a tracking call and then opens a screen chosen by the
 * item's apptemplate value.
 */
package com.lorsario.android.work.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.weigth.BackGradientDrawableUtils;
import com.lorsario.android.weigth.CircleImageView;
import com.lorsario.android.work.activity.NewCPLWorkActivity;
import com.lorsario.android.work.activity.NewEnjoyWrokDetailActivity;
import com.lorsario.android.work.activity.WorkH5Activity;
import com.lorsario.android.work.data.AllWorkData;
import com.lorsario.android.work.data.MoneyInnerCommonBean;
import com.lorsario.android.work.util.BannerUtils;
import com.lorsario.android.work.util.OtherApptemplateUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class MoneyInnerListAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * View-type codes returned by getItemViewType and compared in onCreateViewHolder; banner rows
     * use 0 and all other rows use 1.
     */
    private int IMAGE_TYPE = 0;
    private int TEXT_TYPE = 1;
    private FragmentActivity activity;
    /**
     * Mode string shared by all rows; "1" selects the compact block and the detail-activity click
     * path, and a banner bind replaces a null or empty value with "0" in this field, so later
     * binds and tracking calls also see "0".
     */
    private String type;
    private List<MoneyInnerCommonBean> list;
    private int stype;
    /**
     * A single list handed to every BannerUtils.setBanner call, so all banner rows share it across
     * binds.
     */
    private List<String> bannerList = new ArrayList<>();

    /**
     * The item list is kept by reference rather than copied, so getItemCount and each bind read
     * the caller's current contents; stype is only used as a tracking argument on click.
     */
    public MoneyInnerListAdapter(FragmentActivity activity, List<MoneyInnerCommonBean> hotrecommend, String type, int stype) {
        this.activity=activity;
        list=hotrecommend;
        this.type=type;
        this.stype=stype;
    }

    @Override
    public int getItemViewType(int position) {
        // A row is a banner row only when its bean reports isBanner(); the result picks both the
        // layout and the holder type.
        MoneyInnerCommonBean moneyInnerCommonBean = list.get(position);
        boolean banner = moneyInnerCommonBean.isBanner();
        if(banner)
            return IMAGE_TYPE;
        return TEXT_TYPE;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Banner rows inflate item_money_inner_second into MoneyInnerImageHolder, and all other
        // rows inflate item_money_inner_first into MoneyInnerListHolder, both without a parent
        // view.
        if(viewType == IMAGE_TYPE)
            return new MoneyInnerImageHolder(View.inflate(activity,  R.layout.item_money_inner_second, null));
        return new MoneyInnerListHolder(View.inflate(activity,  R.layout.item_money_inner_first, null));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both branches read the same bean; the holder class decides which of its fields are used.
        MoneyInnerCommonBean moneyInnerCommonBean = list.get(position);
        if(holder instanceof MoneyInnerImageHolder){
            MoneyInnerImageHolder moneyInnerImageHolder =(MoneyInnerImageHolder)holder;
            List<AllWorkData.AdbannerBean> adbanner = moneyInnerCommonBean.getAdbanner();

            // Integer.valueOf below throws on a null or empty string, so a missing mode is
            // defaulted to "0"; a non-empty value that is not a number still throws
            // NumberFormatException.
            if (TextUtils.isEmpty(type)) {
                type = "0";
            }

            // The banner and the whole row are both hidden before the banner data is handed to
            // BannerUtils.setBanner together with the numeric mode and the shared bannerList.
            moneyInnerImageHolder.banner.setVisibility(View.GONE);
            moneyInnerImageHolder.itemView.setVisibility(View.GONE);
            BannerUtils.setBanner(activity,moneyInnerImageHolder.banner,Integer.valueOf(type), adbanner,bannerList);

        }else if(holder instanceof MoneyInnerListHolder) {
            MoneyInnerListHolder moneyInnerListHolder = (MoneyInnerListHolder) holder;
            // Mode "1" shows ll_contact and hides rl_contact; any other mode does the reverse and
            // fills rl_contact's name, amounts, image, first-step reward and badges, which mode
            // "1" leaves untouched.
            if ("1".equals(type)) {
                moneyInnerListHolder.ll_contact.setVisibility(View.VISIBLE);
                moneyInnerListHolder.rl_contact.setVisibility(View.GONE);
            }else{
                moneyInnerListHolder.ll_contact.setVisibility(View.GONE);
                moneyInnerListHolder.rl_contact.setVisibility(View.VISIBLE);

                moneyInnerListHolder.tv_ad_name.setText(moneyInnerCommonBean.getAdname());
                // The DIN font is read from the app's assets on each bind and applied to the total
                // amount and the awarded-count text.
                Typeface typeface = Typeface.createFromAsset(activity.getAssets(),"fonts/DINPRO-MEDIUM.OTF");
                moneyInnerListHolder.tv_ad_total_money.setTypeface(typeface);
                moneyInnerListHolder.tv_num_des.setTypeface(typeface);
                moneyInnerListHolder.tv_ad_total_money.setText(moneyInnerCommonBean.getBtallmoney());
                // The awarded count is wrapped in fixed Chinese text, so an awardnum of 25 becomes
                // 已获奖25人.
                moneyInnerListHolder.tv_num_des.setText("已获奖" + moneyInnerCommonBean.getAwardnum() + "人");

                GlideUtils.loadUrl(moneyInnerCommonBean.getImgurl(), moneyInnerListHolder.iv_ad, 0,0,0,0);

                // Example: a firstmoney of "1.5" shows as ¥1.5.
                moneyInnerListHolder.tv_ad_money.setText("¥"+moneyInnerCommonBean.getFirstmoney());
                moneyInnerListHolder.tv_ad_des.setText(moneyInnerCommonBean.getFirsttitle());

                if(moneyInnerCommonBean.getIsnew()==1){
                    moneyInnerListHolder.iv_new_tip.setVisibility(View.VISIBLE);
                }else{
                    moneyInnerListHolder.iv_new_tip.setVisibility(View.GONE);
                }
                // One 90 dp radius, converted to pixels, is shared by every badge background
                // below; in each corner array the second value is 0, so that corner stays square
                // while the other three are rounded.
                float raius = ScreenUtils.dip2px(90, activity);
                // The remaining-days badge appears only for a positive count, so 3 gives 剩余3天,
                // while zero or a negative count hides it.
                if(moneyInnerCommonBean.getRemainday()>0){
                    moneyInnerListHolder.rl_sy.setVisibility(View.VISIBLE);
                    BackGradientDrawableUtils.setBackCornersGradient(moneyInnerListHolder.rl_sy,
                            new int[]{Color.parseColor("#FF9B1A"), Color.parseColor("#FFB029")}, new float[]{raius, 0.0f, raius,raius},
                            GradientDrawable.Orientation.LEFT_RIGHT);
                    moneyInnerListHolder.tv_sy.setText("剩余"+moneyInnerCommonBean.getRemainday()+"天");
                }else{
                    moneyInnerListHolder.rl_sy.setVisibility(View.GONE);
                }

                if(moneyInnerCommonBean.getIsnew()==1){
                    moneyInnerListHolder.iv_new_tip.setVisibility(View.VISIBLE);
                }else{
                    moneyInnerListHolder.iv_new_tip.setVisibility(View.GONE);
                }
                // Each badge follows the same rule: a flag equal to 1 shows the view with its own
                // two-color left-to-right gradient, and any other value hides it, so a recycled
                // holder never keeps a badge from an earlier row.
                if(moneyInnerCommonBean.getIsrecommend()==1){
                    BackGradientDrawableUtils.setBackCornersGradient(moneyInnerListHolder.rl_tj,
                            new int[]{Color.parseColor("#667EE6"), Color.parseColor("#74A8F7")}, new float[]{raius, 0.0f, raius,raius},
                            GradientDrawable.Orientation.LEFT_RIGHT);
                    moneyInnerListHolder.rl_tj.setVisibility(View.VISIBLE);
                }else{
                    moneyInnerListHolder.rl_tj.setVisibility(View.GONE);
                }
                if(moneyInnerCommonBean.getIswechat()==1){
                    BackGradientDrawableUtils.setBackCornersGradient(moneyInnerListHolder.rl_wxhb,
                            new int[]{Color.parseColor("#FF3E50"), Color.parseColor("#FC9067")}, new float[]{raius, 0.0f, raius,raius},
                            GradientDrawable.Orientation.LEFT_RIGHT);
                    moneyInnerListHolder.rl_wxhb.setVisibility(View.VISIBLE);
                }else{
                    moneyInnerListHolder.rl_wxhb.setVisibility(View.GONE);
                }
                if(moneyInnerCommonBean.getIseasy()==1){
                    BackGradientDrawableUtils.setBackCornersGradient(moneyInnerListHolder.rl_jd,
                            new int[]{Color.parseColor("#2BC000"), Color.parseColor("#5AD21D")}, new float[]{raius, 0.0f, raius,raius},
                            GradientDrawable.Orientation.LEFT_RIGHT);
                    moneyInnerListHolder.rl_jd.setVisibility(View.VISIBLE);
                }else{
                    moneyInnerListHolder.rl_jd.setVisibility(View.GONE);
                }
                if(moneyInnerCommonBean.getIscjrank()==1){
                    BackGradientDrawableUtils.setBackCornersGradient(moneyInnerListHolder.rl_cj,
                            new int[]{Color.parseColor("#9A52DA"), Color.parseColor("#CD6DF9")}, new float[]{raius, 0.0f, raius,raius},
                            GradientDrawable.Orientation.LEFT_RIGHT);
                    moneyInnerListHolder.rl_cj.setVisibility(View.VISIBLE);
                }else{
                    moneyInnerListHolder.rl_cj.setVisibility(View.GONE);
                }
                if(moneyInnerCommonBean.getIshighback()==1){
                    moneyInnerListHolder.rl_ge.setVisibility(View.VISIBLE);
                    BackGradientDrawableUtils.setBackCornersGradient(moneyInnerListHolder.rl_ge,
                            new int[]{Color.parseColor("#FF7759"), Color.parseColor("#FF864E")}, new float[]{raius, 0.0f, raius,raius},
                            GradientDrawable.Orientation.LEFT_RIGHT);
                }else{
                    moneyInnerListHolder.rl_ge.setVisibility(View.GONE);
                }
                if(moneyInnerCommonBean.getAdrank1()==1){
                    moneyInnerListHolder.rl_japan.setVisibility(View.VISIBLE);
                    BackGradientDrawableUtils.setBackCornersGradient(moneyInnerListHolder.rl_japan,
                            new int[]{Color.parseColor("#FF5281"), Color.parseColor("#FE6FA2")}, new float[]{raius, 0.0f, raius,raius},
                            GradientDrawable.Orientation.LEFT_RIGHT);
                }else{
                    moneyInnerListHolder.rl_japan.setVisibility(View.GONE);
                }
                if(moneyInnerCommonBean.getAdrank2()==1){
                    moneyInnerListHolder.rl_weekly.setVisibility(View.VISIBLE);
                    BackGradientDrawableUtils.setBackCornersGradient(moneyInnerListHolder.rl_weekly,
                            new int[]{Color.parseColor("#743CEE"), Color.parseColor("#9D79FF")}, new float[]{raius, 0.0f, raius,raius},
                            GradientDrawable.Orientation.LEFT_RIGHT);
                }else{
                    moneyInnerListHolder.rl_weekly.setVisibility(View.GONE);
                }
                if(moneyInnerCommonBean.getAdrank3()==1){
                    moneyInnerListHolder.rl_general.setVisibility(View.VISIBLE);
                    BackGradientDrawableUtils.setBackCornersGradient(moneyInnerListHolder.rl_general,
                            new int[]{Color.parseColor("#12B7D6"), Color.parseColor("#56D7ED")}, new float[]{raius, 0.0f, raius,raius},
                            GradientDrawable.Orientation.LEFT_RIGHT);
                }else{
                    moneyInnerListHolder.rl_general.setVisibility(View.GONE);
                }
            }

            // From here on the lines run in both modes; a null or empty highmsg hides tv_tip_high.
            String highmsg = moneyInnerCommonBean.getHighmsg();
            if(TextUtils.isEmpty(highmsg)){
                moneyInnerListHolder.tv_tip_high.setVisibility(View.GONE);
            }else{
                moneyInnerListHolder.tv_tip_high.setVisibility(View.VISIBLE);
                moneyInnerListHolder.tv_tip_high.setText(highmsg);
            }

            moneyInnerListHolder.tvName.setText(moneyInnerCommonBean.getAdname());
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(),"fonts/DINPRO-MEDIUM.OTF");
            moneyInnerListHolder.tvPrice.setTypeface(typeface);
            moneyInnerListHolder.tvFastPrice.setTypeface(typeface);
            // Both price views get the same text, so a btallmoney of "12" gives +12元.
            moneyInnerListHolder.tvFastPrice.setText("+"+moneyInnerCommonBean.getBtallmoney()+"元");
            moneyInnerListHolder.tvPrice.setText("+"+moneyInnerCommonBean.getBtallmoney()+"元");
            // apptemplate is read once here and used both for choosing the contact text and,
            // captured by the click listener, for choosing the screen to open.
            int apptemplate = moneyInnerCommonBean.getApptemplate();
            // l holds the remaining share count shown in tvRight.
            int l = moneyInnerCommonBean.getRemain();

            GlideUtils.loadUrl(moneyInnerCommonBean.getImgurl(), moneyInnerListHolder.ivPic, 0,0,0,0);
            // Mode "1" shows llFast with the fast-event text, and its contact text is parsed as
            // HTML from event when apptemplate is 1 or from intro otherwise; other modes show
            // llOther with the awarded count.
            if ("1".equals(type)) {
                moneyInnerListHolder.llFast.setVisibility(View.VISIBLE);
                moneyInnerListHolder.llOther.setVisibility(View.GONE);
                moneyInnerListHolder.tvFastEvent.setText(moneyInnerCommonBean.getFastevent());
                if (1 == apptemplate) {
                    moneyInnerListHolder.tvContact.setText(Html.fromHtml(moneyInnerCommonBean.getEvent()));
                } else {
                    moneyInnerListHolder.tvContact.setText(Html.fromHtml(moneyInnerCommonBean.getIntro()));
                }
            } else {
                moneyInnerListHolder.llFast.setVisibility(View.GONE);
                moneyInnerListHolder.llOther.setVisibility(View.VISIBLE);
                moneyInnerListHolder.tvEvent.setText("已获奖" + moneyInnerCommonBean.getAwardnum() + "人");
            }
            int isfastaward = moneyInnerCommonBean.getIsfastaward();
            int iswechat = moneyInnerCommonBean.getIswechat();
            int isexclusive = moneyInnerCommonBean.getIsexclusive();
            int isnew = moneyInnerCommonBean.getIsnew();
            int isrecommend = moneyInnerCommonBean.getIsrecommend();
            int ishighrecharge =moneyInnerCommonBean.getIshighrecharge();
            // Any issubsidy value other than 0 shows both red icons.
            if(moneyInnerCommonBean.getIssubsidy()==0){// 0不是补贴任务，1是补贴任务
                moneyInnerListHolder.iv_red.setVisibility(View.GONE);
                moneyInnerListHolder.iv_ad_red.setVisibility(View.GONE);
            }else{
                moneyInnerListHolder.iv_red.setVisibility(View.VISIBLE);
                moneyInnerListHolder.iv_ad_red.setVisibility(View.VISIBLE);
            }
            // Only one tip label is shown, taken from the first flag equal to 1 in this order:
            // high return, instant reward, exclusive, WeChat red packet, recommended, new; an item
            // with both iswechat and isnew set to 1 shows 微信红包, and with none set the tip is
            // hidden.
            if (1 == ishighrecharge) {/*高返*/
                moneyInnerListHolder.tvTip.setText("高返");
                moneyInnerListHolder.tvTip.setVisibility(View.VISIBLE);
                moneyInnerListHolder.tvTip.setBackgroundResource(R.drawable.bg_make_money_award_gf);
            } else if (isfastaward == 1) {/*奖励立返*/
                moneyInnerListHolder.tvTip.setText("奖励立返");
                moneyInnerListHolder.tvTip.setVisibility(View.VISIBLE);
                moneyInnerListHolder.tvTip.setBackgroundResource(R.drawable.bg_make_money_award);
            } else if (isexclusive == 1) {/*专属任务*/
                moneyInnerListHolder.tvTip.setText("专属任务");
                moneyInnerListHolder.tvTip.setVisibility(View.VISIBLE);
                moneyInnerListHolder.tvTip.setBackgroundResource(R.drawable.bg_make_money_exclus);
            } else if (iswechat == 1) {/*微信红包*/
                moneyInnerListHolder.tvTip.setVisibility(View.VISIBLE);
                moneyInnerListHolder.tvTip.setBackgroundResource(R.drawable.bg_make_money_tip);
                moneyInnerListHolder.tvTip.setText("微信红包");
            } else if (isrecommend == 1) {/*达人推荐*/
                moneyInnerListHolder.tvTip.setVisibility(View.VISIBLE);
                moneyInnerListHolder.tvTip.setBackgroundResource(R.drawable.bg_make_money_blue);
                moneyInnerListHolder.tvTip.setText("达人推荐");
            } else if (isnew == 1) {/*NEW*/
                moneyInnerListHolder.tvTip.setVisibility(View.VISIBLE);
                moneyInnerListHolder.tvTip.setBackgroundResource(R.drawable.bg_make_money_orange);
                moneyInnerListHolder.tvTip.setText("NEW");
            } else {
                moneyInnerListHolder.tvTip.setVisibility(View.GONE);
            }
            // A remaining count of 5 shows 剩5份; zero or a negative count hides tvRight.
            if(l>0){
                moneyInnerListHolder.tvRight.setVisibility(View.VISIBLE);
                moneyInnerListHolder.tvRight.setText("剩"+l+"份");
            }else{
                moneyInnerListHolder.tvRight.setVisibility(View.GONE);
            }


            // A new listener replaces the old one on every bind, so a recycled view opens the item
            // it currently shows; position, apptemplate and the bean are fixed at this bind, while
            // type is read from the field at tap time.
            moneyInnerListHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tracking call receives mode, stype and the bound position as strings
                    // before any navigation happens.
                    AppUtils.buryingMoneyPoit(activity, type, stype + "", position + "");
                    // apptemplate 0 opens WorkH5Activity with clicklink and adname; 1 opens the
                    // task by adid, through an explicit Intent with an "adid" extra in mode "1" or
                    // through NewCPLWorkActivity.launch otherwise; every other value goes to
                    // OtherApptemplateUtils.enterPager with adid, name and link.
                    switch (apptemplate) {
                        case 0:/*挂接*/
                            WorkH5Activity.launch(activity,moneyInnerCommonBean.getClicklink(),moneyInnerCommonBean.getAdname());
                            break;
                        case 1:/*CPL推广*/
                            if ("1".equals(type)) {
                                Intent intent = new Intent(activity, NewEnjoyWrokDetailActivity.class);
                                intent.putExtra("adid", moneyInnerCommonBean.getAdid());
                                activity.startActivity(intent);
                            } else {
                                NewCPLWorkActivity.launch(activity,moneyInnerCommonBean.getAdid());
                            }
                            break;
                        default:
                            OtherApptemplateUtils.enterPager(activity,apptemplate,
                                    moneyInnerCommonBean.getAdid(),moneyInnerCommonBean.getAdname()
                                    ,moneyInnerCommonBean.getClicklink());
                            break;
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Counts every entry, banner rows included.
        return list.size();
    }

    /**
     * Holds only the Banner view of item_money_inner_second.
     */
    class MoneyInnerImageHolder extends RecyclerView.ViewHolder{
        private final Banner banner;

        public MoneyInnerImageHolder(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
        }
    }

    /**
     * One holder for item_money_inner_first, whose views for both modes are looked up once in the
     * constructor, so binding can toggle between the ll_contact and rl_contact blocks without
     * further findViewById calls.
     */
    class MoneyInnerListHolder extends RecyclerView.ViewHolder{
        private final TextView tvName;
        private final TextView tvFastEvent;
        private final TextView tvEvent;
        private final CircleImageView ivPic;
        private final TextView tvFastPrice;
        private final TextView tvContact;
        private final TextView tvTip;
        private final TextView tvRight;
        private final TextView tvPrice;
        private final LinearLayout llOther;
        private final LinearLayout llFast;
        private TextView tv_tip_high;
        private final LinearLayout ll_contact;
        private final RelativeLayout rl_contact;
        private final ImageView iv_new_tip;
        private final CircleImageView iv_ad;
        private final TextView tv_ad_name;
        private final TextView tv_ad_total_money;
        private final TextView tv_ad_money;
        private final TextView tv_ad_des;
        private final TextView tv_num_des;
        private final RelativeLayout rl_sy;
        private final TextView tv_sy;
        private final RelativeLayout rl_tj;
        private final RelativeLayout rl_wxhb;
        private final RelativeLayout rl_jd;
        private final RelativeLayout rl_cj;
        private final RelativeLayout rl_ge;
        private final RelativeLayout rl_general;
        private final RelativeLayout rl_weekly;
        private final RelativeLayout rl_japan;
        private final View view_item_ll;
        private final View view_item_rl;
        private final ImageView iv_red;
        private final ImageView iv_ad_red;

        public MoneyInnerListHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvFastEvent = view.findViewById(R.id.tv_fast_event);
            tvEvent = view.findViewById(R.id.tv_event);
            ivPic = view.findViewById(R.id.iv_pic);
            tvFastPrice = view.findViewById(R.id.tv_fast_price);
            tvContact = view.findViewById(R.id.tv_contact);
            tvTip = view.findViewById(R.id.tv_tip);
            tvRight = view.findViewById(R.id.tv_right);
            tvPrice = view.findViewById(R.id.tv_price);
            llOther = view.findViewById(R.id.ll_other);
            llFast = view.findViewById(R.id.ll_fast);
            tv_tip_high = view.findViewById(R.id.tv_tip_high);
            ll_contact = view.findViewById(R.id.ll_contact);
            rl_contact = view.findViewById(R.id.rl_contact);
            iv_new_tip = view.findViewById(R.id.iv_new_tip);
            iv_ad = view.findViewById(R.id.iv_ad);
            tv_ad_name = view.findViewById(R.id.tv_ad_name);
            tv_ad_total_money = view.findViewById(R.id.tv_ad_total_money);
            tv_ad_money = view.findViewById(R.id.tv_ad_money);
            tv_ad_des = view.findViewById(R.id.tv_ad_des);
            tv_num_des = view.findViewById(R.id.tv_num_des);
            rl_sy = view.findViewById(R.id.rl_sy);
            tv_sy = view.findViewById(R.id.tv_sy);
            rl_tj = view.findViewById(R.id.rl_tj);
            rl_wxhb = view.findViewById(R.id.rl_wxhb);
            rl_jd = view.findViewById(R.id.rl_jd);
            rl_cj = view.findViewById(R.id.rl_cj);
            rl_ge = view.findViewById(R.id.rl_ge);
            rl_general = view.findViewById(R.id.rl_general);
            rl_weekly = view.findViewById(R.id.rl_weekly);
            rl_japan = view.findViewById(R.id.rl_japan);
            view_item_ll = view.findViewById(R.id.view_item_ll);
            view_item_rl = view.findViewById(R.id.view_item_rl);
            iv_red = view.findViewById(R.id.iv_red);
            iv_ad_red = view.findViewById(R.id.iv_ad_red);
        }
    }
}
