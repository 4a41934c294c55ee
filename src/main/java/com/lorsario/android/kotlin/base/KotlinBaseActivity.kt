/*
 * Base activity that sets its content through data binding and then, in fixed order, applies the
 * immersion status bar, registers itself with the application's activity manager, creates the
 * working directories and calls initView. Because dataBinding is assigned first, subclasses can
 * use it in initImmersionBar overrides and in initView. The toolbar helpers install the toolbar as
 * the support action bar and tint its back arrow. Navigation clicks finish the activity unless
 * handleNvgOnClickListener returns true, which this private hook never does.
 */
package com.lorsario.android.kotlin.base

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.lorsario.android.R
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.finals.ProjectConfig
import java.io.File

/**
 * 说明：kotlin Activity基类
 */
public abstract class KotlinBaseActivity<U : ViewDataBinding> : AppCompatActivity() {



    lateinit var dataBinding: U

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and sets it as the content view in one step; this must come before
        // anything that reads dataBinding.
        dataBinding = DataBindingUtil.setContentView(this, setLayoutResourceID())

        // onCreate calls only this no-argument variant; the three-argument one must be called by
        // subclasses themselves.
        initImmersionBar()
        BaseApplication.getInstance().activityManager.addActivity(this)
        initFileDir()
        initView()
    }

    /**
     * 沉浸式状态栏
     */
    protected open fun initImmersionBar(navigationBarColor: Int, statusBarDarkFont: Boolean, view: View) {
        // Sets the navigation bar color and status bar font darkness, then passes view to
        // setTitleBar so the library can place that title view below the status bar.
        ImmersionBar.with(this)
                .navigationBarColor(navigationBarColor)
                .statusBarDarkFont(statusBarDarkFont)
                .init()
        ImmersionBar.setTitleBar(this, view)
    }

    /**
     * Default styling only sets the navigation bar color to the white color resource.
     */
    protected open fun initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .init()
    }

    /**
     * color is a color resource ID, because setToolbarCustomTheme resolves it with
     * ContextCompat.getColor.
     */
    protected fun initToolbar(toolbar: Toolbar, color: Int, showBack: Boolean, title: String?) {
        toolbar.setTitle(title)
        // Must run before the supportActionBar checks below; without it they see null and the back
        // arrow is neither shown nor tinted.
        setSupportActionBar(toolbar)
        if (showBack && supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        setToolbarCustomTheme(color)

        // Each navigation click finishes the activity unless the hook reports that it handled the
        // event.
        toolbar.setNavigationOnClickListener {
            if (!handleNvgOnClickListener()) {
                finish()
            }
        }
    }

    protected open fun setToolbarCustomTheme(color: Int) {

        // Tints the appcompat back-arrow drawable with SRC_ATOP. If the drawable or the action bar
        // is null, the indicator is left unchanged.
        var upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material)
        if (upArrow != null) {
            upArrow.setColorFilter(ContextCompat.getColor(this, color), PorterDuff.Mode.SRC_ATOP)
            if (supportActionBar != null) {
                supportActionBar!!.setHomeAsUpIndicator(upArrow)
            }
        }
    }

    /**
     * 处理返回事件。
     */
    private fun handleNvgOnClickListener(): Boolean {
        return false
    }

    /**
     * 初始化生成必要目录文件夹
     */
    private fun initFileDir() {
        // Runs on every onCreate and leaves existing directories alone; mkdir creates only the
        // last path element, and its false result on failure is ignored.
        val appFile = File(ProjectConfig.APP_PATH)
        if (!appFile.exists()) {
            appFile.mkdir()
        }
        val cacheFile = File(ProjectConfig.DIR_CACHE)
        if (!cacheFile.exists()) {
            cacheFile.mkdir()
        }
        val upDataCacheFile = File(ProjectConfig.DIR_UPDATE)
        if (!upDataCacheFile.exists()) {
            upDataCacheFile.mkdir()
        }
        val logCacheFile = File(ProjectConfig.LOGCAT_DIR)
        if (!logCacheFile.exists()) {
            logCacheFile.mkdir()
        }
        val imageCacheFile = File(ProjectConfig.DIR_IMG)
        if (!imageCacheFile.exists()) {
            imageCacheFile.mkdir()
        }
        val inviteCacheFile = File(ProjectConfig.DIR_INVITE)
        if (!inviteCacheFile.exists()) {
            inviteCacheFile.mkdir()
        }
        val videoCacheFile = File(ProjectConfig.DIR_VIDEO)
        if (!videoCacheFile.exists()) {
            videoCacheFile.mkdir()
        }
        val audioCacheFile = File(ProjectConfig.DIR_AUDIO)
        if (!audioCacheFile.exists()) {
            audioCacheFile.mkdir()
        }
        val apkCacheFile = File(ProjectConfig.DIR_APK)
        if (!apkCacheFile.exists()) {
            apkCacheFile.mkdir()
        }

    }

    abstract fun setLayoutResourceID(): Int //获取布局ID抽象方法 一定要重写

    /**
     * Called last in onCreate, after binding, bar styling and directory setup.
     */
    abstract fun initView() //初始化view

}
