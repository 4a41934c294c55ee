/*
 * Builds two custom dialogs on an Activity. showExpressAd makes a non-cancelable dialog sized as a
 * square four fifths of the screen width. It then passes the dialog's ad container, a dp height
 * and the caller's AdCallBack to OpenAdSdkUtils.showInteractionExpressAd and returns the dialog
 * without calling show itself. showGameRankListDialog shows a cancelable dialog whose RecyclerView
 * lists rank entries through GameRankListAdapter. AdCallBack is the hook for an ad's error, start
 * and end.
 */
package com.lorsario.android.game;

import android.app.Activity;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.lorsario.android.R;
import com.lorsario.android.base.MyDialog;
import com.lorsario.android.utils.ScreenUtils;

import java.util.List;

public class DialogUtils {


    /**
     * 展示观看广告弹窗
     * type 1 不观看按钮    2观看按钮
     */
    public static MyDialog showExpressAd(Activity activity, int type, String adCode, AdCallBack callBack) {
        View view = View.inflate(activity, R.layout.dialog_my_express_ad, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        WindowManager m = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // Integer division happens first. A 1080 px screen gives 1080/5 = 216, then 216*4 = 864
        // px; a 1081 px screen also gives 864, losing the remainder.
        p.width = d.getWidth() / 5 * 4;
        // Height copies the width, so the dialog is square.
        p.height = p.width; //宽度设置为屏幕的
        alertDialog.getWindow().setAttributes(p);     //设置生效

        ImageView ivClose = view.findViewById(R.id.iv_close);
        LinearLayout llBottom = view.findViewById(R.id.ll_bottom);
        // Only type 1 shows the bottom bar; any other value hides it, not just 2.
        if (type == 1) {
            llBottom.setVisibility(View.VISIBLE);
        } else {
            llBottom.setVisibility(View.GONE);
        }
        //显示  隐藏关闭广告的按钮

        ivClose.setVisibility(View.VISIBLE);
        // This listener only dismisses the dialog; it calls no AdCallBack method.
        ivClose.setOnClickListener(v -> {
            alertDialog.dismiss();

        });


        //展示广告
        FrameLayout mExpressContainer = view.findViewById(com.lorsario.android.R.id.express_ad_container);
        TTAdNative mTTAdNative = OpenAdSdkUtils.getTTAdNative(activity);
        // Takes 50 px off the dialog height (for example 864 becomes 814 px) and converts the
        // result to dp before it is passed as the ad height.
        int expressViewHeight = p.height - 50;
        final int px2dip = ScreenUtils.Companion.px2dip(expressViewHeight, activity);
        // Prepending an empty string turns a null adCode into the text null instead of passing
        // null.
        OpenAdSdkUtils.showInteractionExpressAd(activity, alertDialog, mExpressContainer, mTTAdNative, "" + adCode, px2dip, callBack);
        return alertDialog;
    }

    /**
     * 游戏排行榜  弹窗
     */
    public static void showGameRankListDialog(Activity activity, List<NewRankListData.RankListBean> rankList) {
        // A null activity returns early, and nothing is inflated or shown.
        if (activity == null) {
            return;
        }
        View view = View.inflate(activity, R.layout.dialog_game_rank_list, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.transparent_dialog);

        alertDialog.setCancelable(true);
        // The dialog is shown before its window attributes change, so the width below is applied
        // to a dialog that is already visible.
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(true);
        WindowManager m = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // Same four-fifths width as above. Height is not overridden, so the window keeps its
        // current height.
        p.width = d.getWidth() / 5 * 4;
        //设置对话框的生效
        alertDialog.getWindow().setAttributes(p);
        RecyclerView rvRankList = view.findViewById(R.id.rv_rank_list);
        ImageView ivCancel = view.findViewById(R.id.iv_cancel);
        rvRankList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        rvRankList.setNestedScrollingEnabled(false);
        rvRankList.setHasFixedSize(true);
        rvRankList.setNestedScrollingEnabled(false);
        // rankList must not be null, because the adapter calls size() on it.
        rvRankList.setAdapter(new GameRankListAdapter(activity, rankList));
        //关闭按钮
        ivCancel.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
    }


    /**
     * 广告回调
     */
    public interface AdCallBack {
        //错误
        void error();

        //展示
        void start();

        //关闭
        void end();
    }
}
