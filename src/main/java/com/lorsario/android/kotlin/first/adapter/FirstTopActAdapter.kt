/*
 * Binds function entries into rows with a 50 dp square icon, a title, a memo line, and either a
 * tip badge or tvCount. Items with fid 11 and a non-zero looktime hide the tip and start tvCount
 * with a callback that forwards to the listener's timeEnd. Every other item hides tvCount and
 * shows the tip only when ftipmsg is non-empty. The caller's listener gets the holder and position
 * at the start of each bind.
 */
package com.lorsario.android.kotlin.first.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.databinding.ItemFirstTopActBinding
import com.lorsario.android.kotlin.first.bean.NewHomeBean
import com.lorsario.android.utils.ScreenUtils

class FirstTopActAdapter(val context: Context?,
                         private val lists:List<NewHomeBean.Myfunction>,
                         private val itemListener: OnClickListener) :RecyclerView.Adapter<FirstTopActAdapter.ViewHolder>() {

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var binding: ItemFirstTopActBinding? = null

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                parent.context
            ),
            R.layout.item_first_top_act, parent, false
        ) as ItemFirstTopActBinding
        val root = mBinding.root
        val viewHolder = ViewHolder(root)
        viewHolder.binding = mBinding
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        itemListener.invoke(holder, position)
        holder.binding!!.run {
            val myfunctionDTO=lists[position]

            ivAct.load(myfunctionDTO.imgurl, ScreenUtils.dip2px(context,50) , ScreenUtils.dip2px(context,50) )
            tvTitle.text=myfunctionDTO.fname
            tvContent.text=myfunctionDTO.memo
            val ftipmsg=myfunctionDTO.ftipmsg
            val looktime=myfunctionDTO.looktime
            // Cases: fid 11 with looktime 0 and an empty ftipmsg hides both views; fid 11 with
            // looktime 30 shows only tvCount; fid 5 with ftipmsg set shows only the tip.
            if(myfunctionDTO.fid==11){
                if(looktime==0){
                    tvCount.visibility=View.GONE
                    // TextUtils.isEmpty is true for both null and a zero-length string.
                    if(TextUtils.isEmpty(ftipmsg)){
                        tvTip.visibility=View.GONE

                    }else{
                        tvTip.visibility=View.VISIBLE
                        tvTip.text= myfunctionDTO.ftipmsg
                    }

                }else{
                    tvTip.visibility=View.GONE
                    tvCount.visibility=View.VISIBLE
                    tvCount.run {
                        // Called on each bind, so a recycled view gets start called again with the
                        // new item's looktime.
                        start(looktime){itemListener.timeEnd()}
                    }
                }
            }else{
                tvCount.visibility=View.GONE
                if(TextUtils.isEmpty(ftipmsg)){
                    tvTip.visibility=View.GONE

                }else{
                    // Both branches set the background because a recycled view keeps whatever
                    // background it was last given; fid 2 gets the blue variant.
                    if(myfunctionDTO.fid==2){
                        tvTip.setBackgroundResource(R.drawable.bg_home_top_tip_blue)
                    }
                    else{
                        tvTip.setBackgroundResource(R.drawable.bg_home_top_tip)
                    }
                    tvTip.visibility=View.VISIBLE
                    tvTip.text= myfunctionDTO.ftipmsg
                }
            }

        }


    }

    override fun getItemCount(): Int {
        return lists.size
    }

    interface OnClickListener {
        operator fun invoke(
            holder: ViewHolder,
            position: Int
        )
        /**
         * Takes no position, so the caller cannot tell from this call which item triggered it.
         */
        fun timeEnd()
    }
}
