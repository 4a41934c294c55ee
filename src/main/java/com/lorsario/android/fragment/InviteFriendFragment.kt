/*
 * Shows the invite-friend screen and shares an invite link or poster. On lazy load it reads the
 * logged-in user id and token, signs a request and asks the presenter for invite params. A
 * successful reply fills the share fields, shows the content view and starts a background image
 * download that is merged with a QR code of shareUrl into localBitmap. A failed reply shows the
 * error view instead. The invite icon opens a popup whose share buttons hand the server-given
 * share type to shareInviteFriend, which sends an image, a web link or plain text. The popup
 * buttons only act after onGetInviteDataSuc has filled these fields.
 */
package com.lorsario.android.fragment

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.zxing.WriterException
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.lorsario.android.R
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.base.LazyLoadFragment
import com.lorsario.android.invitefriend.utils.DialogUtils
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.retrofit.RequestCodeSet
import com.lorsario.android.service.DownLoadImageService
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.ImageUtil
import com.lorsario.android.utils.LogUtils
import com.lorsario.android.utils.MD5Utils
import com.lorsario.android.utils.RQCodeUtils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.utils.ToastUtils
import com.lorsario.android.web.data.InviteParamsBean
import com.lorsario.android.web.mvp.InviteFriendContract
import com.lorsario.android.web.mvp.InviteFriendPerSenter
import java.io.File

/**
 * Compared against the first init param's type in onDownLoad to choose how the QR code is placed
 * on the downloaded image; any other value leaves localBitmap unchanged.
 */
private const val IMAGE_SWITCH_TYPE_ONE = 1
private const val IMAGE_SWITCH_TYPE_TWO = 2
private const val IMAGE_SWITCH_TYPE_THREE = 3

/**
 * 去邀请好友
 *
 */
class InviteFriendFragment : LazyLoadFragment(), View.OnClickListener,
  InviteFriendContract.InviteFriendView {
  companion object {
    /**
     * The empty Bundle only makes arguments non-null; no values are passed in.
     */
    fun newInstance(): InviteFriendFragment {
      val fragment = InviteFriendFragment()
      val args = Bundle()
      fragment.arguments = args
      return fragment
    }
  }

  /**
   * Set from the login data in getParams; both go into every invite request and its MD5 key.
   */
  private var userid: Long = 0
  private var token: String? = null
  private var inviteFriendPerSenter: InviteFriendPerSenter? = null


  /**
   * Composite poster used by image-mode sharing. The download callbacks write it, or
   * shareInviteFriend builds it lazily. Once it is non-null it is reused and never rebuilt.
   */
  private var localBitmap: Bitmap? = null
  /**
   * Empty until onGetInviteDataSuc copies the first init param into these fields with toString.
   */
  private var shareTitle = ""
  private var shareDes = ""
  private var shareUrl = ""
  private var imgUrl = ""
  private var shareTxt: String? = null
  private var qrHeadImage: String? = null
  private var qrNickname: String? = null
  private var qrId: String? = null
  /**
   * Share modes held as text. When a field is empty its popup button does nothing. Otherwise toInt
   * turns it into the mode 1, 2 or 3 for shareInviteFriend.
   */
  private var wxCircleShareType = ""
  private var wxShareType = ""
  private var qqShareType = ""
  override fun setContentView(): Int = R.layout.activity_new_invite_friend

  /**
   * getParams must run first, because getData and the refresh button need the presenter, userid
   * and token it sets.
   */
  override fun lazyLoad() {
    getParams()
    setClick()
    getData()
  }

  private fun getParams() {
    // Both !! need a logged-in user; without login data this throws before the presenter exists.
    val longinData = BaseApplication.instance!!.longinData!!
    userid = longinData.userid
    token = longinData.token
    // 初始化请求对象
    inviteFriendPerSenter = InviteFriendPerSenter(this, activity)
  }

  private fun setClick() {
    view!!.findViewById<ImageView>(R.id.iv_invite_click).setOnClickListener(this)
    // Refresh reruns getData, which is the retry path after the error view is shown.
    view!!.findViewById<TextView>(R.id.tv_refresh)
      .setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
          getData()
        }
      })
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.iv_invite_click -> {
        showPopup()
      }
    }
  }

  private fun getData() {
    val timestamp = System.currentTimeMillis()
    // The key is the MD5 of APP_FROM, device id, userid, token, timestamp, the part of
    // RQ_INVITE_PARAMS returned by subStringUrl, and APP_KEY, joined in that order. For example,
    // userid 42, token "t" and timestamp 5 put "42t5" in the middle. Reordering the parts changes
    // the hash.
    val key =
      MD5Utils.string2MD5(
        ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.instance!!) + userid + token + timestamp + StringUtils.subStringUrl(
          RequestCodeSet.RQ_INVITE_PARAMS
        ) + ProjectConfig.APP_KEY
      )
    // The same timestamp used in the hash is sent with the request, so both sides hash the same
    // values.
    inviteFriendPerSenter!!.getInviteData(userid, token, timestamp, key)
  }

  override fun onGetInviteDataSuc(obj: InviteParamsBean) {
    val data = obj.data
    // Content is shown only when data is non-null and status is 0. If the list is empty, the
    // content still shows but no fields are stored and no download starts.
    if (data != null && obj.status == 0) {
      view!!.findViewById<RelativeLayout>(R.id.ll_contact).visibility = View.VISIBLE
      view!!.findViewById<View>(R.id.view_error).visibility = View.GONE
      data.getInitParams()?.let {
        if (it.size > 0) {
          shareTitle = it[0].shareTitle.toString()
          shareDes = it[0].shareDes.toString()
          shareUrl = it[0].shareUrl.toString()
          imgUrl = it[0].imgUrl.toString()
          shareTxt = it[0].shareTxt.toString()
          qrHeadImage = it[0].qrHeadImage.toString()
          qrNickname = it[0].qrNickname.toString()
          qrId = it[0].qrId.toString()
          wxCircleShareType = it[0].wxCircleShareType.toString()
          wxShareType = it[0].wxShareType.toString()
          qqShareType = it[0].qqShareType.toString()
          // Only element 0 is used; a null downImgUrl throws here.
          val downImgUrl = it[0].downImgUrl!!
          // This runs after shareUrl is assigned, so the QR code in the poster encodes the new
          // link.
          onDownLoad(downImgUrl, shareUrl, it[0].type)
        }
      }
    } else {
      view!!.findViewById<RelativeLayout>(R.id.ll_contact).visibility = View.GONE
      view!!.findViewById<View>(R.id.view_error).visibility = View.VISIBLE
    }
  }

  override fun onGetInviteDataFail() {
    view!!.findViewById<RelativeLayout>(R.id.ll_contact).visibility = View.GONE
    view!!.findViewById<View>(R.id.view_error).visibility = View.VISIBLE
  }

  /**
   * 分享弹窗
   */
  fun showPopup() {
    // The popup fills the screen and is focusable and outside-touchable; view_top acts as the
    // tap-to-close area.
    val contentView = layoutInflater.inflate(R.layout.popup_bottom_share, null)
    val window = PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT,
      WindowManager.LayoutParams.MATCH_PARENT)
    window.setBackgroundDrawable(ColorDrawable(-0x50000000))
    window.animationStyle = R.style.popup_window_anim
    window.isFocusable = true
    window.isOutsideTouchable = true
    contentView.findViewById<View>(R.id.ll_wx)
      .setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
          // platformType 2 selects SHARE_MEDIA.WEIXIN in shareInviteFriend. wxShareType is only
          // non-empty after a load, and the same load sets shareTxt.
          if (!TextUtils.isEmpty(wxShareType)) {
            window.dismiss()
            shareInviteFriend(wxShareType.toInt(), 2, shareTitle, shareDes, shareUrl,
              imgUrl, shareTxt!!)
          }

        }
      })
    contentView.findViewById<View>(R.id.ll_wx_cicle)
      .setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
          if (!TextUtils.isEmpty(wxCircleShareType)) {
            window.dismiss()
            // platformType 1 selects SHARE_MEDIA.WEIXIN_CIRCLE.
            shareInviteFriend(wxCircleShareType.toInt(), 1, shareTitle, shareDes, shareUrl,
              imgUrl, shareTxt!!)
          }
        }
      })
    // This button does not open a share; it copies shareUrl to the clipboard and shows a toast.
    contentView.findViewById<View>(R.id.ll_qq).setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        window.dismiss()
        val clipboard =
          activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.text = shareUrl
        ToastUtils.toastShortShow(activity, "已复制到剪贴板")

      }
    })
    contentView.findViewById<View>(R.id.ll_qr).setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        window.dismiss()
        // qrId is null until data loads, so before that the QR button only closes the popup.
        qrId?.let { showRqCode(shareUrl, qrHeadImage, qrNickname, it) }
      }
    })
    contentView.findViewById<View>(R.id.view_top).setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        window.dismiss()
      }
    })

    // Turning clipping off lets the full-screen popup extend past the normal window bounds.
    window.isClippingEnabled = false
    window.showAtLocation(view!!.findViewById<LinearLayout>(R.id.ll_invite_parent), Gravity.CENTER, -1, -1)
  }

  /**
   * 显示分享二维码
   *
   * @param inviteUrl 二维码中包含的内容
   */
  fun showRqCode(inviteUrl: String?, headImage: String?, nickname: String?, nowUserid: String) {
    // An empty URL, or a WriterException that leaves bitmap null, makes this return silently with
    // no dialog.
    if (TextUtils.isEmpty(inviteUrl)) {
      return
    }
    val logo = BitmapFactory.decodeResource(this.resources, R.drawable.ic_launcher)
    var bitmap: Bitmap? = null
    try {
      bitmap = RQCodeUtils.createCode(inviteUrl, logo)
    } catch (e: WriterException) {
      e.printStackTrace()
    }

    if (bitmap == null) {
      return
    }
    val finalBitmap = bitmap
    // The dialog is posted with runOnUiThread, so callers on other threads can use this method.
    // The caption is "邀请ID " followed by nowUserid.
    activity!!.runOnUiThread { DialogUtils.showRQCodeDialog(activity, headImage, nickname, "邀请ID $nowUserid", finalBitmap) }


  }

  /**
   * 分享邀请好友到第三方平台
   */
  private fun shareInviteFriend(
    shareType: Int,
    platformType: Int,
    shareTitle: String,
    shareDes: String,
    shareUrl: String,
    imgUrl: String,
    shareTxt: String
  ) {
    val platform = SHARE_MEDIA.QQ
    // Mode 1 shares localBitmap as an image with shareDes as text, mode 2 shares a web card and
    // mode 3 shares shareTxt alone. Other modes do nothing. platformType 1, 2 and 3 map to
    // WEIXIN_CIRCLE, WEIXIN and QQ.
    if (shareType == 1) {
      // If no poster exists yet, this builds the same fallback as onDownLoadFailed. If building
      // throws, the exception is only logged and sharing continues with whatever localBitmap
      // holds.
      if (localBitmap == null) {
        try {
          val logo = BitmapFactory.decodeResource(resources, R.drawable.ic_launcher)
          var bitmap = RQCodeUtils.createCode(shareUrl, logo)

          bitmap = ImageUtil.getRoundedCornerBitmap(bitmap, 40f)
          val op = BitmapFactory.Options()
          // false means real pixels are decoded, not just the bounds.
          op.inJustDecodeBounds = false
          // 设置图片可以被回收，创建Bitmap用于存储Pixel的内存空间在系统内存不足时可以被回收
          op.inPurgeable = true
          op.inInputShareable = true
          // 设置图片的缩放倍数
          op.inSampleSize = 1
          //设置位图编码以降低内存量。
          op.inPreferredConfig = Bitmap.Config.RGB_565
          val img = BitmapFactory.decodeResource(resources, R.mipmap.img_share_friends_six, op)
          localBitmap = ImageUtil.drawBitmapToBottomTwo(activity, img, bitmap, 180)
        } catch (e: Exception) {
          LogUtils.d("shareInviteFriend", e.toString())
        }
      }

      val image = UMImage(activity, localBitmap)
      when (platformType) {
        1 -> ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withText(shareDes)
          .withMedia(image).setCallback(shareListener).share()
        2 -> ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withText(shareDes)
          .withMedia(image).setCallback(shareListener).share()
        3 -> ShareAction(activity).setPlatform(SHARE_MEDIA.QQ).withText(shareDes)
          .withMedia(image).setCallback(shareListener).share()
      }
    } else if (shareType == 2) {
      // The web card takes its title, description and link from the arguments; its thumbnail is
      // loaded from imgUrl.
      val web = UMWeb(shareUrl)
      val thumb = UMImage(activity, imgUrl)
      web.setTitle(shareTitle)
      web.setThumb(thumb)
      web.setDescription(shareDes)
      when (platformType) {
        1 -> ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
          .setCallback(shareListener).share()
        2 -> ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
          .setCallback(shareListener).share()
        3 -> ShareAction(activity).setPlatform(SHARE_MEDIA.QQ).withMedia(web)
          .setCallback(shareListener).share()
      }
    } else if (shareType == 3) {
      when (platformType) {
        1 -> ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withText(shareTxt)
          .setCallback(shareListener).share()
        2 -> ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withText(shareTxt)
          .setCallback(shareListener).share()
        3 -> ShareAction(activity).setPlatform(SHARE_MEDIA.QQ).withText(shareTxt)
          .setCallback(shareListener).share()
      }
    }

  }

  /**
   * 分享的统一回调
   *
   */
  private val shareListener = object : UMShareListener {
    override fun onResult(platform: SHARE_MEDIA) {

    }

    override fun onCancel(platform: SHARE_MEDIA) {

    }

    override fun onError(platform: SHARE_MEDIA, t: Throwable) {
      val message = t.message
      LogUtils.i(message!!)
      val isWeixinCircle = platform == SHARE_MEDIA.WEIXIN_CIRCLE
      val isWeixin = platform == SHARE_MEDIA.WEIXIN
      val isQq = platform == SHARE_MEDIA.QQ
      val isQzone = platform == SHARE_MEDIA.QZONE
      if (isWeixinCircle) {
        ToastUtils.toastShortShow(activity, "分享失败，请确认安装微信!")
      } else if (isWeixin) {
        ToastUtils.toastShortShow(activity, "分享失败，请确认安装微信!")
      } else if (isQq) {
        ToastUtils.toastShortShow(activity, "分享失败，请确认安装QQ!")
      } else if (isQzone) {
        ToastUtils.toastShortShow(activity, "分享失败，请确认安装QQ!")
      }
    }

    override fun onStart(platform: SHARE_MEDIA) {

    }
  }

  /**
   * 网络图片下载封装
   *
   * @param url
   */
  private fun onDownLoad(url: String, qrCodeUrl: String, type: Int) {
    // The service runs on a new Thread. Whichever callback fires sets localBitmap, with the QR
    // code of qrCodeUrl rounded by 40f. Type ONE uses drawBitmapToBottomTwo(180), TWO uses
    // drawBitmapToLeftBottom(30, 95) and THREE uses drawBitmapToBottomThree(330).
    val imageDownLoadService =
      DownLoadImageService(activity, url, object : DownLoadImageService.ImageDownLoadCallBack {
        // Only the Bitmap overload is used; a File result is ignored.
        override fun onDownLoadSuccess(file: File) {

        }

        override fun onDownLoadSuccess(bitmap: Bitmap) {
          //通过网络的方式获取 直接下载成功
          try {
            when (type) {
              IMAGE_SWITCH_TYPE_ONE -> {
                val logoOne = BitmapFactory.decodeResource(resources, R.drawable.ic_launcher)
                var qrCode = RQCodeUtils.createCode(qrCodeUrl, logoOne)
                qrCode = ImageUtil.getRoundedCornerBitmap(qrCode, 40f)
                localBitmap = ImageUtil.drawBitmapToBottomTwo(activity, bitmap, qrCode, 180)
                LogUtils.i(".......success.............." + qrCode.width + "--" + qrCode.height)


              }
              IMAGE_SWITCH_TYPE_TWO -> {
                val logoTwo = BitmapFactory.decodeResource(resources, R.drawable.ic_launcher)
                var qrCode = RQCodeUtils.createCode(qrCodeUrl, logoTwo)
                qrCode = ImageUtil.getRoundedCornerBitmap(qrCode, 40f)
                localBitmap = ImageUtil.drawBitmapToLeftBottom(activity, bitmap, qrCode, 30, 95)


              }
              IMAGE_SWITCH_TYPE_THREE -> {
                val logoThree = BitmapFactory.decodeResource(resources, R.drawable.ic_launcher)
                var qrCode = RQCodeUtils.createCode(qrCodeUrl, logoThree)
                qrCode = ImageUtil.getRoundedCornerBitmap(qrCode, 40f)
                localBitmap = ImageUtil.drawBitmapToBottomThree(activity, bitmap, qrCode, 330)


              }
            }
          } catch (e: Exception) {

          }

        }

        // Builds the same bundled-image poster as shareInviteFriend, so image sharing still has a
        // picture when the download fails.
        override fun onDownLoadFailed() {
          //下载失败
          LogUtils.i(".......failure..............")
          try {
            val logo = BitmapFactory.decodeResource(resources, R.drawable.ic_launcher)
            var qrCode = RQCodeUtils.createCode(qrCodeUrl, logo)
            qrCode = ImageUtil.getRoundedCornerBitmap(qrCode, 40f)
            val op = BitmapFactory.Options()
            op.inJustDecodeBounds = false
            // 设置图片可以被回收，创建Bitmap用于存储Pixel的内存空间在系统内存不足时可以被回收
            op.inPurgeable = true
            op.inInputShareable = true
            // 设置图片的缩放倍数
            op.inSampleSize = 1
            //设置位图编码以降低内存量。
            op.inPreferredConfig = Bitmap.Config.RGB_565
            val img = BitmapFactory.decodeResource(resources, R.mipmap.img_share_friends_six, op)
            localBitmap = ImageUtil.drawBitmapToBottomTwo(activity, img, qrCode, 180)

          } catch (e: Exception) {

          }
        }

      })
    val thread = Thread(imageDownLoadService)
    thread.start()

  }

  /**
   * 结果回调  分享时必须加上 否则无法接收结果
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Forwards every request code unfiltered.
    UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)

  }

  override fun onDestroyView() {
    super.onDestroyView()
    //清除缓存
    val file = File(Environment.getExternalStorageDirectory().absolutePath + File.separator + "wlwq" + File.separator + "image")
    deleteFile(file)
  }

  /**
   * 递归删除文件夹
   */
  private fun deleteFile(file: File) {
    // A missing path returns at once. For a directory it recurses into every child; listFiles
    // returning null means nothing is visited. Only plain files are removed, and the directories
    // themselves are kept.
    if (!file.exists()) return
    if (file.isDirectory) {
      val files = file.listFiles()

      files?.forEach {
        deleteFile(it)
      }
    } else if (file.exists()) {
      file.delete()
    }
  }


}
