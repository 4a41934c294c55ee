/*
 * Builds and shows the app's modal dialogs: each static method inflates its own layout into a new
 * MyDialog, sets the window width to a share of the display width, and then fills and wires the
 * views. Most user actions dismiss the dialog and then report through one of the nested callback
 * interfaces, so callers usually react after the dialog is gone. No state is shared between calls;
 * each dialog's views and callback stay alive only through the click listeners that capture them.
 * Two methods return the dialog so the caller can close it later, and one closes itself on a
 * timer.
 */
package com.lorsario.android.dialog.task;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsario.android.R;
import com.lorsario.android.base.MyDialog;
import com.lorsario.android.task.adapter.DialogPersonInfoAdapter;
import com.lorsario.android.task.data.NewCpaData;
import com.lorsario.android.utils.SPUtil;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.withdraw.MyWithDrawActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds only static methods and callback interfaces and keeps no fields, so each call creates an
 * independent dialog bound to the Activity passed in.
 */
public class DialogUtils {
    //批量处理完成提示
    public static void batchProcessingDialog(Activity context, String number, int type, Callback callBack) {
        // Shows the amount as "+number". Type 2 offers a remind-again button next to a close
        // button; any other type shows a single play button. The play and close buttons both end
        // in confrim, and only the again button ends in againtip.
        View contentView = View.inflate(context, R.layout.dialog_batch_process, null);
        MyDialog alertDialog = new MyDialog(context, 0, 0, contentView, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        // The dialog is shown first, and its window attributes are then read, changed and written
        // back.
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager m = context.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();
        // The width is four fifths of the display, and the division happens first. A 1080 px
        // display gives (1080/5)*4 = 216*4 = 864, while 1079 gives 215*4 = 860, so the result is
        // rounded down to a multiple of four.
        p.width = (d.getWidth() / 5) * 4;
        alertDialog.getWindow().setAttributes(p);
        TextView tv_cance = contentView.findViewById(R.id.tv_close);
        TextView tv_again = contentView.findViewById(R.id.tv_again);
        TextView tv_money = contentView.findViewById(R.id.tv_conent);
        TextView tv_play = contentView.findViewById(R.id.tv_play);
        // No formatting is applied to number: "0.5" is shown as "+0.5", and a null would be shown
        // as "+null".
        tv_money.setText("+"+number);
        // Only the exact value 2 selects the two-button layout. Every other type, including 0 or a
        // negative value, gets the single play button.
        if (type == 2) {
            //表示下次提醒
            tv_play.setVisibility(View.GONE);
            tv_again.setVisibility(View.VISIBLE);
            tv_cance.setVisibility(View.VISIBLE);
        } else {
            tv_play.setVisibility(View.VISIBLE);
            tv_again.setVisibility(View.GONE);
            tv_cance.setVisibility(View.GONE);
        }
        tv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // The dialog is dismissed before the callback runs, so it is already closed when
                // the caller is notified.
                callBack.confrim();
            }
        });
        tv_cance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Closing reports confrim, the same as the play button, so the caller gets the
                // same signal from either one.
                callBack.confrim();
            }
        });
        tv_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.againtip();
            }
        });
    }

    //关注公众号提示框
    public static void FollowWX(Activity context, String imgUrl, String name, String wxh, FollowCallback callBack) {
        // Shows steps for following the account called name and replying with the code wxh. The
        // code can be copied with a long press, and only the enter button reaches the callback.
        View contentView = View.inflate(context, R.layout.dialog_work_look_wx, null);
        MyDialog alertDialog = new MyDialog(context, 0, 0, contentView, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager m = context.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();
        p.width = (d.getWidth() / 5) * 4;
        alertDialog.getWindow().setAttributes(p);

        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        ImageView iv_wx = contentView.findViewById(R.id.iv_wx);
        TextView tv_wxh = contentView.findViewById(R.id.tv_wxh);
        TextView tv_content_one = contentView.findViewById(R.id.tv_content_one);
        TextView tv_content_two = contentView.findViewById(R.id.tv_content_two);
        TextView tv_enter = contentView.findViewById(R.id.tv_enter);
        TextView tv_qq = contentView.findViewById(R.id.tv_content);
        // Html.fromHtml turns the br tag into a line break between the two sentences.
        tv_qq.setText(Html.fromHtml("长按虚线框复制回复内容<br>有问题欢迎咨询客服QQ:800000000"));
        // The same default image is used while loading, when imgUrl is null (fallback) and when
        // loading fails, so a missing or broken URL still shows a picture.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_good_default)
                .fallback(R.mipmap.img_good_default)
                .error(R.mipmap.img_good_default);
        // The request is made with the application context, so the load is tied to the
        // application's lifecycle rather than to this Activity's.
        Glide.with(context.getApplicationContext()) //传入上下文
                .load(imgUrl)       //图片地址
                .apply(options)     //设置占位和错误图片
                .into(iv_wx);        //显示到ImageView上
        // name and wxh are joined into the text as they are, so a null value shows up as the word
        // "null".
        tv_content_one.setText("打开微信搜索“" + name + "“公众号，点击关注公众号。");
        tv_content_two.setText("在公众号内回复" + wxh + "完成绑定，之后的任务奖励会自动发送到微信零钱账号。");
        tv_wxh.setText(wxh);
        tv_wxh.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press copies wxh itself, not whatever the view currently shows. Returning
                // true marks the long press as handled.
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(wxh);
                ToastUtils.Companion.toastShortShow(context,"已复制到剪贴板");
                return true;
            }
        });
        // Closing with the icon only dismisses the dialog; confirm is never called on this path.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.confirm();
            }
        });
    }

    //Android10 提示框
    public static void showAndroid10Dialog(Activity context) {
        // The dialog is not cancelable, so the back key does not close it; only the close icon or
        // the OK button does.
        View contentView = View.inflate(context, R.layout.dialog_android_10_tip, null);
        MyDialog alertDialog = new MyDialog(context, 0, 0, contentView, R.style.circle_dialog);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager m = context.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();
        p.width = (d.getWidth() / 5) * 4;
        alertDialog.getWindow().setAttributes(p);

        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        TextView tv_ok = contentView.findViewById(R.id.tv_ok);
        CheckBox checkbox = contentView.findViewById(R.id.checkbox);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "android_10" flag is saved only when the box is checked and OK is pressed.
                // Closing with the icon never saves it, even if the box is checked.
                if (checkbox.isChecked())
                    SPUtil.saveBoolean("android_10", true);
                alertDialog.dismiss();

            }
        });
    }

    //弹窗
    public static void showPopopotDialog(Activity context, Callback callBack) {
        // Reminds the user to come back for the reward. The down image reports confrim and the
        // again-tip row reports againtip, and both dismiss the dialog first.
        View contentView = View.inflate(context, R.layout.dialog_popout, null);
        MyDialog alertDialog = new MyDialog(context, 0, 0, contentView, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager m = context.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();
        p.width = (d.getWidth() / 5) * 4;
        alertDialog.getWindow().setAttributes(p);
        ImageView iv_down = contentView.findViewById(R.id.tv_dowm);
        LinearLayout ll_again_tip = contentView.findViewById(R.id.ll_again_tip);
        TextView tv_reward = contentView.findViewById(R.id.tv_conent);
        TextView tv_again_tip = contentView.findViewById(R.id.tv_again_tip);
        // The font tag colours only the wrapped phrase; the rest of the text keeps the layout's
        // colour.
        tv_reward.setText(Html.fromHtml("完成任务记得<font color='#ff5d51'>来领奖</font>哦!"));
        // setFlags replaces every paint flag with the underline flag alone. Anti-aliasing is
        // cleared along with the others, so it is switched back on in the next line.
        tv_again_tip.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_again_tip.getPaint().setAntiAlias(true);
        iv_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.confrim();
            }
        });
        ll_again_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.againtip();
            }
        });
    }

    //领取奖励提示框
    public static void GetReward(Activity context, String number, int type) {
        // Shows a received reward and can be closed by tapping outside. The enter button closes
        // the dialog and opens the withdraw screen from the same Activity.
        View contentView = View.inflate(context, R.layout.dialog_get_reward, null);
        MyDialog alertDialog = new MyDialog(context, 0, 0, contentView, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(true);
        WindowManager m = context.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();
        p.width = (d.getWidth() / 5) * 4;
        alertDialog.getWindow().setAttributes(p);

        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        ImageView iv_gold = contentView.findViewById(R.id.iv_gold);
        TextView tv_enter = contentView.findViewById(R.id.tv_enter);
        TextView tv_content = contentView.findViewById(R.id.tv_money);
        // Type 1 means a cash amount: "2" becomes "+2元" with the coin icon hidden. Any other type
        // shows "+2" next to the coin icon.
        if (1 == type) {
            iv_gold.setVisibility(View.GONE);
            tv_content.setText("+" + number + "元");
        } else {
            iv_gold.setVisibility(View.VISIBLE);
            tv_content.setText("+" + number);
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

                // The withdraw screen is started after dismiss, using the Activity that opened the
                // dialog.
                MyWithDrawActivity.Companion.launch(context);
            }
        });
    }

    //奖励提示，3秒后自动关闭
    public static void rewardDialog(Activity context, int imgType, String number, String unit, String str) {
        // Shows a compact reward notice in the transparent style at half the screen width and
        // closes it after three seconds. imgType is used directly as a drawable resource id for
        // the background.
        View contentView = View.inflate(context, R.layout.dialog_new_reward, null);
        MyDialog alertDialog = new MyDialog(context, 0, 0, contentView, R.style.transparent_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager m = context.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();
        // Half the width, rounded down by integer division: both 1080 and 1081 give 540.
        p.width = (d.getWidth() / 2) * 1;
        alertDialog.getWindow().setAttributes(p);

        TextView tv_number = contentView.findViewById(R.id.tv_title);
        TextView tv_unit = contentView.findViewById(R.id.tv_unit);
        TextView tv_str = contentView.findViewById(R.id.tv_content);
        ImageView img_bg = contentView.findViewById(R.id.img_bg);
        // Only the number uses the font from the assets folder; unit and str keep the font set in
        // the layout.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DINPRO-MEDIUM.OTF");
        tv_number.setTypeface(typeface);
        tv_number.setText(number);
        tv_unit.setText(unit);
        // Only str is parsed as HTML, so tags in it are rendered. number and unit are set as plain
        // text.
        tv_str.setText(Html.fromHtml(str));
        img_bg.setBackgroundResource(imgType);
        // runOnUiThread only decides where the timer is created. The scheduled task itself runs on
        // the Timer's own background thread 3000 ms later.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 创建定时器对象
                Timer dismiss = new Timer();
                // 创建定时器任务
                dismiss.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // After dismissing, the one-shot timer is cancelled so its worker thread
                        // ends instead of waiting for more tasks.
                        if (alertDialog != null)
                            alertDialog.dismiss();
                        // 定时器销毁
                        if (dismiss != null)
                            dismiss.cancel();
                    }
                }, 3000);
            }
        });
    }

    //异常提示dialog
    public static void UnusualDialog(Activity context, String title, String content) {
        // Shows a title and a message. The close icon and the enter button both only dismiss the
        // dialog; there is no callback.
        View contentView = View.inflate(context, R.layout.dialog_unusual, null);
        MyDialog alertDialog = new MyDialog(context, 0, 0, contentView, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager m = context.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();
        p.width = (d.getWidth() / 5) * 4;
        alertDialog.getWindow().setAttributes(p);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        TextView tv_enter = contentView.findViewById(R.id.tv_enter);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        TextView tv_conent = contentView.findViewById(R.id.tv_conent);
        tv_title.setText(title);
        tv_conent.setText(content);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    //弹窗提示
    public static void showSelectDialog(Activity context, String[] lists, MyCenterCallBack myCenterCallBack) {
        // Offers two options taken from lists and passes back the text of the one the user taps.
        // Tapping outside or pressing back closes the dialog without a callback.
        View contentView = View.inflate(context, R.layout.my_center_diolag, null);
        MyDialog alertDialog = new MyDialog(context, 0, 0, contentView, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(true);
        WindowManager m = context.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (d.getWidth() / 5) * 4;
        alertDialog.getWindow().setAttributes(p);
        TextView tv_one = contentView.findViewById(R.id.tv_one);
        TextView tv_two = contentView.findViewById(R.id.tv_two);
        // Only a non-null array with exactly two entries fills and wires the rows. Any other input
        // leaves the layout's default text in rows that do nothing when tapped.
        if (lists != null && lists.length == 2) {
            tv_one.setText(lists[0]);
            tv_two.setText(lists[1]);
            tv_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    // The callback receives the option's text itself, such as lists[0], not its
                    // index.
                    myCenterCallBack.updatePersonInfo(lists[0]);
                }
            });
            tv_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    myCenterCallBack.updatePersonInfo(lists[1]);
                }
            });

        }
    }

    /**
     * Receives the text of the option tapped in showSelectDialog.
     */
    public interface MyCenterCallBack {
        void updatePersonInfo(String str);
    }

    //权限提示框
    public static void showPermissionsText(Activity context, String text, PerssCallBack perssCallBack) {
        // Unlike the other methods, this one sets the text, width and listener before calling
        // show(), and uses two thirds of the display width.
        View contentView = View.inflate(context, R.layout.dialog_permissions_text, null);
        MyDialog alertDialog = new MyDialog(context, 0, 0, contentView, R.style.circle_dialog);
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager m = context.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // Two thirds, with the division first: 1080 gives (1080/3)*2 = 360*2 = 720.
        p.width = (d.getWidth() / 3) * 2;
        alertDialog.getWindow().setAttributes(p);
        TextView tv_enter = contentView.findViewById(R.id.tv_enter);
        TextView tv_text = contentView.findViewById(R.id.tv_conent);
        tv_text.setText(text);
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // With cancel, back and outside touch all disabled, this button is the dialog's
                // only close control, and it calls ok() after dismissing.
                perssCallBack.ok();
            }
        });
        // Calling show last means the content, width and listener are all in place before the
        // dialog appears.
        if (!alertDialog.isShowing())
            alertDialog.show();
    }

    /**
     * Called once the user acknowledges the permission text.
     */
    public interface PerssCallBack {
        void ok();
    }

    //新人引导界面提交dialog
    public static void showCpaPersonInfoDialog(Activity context, NewCpaData.DataBean.DialoglistBean dataBean, ResultCallBack resultCallBack) {

        // strings holds the values the adapter last reported. It is rebuilt on every item change
        // and read by the OK button.
        List<String> strings = new ArrayList<>();
        View contentView = View.inflate(context, R.layout.dialog_cpa_person_info, null);
        MyDialog alertDialog = new MyDialog(context, 0, 0, contentView, R.style.circle_dialog);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager m = context.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (d.getWidth() / 5) * 4;
        alertDialog.getWindow().setAttributes(p);
        RecyclerView recyclerview = contentView.findViewById(R.id.recyclerview);
        TextView tv_ok = contentView.findViewById(R.id.tv_ok);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        // The title comes from dataBean and is rendered as HTML.
        tv_title.setText(Html.fromHtml(dataBean.getTitle()));
        // OK starts disabled with the grey background and stays that way until the adapter reports
        // that every item is checked.
        tv_ok.setBackgroundResource(R.drawable.shape_unlogin);
        tv_ok.setEnabled(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerview.setNestedScrollingEnabled(false);
        List<NewCpaData.DataBean.DialoglistBean.ListBean> listBeans = dataBean.getList();
        DialogPersonInfoAdapter dialogPersonInfoAdapter = new DialogPersonInfoAdapter(context, listBeans);
        recyclerview.setAdapter(dialogPersonInfoAdapter);
        // On each change the adapter passes checkMap, holding a state per item, and idsMap,
        // holding the chosen values. strings is refilled from idsMap in that map's iteration
        // order.
        dialogPersonInfoAdapter.setOnItemClick((checkMap, idsMap) -> {
            strings.clear();
            Iterator<HashMap.Entry<Integer, String>> iterator = idsMap.entrySet().iterator();
            while (iterator.hasNext()) {
                HashMap.Entry<Integer, String> entry = iterator.next();
                strings.add(entry.getValue());
            }
            // OK is enabled only when no entry in checkMap is false, and an empty checkMap also
            // enables it. For example, {0:true, 1:true} enables OK, while {0:true, 1:false}
            // disables it.
            if (checkMap.size() >= 0 && !checkMap.containsValue(false)) {
                tv_ok.setEnabled(true);
                tv_ok.setBackgroundResource(R.drawable.shape_login);
            } else {
                tv_ok.setEnabled(false);
                tv_ok.setBackgroundResource(R.drawable.shape_unlogin);
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the values with commas and then drops the trailing comma: ["a", "b"]
                // builds "a,b," and the substring call turns it into "a,b".
                String result = "";
                for (int i = 0; i < strings.size(); i++) {
                    result = result + strings.get(i) + ",";
                }
                result = result.substring(0, result.length() - 1);
                // Here the callback runs before dismiss, which is the reverse of the order used in
                // the other dialogs.
                resultCallBack.confirm(result);
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Receives the comma-joined values chosen in showCpaPersonInfoDialog.
     */
    public interface ResultCallBack {
        void confirm(String str);
    }

    //提交加载框 1 审核，其余为提交
    public static MyDialog submitLoadingResult(Activity activity, int type) {
        // Shows a loading dialog and returns it. With no close control and cancel disabled, the
        // caller must dismiss it. Type 1 shows the reviewing text; any other type shows the
        // submitting text.
        View contentView = View.inflate(activity, R.layout.dialog_submit_loading, null);
        MyDialog alertDialog = new MyDialog(activity, 0, 0, contentView, R.style.circle_dialog);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();
        // Two fifths of the width: 1080 gives 216*2 = 432.
        p.width = (d.getWidth() / 5) * 2;
        alertDialog.getWindow().setAttributes(p);
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        if (type == 1) {
            tv_content.setText("正在审核请耐心等待");
        } else {
            tv_content.setText("正在提交");
        }
        return alertDialog;
    }

    //提交结果提示框
    public static MyDialog SubmitResult(Activity context, String str, String enter, FollowCallback callBack) {
        // Shows the result text str with a button labelled enter and returns the dialog so the
        // caller can also close it. The close icon and outside touch only dismiss; the button
        // dismisses and then calls confirm.
        View contentView = View.inflate(context, R.layout.dialog_submit_result, null);
        MyDialog alertDialog = new MyDialog(context, 0, 0, contentView, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(true);
        WindowManager m = context.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();
        p.width = (d.getWidth() / 5) * 4;
        alertDialog.getWindow().setAttributes(p);

        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        TextView tv_enter = contentView.findViewById(R.id.tv_enter);
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        tv_content.setText(str);
        tv_enter.setText(enter);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.confirm();
            }
        });
        return alertDialog;

    }


    //领取奖励提示框
    public static void receiveAwardsDialog(Activity context, String content, FollowCallback followCallback) {
        // The dialog is not cancelable, and both the close icon and the button dismiss it and then
        // call confirm, so the callback runs whichever control the user picks.
        View contentView = View.inflate(context, R.layout.dialog_receive_awards, null);
        MyDialog alertDialog = new MyDialog(context, 0, 0, contentView, R.style.circle_dialog);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager m = context.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();
        p.width = (d.getWidth() / 5) * 4;
        alertDialog.getWindow().setAttributes(p);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        TextView tv_enter = contentView.findViewById(R.id.tv_enter);
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        // The button label is fixed here and replaces any text set in the layout.
        tv_enter.setText("知道了");
        tv_content.setText(content);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                followCallback.confirm();
            }
        });
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                followCallback.confirm();
            }
        });
    }

    /**
     * Used by batchProcessingDialog and showPopopotDialog: confrim reports the main or close
     * action, and againtip reports the remind-again choice.
     */
    public interface Callback {
        void confrim();

        void againtip();
    }

    /**
     * A single confirm used by FollowWX, SubmitResult and receiveAwardsDialog, called after the
     * dialog is dismissed.
     */
    public interface FollowCallback {
        void confirm();
    }
}
