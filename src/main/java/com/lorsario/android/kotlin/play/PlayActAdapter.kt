/*
 * Shows a list of PeopleFunBean.Data.Mycoin entries, each as an item_play_act data-bound row with
 * an image and a name. onCreateViewHolder inflates the binding and keeps it on the ViewHolder.
 * onBindViewHolder first passes the holder and position to the caller's OnClickListener, then
 * fills the row from lists[position]. setView sizes a given view against the screen width and is
 * applied by callers.
 */
package com.lorsario.android.kotlin.play

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.databinding.ItemPlayActBinding
import com.lorsario.android.fragment.newplay.data.PeopleFunBean
import com.lorsario.android.utils.ScreenUtils

class PlayActAdapter :
    RecyclerView.Adapter<PlayActAdapter.ViewHolder> {

    val context: Activity?
    private val lists: List<PeopleFunBean.Data.Mycoin>
    private val itemListener: OnClickListener

    constructor(context: Activity?, lists: List<PeopleFunBean.Data.Mycoin>, itemListener: OnClickListener) {
        this.context = context
        this.lists = lists
        this.itemListener = itemListener
    }

    /**
     * Callback run at the start of every bind, so the owner can attach click handling or adjust
     * the row for that position.
     */
    interface OnClickListener {
        fun invoke(holder: ViewHolder, position: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemPlayActBinding? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemPlayActBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_play_act, parent,
            false
        )
        val view = binding.root
        val holder = ViewHolder(view)
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        itemListener.invoke(holder, position)
        val bean = lists[position]
        // binding is set in onCreateViewHolder before any bind, so the assertion holds for holders
        // created by this adapter.
        holder.binding!!.apply {
            ivAct.load(bean.imgurl,ScreenUtils.dip2px(34,context),ScreenUtils.dip2px(34,context))
            tvActName.setText(bean.fname)
        }
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    //按屏幕宽度三等分设置条目宽度
    fun setView(activity: Activity?,view: View) {
        if (activity != null) {
            // Integer division drops the remainder: if getWidth returns 1080 and dip2px(72)
            // returns 216, the width is 288. The cast fails unless the view's parent is a
            // ConstraintLayout.
            val realWidth = (ScreenUtils.getWidth(activity) - ScreenUtils.dip2px(activity,72))/3
            val lp: ConstraintLayout.LayoutParams =
                view.getLayoutParams() as ConstraintLayout.LayoutParams
            lp.width = realWidth
            view.setLayoutParams(lp)
        }
    }

}
