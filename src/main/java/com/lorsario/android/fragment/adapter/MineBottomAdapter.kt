/*
 * Shows a fixed five-row account menu whose rows are built in init, and reads only the first
 * element of userList to fill row details and choose each row's click action. Bind and click logic
 * branch on the adapter position. Each position therefore matches the order of the add calls in
 * init, and reordering those calls changes which action a row triggers. Taps open other activities
 * or DialogUtils dialogs. The logout row ends the session through BaseApplication and then blanks
 * the stored credentials.
 */
package com.lorsario.android.fragment.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.lorsario.android.R
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.dialog.mine.DialogUtils
import com.lorsario.android.fragment.data.MineBaseBean
import com.lorsario.android.fragment.data.MineMiddleBean
import com.lorsario.android.login.RegisterActivity
import com.lorsario.android.login.activity.BindWechatActivtiy
import com.lorsario.android.mycenter.activity.BindingSuccActivity
import com.lorsario.android.mine.IdentityAuthenticationActivity
import com.lorsario.android.mine.MobileBindingActivity
import com.lorsario.android.mine.MobileBindingSuccessActivity
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.utils.ToastUtils
import com.lorsario.android.web.NoParamsH5Activity

/**
 * userList may hold several entries, but only index 0 is ever read. When it is empty, rows show
 * only their icon and name and get no click listener.
 */
class MineBottomAdapter constructor(var activity: FragmentActivity?, var userList: ArrayList<MineBaseBean.DataBean.UserinfoBean>) : RecyclerView.Adapter<MineBottomAdapter.ViewHolder>() {

    var list = ArrayList<MineMiddleBean>()
    /**
     * Clearing first leaves exactly five rows, at positions 0 to 4.
     */
    init {
        list.clear()
        list!!.add(MineMiddleBean(R.mipmap.img_mine_wechat,"微信绑定",""))
        list!!.add(MineMiddleBean(R.mipmap.img_mine_phone,"手机绑定",""))
        list!!.add(MineMiddleBean(R.mipmap.img_mine_register,"身份认证",""))
        list!!.add(MineMiddleBean(R.mipmap.img_mine_privacy,"用户协议与隐私政策",""))
        list!!.add(MineMiddleBean(R.mipmap.img_mine_logout,"退出登录",""))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(View.inflate(activity, R.layout.item_mine_bottom, null))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var bean = list[position]
        holder.itemView.findViewById<ImageView>(R.id.iv_img).setImageResource(bean.imgsrc)
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = bean.name
        // The detail text on the right is filled only for position 0 (chatname) and position 1
        // (mobileno). Positions 2 to 4 leave tv_contact unchanged.
        if (userList!!.size>0){
            val data = userList[0]
            when (position) {
                0 -> {
                    if (!TextUtils.isEmpty(data.chatname)){
                        holder.itemView.findViewById<TextView>(R.id.tv_contact).text = data.chatname
                    }
                }
                1 -> {
                    // An 11-character number keeps its first three and last four characters. For
                    // example, "12345678901" becomes "123****8901".
                    if (!TextUtils.isEmpty(data.mobileno) && data.mobileno!!.length == 11) {
                        val phone = data.mobileno!!.substring(0, 3) + "****" + data.mobileno!!.substring(
                            7,
                            data.mobileno!!.length
                        )
                        holder.itemView.findViewById<TextView>(R.id.tv_contact).text = phone
                    } else {
                        // Numbers of any other length, including empty ones, are shown as stored
                        // without masking.
                        holder.itemView.findViewById<TextView>(R.id.tv_contact).text = data.mobileno
                    }
                }
            }
            //微信状态0未绑定，1已绑定
            //手机状态0未绑定，1已绑定

            //position = 0 是微信绑定
            holder.itemView.setOnClickListener {
                when (position) {
                    0 -> {
                        // Any chatstatus other than 0 opens BindingSuccActivity with the stored
                        // chatname and mobileno.
                        if (data.chatstatus == 0) {
                            BindWechatActivtiy.launch(activity!!)
                        } else {
                            BindingSuccActivity.launch(activity!!, data.chatname,data.mobileno,2000)

                        }
                    }
                    //手机绑定
                    1 -> {
                        // A visitortype of 0 leads to the mobile-binding screens. Any other
                        // visitortype goes to RegisterActivity. A mobilestatus other than 0 or 1
                        // makes the tap do nothing.
                        if (data.visitortype == 0){
                            if (data.mobilestatus == 0) {
                                MobileBindingActivity.launch(activity!!,0,"")
                            } else if (1 == data.mobilestatus) {
                                MobileBindingSuccessActivity.launch(activity!!,data.mobileno)
                            }
                        }else{
                            RegisterActivity.launch(activity!!)
                        }
                    }
                    //身份认证
                    2 -> {
                        // Only isvalid == 2 counts as done. Every other value reopens
                        // IdentityAuthenticationActivity.
                        if (data.isvalid == 2) {
                            ToastUtils.toastShortShow(activity!!, "已经完成身份认证！")
                        } else {
                            IdentityAuthenticationActivity.launch(activity!!, 1, 2000)
                        }
                    }
                    3 -> {
                        // The page URL is BASE_URL with PRIVACY appended by plain string
                        // concatenation.
                        NoParamsH5Activity.launch(activity!!,ProjectConfig.BASE_URL+ProjectConfig.PRIVACY,1000)
                    }
                    //退出登录
                    4 -> {
                        // A visitortype of 0 goes straight to the RealQuit confirmation. Other
                        // visitor types first see the BindPhone dialog, whose quit button leads to
                        // the same confirmation.
                        if (data.visitortype == 0){
                            // The message wraps data.money in a font tag, so the dialog must
                            // render HTML for the color to appear.
                            var userinfo =  "您已经赚了<font color='#ff5d51'>${data.money}</font>元，加油赚更多吧!"
                            DialogUtils.RealQuit(activity!!,userinfo,object : DialogUtils.CallBack{
                                // Order of steps: end the session, finish every tracked activity,
                                // then blank pwd, userid and token and assign the object back to
                                // longinData.
                                override fun quit() {
                                    BaseApplication.getInstance()!!.loginOut()
                                    BaseApplication.getInstance()!!.activityManager!!.finishAllActivity()
                                    // The !! throws if longinData is null.
                                    var userInfo = BaseApplication.getInstance()!!.longinData!!
                                    if (userInfo != null) {
                                        userInfo.pwd = ""
                                        userInfo.userid = 0
                                        userInfo.token = ""
                                        BaseApplication.getInstance()!!.longinData = userInfo
                                    }
                                }

                                // Choosing enter in this dialog runs no code here.
                                override fun enter() {

                                }

                            })
                        }else{
                            // In BindPhone, quit continues to the logout confirmation and enter
                            // opens RegisterActivity.
                            DialogUtils.BindPhone(activity!!,object :DialogUtils.CallBack{
                                override fun quit() {
                                    var userinfo =  "您已经赚了<font color='#ff5d51'>${data.money}</font>元，加油赚更多吧!"
                                    DialogUtils.RealQuit(activity!!,userinfo,object : DialogUtils.CallBack{
                                        // These steps repeat the direct logout path, in the same
                                        // order, for non-zero visitor types.
                                        override fun quit() {
                                            BaseApplication.getInstance()!!.loginOut()
                                            BaseApplication.getInstance()!!.activityManager!!.finishAllActivity()
                                            var userInfo = BaseApplication.getInstance()!!.longinData!!
                                            userInfo.pwd = ""
                                            userInfo.userid = 0
                                            userInfo.token = ""
                                            BaseApplication.getInstance()!!.longinData = userInfo
                                        }

                                        override fun enter() {

                                        }

                                    })
                                }

                                override fun enter() {
                                    RegisterActivity.launch(activity!!)
                                }

                            })
                        }
                    }
                }
            }
        }
    }

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview)

}
