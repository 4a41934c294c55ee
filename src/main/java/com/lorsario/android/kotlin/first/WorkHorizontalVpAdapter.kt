/*
 * Binds a list of withdrawal records. Each row shows an avatar, a masked nickname with the amount,
 * a content line and a four-column grid of that record's playlist items. Every bind builds a new
 * WorkListVpAdapter, paired with a PlaylistClickListener over the same playlist, and installs it
 * in the row's inner RecyclerView. Positions 0 to 2 get distinct badge images.
 */
package com.lorsario.android.kotlin.first

import android.app.Activity
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.databinding.ItemWorkVpFirstBinding
import com.lorsario.android.kotlin.first.bean.NewHomeBean
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.weigth.BackGradientDrawableUtils

class WorkHorizontalVpAdapter(private val mContext: Activity,
                                       private val lists: List<NewHomeBean.Cashlist>) :
    RecyclerView.Adapter<WorkHorizontalVpAdapter.ViewHolder>() {

    /**
     * Holds only the adapter made by the most recent bind, because every call to initRecycler
     * overwrites it.
     */
    private lateinit var workListVpAdapter: WorkListVpAdapter




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context)
            ,R.layout.item_work_vp_first,parent,false)
         binding as ItemWorkVpFirstBinding

        // The binding stored on the holder here is dereferenced with !! on every later bind, so a
        // holder must come from this method.
        return ViewHolder(binding.root).apply{ this.binding = binding }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val data = lists[position]

    when (position) {
            0 -> {
                holder.binding!!.ivTop.visibility = View.VISIBLE
                holder.binding!!.ivTop.setBackgroundResource( R.mipmap.img_txdk_one)
            }
            1 -> {
                holder.binding!!.ivTop.visibility = View.VISIBLE
                holder.binding!!.ivTop.setBackgroundResource( R.mipmap.img_txdk_two)
            }
            2 -> {
                holder.binding!!.ivTop.visibility = View.VISIBLE
                holder.binding!!.ivTop.setBackgroundResource( R.mipmap.img_txdk_three)
            }
            else -> {
                // Rows are recycled, so positions past 2 must hide the badge that a reused row may
                // still show.
                holder.binding!!.ivTop.visibility = View.GONE
            }
        }


        GlideUtils.loadUrl(data.headimg,holder.binding!!.ivHeaderImg, 0, 0, 0, 0)
        var nameStr = data.nickname
        // Masks the nickname, keeping only its ends: "abcde" becomes "a***e", "ab" becomes "a***",
        // and an empty name stays empty.
        if (nameStr.isNotEmpty()) {
            nameStr = if (nameStr.length > 2) {
                nameStr.first() + "***" + nameStr.last()
            } else {
                nameStr.first().toString() + "***"
            }
        }
        // The amount part is wrapped in an HTML font tag so Html.fromHtml renders it in its own
        // color.
        val msg = "${nameStr}成功<font color='#ff5d51'>提现${data.money}元</font>"
        holder.binding!!.tvName.text = Html.fromHtml(msg)
        holder.binding!!.tvTxTime.text = data.content
        initRecycler(mContext,holder.binding?.rlList,data.playlist)


        BackGradientDrawableUtils.setBackCornersSolid(holder.binding!!.tvTxTime, Color.parseColor("#D5D5D5")
            , floatArrayOf(90f,0f,0f,90f))

    }

    override fun getItemCount(): Int {
        return lists.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var binding : ItemWorkVpFirstBinding? = null
    }

    private fun initRecycler(context: Activity, recyclerView: RecyclerView?, itemList: List<NewHomeBean.Playlist>) {
        // If recyclerView is null, nothing is installed and the row keeps whatever grid it already
        // had.
        recyclerView?.let{
            it.layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
            it.isNestedScrollingEnabled = false

            val adapter = WorkListVpAdapter(context,itemList,
                PlaylistClickListener(context,itemList))
            workListVpAdapter = adapter

            it.adapter = workListVpAdapter
        }

    }
}
