/*
 * Fills a ranking list where each row shows its 1-based rank, the entry's userid and its itime.
 * The top three rows are highlighted and the rows are striped by position. Only the position and
 * the list item decide a row's look. lists and context must be non-null when rows are bound or
 * counted.
 */
package com.lorsario.android.task.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.task.data.ChongjiRankData
import kotlinx.android.synthetic.main.item_chongji_rank.view.*

class MyChongjiRankAdapter(var lists: List<ChongjiRankData.DataBean.RankListBean>?, var context: Context?) : RecyclerView.Adapter<MyChongjiRankAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //每个Item的布局被加载了出来
        val view = View.inflate(context, R.layout.item_chongji_rank, null)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyChongjiRankAdapter.ViewHolder, position: Int) {
        //对每个Item进行数据填充
        if (position == 0 || position == 1 || position == 2) {
            holder.itemView.tv_rank.setBackgroundResource(R.drawable.shape_cathectic_confirm)
        } else {
            holder.itemView.tv_rank.setBackgroundResource(R.drawable.shape_rank_gray)
        }
        val itemsBean = lists!![position]
        val userid = itemsBean.userid
        val itime = itemsBean.itime

        // The empty-string prefix turns the number into text, so position 4 shows "5".
        holder.itemView.tv_rank.text = "" + (position + 1)
        holder.itemView.tv_core.text = "" + userid
        holder.itemView.tv_time.text = "" + itime
        // Even positions (ranks 1, 3, 5) get one background and odd positions the other, which
        // alternates the row colours.
        if (position % 2 == 0) {
            holder.itemView.rl_tab.setBackgroundDrawable(context!!.resources.getDrawable(R.drawable.shape_rank_bg_js))
        } else {
            holder.itemView.rl_tab.setBackgroundDrawable(context!!.resources.getDrawable(R.drawable.shape_rank_bg_os))
        }

    }

    override fun getItemCount(): Int {
        //返回RecyclerView要显示多少个Item
        return lists!!.size
    }

    class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {

    }

}
