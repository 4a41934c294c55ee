package com.lorsario.android.task

import android.content.Context
import android.widget.TextView
import com.lorsario.android.R
import com.lorsario.android.task.adapter.CPLWorkThreeAdapter
import com.lorsario.android.task.data.OtherChongJiData

class TabTypeOneAdapter(
    private val activity: NewCPLWorkActivity, list: List<OtherChongJiData.DataBean.ExtraListBean>?, context: Context?
) :
    CPLWorkThreeAdapter(list, context) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = activity.listsThree[position]
        // Only the first ranklist entry's dlevel is used, and it is read at bind time; with an empty
        // ranklist the rank screen opens without a level.
        val dlevel: String? = data.ranklist.getOrNull(0)?.dlevel
        holder.itemView.findViewById<TextView>(R.id.tv_look_rank).setOnClickListener {
            // Apart from dlevel, the rank screen opens with the activity's current selection, not
            // with values from this row.
            ChongJiRankListActivity.launch(activity,
                activity.currentAdid,
                activity.currentAwardgroup,
                activity.currentExtratype,dlevel)
        }
    }
}
