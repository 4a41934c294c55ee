/*
 * Lists level tasks as white rounded cards, each with an image and an action button whose colour
 * follows the task state. Corner radii are converted from dp once in init and reused on every
 * bind. Each bind writes the button label into the item, hands the item to the layout binding and
 * flushes it at once. Taps on the button go to the callback from setOnItemListener, which must be
 * set before the first tap.
 */
package com.lorsario.android.fragment.welfare

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.databinding.ItemNewLevelTaskBinding
import com.lorsario.android.fragment.welfare.data.WorkListData
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.weigth.BackGradientDrawableUtils

open class NewLevelTaskAdapter(private var activity: Activity, private var list: List<WorkListData.Rw>) : RecyclerView.Adapter<NewLevelTaskAdapter.LevelTaskHolder>() {
    /**
     * Stays null until setOnItemListener is called.
     */
    private var mOnItemListener1: ((position: Int) -> Unit)? = null
    private var radius = 0f
    private var radius1 = 0f

    init {
        // radius (90dp) rounds the button and radius1 (8dp) rounds the card; both hold pixel
        // values for the four-corner arrays.
        radius = ScreenUtils.dip2px(90,activity).toFloat()
        radius1 = ScreenUtils.dip2px(8,activity).toFloat()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelTaskHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_new_level_task, parent,false)
        return LevelTaskHolder(view)
    }

    override fun onBindViewHolder(holder: LevelTaskHolder, position: Int) {
        val data = list[position]
        val binding = holder.binding!!
        BackGradientDrawableUtils.setBackCornersSolid(binding.llItem,
            Color.parseColor("#FFFFFF"),floatArrayOf(radius1,radius1,radius1,radius1))
        GlideUtils.loadUrl(data.img,binding.ivHead,0,0,0,0)
        val workState = data.state
        // State 0 gets an orange-red button and state 1 a grey one, both with white text and
        // btitle as the label. Any other state keeps the recycled view's previous button style and
        // leaves showBtn unchanged.
        when (workState) {
            0 -> {
                BackGradientDrawableUtils.setBackCornersSolid(binding.tvBtn,
                    Color.parseColor("#FE6040"),floatArrayOf(radius,radius,radius,radius))
                binding.tvBtn.setTextColor(Color.parseColor("#FFFFFF"))
                data.showBtn = data.btitle
            }
            1 -> {
                BackGradientDrawableUtils.setBackCornersSolid(binding.tvBtn,
                    Color.parseColor("#DCDCDC"),floatArrayOf(radius,radius,radius,radius))
                binding.tvBtn.setTextColor(Color.parseColor("#FFFFFF"))
                data.showBtn =  data.btitle
            }
        }
        // Applies rwBean now rather than on the next frame, so a recycled row does not briefly
        // show the previous item.
        binding.rwBean =data
        binding.executePendingBindings()

        // The index passed is the position captured at bind time.
        binding.tvBtn.setOnClickListener {
            mOnItemListener1!!.invoke(position)
        }
    }


    class LevelTaskHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<ItemNewLevelTaskBinding>(itemView)
    }

    override fun getItemCount() = list.size


    fun setOnItemListener(mOnItemListener: (position: Int) -> Unit) {
        mOnItemListener1 = mOnItemListener
    }

}
