/*
 * Binds rank-list entries into rows showing the requirement text and a reward in one of two forms.
 * The first form is a formatted gold amount in tv_des. The second is showmoney with the "元" suffix
 * in tv_des_wx. Both labels are filled on every bind, and isWx, set through setWx, decides which
 * one is visible. Rows alternate backgrounds by position, and only the last row shows the bottom
 * view.
 */
package com.lorsario.android.task.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.task.data.OtherWorkData
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.StringUtils

class OtherOtherWorkAdapter(
    private var lists: List<OtherWorkData.DataBean.ExtraListBean.RanklistBean>?,
    private var context: Context?
) : RecyclerView.Adapter<OtherOtherWorkAdapter.ViewHolder>() {
    /**
     * False by default, so the gold amount is shown until setWx(true) is called.
     */
    private var isWx: Boolean = false

    /**
     * Only stores the flag. Rows that are already bound keep their old visibility until they are
     * bound again.
     */
    fun setWx(wx: Boolean) {
        isWx = wx
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = View.inflate(context, R.layout.item_work_other_other, null)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = lists!![position]
        val require: String = bean.require
        val goldMoney: String = bean.goldmoney
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = require
        // goldmoney is parsed with toLong: an empty string gives a blank label, and text that is
        // not a whole number throws NumberFormatException.
        if (!TextUtils.isEmpty(goldMoney))
            holder.itemView.findViewById<TextView>(R.id.tv_des).text =
                "+" + StringUtils.formatNum(goldMoney.toLong())
        else
            holder.itemView.findViewById<TextView>(R.id.tv_des).text = ""
        val showMoney: String = bean.showmoney
        // There is no empty check here, so an empty showmoney still displays "+元".
        holder.itemView.findViewById<TextView>(R.id.tv_des_wx).text = "+" + showMoney + "元"

        // Both labels are passed to AppUtils.setTextCustomeSize, whichever one isWx will leave
        // visible.
        AppUtils.setTextCustomeSize(context!!, holder.itemView.findViewById<TextView>(R.id.tv_des))
        AppUtils.setTextCustomeSize(context!!, holder.itemView.findViewById<TextView>(R.id.tv_des_wx))

        if (isWx) {
            // GONE rather than INVISIBLE, so the hidden label takes no space in the row.
            holder.itemView.findViewById<TextView>(R.id.tv_des).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_des_wx).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_des).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_des_wx).visibility = View.GONE
        }
        if (position % 2 == 0) {
            holder.itemView.findViewById<LinearLayout>(R.id.ll_item).setBackgroundResource(R.drawable.shape_rank_bg_js)
        } else {
            holder.itemView.findViewById<LinearLayout>(R.id.ll_item).setBackgroundResource(R.drawable.shape_rank_bg_os)
        }

        // With five items, only position 4 shows view_bottom. The GONE branch clears it on
        // recycled views that were last in an earlier binding.
        if (position == lists!!.size - 1) {
            holder.itemView.findViewById<View>(R.id.view_bottom).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<View>(R.id.view_bottom).visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return lists!!.size
    }

    class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {}

}
