/*
 * Shows one picture full screen and closes it on a tap. Callers open it through launch, which puts
 * a file path and a URL into the intent with a fade transition. onCreate then sets up the layout
 * and listeners, copies both extras into the fields, and passes one source to Glide. setImageView
 * reads the fields that getBundleData fills, so the two must stay in that order.
 */
package com.lorsario.android.task

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.lorsario.android.R
import com.lorsario.android.base.BaseActivity
import java.io.File

class ShowPicActivity : BaseActivity(), View.OnClickListener {
    var fileName: String? = null
    var url: String? = null

    companion object {
        val FILENAME = "fileName"
        val URL = "url"

        /**
         * Either argument may be null. setImageView decides which one is used.
         */
        fun launch(
            activity: Activity, fileName: String?, url: String?
        ) {
            val intent = Intent(activity, ShowPicActivity::class.java)
            intent.putExtra(FILENAME, fileName)
            intent.putExtra(URL, url)
            activity.startActivity(intent)
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBinding()
        getBundleData()
        setImageView()
    }

    fun setDataBinding() {
        @SuppressLint("InflateParams") val view =
            View.inflate(this, R.layout.activity_show_pic, null)
        setTitleVisibility(true, view, "", true)
        setImmer()
        // These lookups run only after setTitleVisibility has been given the inflated view.
        findViewById<ImageView>(R.id.iv_pic).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_parent).setOnClickListener(this)
    }

    fun getBundleData() {
        intent?.let {
            fileName = it.getStringExtra(FILENAME)
            url = it.getStringExtra(URL)
        }
    }

    fun setImageView() {
        // A non-empty file path wins. With both fileName and url set, only the file is loaded, and
        // the url is ignored. With both null or empty, nothing is loaded.
        if (!TextUtils.isEmpty(fileName)) {
            val file = File(fileName.toString())
            Glide.with(this).load(file).into(findViewById<ImageView>(R.id.iv_pic))
        } else if (!TextUtils.isEmpty(url)) {
            Glide.with(this).load(url).into(findViewById<ImageView>(R.id.iv_pic))
        }
    }

    /**
     * A tap on the picture or on the background around it closes the screen.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_parent -> finish()
            R.id.iv_pic -> finish()
        }
    }
}
