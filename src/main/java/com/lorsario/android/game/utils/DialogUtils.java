/*
 * Static helpers that build and show modal game dialogs over a caller's Activity. Most of them
 * inflate a layout into a MyDialog, show it, then resize its window from the default display's
 * width (or to full screen) before wiring views and click handlers. Results go back through the
 * callback interfaces at the end of the class, usually after the dialog has dismissed itself. Two
 * guide chains open their next dialog on tap and pass their arguments forward. Overlay guides size
 * spacer layouts from the measured positions of the caller's views, and several record that a
 * guide is done through SPUtil boolean flags.
 */
package com.lorsario.android.game.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Html;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.lorsario.android.R;
import com.lorsario.android.game.adapter.GameRankListAdapter;
import com.lorsario.android.game.adapter.NumFiledsAdapter;
import com.lorsario.android.game.data.BreakEggNumFiledBean;
import com.lorsario.android.game.data.RankListData;
import com.lorsario.android.game.data.SelectHomeBean;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.SPUtil;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.base.MyDialog;

import java.net.URLDecoder;
import java.util.List;

/**
 * Holds no state: every method is static and creates a new dialog on each call, so nothing is
 * shared between calls except the SPUtil flags.
 */
public class DialogUtils {

    /**
     * Shows the price with a title picked by statue and closes itself after three seconds; the
     * caller gets no callback. It differs from getReciveGlodDialog only in the dialog style.
     */
    public static void getGlodDialog(final Activity activity, String price, int statue) {
        // A null activity shows nothing; the rest of the method needs it for inflation, the window
        // service and the dismiss guard.
        if (activity == null) {
            return;
        }
        View view = View.inflate(activity, R.layout.dialog_game_get_gold, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.transparent_dialog);
        alertDialog.setCancelable(true);
        // The width is changed after show(), by writing the altered attributes back to the
        // dialog's already created window.
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        WindowManager m = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        int screenWidth = d.getWidth();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // The width is rounded down to a multiple of four before it is used. A 1080 px screen
        // gives 216 * 4 = 864, while 1079 px gives 215 * 4 = 860, a little under four fifths.
        p.width = (screenWidth / 5) * 4;
        alertDialog.getWindow().setAttributes(p);

        TextView tv_price = alertDialog.findViewById(R.id.tv_price);
        TextView tv_title = alertDialog.findViewById(R.id.tv_title);
        tv_price.setText(price);

        // Only statue values 1 to 4 set a title; any other value keeps the title text from the
        // layout.
        if(statue == 1) {
            tv_title.setText("时段奖励");
        } else if(statue == 2){
            tv_title.setText("翻倍奖励");
        } else if(statue == 3){
            tv_title.setText("阅读奖励");
        }else if(statue == 4){
            tv_title.setText("获得金蛋");
        }

        //3秒后隐藏对话框
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The dialog may already be closed by the back key, or the activity may be
                // finishing. Dismissing a dialog whose activity window is going away can fail, so
                // both cases are skipped.
                if(alertDialog != null && !activity.isFinishing() && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        },3000);
    }

    /**
     * Same title choice, four-fifths width and three-second auto-dismiss as getGlodDialog, but
     * uses the circle_dialog style.
     */
    public static void getReciveGlodDialog(final Activity activity, String price, int statue) {
        if (activity == null) {
            return;
        }
        View view = View.inflate(activity, R.layout.dialog_game_get_gold, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        WindowManager m = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        int screenWidth = d.getWidth();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (screenWidth / 5) * 4;
        alertDialog.getWindow().setAttributes(p);

        TextView tv_price = alertDialog.findViewById(R.id.tv_price);
        TextView tv_title = alertDialog.findViewById(R.id.tv_title);
        tv_price.setText(price);

        if(statue == 1) {
            tv_title.setText("时段奖励");
        } else if(statue == 2){
            tv_title.setText("翻倍奖励");
        } else if(statue == 3){
            tv_title.setText("阅读奖励");
        }else if(statue == 4){
            tv_title.setText("获得金蛋");
        }

        //3秒后隐藏对话框
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(alertDialog != null && !activity.isFinishing() && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        },3000);
    }

    /**
     * Error dialog for the egg game. Its next button dismisses and calls callBack.result(), which
     * is dereferenced without a check, so callBack must be non-null. The back key closes the
     * dialog and also finishes the host activity.
     */
    public static void getBreakEggErrorDialog(final Activity activity, final CallBack callBack) {
        if (activity == null) {
            return;
        }
        View view = View.inflate(activity, R.layout.dialog_break_egg_error, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        WindowManager m = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        int screenWidth = d.getWidth();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (screenWidth / 5) * 4;
        alertDialog.getWindow().setAttributes(p);

        ImageView iv_next = view.findViewById(R.id.iv_next);
        iv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means any dialog the callback opens does not
                // stack on top of this one.
                alertDialog.dismiss();
                callBack.result();
            }
        });

        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // The repeat-count test skips the auto-repeated events a held back key produces.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    alertDialog.dismiss();
                    activity.finish();
                }
                // Returning false leaves the key event unconsumed, so the dialog's own back
                // handling still runs, and that dialog is cancelable.
                return false;
            }
        });
    }

    /**
     * 触蛋引导1-1
     * @param activity
     */
    public static void getBreakEggOneOneDialog(final Activity activity,String imgurl, final CallBack callBack) {
        // First of a two-step guide. imgurl is only passed on to getBreakEggTwoDialog, and
        // callBack is run only when the second step finishes.
        if (activity == null) {
            return;
        }
        View view = View.inflate(activity, R.layout.dialog_break_egg_guide_one_one, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        // Not cancelable, so the back key does not close it; iv_next is the only way forward.
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        WindowManager m = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        int screenWidth = d.getWidth();
        int height = d.getHeight();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (screenWidth / 5) * 4;
        // Height is the full display height, while the width stays at four fifths of the display
        // width.
        p.height = height;
        alertDialog.getWindow().setAttributes(p);

        ImageView iv_next = view.findViewById(R.id.iv_next);
        iv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This dialog is dismissed before the second step is shown, so only one guide
                // dialog is on screen at a time.
                alertDialog.dismiss();
                getBreakEggTwoDialog(activity,imgurl,callBack);
            }
        });
    }

    /**
     * 触蛋引导1-2
     * @param activity
     */
    public static void getBreakEggTwoDialog(final Activity activity, String imgurl, final CallBack callBack) {
        // Second and last step of the guide started by getBreakEggOneOneDialog. It can also be
        // called directly.
        if (activity == null) {
            return;
        }
        View view = View.inflate(activity, R.layout.dialog_break_egg_guide_two, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        WindowManager m = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        int screenWidth = d.getWidth();
        int height = d.getHeight();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (screenWidth / 5) * 4;
        p.height = height;
        alertDialog.getWindow().setAttributes(p);

        ImageView iv_next = view.findViewById(R.id.iv_next);
        iv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Completing this step stores false under this key.
                SPUtil.saveBoolean("break_egg_guide_new_n_n",false);
                // callBack is null-checked here, unlike in most other dialogs in this class, so
                // callers of this chain may pass null.
                if (callBack != null) {
                    callBack.result();
                }
            }
        });
    }


    /**
     * 触蛋引导一开
     */
    public static void showBreakEggGuideDialog(final Activity activity,final View rlBottom,final View ivAdd,final View  rlDelAdd) {
        // Full-screen transparent overlay. Two spacer layouts inside it are sized from the
        // caller's rlBottom, ivAdd and rlDelAdd so that the overlay lines up with those views.
        // Tapping anywhere closes it.
        View view = View.inflate(activity, R.layout.dialog_break_egg_guide_one, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.transparent_dialog);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        WindowManager m = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // MATCH_PARENT in both directions makes the overlay cover the whole screen, so spacer
        // sizes can be measured against the caller's layout.
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.MATCH_PARENT;;
        alertDialog.getWindow().setAttributes(p);

        LinearLayout ll_parent = view.findViewById(R.id.ll_parent);
        LinearLayout ll_bottom = view.findViewById(R.id.ll_bottom);
        LinearLayout ll_bottom_right = view.findViewById(R.id.ll_bottom_right);

        // Position and size getters return 0 before layout. Posting on rlBottom, and then again on
        // ivAdd, defers the reads until those views have been laid out.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                int rlBottomTop = rlBottom.getTop();
                ivAdd.post(new Runnable() {
                    @Override
                    public void run() {
                        int ivAddBottom = ivAdd.getBottom();
                        LinearLayout.LayoutParams ll_bottomlinearParams = (LinearLayout.LayoutParams) ll_bottom.getLayoutParams(); //取控件当前的布局参数
                        // getBottom() is relative to ivAdd's parent. For example, an rlBottom 300
                        // px high with ivAdd's bottom at 200 gives a 100 px bottom spacer.
                        ll_bottomlinearParams.height = rlBottom.getHeight() - ivAddBottom;
                        ll_bottom.setLayoutParams(ll_bottomlinearParams); //使设置好的布局参数应用到控件中

                        LogUtils.d("showBreakEggGuideDialog",rlDelAdd.getWidth()+"...."+ivAdd.getLeft()+"...."+(rlDelAdd.getWidth() - ivAdd.getLeft()));

                        LinearLayout.LayoutParams ll_bottom_rightlinearParams = (LinearLayout.LayoutParams) ll_bottom_right.getLayoutParams(); //取控件当前的布局参数
                        // The right spacer covers the space from ivAdd's right edge to 4 dp past
                        // rlDelAdd's width. With rlDelAdd 400 px wide, a density of 3 (4 dp = 12
                        // px) and ivAdd's right edge at 350, the width is 400 + 12 - 350 = 62 px.
                        ll_bottom_rightlinearParams.width = rlDelAdd.getWidth() + DensityUtil.dp2px(4) - ivAdd.getRight();
                        ll_bottom_right.setLayoutParams(ll_bottom_rightlinearParams); //使设置好的布局参数应用到控件中
                    }
                });
            }
        };
        rlBottom.post(runnable);

        ll_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks this guide as seen; showBreakEggGuideOtherDialog sets the same key when
                // the second guide ends.
                SPUtil.saveBoolean("inner_break_eggs",true);
                alertDialog.dismiss();
            }
        });
    }


    /*
     *触蛋引导二开始
     */
    public static void showGuideOtherOtherDialog(final Activity activity,final View guideView,final int imgBottom) {
        // First overlay of the second guide. A tap opens showBreakEggGuideOtherDialog with the
        // same guideView and imgBottom, which repeats the spacer layout with slightly different
        // offsets.
        View view = View.inflate(activity, R.layout.dialog_break_egg_guide_other_other, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.transparent_dialog);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        WindowManager m = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.MATCH_PARENT;;
        alertDialog.getWindow().setAttributes(p);

        LinearLayout ll_top = view.findViewById(R.id.ll_top);
        LinearLayout ll_left = view.findViewById(R.id.ll_left);
        LinearLayout ll_parent = view.findViewById(R.id.ll_parent);

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams ll_toplinearParams = (LinearLayout.LayoutParams) ll_top.getLayoutParams(); //取控件当前的布局参数
                int height = ScreenUtils.getHeigth(activity);
                // Compares the space below imgBottom with the screen height from ScreenUtils. If
                // the gap is over 400, the top spacer is 38 dp; otherwise it is 8 dp. For example,
                // height 2000 and imgBottom 1500 leave 500, which picks 38 dp.
                if((height - imgBottom) > 400) {
                    ll_toplinearParams.height = DensityUtil.dp2px(38);
                    LogUtils.d("showBreakEggGuideDialog",guideView.getTop()+"--"+guideView.getLeft()+"--"+guideView.getBottom()+"--"+guideView.getHeight());
                } else {
                    ll_toplinearParams.height  = DensityUtil.dp2px(8);
                }
                ll_top.setLayoutParams(ll_toplinearParams); //使设置好的布局参数应用到控件中

                LinearLayout.LayoutParams ll_leftlinearParams = (LinearLayout.LayoutParams) ll_left.getLayoutParams(); //取控件当前的布局参数
                // The left spacer equals guideView's left offset inside its parent, so the overlay
                // content starts at guideView's left edge only if that parent starts at the
                // screen's left.
                ll_leftlinearParams.width = guideView.getLeft();
                ll_left.setLayoutParams(ll_leftlinearParams); //使设置好的布局参数应用到控件中
            }
        };
        // Posting on guideView delays the reads until guideView has a layout, so getLeft() is not
        // 0 merely because layout has not happened yet.
        guideView.post(runnable);

        ll_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This overlay is dismissed before the next one is opened, so the two overlays
                // never show together.
                alertDialog.dismiss();
                showBreakEggGuideOtherDialog(activity, guideView, imgBottom);
            }
        });
    }

    /*
     * 触蛋引导二
     */
    public static void showBreakEggGuideOtherDialog(final Activity activity,final View guideView,final int imgBottom) {
        // Last overlay of the second guide. It uses the same 400 threshold, with a 40 dp or 10 dp
        // top spacer, and places a tip image about a third of the way across guideView.
        View view = View.inflate(activity, R.layout.dialog_break_egg_guide_other, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.transparent_dialog);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        WindowManager m = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.MATCH_PARENT;;
        alertDialog.getWindow().setAttributes(p);

        LinearLayout ll_top = view.findViewById(R.id.ll_top);
        LinearLayout ll_left = view.findViewById(R.id.ll_left);
        final ImageView iv_tip = view.findViewById(R.id.iv_tip);
        LinearLayout ll_parent = view.findViewById(R.id.ll_parent);

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams ll_toplinearParams = (LinearLayout.LayoutParams) ll_top.getLayoutParams(); //取控件当前的布局参数
                int height = ScreenUtils.getHeigth(activity);
                if((height - imgBottom) > 400) {
                    ll_toplinearParams.height = DensityUtil.dp2px(40);
                    LogUtils.d("showBreakEggGuideDialog",guideView.getTop()+"--"+guideView.getLeft()+"--"+guideView.getBottom()+"--"+guideView.getHeight());
                } else {
                    ll_toplinearParams.height = DensityUtil.dp2px(10);
                }
                ll_top.setLayoutParams(ll_toplinearParams); //使设置好的布局参数应用到控件中

                LinearLayout.LayoutParams ll_leftlinearParams = (LinearLayout.LayoutParams) ll_left.getLayoutParams(); //取控件当前的布局参数
                // The left spacer reaches a third of the way into guideView, less 20 dp. With left
                // 100, width 300 and a density of 3, that is 100 + 100 - 60 = 140 px.
                ll_leftlinearParams.width = guideView.getLeft() + guideView.getWidth() / 3 - DensityUtil.dp2px(20);
                ll_left.setLayoutParams(ll_leftlinearParams); //使设置好的布局参数应用到控件中
                // iv_tip's width is only known after layout, hence this second post.
                iv_tip.post(new Runnable() {
                    @Override
                    public void run() {
                        LinearLayout.LayoutParams ll_tiplinearParams = (LinearLayout.LayoutParams) iv_tip.getLayoutParams(); //取控件当前的布局参数
                        // This centres iv_tip on the point a third of the way across guideView,
                        // shifted right by 10 dp. For a 60 px tip, with left 100, width 300 and a
                        // density of 3: 100 + 100 - 30 + 30 = 200 px.
                        ll_tiplinearParams.leftMargin = guideView.getLeft() + guideView.getWidth() / 3 - iv_tip.getWidth() / 2  + DensityUtil.dp2px(10);
                        iv_tip.setLayoutParams(ll_tiplinearParams); //使设置好的布局参数应用到控件中
                    }
                });
            }
        };
        guideView.post(runnable);


        ll_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Sets the same completion flag as showBreakEggGuideDialog.
                SPUtil.saveBoolean("inner_break_eggs",true);
            }
        });
    }

    /*
     * 砸蛋区场次选择
     */
    public static void showBreakEggNumDialog(final Activity activity, final List<BreakEggNumFiledBean.ListBean> list, final SelectBreakEggsHomeUtils.CallBack callBack) {
        // Room selection list for the egg game. A row with status 1 asks
        // SelectBreakEggsHomeUtils.selectHome for its aid. On success the dialog closes and
        // callBack.enter receives the result; on error the dialog stays open and callBack.error()
        // runs. The close icon dismisses and calls callBack.call().
        if (activity == null) {
            return;
        }
        View view = View.inflate(activity, R.layout.dialog_break_egg_num_field, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog_black);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        WindowManager m = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        int screenWidth = d.getWidth();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // Nine tenths of the width, rounded down to a multiple of nine; 1080 px gives 108 * 9 =
        // 972.
        p.width = (screenWidth / 10) * 9;
        alertDialog.getWindow().setAttributes(p);

        ImageView iv_close = view.findViewById(R.id.iv_close);
        RecyclerView recycler_view = view.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity,RecyclerView.VERTICAL, false);
        recycler_view.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the list does not pass its scrolling on to an
        // enclosing scrolling parent.
        recycler_view.setNestedScrollingEnabled(false);
        NumFiledsAdapter numFiledsAdapter = new NumFiledsAdapter(activity,list);
        recycler_view.setAdapter(numFiledsAdapter);
        numFiledsAdapter.setOnItemClick(new NumFiledsAdapter.OnItemClick() {
            @Override
            public void itemClick(int status, int aid) {
                // Rows reporting any other status do nothing when tapped.
                if(1 == status) {
                    SelectBreakEggsHomeUtils.selectHome(activity, aid, new SelectBreakEggsHomeUtils.ResultCallBack() {
                        @Override
                        public void ok(SelectHomeBean selectHomeBean) {
                            alertDialog.dismiss();
                            callBack.enter(selectHomeBean);
                        }

                        @Override
                        public void error() {
                            // The dialog is left open, so the user can pick another row or close
                            // it.
                            callBack.error();
                        }
                    });
                }
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.call();
            }
        });
    }

    /*
     * 砸蛋区退出提示
     */
    public static void showLogOutBreakEgg(final Activity activity,long time, String content, final QuitCallBack quitCallBack) {
        // Confirmation shown when leaving the egg area. The message is fixed HTML, so the time and
        // content arguments do not change it. Only the cancel area reports back, through
        // quitCallBack.quit(); the confirm area and the close icon just dismiss.
        if (activity == null) {
            return;
        }
        View view = View.inflate(activity, R.layout.dialog_logout_break_egg, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog_black);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        WindowManager m = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        int screenWidth = d.getWidth();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // Nineteen twentieths of the width; 1080 px gives 54 * 19 = 1026.
        p.width = (screenWidth / 20) * 19;
        alertDialog.getWindow().setAttributes(p);

        TextView tv_content = view.findViewById(R.id.tv_content);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        ConstraintLayout constraint_cancel = view.findViewById(R.id.constraint_cancel);
        ConstraintLayout constraint_ok = view.findViewById(R.id.constraint_ok);
        // Html.fromHtml turns the font tag into a coloured span and the br tag into a line break
        // inside one TextView.
        tv_content.setText(Html.fromHtml("<font color='#FF4B27'>神秘蛋（10-1000倍）</font>即将来袭!!!<br/>确认要现在退出吗？"));
        constraint_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here; what happens to it after quit() depends on the
                // caller.
                quitCallBack.quit();
            }
        });
        constraint_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Shows the image at imgurl, loaded with GlideUtils. Both the close icon and a tap on the root
     * layout dismiss the dialog and call callBack.result(), so callBack must be non-null. The
     * dialog is not cancelable, so the back key does not bypass the callback.
     */
    public static void showBreakEggIntroduce(final Activity activity, String imgurl, final CallBack callBack) {
        if (activity == null) {
            return;
        }
        View view = View.inflate(activity, R.layout.dialog_break_egg_introduce, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog_black);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        WindowManager m = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        int screenWidth = d.getWidth();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (screenWidth / 20) * 19;
        alertDialog.getWindow().setAttributes(p);

        ImageView iv_close = view.findViewById(R.id.iv_close);
        ImageView iv_content = view.findViewById(R.id.iv_content);
        RelativeLayout rl_parent = view.findViewById(R.id.rl_parent);
        GlideUtils.loadUrl(imgurl,iv_content,0,0,0,0);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.result();
            }
        });
        rl_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.result();
            }
        });
    }

    /**
     * Leaderboard dialog that lists rankList through GameRankListAdapter. The back key, an outside
     * tap or the cancel icon closes it, and it reports nothing back.
     */
    public static void showGameRankListDialog(final Activity activity, final List<RankListData.RankListBean> rankList) {
        if (activity == null) {
            return;
        }
        View view = View.inflate(activity, R.layout.dialog_game_rank_list, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.transparent_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(true);

        WindowManager m = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        int screenWidth = d.getWidth();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (screenWidth / 5) * 4;
        alertDialog.getWindow().setAttributes(p);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        ImageView ivCancel = view.findViewById(R.id.iv_cancel);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity,RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // setHasFixedSize(true) tells RecyclerView that changes to the adapter's content do not
        // change its own size, which lets it skip a relayout of itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new GameRankListAdapter(activity, rankList));

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });


    }

    /**
     *
     * @param type  1.小游戏时长奖励  2、3.奖励领取成功
     */
    public static void showGameResultDialog(final Activity activity, int type ,String money, String des, final CallBack callBack) {
        // Shows a reward amount and a description. Types 2 and 3 render identically, with a
        // leading plus sign; type 1 shows money as given; other types leave the amount view unset.
        // Both buttons dismiss and call callBack.result(), but closing with back or an outside tap
        // skips the callback, because no cancel listener is set.
        if (activity == null) {
            return;
        }
        View view = View.inflate(activity, R.layout.dialog_game_result, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(true);

        WindowManager m = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        int screenWidth = d.getWidth();
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (screenWidth / 5) * 4;
        alertDialog.getWindow().setAttributes(p);

        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_gold = view.findViewById(R.id.tv_gold);
        TextView tv_des = view.findViewById(R.id.tv_des);
        TextView tv_enter = view.findViewById(R.id.tv_enter);
        ImageView iv_del = view.findViewById(R.id.iv_del);

        if(1 == type) {
            tv_title.setText("小游戏时长奖励");
            // The custom typeface is applied only inside the type branches, so an unknown type
            // also keeps the layout's default font.
            setTextStyle(activity,tv_gold);
            tv_gold.setText(money);
        } else if(2 == type) {
            tv_title.setText("奖励领取成功");
            setTextStyle(activity,tv_gold);
            tv_gold.setText("+"+money);
        } else if(3 == type) {
            tv_title.setText("奖励领取成功");
            setTextStyle(activity,tv_gold);
            tv_gold.setText("+"+money);
        }

        // des arrives URL-encoded and is decoded before HTML parsing, so "%3Cb%3Ex%3C%2Fb%3E"
        // becomes "<b>x</b>" and renders bold. URLDecoder also turns '+' into a space.
        tv_des.setText(Html.fromHtml(URLDecoder.decode(des)));


        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.result();
            }
        });
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                callBack.result();
            }
        });
    }

    /**
     * Full-screen guide image: type 0 or 1 picks which one. The dialog is not dismissed here;
     * tapping the image hands it to guideCallBack.result, which must close it or show the next
     * step. For any other type no layout is inflated and no listener is set.
     */
    public static  void showGameGuideDialog(final Activity activity,int type, final GuideCallBack guideCallBack) {
        if (activity == null) {
            return;
        }
        View view = null;
        ImageView ivGuide1 = null;
        ImageView ivGuide2 = null;

        // ivGuide1 and ivGuide2 stay null unless their branch runs, so the later listener set-up
        // uses the same type test to touch only the inflated view.
        if(type == 0) {
            view = View.inflate(activity, R.layout.dialog_game_guide_1, null);
            ivGuide1 = view.findViewById(R.id.iv_guide_1);
        } else if(1 == type) {
            view = View.inflate(activity, R.layout.dialog_game_guide_2, null);
            ivGuide2 = view.findViewById(R.id.iv_guide_2);
        }

        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.transparent_dialog);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        WindowManager m = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);

        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
        alertDialog.getWindow().setAttributes(p);

        if (type == 0) {
            ivGuide1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is passed instead of dismissed because it is not cancelable;
                    // without the callback closing it, it stays on screen.
                    guideCallBack.result(alertDialog);
                }
            });

        }else if(1 == type) {
            ivGuide2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    guideCallBack.result(alertDialog);
                }
            });
        }
    }
    /**
     * Loads the DIN font from the app's assets on each call, without caching; createFromAsset
     * throws if the asset path is missing.
     */
    private static void setTextStyle(Activity activity,TextView tv) {
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/DINPRO-MEDIUM.OTF");
        tv.setTypeface(typeface);
    }

    /**
     * Called from showLogOutBreakEgg when the user chooses to leave; the dialog is still showing
     * at that point.
     */
    public interface QuitCallBack{
        void quit();
    }

    /**
     * Completion signal used by most dialogs in this class, usually called after the dialog has
     * dismissed itself.
     */
    public interface CallBack{
        void result();
    }

    /**
     * Receives the still-open guide dialog so the implementer decides when to dismiss it.
     */
    public interface GuideCallBack{
        void result(MyDialog myDialog);
    }

}
