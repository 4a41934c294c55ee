/*
 * RecyclerView adapter that shows GetEggData.Gamelist items in ItemGetEggDialogBinding rows. Each
 * bind first calls the caller's listener with the holder and position, then gives the top
 * background and the image the same two-column width derived from the screen width. The item's
 * type chooses the tip's background, or hides the tip.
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
import com.lorsario.android.databinding.ItemGetEggDialogBinding
import com.lorsario.android.kotlin.play.data.GetEggData
import com.lorsario.android.utils.ScreenUtils

/**
 * 说明：窗口adapter
 */
class GetEggAdapter(val context: Activity?, private val lists: List<GetEggData.Gamelist>, private val itemListener: OnClickListener) : RecyclerView.Adapter<GetEggAdapter.ViewHolder>() {

    interface OnClickListener {
        operator fun invoke(holder: GetEggAdapter.ViewHolder, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val mBinding = DataBindingUtil.inflate<ItemGetEggDialogBinding>(LayoutInflater.from(parent.context), R.layout.item_get_egg_dialog, parent, false)
        val view = mBinding.root
        val holder = ViewHolder(view)

        holder.binding = mBinding

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Called on every bind, before the row is filled, so the caller can attach handlers or
        // change the holder.
        itemListener.invoke(holder, position)
        val bean = lists[position]
        var binding = holder.binding
        binding!!.clTopBg.let {
            setView(context, it)
        }
        // Two columns within seven eighths of the screen, minus 68 dp, using integer math.
        // Example: width 1080 and 68 dp equal to 204 px gives (945 − 204) / 2 = 370 wide and 370 ×
        // 228 / 240 = 351 high.
        var realWidth = (ScreenUtils.getWidth(context) / 8 * 7 - ScreenUtils.dip2px(context, 68)) / 2
        var realHeight = realWidth * 228 / 240

        // Arguments are passed as height, then width.
        binding!!.ivGetEgg.load(bean.imgurl, realHeight, realWidth)
        binding!!.tvTip.text = bean.tips
        // Type 1 and type 2 each show the tip with their own background drawable. Any other type
        // hides it, even if the tip text is not empty.
        if (bean.type == 1) {
            binding!!.tvTip.visibility = View.VISIBLE
            binding!!.tvTip.setBackgroundResource(R.drawable.shape_get_egg_item_one_jb)
        } else if (bean.type == 2) {
            binding!!.tvTip.visibility = View.VISIBLE
            binding!!.tvTip.setBackgroundResource(R.drawable.shape_get_egg_item_two_jb)
        } else {
            binding!!.tvTip.visibility = View.GONE
        }

    }

    override fun getItemCount(): Int {
        return lists.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemGetEggDialogBinding? = null
    }

    fun setView(activity: Activity?, view: View) {
        if (activity != null) {
            // Same formula as the image width, so the background matches the image width. The cast
            // requires a ConstraintLayout parent, and a null activity skips resizing.
            var realWidth = (ScreenUtils.getWidth(activity) / 8 * 7 - ScreenUtils.dip2px(activity, 68)) / 2

            val lp = view.layoutParams as ConstraintLayout.LayoutParams
            lp.width = realWidth
            view.layoutParams = lp
        }
    }
}
