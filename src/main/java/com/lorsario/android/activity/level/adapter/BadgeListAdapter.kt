/*
 * Binds a list of badge change entries into item_badge_list rows through data binding. Before
 * handing each bean to the layout, it works out the bean's signed display text. onCreateViewHolder
 * inflates the row and Holder attaches its binding. onBindViewHolder then writes the bean's
 * showGnum and sets tvResult's colour, so the bean list is both the input and the place where
 * display values are stored. The ctype given at construction decides whether a suffix follows the
 * number.
 */
package com.lorsario.android.activity.level.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.activity.level.data.BadgeListBean
import com.lorsario.android.databinding.ItemBadgeListBinding
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.ScreenUtils

class BadgeListAdapter(private var activity: Activity, private var list: List<BadgeListBean.DataBean.ListBean>, private var ctype: Int) :
    RecyclerView.Adapter<BadgeListAdapter.Holder>() {
    private var radius = ScreenUtils.dip2px(90, activity).toFloat()
    private var radius1 = ScreenUtils.dip2px(8, activity).toFloat()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeListAdapter.Holder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_badge_list, parent, false)
        return Holder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BadgeListAdapter.Holder, position: Int) {
        val listBean = list[position]
        val itemBinding = holder.binding!!

        AppUtils.setTextCustomeSize(activity, itemBinding.tvResult)

        // Zero falls into the else branch, so it shows as "+0" in #FE6040. Negatives already carry
        // their minus sign from toString: gnum -3 with ctype 1 gives "-3" in #18BC4E, while gnum 5
        // with ctype 2 gives "+5徽章". Any ctype other than 1 adds the suffix.
        if (listBean.gnum < 0) {
            itemBinding.tvResult.setTextColor(Color.parseColor("#18BC4E"))
            if (ctype == 1) {
                listBean.showGnum = listBean.gnum.toString()
            } else {
                listBean.showGnum = listBean.gnum.toString() + "徽章"
            }
        } else {
            itemBinding.tvResult.setTextColor(Color.parseColor("#FE6040"))
            if (ctype == 1) {
                listBean.showGnum = "+" + listBean.gnum.toString()
            } else {
                listBean.showGnum = "+" + listBean.gnum.toString() + "徽章"
            }
        }


        // The bean is assigned only after showGnum has been written, so the binding reads the
        // freshly computed text; executePendingBindings then applies it at once rather than on the
        // next frame.
        itemBinding.listBean = listBean
        itemBinding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemBadgeListBinding? = DataBindingUtil.bind(itemView)
    }
}
