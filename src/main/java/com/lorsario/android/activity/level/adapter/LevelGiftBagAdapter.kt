/*
 * Shows a list of SjlistBean entries, each as an item_level_gift_bag row with a picture loaded
 * from imgurl and badgename as its text. The adapter keeps the list as given and never changes it,
 * so the item count follows it directly.
 */
package com.lorsario.android.activity.level.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lorsario.android.R
import com.lorsario.android.activity.level.data.LevelBaseData
import com.lorsario.android.databinding.ItemLevelGiftBagBinding
import com.lorsario.android.util.GlideUtils

class LevelGiftBagAdapter(
    private var activity: Activity,
    private var list: List<LevelBaseData.DataBean.SjlistBean>
) :
    RecyclerView.Adapter<LevelGiftBagAdapter.Holder>() {


    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemLevelGiftBagBinding? = DataBindingUtil.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_level_gift_bag, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val data = list[position]
        // The binding comes from the holder's DataBindingUtil.bind call on the inflated row and is
        // asserted non-null.
        val binding = holder.binding!!
        GlideUtils.loadUrl(data.imgurl, binding.ivHead, 0, 0, 0, 0)
        binding.tvResult.text = data.badgename
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
