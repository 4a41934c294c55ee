/*
 * Shows activity images, one cell per NewFirstDataBean.Eggsexport, each sized to a third of the
 * screen width minus 48 dp. The three fields are set through an explicit constructor, but the flow
 * matches the other adapters. The binding is stored on the ViewHolder in onCreateViewHolder and
 * read back in onBindViewHolder, which first hands the holder and position to the OnClickListener.
 * Each bind loads the image, then gives the image view a fixed 110:120 width-to-height ratio.
 */
package com.lorsario.android.kotlin.first.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.databinding.ItemNewFirstActBinding
import com.lorsario.android.kotlin.first.bean.NewFirstDataBean
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.utils.ScreenUtils

/**
 * 本类描述：全民创作活动图片
 */
class NewFirstActdapter : RecyclerView.Adapter<NewFirstActdapter.ViewHolder> {

    /**
     * Public so callers can read the Activity passed in; when it is null, setView leaves the image
     * size unchanged.
     */
    val context: Activity?

    private val lists: MutableList<NewFirstDataBean.Eggsexport>

    private val itemListener: OnClickListener

    /**
     * The only constructor, so all three values must be supplied.
     */
    constructor(
        context: Activity?,
        lists: MutableList<NewFirstDataBean.Eggsexport>,
        itemListener: OnClickListener
    ) {
        this.context = context
        this.lists = lists
        this.itemListener = itemListener
    }


    interface OnClickListener {
        operator fun invoke(holder: ViewHolder, position: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Assigned in onCreateViewHolder and dereferenced with !! on bind.
         */
        var binding: ItemNewFirstActBinding? = null

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemNewFirstActBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_new_first_act,
            parent,
            false
        )
        return ViewHolder(binding.root).apply {
            this.binding = binding
        }
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //设置方法 和 跳转
        itemListener.invoke(holder, position)
        val binding: ItemNewFirstActBinding = holder.binding!!
        binding.apply {
            //加载活动图片
            GlideUtils.loadUrl(lists[position].imgurl, ivAct, 0, 0, 0, 0)
            //设置宽高
            setView(context,ivAct)
        }

    }

    fun setView(activity: Activity?,view: View) {
        if(activity != null){
            // Splits the screen width minus 48 dp three ways. For example, if 48 dp is 144 px on a
            // 1080 px screen, the width is (1080 - 144) / 3 = 312 px.
            val realWidth: Int = (ScreenUtils.getWidth(activity) - ScreenUtils.dip2px(activity, 48)) / 3
            // Multiplies before dividing so integer division loses less: 312 * 120 / 110 = 37440 /
            // 110 = 340 px tall.
            val realHeight: Int = realWidth * 120/110
            val lp = view.getLayoutParams() as ConstraintLayout.LayoutParams
            lp.width = realWidth
            lp.height = realHeight
            // Assigning the params again makes the view lay itself out with the new size.
            view.layoutParams = lp
        }
    }
}
