/*
 * Shows the about screen with the app version and two rows. Tapping either row shows a dialog and
 * copies a fixed string to the clipboard. onCreate sets the layout before initView and initToolbar
 * look up views. The activity itself is the click listener for both rows, and onClick tells them
 * apart by view id.
 */
package com.lorsario.android.mycenter.activity

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.lorsario.android.R
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.mycenter.utils.DialogUtils

class NewAboutActivity : BaseActivity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        initImmersionBar("#ffffff", true, R.id.top_view)
        initView()
        initToolbar()
    }

    private fun initView() {
        // The !! makes a layout that lacks ll_kf or ll_sw fail here with a NullPointerException.
        findViewById<LinearLayout>(R.id.ll_kf)!!.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_sw)!!.setOnClickListener(this)
    }

    private fun initToolbar() {
        // The toolbar and title sit inside the included bar view, so they are looked up through
        // it. The version label shows the package's versionName with a V prefix.
        super.initToolbar(findViewById<View>(R.id.bar).findViewById<View>(R.id.toolbar) as Toolbar, true, "")
        (findViewById<View>(R.id.bar).findViewById<View>(R.id.toolbar) as Toolbar).setNavigationIcon(R.mipmap.img_back)
        (findViewById<View>(R.id.bar).findViewById<View>(R.id.tv_title) as TextView).text = "关于我们"
        (findViewById<View>(R.id.tv_version) as TextView).text =
            "V" + this.packageManager.getPackageInfo(this.packageName, 0).versionName
    }

    override fun onClick(view: View?) {
        // A null view gives a null id and falls to the empty else branch, as does any other id.
        when (view?.let { view.id }) {
            R.id.ll_kf -> {
                DialogUtils.AboutMeDialog(
                    this,
                    "已经成功复制星果客服QQ公众号,"
                )
                // Each row copies its own fixed string after showing its dialog.
                copy("100000002")
            }
            R.id.ll_sw -> {
                DialogUtils.AboutMeDialog(
                    this,
                    "已经成功复制星果商务合作QQ,"
                )
                copy("100000001")
            }
            else -> {
            }
        }
    }

    /**
     * Puts the given text on the system clipboard, replacing what was there.
     */
    fun copy(copy: String) {
        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setText(copy)
    }

    companion object {
        /**
         * Opens this screen with no extras.
         */
        fun launch(activity: Activity) {
            val intent = Intent(activity, NewAboutActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
