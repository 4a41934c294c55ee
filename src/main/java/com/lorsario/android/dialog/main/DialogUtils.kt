/*
 * Builds and shows a two-button confirmation dialog from the dialog_custom layout, sized to four
 * fifths of the screen width. Callers pass the title, each button's text, text color and
 * background resource, plus a CallBack. Tapping either button dismisses the dialog before invoking
 * one CallBack method, while tapping the rl_skip area only dismisses it.
 */
package com.lorsario.android.dialog.main

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorsario.android.R
import com.lorsario.android.base.MyDialog

class DialogUtils{

    companion object{
        fun customDiolag(activity: Activity,
                         title: String?,
                         leftTitle: String?, rightTitle: String?,
                         leftColor: Int,leftBg:Int,
                         rightColor: Int,rightBg:Int,
                         callBack: CallBack) {
            val dialogMain = View.inflate(activity, R.layout.dialog_custom, null)
            val dialog = MyDialog(activity, 0, 0, dialogMain, R.style.circle_dialog)
            dialog.setCancelable(true)
            dialog.show()
            // The back key may cancel the dialog because setCancelable is true, but touches
            // outside it are ignored, and neither way of closing calls the CallBack.
            dialog.setCanceledOnTouchOutside(false)
            val manager = activity
                    .getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val d = manager.defaultDisplay
            val width = d.width
            val params = dialog.window!!.attributes
            // Integer division runs first: a 1080-pixel display gives 1080 / 5 = 216, times 4 =
            // 864 pixels. The attributes are reassigned after show(), so the resize applies to the
            // window already on screen.
            params.width = width / 5 * 4
            dialog.window!!.attributes = params
            val tvRight = dialogMain.findViewById<TextView>(R.id.tv_right)
            val tvQuit = dialogMain.findViewById<TextView>(R.id.tv_quit)
            val layout = dialogMain.findViewById<RelativeLayout>(R.id.rl_skip)

            val tvTitle=dialogMain.findViewById<TextView>(R.id.tv_title)
            tvTitle.setText(title)

            tvQuit.setTextColor(leftColor)
            tvQuit.setBackgroundResource(leftBg)
            tvRight.setTextColor(rightColor)
            tvRight.setBackgroundResource(rightBg)

            tvQuit.setText(leftTitle)
            tvRight.setText(rightTitle)

            layout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    dialog.dismiss()
                }
            })
            tvRight.setOnClickListener(View.OnClickListener {
                dialog.dismiss()
                callBack.leftClick()
            })
            tvQuit.setOnClickListener(View.OnClickListener {
                dialog.dismiss()
                callBack.rightClick()
            })
        }
    }

    interface CallBack {
        fun leftClick()
        fun rightClick()
    }

}
