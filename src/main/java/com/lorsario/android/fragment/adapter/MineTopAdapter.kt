/*
 * Fills the top grid of the Mine page with four fixed icon-and-label entries, built in init when
 * the adapter is constructed. The passed user info list only drives an unread-count badge on the
 * fourth entry. The adapter stores the caller's ArrayList reference, so the caller refreshes the
 * badge by changing that list and notifying the adapter.
 */
package com.lorsario.android.fragment.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.lorsario.android.R
import com.lorsario.android.fragment.data.MineBaseBean
import com.lorsario.android.fragment.data.MineMiddleBean
import com.lorsario.android.retrofit.ProjectConfig

import java.util.ArrayList

/**
 * 功能：我的页面的头部_适配器
 */
open class MineTopAdapter : RecyclerView.Adapter<MineTopAdapter.ViewHolder> {

    var activity: FragmentActivity? = null
    var userList = ArrayList<MineBaseBean.DataBean.UserinfoBean>()
    /**
     * Property initializers and the init block run before this body. So list is already filled,
     * and userList holds a fresh empty list until this body replaces it with the caller's
     * reference.
     */
    constructor(activity: FragmentActivity?, userList: ArrayList<MineBaseBean.DataBean.UserinfoBean>) {
        this.activity = activity
        this.userList = userList
    }

    var list = ArrayList<MineMiddleBean>()

    init {

        list.clear()
        list.add(MineMiddleBean(R.mipmap.img_mine_coin, "金币明细"))
        list.add(MineMiddleBean(R.mipmap.img_mine_business_card, "我的名片"))
        // Only the third entry's label depends on the channel, and both branches use the same
        // icon. The item count and the badge position stay the same either way.
        if (ProjectConfig.CHANNEL_ID == 16) {
            list.add(MineMiddleBean(R.mipmap.img_mine_task, "我的任务"))
        } else {
            list.add(MineMiddleBean(R.mipmap.img_mine_task, "提现记录")) //其他包就是提现记录
        }
        list.add(MineMiddleBean(R.mipmap.img_mine_news, "我的消息"))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int): ViewHolder {
        val view: View = View.inflate(activity, R.layout.item_mine_top, null)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataBean = list[position]
        val imgsrc: Int = dataBean.imgsrc
        val name: String? = dataBean.name
        holder.itemView.findViewById<ImageView>(R.id.iv_img).setImageResource(imgsrc)
        holder.itemView.findViewById<TextView>(R.id.tv_name).setText(name)
        // Position 3 is the fourth entry added in init. Only the first user record is read, and an
        // empty userList leaves the badge view as the layout or a recycled row left it.
        if (userList != null && userList.size > 0 && position == 3) {
            val userinfoBean = userList[0]
            val infocnt = userinfoBean.infocnt
            if (infocnt > 0) {
                holder.itemView.findViewById<TextView>(R.id.tv_news).visibility = View.VISIBLE
                // The count shown is capped, so infocnt 150 displays 99 and infocnt 7 displays 7.
                holder.itemView.findViewById<TextView>(R.id.tv_news).setText((if (infocnt > 99) 99 else infocnt).toString() + "")
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_news).visibility = View.INVISIBLE
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
