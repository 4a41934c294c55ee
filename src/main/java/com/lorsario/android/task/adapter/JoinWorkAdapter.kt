/*
 * Binds a list of task items into RecyclerView rows. Each row shows a name, a rounded thumbnail
 * loaded through Glide and a money amount. It then shows either a two-digit remaining-days display
 * or an event description with a countdown, plus at most one badge picked by priority. Data flows
 * from lists through onBindViewHolder. Row clicks and countdown finishes are passed on to the
 * listeners registered through the two setters. Those listeners are read only when the events
 * fire, so they can be set before or after binding.
 */
package com.lorsario.android.task.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lorsario.android.R
import com.lorsario.android.task.data.JoinWorkData
import com.lorsario.android.utils.gilde.GlideRoundTransform
import com.lorsario.android.weigth.CountDowmJoinTextView
import kotlinx.android.synthetic.main.item_join_work_list.view.*

class JoinWorkAdapter(private var lists: List<JoinWorkData.DataBean.ItemsBean>?, private var context: Context?) : RecyclerView.Adapter<JoinWorkAdapter.ViewHolder>() {
    // Read when a click happens, not at bind time, so setting it after rows are bound still works;
    // while it is null, clicks do nothing.
    private var onItemClickListener: JoinWorkAdapter.OnItemClickListener? = null
    // Told when any row's countdown finishes; while it is null, finishes go unreported.
    private var onTimerListener: JoinWorkAdapter.OnTimerListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JoinWorkAdapter.ViewHolder {
        //每个Item的布局被加载了出来
        val view = View.inflate(context, R.layout.item_join_work_list, null)
        return JoinWorkAdapter.ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: JoinWorkAdapter.ViewHolder, position: Int) {
        //对每个Item进行数据填充
        val itemsBean = lists!![position]
        var adname = itemsBean.adname
        val imgurl = itemsBean.imgurl
        val getmoneystr = itemsBean.getmoneystr
        val isdepth = itemsBean.isdepth
        val remainday = itemsBean.remainday
        val displaymoney = itemsBean.displaymoney
        val cpaevent = itemsBean.cpaevent
        val cparetimes = itemsBean.cparetimes
        if (TextUtils.isEmpty(adname)) {
            adname = ""
        }
        val typeface = Typeface.createFromAsset(context!!.assets, "fonts/DINPRO-MEDIUM.OTF")
        holder.itemView.tv_money.setTypeface(typeface)
        // isdepth 0 shows displaymoney with the 元 suffix, so 5 becomes "5元"; any other value shows
        // getmoneystr unchanged.
        if (isdepth == 0) {
            holder.itemView.tv_money.text = "$displaymoney" + "元"
        } else {
            holder.itemView.tv_money.text = "$getmoneystr"
        }


        holder.itemView.tv_name.text = adname
        // Placeholder, fallback and error share one default image, so a row shows it while
        // loading, when imgurl is null, and when loading fails.
        val options = RequestOptions.bitmapTransform(GlideRoundTransform(context!!, 6))
            .placeholder(R.mipmap.img_good_default)//加载过程中的显示的图片
            .fallback(R.mipmap.img_good_default)//当图片地址为空时 显示的图片
            .error(R.mipmap.img_good_default)//图片加载失败显示的图片
        Glide.with(context!!.applicationContext).load(imgurl).apply(options).into(holder.itemView.iv_work)
        // A row with isdepth 0 ends with ll_des_two shown and the "可获得" label whether or not
        // remainday exceeds 99, so the day digits appear only when isdepth is nonzero.
        if (remainday > 99 && isdepth == 0) {
            holder.itemView.ll_one.visibility = View.GONE
            holder.itemView.ll_des_two.visibility = View.VISIBLE
            holder.itemView.tv_get.text = "可获得"
            initTvDesTwo(holder.itemView.tv_des_two, holder.itemView.tv_des_time, cpaevent, cparetimes)
        } else {
            // Default label for the nested branches; the isdepth 0 branch below overwrites it.
            holder.itemView.tv_get.text = "已获得"
            if (isdepth == 0) {
                holder.itemView.ll_one.visibility = View.GONE
                holder.itemView.ll_des_two.visibility = View.VISIBLE
                holder.itemView.tv_get.text = "可获得"
                initTvDesTwo(holder.itemView.tv_des_two, holder.itemView.tv_des_time, cpaevent, cparetimes)
            } else {
                // Splits remainday into tens and units for the two digit views: 23 gives "2" and
                // "3", 123 gives "12" and "3", and 7 goes to the else branch as "0" and "7".
                if (remainday >= 10) {
                    val one = remainday % 10
                    val two = remainday / 10

                    holder.itemView.tv_time_one.text = two.toString() + ""
                    holder.itemView.tv_time_two.text = one.toString() + ""
                } else {
                    holder.itemView.tv_time_one.text = "0"
                    holder.itemView.tv_time_two.text = remainday.toString() + ""
                }
                // Every branch sets both containers, so a recycled row never keeps the other
                // layout visible.
                holder.itemView.ll_one.visibility = View.VISIBLE
                holder.itemView.ll_des_two.visibility = View.GONE
            }
        }

        val exclusive = itemsBean.isexclusive
        val wechat = itemsBean.iswechat//是否微信红包
        val fastaward = itemsBean.isfastaward//是否微信提现审核
        val edition = itemsBean.edition//期数
        // Shows the period label only for a nonzero number, so "3" becomes "3期", while null, empty
        // or "0" hides it; a non-empty edition must be a decimal integer for parseInt.
        if (!TextUtils.isEmpty(edition) && edition != null && Integer.parseInt(edition) != 0) {
            holder.itemView.tv_num_periods.visibility = View.VISIBLE
            holder.itemView.tv_num_periods.text = "$edition" + "期"
        } else {
            holder.itemView.tv_num_periods.visibility = View.GONE
        }


        // At most one badge appears, checked in the order fastaward, then exclusive, then wechat,
        // and wechat shows two images together. INVISIBLE keeps each badge's space reserved, and
        // every branch sets all four views so a recycled row keeps no old badge.
        if (fastaward == 1) {
            holder.itemView.iv_wx_tx.visibility = View.INVISIBLE
            holder.itemView.iv_wx_hb.visibility = View.INVISIBLE
            holder.itemView.iv_wx_tx_t.visibility = View.VISIBLE
            holder.itemView.iv_exclusive_tv.visibility = View.INVISIBLE
        } else if (exclusive == 1) {
            holder.itemView.iv_wx_tx.visibility = View.INVISIBLE
            holder.itemView.iv_wx_hb.visibility = View.INVISIBLE
            holder.itemView.iv_wx_tx_t.visibility = View.INVISIBLE
            holder.itemView.iv_exclusive_tv.visibility = View.VISIBLE
        } else if (wechat == 1) {
            holder.itemView.iv_wx_tx.visibility = View.VISIBLE
            holder.itemView.iv_wx_hb.visibility = View.VISIBLE
            holder.itemView.iv_wx_tx_t.visibility = View.INVISIBLE
            holder.itemView.iv_exclusive_tv.visibility = View.INVISIBLE
        } else {
            holder.itemView.iv_wx_tx.visibility = View.INVISIBLE
            holder.itemView.iv_wx_hb.visibility = View.INVISIBLE
            holder.itemView.iv_wx_tx_t.visibility = View.INVISIBLE
            holder.itemView.iv_exclusive_tv.visibility = View.INVISIBLE
        }

        //注册一个点击事件
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            // Reports the position captured when this row was last bound.
            override fun onClick(view: View) {
                if (onItemClickListener != null) {
                    onItemClickListener!!.OnItemClick(position)
                }
            }
        })
    }

    // Shows cpaevent, and when cparetimes parses to a positive number it starts the countdown with
    // that value and passes its finish to onTimerListener. Zero or a negative value hides the
    // countdown, and cparetimes must be a decimal integer string.
    private fun initTvDesTwo(tvCpaContact: TextView, tvDesTime: CountDowmJoinTextView, cpaevent: String?, cparetimes: String?) {
        val cpaReTimes = Integer.parseInt(cparetimes)
        tvCpaContact.text = cpaevent
        if (cpaReTimes > 0) {
            tvDesTime.visibility = View.VISIBLE
            tvDesTime.start(cpaReTimes, object : CountDowmJoinTextView.CustomCountCallback {
                override fun onFinish() {
                    if (onTimerListener != null) {
                        onTimerListener!!.OnTimer()
                    }
                }
            })
        } else {
            tvDesTime.visibility = View.GONE
        }
    }

    // lists must be non-null here because it is dereferenced with !!.
    override fun getItemCount(): Int {
        //返回RecyclerView要显示多少个Item
        return lists!!.size
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    fun setOnTimerListener(onTimerListener: OnTimerListener?) {
        this.onTimerListener = onTimerListener
    }

    // Holds no view fields; onBindViewHolder reaches child views through itemView's synthetic
    // accessors.
    class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {

    }

    //接口 为完成item的点击事件而写
    interface OnItemClickListener {
        /**
         * Receives the bound position of the tapped row.
         */
        fun OnItemClick(position: Int)
    }

    interface OnTimerListener {
        /**
         * Takes no arguments, so the listener cannot tell which row's countdown ended.
         */
        fun OnTimer()
    }
}
