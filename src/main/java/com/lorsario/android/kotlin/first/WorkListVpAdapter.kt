/*
 * Shows playlist items in a grid, each cell with an image, a name and the award amount prefixed by
 * a plus sign. Click handling is delegated. Every bind first passes the holder and position to the
 * supplied OnClickListener, which attaches its own handler before the cell's views are filled.
 */
package com.lorsario.android.kotlin.first

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.databinding.ItemWorkListVpBinding
import com.lorsario.android.kotlin.first.bean.NewHomeBean
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.utils.ScreenUtils

class WorkListVpAdapter (private val context: Activity?
                                  ,private val lists:List<NewHomeBean.Playlist>
                                  ,private val itemListener:OnClickListener):RecyclerView.Adapter<WorkListVpAdapter.ViewHolder>() {

    fun getContext(): Activity? {
       return context
   }
   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       val binding =
           DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
               R.layout.item_work_list_vp, parent, false)
       binding as ItemWorkListVpBinding


       return ViewHolder(binding.root).apply { this.binding = binding }
   }

   override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       itemListener.invoke(holder,position)
       val bean = lists[position]
       GlideUtils.loadUrl(bean.imgurl,holder.binding!!.ivWork, 0, 0, 0, 8)
       holder.binding!!.tvName.text = bean.adname
       holder.binding!!.tvPrice.text = "+${bean.awardmoney}"
       AppUtils.setTextCustomeSize(context,holder.binding!!.tvPrice)

   }

   override fun getItemCount(): Int {
       return lists.size
   }




   class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
       var binding : ItemWorkListVpBinding? = null
   }

    /**
     * Sizes a view to a square whose side is the screen width minus 150 dp, divided by 4. If 150
     * dp converts to 450 px, a 1080 px screen gives (1080 - 450) / 4 = 157 px for both sides. The
     * view's layoutParams must be ConstraintLayout.LayoutParams or the cast throws, and a null
     * activity leaves the view unchanged.
     */
    fun setView(activity: Activity?, view: View) {
        activity?.let{
            val realWidth: Int = ((ScreenUtils.getWidth(activity) - ScreenUtils.dip2px(activity, 150))
                / 4)
            val realHeight: Int = 50 * realWidth / 50
            val lp: ConstraintLayout.LayoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            lp.width = realWidth
            lp.height = realHeight
            view.layoutParams = lp
        }
    }



    /**
     * Called at the start of every onBindViewHolder with the holder and its position.
     */
    interface OnClickListener{
        operator fun invoke(holder: ViewHolder, position:Int)
    }
}
