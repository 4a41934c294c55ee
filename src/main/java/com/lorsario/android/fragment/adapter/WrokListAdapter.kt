/*
 * Fills a list of work items from WorkListCommonBean entries. Each row gets an image, a price and
 * an award count, a row of tag labels driven by integer flags, a remaining-count badge, and a
 * click that opens a page through OtherApptemplateUtils. Binding reads the bean at the given
 * position directly, so the adapter holds no state beyond the activity and the list it was given.
 */
package com.lorsario.android.fragment.adapter

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.lorsario.android.R
import com.lorsario.android.fragment.data.WorkListCommonBean
import com.lorsario.android.task.utils.OtherApptemplateUtils
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.GlideUtils
import kotlinx.android.synthetic.main.item_work_list.view.*

class WrokListAdapter(
    var activity: FragmentActivity?,
    var list: MutableList<WorkListCommonBean>?
) :
    RecyclerView.Adapter<WrokListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = View.inflate(activity, R.layout.item_work_list, null)
        return ViewHolder(view)
    }

    override fun getItemCount() = list!!.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list!![position]
        val imgurl = bean.imgurl!!
        GlideUtils.loadUrl(imgurl, holder.itemView.iv_head, 0, 0, 0, 10)
        AppUtils.setTextCustomeSize(activity!!, holder.itemView.tv_price)
        // The price text is dismoney's string form, with a leading plus sign and a unit suffix
        // appended.
        holder.itemView.tv_price.text = "+" + bean.dismoney.toString() + "元"
        holder.itemView.tv_title.text = bean.adname
        holder.itemView.tv_person_num.text = "已获奖" + bean.awardnum.toString() + "人"
        // The six flags are read once into locals because both the per-tag checks and the combined
        // tip-row check below use them.
        val isfastaward = bean.isfastaward
        val iswechat = bean.iswechat
        val isexclusive = bean.isexclusive
        val isnew = bean.isnew
        val isrecommend = bean.isrecommend
        val ishighrecharge = bean.ishighrecharge

        // Each tag shows only when its flag is exactly 1, and any other value hides it. Every
        // branch sets visibility explicitly so that recycled rows do not keep tags from an earlier
        // bean.
        if (1 == ishighrecharge) {
            holder.itemView.tv_tip_one.visibility = View.VISIBLE
        } else {
            holder.itemView.tv_tip_one.visibility = View.GONE
        }

        if (isfastaward == 1) {
            holder.itemView.tv_tip_two.visibility = View.VISIBLE
        } else {
            holder.itemView.tv_tip_two.visibility = View.GONE
        }

        if (isexclusive == 1) {
            holder.itemView.tv_tip_three.visibility = View.VISIBLE
        } else {
            holder.itemView.tv_tip_three.visibility = View.GONE
        }

        if (iswechat == 1) {
            holder.itemView.tv_tip_four.visibility = View.VISIBLE
        } else {
            holder.itemView.tv_tip_four.visibility = View.GONE
        }

        if (isrecommend == 1) {
            holder.itemView.tv_tip_five.visibility = View.VISIBLE
        } else {
            holder.itemView.tv_tip_five.visibility = View.GONE
        }

        if (isnew == 1) {
            holder.itemView.tv_tip_six.visibility = View.VISIBLE
        } else {
            holder.itemView.tv_tip_six.visibility = View.GONE
        }
        // Hide the whole tip row when no tag applies
        if (1 != ishighrecharge && isfastaward != 1 && isexclusive != 1 && iswechat != 1 && isrecommend != 1 && isnew != 1) {
            holder.itemView.ll_tip.visibility = View.GONE
        } else {
            holder.itemView.ll_tip.visibility = View.VISIBLE
        }
        val remain = bean.remain
        // A remain of zero or less hides the badge. A remain of 5 shows the number 5 between the
        // prefix and suffix characters.
        if (remain > 0) {
            holder.itemView.tv_right.visibility = View.VISIBLE
            holder.itemView.tv_right.text = "剩" + remain + "份"
        } else {
            holder.itemView.tv_right.visibility = View.GONE
        }

        // The listener captures this bind's bean and is replaced on every rebind, so a recycled
        // row opens the page for the item it currently shows.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                OtherApptemplateUtils.enterPager(activity, bean.apptemplate, bean.adid, bean.adname)
            }
        })
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


}
