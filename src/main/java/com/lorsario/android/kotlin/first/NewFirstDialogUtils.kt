/*
 * Shows two modal dialogs on an activity. Each is inflated from its own layout into a MyDialog
 * whose width is a fraction of the display width. The back key and outside touches never dismiss
 * either dialog, so each closes only when its one clickable view is tapped. The first shows a
 * remote image scaled to a fixed aspect ratio. The second fills in a price, an HTML description
 * and an optional image. The three nested interfaces only declare callback shapes.
 */
package com.lorsario.android.kotlin.first

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.lorsario.android.R
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.weigth.BackGradientDrawableUtils
import com.lorsario.android.weigth.KindImageView
import com.lorsario.android.base.MyDialog

class NewFirstDialogUtils {
    companion object {

        fun showMoneyDialog(activity:Activity,url:String){
            val view = View.inflate(activity, R.layout.dialog_new_first_give_money, null)
            val dialog = MyDialog(activity, 0, 0, view, R.style.circle_dialog)
            // Together with the outside-touch flag below, this leaves a tap on the image as the
            // only way to close the dialog.
            dialog.setCancelable(false)
            dialog.show()
            dialog.setCanceledOnTouchOutside(false)
            val mWindowManager = activity!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val mDisplay = mWindowManager.defaultDisplay
            val width = mDisplay.width
            // The width is set after show() by reading the window attributes, changing them and
            // assigning them back; a 1080 px display gives 1080/10*8 = 864 px.
            val lp = dialog.window!!.attributes
            lp.width = width/10*8  // 设置宽度
            dialog.window!!.attributes = lp

            val ivBg = view.findViewById<KindImageView>(R.id.iv_bg)

            //图片宽高按固定比例写死
            val dialogWidth = width/10*8
            // The height keeps a 700:526 ratio to the width: 864 px wide gives 864*700/526 = 1149
            // px after integer division.
            val dialogHeight = dialogWidth*700/526
            ivBg.load(url, dialogHeight,dialogWidth)
            ivBg.setOnClickListener {
                dialog.dismiss()
            }

        }


        fun showWorkMoneyDialog(activity:Activity,money:String,des:String,url:String){
            val view = View.inflate(activity, R.layout.dialog_show_work_money, null)
            val dialog = MyDialog(activity, 0, 0, view, R.style.circle_dialog)
            dialog.setCancelable(false)
            dialog.show()
            dialog.setCanceledOnTouchOutside(false)
            val mWindowManager = activity!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val mDisplay = mWindowManager.defaultDisplay
            val width = mDisplay.width
            val lp = dialog.window!!.attributes
            // The integer division runs first, so this can differ from the other dialog's
            // width/10*8: a 1085 px display gives 217*4 = 868 here but 108*8 = 864 there.
            lp.width = width/5*4  // 设置宽度
            dialog.window!!.attributes = lp

            val tvPrice = view.findViewById<TextView>(R.id.tv_price)
            val tvDes = view.findViewById<TextView>(R.id.tv_des)
            val tvKnow=view.findViewById<TextView>(R.id.tv_know)
            val ivDes = view.findViewById<ImageView>(R.id.iv_des)

            tvPrice.text = money
            tvDes.text = Html.fromHtml(des)
            // An empty url hides the image, so only the text and the button show.
            if (TextUtils.isEmpty(url)) {
                ivDes.visibility = View.GONE
            } else {
                ivDes.visibility = View.VISIBLE
                GlideUtils.loadUrl(url, ivDes, 0, 0, 0, 0)
            }
            val radius1 = ScreenUtils.dip2px(90, activity).toFloat()
            BackGradientDrawableUtils.setBackCornersSolid(tvKnow, Color.parseColor("#FF5E51"),
                floatArrayOf(radius1, radius1, radius1, radius1))
            tvKnow.setOnClickListener {
                dialog.dismiss()
            }
        }

    }


    interface CallBack{
        fun call()
    }
    interface VipCallBack{
        fun close()
        fun confirm()
    }

    interface BugVipCallBack{
        fun close()
        fun confirm(buyNo :String)
    }
}
