/*
 * Builds and shows the app's pop-up dialogs, such as ad cards, sign-in and reward prompts, an
 * image or SVGA pop-up, a cover-flow pager and a phone-binding prompt. Every public show method
 * inflates a layout, wraps it in MyDialog, shows it, then resizes the window to a share of the
 * display width and fills its views from the arguments. Most of them wire a close control and a
 * main action so that each one dismisses the dialog and reports through one of the small callback
 * interfaces at the bottom. The only shared state is the static countdown timer that signDialog
 * starts through setCountDown, which uses formatLongToTimeStr for its label. View work and the
 * no-argument Handler need the calling thread to have a Looper, normally the main thread.
 */
package com.lorsario.android.fragment.first.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CustomCountDownTimer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.lorsario.android.R;
import com.lorsario.android.change.activity.MobileBindingActivity;
import com.lorsario.android.fragment.first.data.DialogData;
import com.lorsario.android.fragment.first.data.SignData;
import com.lorsario.android.fragment.newfirst.adapter.CoverFlowViewPager;
import com.lorsario.android.fragment.newfirst.adapter.DaySignAdapter;
import com.lorsario.android.fragment.newfirst.adapter.DialogIndicatorAdapter;
import com.lorsario.android.fragment.newfirst.adapter.DkHomeAdapter;
import com.lorsario.android.fragment.newfirst.adapter.OnPageSelectListener;
import com.lorsario.android.utils.MarginUtils;
import com.lorsario.android.kotlin.first.bean.HZDialogBean;
import com.lorsario.android.kotlin.first.bean.HzDialogResultBean;
import com.lorsario.android.login.activity.RegisterActivity;
import com.lorsario.android.playhall.data.BannerIndicatorData;
import com.lorsario.android.punchclock.refreshview.Rotate3dAnimation;
import com.lorsario.android.util.AnimtionUtils;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.weigth.BackGradientDrawableUtils;
import com.lorsario.android.utils.gilde.GlideRoundTransform;
import com.lorsario.android.base.MyDialog;
import com.lorsario.android.weigth.NoScrollRecyclerView;
import com.lorsario.android.work.activity.ChessListActivity;
import com.lorsario.android.work.activity.JoinWorkActivity;
import com.lorsario.android.work.activity.NewCPLWorkActivity;
import com.lorsario.android.work.activity.WorkH5Activity;
import com.lorsario.android.work.util.OtherApptemplateUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class DialogUtils {

    private static ImageView ivEnter;
    private static ImageView ivClick;
    private static TextView tvStartDownload;
    /**
     * Shared by every call of setCountDown; keeping the running timer in a static field lets the
     * next sign dialog stop the previous countdown before starting its own.
     */
    private static CustomCountDownTimer mCustomCountDownTimer;

    /**
     * Shows an image loaded from url and closes it by itself two seconds later; no callback is
     * reported.
     */
    public static void getGlodDialog(Activity act, String url) {
        View view = View.inflate(act, R.layout.dialog_information_get_gold, null);
        final MyDialog alertDialog = new MyDialog(act, 0, 0, view, R.style.transparent_dialog);
        // setCancelable(true) together with setCanceledOnTouchOutside(false) lets the back key
        // close the dialog while taps outside it are ignored; the same pair is used by the dialogs
        // below.
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) act.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        // Width is changed after show(), on the window's current attributes; integer division runs
        // before the multiply, so a 1080 px display gives 1080 / 5 = 216, times 4 = 864 px, and a
        // 1083 px display also gives 864.
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
        layoutParams.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(layoutParams);
        ImageView iv_gold_num = alertDialog.findViewById(R.id.iv_gold_num);
        // Glide is bound to the application context, so the request follows the application
        // lifecycle rather than this Activity's.
        Glide.with(act.getApplicationContext()).load(url).into(iv_gold_num);
        // A no-argument Handler posts to the Looper of the calling thread; the dismiss runs 2000
        // ms after the dialog is shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                alertDialog.dismiss();
            }
        }, 2000);
    }

    /**
     * 广告弹框
     */
    public static void customWorkDiolag(Activity act,String imgUrl,String des,String adname,String title,String btnname, final CallBack callBack) {
        // Fills a card with an image, ad name, title, description and button label; only the
        // button reports, via enterCallBack, while the close icon just dismisses.
        View view = View.inflate(act, R.layout.dialog_first_work, null);
        final MyDialog alertDialog = new MyDialog(act, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) act.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
        layoutParams.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(layoutParams);
        ImageView iv_del = view.findViewById(R.id.iv_del);
        ImageView iv_work = view.findViewById(R.id.iv_work);
        TextView tv_money = view.findViewById(R.id.tv_money);
        TextView tv_des = view.findViewById(R.id.tv_des);
        TextView tv_enter = view.findViewById(R.id.tv_enter);
        TextView tv_title = view.findViewById(R.id.tv_title);
        // The same default image serves as placeholder while loading, as fallback when imgUrl is
        // null, and as error image when the load fails.
        RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransform(act, 6)).placeholder(R.mipmap.img_good_default)
                .fallback(R.mipmap.img_good_default)
                .error(R.mipmap.img_good_default);
        Glide.with(act.getApplicationContext()).load(imgUrl).apply(options).into(iv_work);
        tv_money.setText(adname);
        tv_title.setText(title);
        tv_des.setText(des);
        tv_enter.setText(btnname);
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // Dismisses before calling enterCallBack, so the callback sees a closed dialog; callBack
        // must be non-null or the click throws.
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.enterCallBack();
            }
        });
    }

    /**
     * third 广告弹框一
     */
    public static void customGuideTDiolag(Activity act,String price,String des, final CallBack callBack) {
        // Two-button card: the skip area reports quickCallback and the challenge button reports
        // enterCallBack, each after dismissing.
        View view = View.inflate(act, R.layout.dialog_first_guide_three, null);
        final MyDialog alertDialog = new MyDialog(act, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) act.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
        layoutParams.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(layoutParams);
        TextView tv_price = view.findViewById(R.id.tv_price);
        RelativeLayout rl_skip = view.findViewById(R.id.rl_skip);
        TextView tv_bottom = view.findViewById(R.id.tv_bottom);
        TextView tv_challenge = view.findViewById(R.id.tv_challenge);
        // Concatenating with an empty string means a null price is shown as the literal text null.
        tv_price.setText(""+price);
        tv_bottom.setText(des);
        AppUtils.setTextCustomeSize(act, tv_price);
        rl_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.quickCallback();
            }
        });
        tv_challenge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.enterCallBack();
            }
        });
    }

    /**
     * third 广告弹框二
     */
    public static void customAnimationDiolag(Activity act, final AnimationCallBack callBack) {
        // Shows a card whose open button spins once and then reports enterCallBack; the skip area
        // reports quickCallback.
        View view = View.inflate(act, R.layout.dialog_first_guide, null);
        final MyDialog alertDialog = new MyDialog(act, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) act.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
        layoutParams.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(layoutParams);
        RelativeLayout rl_skip = view.findViewById(R.id.rl_skip);
        ImageView iv_open = view.findViewById(R.id.iv_open);
        ImageView iv_bg = view.findViewById(R.id.iv_bg);
        // The background image is forced to the dialog width and a 1134:1465 width-to-height
        // ratio; for an 864 px dialog the height is 864 * 1465 / 1134 = 1116 px after integer
        // truncation.
        RelativeLayout.LayoutParams bgLayoutParams = (RelativeLayout.LayoutParams) iv_bg.getLayoutParams();
        int bgWidth = width / 5 * 4;
        int bgHeight = bgWidth * 1465 / 1134;
        bgLayoutParams.width = bgWidth;
        bgLayoutParams.height = bgHeight;
        iv_bg.setLayoutParams(bgLayoutParams);
        // Offsets the open button by 220 dp converted to device pixels for this screen.
        MarginUtils.setMargin(iv_open, 0, ScreenUtils.dip2px(act, 220), 0, 0);
        rl_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // The already-dismissed dialog and its root view are handed to quickCallback.
                callBack.quickCallback(alertDialog, view);
            }
        });
        iv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pivot is measured at click time because the button has been laid out by
                // then; reading getWidth() before layout would give 0 and the turn would pivot on
                // the corner.
                float centerX = (float) iv_open.getWidth() / 2.0f;
                float centerY = (float) iv_open.getHeight() / 2.0f;
                //旋转动画效果
                Rotate3dAnimation rotate3dAnimation = new Rotate3dAnimation(0, 360, centerX, centerY, 0f, true);
                rotate3dAnimation.setDuration(1000);//设置动画持续周期
                rotate3dAnimation.setRepeatCount(0);//设置重复次数
                iv_open.startAnimation(rotate3dAnimation);
                // The 1000 ms delay equals the animation duration, so the dialog closes and
                // enterCallBack fires only after one full turn has played.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        alertDialog.dismiss();
                        callBack.enterCallBack();
                    }
                }, 1000);
            }
        });
    }

    public static void showBindOnLineDialog(Activity act,final OpenRedBack callBack){

        // Invite-binding dialog: the left button dismisses and reports enterCallBack, the right
        // button checks the typed ID and hands it to bind without closing.
        View baseView = View.inflate(act, R.layout.dialog_red_online, null);
        final MyDialog alertDialog = new MyDialog(act, 0, 0, baseView, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) act.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
        layoutParams.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(layoutParams);
        TextView tvLeft = baseView.findViewById(R.id.tv_left);
        TextView tvRight = baseView.findViewById(R.id.tv_right);
        EditText edText = baseView.findViewById(R.id.ed_text);
        ImageView iv_bg = baseView.findViewById(R.id.iv_bg);
        // Same 1134:1465 background sizing as customAnimationDiolag: 864 px wide gives 1116 px
        // high.
        RelativeLayout.LayoutParams bgLayoutParams = (RelativeLayout.LayoutParams) iv_bg.getLayoutParams();
        int bgWidth = width / 5 * 4;
        int bgHeight = bgWidth * 1465 / 1134;
        bgLayoutParams.width = bgWidth;
        bgLayoutParams.height = bgHeight;
        iv_bg.setLayoutParams(bgLayoutParams);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.enterCallBack();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = edText.getText().toString();
                // TextUtils.isEmpty rejects only a null or zero-length text, so input made of
                // spaces passes through to bind unchanged; an empty field shows a toast and keeps
                // the dialog open.
                if(TextUtils.isEmpty(content)){
                    ToastUtils.toastShortShow(act,"请输入邀请人ID!");
                    return;
                }
                // The dialog stays open here and is passed to bind, so the implementer decides
                // when to dismiss it.
                callBack.bind(alertDialog,content);
            }
        });
    }
    /**
     * 打卡结果弹框
     */
    public static void dkDiolag(Activity act, int type, List<DialogData.DataBean.AdlistBean> adlist,final CallBack callBack) {
        // Shows a header image plus a three-column grid of ads from adlist; type 1 picks the
        // success image and any other value the failure image.
        View view = View.inflate(act, R.layout.dialog_first_page_dk, null);
        final MyDialog alertDialog = new MyDialog(act, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) act.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
        layoutParams.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(layoutParams);
        ImageView iv_bg  = view.findViewById(R.id.iv_title_bg);
        LinearLayout rl_skip = view.findViewById(R.id.rl_skip);
        RecyclerView recyclerView = view.findViewById(R.id.rv_web_category);
        ConstraintLayout constentInner = view.findViewById(R.id.constent_inner);
        TextView tv_more = view.findViewById(R.id.tv_more);
        // This dip2px overload takes the dp value first; the 13 dp radius fills the third and
        // fourth entries of the corner array and 0 the first two.
        float rectfid = ScreenUtils.dip2px(13,act);
        BackGradientDrawableUtils.setBackCornersSolid(constentInner,Color.parseColor("#FFFFFF"),new float[]{0f,0f,rectfid,rectfid});
        GridLayoutManager gridLayoutManager = new GridLayoutManager(act, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Nested scrolling is off so the grid does not start nested scrolls with its parent.
        recyclerView.setNestedScrollingEnabled(false);
        // The anonymous subclass keeps the parent's binding and adds a click listener per row; it
        // reads the same adlist that was handed to the adapter, so position indexes both.
        DkHomeAdapter dkHomeAdapter = new DkHomeAdapter(act, adlist) {
            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                DialogData.DataBean.AdlistBean adlistBean = adlist.get(position);
                final int apptemplate = adlistBean.getApptemplate();
                final int adid = adlistBean.getAdid();
                final String adname = adlistBean.getAdname();
                final String clicklink =adlistBean.getClicklink();
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // enterCallBack fires before navigating, and an item click does not
                        // dismiss the dialog, so it remains open behind the launched screen.
                        callBack.enterCallBack();
                        // apptemplate selects the target: 0 opens WorkH5Activity with clicklink
                        // and adname, 1 opens NewCPLWorkActivity by adid, and any other value is
                        // passed to OtherApptemplateUtils together with adid, adname and
                        // clicklink.
                        switch (apptemplate){
                            case 0:
                                WorkH5Activity.launch(act,clicklink,adname);
                                break;
                            case 1:
                                NewCPLWorkActivity.launch(act,adid);
                                break;
                            default:
                                OtherApptemplateUtils.enterPager(act,apptemplate,adid,adname,clicklink);
                                break;
                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(dkHomeAdapter);
        if (type == 1) {
            iv_bg.setImageResource(R.mipmap.img_dk_success);
        } else {
            iv_bg.setImageResource(R.mipmap.img_dk_no_success);
        }

        // Order here is report, dismiss, then open ChessListActivity with argument 0.
        tv_more.setOnClickListener(v ->{
            callBack.enterCallBack();
            alertDialog.dismiss();
            ChessListActivity.launch(act,0);
        });
        // The skip row and the header image both act as close: quickCallback first, then dismiss.
        rl_skip.setOnClickListener(v -> {
            callBack.quickCallback();
            alertDialog.dismiss();
        });
        iv_bg.setOnClickListener(v -> {
            callBack.quickCallback();
            alertDialog.dismiss();
        });
    }

    /**
     * 图片/SVGA 弹框
     */
    public static void customDiolag(Activity act, String url, final CallBack callBack) {
        // A null Activity shows nothing and reports nothing; url must be non-null because contains
        // is called on it.
        if (act == null) {
            return;
        }
        View view = View.inflate(act, R.layout.dialog_first_page, null);
        final MyDialog alertDialog = new MyDialog(act, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) act.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
        layoutParams.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(layoutParams);

        ImageView iv_bg = view.findViewById(R.id.iv_bg);
        SVGAImageView svgaImage = view.findViewById(R.id.svga_act);
        LinearLayout rl_skip = view.findViewById(R.id.rl_skip);

        // Any URL containing .svga anywhere, matched case-sensitively, is played as an SVGA
        // animation; everything else goes to Glide as a still image.
        if (url.contains(".svga")) {
            svgaImage.setVisibility(View.VISIBLE);
            iv_bg.setVisibility(View.GONE);
            try {
                // new URL throws MalformedURLException for text without a known protocol; that is
                // caught below and the SVGA view stays visible but empty.
                new SVGAParser(act).parse(new URL(url), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity mSVGAVideoEntity) {
                        SVGADrawable drawable = new SVGADrawable(mSVGAVideoEntity);
                        svgaImage.setImageDrawable(drawable);
                        svgaImage.startAnimation();
                    }

                    @Override
                    public void onError() {

                    }
                });
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

        } else {
            svgaImage.setVisibility(View.GONE);
            iv_bg.setVisibility(View.VISIBLE);

            RequestOptions options = new RequestOptions().fitCenter();
            Glide.with(act.getApplicationContext()).load(url).apply(options).into(iv_bg);
        }
        // Whichever of the two image views is visible reports enterCallBack on tap; only the skip
        // row reports quickCallback.
        rl_skip.setOnClickListener(v -> {
            alertDialog.dismiss();
            callBack.quickCallback();
        });
        iv_bg.setOnClickListener(v -> {
            alertDialog.dismiss();
            callBack.enterCallBack();
        });
        svgaImage.setOnClickListener(v -> {
            alertDialog.dismiss();
            callBack.enterCallBack();
        });
    }


    /**
     * HZ 弹框
     */
    public static void getHZDiolag(Activity act, HZDialogBean.Info info, final CallBack callBack) {
        // Fills a reward card from info; a null act returns at once.
        if (act == null) {
            return;
        }
        View view = View.inflate(act, R.layout.dialog_get_hz, null);
        final MyDialog alertDialog = new MyDialog(act, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) act.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
        // This dialog and the result dialog use three quarters of the width: 1080 / 4 = 270, times
        // 3 = 810 px.
        layoutParams.width = width / 4 * 3;
        alertDialog.getWindow().setAttributes(layoutParams);
        ImageView iv_bg = view.findViewById(R.id.iv_bg);
        LinearLayout rl_skip = view.findViewById(R.id.rl_skip);
        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_price = view.findViewById(R.id.tv_price);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_btn_click = view.findViewById(R.id.tv_btn_click);
        TextView tv_tip = view.findViewById(R.id.tv_tip);
        TextView tv_des = view.findViewById(R.id.tv_des);
        AppUtils.setTextCustomeSize(act, tv_price);

        RequestOptions options = new RequestOptions().fitCenter();
        Glide.with(act.getApplicationContext()).load(info.getBgimg()).apply(options).into(iv_bg);
        // Html.fromHtml lets the title, amount, body and description fields carry HTML markup.
        tv_title.setText(Html.fromHtml(info.getContext1()));
        GlideUtils.loadUrl(info.getStarimg(), iv_icon, 0, 0, 0, 0);
        tv_price.setText(Html.fromHtml(info.getHz()));
        tv_content.setText(Html.fromHtml(info.getContext2()));
        // getTxt() and getContext3() must be non-null; an empty tip is removed with GONE so the
        // layout closes up, while an empty description uses INVISIBLE and keeps its space.
        if (info.getTxt().isEmpty()) {
            tv_tip.setVisibility(View.GONE);
        }else {
            tv_tip.setVisibility(View.VISIBLE);
            tv_tip.setText(info.getTxt());
        }
        tv_btn_click.setText(info.getBtntxt());
        if (info.getContext3().isEmpty()) {
            tv_des.setVisibility(View.INVISIBLE);
        }else {
            tv_des.setVisibility(View.VISIBLE);
            tv_des.setText(Html.fromHtml(info.getContext3()));
        }
        rl_skip.setOnClickListener(v -> {
            alertDialog.dismiss();
            callBack.quickCallback();
        });
        // Dismiss first, then enterCallBack; the skip row does the same with quickCallback.
        tv_btn_click.setOnClickListener(v -> {
            alertDialog.dismiss();
            callBack.enterCallBack();
        });
    }

    /**
     * HZ 结果弹框
     */
    public static void getHZResultDiolag(Activity act, HzDialogResultBean.Info info, final CallBack callBack) {
        // Result counterpart of getHZDiolag with the same sizing and image loading, but its button
        // also navigates.
        if (act == null) {
            return;
        }
        View view = View.inflate(act, R.layout.dialog_get_hz_result, null);
        final MyDialog alertDialog = new MyDialog(act, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) act.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
        layoutParams.width = width / 4 * 3;
        alertDialog.getWindow().setAttributes(layoutParams);
        ImageView iv_bg = view.findViewById(R.id.iv_bg);
        LinearLayout rl_skip = view.findViewById(R.id.rl_skip);
        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_price = view.findViewById(R.id.tv_price);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_btn_click = view.findViewById(R.id.tv_btn_click);
        AppUtils.setTextCustomeSize(act, tv_price);
        RequestOptions options = new RequestOptions().fitCenter();
        Glide.with(act.getApplicationContext()).load(info.getBgimg()).apply(options).into(iv_bg);
        GlideUtils.loadUrl(info.getStarimg(), iv_icon, 0, 0, 0, 0);
        tv_price.setText(Html.fromHtml(info.getKhz()));
        tv_content.setText(Html.fromHtml(info.getTxt()));
        tv_btn_click.setText(info.getBtntxt());
        rl_skip.setOnClickListener(v -> {
            alertDialog.dismiss();
            callBack.quickCallback();
        });
        tv_btn_click.setOnClickListener(v -> {
            alertDialog.dismiss();
            callBack.enterCallBack();
            // Navigation through AppUtils.goAllPager runs after enterCallBack, using the click
            // value carried by info.
            AppUtils.goAllPager(act, info.getClick());
        });
    }

    /**
     * 广告轮播弹框
     */
    public static void customDiolagVp(Activity act, List<DialogData.DataBean.ItemsBean> lists, final VpCallBack callBack) {
        // A null act returns at once. lists must hold at least one item: its size becomes the
        // indicator grid's span count, and GridLayoutManager rejects a span count below 1.
        if (act == null) {
            return;
        }
        View view = View.inflate(act, R.layout.dialog_first_page_vp, null);
        final MyDialog alertDialog = new MyDialog(act, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) act.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
        // Full display width here, without the 4/5 reduction the other dialogs apply.
        layoutParams.width = width ;
        alertDialog.getWindow().setAttributes(layoutParams);
        ImageView iv_del = view.findViewById(R.id.iv_del);
        CoverFlowViewPager rlv = view.findViewById(R.id.cfvp);
        RecyclerView indicator = view.findViewById(R.id.indicator);
        List<View> list = new ArrayList<>();
        final ArrayList<BannerIndicatorData> viewPagerIndicatorList = new ArrayList<>();
        // Builds one ImageView per item for the pager and one indicator entry per item, with only
        // index 0 marked selected, so both lists share indices.
        for (int i = 0; i < lists.size(); i++) {
            ImageView img = new ImageView(act);
            GlideUtils.loadUrl(lists.get(i).getImgurl(), img, 0, 0, 0, 0);
            list.add(img);
            if (i == 0) {
                viewPagerIndicatorList.add(new BannerIndicatorData(true));
            } else {
                viewPagerIndicatorList.add(new BannerIndicatorData(false));
            }
        }
        // A single item needs no dots, so the indicator is shown only for two or more items.
        if(lists.size()>1){
            indicator.setVisibility(View.VISIBLE);
        }else{
            indicator.setVisibility(View.GONE);
        }
        // Span count equals the item count, so every dot sits in one row of the vertical grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(act,lists.size(), RecyclerView.VERTICAL,false);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        indicator.setLayoutManager(gridLayoutManager);
        indicator.setHasFixedSize(true);
        final DialogIndicatorAdapter dialogIndicatorAdapter = new DialogIndicatorAdapter(viewPagerIndicatorList,act){
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return super.onCreateViewHolder(parent, viewType);
            }
        };
        indicator.setNestedScrollingEnabled(false);
        indicator.setAdapter(dialogIndicatorAdapter);

        rlv.setViewList(list);
        rlv.setOnPageSelectListener(new OnPageSelectListener() {
            @Override
            public void select(int position) {
                callBack.selectCallBack(position);
                for (int i = 0; i < viewPagerIndicatorList.size(); i++) {
                    if (position == i) {
                        viewPagerIndicatorList.get(i).setSelect(true);
                    } else {
                        viewPagerIndicatorList.get(i).setSelect(false);
                    }
                }
                dialogIndicatorAdapter.notifyDataSetChanged();
            }

            @Override
            public void itemClick(int position) {
                // A page tap dismisses and reports its index through enterCallBack; the close icon
                // reports quickCallback.
                alertDialog.dismiss();
                callBack.enterCallBack(position);
            }
        });

        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.quickCallback();
            }
        });
    }

    /**
     * 红包弹框
     */
    public static void showRedEnvelopeDiolag(final Activity act, String money, String tip, String time, AnimationCallBack callBack) {

        // Shows an envelope with money, tip and time text; the envelope area reports enterCallBack
        // and the skip row reports quickCallback.
        View baseView = View.inflate(act, R.layout.dialog_red_envelop, null);
        MyDialog alertDialog = new MyDialog(act, 0, 0, baseView, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) act.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
        layoutParams.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(layoutParams);

        LinearLayout ll_inner_contact = baseView.findViewById(R.id.ll_inner_contact);
        LinearLayout ll_contact = baseView.findViewById(R.id.ll_contact);
        TextView tv_money = baseView.findViewById(R.id.tv_money);
        TextView tv_tip = baseView.findViewById(R.id.tv_tip);
        TextView tv_time = baseView.findViewById(R.id.tv_time);
        LinearLayout rl_skip = baseView.findViewById(R.id.rl_skip);

        // The envelope area keeps a 294:350 ratio: an 864 px width gives 864 * 350 / 294 = 1028
        // px.
        int innerWidth = width / 5 * 4;
        int innerHeight = innerWidth * 350 / 294;
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) ll_contact.getLayoutParams();
        layoutParam.width = innerWidth;
        layoutParam.height = innerHeight;
        ll_contact.setLayoutParams(layoutParam);
        // The first offset is 40/294 of the width, 117 px for 864, and the second is half the
        // height less 5 dp, 514 px less 5 dp for the same example.
        MarginUtils.setMargin(ll_inner_contact, innerWidth * 40 / 294, innerHeight / 2 - DensityUtil.dp2px(5), 0, 0);
        tv_money.setText(money);
        tv_tip.setText(tip);
        tv_time.setText(time);
        rl_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // quickCallback gets the dismissed dialog and the skip view itself.
                callBack.quickCallback(alertDialog, rl_skip);
            }
        });
        // Tapping anywhere on the envelope area dismisses and reports enterCallBack.
        ll_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.enterCallBack();
            }
        });
    }

    /**
     * 玩法弹框
     */
    public static void showPlayReceivedDiolag(final Activity act, String money, String content) {
        // Takes no callback: the close icon only dismisses and the button opens JoinWorkActivity.
        View view = View.inflate(act, R.layout.dialog_play_received, null);
        final MyDialog alertDialog = new MyDialog(act, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        // Passes a fixed number to AppUtils.buryingPoit once the dialog is shown; the button click
        // passes a different one.
        AppUtils.buryingPoit(act, 652);
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) act.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
        layoutParams.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(layoutParams);
        LinearLayout ll_money = view.findViewById(R.id.ll_money);
        TextView tv_money = view.findViewById(R.id.tv_money);
        TextView tv_tip = view.findViewById(R.id.tv_tip);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        ConstraintLayout constraint_btn = view.findViewById(R.id.constraint_btn);
        // Positions follow a 280:251 layout: for an 864 px width the height is 864 * 251 / 280 =
        // 774 px, the money row gets 774 * 120 / 251 = 370 px, and the button gets side offsets of
        // 864 * 65 / 280 = 200 px and 774 * 15 / 251 = 46 px.
        int innerWidth = width / 5 * 4;
        int innerHeight = innerWidth * 251 / 280;
        MarginUtils.setMargin(ll_money, 0, innerHeight * 120 / 251, 0, 0);
        MarginUtils.setMargin(constraint_btn, innerWidth * 65 / 280, innerHeight * 15 / 251, innerWidth * 65 / 280, 0);
        // A plus sign is prefixed to money, and content is read as HTML.
        tv_money.setText("+" + money);
        tv_tip.setText(Html.fromHtml(content));

        // startHeart returns a java.util.Timer driving constraint_btn's animation; both click
        // paths cancel it before dismissing, since a cancelled Timer discards its scheduled tasks.
        Timer timer = AnimtionUtils.startHeart(act, constraint_btn, 0.9f, 1f, 0.9f, 1f, 1000, 500);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timer != null) {
                    timer.cancel();
                }
                alertDialog.dismiss();
            }
        });

        constraint_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timer != null) {
                    timer.cancel();
                }
                AppUtils.buryingPoit(act, 653);
                alertDialog.dismiss();
                JoinWorkActivity.launch(act);
            }
        });

    }

    /**
     * 签到弹框
     */
    public static void signDialog(Activity act, int showType, SignData.DataBean signData, final CallBack callBack) {
        // Returns without showing anything when act or signData is null.
        if (act == null || signData == null) {
            return;
        }
        View view = View.inflate(act, R.layout.dialog_sign, null);
        final MyDialog alertDialog = new MyDialog(act, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) act.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
        layoutParams.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(layoutParams);
        LinearLayout rl_skip = view.findViewById(R.id.rl_skip);
        LinearLayout ll_day_before = view.findViewById(R.id.ll_day_before);
        TextView tv_des_before = view.findViewById(R.id.tv_des_before);
        //每日签到
        NoScrollRecyclerView nsrv = view.findViewById(R.id.nsrv);
        //签到成功
        LinearLayout ll_day_success = view.findViewById(R.id.ll_day_success);
        TextView tv_contuine = view.findViewById(R.id.tv_contuine);
        TextView tv_des_success = view.findViewById(R.id.tv_des_success);
        ImageView iv_work = view.findViewById(R.id.iv_work);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_des = view.findViewById(R.id.tv_des);
        LinearLayout layout = view.findViewById(R.id.ll_work);
        TextView tv_money = view.findViewById(R.id.tv_money);
        TextView tv_enter = view.findViewById(R.id.tv_enter);

        /**
         * signData //签到奖品信息============================================
         */
        String adimgurl = signData.getAdimgurl();
        String adname = signData.getAdname();
        String intro = signData.getIntro();
        String apptemplate = signData.getApptemplate();
        String adid = signData.getAdid();
        // countdown is in seconds; setCountDown multiplies it by 1000.
        int countdown = signData.getCountdown();
        int daymax = signData.getSigncount();
        String vediocont = signData.getVediocont();
        String vediotitle = signData.getVediotitle();

        tv_money.setText(Html.fromHtml(vediotitle));
        tv_des.setText(vediocont);

        // showType 1 enables the watch-now button and starts the countdown; any other value
        // disables it with the come-back-tomorrow label and background.
        if (showType == 1) {
            tv_enter.setText("立即观看");
            tv_enter.setEnabled(true);
            tv_enter.setBackgroundResource(R.drawable.shape_first_sign_three);
            // The setEnabled(true) above is overridden on the first tick, which disables the
            // button until onFinish re-enables it, so the click listener below fires only after
            // the countdown ends.
            setCountDown(countdown,tv_enter);
        } else {
            tv_enter.setEnabled(false);
            tv_enter.setBackgroundResource(R.drawable.shape_first_sign_no);
            tv_enter.setText("明日再来");
        }
        // Disabled views receive no clicks, so when showType is not 1 the button stays disabled
        // and this listener does not run.
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.enterCallBack();
            }
        });
        /**
         * 签到日期信息=========================================================================
         */
        int todaymoney = signData.getTodaymoney();

        // todaymoney is concatenated directly into the already-signed text.
        tv_des_before.setText("已签到+" + todaymoney + "金币");
        List<SignData.DataBean.SignlistBean> signlist = signData.getSignlist();
        // The day grid is built only for a non-empty list, which also keeps the span count, one
        // column per day in a single row, at 1 or more.
        if (signlist != null && signlist.size() > 0) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(act, signlist.size(),RecyclerView.VERTICAL,false);
            gridLayoutManager.setSmoothScrollbarEnabled(true);
            gridLayoutManager.setAutoMeasureEnabled(true);
            nsrv.setLayoutManager(gridLayoutManager);
            nsrv.setHasFixedSize(true);
            DaySignAdapter daySignAdapter = new DaySignAdapter(signlist, act) {
                @Override
                public void onBindViewHolder(@NonNull DaySignAdapter.ViewHolder holder, final int position) {
                    super.onBindViewHolder(holder, position);
                }
            };
            nsrv.setNestedScrollingEnabled(false);
            nsrv.setAdapter(daySignAdapter);
        }

        /**
         * 签到成功信息===========================================================================
         */
        int nextmoney = signData.getNextmoney();
        int signdays = signData.getSigndays();
        tv_contuine.setText("您已连续签到" + signdays + "天");
        // nextmoney is placed inside a font tag so Html.fromHtml colours the amount and the text
        // after it.
        tv_des_success.setText(Html.fromHtml("连续签到，明日还可获得<font color='#FFE71B'>" + nextmoney + "金币!</font>"));

        // Types 2 and 3 show the same success panel; any other value leaves both panels as the
        // layout inflated them.
        switch (showType) {
            case 1:
                ll_day_before.setVisibility(View.VISIBLE);
                ll_day_success.setVisibility(View.GONE);
                break;
            case 2:
                ll_day_before.setVisibility(View.GONE);
                ll_day_success.setVisibility(View.VISIBLE);
                break;
            case 3:
                ll_day_before.setVisibility(View.GONE);
                ll_day_success.setVisibility(View.VISIBLE);
                break;
        }
        // The skip row dismisses, then reports quickCallback.
        rl_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.quickCallback();
            }
        });

    }

    /**
     * 绑定手机提示弹框
     */
    public static void showPhoneDiolag(Activity act,String title,String content,int type,int isvisitor){
        // type 0 shows a confirm and cancel pair, any other value a single confirm button; both
        // confirm buttons share the same routing.
        View view = View.inflate(act, R.layout.dialog_first_phone_tip, null);
        final MyDialog alertDialog = new MyDialog(act, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) act.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
        layoutParams.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(layoutParams);
        TextView tv_know_one = view.findViewById(R.id.tv_know_one);
        TextView tv_cancel_one = view.findViewById(R.id.tv_cancel_one);
        TextView tv_know_two = view.findViewById(R.id.tv_know_two);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_contact = view.findViewById(R.id.tv_contact);
        tv_title.setText(title);
        tv_contact.setText(content);
        if(type==0){
            tv_know_one.setVisibility(View.VISIBLE);
            tv_cancel_one.setVisibility(View.VISIBLE);
            tv_know_two.setVisibility(View.GONE);
        }else{
            tv_know_one.setVisibility(View.GONE);
            tv_cancel_one.setVisibility(View.GONE);
            tv_know_two.setVisibility(View.VISIBLE);
        }
        tv_know_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // isvisitor 1 goes to RegisterActivity; any other value opens
                // MobileBindingActivity with 0 and an empty string.
                if(1==isvisitor){
                    RegisterActivity.launch(act);
                }else{
                    MobileBindingActivity.launch(act,0,"");
                }
            }
        });
        tv_know_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if(1==isvisitor){
                    RegisterActivity.launch(act);
                }else{
                    MobileBindingActivity.launch(act,0,"");
                }
            }
        });
        // Cancel only dismisses, with no navigation.
        tv_cancel_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

    }

    /**
     * 倒计时
     */
    private static void setCountDown(long time,TextView tv) {
        // Stopping the previous timer first keeps a single countdown alive across dialogs;
        // otherwise an older timer would keep writing into the TextView of an earlier dialog.
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.stop();
        }

        // time * 1000 is computed in long arithmetic, turning seconds into milliseconds, with a
        // one-second tick.
        mCustomCountDownTimer = new CustomCountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining time is truncated to whole seconds, so 4500 ms shows as 00:00:04; each
                // tick also disables the button until onFinish.
                long second = millisUntilFinished / 1000;
                String s = formatLongToTimeStr(second);
                tv.setText(s);
                tv.setEnabled(false);
            }

            @Override
            public void onFinish() {
                // Restores the watch-now label and enables the button when time runs out.
                tv.setText("立即观看");
                tv.setEnabled(true);
            }
        };
        mCustomCountDownTimer.start();
    }

    /**
     * 把秒转化为时分秒
     *
     * @return 时分秒
     */
    public static String formatLongToTimeStr(Long l) {
        // l must be non-null since intValue() is called on it; intValue() keeps only the low 32
        // bits of larger values.
        int hour = 0;
        int minute = 0;
        int second = l.intValue();
        // Example: 3725 s gives minute 62 and second 5, then hour 1 and minute 2, formatted as
        // 01:02:05.
        if (second >= 60) {
            minute = second / 60;
            second = second % 60; //剩余秒数
        }
        // Hours are neither wrapped at 24 nor capped: 360000 s gives 100:00:00.
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        String strtime = "";
        // Each part below 10 gets a leading zero so ordinary values keep the HH:MM:SS shape.
        String hourS = hour < 10 ? "0" + hour : "" + hour;
        String minuteS = minute < 10 ? "0" + minute : "" + minute;
        String secondS = second < 10 ? "0" + second : "" + second;

        strtime = hourS + ":" + minuteS + ":" + secondS;

        return strtime;

    }

    /**
     * Two-outcome callback used by several dialogs: quickCallback for the close or skip control,
     * enterCallBack for the main action.
     */
    public interface CallBack {
        void quickCallback();

        void enterCallBack();

        void newsCallBack();
    }

    /**
     * Pager dialog callback: enterCallBack and selectCallBack receive the page index, which
     * matches the position in the list passed to customDiolagVp.
     */
    public interface VpCallBack {
        void quickCallback();

        void enterCallBack(int postion);

        void selectCallBack(int postion);

    }

    /**
     * Skip callback that receives the dialog and a view: the root view from customAnimationDiolag,
     * the skip row from showRedEnvelopeDiolag.
     */
    public interface AnimationCallBack {
        void quickCallback(MyDialog alertDialog,View rl_skip);

        void enterCallBack();
    }

    public interface LookCallBack {
        void enterCallBack();
    }

    /**
     * bind gets the still-open dialog and a non-empty ID; enterCallBack is reported after the
     * dialog is dismissed.
     */
    public interface OpenRedBack {
        void enterCallBack();
        void bind(MyDialog alertDialog,String ID);
    }
}
