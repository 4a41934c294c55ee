/*
 * Shows one advertised task by ad id, lets the user claim it, answer text items and attach
 * screenshots, then submits everything. onCreate reads the intent extras, builds the presenter and
 * the list adapter, and requests the detail; getDataSuc fills the header, sets the confirm button
 * from adstatus and rebuilds the per-row maps upUrls (row index to comma-joined uploaded picture
 * names) and edtTxt (row index to text answer). A picture travels adapter callback →
 * initPermission → permissionConsumer → camera or album → onActivityResult → compression →
 * updatePic → submitPic → submitPicSuc, which writes the returned name into its slot of upUrls.
 * currentPosition and currentPositionNew are set before a picker opens and read when its result
 * comes back, so only one pick can be in flight at a time. Every request is signed with an MD5 of
 * app source, device id, user id, token, timestamp, endpoint path and app key.
 */
package com.lorsario.android.task

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.iwgang.countdownview.CustomCountDownTimer

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.lorsario.android.R
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.base.MyDialog
import com.lorsario.android.dialog.task.DialogUtils
import com.lorsario.android.login.data.CodeData
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.task.adapter.NewCPAWorkAdapter
import com.lorsario.android.task.data.NewCpaData
import com.lorsario.android.task.data.PicData
import com.lorsario.android.task.mvp.NewCPAContract
import com.lorsario.android.task.mvp.NewCPAPersenter
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.GetPictureUtil
import com.lorsario.android.activity.customer.utils.GifSizeFilter
import com.lorsario.android.activity.customer.utils.Glide4Engine
import com.lorsario.android.utils.ImageUtil
import com.lorsario.android.utils.LoadingDialogUtils
import com.lorsario.android.utils.LogUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.utils.TimerUtils
import com.lorsario.android.utils.ToastUtils
import com.lorsario.android.utils.gilde.GlideRoundTransform
import com.lorsario.android.weight.NoScrollRecyclerView
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.filter.Filter

import io.reactivex.functions.Consumer

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.URLDecoder
import java.util.ArrayList
import java.util.LinkedHashMap

import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Acts as the presenter's view, receiving each request's success or failure, and handles taps on
 * the confirm and refresh buttons.
 */
class NewCPAActivity : BaseActivity(), NewCPAContract.NewCPAView,View.OnClickListener {
    /**
     * Called after a successful claim; the dialog's confirm reloads the detail so the button
     * reflects the new adstatus.
     */
    override fun receiveAwardSuc(`object`: Any?, msg: String?) {
      showReceiveAwardsDialog(msg)

    }

    /**
     * The confirm button's action depends on adstatus: "5" leads to permission setup, "0" claims
     * the task, and any other value submits the collected answers and pictures.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_refresh -> {
                getData(adid)
            }
            R.id.tv_confirm -> {
                // getPressMiss picks enterManager when the usage-stats op is not allowed and
                // enterService otherwise; each branch opens the matching settings screen and runs
                // a 240-second countdown on the button, after which the detail is reloaded.
                if("5"==adstatus){
                    getPressMiss(object : CallBack {
                        override fun enterService() {
                            if (!AppUtils.isNotificationEnabled(this@NewCPAActivity)) {
                                AppUtils.openNotificationHook(this@NewCPAActivity)
                                // Stopping first leaves only one countdown writing into
                                // tv_confirm.
                                stopTime()
                                customCountDownTimer = TimerUtils.setCountDown(240, findViewById<TextView>(R.id.tv_confirm), object : TimerUtils.CallBack {
                                    override fun timeFinish() {
                                        stopTime()
                                        getData(adid)
                                    }
                                })
                            }
                        }

                        override fun enterManager() {
                            if (!AppUtils.isNotificationEnabled(this@NewCPAActivity)) {
                                AppUtils.openNotificationHook(this@NewCPAActivity)
                                stopTime()
                                customCountDownTimer = TimerUtils.setCountDown(240, findViewById<TextView>(R.id.tv_confirm), object : TimerUtils.CallBack {
                                    override fun timeFinish() {
                                        stopTime()
                                        getData(adid)
                                    }
                                })
                            } else if (!AppUtils.isUserPermisson(this@NewCPAActivity)) {
                                AppUtils.openAccessSetting(this@NewCPAActivity)
                                stopTime()
                                customCountDownTimer = TimerUtils.setCountDown(240, findViewById<TextView>(R.id.tv_confirm), object : TimerUtils.CallBack {
                                    override fun timeFinish() {
                                        stopTime()
                                        getData(adid)
                                    }
                                })
                            }
                        }
                    })
                    return
                }
                if("0"==adstatus){
                    receiveAwards()
                   return
                }

                // Text answers are joined in edtTxt's insertion order, which follows row index
                // because getDataSuc fills it in list order. Example: {1:"a", 3:"b"} gives
                // "a@*#b".
                var subValue = ""
                val strs = mutableListOf<String?>()
                LogUtils.d("${edtTxt.size}...Edtext55")
                val temp = edtTxt.keys
                for (i in temp){
                    strs.add(edtTxt[i])
                    LogUtils.d("${edtTxt[i]}...Edtext33${i}")
                }
                for ((index,value) in strs.withIndex()){
                    subValue += if(index != strs.size - 1) {
                        "${value}@*#"
                    }else{
                        value
                    }
                }
                // Each upUrls value is already comma-joined, so rows are separated by "@*#" and
                // slots by commas, e.g. "x.png,,y.png@*#z.png".
                var submitpic:String = ""
                val pics = mutableListOf<String?>()
                val values = upUrls.keys
                for (i in values){
                    pics.add(upUrls[i])
                }
                for ((index,value) in pics.withIndex()){
                    submitpic += if(index != pics.size - 1) {
                        "${value}@*#"
                    }else{
                        value
                    }
                }
                // The button stays disabled until submitAnsSuc or submitAnsFail re-enables it,
                // which blocks repeat submits.
                findViewById<TextView>(R.id.tv_confirm).isEnabled = false
                myDialog = DialogUtils.submitLoadingResult(this, 1)
                // awardlevel is set only by getDataSuc, so this throws if confirm is tapped before
                // the detail has loaded.
                submitAns(adid, subValue, submitpic,apptemplate, awardlevel!!)
            }
        }
    }
    private var adname:String? = null
    var pagename:String? = null
    private var imageUri:Uri? = null
    private val filename:String = ""
    private var userid:Long = 0
    private var token:String? = null
    private var myDialog: MyDialog? = null
    var adid:Long = 0
    /**
     * Declared as NewCPAWorkAdapter, because the two picture callbacks and getDataSuc reach it
     * through that type.
     */
    var newCPAWorkAdapter: NewCPAWorkAdapter?=null
    private var newCPAPersenter: NewCPAPersenter? = null
    private var lists: ArrayList<NewCpaData.DataBean.AwardListBean>? = null
    private var isChange = true
    /**
     * 刚才点击的位置
     */
    var currentPosition = 0
    /**
     * Slot index within a row that holds several pictures; currentPosition above is the row index.
     */
    var currentPositionNew = 0//有多张上传图片，确定第多张
    private var appInstalled: Boolean = false
    /**
     * 模板
     */
    private var apptemplate:Int = 0
    /**
     * Labels for the two picture sources.
     */
    internal val heads = arrayOf("拍照上传", "本地上传")

    /**
     * 私有的文字和图片的集合类
     */
    internal val upUrls : LinkedHashMap<Int,String> = LinkedHashMap()
     /**
      * Row index to text answer, filled only for atype 4, 5, 6, 9 or 10; the same map object is
      * given to the adapter at construction and again after every reload.
      */
     private val edtTxt : LinkedHashMap<Int,String>  = LinkedHashMap()
    /**
     * An intent value of 2 starts the 30-second fast-ad timer in getBundleData; the companion
     * launch methods leave it at 0.
     */
    private var enterType: Int = 0
    /**
     * Absolute path of the camera temp file, set by permissionConsumer and read in
     * onActivityResult.
     */
    internal var tokePhotoFileName: String? = null

    var downurl: String? = null
    var appurlid: Int = 0
    /**
     * 广告的状态
     */
    var adstatus: String? = null
    /**
     * Sent with the submission; it must be loaded before confirm can submit.
     */
    var awardlevel: String? = null
    /**
     * Drives the countdown shown on tv_confirm; mCustomCountDownTimer below is the separate
     * 30-second fast-ad timer.
     */
    private var customCountDownTimer: CustomCountDownTimer? = null
    private var mCustomCountDownTimer: CustomCountDownTimer?= null

    var mtimes = 0
    /**
     * Copy of the ad info's atype; a value of 8 makes onResume reload the detail.
     */
    private var atypeAdinfoBean = 0
    //dialog
    private var loadingDialog: Dialog? = null

    /**
     * Order matters: getBundleData sets adid, initRequestData creates the presenter that getData
     * dereferences with !!, and initRecyclerView creates the adapter and list that getDataSuc
     * fills.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBinding()
        getBundleData()
        initRequestData()
        initRecyclerView()
        setOnClick()
        getData(adid)
        AppUtils.setTextCustomeSize(this,findViewById<TextView>(R.id.tv_money))
    }

    /**
     * dataBinding
     */
    private fun setDataBinding() {
        // The inflated layout is handed to the base class, which shows it with its own title bar
        // hidden.
        val view = View.inflate(this, R.layout.activity_new_cpa, null)
        setTitleVisibility(false,view,"",false)
        setImmer()
    }

    /**
     * 获取上个页面的传值
     */
    private fun getBundleData() {
        // Missing extras fall back to 0 for both adid and enterType.
        val intent = intent
        if(null!=intent){
            adid = intent.getLongExtra(BUNDLE_ADID, 0)
            enterType = intent.getIntExtra(BUNDLE_ENTER_TYPE, 0)


        }
        /*快速广告*/
        if(2 == enterType){
            // Stopping before starting keeps at most one fast-ad timer alive.
            stopCountDown()
            startCountDown()
        }
    }

    /**
     * 设置点击事件
     */
    fun setOnClick() {
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_refresh).setOnClickListener(this)

    }

    /**
     * The adapter shares lists and edtTxt by reference, so edits to them here appear after a
     * notify call.
     */
    private fun initRecyclerView() {
        lists = ArrayList()
        newCPAWorkAdapter = CpaItemAdapter(this, edtTxt, lists!!, this, this, object : NewCPAWorkAdapter.CpaCallBack{
            // oldPosition is the row and newPosition the picture slot in it. An empty slot opens
            // the picker; a filled slot opens a preview with the local path and the server url.
            override fun picAddCallBack(oldPosition: Int, newPosition: Int) {
                if("0"==adstatus){
                    //提示先领取才能去干活
                    showItemTip()
                    return
                }
                val upPic = lists!![oldPosition]
                val string = upPic.fileName
                val url = upPic.checkpicture

                // Both comma lists empty means no picture has been attached anywhere in the row
                // yet.
                if (TextUtils.isEmpty(string) && TextUtils.isEmpty(url)) {
                    initPermission(1, oldPosition, newPosition)
                } else {
                    // Splitting "" yields one empty element, so one list can be short while the
                    // other covers the slot. Example: fileName ",b.jpg", checkpicture "", slot 1 →
                    // photo "b.jpg" → preview; slot 0 → both empty → picker.
                    val photos = string.split(",").toTypedArray()
                    val urls = url.split(",").toTypedArray()
                    // A slot past the end of both lists counts as empty and opens the picker.
                    if((photos.isNotEmpty() && photos.size > newPosition) || (urls.isNotEmpty() && urls.size > newPosition)) {
                        var photo = ""
                        var pic = ""
                        if (photos.isNotEmpty() && photos.size > newPosition) {
                            photo = photos[newPosition]
                        }
                        if (urls.isNotEmpty() && urls.size > newPosition){
                            pic = urls[newPosition]
                        }
                        if (TextUtils.isEmpty(photo) && TextUtils.isEmpty(pic)) {
                            initPermission(1, oldPosition, newPosition)
                        } else {
                            ShowPicActivity.launch(this@NewCPAActivity, photo, pic)
                        }
                    } else {
                        initPermission(1, oldPosition, newPosition)
                    }
                }
            }

            // Blanks slot newPosition in all three comma lists (upUrls, fileName, checkpicture)
            // but keeps every comma, so the other slots keep their positions. Example: "a,b,c"
            // with slot 1 becomes "a,,c".
            override fun picDelCallBack(oldPosition: Int, newPosition: Int) {
                if("0"==adstatus){
                    //提示先领取才能去干活
                    showItemTip()

                }else{
                    //删除之前后台返回的图片地址
                    val urlPicFile = upUrls[oldPosition]
                    // The row must have an upUrls entry, i.e. an atype of 7, 11 or 12, or the !!
                    // throws.
                    val upUrl = urlPicFile!!.split(",").toTypedArray()
                    if(upUrl.isNotEmpty()) {
                        // A slot beyond the list leaves it unchanged, and it is written back as it
                        // was.
                        if (newPosition < upUrl.size) upUrl[newPosition] = ""
                        var url = ""
                        for ((index, value) in upUrl.withIndex()) {
                            url += if (index != upUrl.size - 1) {
                                "$value,"
                            } else {
                                "$value"
                            }
                        }
                        upUrls[oldPosition] = url
                    }else{
                        upUrls[oldPosition] = ""
                    }

                    //删除图片文件路径
                    val upPic = lists!![oldPosition]
                    // Local file paths are cleared so the adapter stops drawing the picked image
                    // for this slot.
                    val string = upPic.fileName
                    val photos = string.split(",").toTypedArray()
                    if(photos.isNotEmpty()) {
                        if (newPosition < photos.size) photos[newPosition] = ""
                        var photo = ""
                        for ((index, value) in photos.withIndex()) {
                            photo += if (index != photos.size - 1) {
                                "$value,"
                            } else {
                                "$value"
                            }

                        }
                        lists!![oldPosition].fileName = photo
                    }else{
                        lists!![oldPosition].fileName = ""
                    }
                    //删除服务器返回的截图路径
                    val upPics = lists!![oldPosition]
                    // Picture names returned by the detail request are cleared as well; otherwise
                    // picAddCallBack would still find the slot filled.
                    val strrr = upPics.checkpicture
                    val photos1 = strrr.split(",").toTypedArray()
                    if(photos1.isNotEmpty()) {
                        if (newPosition < photos1.size) photos1[newPosition] = ""
                        var photo = ""
                        for ((index, value) in photos1.withIndex()) {
                            photo += if (index != photos1.size - 1) {
                                "$value,"
                            } else {
                                "$value"
                            }

                        }
                        lists!![oldPosition].checkpicture = photo
                    }else{
                        lists!![oldPosition].checkpicture = ""
                    }
                    // Redraws only the edited row.
                    newCPAWorkAdapter!!.notifyItemChanged(oldPosition)
                }
            }

        })
        // The list does not scroll on its own, so it scrolls with the page.
        findViewById<NoScrollRecyclerView>(R.id.nsrv).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<NoScrollRecyclerView>(R.id.nsrv).isNestedScrollingEnabled = false
        findViewById<NoScrollRecyclerView>(R.id.nsrv).adapter = newCPAWorkAdapter
    }


    /**
     * 通过rxpermission 检测权限
     */
    internal fun initPermission(flag: Int, index: Int, position: Int) {
        // Only the camera permission is requested, and one combined result reaches the consumer,
        // so the album path also needs camera access. flag 0 selects the camera; any other value
        // selects the album.
        RxPermissions(this).requestEachCombined(*PERMISSION)
                .subscribe(permissionConsumer(this, index, flag, position))
    }

    /**
     * 从相册中打开
     */
    internal fun openAlbum(maxCount: Int) {
        // The picked paths arrive in onActivityResult under REQUEST_CODE_PICK_IMAGE; GIFs larger
        // than 320×320 or 5·K·K bytes are filtered out of the picker.
        try {
            Matisse.from(this@NewCPAActivity)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .maxSelectable(maxCount)
                    .spanCount(4)
                    .addFilter(GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                    .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.dp_100))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(Glide4Engine())
                    .forResult(REQUEST_CODE_PICK_IMAGE)
        } catch (e: Exception) {
        }
    }
    /**
     * *********************************数据请求*****************************************************
     */

    //创建请求
    private fun initRequestData() {
        // Both !! need a logged-in user; userid and token are reused by every signed request
        // below.
        val longinData = BaseApplication.getInstance()!!.getLonginData()!!
        userid = longinData.userid
        token = longinData.token
        newCPAPersenter = NewCPAPersenter(this, this)
    }






    //获取数据
    private fun getData(adId:Long) {
        // The timestamp passed to the presenter is the same value hashed into md5, so the two stay
        // paired for this request.
        var timeStamp = System.currentTimeMillis()
        var md5 = MD5Utils.string2MD5(ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()!!) + userid.toString() + token + timeStamp + StringUtils.subStringUrl(RequestCodeSet.RQ_NEW_CPA_DETAIL) + ProjectConfig.APP_KEY)
        LogUtils.i("....." + md5)
        newCPAPersenter!!.getData(userid, token, timeStamp, md5, adId)
    }

    /**
     * Only the first ADInfo entry is read; a null response or an empty list throws here.
     */
    override fun getDataSuc(`object`: NewCpaData?) {
        findViewById<RelativeLayout>(R.id.rl_contact).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_no_contact).visibility = View.GONE
        val adInfo = `object`!!.getData().getADInfo()
        val adInfoBean = adInfo[0]
        downurl = adInfoBean.getDownurl()
        val img = adInfoBean.getImgurl()
        val periods = adInfoBean.getPeriods()
        val times = adInfoBean.getTimes()
        val displayeggs = adInfoBean.getDisplayeggs()
        adname = adInfoBean.getAdname()
        appurlid = adInfoBean.getAppurlid()
        pagename = adInfoBean.getPagename()
        awardlevel = adInfoBean. getAwardlevel()
        mtimes = adInfoBean.mtimes
        atypeAdinfoBean = adInfoBean.atype
        val retimes = adInfoBean.retimes
        adstatus = adInfoBean.adstatus
        val btnmsg = adInfoBean.btnmsg
        //弹窗
        val hasdialog = adInfoBean.hasdialog
        val dialoglist = `object`.getData().getDialoglist()
        // The personal-info dialog appears only when the list has an entry and hasdialog is 1; its
        // confirm posts the chosen ids.
        if(null != dialoglist && dialoglist.size > 0){
            if(1 == hasdialog) {
                //有弹窗
                DialogUtils.showCpaPersonInfoDialog(this, dialoglist[0], object : DialogUtils.ResultCallBack {
                    override fun confirm(ids: String) {
                        // 提交弹窗列表的信息
                        submitPersonInfo(ids)
                    }
                })
            }
        }
        // Cancels any running button countdown before the new status rewrites the button.
        stopTime()
        when(adstatus){
            "4" ->
            {
                findViewById<TextView>(R.id.tv_confirm).text = ""+btnmsg
                findViewById<TextView>(R.id.tv_confirm).isEnabled = false
                findViewById<TextView>(R.id.tv_confirm).setBackgroundResource(R.drawable.shape_work_unconfirm)
            }
            else -> {
                findViewById<TextView>(R.id.tv_confirm).isEnabled = true
                findViewById<TextView>(R.id.tv_confirm).setBackgroundResource(R.drawable.shape_work_confirm)
                when (adstatus) {
                        "0" ,"2", "3" ->
                            findViewById<TextView>(R.id.tv_confirm).text = "" + btnmsg
                        "1" ->
                            if(retimes>0)
                                // For status "1" with retimes > 0, the button counts down retimes
                                // seconds and then reloads; at 0 or below, the server text is
                                // shown instead.
                                customCountDownTimer = TimerUtils.setCountDown(retimes, findViewById<TextView>(R.id.tv_confirm), object : TimerUtils.CallBack {
                                    override fun timeFinish() {
                                        stopTime()
                                        getData(adid)
                                    }
                                })
                            else findViewById<TextView>(R.id.tv_confirm).text = "" + btnmsg

                        "5" ->
                            findViewById<TextView>(R.id.tv_confirm).text = ""+btnmsg
                        else ->
                            findViewById<TextView>(R.id.tv_confirm).text = ""+btnmsg
                    }
            }
        }

        // pagename!! throws when the detail carries no package name; if that app is installed,
        // operation type 3 is reported.
        appInstalled = AppUtils.isAppInstalled(this,pagename!!)
        if(appInstalled){
            cpaOperation(adid,appurlid,3)
        }
        // The badge is shown only when isfastaward is 1.
        if(1 == adInfoBean.isfastaward){
            findViewById<ImageView>(R.id.iv_wx_tx).visibility = View.VISIBLE
        }else{
            findViewById<ImageView>(R.id.iv_wx_tx).visibility = View.GONE
        }

        apptemplate = adInfoBean.apptemplate
        val list = `object`.getData().getAwardList()
        val introlist = adInfoBean.introlist
        // Both maps are emptied before rebuilding so entries from an earlier load cannot leak into
        // the next submission.
        upUrls.clear()
        edtTxt.clear()
        if(list != null && list.count()>0) {
            for ((index, value) in list.withIndex()) {
                val atype = value.atype
                val checkpicture = value.checkpicture
                val checkinfo = value.checkinfo
                // Picture rows (atype 7, 11, 12) start with their server picture list; text rows
                // (4, 5, 6, 9, 10) start with their saved answer. Rows of any other atype are in
                // neither map.
                if (7 == atype || 11 == atype || 12 == atype) {
                    upUrls.put(index,checkpicture)
                }
                if (4 == atype || 5 == atype || 6 == atype || 9 == atype || 10 == atype){
                    edtTxt.put(index,checkinfo)
                    LogUtils.d("$checkinfo...Edtext22${index}")
                }


                // note sets how many picture slots the row has. fileName gets the same number of
                // empty slots, e.g. note "x,y,z" gives fileName ",,".
                val picPath = value.note
                if(null!=picPath ){

                    val pics = picPath.split(",").toTypedArray()
                    if(pics.isNotEmpty()){
                        // 每个位置先留空，只保留分隔符
                        var pic = ""
                        for (i in pics.indices){
                            pic +=  if (i != pics.size - 1)
                                ","
                            else
                                ""
                        }
                        value.fileName = pic
                    }
                }
            }
            // The rows are replaced only when the list is non-empty; an empty list keeps the old
            // rows while the maps stay cleared.
            lists!!.clear()
            lists!!.addAll(list)
            // The adapter gets the same edtTxt instance that was just refilled.
            newCPAWorkAdapter!!.edtTxt = edtTxt
            newCPAWorkAdapter!!.notifyDataSetChanged()
        }

        getTvTitle().setText(adname)
        val requestOptions = RequestOptions.bitmapTransform(GlideRoundTransform(this, 6)).error(R.mipmap.img_good_default)
        Glide.with(applicationContext).load(img).apply(requestOptions).into(findViewById<ImageView>(R.id.iv_head))
        if(!TextUtils.isEmpty(periods)) {
            findViewById<TextView>(R.id.tv_time).text = periods
            findViewById<TextView>(R.id.tv_time).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.tv_time).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_name).text = adname
        findViewById<TextView>(R.id.tv_des).text = times
        // The description is shown only when times is non-empty and adname has at most 7
        // characters; adname!! throws if the name is null.
        if(!TextUtils.isEmpty(times) && adname!!.length <= 7){
            findViewById<TextView>(R.id.tv_des).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.tv_des).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_money).text = displayeggs

        // Intro lines are rebuilt from scratch on each load, so a reload does not duplicate them.
        if(null != introlist){
            findViewById<LinearLayout>(R.id.ll_des).removeAllViews()
            for ((index, value) in introlist.withIndex()) {
                var content = value
                if (!TextUtils.isEmpty(content)){
                    // Each line is URL-decoded and then rendered as HTML in its own TextView.
                    content = URLDecoder.decode(content)
                }
                val tvContent = TextView(this)
                tvContent.textSize = 12f
                tvContent.setTextColor(this@NewCPAActivity.resources.getColor(R.color.color_new_cpa_list))
                tvContent.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                tvContent.text = Html.fromHtml(content)
                findViewById<LinearLayout>(R.id.ll_des).addView(tvContent)
            }
        }

    }

    /**
     * Switches to the empty layout; the previous content stays hidden but is not cleared.
     */
    override fun getDataFail(msg: String?) {
        findViewById<RelativeLayout>(R.id.rl_contact).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_no_contact).visibility = View.VISIBLE
    }

    /**
     * 提交弹窗信息
     */
    private fun submitPersonInfo(ids:String){
        // Signs the dialog-submit endpoint the same way as getData.
        var timeStamp = System.currentTimeMillis()
        var md5 = MD5Utils.string2MD5(ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()!!) + userid.toString() + token + timeStamp + StringUtils.subStringUrl(RequestCodeSet.RQ_SUBMIT_DIALOG) + ProjectConfig.APP_KEY)
        newCPAPersenter!!.submitDialogInfo(userid, token, timeStamp, md5, ids)
    }
    /**
     * Success and failure both reload, so the page always matches the server afterwards.
     */
    override fun submitDialogInfoSuc(`object`: Any?, msg: String?) {
        // 提交成功，刷新列表
        getData(adid)
    }

    override fun submitDialogInfoFail(msg: String?) {
        // 提交失败，刷新列表
        getData(adid)
    }


    /**
     * 调起插入 动作及用户ID，广告ID 为参数
     *
     */
    fun cpaOperation(adid:Long, appurlid:Int, dotype:Int){
        // This signature also covers adid, dotype and appurlid. dotype 3 is sent when the app is
        // found installed and 4 just before opening it after a status-98 submission.
        var timeStamp = System.currentTimeMillis()
        var md5 = MD5Utils.string2MD5(ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()!!) + userid + adid + dotype + appurlid.toString() + token + timeStamp + StringUtils.subStringUrl(RequestCodeSet.RQ_NEW_CPA_OPERATION) + ProjectConfig.APP_KEY)
        newCPAPersenter!!.cpaOperation(userid, token, timeStamp, md5, adid, appurlid, dotype)
    }

    /**
     * 长按图片识别二维码
     */
    internal fun OnLongClickReaderImage(imageView: ImageView) {
        // The drawing cache is copied with createBitmap before it is turned off, because turning
        // it off releases the cache.
        imageView.isDrawingCacheEnabled = true
        //获得可视的Bitmap;
        val bitmap = Bitmap.createBitmap(imageView.drawingCache)
        //关闭Cache，节省内存
        imageView.isDrawingCacheEnabled = false
        if (bitmap != null) {
            val width = bitmap.width
            val height = bitmap.height
            // One ARGB int per pixel is needed to build the luminance source, e.g. 200×200 gives
            // 40000 ints.
            val pixels = IntArray(width * height)
            //得到像素点集合
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            val source = RGBLuminanceSource(width, height, pixels)
            var binaryBitmap: BinaryBitmap? = BinaryBitmap(HybridBinarizer(source))
            // 解析二维码
            val reader = QRCodeReader()
            var result: Result? = null
            try {
                result = reader.decode(binaryBitmap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A decode exception leaves result null, which shows the failure toast; a decoded text
            // is opened as a web link.
            if (result == null) {
                ToastUtils.toastShortShow(this@NewCPAActivity, "识别失败")
            } else {
                //网页连接 呼出浏览器
                AppUtils.openWeb(this@NewCPAActivity, result.text)
            }
        }
    }


    /**
     * 保存图片
     */
    internal fun saveImg(imageView: ImageView) {
        // Saves the same kind of on-screen snapshot that the QR reader uses; the toast shows right
        // after the save call returns.
        imageView.isDrawingCacheEnabled = true
        //获得可视的Bitmap;
        val bitmap = Bitmap.createBitmap(imageView.drawingCache)
        //关闭Cache，节省内存
        imageView.isDrawingCacheEnabled = false
        ImageUtil.saveImageToGallery(this@NewCPAActivity, bitmap)
        ToastUtils.toastShortShow(this@NewCPAActivity,"保存成功!")
    }

    /**
     * 复制文字
     */
    internal fun copyTxt(txt: String) {
        // Replaces whatever text the clipboard held before.
        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.text = txt
        ToastUtils.toastShortShow(this@NewCPAActivity,"已复制到剪贴板")
    }




    /**
     * Any result other than RESULT_OK resets currentPosition to 0 and leaves currentPositionNew as
     * it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //用户取消选择或者拍摄，则直接返回
        if (resultCode != Activity.RESULT_OK) {
            currentPosition = 0
            return
        }
        if (requestCode == TAKE_PHOTO_REQUEST) {
            //拍照请求
            try {
                //此处对图片进行压缩,否则大图片可能会导致oom
                val ops = BitmapFactory.Options()
                // Decodes at a quarter of each side, 1/16 of the pixels, so a large photo does not
                // run out of memory.
                ops.inSampleSize = 4
                val bm = BitmapFactory.decodeFile(tokePhotoFileName, ops)
                val pic = lists!![currentPosition]
                var strings = pic.fileName
                //截取字符
                var fileName = strings.split(",").toTypedArray()
                // The path goes into its slot only when the slot already exists in fileName.
                // Example: ",," with slot 1 gives ",/p.jpg,".
                if(fileName.size>currentPositionNew)fileName[currentPositionNew] = tokePhotoFileName!!
                var string = ""
                for ((index,value) in fileName.withIndex()) {
                    string += if (index != fileName.size - 1) {
                        "$value,"
                    } else {
                        value
                    }
                }

                pic.fileName = string
                newCPAWorkAdapter!!.notifyItemChanged(currentPosition)
                //压缩图片
                GetPictureUtil.save2Low(tokePhotoFileName, bm)

                updatePic(tokePhotoFileName!!)
            } catch (e:Exception){
                Toast.makeText(this, "图片太大了,请重试", Toast.LENGTH_SHORT).show()
            }

        } else if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            //选择照片请求
            val result = Matisse.obtainPathResult(data)

            // Luban runs asynchronously. Files up to 500 KB are left uncompressed and GIFs are
            // skipped by the predicate; each result is written into the row and slot that are
            // current when it arrives.
            for(url in result){
                var picPath = url
                if(!TextUtils.isEmpty(picPath)) {
                    // 可设置大于小于多大不压
                    Luban.with(this).
                            load(picPath).
                            ignoreBy(500).
                            filter(compressionPredicate()).
                            setCompressListener(object : OnCompressListener {
                                override fun onStart() {
                                }
                                // With several picks, each result lands in the same slot, so the
                                // last one to finish stays.
                                override fun onSuccess(file: File) {
                                    val pic = lists!![currentPosition]
                                    var strings = pic.fileName
                                    //截取字符
                                    var fileName = strings.split(",").toTypedArray()
                                    if(fileName.size>currentPositionNew)fileName[currentPositionNew] = file.path
                                    var string = ""
                                    for ((index,value) in fileName.withIndex()) {
                                        string += if (index != fileName.size - 1) {
                                            "$value,"
                                        } else {
                                            value
                                        }
                                    }
                                    pic.fileName = string
                                    newCPAWorkAdapter!!.notifyItemChanged(currentPosition)
                                    updatePic(file.path)
                                }

                                override fun onError(e: Throwable) {
                                }
                            }).launch()    //启动压缩
                }

            }
        }
    }

    /**
     * atype 8 reloads on every return to the page, and an installed target app is reported again
     * with dotype 3.
     */
    override fun onResume() {
        super.onResume()
        if(8 == atypeAdinfoBean){
            getData(adid)
        }
        if(!TextUtils.isEmpty(pagename) && AppUtils.isAppInstalled(this,pagename!!)) {
            cpaOperation(adid, appurlid,3)
        }
    }

    /**
     * Sends the file as Base64. The row and slot go along with it, so the reply is stored in the
     * slot it was taken for even if currentPosition changes in between.
     */
    private fun updatePic(fileName:String) {
        val picFile = File(fileName)
        val szBase64 = imageToBase64(fileName)
        try {
            LogUtils.i("filesize:"+getFileSize(picFile))
        }catch (e: IOException){
            e.printStackTrace()
        }
        submitPic(szBase64,currentPosition,currentPositionNew)

    }

    /**
     * Returns 0 for a null or missing file; otherwise available() on a fresh stream gives the byte
     * count.
     */
    @Throws(IOException::class)
    fun getFileSize(file: File?): Long {
        val size: Long = 0
        if (file == null) {
            return 0
        }
        return if (file.exists()) FileInputStream(file).use { it.available().toLong() } else size
    }

    /*
     把图片转换为base64字符串
    */
    fun imageToBase64(path: String?):String {
        // Returns "" when the file can't be read; Base64.DEFAULT breaks the output into lines.
        var data:ByteArray? = null;
        var input:InputStream?=null;
        try {
            input = FileInputStream(path);
            data = ByteArray(input.available());
            input.read(data);
            input.close();
        } catch (e:IOException) {
            e.printStackTrace();
        }
        return if (data != null)Base64.encodeToString(data,Base64.DEFAULT) else ""
    }

    /**
     * 弹起dialog
     */
    private fun submitPic(updateValue:String,position:Int,newPosition:Int) {
        // The loading dialog opened here is closed by submitPicSuc or submitPicFail.
        loadingDialog = LoadingDialogUtils.createLoadingDialog(this,"上传中...")
        val timeStamp = System.currentTimeMillis()
        val md5 = MD5Utils.string2MD5(ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()!!) + userid.toString() + token + timeStamp + StringUtils.subStringUrl(RequestCodeSet.RQ_SUBMIT_PIC) + ProjectConfig.APP_KEY)
        newCPAPersenter!!.submitPic(userid, token, timeStamp, md5, updateValue,position,newPosition)
    }
    /**
     * Writes the server file name into slot newPosition of row position.
     */
    override fun submitPicSuc(`object`: PicData?,position:Int,newPosition:Int) {
        LoadingDialogUtils.closeDialog(loadingDialog)
        if(null!=`object`){
            val fileName = `object`.data.fileName
            if(!TextUtils.isEmpty(fileName)) {
                // Short lists are padded with empty slots. Example: upUrls[2] = "a", slot 2 →
                // ["a","",""] → "a,,n.png". A row with no entry gets just the name, and an empty
                // returned name changes nothing.
                val strings = upUrls.get(position)
                if (null != strings ) {
                    val urls = strings.split(",").toMutableList()
                    while (urls.size <= newPosition) urls.add("")
                    if (urls.isNotEmpty()) {
                        urls[newPosition] = fileName
                        var url = ""
                        for ((index, value) in urls.withIndex()) {
                            url += if (index != urls.size - 1) {
                                "$value,"
                            } else {
                                "$value"
                            }
                        }
                        upUrls[position] = url
                    } else {
                        upUrls[position] = fileName
                    }
                }else{
                    upUrls[position] = fileName
                }
            }
        }
    }

    /**
     * The loading dialog closes and the server message is shown; the slot keeps its previous
     * upload.
     */
    override fun submitPicFail(msg: String?) {
        LoadingDialogUtils.closeDialog(loadingDialog)
        ToastUtils.toastShortShow(this, msg.toString())
    }


    /**
     * getPressMiss calls exactly one of these per check.
     */
    interface CallBack {
        fun enterManager()

        fun enterService()
    }

    /**
     * Dismisses the submit dialog when the page leaves the screen.
     */
    override fun onStop() {
        super.onStop()
        if (myDialog != null && myDialog!!.isShowing) {
            myDialog!!.dismiss()
            myDialog = null
        }
    }




    /**
     * 提交接口
     */
    fun submitAns(adid: Long, subValue: String?,submitpic: String?,apptemplate: Int,awardlevel: String) {
        // The signature covers only user, ad, token and timestamp, not the answers themselves.
        var timeStamp = System.currentTimeMillis()
        var md5 = MD5Utils.string2MD5(ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()!!) + userid + adid.toString()+ token + timeStamp + StringUtils.subStringUrl(RequestCodeSet.RQ_NEW_CPA_SUBMIT) + ProjectConfig.APP_KEY)
        LogUtils.i("....." + md5)
        newCPAPersenter!!.submitAns(userid, token, timeStamp, md5, adid,subValue,submitpic,apptemplate,awardlevel)
    }

    /**
     * Safe to call with no timer running; the timer reference is cleared so a later call does
     * nothing.
     */
    private fun stopTime(){
        if(null!=customCountDownTimer){
            customCountDownTimer!!.stop()
            customCountDownTimer = null
        }
    }
    /**
     * The button and dialog are reset and the detail reloaded before the result dialog shows.
     * Status 98 makes its confirm report dotype 4 and open the app named by pagename.
     */
    override fun submitAnsSuc(`object`: CodeData?) {
        val code = `object`!!.status
        val msg = `object`.msg.toString()
        findViewById<TextView>(R.id.tv_confirm).isEnabled = true
        if (myDialog != null && myDialog!!.isShowing) {
            myDialog!!.dismiss()
            myDialog = null
        }
        stopTime()
        getData(adid)
        // The dialog is shown only when this app is in the foreground.
        if (AppUtils.isForeground(this)) {
            DialogUtils.SubmitResult(this, msg, "知道了", object : DialogUtils.FollowCallback {
                override fun confirm() {
                    if (code == 98) {
                        cpaOperation(adid, appurlid, 4)
                        AppUtils.openApp(this@NewCPAActivity, pagename)
                    }
                }

            })
        }
    }
    /**
     * Cleans up the same way as success; the result dialog is kept in myDialog so onStop and
     * onDestroy can dismiss it.
     */
    override fun submitAnsFail(msg: String?) {
        findViewById<TextView>(R.id.tv_confirm).isEnabled = true
        if (myDialog != null && myDialog!!.isShowing) {
            myDialog!!.dismiss()
            myDialog = null
        }
        stopTime()
        getData(adid)
        if (AppUtils.isForeground(this)) {
            myDialog = DialogUtils.SubmitResult(this, msg, "知道了",  submitAnsFailCallback())
        }
    }

    /**
     * This is the only launch method that passes enterType, so it is the only way to start the
     * fast-ad timer.
     */
    fun launch(activity: Activity, adid:Long,enterType:Int){
        val intent = Intent(activity,NewCPAActivity::class.java)
        intent.putExtra(BUNDLE_ADID,adid)
        intent.putExtra(BUNDLE_ENTER_TYPE,enterType)
        activity.startActivity(intent)
    }


    /**
     * Intent keys and request codes shared by launchers and result handling.
     */
    companion object {
        private var BUNDLE_ADID = "adid"
        private var BUNDLE_ENTER_TYPE = "enter_type"
        /**
         * Not private because the top-level permissionConsumer passes it to the camera helper.
         */
        var TAKE_PHOTO_REQUEST = 1111
        private var REQUEST_CODE_PICK_IMAGE = 1122

        /**
         * 任务的上传图片的权限
         */
        val PERMISSION = arrayOf(Manifest.permission.CAMERA)

        /**
         * NEW_TASK lets this launch start a new task for the activity.
         */
        fun launch(activity: Activity, adid:Long){
            val intent = Intent(activity,NewCPAActivity::class.java)
            intent.putExtra(BUNDLE_ADID,adid)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }

        /**
         * activity!! throws when a detached fragment passes a null activity.
         */
        fun launch(activity: FragmentActivity?, adid:Long){
            val intent = Intent(activity,NewCPAActivity::class.java)
            intent.putExtra(BUNDLE_ADID,adid)
            activity!!.startActivity(intent)
        }
    }

    /**
     * Stops both timers so neither fires after the page is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopCountDown()
        stopTime()
        if (myDialog != null && myDialog!!.isShowing) {
            myDialog!!.dismiss()
            myDialog = null
        }
    }

    /**
     * Back stops the fast-ad timer before finishing, so leaving early sends no fast award;
     * returning true consumes the key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                stopCountDown()
                finish()
                true
            }

            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * 开始计时
     */
    fun startCountDown() {

        //计时器
        mCustomCountDownTimer =  object : CustomCountDownTimer(30000, 1000){

            override fun onTick(millisUntilFinished: Long) {
                LogUtils.d("CustomCountDownTimer","onTick" + millisUntilFinished / 1000)
            }

            // Runs 30 s after start (30000 ms, ticking every 1000 ms) and requests the fast-ad
            // award.
            override fun onFinish() {
                LogUtils.d("CustomCountDownTimer","onFinish")
                //快速广告奖励
                setFastAdAward()


            }

        }
        mCustomCountDownTimer!!.start()
    }
    /**
     * 停止计时器
     */
    private fun stopCountDown(){
        // Clears the reference so a second stop does nothing.
        if(null!=mCustomCountDownTimer){
            mCustomCountDownTimer!!.stop()
            mCustomCountDownTimer = null
            LogUtils.d("CustomCountDownTimer","计时器" + ":我要关闭了")
        }
    }
    /**
     * 快速广告奖励
     */
    private fun setFastAdAward(){
        // Uses the adid read from the intent; the timer can fire before the detail has loaded.
        var timeStamp = System.currentTimeMillis()
        var md5 = MD5Utils.string2MD5(ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()!!) + userid.toString() + token + timeStamp + StringUtils.subStringUrl(RequestCodeSet.RQ_SETFAST_AD_AWARD) + ProjectConfig.APP_KEY)
        newCPAPersenter!!.setFastAdAward(userid, token, timeStamp, md5, adid)
    }
    /**
     * 判断压后是否开启权限，引导
     * @param callBack
     */
    fun getPressMiss(callBack: CallBack) {
        // Below KitKat, or when the check throws, mode counts as allowed, so enterService runs.
        var flag = false
        var appOpsManager: AppOpsManager = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        var mode = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), getPackageName())
            } catch (e: Exception) {
                mode = AppOpsManager.MODE_ALLOWED
            }
        }
        flag = mode == AppOpsManager.MODE_ALLOWED
        LogUtils.i(flag.toString() + ".....")
        // A mode other than allowed, such as ignored or errored, leads to enterManager.
        if (!flag) {
            callBack.enterManager()
        }else{
            callBack.enterService()
        }
    }

    /**
     * 领取奖励，压任务
     *
     */
    fun receiveAwards() {
        // Claims the task; the presenter reports back through receiveAwardSuc.
        var timeStamp = System.currentTimeMillis()
        var md5 = MD5Utils.string2MD5(ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()!!) + userid.toString() + token + timeStamp + StringUtils.subStringUrl(RequestCodeSet.RQ_CHANGE_STATUE) + ProjectConfig.APP_KEY)
        newCPAPersenter!!.receiveAward(userid, token, timeStamp, md5, adid)
    }

    /**
     * 领取奖励成功提示
     * @param content
     */
    fun showReceiveAwardsDialog(content: String?){
        // Shown only when the app is in the foreground; confirm reloads the detail.
        if (AppUtils.isForeground(this)) {
            DialogUtils.receiveAwardsDialog(this, content, object : DialogUtils.FollowCallback {
                override fun confirm() {

                    //刷新
                    getData(adid)

                }
            })
        }
    }

    /**
     * Shown when a picture slot is tapped before claiming; its button claims the task directly.
     */
    fun showItemTip(){
        if (AppUtils.isForeground(this)) {
            DialogUtils.SubmitResult(this, "请先领取任务", "领取任务", object : DialogUtils.FollowCallback {
                override fun confirm() {

                    //领取奖励
                    receiveAwards()

                }
            })
        }
    }



}

/**
 * Nothing happens on denial. On grant, statue 0 opens the camera and any other value the album.
 */
private fun permissionConsumer(activity: NewCPAActivity, oldPosition: Int, statue: Int, newPosition: Int): Consumer<Permission> {
    return object : Consumer<Permission> {
        @Throws(Exception::class)
        override fun accept(permission: Permission) {
            if (permission.granted) {
                //拍照
                if (statue == 0) {
                    // The row and slot are stored together with the temp path once the camera
                    // helper creates the file, ready for onActivityResult.
                    GetPictureUtil.getPicFromTakePhoto(activity, NewCPAActivity.TAKE_PHOTO_REQUEST) { tempFile ->
                        //设置保存拍照返回数据地址
                        activity.tokePhotoFileName = tempFile.absolutePath
                        activity.currentPosition = oldPosition
                        activity.currentPositionNew = newPosition
                    }
                } else {
                    //从相册选择
                    activity.openAlbum(1)
                    // Set after the album is launched but before its result can arrive, because
                    // the result comes back asynchronously.
                    activity.currentPosition = oldPosition
                    activity.currentPositionNew = newPosition
                }
            }
        }
    }

}

/**
 * Tells Luban to skip empty paths and paths ending in .gif, in any letter case.
 */
private fun compressionPredicate(): CompressionPredicate {
    return object : CompressionPredicate {
        override fun apply(path: String): Boolean {
            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"))
        }
    }

}

/**
 * Dialog callback whose confirm does nothing, used after a failed submission.
 */
private fun submitAnsFailCallback(): DialogUtils.FollowCallback {
    return object : DialogUtils.FollowCallback {
        override fun confirm() {

        }
    }
}
