/*
 * Collects stateless helpers on a companion, marked @JvmStatic so Java code calls them as static
 * methods. They read device identifiers with layered fallbacks, check installed packages, and open
 * screens, apps, browser pages and system settings through Intents. The navigation helpers resolve
 * a class name relative to com.lorsario.android and add FLAG_ACTIVITY_NEW_TASK when the context is
 * not an Activity. Two tracking helpers share postClick, which signs a map with the signed-in
 * user's id, token and a millisecond time, then posts it with OkHttpClientManager. The companion
 * holds no fields; startQQConversation may write ProjectConfig.COMM_QQ.
 */
package com.lorsario.android.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.widget.TextView
import android.widget.Toast
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.dialog.task.DialogUtils
import com.lorsario.android.retrofit.ProjectConfig
import org.json.JSONObject
import android.app.AppOpsManager
import android.content.ClipboardManager
import android.content.pm.PackageManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import androidx.core.app.NotificationManagerCompat
import com.lorsario.android.okhttp.OkHttp3Callback
import com.lorsario.android.okhttp.OkHttpClientManager
import okhttp3.Response

class AppUtils {
    companion object {
        /**
         * Activity是否在前台
         * @param activity
         * @return
         */
        @JvmStatic
        fun isForeground(activity: Activity?): Boolean {
            if (activity == null) return false

            val className = activity.javaClass.name
            if (TextUtils.isEmpty(className)) {
                return false
            }
            // Compares the top activity of the most recent running task with this activity's class
            // name. A finishing activity counts as not in front, even when it is on top.
            val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // get the info from the currently running task
            val taskList = am.getRunningTasks(1)
            if (taskList != null && taskList.size > 0) {
                val ComponentInfo = taskList[0].topActivity
                // The !! throws if the task reports no top activity.
                return if (className == ComponentInfo!!.className && !activity.isFinishing) {
                    true
                } else false
            }
            return false
        }

        @JvmStatic
        fun getSimType(context: Context): String {
            val tManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simInfo = tManager.simOperator
            // Maps "46000", "46002" and "46007" to "1", "46001" to "2" and "46003" to "3". Any
            // other operator code, including an empty one, falls through to "0".
            if (simInfo != null) {
                if (simInfo == "46000"//中国移动
                    || simInfo == "46002"//这个好像是TD的中国移动
                    || simInfo == "46007"
                ) {
                    return "1"
                } else if (simInfo == "46001")//这个是中国联通
                {
                    return "2"
                } else if (simInfo == "46003")//这个是中国电信
                {
                    return "3"
                }
            }
            return "0"
        }

        @JvmStatic
        fun getImsID(context: Context): String {
            return try {
                val mContext = context
                val TelephonyMgr = mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // Tries each source in turn until one gives non-empty text: subscriberId,
                // simOperator, then three reflective lookups. Whatever a reflective step throws
                // only resets imsi to null, so the next source is tried.
                var imsi: String? = TelephonyMgr.subscriberId
                if (imsi == null || "" == imsi) {
                    imsi = TelephonyMgr.simOperator
                }
                val c = arrayOf<Class<*>>()
                if (imsi == null || "" == imsi) {
                    try {
                        val method = TelephonyMgr.javaClass.getDeclaredMethod("getSubscriberIdGemini", *c)
                        method.isAccessible = true
                        imsi = method.invoke(TelephonyMgr, 1) as String
                    } catch (e: Exception) {
                        imsi = null
                    }
                }
                if (imsi == null || "" == imsi) {
                    try {
                        // Asks PhoneFactory for the service name for "phone" with index 1, then
                        // fetches that system service and reads its subscriberId.
                        val ServiceManager = Class.forName("com.android.internal.telephony.PhoneFactory")
                        val getService =
                            ServiceManager.getMethod("getServiceName", String::class.java, Integer.TYPE)
                        val oRILService = getService.invoke(ServiceManager, "phone", 1)
                        val mTelephonyMgr = context.getSystemService(oRILService as String) as TelephonyManager
                        imsi = mTelephonyMgr.subscriberId
                    } catch (e: Exception) {
                        imsi = null
                    }
                }
                if (imsi == null || "" == imsi) {
                    try {
                        val method = TelephonyMgr.javaClass.getDeclaredMethod("getSimSerialNumber", *c)
                        method.isAccessible = true
                        imsi = method.invoke(TelephonyMgr, 1) as String
                    } catch (e: Exception) {
                        imsi = null
                    }
                }
                // When every source is empty, or an exception escapes the outer try, the result is
                // "000000".
                val mImsi = if (imsi == null || "" == imsi) {
                    "000000"
                } else {
                    imsi
                }
                mImsi
            } catch (e: Exception) {
                "000000"
            }

        }

        @JvmStatic
        fun getDeviceId(context: Context): String {
            val telephonymanager = context.getSystemService(
                Context.TELEPHONY_SERVICE
            ) as TelephonyManager
            // Sources are tried in this order: the telephony deviceId on Android 9 (P) and below,
            // then getOAID, then Settings.Secure.ANDROID_ID, then "". Each runs only if the
            // previous left the value empty. For example, on Android 10 with no OAID known,
            // ANDROID_ID is returned.
            var deviceId: String? = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                //28以上不从这里获取deviceId
                telephonymanager.getDeviceId()
            } else {
                ""
            }

            if (TextUtils.isEmpty(deviceId)) {
                deviceId = getOAID();
            }

            if (TextUtils.isEmpty(deviceId)) {
                deviceId = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            }

            if (deviceId == null) {
                deviceId = "";
            }

            LogUtils.d("BaseApplication", "设备号:" + deviceId)

            return deviceId
        }

        @JvmStatic
        fun getOAID(): String {

            // BaseApplication.oaid wins. The SPUtil "oaid" entry is read only when that is empty,
            // and "" is returned when both are empty, so the result is never null.
            var oaid = BaseApplication.oaid
            if (TextUtils.isEmpty(oaid)) {
                //从本地获取
                oaid = SPUtil.getString("oaid")
            }

            return if (TextUtils.isEmpty(oaid)) {
                ""
            } else oaid

        }

        @JvmStatic
        fun getWidth(context: Context):Int{
            // Reads widthPixels from the resources' current display metrics; getHeigth reads
            // heightPixels the same way.
            val resources = context.resources
            val dm = resources.displayMetrics
           return dm.widthPixels
        }

        @JvmStatic
        fun getHeigth(context: Context):Int{
            val resources = context.resources
            val dm = resources.displayMetrics
            return dm.heightPixels
        }

        @JvmStatic
        fun getMacAddress(context: Context): String {
            // Always returns "", whatever context is passed.
            return ""
        }

        /**
         * 是否是小米
         * @return
         */
        @JvmStatic
        public fun isXiaoMi():Boolean{
            // The manufacturer is lowercased before the comparison, so differences in letter case
            // do not matter.
            return Build.MANUFACTURER.toLowerCase() =="xiaomi"
        }


        @JvmStatic
        public fun startQQConversation( activity: Activity) {
         // When ProjectConfig.COMM_QQ is empty, a fixed default is written into it, so later calls
         // and any other reader see that number too.
         var   comm_qq:String=""
            if (TextUtils.isEmpty(ProjectConfig.COMM_QQ)){
                ProjectConfig.COMM_QQ = "800000000"
                comm_qq=ProjectConfig.COMM_QQ
            }else{
                comm_qq=ProjectConfig.COMM_QQ

            }
            // The number goes into a mqqwpa chat URI with chat_type=crm, whereas the overload
            // below uses chat_type=wpa.
            val url =
                "mqqwpa://im/chat?chat_type=crm&uin=" + comm_qq + "&version=1&src_type=web&web_src=http:://wpa.b.qq.com"
            val isQQInstalled = isAppInstalled(activity, "com.tencent.mobileqq")
            if (isQQInstalled) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                activity.startActivity(intent)
            } else {
                ToastUtils.toastShortShow(activity, "请检查QQ是否可用!")
            }
        }

        /**
         * Opens a QQ chat with the given number, if QQ is installed.
         */
        @JvmStatic
        fun startQQConversation(activity: Activity, qq: String?) {
            // qq is placed into the URI as given, so a null becomes the text "null".
            val url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1"
            if (isAppInstalled(activity, "com.tencent.mobileqq")) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } else {
                ToastUtils.toastShortShow(activity, "请检查QQ是否可用!")
            }
        }

        /**
         *
         * 依据手机系统判断App是否安装
         *
         */
        @JvmStatic
        fun isAppInstalled(context: Context, packagename:String):Boolean {
            // Fetches every installed package and copies all the names before the lookup, so the
            // cost grows with the number of installed apps. checkHasInstalledApp instead asks for
            // the one package directly.
            val packageManager = context.packageManager
            val pinfo = packageManager.getInstalledPackages(0)
            val pName = ArrayList<String>()
            if (pinfo != null) {
                for (i in 0 until pinfo.size) {
                    pName.add(pinfo[i].packageName)
                }
            }
            return pName.contains(packagename)
        }

        @JvmStatic
        fun dp2Px(context: Context, dpVal: Float): Int {
            // Adding 0.5 before truncating rounds positive values to the nearest pixel. For
            // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so the result is 28.
            val scale = context.resources.displayMetrics.density
            return (dpVal * scale + 0.5f).toInt()
        }

        /**
         * 打开一个浏览器
         */
        @JvmStatic
        fun openWeb(activity: Context?, url: String?) {
            if (activity == null) return
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)

            // resolveActivity checks that some activity handles the URI before the chooser is
            // shown; if none does, only the toast appears.
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(Intent.createChooser(intent, "请选择浏览器"))
            } else {
                ToastUtils.toastShortShow(activity, "链接异常!")
            }
        }

        /**
         * A web screen's link to another host than the one it was opened on (home) opens in the
         * browser, so only the screen's own pages reach its bridge. True when it did.
         */
        @JvmStatic
        fun openOtherHost(activity: Context?, url: String?, home: String?): Boolean {
            // When isSameHost reports the same host, this returns false and opens nothing.
            if (StringUtils.isSameHost(url, home)) return false
            openWeb(activity, url)
            return true
        }
        /**
         * 打开一个App
         */
        @JvmStatic
        fun openApp(activity: Context, packagename:String?) {
            try {
                val packageManager = activity.packageManager
                // A null packagename throws at the !!, and like any other failure to start here,
                // it ends in the toast.
                val it = packageManager.getLaunchIntentForPackage(packagename!!)
                activity.startActivity(it)
            } catch (e: Exception) {
                Toast.makeText(activity, "没有安装", Toast.LENGTH_SHORT).show()
            }

        }

        @JvmStatic
        fun setTextCustomeSize(activity: Context?, vararg textViews: TextView?) {
        if (activity == null) return
        // The font is loaded from the assets on every call. Null entries among textViews are
        // skipped.
        val typeface = Typeface.createFromAsset(activity.assets, "fonts/DINPRO-MEDIUM.OTF")
            // 设置当前字体

            for (textView in textViews) {
                textView?.setTypeface(typeface)
            }

        }

        @JvmStatic
        fun goNextPager(activity: Activity?,jsonString:String?){
            if (activity == null) return
            try {
                // Every key except "classname" becomes a string extra. For example,
                // {"classname":"a.B","id":5} starts com.lorsario.android.a.B with extra id="5". Bad
                // JSON or an unknown class is only logged.
                val jSONObject = JSONObject(jsonString)
                val intent = Intent()
                val keys = jSONObject.keys()
               // Values are read with getString, so numbers and booleans arrive as strings.
               var className:String=""
                while (keys.hasNext()){
                    val next:String = keys.next()
                    if (next.equals("classname")){
                        className+=jSONObject.getString(next)
                     }else{
                        intent.putExtra(next,jSONObject.getString(next))

                    }
                }

                // If the JSON has no "classname" key, className stays "" and the lookup of
                // "com.lorsario.android." fails, which the catch only logs.
                var aClass = Class.forName("com.lorsario.android.${className}")
                intent.setClass(activity,aClass)
                activity.startActivity(intent)

            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        /**
         * 打开应用卸载页 ACTION_DELETE
         */
        @JvmStatic
        fun enterAppSetting(activity:Activity,pageName:String?) {
            // pageName is the package part of the package: URI, so it must be a package name, not
            // a label.
            val uri = Uri.fromParts("package", pageName, null)
            activity.startActivity(Intent(Intent.ACTION_DELETE, uri))
        }

        @JvmStatic
        fun showTip(activity: Activity?,dialog:String){
           // The dialog shows only when dialog is exactly "1", the SPUtil flag "android_10" is
           // false or absent, and the device runs below Android 10 (Q).
           if ("1".equals(dialog) && !SPUtil.getBoolean("android_10", false)){
                if (Build.VERSION.SDK_INT<Build.VERSION_CODES.Q){
                    DialogUtils.showAndroid10Dialog(activity)
                }
            }
        }


        /**
         * Records a tap on the item with tracking number point (Click_AppClick). Sent only for a
         * signed-in user; the reply is ignored.
         */
        @JvmStatic
        fun buryingPoit(context: Context?, point: Int) {
            val params = HashMap<String, String>()
            // point is sent as decimal text under burypoint; postClick adds the signing keys.
            params["burypoint"] = point.toString()
            postClick(context, "/IFS/AppClick/Click_AppClick.ashx", params)
        }

        /**
         * Records a tap on an entry of the money lists (Click_AdListClick): its list type, sub-type
         * and position. Sent only for a signed-in user; the reply is ignored.
         */
        @JvmStatic
        fun buryingMoneyPoit(context: Context?, type: String?, stype: String?, position: String?) {
            val params = HashMap<String, String>()
            // Null arguments are sent as "", unlike the "" + x form, which would send "null".
            params["type"] = type ?: ""
            params["stype"] = stype ?: ""
            params["position"] = position ?: ""
            postClick(context, "/IFS/AppClick/Click_AdListClick.ashx", params)
        }

        private fun postClick(context: Context?, path: String, params: HashMap<String, String>) {
            // With no context, or no signed-in user in BaseApplication, the method returns without
            // sending anything.
            val c = context ?: return
            val loginData = BaseApplication.getInstance()!!.longinData ?: return
            // unix is the current time in milliseconds. The same value goes into the map and into
            // the keycode hash, together with userid, token and path, so each signature is tied to
            // this endpoint and moment.
            val unix = System.currentTimeMillis()
            params["userid"] = loginData.userid.toString()
            params["token"] = loginData.token.toString()
            params["unix"] = unix.toString()
            params["keycode"] = MD5Utils.getString2MD5(loginData.userid, loginData.token, unix, path)
            // Both callbacks are empty, so neither a success nor an error is reported to anyone.
            OkHttpClientManager.getInstance(c)!!.doPostNet(path, params, object : OkHttp3Callback<Any>() {
                override fun onSuccess(response: Response?, t: Any?, msg: String?) {
                }

                override fun onError(errorMsg: String?) {
                }
            })
        }

        /**
         * Opens the screen named by click, a class name under com.lorsario.android (e.g.
         * "vip.VipCenterActivity"). A name that is no class is only logged.
         */
        @JvmStatic
        fun goAllPager(context: Context?, click: String?) {
            // pagerIntent returns null for a null context, an empty click or an unknown class.
            // Otherwise context was non-null, so the !! does not throw.
            val intent = pagerIntent(context, click) ?: return
            context!!.startActivity(intent)
        }

        /**
         * Like goAllPager, started for a result with request code 1000, on which the opening
         * screen reloads.
         */
        @JvmStatic
        fun goAllPagerForResult(activity: Activity?, click: String?) {
            val intent = pagerIntent(activity, click) ?: return
            // Uses the same lookup as goAllPager, but the screen is started with request code 1000
            // so the caller's onActivityResult receives it.
            activity!!.startActivityForResult(intent, 1000)
        }

        private fun pagerIntent(context: Context?, click: String?): Intent? {
            if (context == null || TextUtils.isEmpty(click)) {
                return null
            }
            return try {
                // click is trimmed first, so " vip.VipCenterActivity " still resolves to
                // com.lorsario.android.vip.VipCenterActivity.
                val intent = Intent(context, Class.forName("com.lorsario.android." + click!!.trim()))
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // context that is not an Activity.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Opens the system's network settings.
         */
        @JvmStatic
        fun goSetting(context: Context?) {
            val c = context ?: return
            val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            if (c !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // A device with no screen for the wireless settings action only logs the failure.
            try {
                c.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Closes the soft keyboard opened for view.
         */
        @JvmStatic
        fun closeKeyboard(context: Context?, view: View?) {
            if (context == null || view == null) {
                return
            }
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flag 0 asks for the keyboard to be hidden without conditions.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * The text on the clipboard, or "".
         */
        @JvmStatic
        fun getClip(context: Context?): String {
            // A null context, or a missing clipboard service, yields "".
            val cm = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager? ?: return ""
            val clip = cm.primaryClip
            if (clip == null || clip.itemCount == 0) {
                return ""
            }
            // Only the first item is read. coerceToText turns URI or intent items into text as
            // well as plain text.
            return clip.getItemAt(0).coerceToText(context).toString()
        }

        /**
         * The browser's user agent on this device.
         */
        @JvmStatic
        fun getWebUseragent(context: Context?): String {
            return try {
                // If the WebView default cannot be read, the JVM's http.agent property is used,
                // and "" when that is unset too.
                WebSettings.getDefaultUserAgent(context)
            } catch (e: Exception) {
                System.getProperty("http.agent") ?: ""
            }
        }

        /**
         * The IMEI of SIM slot slotIndex, or "" where the system doesn't give it (no permission,
         * Android 10 and later).
         */
        @JvmStatic
        fun getIMEI(context: Context?, slotIndex: Int): String {
            return try {
                val tm = context!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // From Android 8 (O), the IMEI of the given slot is read. On older versions
                // deviceId is used and slotIndex is ignored. A null context or any thrown
                // exception gives "".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tm.getImei(slotIndex) ?: ""
                } else {
                    tm.deviceId ?: ""
                }
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Whether the app with package name packagename is installed.
         */
        @JvmStatic
        fun checkHasInstalledApp(context: Context?, packagename: String?): Boolean {
            if (context == null || TextUtils.isEmpty(packagename)) {
                return false
            }
            return try {
                // Only NameNotFoundException is caught; any other exception from the package
                // manager propagates.
                context.packageManager.getPackageInfo(packagename!!, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        /**
         * Whether the user lets this app show notifications.
         */
        @JvmStatic
        fun isNotificationEnabled(context: Context): Boolean {
            // Reports the app-wide notification switch, not the state of individual channels.
            return NotificationManagerCompat.from(context).areNotificationsEnabled()
        }

        /**
         * Opens this app's notification settings.
         */
        @JvmStatic
        fun openNotificationHook(activity: Activity) {
            val intent = Intent()
            // From Android 8 (O), this opens the app's notification page, named by
            // EXTRA_APP_PACKAGE. Older versions get the app details page for its package URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            } else {
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", activity.packageName, null)
            }
            activity.startActivity(intent)
        }

        /**
         * Whether the user granted this app usage access (to see which app is in front).
         */
        @JvmStatic
        fun isUserPermisson(context: Context): Boolean {
            return try {
                val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                // Only MODE_ALLOWED counts as granted. MODE_DEFAULT, any other mode, or a thrown
                // exception gives false.
                appOps.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), context.packageName
                ) == AppOpsManager.MODE_ALLOWED
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Opens the usage access settings.
         */
        @JvmStatic
        fun openAccessSetting(activity: Activity) {
            // Opens the general list; the user must find this app there and grant access, and no
            // result is returned.
            activity.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
        }

    }


}
