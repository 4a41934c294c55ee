/*
 * Binds a list of earning tasks into rows that show an icon, a name, a reward, the remaining quota
 * and at most one tag, and opens the task's page on tap. The list is held by reference, and
 * getItemCount and onBindViewHolder both dereference it with !!, so it must be non-null before the
 * adapter is attached. Each bind sets the remaining-count and tag visibility in both directions,
 * because recycled rows keep whatever the previous item left.
 */
package com.lorsario.android.fragment.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.lorsario.android.R
import com.lorsario.android.fragment.data.WorkListCommonBean
import com.lorsario.android.task.utils.OtherApptemplateUtils
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.GlideUtils

/**
 * 功能：工作-赚钱页面的数据列表
 */
class WorkApplicaAdapter : RecyclerView.Adapter<WorkApplicaAdapter.ViewHolder> {

    var activity: FragmentActivity? = null
    var list: List<WorkListCommonBean>? = null
    constructor(activity: FragmentActivity?, list: List<WorkListCommonBean>?) {
        this.activity = activity
        this.list = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int): ViewHolder {
        val view: View = View.inflate(activity, R.layout.item_work_applica, null)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun onBindViewHolder(holder : ViewHolder, position: Int) {

        val workListCommonBean = list!![position]

        //图标地址
        val imgurl : String = workListCommonBean.imgurl!!
        GlideUtils.loadUrl(imgurl, holder.itemView.findViewById<ImageView>(R.id.iv_head),0,0,0,10)
        //名称
        holder.itemView.findViewById<TextView>(R.id.tv_name).setText(workListCommonBean.adname)

        // 价格  + 1.00元
        AppUtils.setTextCustomeSize(activity!!, holder.itemView.findViewById<TextView>(R.id.tv_price))
        // dismoney is concatenated as it is, so an item with dismoney 1.00 reads "+1.00元".
        holder.itemView.findViewById<TextView>(R.id.tv_price).setText("+" + workListCommonBean.dismoney + "元")

        // 剩余数量
        val remain : Int = workListCommonBean.remain
        // 剩余数量 值 传递过来的非 0
        if (remain > 0) {
            // Setting VISIBLE here undoes a GONE left by a recycled row that had no quota. For
            // example, remain 3 shows 剩3份, while 0 or a negative value hides the view.
            holder.itemView.findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_right).setText("剩" + remain + "份")

        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_right).visibility = View.GONE
        }

        // 小标签数据 后台传递 0 不亮 1 亮
        val isfastaward: Int = workListCommonBean.isfastaward
        val iswechat: Int = workListCommonBean.iswechat
        val isexclusive: Int = workListCommonBean.isexclusive
        val isnew: Int = workListCommonBean.isnew
        val isrecommend: Int = workListCommonBean.isrecommend
        val ishighrecharge: Int = workListCommonBean.ishighrecharge

        // Only one tag is shown, chosen by fixed priority: ishighrecharge, then isfastaward,
        // isexclusive, iswechat, isrecommend and isnew. An item with both iswechat and isnew set
        // to 1 shows 微信红包.
        if (1 == ishighrecharge) {
            holder.itemView.findViewById<TextView>(R.id.tv_tip).text = "高返"
        } else
        if (isfastaward == 1) {
            holder.itemView.findViewById<TextView>(R.id.tv_tip).text = "奖励立返"
        } else if (isexclusive == 1) {
            holder.itemView.findViewById<TextView>(R.id.tv_tip).text = "专属任务"
        } else if (iswechat == 1) {
            holder.itemView.findViewById<TextView>(R.id.tv_tip).text = "微信红包"
        } else if (isrecommend == 1) {
            holder.itemView.findViewById<TextView>(R.id.tv_tip).text = "达人推荐"
        } else if (isnew == 1) {
            holder.itemView.findViewById<TextView>(R.id.tv_tip).text = "NEW"
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_tip).visibility = View.GONE
        }

        // Visibility is decided again from the same flags because the chain above can only hide
        // the view, never show it. Without this step, a row recycled from an untagged item would
        // keep its tag hidden even when the new item has a flag set.
        if (1 != ishighrecharge &&
                isfastaward != 1 &&
                isexclusive != 1 &&
                iswechat != 1 &&
                isrecommend != 1 &&
                isnew != 1) {
            holder.itemView.findViewById<TextView>(R.id.tv_tip).visibility = View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_tip).visibility = View.VISIBLE
        }

        // 给 item 添加 监听 跳转页面
        holder.itemView.setOnClickListener {
            // The listener captures this position's item. Rebinding a recycled row replaces it
            // with a listener for the new item.
            OtherApptemplateUtils.enterPager(activity, workListCommonBean.apptemplate, workListCommonBean.adid, workListCommonBean.adname)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
