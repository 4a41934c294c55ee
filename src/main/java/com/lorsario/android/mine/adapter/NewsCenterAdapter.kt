/*
 * Shows message-center entries in a RecyclerView and turns a tap on an entry into navigation. Each
 * bind reads one MsglistBean from the adapter's list. It fills the row's title, HTML-rendered
 * content and two time labels, and uses status and ctype to set what is visible. The same ctype,
 * together with the clickinto string, then picks the screen or web page opened on click, using the
 * activity given to the constructor.
 */
package com.lorsario.android.mine.adapter

import android.app.Activity
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorsario.android.R
import com.lorsario.android.base.BaseFragmentActivity
import com.lorsario.android.fragment.InviteFriendFragment
import com.lorsario.android.mine.data.NewsCenterBean
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.web.BannerH5Activity
import com.lorsario.android.web.ComH5Activity
import com.lorsario.android.web.NoParamsH5Activity

class NewsCenterAdapter(
    activity: Activity,
    private var list: ArrayList<NewsCenterBean.DataBean.MsglistBean>?
) : RecyclerView.Adapter<NewsCenterAdapter.ViewHolder>() {

    /**
     * Kept as a nullable field and used both to inflate rows and as the context for every launch
     * in the click handler.
     */
    private var activity: Activity? = activity

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsCenterAdapter.ViewHolder {
        val view = View.inflate(activity, R.layout.item_news_center, null)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val msgListBean = list!![position]
        // Kotlin's toString on a null String? yields the text "null", so a missing message, itime
        // or title is shown as that word rather than left blank.
        val message = msgListBean.message.toString()
        val status = msgListBean.status
        val time = msgListBean.itime.toString()
        val title = msgListBean.title.toString()
        val ctype = msgListBean.ctype

        holder.itemView.findViewById<TextView>(R.id.tv_title).text = title
        // The message is parsed as HTML, so markup in it is rendered as styled text instead of
        // shown literally.
        holder.itemView.findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(message)
        holder.itemView.findViewById<TextView>(R.id.tv_time).text = time
        holder.itemView.findViewById<TextView>(R.id.tv_time_top).text = time

        // Status 0 shows the iv_news marker and 1 hides it; rows are recycled, so each of these
        // cases sets the visibility explicitly.
        if (status == 0) {
            holder.itemView.findViewById<ImageView>(R.id.iv_news).visibility = View.VISIBLE
        } else if (status == 1) {
            holder.itemView.findViewById<ImageView>(R.id.iv_news).visibility = View.GONE
        }

        // A ctype 1 row drops the bottom area and shows the time above instead; every other ctype
        // shows the bottom area and hides tv_time_top, so exactly one of the two time labels is
        // visible.
        if (ctype == 1) {
            holder.itemView.findViewById<View>(R.id.view_bottom).visibility = View.GONE
            holder.itemView.findViewById<RelativeLayout>(R.id.rl_bottom).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_time_top).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<View>(R.id.view_bottom).visibility = View.VISIBLE
            holder.itemView.findViewById<RelativeLayout>(R.id.rl_bottom).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_time_top).visibility = View.GONE
        }

        // A new listener is set on each bind and captures this position's msgListBean, so a
        // recycled row acts on the entry it currently shows.
        holder.itemView.setOnClickListener {
            val clickType = msgListBean.ctype//点击类型
            val clickinto = msgListBean.clickinto//点击参数
            // A ctype with no branch here, including 1, makes the tap do nothing.
            when (clickType) {
                // Types 2, 3 and 27 pass clickinto to different H5 activities, all with the same
                // 1000 argument.
                2 -> {
                    NoParamsH5Activity.launch(activity, clickinto, 1000)
                }
                3 -> {
                    BannerH5Activity.launch(activity, clickinto, 1000)
                }
                4 -> {
                    AppUtils.openWeb(activity, clickinto)
                }
                5 -> {
                    // Type 5 acts only when clickinto is exactly act_invite; the invite fragment
                    // is stored in the shared ProjectConfig.usefragment before
                    // BaseFragmentActivity is launched.
                    if (clickinto.equals("act_invite")) {
                        ProjectConfig.usefragment = InviteFriendFragment.newInstance()
                        BaseFragmentActivity.launch(activity!!, "邀请有礼")
                    }
                }
                27 -> {
                    ComH5Activity.launch(activity, clickinto, 1000)
                }
                100 -> {
                    // Type 100 leaves the destination to AppUtils.goNextPager, given clickinto.
                    AppUtils.goNextPager(activity, clickinto)
                }
            }
        }

    }

}
