/*
 * Extends NewCPAWorkAdapter to wire up the row controls. After the base binding fills a row, it
 * looks up seven views and gives each its own listener. Every listener holds this adapter and
 * reads shared state from its NewCPAActivity, such as adstatus, adid and upUrls.
 */
package com.lorsario.android.task

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lorsario.android.R
import com.lorsario.android.task.adapter.NewCPAWorkAdapter
import com.lorsario.android.task.data.NewCpaData
import java.util.LinkedHashMap

class CpaItemAdapter(
    override val activity: NewCPAActivity,
    upUrls: LinkedHashMap<Int, String>,
    lists: List<NewCpaData.DataBean.AwardListBean>,
    context: Context,
    hostActivity: Activity?,
    back: NewCPAWorkAdapter.CpaCallBack
) : NewCPAWorkAdapter(upUrls, lists, context, hostActivity, back) {

    override fun onBindViewHolder(holder: NewCPAWorkAdapter.ViewHolder, position: Int) {
        // The base binding runs first so the row holds its data before listeners are attached.
        // Each bind replaces the old listeners, so a recycled row gets listeners for its new
        // position.
        super.onBindViewHolder(holder, position)
        val binding:View = holder.itemView
        // The !! calls require every row layout to contain these ids; a missing one throws
        // NullPointerException during binding.
        val tvOpen: TextView? = binding.findViewById(R.id.tv_open)
        // OpenClickListener takes no position, so it acts on activity-wide values rather than on
        // this row.
        tvOpen!!.setOnClickListener(OpenClickListener(this))
        val ivQr: ImageView? = binding.findViewById(R.id.iv_qr)
        ivQr!!.setOnLongClickListener(QrLongClickListener(this,binding))
        val tvSave: TextView? = binding.findViewById(R.id.tv_download_pic)
        tvSave!!.setOnClickListener(SaveQrClickListener(this,binding))
        val tvCopy: TextView? = binding.findViewById(R.id.tv_copy)
        tvCopy!!.setOnLongClickListener(CopyLongClickListener(this,binding))
        val ivItem: ImageView? = binding.findViewById(R.id.iv_slt)
        ivItem!!.setOnClickListener(ShowPicClickListener(this,position))
        val ivDel: LinearLayout? = binding.findViewById(R.id.iv_del)
        ivDel!!.setOnClickListener(
            DeleteClickListener(
                this,
                position
            )
        )
        val ivAdd: ImageView? = binding.findViewById(R.id.iv_add)
        ivAdd!!.setOnClickListener(AddClickListener(this, position))
    }
}
