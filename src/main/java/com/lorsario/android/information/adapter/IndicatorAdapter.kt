/*
 * Draws one indicator dot per IndicatorData entry, filled dark when its select flag is true and
 * light grey otherwise. The list is held by reference, so after the caller changes select flags,
 * the adapter has to be notified before the dots are redrawn.
 */
package com.lorsario.android.information.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.information.data.IndicatorData
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.weigth.BackGradientDrawableUtils

class IndicatorAdapter : RecyclerView.Adapter<IndicatorAdapter.ViewHolder>{

    private var mList: ArrayList<IndicatorData>? = null  //数据
    private var mContext: Context? = null

    constructor(list: ArrayList<IndicatorData>, context: Context) {
        this.mList = list
        this.mContext = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_post_details_indicator, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val indicatorData =mList!![position]
        // The same 90dp radius goes on all four corners. On any view smaller than 180dp on a side,
        // this gives fully rounded ends.
        val radius = ScreenUtils.dip2px(90, mContext)
        if (indicatorData.select) {
            BackGradientDrawableUtils.setBackCornersSolid(holder.itemView.findViewById(R.id.view_select), Color.parseColor("#222222"), floatArrayOf(radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat()))
        } else {
            BackGradientDrawableUtils.setBackCornersSolid(holder.itemView.findViewById(R.id.view_select), Color.parseColor("#DADADA"), floatArrayOf(radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat()))
        }
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    /**
     * The !! means that passing a null view throws here, before the holder exists.
     */
    class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {

    }

}
