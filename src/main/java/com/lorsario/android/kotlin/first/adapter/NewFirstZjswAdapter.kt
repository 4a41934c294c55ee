/*
 * Shows recently used entries, one per NewFirstDataBean.Recentlist. Each entry's isDefault flag
 * picks one of three looks: its own image and name, the img_mr_new_work image with an empty name,
 * or that image with the name view removed. The binding is stored on the holder at creation, and
 * each bind calls the OnClickListener before filling the cell. The list is kept by reference, so
 * the caller updates entries in it and then notifies the adapter.
 */
package com.lorsario.android.kotlin.first.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.databinding.ItemNewFirstZjswBinding
import com.lorsario.android.kotlin.first.bean.NewFirstDataBean
import com.lorsario.android.util.GlideUtils

/**
 * 本类描述：最近使用item
 */
class NewFirstZjswAdapter(

    val context: Context?,

    private val lists: MutableList<NewFirstDataBean.Recentlist>,

    private val itemListener: OnClickListener

) : RecyclerView.Adapter<NewFirstZjswAdapter.ViewHolder>() {

    interface OnClickListener {
        operator fun invoke(holder: ViewHolder, position: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var binding: ItemNewFirstZjswBinding? = null

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemNewFirstZjswBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_new_first_zjsw,
            parent,
            false
        )
        return ViewHolder(binding.root).apply {
            this.binding = binding
        }
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //设置方法 和 跳转
        itemListener.invoke(holder, position)
        // The !! throws if the holder was not built by onCreateViewHolder.
        val binding: ItemNewFirstZjswBinding = holder.binding!!
        binding.apply {
            //0：图片和名字；1：默认图，名字为空；2：默认图，隐藏名字
            if(lists[position].isDefault==0){
                // Loads the entry's own image URL; the same trailing argument 8 is passed in all
                // three branches.
                GlideUtils.loadUrl(lists[position].imgurl,ivHead,
                    0, 0, 0, 8)
                tvName.text = lists[position].adname
                // Visibility is set in every branch because a recycled holder may come from a row
                // that hid the name.
                tvName.visibility = View.VISIBLE
            }else if(lists[position].isDefault==1){
                // Passes img_mr_new_work to GlideUtils instead of the entry's URL.
                GlideUtils.loadUrl("",ivHead,
                    0, 0, R.mipmap.img_mr_new_work, 8)
                tvName.text = ""
                tvName.visibility = View.VISIBLE
            }else if(lists[position].isDefault==2){
                // This is the last case. An isDefault other than 0, 1 or 2 matches no branch, so
                // the holder keeps the image, name and visibility from its previous row.
                GlideUtils.loadUrl("",ivHead,
                    0, 0, R.mipmap.img_mr_new_work, 8)
                tvName.text = ""
                tvName.visibility = View.GONE
            }
        }
    }


}
