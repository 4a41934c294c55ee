/*
 * Shows a ranking list in a RecyclerView. Each row gets its 1-based rank, nickname and score from
 * the list passed in. The first three rows get a distinct rank badge, and rows alternate between
 * two backgrounds by even or odd position. lists must be non-null before the adapter is asked for
 * its count or a row.
 */
package com.lorsario.android.task.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.task.data.RankListData

class MyRankAdapter(
    var lists: List<RankListData.DataBean.RankListBean>?,
    var context: Context?
) : RecyclerView.Adapter<MyRankAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with a null root, so the row's root layout parameters are not resolved against
        // the parent.
        val view = View.inflate(context, R.layout.item_my_rank, null)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Positions 0 to 2 are the top three. Both branches set a background, so a recycled
        // top-three view is reset when it is reused lower down.
        if (position == 0 || position == 1 || position == 2) {
            holder.itemView.findViewById<TextView>(R.id.tv_rank).setBackgroundResource(R.drawable.shape_cathectic_confirm)
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_rank).setBackgroundResource(R.drawable.shape_rank_gray)
        }

        val rankListBean = lists!![position]
        // The account is required even though it is not displayed
        val account: String = rankListBean.account
        var toDouble = rankListBean.score
        var nickName: String = rankListBean.nickname

        // The rank shown is 1-based: position 4 displays "5".
        holder.itemView.findViewById<TextView>(R.id.tv_rank).setText("${position+1}")
        holder.itemView.findViewById<TextView>(R.id.tv_name).setText("$nickName")
        holder.itemView.findViewById<TextView>(R.id.tv_core).setText("$toDouble")

        // Even positions (0, 2, ...) take one background and odd ones the other.
        if (position % 2 == 0) {
            holder.itemView.findViewById<RelativeLayout>(R.id.rl_tab).setBackgroundResource(R.drawable.shape_rank_bg_js)
        } else {
            holder.itemView.findViewById<RelativeLayout>(R.id.rl_tab).setBackgroundResource(R.drawable.shape_rank_bg_os)
        }
    }

    override fun getItemCount(): Int {
        return lists!!.size
    }

    class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!)
}
