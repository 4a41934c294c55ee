/*
 * Shows an invite ranking list from the fourth entry onward, because the first three entries are
 * skipped by offsetting positions. Each bind restyles the card with a 6dp-rounded translucent
 * white background and a round avatar frame with a 2dp light-grey border. It then loads the avatar
 * and fills in the nickname, lid, income followed by "元", the invite count, and the note.
 */
package com.lorsario.android.information.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.information.data.PlayListBean.DataBean.ListBean
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.weigth.AngleImageView
import com.lorsario.android.weigth.BackGradientDrawableUtils

class InviteListAdapter : RecyclerView.Adapter<InviteListAdapter.ViewHolder> {

    /**
     * Declared as Context, although the constructor takes a nullable FragmentActivity, which is
     * what gets stored here.
     */
    var activity: Context? = null
    var listInvite: ArrayList<ListBean>? = null

    constructor(activity: FragmentActivity?, listInvite: ArrayList<ListBean>) : super() {
        this.activity = activity
        this.listInvite = listInvite
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(activity).inflate(R.layout.item_invite_list, parent, false)
        return ViewHolder(itemView)
    }

    /***
     * 给这个控件设置数据等等
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        AppUtils.setTextCustomeSize(activity, holder.itemView.findViewById(R.id.tv_money))
        val radius = ScreenUtils.dip2px(6, activity)

        BackGradientDrawableUtils.setBackCornersSolid(holder.itemView.findViewById<ConstraintLayout>(R.id.constant_item_parent), Color.parseColor("#99ffffff"), floatArrayOf(radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat()))
        val radius2 = ScreenUtils.dip2px(90, activity)

        // The fill is fully transparent, so only the 2dp light-grey ring around the avatar shows.
        BackGradientDrawableUtils.setBackCornersStroke(holder.itemView.findViewById<LinearLayoutCompat>(R.id.ll_head), Color.parseColor("#00FFFFFF"), ScreenUtils.dip2px(2, activity), Color.parseColor("#E6E6E6"), floatArrayOf(radius2.toFloat(), radius2.toFloat(), radius2.toFloat(), radius2.toFloat()))

        // Row positions are shifted by three. With ten entries, rows 0–6 read indices 3–9, which
        // matches the count of 10 − 3 = 7.
        val listBean = listInvite!![position + 3]
        GlideUtils.loadUrl(listBean.headimg, holder.itemView.findViewById<AngleImageView>(R.id.iv_head), 0, 0, 0, 0)
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = listBean.nickname
        holder.itemView.findViewById<TextView>(R.id.tv_ranking).text = listBean.lid.toString()
        holder.itemView.findViewById<TextView>(R.id.tv_money).text = listBean.income.toString()
        holder.itemView.findViewById<TextView>(R.id.tv_money_tip).text = "元"
        holder.itemView.findViewById<TextView>(R.id.tv_money_add).visibility = View.VISIBLE
        // Builds the text from its parts, for example "邀请了5人" when peoplecount is 5.
        holder.itemView.findViewById<TextView>(R.id.tv_invite_num).text = "邀请了" + listBean.peoplecount + "人"
        holder.itemView.findViewById<TextView>(R.id.tv_note).text = listBean.note
    }

    override fun getItemCount(): Int { //前三条数据不在此列表显示
        // The list must hold at least three entries. With exactly three, no rows are shown.
        return listInvite!!.size - 3
    }



    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
