/*
 * Hosts the main signed-in screen. A row of four ZoomView buttons drives a NoScrollViewPager of
 * fragments, and the chosen index is saved in SPUtil under KEY_CURRENT_INDEX. onCreate reads the
 * login bean and builds the presenter, then the tabs, then the pager, and then replays any stored
 * h5param link. A camera or gallery photo goes through a crop activity, is saved as a JPEG,
 * Base64-encoded and uploaded through HomePagePerSenter. Its callbacks then check the head file
 * and refresh the home and profile fragments, and every presenter request is signed with an MD5
 * over the same field order.
 */
package com.lorsario.android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.umeng.socialize.UMShareAPI
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.base.FragmentPagersAdapter
import com.lorsario.android.dialog.main.DialogUtils
import com.lorsario.android.fragment.FindCentreFragment
import com.lorsario.android.fragment.HomeFragment
import com.lorsario.android.fragment.InviteFriendFragment
import com.lorsario.android.fragment.NewMyFragment
import com.lorsario.android.fragment.WorkFragment
import com.lorsario.android.fragment.data.UpdateHeadData
import com.lorsario.android.fragment.data.UserGoldsBean
import com.lorsario.android.fragment.mvp.HomePageContract
import com.lorsario.android.fragment.mvp.HomePagePerSenter
import com.lorsario.android.login.data.CodeData
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.GetPictureUtil
import com.lorsario.android.utils.HeadUpUtils
import com.lorsario.android.utils.LogUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.SPUtil
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.weight.NoScrollViewPager
import com.lorsario.android.weight.ZoomView
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

/**
 * As HomePageContract.MainView, this activity receives the presenter callbacks onUpdateHeadSuc,
 * onCheckHeadSuc and onUserGoldsSuc, which push results into homeFragment and newMyFragment.
 */
class MainActivity : BaseActivity(), View.OnClickListener, HomePageContract.MainView {


    /**
     * intViewPager always assigns homeFragment, findCentreFragment and newMyFragment. workFragment
     * is assigned only for channel 16 or 99, and inviteFriendFragment only for channel 17.
     */
    private lateinit var homeFragment: HomeFragment
    private lateinit var findCentreFragment: FindCentreFragment
    private lateinit var inviteFriendFragment: InviteFriendFragment
    private lateinit var newMyFragment: NewMyFragment
    private lateinit var workFragment: WorkFragment

    /**
     * Insertion order fixes the pager index, and that index must match tab indices 0 to 3 used in
     * selectTab.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Copied once from the login bean in getParams_2, and sent in every signed request.
     */
    private var userid: Long = 0
    private var token: String? = null
    private lateinit var homePagePerSenter: HomePagePerSenter

    companion object {
        /**
         * Starts this activity with a fade-in and fade-out transition instead of the default
         * animation.
         */
        fun launch(activity: Activity) {
            val intent = Intent(activity, MainActivity::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(this, R.layout.activity_main, null)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        setTitleVisibility(true, view, "", true)
        // getParams_2 has to run before intView. initTabView selects the first tab, and that calls
        // getUserGolds, which needs homePagePerSenter, userid and token.
        getParams_2()
        intView()
        htmlStartPager()
    }

    private fun intView() {
        // The saved index survives across launches, so it is reset to 0 to match the first tab
        // selected below. Otherwise onClick's repeat check would compare against a stale value.
        SPUtil.saveInt(ProjectConfig.KEY_CURRENT_INDEX, 0)
        initTabView()
        intViewPager()
    }

    private fun getParams_2() {
        // The !! throws if there is no login data, so this screen expects a signed-in user.
        val bean = BaseApplication.getInstance()!!.longinData
        userid = bean!!.userid
        token = bean.token

        homePagePerSenter = HomePagePerSenter(this, this)
    }

    private fun initTabView() {
        // activity_main is shared with activity.MainActivity: this shell shows its ZoomView row
        // instead of that shell's tab_menu.
        findViewById<View>(R.id.tab_menu).visibility = View.GONE
        (findViewById<View>(R.id.first_zoom_view).parent as View).visibility = View.VISIBLE

        (findViewById<View>(R.id.first_zoom_view) as ZoomView).setImageRes(R.mipmap.img_main_tab_one_unselect,
                R.mipmap.img_main_tab_one_select, "大厅")
        (findViewById<View>(R.id.second_zoom_view) as ZoomView).setImageRes(R.mipmap.img_main_tab_two_unselect,
                R.mipmap.img_main_tab_two_select, "发现")

        // The third button's icons and label depend on the channel: tasks for 16 or 99, invite for
        // 17. Any other channel leaves that ZoomView as the layout defines it.
        if(ProjectConfig.CHANNEL_ID == 16 ||ProjectConfig.CHANNEL_ID == 99){
            (findViewById<View>(R.id.third_zoom_view) as ZoomView).setImageRes(R.mipmap.img_main_tab_three_unselect,
                    R.mipmap.img_main_tab_three_select, "任务")
        }else if(ProjectConfig.CHANNEL_ID == 17){
            (findViewById<View>(R.id.third_zoom_view) as ZoomView).setImageRes(R.mipmap.img_main_tab_invite_unselect,
                    R.mipmap.img_main_tab_invite_select, "邀请")
        }

        (findViewById<View>(R.id.four_zoom_view) as ZoomView).setImageRes(R.mipmap.img_main_tab_five_unselect,
                R.mipmap.img_main_tab_five_select, "我的")

        findViewById<View>(R.id.first_zoom_view).setOnClickListener(this)
        findViewById<View>(R.id.second_zoom_view).setOnClickListener(this)
        findViewById<View>(R.id.third_zoom_view).setOnClickListener(this)
        findViewById<View>(R.id.four_zoom_view).setOnClickListener(this)
        selectTab(true, false, false, false)
    }


    private fun intViewPager() {
        homeFragment = HomeFragment.newInstance()
        findCentreFragment = FindCentreFragment.newInstance()

        fragments.add(homeFragment)
        fragments.add(findCentreFragment)
        // The channel decides the third page. For 17 the list is home, find, invite, my, so index
        // 2 shows InviteFriendFragment.
        when {
            ProjectConfig.CHANNEL_ID == 16 -> {
                workFragment = WorkFragment.newInstance()
                fragments.add(workFragment)
            }
            ProjectConfig.CHANNEL_ID == 17 -> {
                inviteFriendFragment = InviteFriendFragment.newInstance()
                fragments.add(inviteFriendFragment)
            }
            ProjectConfig.CHANNEL_ID == 99 -> {
                workFragment = WorkFragment.newInstance()
                fragments.add(workFragment)
            }
        }
        newMyFragment = NewMyFragment.newInstance()
        fragments.add(newMyFragment)
        val adapter = FragmentPagersAdapter(supportFragmentManager, fragments)
        findViewById<NoScrollViewPager>(R.id.main_content).setAdapter(adapter)

        // A limit of 5 is above the page count, so every fragment stays alive and switching tabs
        // does not rebuild them.
        findViewById<NoScrollViewPager>(R.id.main_content).setOffscreenPageLimit(5)
        // Swiping is turned off, so pages change only through selectTab.
        findViewById<NoScrollViewPager>(R.id.main_content).setNoScroll(true)
    }

    /**
     * h5 跳转进来的
     */
    private fun htmlStartPager() {
        // The stored parameter has & where double quotes belong. For example, {&a&:1} becomes
        // {"a":1} before it is handed to AppUtils.goNextPager.
        val param = SPUtil.getString("h5param")
        if (!TextUtils.isEmpty(param)) {
            AppUtils.goNextPager(this, param.replace("&", "\""))
            // Clearing the value means the stored link is followed only once.
            SPUtil.saveString("h5param", "")
        }
    }

    override fun onClick(v: View?) {
        // The current tab is read from SPUtil, not from the pager. It stays correct only because
        // selectTab writes it on every switch.
        val index = SPUtil.getInt(ProjectConfig.KEY_CURRENT_INDEX, 0)
        when (v?.id) {
             R.id.first_zoom_view ->{  //大厅
                if (index == 0) {//避免重复点击
                    return
                }
                selectTab(true, false, false, false)
            }
            R.id.second_zoom_view ->{ //发现
                if (index == 1) {
                    return
                }
                selectTab(false, true, false, false)
            }
            R.id.third_zoom_view ->{  //任务 / 邀请
                if (index == 2) {
                    return
                }
                selectTab(false, false, true, false)
            }
            R.id.four_zoom_view ->{ //我的
                if (index == 3) {
                    return
                }
                selectTab(false, false, false, true)
            }
        }

    }

    /**
     * Callers pass one true flag. If several were true, the last setCurrentItem would win.
     * Selecting the first or fourth tab also refreshes the gold balance shown on those pages.
     */
    fun selectTab(firstSelct: Boolean, secondSelct: Boolean, thirdSelct: Boolean, fourSelct: Boolean) {
        val FIRST_TAB = 0
        val SECOND_TAB = 1
        val THIRD_TAB = 2
        val FOUR_TAB = 3
        findViewById<ZoomView>(R.id.first_zoom_view).setChecked(firstSelct)
        findViewById<ZoomView>(R.id.second_zoom_view).setChecked(secondSelct)
        findViewById<ZoomView>(R.id.third_zoom_view).setChecked(thirdSelct)
        findViewById<ZoomView>(R.id.four_zoom_view).setChecked(fourSelct)
        if (firstSelct) {
            findViewById<NoScrollViewPager>(R.id.main_content).setCurrentItem(FIRST_TAB)
            SPUtil.saveInt(ProjectConfig.KEY_CURRENT_INDEX, FIRST_TAB)
            getUserGolds()
        }
        if (secondSelct) {
            findViewById<NoScrollViewPager>(R.id.main_content).setCurrentItem(SECOND_TAB)
            SPUtil.saveInt(ProjectConfig.KEY_CURRENT_INDEX, SECOND_TAB)
        }

        if (thirdSelct) {
            findViewById<NoScrollViewPager>(R.id.main_content).setCurrentItem(THIRD_TAB)
            SPUtil.saveInt(ProjectConfig.KEY_CURRENT_INDEX, THIRD_TAB)
        }

        if (fourSelct) {
            findViewById<NoScrollViewPager>(R.id.main_content).setCurrentItem(FOUR_TAB)
            SPUtil.saveInt(ProjectConfig.KEY_CURRENT_INDEX, FOUR_TAB)
            getUserGolds()
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to UMShareAPI so its share and login callbacks are delivered.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)

        //【*************切换选中***************】
        if (resultCode == 3000) {
            // A returning activity can choose the tab with result codes 3000, 4000, 5000 or 6000,
            // which map to tabs 0 to 3.
            selectTab(true, false, false, false)
        } else if (resultCode == 4000) {
            selectTab(false, true, false, false)
        } else if (resultCode == 5000) {
            selectTab(false, false, true, false)
        } else if (resultCode == 6000) {
            selectTab(false, false, false, true)
        }
        // The request codes form two chains. Camera 7 leads to crop 16, and gallery 8 leads to
        // crop 9; both crop results end in the same save and upload.
        if (requestCode == 7 && resultCode == Activity.RESULT_OK) {
            // 相机传回
            HeadUpUtils.filename = System.currentTimeMillis().toString() + ".jpg"
            // tempUri is stored into HeadUpUtils.imageUri only after the crop intent has been
            // built from the previous imageUri.
            val tempUri = Uri.parse("file://" + ProjectConfig.DIR_IMG + File.separator + HeadUpUtils.filename)
            startActivityForResult(GetPictureUtil.cropImage(this, HeadUpUtils.imageUri), 16)
            HeadUpUtils.imageUri = tempUri

        } else if (requestCode == 16) {
            //  相机裁剪之后
            val file = File(ProjectConfig.DIR_IMG + File.separator + "temp.jpg")
            HeadUpUtils.filename = ProjectConfig.DIR_IMG + File.separator + HeadUpUtils.filename
            if (file.exists() && file.isFile) {
                // Removes any leftover temp.jpg in DIR_IMG before the cropped bitmap is read.
                file.delete()
            }
            var photo: Bitmap? = null
            //适配部分小米机型

            if (AppUtils.isXiaoMi()) {
                // When the AppUtils device check is true, the crop output is read from
                // GetPictureUtil.uritempFile. Otherwise the bitmap comes from the "data" extra,
                // and a null intent returns without saving or uploading.
                try {
                    photo = BitmapFactory.decodeStream(contentResolver.openInputStream(GetPictureUtil.uritempFile))
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
            } else {
                LogUtils.d("photo_kind", "非小米手机系统1")
                if (data == null) return
                photo = data.getParcelableExtra<Bitmap>("data")
            }

            // The saved file gets a new name, DIR_IMG/<current millis>.jpg, and that full path is
            // what updateUserHead encodes and sends.
            HeadUpUtils.filename = System.currentTimeMillis().toString() + ".jpg"
            HeadUpUtils.filename = ProjectConfig.DIR_IMG + File.separator + HeadUpUtils.filename
            GetPictureUtil.save(HeadUpUtils.filename, photo)
            //上传头像
            updateUserHead(HeadUpUtils.filename)

        } else if (requestCode == 8) {
            if (data != null) {
                val selectedImage = data.data
                if (selectedImage != null) {
                    // The picked image's Uri is sent to the crop screen, and its result returns as
                    // request 9.
                    startActivityForResult(GetPictureUtil.cropImage(this, selectedImage), 9)
                }
            }
        } else if (requestCode == 9) {
            // 相册图片裁剪之后
            var photo: Bitmap? = null
            //适配部分小米机型
            if (AppUtils.isXiaoMi()) {
                try {
                    // This is the same decode path as the camera crop. A FileNotFoundException
                    // only prints its trace and leaves photo null.
                    photo = BitmapFactory.decodeStream(contentResolver.openInputStream(GetPictureUtil.uritempFile))
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }

            } else {
                LogUtils.d("photo_kind", "非小米手机系统1")
                if (data == null) return
                photo = data.getParcelableExtra<Bitmap>("data")
            }
            HeadUpUtils.filename = System.currentTimeMillis().toString() + ".jpg"
            HeadUpUtils.filename = ProjectConfig.DIR_IMG + File.separator + HeadUpUtils.filename
            GetPictureUtil.save(HeadUpUtils.filename, photo)
            //上传头像
            updateUserHead(HeadUpUtils.filename)
        }
    }


    private fun updateUserHead(file: String) {
        val currentTimemillis = System.currentTimeMillis()
        // The signature is the MD5 of APP_FROM, device id, userid, token, timestamp, the trimmed
        // request path and APP_KEY, joined in that order. The timestamp is also passed to the
        // presenter. checkHead and getUserGolds build it the same way and differ only in the
        // RequestCodeSet constant.
        val mdkey = MD5Utils.string2MD5(ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()!!) + userid.toString() +
                token + currentTimemillis + StringUtils.subStringUrl(RequestCodeSet.RQ_UPDATE_HEAD) + ProjectConfig.APP_KEY)
        // This is an empty string if the file could not be read, and it is still sent.
        val base64_head: String = imageToBase64(file)
        homePagePerSenter.updateHead(userid, token, currentTimemillis, mdkey, base64_head)
    }

    override fun onUpdateHeadSuc(obj: UpdateHeadData) {
        val data = obj.data
        // The head is checked only when the server returns a non-empty fileName. The !! throws if
        // the response has no data.
        if (!TextUtils.isEmpty(data!!.fileName)) {
            checkHead(data.fileName!!)
        }
    }

    fun checkHead(heading: String) {
        val currentTimemillis = System.currentTimeMillis()
        val mdkey = MD5Utils.string2MD5(ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()!!) + userid.toString() +
                token + currentTimemillis + StringUtils.subStringUrl(RequestCodeSet.RQ_CHECK_HEAD) + ProjectConfig.APP_KEY)
        homePagePerSenter.CheckHead(userid, token, currentTimemillis, mdkey, heading)
    }

    override fun onCheckHeadSuc(obj: CodeData) {
        // After the check succeeds, both fragments that show the user re-fetch their data so the
        // new head appears.
        homeFragment.getData()
        newMyFragment.getData()
    }

    fun getUserGolds() {
        val currentTimemillis = System.currentTimeMillis()
        val mdkey = MD5Utils.string2MD5(ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()!!) + userid.toString() +
                token + currentTimemillis + StringUtils.subStringUrl(RequestCodeSet.RQ_GET_USER_GOLDS) + ProjectConfig.APP_KEY)
        homePagePerSenter.getUserGolds(userid, token, currentTimemillis, mdkey)
    }

    override fun onUserGoldsSuc(obj: UserGoldsBean) {
        val data = obj.data
        // The gold value must be non-null or the !! throws. The same value is converted to Long
        // and given to both pages.
        homeFragment.setGolds(data!!.gold!!.toLong())
        newMyFragment.setGolds(data.gold!!.toLong())
    }

    fun imageToBase64(path: String): String {
        var data: ByteArray? = null
        try {
            val input = FileInputStream(path)
            // The file is read in one call sized by available(). An IOException prints its trace,
            // leaves data null, and the method returns "".
            data = ByteArray(input.available())
            input.read(data)
            input.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return if (data != null) {
            Base64.encodeToString(data, Base64.DEFAULT)
        } else ""
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back-key event opens the dialog, so holding the key does not stack
        // dialogs. Returning true consumes the key so the activity is not finished. leftClick ends
        // the process with System.exit(0), and rightClick only lets the dialog close.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            // 退出确认对话框
            val color = resources.getColor(R.color.dialog_cancle)
            val white = resources.getColor(R.color.white)
            DialogUtils.customDiolag(this, "确定退出吗?", "取消", "确定", color, R.drawable.shape_myexchange, white, R.drawable.shape_standardtype_selected,
                    object : DialogUtils.CallBack {
                        override fun leftClick() {
                            System.exit(0)
                        }

                        override fun rightClick() {

                        }
                    })
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
