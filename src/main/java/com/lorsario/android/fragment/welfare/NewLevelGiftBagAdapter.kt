/*
 * Shows level gift-bag entries, each as an image loaded from imgurl with badgename as its text.
 * Rows are inflated from item_level_gift_bag and bound through the binding each holder creates.
 * The list is taken at construction and read by position.
 */
package com.lorsario.android.fragment.welfare

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.databinding.ItemLevelGiftBagBinding
import com.lorsario.android.fragment.welfare.data.NewWelfareData
import com.lorsario.android.util.GlideUtils

class NewLevelGiftBagAdapter(private var activity: Activity, private var list: List<NewWelfareData.SjlistBean>) : RecyclerView.Adapter<NewLevelGiftBagAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_level_gift_bag, parent,false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val data = list[position]
        // bind gives null for a layout without data binding, and the !! turns that into a crash
        // here.
        val binding = holder.binding!!
        GlideUtils.loadUrl(data.imgurl,binding.ivHead,0,0,0,0)
        binding.tvResult.text = data.badgename
    }

    override fun getItemCount() = list.size

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder and reused on every rebind of that row.
         */
        val binding = DataBindingUtil.bind<ItemLevelGiftBagBinding>(itemView)
    }
}
