/*
 * Shows hot-game entries as fixed-width tiles in a RecyclerView. Each bind sizes the tile frame to
 * a third of the screen width minus a margin, loads the square icon and, when present, a
 * background image through GlideUtils, then sets the game name and a player-count caption.
 * activity must be non-null by the time items are bound, because each bind dereferences it with
 * !!.
 */
package com.lorsario.android.fragment.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.lorsario.android.R
import com.lorsario.android.fragment.data.HomeBaseData
import com.lorsario.android.utils.GlideUtils
import com.lorsario.android.utils.ScreenUtils

open class HotGameAdapter constructor(var activity: FragmentActivity?, var list: MutableList<HomeBaseData.DataBean.HotgamesBean>) :
    RecyclerView.Adapter<HotGameAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(View.inflate(activity, R.layout.item_home_hot_game, null))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var width = ScreenUtils.getWidth(activity!!)
        // The 50dp is taken off once for the whole row, not once per tile. For example, on a
        // 1080px-wide screen where dip2px(50) returns 150, each tile is (1080 - 150) / 3 = 310px
        // wide.
        var itemwidth = (width- ScreenUtils.dip2px(50,activity!!))/3
        // The cast requires that fl_parent's parent in item_home_hot_game is a RelativeLayout. Any
        // other parent type throws ClassCastException.
        var rlp = holder.itemView.findViewById<FrameLayout>(R.id.fl_parent).layoutParams as RelativeLayout.LayoutParams
        rlp.width = itemwidth
        holder.itemView.findViewById<FrameLayout>(R.id.fl_parent).layoutParams = rlp
        var bean = list[position]
        //前景
        var image_url = bean.game_icon_url_square!!
        GlideUtils.loadUrl(image_url, holder.itemView.findViewById<ImageView>(R.id.iv_game_head), 0, 0, 0, 0)
        //背景
        if (!TextUtils.isEmpty(bean.bgimg)) {
            var back_url = bean.bgimg!!
                GlideUtils.loadUrl(back_url, holder.itemView.findViewById<ImageView>(R.id.iv_back), 0, 0, 0, 0)
        }
        holder.itemView.findViewById<TextView>(R.id.tv_game_name).text = bean.game_name
        // Appends the fixed suffix to playnum; a playnum of 120 yields "120人在玩".
        holder.itemView.findViewById<TextView>(R.id.tv_persion_num).text = "${bean.playnum}人在玩"
    }

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview)

}
