/*
 * Switches the main award tabs: a click on an unselected tab makes it the only selected entry in
 * activity.tabLists, redraws through workTabAdapter, and picks the content view by the tab's text.
 */
package com.lorsario.android.task

import android.content.Context
import android.view.View
import com.lorsario.android.task.adapter.WorkTabAdapter
import com.lorsario.android.work.data.TabData

class TabAdapter(
    private val activity: NewCPLWorkActivity, list: List<TabData>, context: Context
) :
    WorkTabAdapter(list, context) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data: TabData = activity.tabLists[position]
        val select: Boolean = data.isSelect
        // Only the three exact label strings below lead to a content change; any other text just
        // moves the highlight.
        val tab: String = data.tab

        holder.itemView.setOnClickListener(View.OnClickListener { //如果是选中的就不需要再更新
            if (select) return@OnClickListener
            for (i in 0 until activity.tabLists.size) {
                val bean = activity.tabLists[i]
                //更改当前选择的position
                if (i == position) data.isSelect = true else bean.isSelect = false
            }
            //提示数据变化
            activity.workTabAdapter!!.notifyDataSetChanged()
            //更新具体的列表数据
            if ("任务奖励" == tab) {
                // adAwardList and awardList1 must already be loaded when these tabs are clicked,
                // because the !! throws on null.
                activity.initWorkAwardView(activity.adAwardList!!)
            } else if ("消耗赠送" == tab) {

                activity.initRechargeAwardView(activity.awardList1!!)
            } else if ("额外奖励" == tab) {
                activity.initOtherAwardView()
            }
        })
    }
}
