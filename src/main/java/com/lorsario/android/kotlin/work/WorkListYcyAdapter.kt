/*
 * Shows a list of recent items as cards with an image and a name, filled from the list passed in.
 * onCreateViewHolder inflates the item layout and stores its binding on the holder.
 * onBindViewHolder first hands the holder and position to the caller's listener. It then loads the
 * item's image url and name, and shows an extra view only under the last row. setView sizes a
 * given view to a third of the screen width left after an 89 margin.
 */
package com.lorsario.android.kotlin.work

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.lorsario.android.R
import com.lorsario.android.databinding.ItemWorkListYcyBinding
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.work.data.NewWorkTopData

class WorkListYcyAdapter(val context: Activity?, private val lists: List<NewWorkTopData.RecentlistDTO>,
                              private val itemListener: OnClickListener
) : RecyclerView.Adapter<WorkListYcyAdapter.ViewHolder>() {
    //创建新View，被LayoutManager所调用
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //创建新view
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_work_list_ycy,parent,false)
        // The cast only works because item_work_list_ycy is a data-binding layout whose generated
        // class is ItemWorkListYcyBinding; any other layout here would throw ClassCastException.
        val mBinding : ItemWorkListYcyBinding = binding as ItemWorkListYcyBinding
        //mBinding.root 返回一个根布局，该布局就是xml 当中被binding/layout标签包括的根布局。
        val view: View = mBinding.root

        val viewHolder = ViewHolder(view)
        // onBindViewHolder reads this binding with !!, so every holder must get it here.
        viewHolder.binding = mBinding
        return viewHolder
    }

    //将数据与界面进行绑定的操作
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener runs before the fields below are filled, so the bindings below can
        // overwrite anything it sets on the same views.
        itemListener.invoke(holder, position)

        val binding: ItemWorkListYcyBinding = holder.binding!!
        GlideUtils.loadUrl(
            lists[position].imgurl,
            binding.ivWorkBg,
            0,
            0,
            0,
            8
        )
        binding.tvName.text = lists[position].adname

        // Only the final row shows the extra view: with 5 items, position 4 gets VISIBLE and
        // positions 0 to 3 get GONE. Both branches are needed because holders are recycled.
        if (position == lists.size - 1) {
            binding.view.visibility = View.VISIBLE
        } else {
            binding.view.visibility = View.GONE
        }
    }

    /**
     * If the width is 1080 and the 89 margin comes to 267, the view becomes (1080 - 267) / 3 = 271
     * wide, using integer division. The view's params must be ConstraintLayout.LayoutParams. A
     * null activity leaves the view unchanged.
     */
    fun setView(activity: Activity?, view: View) {
        if (activity != null) {
            val width = ScreenUtils.getWidth(activity)
            var realWidth = width - ScreenUtils.dip2px(activity, 89)
            realWidth /= 3
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = realWidth
            view.layoutParams = layoutParams
        }
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemWorkListYcyBinding? = null
    }

    interface OnClickListener {
        fun invoke(holder: ViewHolder, position: Int)
    }
}
