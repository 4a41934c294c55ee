/*
 * Keeps one selected entry in activity.otherTabTwoLists when a second-level tab is clicked, then
 * redraws the tab strip and has the activity rebuild the content for that position through
 * initTabTypeTwo.
 */
package com.lorsario.android.task

import android.content.Context
import android.view.View
import com.lorsario.android.task.adapter.OtherWorkTabTwoAdapter
import com.lorsario.android.work.data.OtherTabTwoData

class OtherTabTwoAdapter(
    private val activity: NewCPLWorkActivity, list: List<OtherTabTwoData>, context: Context
) :
    OtherWorkTabTwoAdapter(list, context) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = activity.otherTabTwoLists[position]
        // Read at bind time; notifyDataSetChanged rebinds every row, so after a click the listener
        // holds the new flag and a second click on the same tab does nothing.
        val select = data.isSelect

        holder.itemView.setOnClickListener(View.OnClickListener { //如果是选中的就不需要再更新
            if (select) return@OnClickListener
            for (i in 0 until activity.otherTabTwoLists.size) {
                val bean = activity.otherTabTwoLists[i]
                //更改当前选择的position
                if (i == position) data.isSelect = true else bean.isSelect = false
            }
            //提示数据变化
            activity.otherWorkTabTwoAdapter!!.notifyDataSetChanged()
            //更新具体的列表数据
            activity.initTabTypeTwo(position)
        })
    }
}
