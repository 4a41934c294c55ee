/*
 * Shows BuySaveListData.ItemList entries as item_bug_save rows. onCreateViewHolder inflates each
 * row with data binding and keeps the binding on its ViewHolder; onBindViewHolder calls the
 * caller's OnClickListener with the holder and position, then fills the row from the entry at that
 * position. setView is a separate sizing helper for views the caller passes in.
 */
package com.lorsario.android.kotlin.vip.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.databinding.ItemBugSaveBinding
import com.lorsario.android.kotlin.vip.data.BuySaveListData
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.utils.StringUtils

class BugSaveAdapter(
    val context: Activity?, private val lists: List<BuySaveListData.ItemList>,
    private val itemListener: OnClickListener
) :
    RecyclerView.Adapter<BugSaveAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent
                .context),
            R.layout.item_bug_save,
            parent,
            false
        )
        val mBinding = binding as ItemBugSaveBinding
        val holder = ViewHolder(mBinding.root)
        holder.binding = mBinding

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This runs before the fields are set, so any text the listener writes to tvTitle, tvTime,
        // tvContact or tvMoney is overwritten below.
        itemListener(holder, position)
        // This is never null here, because onCreateViewHolder sets binding on every holder it
        // builds.
        val itemBinding = holder.binding!!
        itemBinding.tvTitle.text=lists[position].title
        itemBinding.tvTime.text=lists[position].itime

        // This passes the colour, vipname and event joined into one string, and event alone; the
        // result becomes the text of tvContact.
        var spannableString = StringUtils.matcherSearchTitle(
            Color.parseColor("#FF5D51"),
            lists[position].vipname+lists[position].event,
            lists[position].event
        )
        itemBinding.tvContact.setText(spannableString)
        // The literal suffix is appended, so vipawardnew "12.5" shows as "12.5元".
        itemBinding.tvMoney.text=lists[position].vipawardnew+"元"

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemBugSaveBinding? = null
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    interface OnClickListener {
        operator fun invoke(holder: ViewHolder, position: Int)
    }

    fun setView(activity: Activity?, view: View)
    {
        if (activity != null) {
            // Square cell, a third of the screen width minus 80dp
            val mScreenWidth= ScreenUtils.getWidth(activity)
            // This uses integer division: a 1080px screen where 80dp converts to 240px gives (1080
            // - 240) / 3 = 280px, and the height then equals the width.
            val mWidth = (mScreenWidth- ScreenUtils.dip2px(activity, 80))/3
            val  mHeight =   mWidth * 98 / 98
            // The view's layout params must already be ConstraintLayout.LayoutParams, or this cast
            // throws.
            val lp= view.layoutParams as ConstraintLayout.LayoutParams

            lp.width = mWidth
            lp.height =mHeight

            view.layoutParams = lp
        }
    }
}
