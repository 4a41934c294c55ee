/*
 * Builds and shows the app's modal pop-ups. Each one is inflated from its own layout into a
 * MyDialog with the circle_dialog style. Back can cancel it, but touching outside cannot, and it
 * is sized to four fifths of the screen width. Each public method wires its buttons to dismiss the
 * dialog. Some also pass a result to a callback interface declared beside them (CallBack,
 * PinduoduoCallBack, PinduoduoSearchCallBack) or open a web page. No state is kept between calls,
 * since every method creates a fresh view and dialog.
 */
package com.lorsario.android.rebate.utils;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorsario.android.R;
import com.lorsario.android.utils.EditTextUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.web.NoParamsH5Activity;
import com.lorsario.android.base.MyDialog;

public class DialogUtils {
    /**
     * Shows an information dialog whose two actions only close it; nothing is returned to the
     * caller.
     */
    public static void showSearchResultDiolag(final Activity activity) {
        final View view = View.inflate(activity, R.layout.dialog_order_search_fail, null); //初始化布局
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog); //创建对话框
        alertDialog.setCancelable(true); //可以通过点击Back键取消
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager m = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        int width = d.getWidth();
        // The window attributes are read and changed only after show(), then written back with
        // setAttributes.
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes(); //获取对话框当前的参数值
        // Integer division runs before the multiply and truncates. For example, a width of 1080
        // gives 1080/5=216 and 216*4=864, and 1084 also gives 864.
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params); //设置生效
        RelativeLayout iv_del = (RelativeLayout) view.findViewById(R.id.iv_del);
        TextView tv_know = (TextView) view.findViewById(R.id.tv_know);
        TextView tv_contact = (TextView) view.findViewById(R.id.tv_contact);
        //需要匹配的字符串
        String contactText = tv_contact.getText().toString();
        // The layout's own text, the color and the keyword 搜商品标题 are passed to
        // StringUtils.matcherSearchTitle, and its result replaces the text.
        tv_contact.setText(StringUtils.matcherSearchTitle(Color.parseColor("#FF5D51"), contactText, "搜商品标题"));

        //点击“×”号
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        //点击“确定”
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }


    /**
     * 输入订单编号弹框
     */
    public static void showOrderDiolag(final Activity activity, final CallBack callback) {
        // Collects an order number, and the callback receives the typed text only when it is
        // non-empty. callback is called without a null check, so it must be supplied.
        final View view = View.inflate(activity, R.layout.dialog_order_num, null); //初始化布局
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog); //创建对话框
        alertDialog.setCancelable(true); //可以通过点击Back键取消
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager m = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        int width = d.getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes(); //获取对话框当前的参数值
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params); //设置生效
        RelativeLayout iv_del = (RelativeLayout) view.findViewById(R.id.iv_del);
        TextView tv_know = (TextView) view.findViewById(R.id.tv_know);
        TextView tv_contact = (TextView) view.findViewById(R.id.tv_contact);
        final EditText search_news_edit = (EditText) view.findViewById(R.id.search_news_edit);
        //需要匹配的字符串
        String contactText = tv_contact.getText().toString();
        tv_contact.setText(StringUtils.matcherSearchTitle(Color.parseColor("#FF5D51"), contactText, "订单编号"));
        //点击“×”号
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard that was opened for search_news_edit before the dialog
                // goes away.
                EditTextUtils.closeSoftInput(activity, search_news_edit);
                alertDialog.dismiss();
            }
        });
        //点击“确定”
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String result = search_news_edit.getText().toString();
                // Empty input shows a toast and returns early, so the dialog stays open for
                // another try. Text made only of spaces is not empty and passes through as typed.
                if (TextUtils.isEmpty(result)) {
                    ToastUtils.toastShortShow(activity, "订单号不能为空");
                    return;
                }
                // The order is: hide the keyboard, hand the text to the caller, then dismiss, so
                // the callback runs while the dialog is still showing.
                EditTextUtils.closeSoftInput(activity, search_news_edit);
                callback.confirm(result);
                alertDialog.dismiss();
            }
        });
    }


    /**
     * Receives the order number typed into showOrderDiolag's EditText.
     */
    public interface CallBack {
        void confirm(String orderNum);
    }

    public interface RabateCallBack {
        void confirm(int position);
    }


    /**
     * 新手引导弹框
     */
    public static void showNoviceGuide(final Activity activity, String videoimg, String videourl, String videofirstimg) {
        // Shows the videoimg image in a box whose height follows the dialog width; tapping the
        // close area or the image only dismisses.
        final View view = View.inflate(activity, R.layout.dialog_rabate_novice_guide, null); //初始化布局
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog); //创建对话框
        alertDialog.setCancelable(true); //可以通过点击Back键取消
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager m = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        int width = d.getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes(); //获取对话框当前的参数值
        // Kept in a local because it sizes both the dialog window and the image container below.
        int ViewWidth=width/5*4;
        params.width = ViewWidth;
        alertDialog.getWindow().setAttributes(params); //设置生效

        LinearLayout llImage = (LinearLayout) view.findViewById(R.id.ll_image);
        LinearLayout ll_del = (LinearLayout) view.findViewById(R.id.ll_del);
        ImageView iv_image = (ImageView) view.findViewById(R.id.iv_image);


        GlideUtils.loadUrl(videoimg, iv_image, 0, 0, 0, 0);

        LinearLayout.LayoutParams lp=(LinearLayout.LayoutParams)llImage.getLayoutParams();

        lp.width=ViewWidth;
        // Keeps a 267:300 width-to-height box in integer math. A ViewWidth of 864 gives
        // 864*300=259200, and 259200/267 gives 970. Multiplying first keeps truncation to the
        // final step.
        lp.height=ViewWidth*300/267;
        llImage.setLayoutParams(lp);

        //点击“x”
        ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        //点击图片
        llImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
            }
        });
    }



    /**
     * 新手拼多多引导弹框
     */
    public static void showPinduoduoGuide(final Activity activity, String pinduoduoimg, final PinduoduoCallBack pinduoduoCallBack) {
        // Reuses the novice-guide layout with a different image and aspect ratio. Unlike
        // showNoviceGuide, tapping the image calls pinduoduoCallBack before dismissing, and that
        // callback is not null-checked.
        final View view = View.inflate(activity, R.layout.dialog_rabate_novice_guide, null); //初始化布局
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog); //创建对话框
        alertDialog.setCancelable(true); //可以通过点击Back键取消
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager m = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        int width = d.getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes(); //获取对话框当前的参数值
        int ViewWidth=width/5*4;
        params.width = ViewWidth;
        alertDialog.getWindow().setAttributes(params); //设置生效

        LinearLayout llImage = (LinearLayout) view.findViewById(R.id.ll_image);
        LinearLayout ll_del = (LinearLayout) view.findViewById(R.id.ll_del);
        ImageView iv_image = (ImageView) view.findViewById(R.id.iv_image);
        GlideUtils.loadUrl(pinduoduoimg, iv_image, 0, 0, 0, 0);
        LinearLayout.LayoutParams lp=(LinearLayout.LayoutParams)llImage.getLayoutParams();

        lp.width=ViewWidth;
        // Uses a 615:656 box. A ViewWidth of 864 gives 864*656=566784, and 566784/615 gives 921
        // after truncation.
        lp.height=ViewWidth*656/615;
        llImage.setLayoutParams(lp);


        //点击“x”
        ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        //点击图片
        llImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pinduoduoCallBack.callBack();
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Notified when the image in showPinduoduoGuide is tapped.
     */
    public interface PinduoduoCallBack {
        void callBack();
    }


    /**
     * 拼多多搜索商品提示弹框
     */
    public static void showSearchDiolag(Activity activity, String content, final PinduoduoSearchCallBack pinduoduoSearchCallBack) {
        // Shows content as plain text with cancel and search actions. The callback is optional,
        // because both handlers check it for null.
        final View view = View.inflate(activity, R.layout.dialog_search_pinduoduo, null); //初始化布局
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog); //创建对话框
        alertDialog.setCancelable(true); //可以通过点击Back键取消
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager m = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        int width = d.getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes(); //获取对话框当前的参数值
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params); //设置生效

        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_quit = (TextView) view.findViewById(R.id.tv_quit);
        TextView tv_search = (TextView) view.findViewById(R.id.tv_search);
        tv_content.setText(content);

        //点击“取消”
        tv_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first and the caller is notified after, so the callback
                // runs once the dialog is already closing.
                alertDialog.dismiss();
                if (pinduoduoSearchCallBack != null) {
                    pinduoduoSearchCallBack.quit();
                }
            }
        });
        //点击“搜索”
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (pinduoduoSearchCallBack != null) {
                    pinduoduoSearchCallBack.search();
                }
            }
        });
    }

    /**
     * quit follows the cancel button and search follows the search button of showSearchDiolag;
     * each fires once per tap, after dismiss.
     */
    public interface PinduoduoSearchCallBack {
        void quit();

        void search();
    }



    /**
     * 拼多多需要先回去授权
     */
    public static void showPddSqDiolag(final Activity activity, final String url) {
        // Asks the user to authorize before searching. The confirm text opens url in
        // NoParamsH5Activity with the tag pdd_enter, while the × image and the rl_del area only
        // dismiss.
        final View view = View.inflate(activity, R.layout.dialog_pdd_sq, null); //初始化布局
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog); //创建对话框
        alertDialog.setCancelable(true); //可以通过点击Back键取消
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager m = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        int width = d.getWidth();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes(); //获取对话框当前的参数值
        params.width = width / 5 * 4;
        alertDialog.getWindow().setAttributes(params); //设置生效
        final ImageView iv_del = (ImageView) view.findViewById(R.id.iv_del);
        TextView tv_enter = (TextView) view.findViewById(R.id.tv_enter);
        RelativeLayout rl_del = (RelativeLayout) view.findViewById(R.id.rl_del);
        TextView tv_content_pdd = (TextView) view.findViewById(R.id.tv_content_pdd);

        //带颜色的提示文字
        tv_content_pdd.setText(Html.fromHtml("应平台要求，需先授权才可解锁搜索功能。<font color=\'#ff192e\'>完成授权后别忘了返回蛋咖页面下单返利哦！</font>"));

        //点击“×”号
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        //点击“去授权”
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                NoParamsH5Activity.launch(activity,url,"pdd_enter");
            }
        });
        rl_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }



}
