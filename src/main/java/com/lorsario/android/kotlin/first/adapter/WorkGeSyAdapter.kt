/*
 * Fills RecyclerView rows from item_work_gesy_list with NewHomeBean.Qplist entries through data
 * binding. onCreateViewHolder stores the generated binding on the holder, and onBindViewHolder
 * reads it back to fill a rounded image, a name and a price. Before filling a row,
 * onBindViewHolder calls the supplied listener with the holder and position. setView is a separate
 * helper that sizes a view inside a ConstraintLayout from the screen width, giving it equal width
 * and height.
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
import com.lorsario.android.databinding.ItemWorkGesyListBinding
import com.lorsario.android.kotlin.first.bean.NewHomeBean
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.utils.ScreenUtils

/**
 * Describe: 首页的Adapter
 */
class WorkGeSyAdapter(
    val context: Activity?,
    private val lists: MutableList<NewHomeBean.Qplist>,
    private val itemListener: OnClickListener
) : RecyclerView.Adapter<WorkGeSyAdapter.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WorkGeSyAdapter.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemWorkGesyListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_work_gesy_list,
            parent,
            false
        )
        val rootView = binding.root
        val holder = ViewHolder(rootView)
        // onBindViewHolder reads this field with !!, so a holder must get its binding here before
        // it is bound.
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(
        holder: WorkGeSyAdapter.ViewHolder,
        position: Int
    ) {
        // The listener runs on every bind, including rebinds of recycled holders, so anything it
        // attaches to the row is set again each time.
        itemListener.invoke(holder, position)
        val bean = lists[position]
        val binding = holder.binding!!
        GlideUtils.displayImageRound(
            bean.imgurl,
            binding.ivWork,
            20,
            20,
            20,
            20
        )
        binding.tvName.text = bean.adname
        binding.tvPrice.text = bean.dismoney.toString()

        AppUtils.setTextCustomeSize(context, binding.tvPrice)
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemWorkGesyListBinding? = null
    }

    fun setView(activity: Activity?, view: View) {
        // With a null activity the view keeps its current layout params.
        activity?.let {
            //设置正方形的位置
            val WIDTH_SCREEN: Float = ScreenUtils.getWidth(activity).toFloat()
            //这个是marginleft和marginright一共的值
            val WIDTH = WIDTH_SCREEN - ScreenUtils.dip2px(activity, 150)
            //这是正方形资源的宽
            val WIDTH_PHOTO = 50
            //这是正方形资源的高
            val HEIGHT_PHOTO = 50
            // Integer division: if the screen is 1080 px wide and dip2px gives 450, WIDTH is 630
            // and realWidth is 157.
            val realWidth = WIDTH.toInt() / 4
            //这行就是高度的计算公式，他的高度是跟占资源的宽度和与它实际展示在区域内的宽度比例是一致的
            val realHeight = realWidth * HEIGHT_PHOTO / WIDTH_PHOTO
            // The cast throws ClassCastException unless the view's parent is a ConstraintLayout.
            val lp: ConstraintLayout.LayoutParams =
                view.layoutParams as ConstraintLayout.LayoutParams
            lp.width = realWidth
            lp.height = realHeight
            view.layoutParams = lp
        }
    }

    interface OnClickListener {
        /**
         * As an operator, a listener can also be called as itemListener(holder, position).
         */
        operator fun invoke(holder: ViewHolder, position: Int)
    }
}
