/*
 * Turns a click on an extra-award tab into a selection change and an award request. The clicked
 * entry becomes the only selected one in activity.otherTabLists, the activity's
 * otherWorkTabAdapter redraws, and the entry's adid, awardgroup and extratype go to one of two
 * activity loaders.
 */
package com.lorsario.android.task

import android.content.Context
import android.view.View
import com.lorsario.android.task.adapter.OtherWorkTabAdapter
import com.lorsario.android.work.data.OtherTabData
import com.lorsario.android.utils.LogUtils

class OtherTabAdapter(
    private val activity: NewCPLWorkActivity, list: List<OtherTabData>, context: Context
) :
    OtherWorkTabAdapter(list, context) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // position indexes activity.otherTabLists rather than the list given to the base class, so
        // both must hold the same items in the same order.
        val data: OtherTabData = activity.otherTabLists[position]
        val select: Boolean = data.isSelect
        val extratype: Int = data.extratype
        val adid: Long = data.adid
        val awardgroup: Int = data.awardgroup

        holder.itemView.setOnClickListener(View.OnClickListener { //如果是选中的就不需要再更新
            if (select) return@OnClickListener
            for (i in 0 until activity.otherTabLists.size) {
                val bean: OtherTabData = activity.otherTabLists[i]
                //更改当前选择的position
                if (i == position) data.isSelect = true else bean.isSelect = false
            }
            //提示数据变化
            activity.otherWorkTabAdapter!!.notifyDataSetChanged()
            //请求新的数据
            //更新具体的列表数据
            if (extratype == 1 || extratype == 2 || extratype == 3) {
                LogUtils.i("$adid...$awardgroup")
                activity.getAwardList(adid, awardgroup, extratype)
            } else {
                // Any extratype other than 1, 2 or 3, such as 0, goes to getAwardListOne instead
                // of getAwardList.
                activity.getAwardListOne(adid, awardgroup, extratype)
            }
        })
    }
}
