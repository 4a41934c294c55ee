/*
 * Shows the about screen. onCreate inflates the layout into the base activity's titled frame, and
 * initView wires both rows to onClick and fills the version label from the installed package's
 * versionName. Tapping either row shows a confirmation dialog and puts a fixed string on the
 * system clipboard through copy.
 */
package com.lorsario.android.mine

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lorsario.android.R
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.dialog.mine.DialogUtils
import kotlinx.android.synthetic.main.activity_about.*

class NewAboutActivity : BaseActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(this@NewAboutActivity, R.layout.activity_about, null)
        setTitleVisibility(false, view, "关于玩来玩去", false)
        setImmer()
        initView()
    }

    private fun initView() {
        ll_kf.setOnClickListener(this)
        ll_sw.setOnClickListener(this)
        // The label is the letter V followed by versionName, so a versionName of 2.3.1 shows
        // V2.3.1.
        tv_version.text = "V" + packageManager.getPackageInfo(packageName, 0).versionName
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_kf -> {
                DialogUtils.AboutMeDialog(this@NewAboutActivity, "已经成功复制玩来玩去客服QQ公众号,")
                // The dialog is shown before the copy runs, and both happen on the same tap.
                copy("10000001")
            }
            R.id.ll_sw -> {
                DialogUtils.AboutMeDialog(this@NewAboutActivity, "已经成功复制玩来玩去商务合作QQ,")
                copy("10000002")
            }
        }
    }

    // Replaces whatever the clipboard held with the given plain text.
    fun copy(copy: String) {
        val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.text = copy
    }

    companion object {
        fun launch(activity: FragmentActivity?) {
            val intent: Intent = Intent(activity, NewAboutActivity::class.java)
            activity?.startActivity(intent)
        }
    }
}
