/*
 * Shows a full-screen share popup and sends a stamped image to one of three social platforms
 * through the UMeng share SDK. setSharePopw inflates the popup, maps the moments, WeChat and QQ
 * entries to share types 1, 2 and 3, and closes when the top area is tapped. Every entry dismisses
 * the popup before calling startShare. startShare takes the caller's bitmap or a bundled image,
 * draws the money amount and participant text onto it through ImageUtil, and hands it to
 * ShareAction with myShareListener. That listener reacts only to errors, by logging and showing a
 * toast.
 */
package com.lorsario.android.punchclock.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.lorsario.android.R;
import com.lorsario.android.utils.ImageUtil;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.ToastUtils;

public class PopUtils {
    /**
     * The popup fills the screen in both directions and is shown centred, with view serving only
     * to locate the window. Making it focusable and outside-touchable lets outside touches and
     * Back close it.
     */
    public static void setSharePopw(final Activity activity, View view, final Bitmap localBitmap, final int totaluser, final String dividemoney) {
        View popupView = activity.getLayoutInflater().inflate(R.layout.popu_punck_share, null);
        View view_top = popupView.findViewById(R.id.view_top);
        LinearLayout ll_friend = (LinearLayout) popupView.findViewById(R.id.ll_friend);
        LinearLayout ll_weixin = (LinearLayout) popupView.findViewById(R.id.ll_weixin);
        LinearLayout ll_qq = (LinearLayout) popupView.findViewById(R.id.ll_qq);
        final PopupWindow window = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setAnimationStyle(R.style.popup_window_anim);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        ll_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                // The description is built from totaluser plus a fixed suffix, so 25 becomes 25
                // followed by that suffix; dividemoney is passed on as the money text.
                startShare(activity, localBitmap, 1, dividemoney + "", totaluser + "人参与");
            }
        });
        ll_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                startShare(activity, localBitmap, 2, dividemoney + "", totaluser + "人参与");
            }
        });
        ll_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                startShare(activity, localBitmap, 3, dividemoney + "", totaluser + "人参与");
            }
        });
        view_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        window.showAtLocation(view, Gravity.CENTER, 0, 0);

    }

    private static void startShare(Activity activity, Bitmap localBitmap, int type, String money, String des) {



        final Bitmap bitmap;
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // Decodes the bundled image at full size in 32-bit ARGB: bounds-only decoding is off and
        // the sample size is 1. These options are used only when localBitmap is null.
        newOpts.inJustDecodeBounds = false;
        newOpts.inPurgeable = true;
        newOpts.inInputShareable = true;
        newOpts.inSampleSize = 1;
        newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        if (localBitmap == null) {
            bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.img_punch_share, newOpts);
        } else {
            bitmap = localBitmap;
        }
        // Stamping takes two passes. The money string is drawn first with 32 and white. The
        // participant text is then drawn, with 12 and white, onto the bitmap the first pass
        // returned.
        Bitmap bitmap_one = ImageUtil.drawTextToCenterTop(activity, bitmap, money, 32, Color.WHITE);
        Bitmap bitmap_two = ImageUtil.drawTextToCenterRight(activity, bitmap_one, des, 12, Color.WHITE);
        final UMImage image = new UMImage(activity, bitmap_two);
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        // The same stamped bitmap also serves as the thumbnail attached to the shared image.
        UMImage thumb = new UMImage(activity, bitmap_two);
        image.setThumb(thumb);

        // QQ is the starting value, so any type other than 1, 2 or 3 also shares to QQ.
        SHARE_MEDIA platform = SHARE_MEDIA.QQ;
        switch (type) {
            case 1:
                platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case 2:
                platform = SHARE_MEDIA.WEIXIN;
                break;
            case 3:
                platform = SHARE_MEDIA.QQ;
                break;
        }

        new ShareAction(activity).setPlatform(platform)//传入平台
                .withMedia(image)
                .setCallback(new myShareListener(activity))//回调监听器
                .share();

    }

    /**
     * The callback for share results; of its methods only onError does anything.
     */
    static class myShareListener implements UMShareListener {

        private Activity activity;

        public myShareListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable throwable) {
            LogUtils.i(throwable.getMessage());
            // Both WeChat targets get the same toast asking the user to check that WeChat is
            // installed, and QQ gets one asking about QQ. Any other platform produces only the log
            // lines.
            boolean weixincircle = platform.equals(SHARE_MEDIA.WEIXIN_CIRCLE);
            boolean weixin = platform.equals(SHARE_MEDIA.WEIXIN);
            boolean qq = platform.equals(SHARE_MEDIA.QQ);
            LogUtils.i(weixincircle + "..." + weixin + "..." + qq);
            if (weixincircle) {
                ToastUtils.toastShortShow(activity, "分享失败，请确认安装微信!");
            } else if (weixin) {
                ToastUtils.toastShortShow(activity, "分享失败，请确认安装微信!");
            } else if (qq) {
                ToastUtils.toastShortShow(activity, "分享失败，请确认安装QQ!");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    }



}
