/*
 * Lists loot entries, each with an image, a name and a cost line in which the goldeggs value is
 * passed to StringUtils.matcherSearchTitle together with the colour #FE6040. Tapping an entry that
 * has a non-empty luckUrl first calls AppUtils.buryingPoit with 872, then opens that URL through
 * AppUtils.goNextPager. The list is read with !!, so it must be non-null before counting or
 * binding.
 */
package com.lorsario.android.information.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.information.data.PlayListBean.DataBean.ListBean.LootListBean
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.utils.StringUtils

class LuckListLootAdapter : RecyclerView.Adapter<LuckListLootAdapter.ViewHolder> {

    private var activity: Activity? = null
    private var lootList: List<LootListBean>? = null

    constructor(activity: Activity?, lootList: List<LootListBean>?) {
        this.activity = activity
        this.lootList = lootList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = View.inflate(activity, R.layout.item_luck_list_loot, null)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val lootListBean = lootList!![position]
        AppUtils.setTextCustomeSize(activity, holder.itemView.findViewById<TextView>(R.id.tv_money))
        GlideUtils.loadUrl(lootListBean.spicurl, holder.itemView.findViewById<ImageView>(R.id.iv_head), 0, 0, 0, 0)
            holder.itemView.findViewById<TextView>(R.id.tv_title).text = lootListBean.sname
            // The full text is "花费" followed by goldeggs, and goldeggs on its own is the part to
            // match. With goldeggs 20, for example, the call receives "花费20" and 20.
            holder.itemView.findViewById<TextView>(R.id.tv_money).text = StringUtils.matcherSearchTitle(Color.parseColor("#FE6040"), "花费" + lootListBean.goldeggs, lootListBean.goldeggs)

        holder.itemView.setOnClickListener {
            // When luckUrl is null or empty, the tap does nothing at all: there is no tracking
            // call and no navigation.
            if (!lootListBean.luckUrl.isNullOrEmpty()) {
                AppUtils.buryingPoit(activity, 872)
                AppUtils.goNextPager(activity, lootListBean.luckUrl)
            }
        }
    }

    override fun getItemCount(): Int {
        return lootList!!.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

}
