/*
 * Lists extra reward groups, each with a title, a description and its own nested vertical list of
 * rank entries drawn by CPLWorkThreeItemAdapter. The money-or-coins flag set through setWx is
 * copied into the nested adapter when its group row is bound. A later change therefore reaches
 * only groups bound afterward. The remark text is shown only under the final group.
 */
package com.lorsario.android.task.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.task.data.OtherChongJiData
import com.lorsario.android.weight.NoScrollRecyclerView

open class CPLWorkThreeAdapter(
    private var lists: List<OtherChongJiData.DataBean.ExtraListBean>?,
    private var context: Context?
) : RecyclerView.Adapter<CPLWorkThreeAdapter.ViewHolder>() {
     /**
      * Passed on to each nested adapter; it does not change how this adapter's own rows look.
      */
     private var isWx = false

    fun setWx(wx: Boolean) {
        isWx = wx
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = View.inflate(context, R.layout.item_cpl_work_other, null)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = lists!![position]
        val title = bean.title//标题名称 描述
        val describe = bean.describe
        val remark = bean.remark//最后描述
        val ranklist = bean.ranklist//排名列表
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = title
        holder.itemView.findViewById<TextView>(R.id.tv_des).text = describe
        holder.itemView.findViewById<TextView>(R.id.tv_end).text = remark
        // With three groups, positions 0 and 1 hide the remark and position 2 shows it; setting
        // visibility both ways keeps recycled rows correct.
        if (position != lists!!.size - 1) {
            holder.itemView.findViewById<TextView>(R.id.tv_end).visibility = View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_end).visibility = View.VISIBLE
        }
        initRecyclerViewOne(holder.itemView, ranklist, isWx)
    }


    /**
     * Builds a fresh nested adapter and layout manager on every bind, so the rank list always
     * matches the group now in the holder. Nested scrolling is turned off so the inner list does
     * not scroll on its own inside the outer one.
     */
    private fun initRecyclerViewOne(
        binding: View?,
        ranklist: List<OtherChongJiData.DataBean.ExtraListBean.RanklistBean>,
        isWx : Boolean
    ) {
        val videoAdapter = CPLWorkThreeItemAdapter(ranklist, context)
        videoAdapter.isWx = isWx
        binding!!.findViewById<NoScrollRecyclerView>(R.id.rlv_rank).layoutManager =
            LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL, false
            )
        binding.findViewById<NoScrollRecyclerView>(R.id.rlv_rank).isNestedScrollingEnabled = false
        binding.findViewById<NoScrollRecyclerView>(R.id.rlv_rank).adapter = videoAdapter
    }

    override fun getItemCount(): Int {
        return lists!!.size
    }

    class ViewHolder(itemView: View?) :
        RecyclerView.ViewHolder(itemView!!)
}
