/*
 * Builds and manages a modal loading dialog. createLoadingDialog inflates R.layout.dialog_loading,
 * puts msg in its tip text and shows it full-size in LoadingDialogStyle. It returns the dialog
 * already shown, so callers keep the reference only to close it. createLoadingDialogCandismiss
 * reuses it and turns on back-key cancel. closeDialog dismisses only a non-null dialog that is
 * showing.
 */
package com.lorsario.android.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lorsario.android.R

class LoadingDialogUtils {

    companion object{
        /**
         * 得到自定义的progressDialog
         *
         * @param context
         * @param msg
         * @return
         */
        @JvmStatic
        fun createLoadingDialog(context: Context?, msg: String): Dialog {
            // A null context throws here, before any view or dialog is made.
            val inflater = LayoutInflater.from(context!!)
            val v = inflater.inflate(R.layout.dialog_loading, null) as View // 得到加载view
            val layout = v.findViewById(R.id.dialog_loading_view) as LinearLayout // 加载布局

            val tipTextView = v.findViewById(R.id.tipTextView) as TextView // 提示文字
            tipTextView.text = msg // 设置加载信息

            val loadingDialog = Dialog(context, R.style.LoadingDialogStyle) // 创建自定义样式dialog

            // With both flags off, neither the back key nor an outside touch closes it, so it
            // stays until closeDialog or dismiss.
            loadingDialog.setCancelable(false) // 不可以用“返回键”取消
            loadingDialog.setCanceledOnTouchOutside(false)
            loadingDialog.setContentView(
                layout, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            ) // 设置布局

            loadingDialog.show()
            return loadingDialog

        }

        /**
         * Like createLoadingDialog, but the back key closes it.
         */
        @JvmStatic
        fun createLoadingDialogCandismiss(context: Context?, msg: String): Dialog {
            val loadingDialog = createLoadingDialog(context, msg)
            // Only the back key is enabled; the earlier setCanceledOnTouchOutside(false) still
            // blocks outside touches.
            loadingDialog.setCancelable(true)
            return loadingDialog
        }

        /**
         * 关闭dialog
         *
         * @param mDialogUtils
         */
        @JvmStatic
        fun closeDialog(mDialogUtils: Dialog?) {
            // A null, already dismissed or never-shown dialog is left alone, so repeated calls do
            // nothing.
            if (mDialogUtils != null && mDialogUtils.isShowing) {
                mDialogUtils.dismiss()
            }
        }

    }

}
