/*
 * Handles clicks on the inner group tags of a work detail: it rebuilds titleList with one entry
 * per award group, checks only the clicked one, then loads that group's elist into activity.lists
 * and refreshes the activity's cplWorkAdapter.
 */
package com.lorsario.android.task

import android.app.Activity
import com.lorsario.android.R
import com.lorsario.android.task.adapter.InnerCPLWorkAdapter
import com.lorsario.android.task.data.HighWorkDetailData
import com.lorsario.android.task.data.InnerStatueBean
import com.lorsario.android.weight.NoScrollRecyclerView

/**
 * 二级桂标适配器
 */
class TagTabAdapter(
    private val activity: NewCPLWorkActivity, private val titleList: ArrayList<InnerStatueBean>,
    private val adAwardList: List<*>, context: Activity?, list: ArrayList<InnerStatueBean>?,
) : InnerCPLWorkAdapter(
    context, list
) {
    override fun onBindViewHolder(holder: InnerCPLWorkHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.setOnClickListener {
            //更改数据之前，先清空
            titleList.clear()
            // Every adAwardList element is cast to AdAwardListBean, so the list may hold nothing
            // else. With three groups and a click at 1, the check flags come out false, true,
            // false.
            for (i in adAwardList.indices) {
                val innerStatueBean = InnerStatueBean()
                innerStatueBean.contact =
                    (adAwardList[i] as HighWorkDetailData.DataBean.AdAwardListBean).groupname
                if (i == position) {
                    innerStatueBean.isCheck = true
                } else {
                    innerStatueBean.isCheck = false
                }
                titleList.add(innerStatueBean)
            }
            //更新tab title布局
            activity.innerCPLWorkAdapter!!.notifyDataSetChanged()

            //更新列表数据
            val adAwardListBean = adAwardList[position] as HighWorkDetailData.DataBean.AdAwardListBean
            activity.lists!!.clear()
            activity.lists!!.addAll(adAwardListBean.elist)
            // The adapter is set on nsrv again before the notify, so the list shows cplWorkAdapter
            // even if another adapter was attached there.
            activity.findViewById<NoScrollRecyclerView>(R.id.nsrv).adapter = activity.cplWorkAdapter

            activity.cplWorkAdapter!!.notifyDataSetChanged()
        }
    }
}
