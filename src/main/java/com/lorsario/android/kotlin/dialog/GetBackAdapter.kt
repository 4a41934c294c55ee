/*
 * RecyclerView adapter that shows GetBackData.Gamelist items in ItemGetBackDialogBinding rows.
 * onCreateViewHolder stores the binding on the holder. onBindViewHolder first gives the holder and
 * position to the caller's listener, then sizes the top container and the image from the screen
 * width and fills in the image and tip.
 */
package com.lorsario.android.kotlin.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.databinding.ItemGetBackDialogBinding
import com.lorsario.android.kotlin.play.data.GetBackData
import com.lorsario.android.utils.ScreenUtils

/**
 * 说明：窗口adapter
 */
class GetBackAdapter(val context: Activity?, private val lists: List<GetBackData.Gamelist>, private val itemListener: OnClickListener) : RecyclerView.Adapter<GetBackAdapter.ViewHolder>() {

    interface OnClickListener {
        operator fun invoke(holder: GetBackAdapter.ViewHolder, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val mBinding = DataBindingUtil.inflate<ItemGetBackDialogBinding>(LayoutInflater.from(parent.context), R.layout.item_get_back_dialog, parent, false)
        val view = mBinding.root
        val holder = ViewHolder(view)
        holder.binding = mBinding
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {




        // Runs on every bind, before the row is filled, so the caller can attach click handlers
        // here; the listener is not itself a click callback.
        itemListener.invoke(holder, position)
        val bean = lists[position]
        var binding = holder.binding
        binding!!.clTop.let {

            setView(context, it)
        }

        // Three columns within seven eighths of the screen, using integer math. Example: width
        // 1080 and 60 dp equal to 180 px gives (945 − 180) / 3 = 255 wide and 255 × 122 / 88 = 353
        // high.
        var realWidth = (ScreenUtils.getWidth(context) / 8 * 7 - ScreenUtils.dip2px(context, 60)) / 3
        var realHeight = realWidth * 122 / 88

        // Arguments are passed as height, then width.
        binding!!.ivGetEgg.load(bean.imgurl, realHeight, realWidth)
        binding!!.tvTip.text = bean.tips
        // An empty tip hides the whole tip container, not just the text.
        if (bean.tips.length == 0) {

            binding!!.clTip.visibility = View.GONE
        } else {
            binding!!.clTip.visibility = View.VISIBLE
        }

    }

    override fun getItemCount(): Int {
        return lists.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemGetBackDialogBinding? = null
    }

    fun setView(activity: Activity?, view: View) {
        if (activity != null) {
            // Reserves 30 dp instead of the 60 dp used for the image, so the container is wider.
            // With the same example, (945 − 90) / 3 = 285. The cast requires the view's parent to
            // be a ConstraintLayout, and a null activity leaves the width unchanged.
            var realWidth = (ScreenUtils.getWidth(activity) / 8 * 7 - ScreenUtils.dip2px(activity, 30)) / 3

            val lp = view.layoutParams as ConstraintLayout.LayoutParams
            lp.width = realWidth
            view.layoutParams = lp
        }
    }
}
