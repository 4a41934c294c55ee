/*
 * Renders search results as RecyclerView rows. Each ListBean supplies a title built by
 * StringUtils.matcherSearchTitle from its adname and the select string, an image loaded through
 * GlideUtils, an intro line, a money amount and an edition label. Four badge images are then
 * switched so that only one badge group shows, picked in a fixed priority order from the bean's
 * flags. The Activity is used both to inflate rows and to restyle the money text.
 */
package com.lorsario.android.task.adapter

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorsario.android.R
import com.lorsario.android.task.data.SearchData
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.GlideUtils
import com.lorsario.android.utils.StringUtils

open class SearchAdapter(private var context : Activity? , listBeans : List<SearchData.DataBean.ListBean>?, private var select : String?) : RecyclerView.Adapter<SearchAdapter.SearchHolder>() {

    /**
     * May be null, in which case getItemCount reports 0. onBindViewHolder reads it with !!, but
     * RecyclerView only calls it when items exist.
     */
    private  var list = listBeans

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHolder {
        val vItem = View.inflate(context, R.layout.item_search,null)
        return SearchHolder(vItem)
    }

    override fun onBindViewHolder(holder: SearchHolder, position: Int) {
        val listBean = list!![position]
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = StringUtils.matcherSearchTitle(Color.parseColor("#FF5D51"), listBean.adname, select)
        val image_url = listBean.imgurl
        GlideUtils.loadUrl(image_url,holder.itemView.findViewById(R.id.iv_pic),R.mipmap.img_good_default,R.mipmap.img_good_default,R.mipmap.img_good_default,1)

        holder.itemView.findViewById<TextView>(R.id.tv_contact).text = listBean.intro
        // The amount gets a leading plus sign and a trailing 元, so a dismoney of 2.5 reads
        // "+2.5元".
        holder.itemView.findViewById<TextView>(R.id.tv_money).text = "+" + "${listBean.dismoney}元"
        AppUtils.setTextCustomeSize(context!!, holder.itemView.findViewById<TextView>(R.id.tv_money))

        var isExclusive = listBean.isexclusive
        var iswechat = listBean.iswechat
        var edition: String = listBean.edition
        var issuperaward = listBean.isfastaward

        // edition must be empty or a whole number, because toInt throws otherwise. For example,
        // "5" shows "5期", while "" or "0" hides the label.
        if(!TextUtils.isEmpty(edition) && edition != null && edition.toInt() != 0){
            holder.itemView.findViewById<TextView>(R.id.tv_num_periods).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_num_periods).text = edition.toString() + "期"
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_num_periods).visibility = View.GONE
        }

        // Badge priority: the isfastaward value wins over isexclusive, which wins over iswechat.
        // For example, when both issuperaward and isExclusive are 1, only iv_wx_tx_t shows.
        if (issuperaward == 1){
            holder.itemView.findViewById<ImageView>(R.id.iv_wx_tx).visibility = View.INVISIBLE
            holder.itemView.findViewById<ImageView>(R.id.iv_wx_hb).visibility = View.INVISIBLE
            holder.itemView.findViewById<ImageView>(R.id.iv_wx_tx_t).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.iv_exclusive_tv).visibility = View.INVISIBLE

        }else{
            if(isExclusive == 1){
                holder.itemView.findViewById<ImageView>(R.id.iv_wx_tx).visibility = View.INVISIBLE
                holder.itemView.findViewById<ImageView>(R.id.iv_wx_hb).visibility = View.INVISIBLE
                holder.itemView.findViewById<ImageView>(R.id.iv_wx_tx_t).visibility = View.INVISIBLE
                holder.itemView.findViewById<ImageView>(R.id.iv_exclusive_tv).visibility= View.VISIBLE
            }
            else if(iswechat == 1){
                // The WeChat case is the only one that shows two images, iv_wx_tx and iv_wx_hb,
                // together.
                holder.itemView.findViewById<ImageView>(R.id.iv_wx_tx).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.iv_wx_hb).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.iv_wx_tx_t).visibility = View.INVISIBLE
                holder.itemView.findViewById<ImageView>(R.id.iv_exclusive_tv).visibility= View.INVISIBLE
            }else{
                // Every branch sets all four images, so a recycled row carries no badge from an
                // earlier item. Hidden images stay INVISIBLE and keep their space.
                holder.itemView.findViewById<ImageView>(R.id.iv_wx_tx).visibility = View.INVISIBLE
                holder.itemView.findViewById<ImageView>(R.id.iv_wx_hb).visibility = View.INVISIBLE
                holder.itemView.findViewById<ImageView>(R.id.iv_wx_tx_t).visibility = View.INVISIBLE
                holder.itemView.findViewById<ImageView>(R.id.iv_exclusive_tv).visibility= View.INVISIBLE
            }
        }


    }

    override fun getItemCount(): Int {
        list?.let {
            return list!!.size
        }
        return 0
    }

    class SearchHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
