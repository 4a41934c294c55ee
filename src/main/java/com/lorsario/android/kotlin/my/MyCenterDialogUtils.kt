/*
 * Builds and shows a dialog with a title, body text and one confirm button, and declares callback
 * interfaces. showNoMoneyDialog inflates the layout and shows it as a MyDialog that only its close
 * icon or confirm button can dismiss. After showing, it widens the window to four fifths of the
 * screen, fills in the texts and starts a pulsing animation on one image.
 */
package com.lorsario.android.kotlin.my

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.lorsario.android.R
import com.lorsario.android.util.AnimtionUtils
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.base.MyDialog

class MyCenterDialogUtils {

    companion object {

        fun showNoMoneyDialog(activity: Activity, title: String, cont: String, btn: String, url: String) {

            val view = View.inflate(activity, R.layout.dialog_cash_withdrawal_no_money, null)
            val alertDialog = MyDialog(activity, 0, 0, view, R.style.circle_dialog)
            // The back key and outside touches are both disabled, so only the two buttons below
            // close the dialog.
            alertDialog.setCancelable(false)
            alertDialog.show()
            alertDialog.setCanceledOnTouchOutside(false)
            val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            //整个屏幕的宽度
            val width = wm.defaultDisplay.width
            // The window attributes are read after show() and written back, so the new width
            // applies to the visible dialog.
            val dialogWindow = alertDialog.window
            //把dialog的宽度设置为屏幕的80%
            val l = dialogWindow!!.attributes
            // Integer math divides before multiplying. A 1080 px screen gives 216 * 4 = 864, and a
            // 1079 px screen gives 215 * 4 = 860.
            l.width = width / 5 * 4
            alertDialog.window!!.attributes = l
            val tv_title = view.findViewById<TextView>(R.id.tv_title)
            val tv_cont = view.findViewById<TextView>(R.id.tv_cont)
            val tv_withdraw_confirm = view.findViewById<TextView>(R.id.tv_withdraw_confirm)
            val iv_delete = view.findViewById<ImageView>(R.id.iv_delete)
            val iv_move = view.findViewById<ImageView>(R.id.iv_move)

            tv_title.text = title
            tv_cont.text = cont
            tv_withdraw_confirm.text = btn

            //弹跳动画
            AnimtionUtils.startHeart(activity, iv_move, 0.9f, 1f, 0.9f, 1f, 1000, 500)

            //关闭
            iv_delete.setOnClickListener {
                alertDialog.dismiss()
            }
            //确认
            tv_withdraw_confirm.setOnClickListener {
                // Confirm dismisses the dialog and also records event 1193, while the close icon
                // only dismisses it.
                alertDialog.dismiss()
                AppUtils.buryingPoit(activity, 1193)
            }
        }
    }

    interface CallBack {
        fun call()
    }

    interface VipCallBack {
        fun close()

        fun confirm()
    }

    /**
     * Unlike VipCallBack, confirm here passes a buyNo string to the implementer.
     */
    interface BugVipCallBack {
        fun close()

        fun confirm(buyNo: String)
    }
}
