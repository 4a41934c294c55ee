/*
 * Builds and shows the app's popup dialogs: two promo dialogs with a banner image, a reward result
 * dialog, a coin dialog that closes itself, and a video prompt that also loads an interstitial
 * express ad into its body. Every dialog follows the same steps: inflate a layout, wrap it in
 * MyDialog, show it, then set the window width to four fifths of the screen. Button taps dismiss
 * the dialog and report through one of the three nested callback interfaces. In the video prompt,
 * the dialog and its countdown timer are shared with the ad code: showVideoDialog passes both to
 * showInteractionExpressAd, which hands them to bindAdListener once an ad loads, and a successful
 * render restarts the timer.
 */
package com.lorsario.android.dialog.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.text.Html
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import cn.iwgang.countdownview.CustomCountDownTimer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.lorsario.android.R
import com.lorsario.android.base.MyDialog
import com.lorsario.android.game.OpenAdSdkUtils
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.LogUtils
import com.lorsario.android.utils.ScreenUtils
import java.net.URLDecoder

/**
 * Every member sits in the companion object, so callers use DialogUtils.customDiolag(...) and the
 * like without creating an instance.
 */
abstract class DialogUtils {
    companion object {

        @SuppressLint("SetTextI18n")
        fun customDiolag(
            activity: Activity,
            url: String?,
            callBack: FirstDialogCallBack
        ) {
            // Shows a banner-only dialog. Tapping the image dismisses it and calls confirm, and
            // tapping the skip row dismisses it and calls quit. The dialog stays cancelable, so
            // the back key can still close it, and then neither callback runs.
            val view = View.inflate(activity, R.layout.dialog_first_page, null)
            //对话框
            val dialog = MyDialog(activity, 0, 0, view, R.style.circle_dialog)
            //点击空白区域对话框不消失
            dialog.setCancelable(true)
            dialog.show()
            dialog.setCanceledOnTouchOutside(false)
            val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val width = display.width
            val lp = dialog.window!!.attributes
            // The division happens before the multiply, so the width is rounded down to a multiple
            // of four. For a 1081 px display, 1081 / 5 = 216 and 216 * 4 = 864 px.
            lp.width = width / 5 * 4
            //设置生效
            dialog.window!!.attributes = lp

            val ivBanner = view.findViewById<View>(R.id.iv_banner) as ImageView
            val rlSkip = view.findViewById<View>(R.id.rl_skip) as LinearLayout

            val options: RequestOptions = RequestOptions().fitCenter()
            // Glide is given the application context, so this image request is not tied to the
            // activity's lifecycle.
            Glide.with(activity.applicationContext).load(url)
                .apply(options).into(ivBanner)

            rlSkip.setOnClickListener {
                dialog.dismiss()
                callBack.quit()
            }
            ivBanner.setOnClickListener {
                dialog.dismiss()
                callBack.confirm()
            }
        }

        @SuppressLint("SetTextI18n")
        fun customOtherDiolag(
            activity: Activity,
            url: String?,
            title: String?,
            des: String?,
            callBack: FirstDialogCallBack
        ) {
            // Same flow as customDiolag, but adds a title and a description. The claim text
            // dismisses and calls confirm, and the close icon dismisses and calls quit.
            val view = View.inflate(activity, R.layout.dialog_first_page_other, null)
            //对话框
            val dialog = MyDialog(activity, 0, 0, view, R.style.circle_dialog)
            //点击空白区域对话框不消失
            dialog.setCancelable(true)
            dialog.show()
            dialog.setCanceledOnTouchOutside(false)
            val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val width = display.width
            val lp = dialog.window!!.attributes
            lp.width = width / 5 * 4
            //设置生效
            dialog.window!!.attributes = lp

            val ivBanner = view.findViewById<View>(R.id.iv_banner) as ImageView
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            val tvDes = view.findViewById<TextView>(R.id.tv_des)
            val tvLingqu = view.findViewById<TextView>(R.id.tv_lingqu)
            val ivClose = view.findViewById<ImageView>(R.id.iv_close)

            val options: RequestOptions = RequestOptions().fitCenter()
            Glide.with(activity.applicationContext).load(url)
                .apply(options).into(ivBanner)
            tvTitle.setText(title)
            // des is parsed as HTML, so markup in it shows as styled text rather than literal
            // tags.
            tvDes.setText(Html.fromHtml(des))

            tvLingqu.setOnClickListener {
                dialog.dismiss()
                callBack.confirm()
            }
            ivClose.setOnClickListener {
                dialog.dismiss()
                callBack.quit()
            }
        }

        /**
         * 时长相关弹窗
         */
        @SuppressLint("SetTextI18n")
        fun showGameResultDialog(
            activity: Activity?,
            money: String,
            des: String?,
        ) {
            // The activity parameter is nullable, but a null activity is not handled: it is forced
            // with !! when the dialog is built. Unlike the promo dialogs, a touch outside closes
            // this one. Both buttons only dismiss and report nothing.
            val view = View.inflate(activity, R.layout.dialog_game_result, null)
            //对话框
            val dialog = MyDialog(activity!!, 0, 0, view, R.style.circle_dialog)
            dialog.setCancelable(true)
            dialog.show()
            dialog.setCanceledOnTouchOutside(true)
            val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val width = display.width
            val lp = dialog.window!!.attributes
            lp.width = width / 5 * 4
            //设置生效
            dialog.window!!.attributes = lp

            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            val tvGold = view.findViewById<TextView>(R.id.tv_gold)
            val tvDes = view.findViewById<TextView>(R.id.tv_des)
            val tvEnter = view.findViewById<TextView>(R.id.tv_enter)
            val ivClose = view.findViewById<ImageView>(R.id.iv_close)

            tvTitle.text = "小游戏时长奖励"
            AppUtils.setTextCustomeSize(activity, tvGold)
            tvGold.text = "$money"
            // des is URL-decoded first and the result is then parsed as HTML, so callers pass
            // percent-encoded markup. For example, "%3Cb%3E5%3C%2Fb%3E" becomes "<b>5</b>" and
            // shows a bold 5.
            tvDes.text = (Html.fromHtml(URLDecoder.decode(des)))
            tvEnter.setOnClickListener { dialog.dismiss() }
            ivClose.setOnClickListener { dialog.dismiss() }
        }

        @SuppressLint("SetTextI18n")
        fun getGlodDialog(activity: Activity?, price: String?, statue: Int) {
            // Returns without showing anything when there is no activity. The dialog has no
            // buttons or callbacks; it shows price under a title and closes after three seconds.
            if (activity == null) {
                return
            }
            val view = View.inflate(activity, R.layout.dialog_game_get_gold, null)
            //对话框
            val dialog: MyDialog =
                MyDialog(activity, 0, 0, view, R.style.transparent_dialog)
            //点击空白区域对话框不消失
            dialog.setCancelable(true)
            dialog.show()
            dialog.setCanceledOnTouchOutside(false)
            val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val width = display.width
            val lp = dialog.window!!.attributes
            lp.width = width / 5 * 4
            //设置生效
            dialog.window!!.attributes = lp
            // The views are looked up through the dialog, which already holds the inflated view
            // because it has been shown.
            val tvPrice = dialog.findViewById<TextView>(R.id.tv_price)
            val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
            tvPrice.text = price
            // statue values 1 to 4 each pick one of four titles. Any other value leaves the title
            // the layout defines.
            if (statue == 1) {
                tvTitle.setText("时段奖励")
            } else if (statue == 2) {
                tvTitle.setText("翻倍奖励")
            } else if (statue == 3) {
                tvTitle.setText("阅读奖励")
            } else if (statue == 4) {
                tvTitle.setText("获得金币")
            }

            // A Handler built with no argument binds to the calling thread's Looper, so this
            // method must run on a thread that has one, normally the main thread. The checks skip
            // the dismiss when the user already closed the dialog or the activity is finishing.
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    if (dialog != null && !activity.isFinishing && dialog.isShowing()) {
                        dialog.dismiss()
                    }
                }
            }, 3000)
        }

        @SuppressLint("SetTextI18n")
        fun showVideoDialog(
            activity: Activity?,
            picId: String?,
            status: Int?,
            distime: Long?,
            title: String?,
            callBack: CallBack?,
            picCallBack: PicCallBack
        ) {
            // The button state depends on status. 0 waits distime seconds and then enables the
            // button. 1 counts down 6 seconds, then calls lookVideo and closes the dialog without
            // a tap. 2 shows a disabled used-up state. The activity must be non-null because of
            // the !! below.
            val view = View.inflate(activity, R.layout.dialog_home_video, null)
            //对话框
            val dialog = MyDialog(activity!!, 0,  0, view, R.style.circle_dialog)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
            val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val width = display.width
            val lp = dialog.window!!.attributes
            lp.width = width / 5 * 4
            // wd keeps the dialog's pixel width so the ad slot can be sized to fit inside it.
            val wd= lp.width
            //设置生效
            dialog.window!!.attributes = lp

            val ivClose = view.findViewById<ImageView>(R.id.iv_close)
            val tvCs = view.findViewById<TextView>(R.id.tv_cs)
            val tvLookVideo = view.findViewById<TextView>(R.id.tv_look_video)
            val ivVideo = view.findViewById<ImageView>(R.id.iv_video)
            val flContact = view.findViewById<FrameLayout>(R.id.fl_contact)
            val rlLookVideo = view.findViewById<RelativeLayout>(R.id.rl_look_video)
            tvCs.setText(title)

            var time = 0L
            // A null status, or a value other than 0, 1 or 2, keeps the layout's default look and
            // leaves time at 0.
            if (status != null && status == 0) {
                rlLookVideo.setBackgroundResource(R.drawable.shape_home_look_video_one)
                tvLookVideo.setText("00:30s可观看")
                tvLookVideo.setTextColor(activity.getResources().getColor(R.color.white))
                rlLookVideo.setEnabled(false)
                ivVideo.visibility = View.GONE

                // distime is in whole seconds and must be non-null when status is 0, or !! throws.
                // For example, distime 30 gives a 30000 ms timer.
                time = distime!!
            } else if (status != null && status == 1) {
                rlLookVideo.setBackgroundResource(R.drawable.shape_home_look_video_two)
                tvLookVideo.setText("立即观看视频(5s)")
                tvLookVideo.setTextColor(activity.getResources().getColor(R.color.white))
                rlLookVideo.setEnabled(true)
                ivVideo.visibility = View.VISIBLE

                // 6 seconds gives a 6000 ms countdown before the video starts on its own.
                time = 6

            } else if (status != null && status == 2) {
                rlLookVideo.setBackgroundResource(R.drawable.shape_home_look_video_three)
                tvLookVideo.setText("今日次数已用完 明日再来")
                tvLookVideo.setTextColor(activity.getResources().getColor(R.color.video_no_look))
                rlLookVideo.setEnabled(false)
                ivVideo.visibility = View.GONE
            }

            // The timer runs for time seconds and ticks once per second. Each tick rewrites the
            // label with the whole seconds left, so 4999 ms left shows as 4.
            var o = object : CustomCountDownTimer(1000 * time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val left = millisUntilFinished / 1000
                    if (status != null && status == 0) {
                        tvLookVideo.setText("00:${left}s可观看")
                    }else if (status != null && status == 1) {
                        tvLookVideo.setText("立即观看视频(${left}s)")
                    }
                }

                // For status 0, finishing only enables the button. For status 1, it starts the
                // video and closes the dialog. Status 2 has nothing to do here.
                override fun onFinish() {
                    if (status != null && status == 0) {
                        rlLookVideo.setEnabled(true)
                        tvLookVideo.setText("立即观看视频")
                    }else if (status != null && status == 1) {
                        rlLookVideo.setEnabled(true)
                        callBack?.lookVideo()
                        dialog.dismiss()
                    }

                }
            }
            // The timer is stopped before dismiss() because dismiss does not fire the
            // OnCancelListener. Without the stop, a status-1 timer could still call lookVideo
            // after the dialog is gone.
            ivClose.setOnClickListener {
                if (null!=o){
                    (o as CustomCountDownTimer).stop()
                }
                dialog.dismiss()
            }
            // A tap only reaches this handler while rlLookVideo is enabled: from the start for
            // status 1, and after the countdown for status 0.
            rlLookVideo.setOnClickListener {
                LogUtils.i("left:..." + status)

                callBack?.lookVideo()
                if (null!=o){
                    (o as CustomCountDownTimer).stop()
                }
                dialog.dismiss()
            }
            // This covers the back key and touches outside, which cancel the dialog instead of
            // going through the click handlers.
            dialog.setOnCancelListener {
                o.stop()
            }
            // The countdown starts before the ad loads. A successful render in bindAdListener
            // later stops it and starts it again.
            o.start()

            val mTTAdNative = OpenAdSdkUtils.getTTAdManager(activity)
                .createAdNative(activity)
            // Leaves a 36 px margin inside the dialog. For example, an 864 px dialog gives 828 px,
            // which is converted to dp for the ad slot width.
            val wd1=wd-36;

            showInteractionExpressAd(
                activity,
                dialog,
                flContact,
                mTTAdNative,
                picId,
                ScreenUtils.px2dip(wd1, activity),
                ScreenUtils.px2dip(wd1 * 0, activity),
                picCallBack,
                o
            )
        }

        /**
         * This flag is shared by every ad bound through bindAdListener. Nothing here sets it back
         * to false, so the download-in-progress message is logged at most once while the companion
         * lives.
         */
        var mHasShowDownloadActive = false

        /**
         * 加载插屏广告
         */
        fun showInteractionExpressAd(
            activity: Activity?,
            myDialog: MyDialog?,
            mExpressContainer: FrameLayout,
            mTTAdNative: TTAdNative,
            codeId: String?,
            adWidth: Int,
            adHeight: Int,
            callBack: PicCallBack?,
            timer: CustomCountDownTimer?
        ) {
            // Requests one express interstitial for codeId at adWidth x adHeight. On error, the
            // container is cleared and callBack.error runs if a callback was given. A successful
            // load with an empty list ends quietly, with no callback at all.
            mTTAdNative.loadInteractionExpressAd(
                AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(
                        adWidth.toFloat(), adHeight
                            .toFloat()
                    )
                    .setImageAcceptedSize(900, 600)
                    .build(),
                object : TTAdNative.NativeExpressAdListener {
                    override fun onError(code: Int, message: String) {
                        LogUtils.d("InteractionExpressAd", "load error : $code, $message")
                        mExpressContainer.removeAllViews()
                        if (callBack != null) {
                            callBack.error()
                        }
                    }

                    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                        if (ads.size == 0) {
                            return
                        }
                        // Only the first ad is used, which matches the count of 1 set in the
                        // AdSlot. myDialog, activity and callBack must be non-null by now, or the
                        // !! casts throw.
                        val ad = ads[0]
                        bindAdListener(
                            ad,
                            mExpressContainer,
                            myDialog!!,
                            activity!!,
                            callBack!!,
                            timer
                        )
                        // The listeners are attached before render() so that the render result,
                        // which arrives through the interaction listener, is not missed.
                        ad.render()
                    }
                })
        }

        /**
         * 设置插屏广告的监听器
         */
        fun bindAdListener(
            ad: TTNativeExpressAd,
            mExpressContainer: FrameLayout,
            myDialog: MyDialog,
            activity: Activity,
            callBack: PicCallBack,
            timer: CustomCountDownTimer?
        ) {
            // Maps ad events onto PicCallBack: render success calls show, onAdShow calls start, a
            // click calls end, and either a dismissal or a render failure calls error.
            ad.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
                override fun onAdDismiss() {
                    LogUtils.d("InteractionExpressAd", "广告关闭")
                    if (callBack != null) {
                        callBack.error()
                    }
                }

                override fun onAdClicked(view: View, type: Int) {
                    LogUtils.d("InteractionExpressAd", "广告被点击")
                    if (callBack != null) {
                        callBack.end()
                    }
                }

                override fun onAdShow(view: View, type: Int) {
                    LogUtils.d("InteractionExpressAd", "广告展示")
                    if (callBack != null) {
                        callBack.start()
                    }

                }

                override fun onRenderFail(view: View, msg: String, code: Int) {
                    LogUtils.d("InteractionExpressAd", "$msg code:$code")
                    if (callBack != null) {
                        callBack.error()
                    }
                }

                override fun onRenderSuccess(view: View, width: Float, height: Float) {
                    LogUtils.d("InteractionExpressAd", "渲染成功")
                    // The container is cleared first so it holds only this ad's view.
                    mExpressContainer.removeAllViews()
                    mExpressContainer.addView(view)
                    // The timer is restarted only while the dialog is visible. Otherwise a prompt
                    // the user already closed would have its status-1 auto-play countdown running
                    // again.
                    if (timer != null && myDialog.isShowing) {
                        timer.stop()
                        timer.start()
                    }
                    callBack.show()
                    // Runs only when the dialog is still showing, so a dialog closed before the ad
                    // rendered is never reopened.
                    if (myDialog != null && myDialog.isShowing) {
                        myDialog.show()
                    }
                }
            })

            // Ads that do not open an app download stop here, and only download ads get the
            // download listener below.
            if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                return
            }
            ad.setDownloadListener(object : TTAppDownloadListener {
                override fun onIdle() {
                    LogUtils.d("InteractionExpressAd", "点击开始下载")
                }

                override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                    if (!mHasShowDownloadActive) {
                        mHasShowDownloadActive = true
                        LogUtils.d("InteractionExpressAd", "下载中，点击暂停")
                    }
                }

                override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                    LogUtils.d("InteractionExpressAd", "下载暂停，点击继续")
                }

                override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                    LogUtils.d("InteractionExpressAd", "下载失败，点击重新下载")
                }

                override fun onInstalled(fileName: String?, appName: String) {
                    LogUtils.d("InteractionExpressAd", "安装完成，点击图片打开")
                }

                override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
                    LogUtils.d("InteractionExpressAd", "点击安装")
                }
            })
        }
    }

    /**
     * lookVideo is called when the user taps the enabled watch button, or on its own when a
     * status-1 countdown ends.
     */
    interface CallBack {
        fun lookVideo();
    }

    /**
     * Receives the interstitial's state from the video prompt: show on render success, start on
     * display, end on click, and error on load failure, render failure or dismissal.
     */
    interface PicCallBack {
        fun show();
        fun start();
        fun end();
        fun error();
    }

    /**
     * The promo dialogs call exactly one of these per button tap, always after dismissing the
     * dialog.
     */
    interface FirstDialogCallBack {
        fun quit()
        fun confirm()
    }
}
