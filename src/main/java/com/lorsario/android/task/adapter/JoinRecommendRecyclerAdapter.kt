/*
 * Binds each recommendation entry to a row that shows its title, its image, its money as "+" plus
 * dismoney, an optional edition label and at most one of three badges. A tap on a row reports that
 * row's position to the listener stored by setOnItemClickListener. The listener is read only when
 * a click happens, so it may be set or replaced after binding. recommendDataList must be non-null
 * whenever the count or a binding is requested.
 */
package com.lorsario.android.task.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorsario.android.R
import com.lorsario.android.task.data.JoinRecommendData
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.GlideUtils

import kotlinx.android.synthetic.main.item_join_recommend.view.*

class JoinRecommendRecyclerAdapter(context: Activity?,private val recommendDataList: List<JoinRecommendData.DataBean.ListBean>?) : RecyclerView.Adapter<JoinRecommendRecyclerAdapter.JoinRecommendRecyclerHolder>() {
    private val activity: Context? = context
    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JoinRecommendRecyclerHolder {
        val view = View.inflate(activity, R.layout.item_join_recommend, null)
        return JoinRecommendRecyclerHolder(view)
    }

    override fun onBindViewHolder(holder: JoinRecommendRecyclerHolder, position: Int) {
        val data: JoinRecommendData.DataBean.ListBean = recommendDataList!![position]
        holder.itemView.tv_title.setText(data.adname)
        GlideUtils.loadUrl(data.imgurl, holder.itemView.iv_pic, R.mipmap.img_good_default, R.mipmap.img_good_default, R.mipmap.img_good_default, 1)
        holder.itemView.tv_money.setText("+" + data.dismoney)
        // activity is the constructor's context, and `!!` throws here if the adapter was built
        // with null.
        AppUtils.setTextCustomeSize(activity!!, holder.itemView.tv_money);
        val isexclusive = data.isexclusive
        val iswechat = data.iswechat
        val edition: String = data.edition //以下是期数
        // TextUtils.isEmpty treats null and empty text alike, so either one hides the label and
        // frees its space with GONE.
        if (!TextUtils.isEmpty(edition)) {
            holder.itemView.tv_num_periods.setVisibility(View.VISIBLE)
            holder.itemView.tv_num_periods.setText(edition)
        } else {
            holder.itemView.tv_num_periods.setVisibility(View.GONE)
        }
        // All three badges are cleared first so a recycled row cannot keep a badge when none of
        // the flags below equals 1; INVISIBLE still keeps their space.
        holder.itemView.iv_wx_tx.visibility = View.INVISIBLE
        holder.itemView.iv_wx_tx_t.visibility = View.INVISIBLE
        holder.itemView.iv_exclusive_tv.visibility = View.INVISIBLE
        val isfastaward = data.isfastaward
        // Flags are checked in priority order, so at most one badge shows: for example isexclusive
        // = 1 with iswechat = 1 shows only iv_exclusive_tv.
        if(isfastaward == 1){
            holder.itemView.iv_wx_tx.visibility = View.INVISIBLE
            holder.itemView.iv_wx_tx_t.visibility = View.VISIBLE
            holder.itemView.iv_exclusive_tv.visibility = View.INVISIBLE
        }else if(isexclusive == 1){
            holder.itemView.iv_wx_tx.visibility = View.INVISIBLE
            holder.itemView.iv_wx_tx_t.visibility = View.INVISIBLE
            holder.itemView.iv_exclusive_tv.visibility = View.VISIBLE
        }else if(iswechat == 1){
            holder.itemView.iv_wx_tx.visibility = View.VISIBLE
            holder.itemView.iv_wx_tx_t.visibility = View.INVISIBLE
            holder.itemView.iv_exclusive_tv.visibility = View.INVISIBLE
        }
        // The lambda captures the position this row was bound with, and the safe call makes the
        // click do nothing while no listener is set.
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        return recommendDataList!!.size
    }

    // Passing null removes the listener, and taps then do nothing.
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    class JoinRecommendRecyclerHolder(item: View) : RecyclerView.ViewHolder(item) {

    }

    // Callers implement this to receive the list position of a tapped row.
    interface OnItemClickListener {
        /**
         * 点击事件回调
         */
        fun onItemClick(position: Int)
    }
}
