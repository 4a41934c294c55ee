/*
 * Shows three small login-related dialogs, each built as a MyDialog from an inflated layout with
 * the circle_dialog style. Each one shows the dialog first, then sets its window width to four
 * fifths of the screen width, then wires click handlers. Buttons that close the dialog call
 * dismiss before any callback, so the callback runs with the dialog already closed. The two
 * interfaces let callers react to the buttons.
 */
package com.lorsario.android.dialog.login

import android.app.Activity
import android.content.Context
import android.text.Html
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.lorsario.android.R
import com.lorsario.android.base.MyDialog

class DialogUtils {
    companion object {
        /**
         * 自定义登录dialog
         */
        fun customLoginDiolag(
            activity: Activity,
            title: String,
            lucky28DialogCallBack: Lucky28DialogCallBack
        ) {
            val view = View.inflate(activity, R.layout.dialog_login_custom, null)
            // The 0, 0 size arguments are passed through the MyDialog constructor; the width is
            // set explicitly below.
            val dialog = MyDialog(activity, 0, 0, view, R.style.circle_dialog)
            dialog.setCancelable(true)
            // Back press can close the dialog, but the two lines together stop a tap outside from
            // closing it.
            dialog.show()
            dialog.setCanceledOnTouchOutside(false)
            val m = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val d = m.defaultDisplay // 为获取屏幕宽、高
            // Here the safe calls skip the resize if there is no window; the other two builders
            // use non-null assertions instead.
            val p = dialog.window?.attributes // 获取对话框当前的参数值
            // Integer division runs before the multiplication. For example, a width of 1080 gives
            // 1080 / 5 * 4 = 864, and 1079 gives 215 * 4 = 860.
            p?.width = d.width / 5 * 4 // 宽度设置为屏幕的0.8
            dialog.window?.attributes = p
            val tvRight = view.findViewById<View>(R.id.tv_right) as TextView
            val tvQuit = view.findViewById<View>(R.id.tv_quit) as TextView
            val rlSkip = view.findViewById<View>(R.id.rl_skip) as RelativeLayout
            val tvTitle = view.findViewById<View>(R.id.tv_title) as TextView
            tvTitle.text = title
            // The skip area only closes the dialog and notifies no one.
            rlSkip.setOnClickListener {
                dialog.dismiss()
            }
            tvRight.setOnClickListener {
                dialog.dismiss()
                lucky28DialogCallBack.rightClick()
            }
            // tv_quit maps to leftClick and tv_right to rightClick.
            tvQuit.setOnClickListener {
                dialog.dismiss()
                lucky28DialogCallBack.leftClick()
            }
        }

        /**
         * Has no callback: both buttons only dismiss.
         */
        fun showPhoneTipDiolag(activity: Activity) {
            val view = View.inflate(activity, R.layout.dialog_phone_tip, null)
            val dialog = MyDialog(activity, 0, 0, view, R.style.circle_dialog)
            dialog.setCancelable(true)
            dialog.show()
            dialog.setCanceledOnTouchOutside(false)
            val m = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val d = m.defaultDisplay // 为获取屏幕宽、高
            val p = dialog.window!!.attributes // 获取对话框当前的参数值
            p.width = d.width / 5 * 4 // 宽度设置为屏幕的0.8
            dialog.window!!.attributes = p
            val tvKnow = view.findViewById<TextView>(R.id.tv_know)
            val tvOther = view.findViewById<TextView>(R.id.tv_other)
            tvKnow.setOnClickListener {
                dialog.dismiss()
            }
            tvOther.setOnClickListener {
                dialog.dismiss()
            }
        }

        /**
         * 绑定手机号成功
         * @param des String
         */
        fun bindingPhoneSuccessDialog(activity: Activity,des: String?,callBack: CallBack) {
            val view = View.inflate(activity, R.layout.dialog_binding_phone_success, null)
            val dialog = MyDialog(activity, 0, 0, view, R.style.circle_dialog)
            dialog.setCancelable(true)
            dialog.show()
            dialog.setCanceledOnTouchOutside(false)
            val m = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val d = m.defaultDisplay // 为获取屏幕宽、高
            val p = dialog.window!!.attributes // 获取对话框当前的参数值
            p.width = d.width / 5 * 4 // 宽度设置为屏幕的0.8
            dialog.window!!.attributes = p
            val ivQuit = view.findViewById<View>(R.id.iv_quit) as ImageView
            val tvConfirm = view.findViewById<View>(R.id.tv_right) as TextView
            val tvMessage = view.findViewById<View>(R.id.tv_message) as TextView
            // des is rendered as HTML markup, so the caller can pass tags to style the message.
            tvMessage.text = Html.fromHtml(des)
            // Closing with the icon, or with the back press allowed above, never calls confirm.
            ivQuit.setOnClickListener {
                dialog.dismiss()
            }
            tvConfirm.setOnClickListener {
                dialog.dismiss()
                callBack.confirm()
            }
        }
    }


    /**
     * Receives the two button choices of customLoginDiolag after the dialog has been dismissed.
     */
    interface Lucky28DialogCallBack {
        fun leftClick()
        fun rightClick()
    }

    /**
     * confirm is called only from the tv_right button in bindingPhoneSuccessDialog.
     */
    interface CallBack{
        fun confirm()
    }
}
