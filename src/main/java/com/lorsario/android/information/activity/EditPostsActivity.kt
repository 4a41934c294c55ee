/*
 * Drives a screen for writing a new post or editing an existing one, with a title, a body and a
 * grid of pictures that ends in an add slot. Pictures come from the camera or a gallery picker
 * after a combined permission request, and each is inserted before that slot. Submitting runs as a
 * chain: a background coroutine compresses the pictures and joins them as Base64, the presenter
 * uploads them, and the returned URLs are sent with the text as a create or update call. A loading
 * dialog opens at the start of the chain; either failure callback or the final success closes it.
 * Both requests are signed with an MD5 over the same concatenated fields and a millisecond
 * timestamp.
 */
package com.lorsario.android.information.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tbruyelle.rxpermissions3.RxPermissions
import com.lorsario.android.R
import com.lorsario.android.activity.customer.data.CostomerImageBean
import com.lorsario.android.activity.customer.utils.GifSizeFilter
import com.lorsario.android.activity.customer.utils.Glide4Engine
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.finals.ProjectConfig
import com.lorsario.android.information.adapter.EditPostsImageAdapter
import com.lorsario.android.information.data.EggCircleBean
import com.lorsario.android.information.data.PostsSubmitBean
import com.lorsario.android.information.mvp.FindPageContract
import com.lorsario.android.information.mvp.FindPagePreSenter
import com.lorsario.android.information.utils.DialogUtils
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.EditTextUtils
import com.lorsario.android.utils.GetPictureUtil
import com.lorsario.android.utils.LogUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.utils.ToastUtils
import com.lorsario.android.weigth.BackGradientDrawableUtils
import com.lorsario.android.base.MyDialog
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.filter.Filter
import kotlinx.android.synthetic.main.activity_edit_posts.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.Serializable

/**
 * Implements the presenter's view contract; the on...Suc and on...Fail callbacks below are how the
 * presenter hands back each step of the submit chain.
 */
class EditPostsActivity : BaseActivity(), View.OnClickListener,
    FindPageContract.SubmitPotsView {
    /**
     * Post being edited; set only when type is 2, and its id and state decide between update and
     * create and set the starting UI.
     */
    private var innerData: EggCircleBean.DataBean.InnerData? = null
    /**
     * Pixel size of the first picture's bounds, read on submit and sent with the post; if both
     * stay 0, submitAns uses 170×170 instead.
     */
    private var imageWidth: Int = 0
    private var imageHeight: Int = 0
    private lateinit var mEditPostsImageAdapter: EditPostsImageAdapter
    /**
     * Grid contents. The type 1 add slot is kept as the last entry whenever there is one, so new
     * pictures are inserted at size - 1. Type 0 marks a newly chosen picture; type 2 marks a
     * read-only picture of a post under review.
     */
    private var mPhotoList: ArrayList<CostomerImageBean> = arrayListOf()
    /**
     * 0 opens with a picture list from the caller and 2 edits an existing post; any other value
     * starts with only the add slot.
     */
    private var type: Int = 0

    //commUrl 只是为了占位
    private var commUrl = "comm"
    /**
     * Copied from the login data in initParams; they stay 0 and null when there is no login data,
     * and both feed the request signatures.
     */
    private var userid: Long = 0
    private var token: String? = null
    private var mFindPagePreSenter: FindPagePreSenter? = null
    /**
     * Loading dialog shown for the whole submit chain; null until the first submit.
     */
    private var myDialog: MyDialog? = null
    /**
     * Pictures actually uploaded: mPhotoList without the add slot, rebuilt on every submit.
     */
    private val upPhotoList: ArrayList<CostomerImageBean> = arrayListOf()
    /**
     * Read from the inputs at submit time and reused later by submitAns, after the upload returns.
     */
    private var title = ""
    private var content = ""
    /**
     * Camera output path; set before the capture intent starts and read back in onActivityResult.
     */
    private var tokePhotoFileName = ""
    /**
     * Request codes that tell the camera result apart from the gallery picker result.
     */
    private val TAKE_PHOTO_REQUEST = 1024
    private val ALBUM = 1025

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_posts)
        initImmersionBar("#ffffff", true, R.id.top_view)
        initParams()
        // initView must run before initRecycler because the adapter is built from the list
        // instance that initView settles on, and type 0 replaces mPhotoList outright.
        initView()
        initRecycler()
        AppUtils.buryingPoit(this, 866)
    }

    private fun initParams() {
        mFindPagePreSenter = FindPagePreSenter(this, this)
        val longinData = BaseApplication.getInstance().longinData
        // Without login data, userid and token keep their defaults.
        longinData?.run {
            this@EditPostsActivity.userid = this.userid
            this@EditPostsActivity.token = this.token
        }
    }

    private fun initView() {
        val cornersRadius = ScreenUtils.dip2px(90, this).toFloat()
        BackGradientDrawableUtils.setBackCornersSolid(
            tv_submit, Color.parseColor("#FE6040"),
            floatArrayOf(
                cornersRadius,
                cornersRadius,
                cornersRadius,
                cornersRadius
            )
        )
        type = intent.getIntExtra("type", 0)
        when (type) {
            0 -> {
                // The list overload of launch supplies this extra together with type 0.
                mPhotoList = intent.getSerializableExtra("list") as ArrayList<CostomerImageBean>
            }
            2 -> {
                innerData =
                    intent.getSerializableExtra("itemData") as EggCircleBean.DataBean.InnerData
            }
        }
        // Only a post being edited changes the setup; every other case, including type 0, goes to
        // the else branch and just appends the add slot.
        if (type == 2 && innerData != null) {
            val innerData =
                innerData as EggCircleBean.DataBean.InnerData
            et_ask_title.setText(innerData.title, TextView.BufferType.EDITABLE)
            et_ask_content.setText(innerData.content, TextView.BufferType.EDITABLE)
            // Characters left out of 25, the same count MyTextWatcher keeps; e.g. a 7-character
            // title shows 18.
            tv_title_tip.text = (25 - innerData.title.length).toString()
            // Cleared first so the list holds only this post's pictures; for a state other than 0
            // or 2 it stays empty, with no add slot.
            mPhotoList.clear()
            when (innerData.state) {
                // Rejected post, as the button text shows: its pictures become editable entries
                // ahead of the add slot, and submit stays disabled until the dialog's ok.
                2 -> {
                    tv_submit.text = "审核未通过，请重新编辑"
                    tv_submit.isEnabled = false
                    tv_submit.setTextColor(Color.parseColor("#666666"))
                    mPhotoList.add(CostomerImageBean(1, commUrl))

                    innerData.imgslist.forEach {
                        val costomerImageBean = CostomerImageBean(0, it)
                        // Inserts before the slot; e.g. [slot] with a, then b, becomes [a, slot]
                        // and then [a, b, slot].
                        mPhotoList.add(mPhotoList.size - 1, costomerImageBean)
                    }
                    BackGradientDrawableUtils.setBackCornersSolid(
                        tv_submit,
                        Color.parseColor("#E2E2E2"),
                        floatArrayOf(
                            cornersRadius,
                            cornersRadius,
                            cornersRadius,
                            cornersRadius
                        )
                    )
                    // Cancel leaves the screen; ok gives the submit button back its normal text,
                    // color and background.
                    DialogUtils.showExamineState(this,2,"抱歉！Sorry~","您的帖子未通过审核，可能涉及到广告、违规和不符合公序良俗的信息内容！",object : DialogUtils.PostEditCall {
                        override fun cancel() {
                            finish()
                        }

                        override fun ok() {
                            tv_submit.text = "发布帖子"
                            tv_submit.isEnabled = true
                            tv_submit.setTextColor(Color.parseColor("#ffffffff"))
                            BackGradientDrawableUtils.setBackCornersSolid(
                                tv_submit,
                                Color.parseColor("#FE6040"),
                                floatArrayOf(
                                    cornersRadius,
                                    cornersRadius,
                                    cornersRadius,
                                    cornersRadius
                                )
                            )
                            AppUtils.buryingPoit(
                                this@EditPostsActivity,
                                870
                            )
                        }
                    })
                }
                // Under review: the inputs and submit are disabled, and pictures are added as type
                // 2 with no add slot, so nothing can be added.
                0 -> {
                    tv_submit.text = "审核中"
                    tv_submit.isEnabled = false
                    et_ask_title.isEnabled = false
                    et_ask_content.isEnabled = false

                    tv_submit.setTextColor(Color.parseColor("#666666"))
                    BackGradientDrawableUtils.setBackCornersSolid(
                        tv_submit, Color.parseColor("#E2E2E2"),
                        floatArrayOf(
                            cornersRadius,
                            cornersRadius,
                            cornersRadius,
                            cornersRadius
                        )
                    )
                    innerData.imgslist.forEach {
                        val costomerImageBean = CostomerImageBean(2, it)
                        mPhotoList.add(costomerImageBean)
                    }
                }
            }

        } else {
            mPhotoList.add(CostomerImageBean(1, commUrl))
        }

        iv_back.setOnClickListener(this)
        iv_right.setOnClickListener(this)
        tv_right.setOnClickListener(this)
        tv_submit.setOnClickListener(this)

        et_ask_title.addTextChangedListener(MyTextWatcher(tv_title_tip))

    }

    private fun initRecycler() {
        mEditPostsImageAdapter = EditPostsImageAdapter(this, mPhotoList)
        iv_recycler.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        iv_recycler.adapter = mEditPostsImageAdapter
        // Tapping the add slot starts the permission request, which leads on to the camera or
        // gallery choice.
        mEditPostsImageAdapter.setOnItemClick(object :
            EditPostsImageAdapter.OnItemClick {
            override fun selectImage() {
                initPermission()
            }
        })
    }

    override fun onClick(v: View?) {
        // v!! assumes a click always arrives with a view.
        when (v!!.id) {
            R.id.iv_right, R.id.tv_right -> {
                DialogUtils.showGetAward(this, ProjectConfig.POST_RULES_URL)
                AppUtils.buryingPoit(this, 869)
            }
            R.id.iv_back -> {
                EditTextUtils.closeInput(this)
                finish()
            }

            // Checks run in the order title, content, pictures and stop at the first failure; size
            // <= 1 means only the add slot is present.
            R.id.tv_submit -> {
                title = et_ask_title.text.toString()
                if (title.isEmpty()) {
                    ToastUtils.toastShortShow(this, "你的标题没有添加，请添加后发帖")
                    return
                }
                content = et_ask_content.text.toString()
                if (content.isEmpty()) {
                    ToastUtils.toastShortShow(this, "你的内容没有添加，请添加后发帖")
                    return
                }
                if (mPhotoList.size <= 1) {
                    ToastUtils.toastShortShow(this, "你的图片没有添加，请添加后发帖")
                    return
                }
                val opts = BitmapFactory.Options()
                opts.inJustDecodeBounds = true // 只读取图片尺寸
                // Only the first entry's size is used as the post's dimensions.
                BitmapFactory.decodeFile(
                    mPhotoList[0].imgUrl,
                    opts
                )
                imageWidth = opts.outWidth
                imageHeight = opts.outHeight
                LogUtils.d("submitPic", "imgs" + imageWidth + "--" + imageHeight)
                // Starts the submit chain; it continues through the coroutine in compress and then
                // the presenter callbacks.
                submitPic()
                AppUtils.buryingPoit(this, 868)
            }
        }
    }

    private fun submitPic() {
        // Opened first because every later step, success or failure, ends by dismissing it.
        myDialog = com.lorsario.android.work.util.DialogUtils.submitLoadingResult(this, 2)
        upPhotoList.clear()
        // Drops the add slot (type 1); both new (0) and kept (2) pictures are uploaded.
        mPhotoList.forEach {
            if (it.type != 1) upPhotoList.add(it)
        }
        //压缩
        compress(upPhotoList)
    }

    private fun initPermission() {
        val rxPermissions =
            RxPermissions(this)
        // requestEachCombined emits one result for all three permissions, and it counts as granted
        // only if every one is granted.
        rxPermissions.requestEachCombined(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        ).subscribe { permission ->
            when {
                permission.granted -> showSelectDialog()
                // When a rationale can still be shown nothing happens, and the user can tap the
                // add slot again.
                permission.shouldShowRequestPermissionRationale -> {
                }
                else -> com.lorsario.android.util.DialogUtils.showPermissionsText(
                    this,
                    "请打开相机权限"
                ) {
                    val localIntent = Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS"
                    )
                    localIntent.data = Uri.parse("package:$packageName")
                    startActivity(localIntent)
                }
            }
        }
    }

    private fun showSelectDialog() {
        DialogUtils.showSelectPhoto(this, object : DialogUtils.CallBackPhone {
            override fun takePhone() {
                // Timestamped name under ProjectConfig.DIR_IMG, so each capture gets its own file.
                tokePhotoFileName =
                    ProjectConfig.DIR_IMG + File.separator + System.currentTimeMillis() + ".jpg"
                val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                var u = Uri.fromFile(File(tokePhotoFileName))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    u = FileProvider.getUriForFile(
                        this@EditPostsActivity,
                        "com.lorsario.android.fileprovider",
                        File(u.path)
                    )
                } else {
                    u = Uri.fromFile(File(tokePhotoFileName))
                }
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, u)
                startActivityForResult(captureIntent, TAKE_PHOTO_REQUEST)
            }

            override fun selectPhone() {
                // The size includes the add slot, so 10 - size in openAlbum allows 9 pictures in
                // all; e.g. 3 pictures plus the slot give size 4, leaving 6 selectable.
                openAlbum(mPhotoList.size)
            }

        })
    }

    /**
     * Opens the Matisse picker for images only; its paths come back in onActivityResult under
     * ALBUM. Any exception while opening is caught and ignored, and no picker appears.
     */
    private fun openAlbum(size: Int) {
        try {
            Matisse
                .from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .maxSelectable(10 - size)
                .spanCount(4)
                .addFilter(GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.dp_100))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(Glide4Engine())
                .forResult(ALBUM)
        } catch (e: Exception) {
        }
    }

    /**
     * Shows 25 minus the current title length after each change; e.g. typing an 8th character
     * shows 17.
     */
    class MyTextWatcher(private var tvTitleTip: TextView) : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            val tipCount = 25 - s!!.length
            tvTitleTip.text = tipCount.toString()
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Gallery results are used only when data is present; each non-empty path is inserted
        // before the add slot.
        if (ALBUM == requestCode && data != null) {
            val pathList =
                Matisse.obtainPathResult(data)
            pathList.forEach { path ->

                if (!TextUtils.isEmpty(path)) {
                    mPhotoList.add(mPhotoList.size - 1, CostomerImageBean(0, path))
                    mEditPostsImageAdapter.notifyDataSetChanged()
                }
            }
        } else if (requestCode == TAKE_PHOTO_REQUEST) {
            try {
                val op = BitmapFactory.Options()
                // Decodes at a quarter of each side, e.g. 4000×3000 becomes 1000×750, before the
                // result goes with the path to GetPictureUtil.save2Low.
                op.inSampleSize = 4
                val pic = BitmapFactory.decodeFile(tokePhotoFileName, op)
                //保存缩小后的照片
                GetPictureUtil.save2Low(tokePhotoFileName, pic)
                mPhotoList.add(mPhotoList.size - 1, CostomerImageBean(0, tokePhotoFileName))
                mEditPostsImageAdapter.notifyDataSetChanged()
            } catch (e: Exception) {
                // A NullPointerException is reported as a cancelled capture; any other exception
                // is reported as an image that is too large.
                if (e is NullPointerException) {
                    ToastUtils.toastShortShow(this, "拍照已取消")
                } else {
                    ToastUtils.toastShortShow(this, "图片太大了,请重试")
                }
            }
        }
    }

    /**
     * Collects the paths on the main thread, then compresses and uploads on a GlobalScope
     * coroutine so the UI is not blocked.
     */
    private fun compress(upPhotoList: ArrayList<CostomerImageBean>) {
        val listLuban = mutableListOf<String>()
        listLuban.clear()
        upPhotoList.forEach {
            listLuban.add(it.imgUrl)
            LogUtils.d("submitPic", "result:" + it.imgUrl)
        }
        // launch runs on Dispatchers.Default, so submitAll also runs off the main thread; only the
        // failure path posts back through runOnUiThread.
        GlobalScope.launch {
            val result = try {
                compressWithContext(listLuban as ArrayList<String>)
            } catch (e: Exception) {
                e.printStackTrace()
                runOnUiThread { closeDialogLoading() }
                return@launch
            }
            submitAll(result)
        }
    }

    /**
     * Returns the pictures as one comma-separated string in load order; each entry is either the
     * Base64 of a compressed local file or a URL.
     */
    private suspend fun compressWithContext(listLuban: ArrayList<String>): String {
        var imgs = ""
        withContext(Dispatchers.IO) {
            val list = Luban.with(this@EditPostsActivity)
                .filter { path ->
                    !(TextUtils.isEmpty(path) || path != null
                            && (path.toLowerCase().endsWith(".gif") || path.contains("http")))
                }
                .load(listLuban)
                .get()
            // Joins with commas and leaves no trailing comma; e.g. three files give "e1,e2,e3".
            list.forEachIndexed { index, file ->
                if (index != list.size - 1) {
                    if (file.path.contains("http")) {
                        // java.io.File collapses the double slash after http:, so this replace
                        // puts it back for paths of this form.
                        imgs += file.path.replace("http:/pcdd-app", "http://pcdd-app") + ","
                    } else {
                        imgs += imageToBase64(file.path) + ","
                    }
                } else {
                    if (file.path.contains("http")) {
                        imgs += file.path.replace("http:/pcdd-app", "http://pcdd-app")
                    } else {
                        imgs += imageToBase64(file.path)
                    }
                }
            }
        }
        return imgs
    }

    /**
     * Signs the upload with MD5 over the app source, device id, userid, token, millisecond time,
     * trimmed endpoint path and app key, in that order; the same time value goes to the presenter
     * along with the signature.
     */
    private fun submitAll(result: String) {
        val time = System.currentTimeMillis()
        val keyCode =
            ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) +
                    userid + token + time +
                    StringUtils.subStringUrl("/ifs/awardforum/awardforum.ashx") + ProjectConfig.APP_KEY
        val md5KeyCoode = MD5Utils.string2MD5(keyCode)
        // Sends the Base64 list under the uploadimg action; the answer comes back through
        // onGetSubmitPicSuc or onGetSubmitPicFail.
        mFindPagePreSenter!!.submitPic(
            userid, token, time, md5KeyCoode,
            "uploadimg", "awardforum", result
        )
    }

    /**
     * Joins the returned URLs into one comma-separated string, e.g. [u1, u2] becomes "u1,u2", then
     * moves on to the post call; a null data or a null inner list throws here.
     */
    override fun onGetSubmitPicSuc(obj: PostsSubmitBean) {
        var upLoadImgs = ""
        val imgs = obj.data!!.data!!
        imgs.forEachIndexed { i, imgUrl ->
            if (i != imgs.size - 1) {
                upLoadImgs += "$imgUrl,"
            } else {
                upLoadImgs += imgUrl
            }
        }
        submitAns(upLoadImgs)
    }

    /**
     * Upload failure ends the chain; only the loading dialog is dismissed, and the user can submit
     * again.
     */
    override fun onGetSubmitPicFail() {
        closeDialogLoading()
    }

    private fun submitAns(upLoadImgs: String) {
        // A fresh timestamp and signature, built in the same field order as in submitAll.
        val time = System.currentTimeMillis()
        val keyCode =
            ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) +
                    userid + token + time +
                    StringUtils.subStringUrl("/ifs/awardforum/awardforum.ashx") + ProjectConfig.APP_KEY
        val md5KeyCoode = MD5Utils.string2MD5(keyCode)

        // Used only when neither dimension was read, which leaves 170×170 as the default.
        if (imageHeight == 0 && imageWidth == 0) {
            imageHeight = 170
            imageWidth = 170
        }
        var mothod = "create"
        var awardforumid = 0;
        // Editing an existing post sends update with its id; otherwise it sends create with id 0.
        if (type == 2 && innerData != null) {
            mothod = "update";
            awardforumid = innerData!!.id.toInt()
        }
        mFindPagePreSenter!!.submitAns(
            userid, token, time, md5KeyCoode,
            mothod, title, content, upLoadImgs, imageWidth, imageHeight,awardforumid
        )
    }

    /**
     * End of the chain: closes the loading dialog, then confirms the submission; ok closes the
     * screen and, for type 0 only, opens MyPostsActivity.
     */
    override fun onGetSubmitAnsSuc() {
        closeDialogLoading()
        DialogUtils.showExamineState(
            this,
            1,
            "帖子已提交，正在审核中",
            "感谢您的分享，我们会尽快审核~",
            object : DialogUtils.PostEditCall {
                override fun cancel() {
                    //no-op
                }

                override fun ok() {
                    finish()
                    if (type == 0) {
                        MyPostsActivity.launch(this@EditPostsActivity)
                    }
                }
            })
    }

    override fun onGetSubmitAnsFail() {
        closeDialogLoading()
    }

    /**
     * Reads the whole file into a buffer sized by available() and encodes it with Base64.DEFAULT,
     * which wraps the output into lines; an IOException is only printed.
     */
    fun imageToBase64(path: String?): String? {
        var data: ByteArray? = null
        try {
            val iS = FileInputStream(path)
            data = ByteArray(iS.available())
            iS.read(data)
            iS.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return Base64.encodeToString(data, Base64.DEFAULT)
    }

    /**
     * Does nothing if no submit has opened the dialog yet.
     */
    fun closeDialogLoading() {
        if (myDialog != null) {
            myDialog!!.dismiss()
        }
    }

    companion object {
        /**
         * Type 0 entry point: passes the picture list that initView reads when type is 0.
         */
        fun launch(activity: Context, list: ArrayList<CostomerImageBean>, type: Int) {
            val intent = Intent(activity, EditPostsActivity::class.java)
            intent.putExtra("list", list as Serializable)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }

        /**
         * Entry point for editing: passes the post as itemData, which initView reads when type is
         * 2.
         */
        fun launch(activity: Context, itemData: EggCircleBean.DataBean.InnerData, type: Int) {
            val intent = Intent(activity, EditPostsActivity::class.java)
            intent.putExtra("itemData", itemData as Serializable)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }

        /**
         * Carries only the type; with any value other than 0 or 2 the screen opens with just the
         * add slot.
         */
        fun launch(activity: Context, type: Int) {
            val intent = Intent(activity, EditPostsActivity::class.java)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }

    /**
     * The same three permissions that initPermission requests.
     */
    val PERMISSION = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
}
