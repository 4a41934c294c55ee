/*
 * Builds and shows the app's modal popups for rewards, VIP notices, account input and game
 * suggestions, with all logic kept in stateless companion functions. Each dialog function inflates
 * its own layout into a MyDialog, shows it, and then narrows its window to a fraction of the
 * display width. It then wires click listeners that usually dismiss first and then notify the
 * caller through one of three callback interfaces. Three functions build a keycode from the same
 * concatenation of identity fields, timestamp, path and app key. The egg flow chains calls:
 * showEggsDialogs fetches a list for showFunEggs, whose items can start lookVideo, which after a
 * finished video calls getVideoEggs, which opens getEggDialog and notifies the GetEggCallBack.
 */
package com.lorsario.android.kotlin.dialog

import android.app.Activity
import android.content.Context.WINDOW_SERVICE
import android.graphics.Color
import android.text.Html
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorsario.android.R
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.finals.ProjectConfig
import com.lorsario.android.fragment.newfirst.data.CallBackBean
import com.lorsario.android.kotlin.play.data.GetBackData
import com.lorsario.android.kotlin.play.data.GetEggData
import com.lorsario.android.okhttp.OkHttpCallback
import com.lorsario.android.okhttp.OkHttpClientManager
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.util.OpenAdSdkUtils
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.utils.ToastUtils
import com.lorsario.android.weigth.BackGradientDrawableUtils
import com.lorsario.android.weigth.KindImageView
import com.lorsario.android.base.MyDialog

import okhttp3.Response

/**
 * Groups the dialog functions in a companion object so they are called on the class without an
 * instance; nothing is shared between calls except the arguments passed in.
 */
class KotlinDialogUtils {
    companion object {
        /**
         * 显示领取金蛋
         */
        fun getEggDialog(activity: Activity?, imgUrl: String, price: String, des: String, callBack: CallBack) {
            // A null activity returns at once without inflating anything; back press can cancel
            // the dialog, but taps outside the card cannot.
            if (activity == null) {
                return
            }
            val view = View.inflate(activity, R.layout.dialog_get_egg, null)
            val alertDialog = MyDialog(activity, 0, 0, view, R.style.circle_dialog)
            alertDialog.setCancelable(true)
            alertDialog.show()
            alertDialog.setCanceledOnTouchOutside(false)
            val windowManager = activity.getSystemService(WINDOW_SERVICE) as WindowManager
            val d = windowManager.defaultDisplay // 为获取屏幕宽、高
            val width = d.width
            val window = alertDialog.window
            // The window is read, changed and written back after show(), so the new width is
            // applied to the window that is already displayed.
            val p = window!!.attributes // 获取对话框当前的参数值
            // The width is divided before it is multiplied, so truncation happens first: a 1080 px
            // display gives 1080 / 10 = 108, times 7 = 756 px, and a 1085 px display also gives
            // 756.
            p.width = width / 10 * 7
            window.attributes = p
            val iv_bg = view.findViewById<KindImageView>(R.id.iv_bg)
            val tv_price = view.findViewById<TextView>(R.id.tv_price)
            val tv_price_des = view.findViewById<TextView>(R.id.tv_price_des)
            val rl_skip = view.findViewById<LinearLayout>(R.id.rl_skip)
            val ll_des = view.findViewById<LinearLayout>(R.id.ll_des)
            // Both sizes scale from the same 756 px width on a 1080 px screen: height 756 * 660 /
            // 512 = 974 px and offset 756 * 77 / 512 = 113 px, each after integer truncation.
            val imgWidth = width / 10 * 7
            val imgHeight = imgWidth * 660 / 512
            val newsDes = imgWidth * 77 / 512
            // The offset is already in pixels and is used as top padding directly.
            ll_des.setPadding(0, newsDes, 0, 0)
            iv_bg.load(imgUrl, imgHeight, imgWidth)
            tv_price.text = (price)
            tv_price_des.text = (des)
            // Skipping only closes the dialog; the caller's callback runs only when the background
            // image is tapped, and only after dismissal.
            rl_skip.setOnClickListener { alertDialog.dismiss() }
            iv_bg.setOnClickListener {
                alertDialog.dismiss()
                callBack.callback()
            }
        }

        /**
         * VIP回归弹框
         *
         */
        fun vipWelcomeDialog(activity: Activity?, callBack: CallBack) {
            // The dialog spans the full display width. Of the views looked up, only the skip row
            // and the claim image get listeners, and tapping the image dismisses the dialog before
            // calling back.
            if (activity == null) {
                return
            }
            val view = View.inflate(activity, R.layout.dialog_vip_welcome_back, null)
            val alertDialog = MyDialog(activity, 0, 0, view, R.style.circle_dialog)
            alertDialog.setCancelable(true)
            alertDialog.show()
            alertDialog.setCanceledOnTouchOutside(false)
            val windowManager = activity.getSystemService(WINDOW_SERVICE) as WindowManager
            val d = windowManager.defaultDisplay // 为获取屏幕宽、高
            val width = d.width
            val window = alertDialog.window
            val p = window!!.attributes // 获取对话框当前的参数值
            p.width = width
            window.attributes = p
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            val tvDesXz = view.findViewById<TextView>(R.id.tv_des_xz)
            val iv_lq = view.findViewById<ImageView>(R.id.iv_lq)
            val tvBottomDes = view.findViewById<TextView>(R.id.tv_bottom_des)
            val rl_skip = view.findViewById<LinearLayout>(R.id.rl_skip)
            rl_skip.setOnClickListener { alertDialog.dismiss() }
            iv_lq.setOnClickListener {
                alertDialog.dismiss()
                callBack.callback()
            }
        }

        /**
         * Shows a fixed expiry notice whose red part comes from the inline font color in the HTML
         * title. The window is four fifths of the display width, for example 1080 / 5 * 4 = 864
         * px.
         */
        fun vipTerminateDialog(activity: Activity?, callBack: CallBack) {
            if (activity == null) {
                return
            }
            val view = View.inflate(activity, R.layout.dialog_vip_terminate, null)
            val alertDialog = MyDialog(activity, 0, 0, view, R.style.circle_dialog)
            alertDialog.setCancelable(true)
            alertDialog.show()
            alertDialog.setCanceledOnTouchOutside(false)
            val windowManager = activity.getSystemService(WINDOW_SERVICE) as WindowManager
            val d = windowManager.defaultDisplay // 为获取屏幕宽、高
            val width = d.width
            val window = alertDialog.window
            val p = window!!.attributes // 获取对话框当前的参数值
            p.width = width / 5 * 4
            window.attributes = p
            val tv_title = view.findViewById<TextView>(R.id.tv_title)
            val iv_ok = view.findViewById<ImageView>(R.id.iv_ok)
            val rl_skip = view.findViewById<LinearLayout>(R.id.rl_skip)
            tv_title.text = (Html.fromHtml("星级VIP<font color='#FE5240'>还有1天到期</font>"))
            rl_skip.setOnClickListener { alertDialog.dismiss() }
            iv_ok.setOnClickListener {
                alertDialog.dismiss()
                callBack.callback()
            }
        }

        /**
         * Follows the same layout rules and flow as vipTerminateDialog, with its own layout and an
         * already-expired title. The OK image dismisses and then calls back, while the skip row
         * only dismisses.
         */
        fun vipMoreOpenDialog(activity: Activity?, callBack: CallBack) {
            if (activity == null) {
                return
            }
            val view = View.inflate(activity, R.layout.dialog_vip_again_open, null)
            val alertDialog = MyDialog(activity, 0, 0, view, R.style.circle_dialog)
            alertDialog.setCancelable(true)
            alertDialog.show()
            alertDialog.setCanceledOnTouchOutside(false)
            val windowManager = activity.getSystemService(WINDOW_SERVICE) as WindowManager
            val d = windowManager.defaultDisplay // 为获取屏幕宽、高
            val width = d.width
            val window = alertDialog.window
            val p = window!!.attributes // 获取对话框当前的参数值
            p.width = width / 5 * 4
            window.attributes = p
            val tv_title = view.findViewById<TextView>(R.id.tv_title)
            val iv_ok = view.findViewById<ImageView>(R.id.iv_ok)
            val rl_skip = view.findViewById<LinearLayout>(R.id.rl_skip)
            tv_title.text = (Html.fromHtml("星级VIP<font color='#FE5240'>已到期</font>"))
            rl_skip.setOnClickListener { alertDialog.dismiss() }
            iv_ok.setOnClickListener {
                alertDialog.dismiss()
                callBack.callback()
            }
        }

        /**
         * @param type    1支付宝 2话费
         */
        fun showInputDialog(activity: Activity, type: Int, name: String, callBack: InputCallBack) {
            // Neither back nor outside taps can cancel this dialog, so it closes only through the
            // delete icon or an accepted input. Any type other than 1 gets the phone wording, but
            // only type 2 switches the keyboard to phone input and enforces the length rule.
            val view = View.inflate(activity, R.layout.dialog_input_phone_alipay, null)
            val alertDialog = MyDialog(activity, 0, 0, view, R.style.circle_dialog)
            alertDialog.setCancelable(false)
            alertDialog.show()
            alertDialog.setCanceledOnTouchOutside(false)
            val windowManager = activity.getSystemService(WINDOW_SERVICE) as WindowManager
            val d = windowManager.defaultDisplay // 为获取屏幕宽、高
            val width = d.width
            val height = d.height
            val window = alertDialog.window
            val p = window!!.attributes // 获取对话框当前的参数值
            p.width = width / 8 * 7
            window.attributes = p
            val iv_del = view.findViewById<ImageView>(R.id.iv_del)
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            val tvContent = view.findViewById<TextView>(R.id.tv_content)
            val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
            val et_input = view.findViewById<EditText>(R.id.et_input)
            // Rounds all four corners with a 3 dp radius and draws a 1 dp grey stroke around a
            // white fill, with both sizes converted to pixels for the current screen.
            val height1 = ScreenUtils.dip2px(3, activity).toFloat()
            BackGradientDrawableUtils.setBackCornersStroke(et_input, Color.parseColor("#FFFFFF"), ScreenUtils.dip2px(1, activity), Color.parseColor("#CCCCCC"), floatArrayOf(height1, height1, height1, height1))
            if (type == 1) {
                tvTitle.text = "请输入支付宝账号"
                tvContent.text = (name + "将发放到您的支付宝：")
                et_input.hint = ("请输入支付宝账号")
            } else {
                tvTitle.text = "请输入手机号"
                tvContent.text = (name + "将充值到您的手机号：")
                et_input.hint = ("请输入手机号")
            }
            if (type == 2) {
                et_input.inputType = InputType.TYPE_CLASS_PHONE
            }
            iv_del.setOnClickListener { alertDialog.dismiss() }
            // Empty text toasts the title as a prompt. Non-empty text that is not 11 characters
            // long is rejected only for type 2: a 10-digit number gives the error toast, while a
            // 10-character Alipay account is accepted. Any 11-character text is accepted for every
            // type. Accepted input dismisses the dialog first and then passes the raw text on.
            tvConfirm.setOnClickListener {
                if (TextUtils.isEmpty(et_input.text.toString())) {
                    ToastUtils.toastShortShow(activity, tvTitle.text.toString())
                } else if (!TextUtils.isEmpty(et_input.text.toString()) && et_input.text.toString().length != 11) {
                    if (type == 2) {
                        ToastUtils.toastShortShow(activity, "手机号有误请重新输入！")
                    } else {
                        alertDialog.dismiss()
                        callBack.callback(et_input.text.toString())
                    }
                } else {
                    alertDialog.dismiss()
                    callBack.callback(et_input.text.toString())
                }
            }
        }

        /**
         * @param name 弹框内容（HTML）
         */
        fun showInputResultDialog(activity: Activity, name: String, callBack: CallBack) {
            // The name argument is rendered as HTML, so markup in it becomes styled text. The
            // close icon only dismisses, while confirm dismisses and then notifies the caller.
            val view = View.inflate(activity, R.layout.dialog_input_result, null)
            val alertDialog = MyDialog(activity, 0, 0, view, R.style.circle_dialog)
            alertDialog.setCancelable(false)
            alertDialog.show()
            alertDialog.setCanceledOnTouchOutside(false)
            val windowManager = activity.getSystemService(WINDOW_SERVICE) as WindowManager
            val d = windowManager.defaultDisplay // 为获取屏幕宽、高
            val width = d.width
            val height = d.height
            val window = alertDialog.window
            val p = window!!.attributes // 获取对话框当前的参数值
            p.width = width / 8 * 7
            window.attributes = p
            val iv_del = view.findViewById<ImageView>(R.id.iv_del)
            val tvContent = view.findViewById<TextView>(R.id.tv_content)
            val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
            tvContent.text = (Html.fromHtml(name))
            iv_del.setOnClickListener { alertDialog.dismiss() }
            tvConfirm.setOnClickListener {
                alertDialog.dismiss()
                callBack.callback()
            }
        }


        /**
         * 获取网络数据弹出推荐弹框
         */
        fun showEggsDialogs(context: Activity, ctype: Int, userid: Long, token: String, callBack: GetEggCallBack) {
            // The request time is taken in milliseconds and reused both in the keycode string and
            // as the unix parameter, so the two always match.
            val unix = System.currentTimeMillis()
            val apiPath = "/IFS/EntertainHall/Entertain_GetEggsDialog.ashx"
            // The keycode input joins app source, device id, user id, token, timestamp, the value
            // StringUtils.subStringUrl derives from the path, and the app key, in this order.
            // getVideoEggs and showBackDialogs build theirs the same way, so changing the order
            // here alone would make them differ.
            val strKeyCode = (ProjectConfig.APP_FROM
                    + AppUtils.getDeviceId(BaseApplication.getInstance())

                    + userid
                    + token
                    + unix
                    + StringUtils.subStringUrl(apiPath)
                    + ProjectConfig.APP_KEY)
            // The value returned by MD5Utils.string2MD5 for that string is sent as the keycode
            // parameter next to the raw fields it was built from.
            val keyCode = MD5Utils.string2MD5(strKeyCode)

            val map = HashMap<String, String>()
            map["userid"] = userid.toString() + ""
            map["token"] = token
            map["unix"] = unix.toString() + ""
            map["keycode"] = keyCode
            map["ctype"] = ctype.toString()
            OkHttpClientManager.getInstance(context)
                    .doPost(apiPath, map, object : OkHttpCallback<GetEggData>() {
                        override fun onSuccess(response: Response?, t: GetEggData?, msg: String?) {
                            // A null body or an empty game list shows nothing and gives no
                            // feedback. Only a non-empty list opens showFunEggs, with ctype
                            // deciding its wording.
                            if (t != null && t.gamelist.isNotEmpty()) {
                                showFunEggs(context, ctype, t.gamelist, callBack)
                            }
                        }

                        // Failures only toast the error text, and the GetEggCallBack is never
                        // reached on this path.
                        override fun onError(response: Response?, errorMsg: String?) {
                            ToastUtils.toastShortShow(context, errorMsg)
                        }
                    })
        }

        /**
         * Shows the offers in a two-column grid inside a scroll view. The dialog cannot be
         * cancelled by back or outside taps, so it closes only through the delete icon or an item
         * tap.
         */
        fun showFunEggs(activity: Activity, type: Int, gamelist: List<GetEggData.Gamelist>, callBack: GetEggCallBack) {
            val view = View.inflate(activity, R.layout.dialog_new_get_egg, null)
            val alertDialog = MyDialog(activity, 0, 0, view, R.style.circle_dialog)
            alertDialog.setCancelable(false)
            alertDialog.show()
            alertDialog.setCanceledOnTouchOutside(false)
            val windowManager = activity.getSystemService(WINDOW_SERVICE) as WindowManager
            val d = windowManager.defaultDisplay // 为获取屏幕宽、高
            val width = d.width
            val height = d.height
            val window = alertDialog.window
            val p = window!!.attributes // 获取对话框当前的参数值
            p.width = width / 8 * 7
            window.attributes = p
            val iv_del = view.findViewById<ImageView>(R.id.iv_del)
            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            val tvContent = view.findViewById<TextView>(R.id.tv_content)
            val nestedScroll = view.findViewById<NestedScrollView>(R.id.nested_scroll)
            val title = "推荐选择以下方式<font color='#FE6040'>获取金蛋</font>"
            val content = "当前金蛋已<font color='#FE6040'>少于10,000</font><br>您可选择以下方式<font color='#FE6040'>获取金蛋</font>"
            // Type 2 shows only the highlighted title and hides the body. Every other type shows
            // the generic title plus a body saying the balance is below 10,000.
            if (type == 2) {
                tvTitle.text = Html.fromHtml(title)
                tvContent.visibility = View.GONE
            } else {
                tvTitle.text = ("温馨提示")
                tvContent.text = Html.fromHtml(content)
                tvContent.visibility = View.VISIBLE
            }
            recyclerView.layoutManager = GridLayoutManager(activity, 2)
            // Nested scrolling is switched off so the enclosing NestedScrollView handles scrolling
            // for the grid.
            recyclerView.isNestedScrollingEnabled = false
            // The adapter calls invoke with a holder and position, and the listener attached there
            // looks up gamelist at that position each time the item is tapped.
            val eggAdapter = GetEggAdapter(activity, gamelist, object : GetEggAdapter.OnClickListener {
                override fun invoke(holder: GetEggAdapter.ViewHolder, position: Int) {
                    holder.itemView.setOnClickListener {
                        // Each tap first records the item's buryPoint, then picks an action. An
                        // empty userclick with isclick 1 starts a reward video, an empty userclick
                        // with any other isclick toasts clickmsg, and a non-empty userclick is
                        // handed to goAllPager. The dialog is dismissed in every case, after the
                        // action has started.
                        AppUtils.buryingPoit(activity, gamelist[position].buryPoint)
                        if (gamelist[position].userclick.isEmpty()) {
                            if (gamelist[position].isclick == 1) {
                                //激励视频
                                lookVideo(activity, callBack)
                            } else {
                                ToastUtils.toast(activity, gamelist[position].clickmsg)
                            }
                        } else {
                            AppUtils.goAllPager(activity, gamelist[position].userclick)
                        }
                        alertDialog.dismiss()
                    }
                }
            })
            recyclerView.adapter = eggAdapter

            iv_del.setOnClickListener { alertDialog.dismiss() }
        }

        /**
         * Requests a reward video through OpenAdSdkUtils with fixed arguments. Only when its
         * callback reports isFinishpage true does it go on to claim the reward, so an unfinished
         * video grants nothing and never reaches the GetEggCallBack.
         */
        fun lookVideo(activity: Activity, callBack: GetEggCallBack) {
            val mTTAdNative = OpenAdSdkUtils.getTTAdNative(activity)
            OpenAdSdkUtils.loadRewardVideo(activity, mTTAdNative, "920220338", 1, object : OpenAdSdkUtils.CallBack {
                override fun callback(isFinishpage: Boolean) {
                    if (isFinishpage) {
                        getVideoEggs(activity, callBack)
                    }
                }
            })
        }

        /**
         * Reads the user id and token from the stored login data instead of taking them as
         * parameters. It sends a fixed vid of 11 alongside the same keycode scheme as
         * showEggsDialogs.
         */
        fun getVideoEggs(context: Activity, callBack: GetEggCallBack) {
            val unix = System.currentTimeMillis()
            val userid = BaseApplication.getInstance().getLonginData().userid
            val token = BaseApplication.getInstance().getLonginData().token
            val apiPath = "/IFS/Welfare/Welfare_back_dayvideo.ashx"
            val strKeyCode = (ProjectConfig.APP_FROM
                    + AppUtils.getDeviceId(BaseApplication.getInstance())

                    + userid
                    + token
                    + unix
                    + StringUtils.subStringUrl(apiPath)
                    + ProjectConfig.APP_KEY)
            val keyCode = MD5Utils.string2MD5(strKeyCode)

            val map = HashMap<String, String>()
            map["userid"] = userid.toString() + ""
            map["token"] = token.toString() + ""
            map["unix"] = unix.toString() + ""
            map["keycode"] = keyCode.toString() + ""
            map["vid"] = "11"
            OkHttpClientManager.getInstance(context).doPost(apiPath, map, object : OkHttpCallback<CallBackBean>() {
                override fun onSuccess(response: Response?, obj: CallBackBean?, message: String?) {
                    // A null body toasts the message, and an empty item list does nothing. A
                    // non-empty list always calls callBack, but the reward dialog appears only if
                    // the first item is non-null and has an image; a first item with img null
                    // still triggers callBack without any dialog.
                    if (obj != null) {
                        val item = obj.item
                        if (item != null && item.isNotEmpty()) {
                            item[0]?.let { itemBean ->
                                //弹框
                                val img = itemBean.img
                                if (img != null) {
                                    val newgold = itemBean.newgold
                                    val tname = itemBean.tname
                                    // The reward dialog shows newgold as the price and tname as
                                    // the description, and tapping its image opens the item's
                                    // click target through goAllPager.
                                    getEggDialog(context, img, newgold, tname, object : CallBack {
                                        override fun callback() {
                                            AppUtils.goAllPager(context, itemBean.click)
                                        }
                                    })
                                }
                            }
                            callBack.callback()
                        }
                    } else {
                        ToastUtils.toastShortShow(context, message)
                    }
                }

                // Errors use the toastShow variant with argument 1 and skip the callback.
                override fun onError(response: Response, errorMsg: String) {
                    ToastUtils.toastShow(context, errorMsg, 1)
                }

            })
        }

        /**
         * Computes the keycode and parameter map in the same way as the other requests, then calls
         * callBack synchronously before returning, whatever ctype or user data were passed.
         */
        fun showBackDialogs(context: Activity, ctype: Int, userid: Long, token: String, callBack: CallBack) {
            val unix = System.currentTimeMillis()
            val apiPath = "/IFS/EntertainHall/Entertain_GameDialog.ashx"
            val strKeyCode = (ProjectConfig.APP_FROM
                    + AppUtils.getDeviceId(BaseApplication.getInstance())

                    + userid
                    + token
                    + unix
                    + StringUtils.subStringUrl(apiPath)
                    + ProjectConfig.APP_KEY)
            val keyCode = MD5Utils.string2MD5(strKeyCode)

            val map = HashMap<String, String>()
            map["userid"] = userid.toString() + ""
            map["token"] = token
            map["unix"] = unix.toString() + ""
            map["keycode"] = keyCode
            map["ctype"] = ctype.toString()
            callBack.callback()
        }

        /**
         * 推荐更多游戏弹框
         *
         */
        fun showBack(activity: Activity, gamelist: List<GetBackData.Gamelist>, callBack: CallBack) {
            // Returns without showing anything when AppUtils.isForeground reports false. The
            // dialog cannot be cancelled by back or outside taps, so it closes only through a grid
            // item or the skip row.
            if (!AppUtils.isForeground(activity)) {
                return
            }
            val view = View.inflate(activity, R.layout.dialog_get_back, null)
            val alertDialog = MyDialog(activity, 0, 0, view, R.style.circle_dialog)
            alertDialog.setCancelable(false)
            alertDialog.show()
            alertDialog.setCanceledOnTouchOutside(false)
            val windowManager = activity.getSystemService(WINDOW_SERVICE) as WindowManager
            val d = windowManager.defaultDisplay // 为获取屏幕宽、高
            val width = d.width
            val height = d.height
            val window = alertDialog.window
            val p = window!!.attributes // 获取对话框当前的参数值
            p.width = width / 8 * 7
            window.attributes = p
            val ll_skip = view.findViewById<LinearLayout>(R.id.ll_skip)
            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            val nestedScroll = view.findViewById<NestedScrollView>(R.id.nested_scroll)
            tvTitle.text = (Html.fromHtml("不想继续？<font color='#FE6040'>推荐你体验以下更多精彩</font>"))
            // Uses three columns here, against two in showFunEggs, and disables nested scrolling
            // in the same way.
            recyclerView.layoutManager = GridLayoutManager(activity, 3)
            recyclerView.isNestedScrollingEnabled = false
            val backAdapter = GetBackAdapter(activity, gamelist, object : GetBackAdapter.OnClickListener {
                override fun invoke(holder: GetBackAdapter.ViewHolder, position: Int) {
                    // Choosing a game records the item's mid converted to Int, opens its click
                    // target, dismisses the dialog, and then finishes the hosting activity, so the
                    // user leaves the current screen.
                    holder.itemView.setOnClickListener {
                        AppUtils.buryingPoit(activity, (gamelist[position].mid).toInt())
                        AppUtils.goAllPager(activity, gamelist[position].click)
                        alertDialog.dismiss()
                        activity.finish()
                    }
                }
            })
            recyclerView.adapter = backAdapter
            // Skipping notifies the caller first, then records tracking point 1178 and dismisses.
            // Unlike choosing a game, it leaves the activity running.
            ll_skip.setOnClickListener {
                callBack.callback()
                AppUtils.buryingPoit(activity, 1178)
                alertDialog.dismiss()
            }
        }

        /**
         * 推荐更多游戏弹框
         *
         */
        fun showNewBack(activity: Activity, gamelist: List<GetBackData.Gamelist>, callBack: CallBack) {
            // A single-card variant of showBack with the same foreground check and non-cancelable
            // dialog. Only gamelist[0] is read, so the list must hold at least one entry.
            if (!AppUtils.isForeground(activity)) {
                return
            }
            val view = View.inflate(activity, R.layout.dialog_get_back_new, null)
            val alertDialog = MyDialog(activity, 0, 0, view, R.style.circle_dialog)
            alertDialog.setCancelable(false)
            alertDialog.show()
            alertDialog.setCanceledOnTouchOutside(false)
            val windowManager = activity.getSystemService(WINDOW_SERVICE) as WindowManager
            val d = windowManager.defaultDisplay // 为获取屏幕宽、高
            val width = d.width
            val height = d.height
            val window = alertDialog.window
            val p = window!!.attributes // 获取对话框当前的参数值
            p.width = width / 10 * 7
            window.attributes = p
            val ll_skip = view.findViewById<LinearLayout>(R.id.ll_skip)
            val iv_bg = view.findViewById<KindImageView>(R.id.iv_bg)
            val widthIv = width / 10 * 7
            // For a 1080 px display the image is 756 px wide and 756 * 672 / 480 = 1058 px high
            // after truncation, matching the 70% window width.
            val heightIv = width / 10 * 7 * 672 / 480
            iv_bg.load(gamelist[0].imgurl, 0, heightIv, widthIv)
            // Tapping the card follows the same path as a grid item in showBack: record the mid,
            // navigate, dismiss, then finish the activity.
            iv_bg.setOnClickListener {
                AppUtils.buryingPoit(activity, (gamelist[0].mid).toInt())
                AppUtils.goAllPager(activity, gamelist[0].click)
                alertDialog.dismiss()
                activity.finish()
            }
            ll_skip.setOnClickListener {
                callBack.callback()
                AppUtils.buryingPoit(activity, 1178)
                alertDialog.dismiss()
            }
        }


    }

    /**
     * A no-argument notification used for confirm, claim and skip actions. Most callers invoke it
     * after dismissing, while the showBack skip rows invoke it before.
     */
    interface CallBack {
        fun callback()
    }

    /**
     * Receives the exact text the user typed, once showInputDialog has accepted it.
     */
    interface InputCallBack {
        fun callback(input: String)
    }

    /**
     * Invoked only by getVideoEggs when a reward response with items arrives; showEggsDialogs,
     * showFunEggs and lookVideo only pass it along.
     */
    interface GetEggCallBack {
        fun callback()
    }
}
