/*
 * Lays out task cards at half the usable screen width, loading each card's image and title from
 * its TaskListBean, and routes a tap by the bean's btype. Types 1, 2 and 5 open screens directly.
 * Every other type goes to the optional OnItemClick listener registered through setOnItemClick.
 */
package com.lorsario.android.fragment.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.base.BaseFragmentActivity
import com.lorsario.android.fragment.InviteFriendFragment
import com.lorsario.android.fragment.data.HomeBaseData
import com.lorsario.android.retrofit.ProjectConfig
import com.lorsario.android.utils.GlideUtils
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.web.BannerH5Activity
import com.lorsario.android.web.NoParamsH5Activity

class HomeTopAdapter(var activity: FragmentActivity?, var list: ArrayList<HomeBaseData.DataBean.TaskListBean>) : RecyclerView.Adapter<HomeTopAdapter.ViewHolder>() {
    private var onItemClick: OnItemClick? = null

    interface OnItemClick {
        fun onItem(type: Int, onlink: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val secondLevelView: View = View.inflate(activity, R.layout.item_home_top, null)
        return ViewHolder(secondLevelView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Two items share the screen width minus 42dp of spacing
        var width = activity?.let { ScreenUtils.getWidth(it) }
        // Example: if getWidth returns 1080 and dip2px(42) returns 126, itemWidth is (1080 - 126)
        // / 2 = 477; integer division drops an odd pixel. A null activity makes the !! throw.
        var itemWidth =(width!!- ScreenUtils.dip2px(42, activity!!))/2
        // ll_parent's parent in item_home_top must be a RelativeLayout, or this cast throws
        // ClassCastException.
        var params = holder.itemView.findViewById<LinearLayout>(R.id.ll_parent).layoutParams as RelativeLayout.LayoutParams
        params.width = itemWidth
        holder.itemView.findViewById<LinearLayout>(R.id.ll_parent).layoutParams = params

        val listBean = list[position]
        holder.itemView.findViewById<TextView>(R.id.tv_des).setText(listBean.title)

        val imgurl: String = listBean.imgurl!!

        GlideUtils.loadUrl(imgurl, holder.itemView.findViewById<ImageView>(R.id.iv_bg), 0, 0, 0, 0)


        holder.itemView.setOnClickListener {
            when (listBean.btype) {
                5 ->
                    if (listBean.onlink == "act_invite") {
                        // The fragment is stored in the shared ProjectConfig.usefragment before
                        // launch is called, so it is already set when BaseFragmentActivity starts.
                        // A btype of 5 with any other onlink does nothing.
                        ProjectConfig.usefragment = InviteFriendFragment.newInstance()
                        BaseFragmentActivity.launch(activity as Activity,"邀请有礼")

                    }
                2 -> BannerH5Activity.launch(activity as Activity?, listBean.onlink, 1000)
                1 -> NoParamsH5Activity.launch(activity as Activity?, listBean.onlink, 1000)
                else -> {
                    // With no listener registered the tap is ignored. Otherwise btype and onlink
                    // must be non-null, since a null btype also lands in this branch and the !!
                    // would throw.
                    if (onItemClick != null) {
                        onItemClick!!.onItem(listBean.btype!!, listBean.onlink!!)
                    }
                }
            }

        }
    }
    fun setOnItemClick(onItemClick: OnItemClick) {
        this.onItemClick = onItemClick
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

}
