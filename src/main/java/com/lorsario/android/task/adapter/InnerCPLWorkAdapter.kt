/*
 * Shows each InnerStatueBean's contact text in a row and styles it as selected or unselected
 * according to its isCheck flag. The holder declares nothing of its own, so binding reaches the
 * row's views through the synthetic properties on itemView. titleList must be non-null whenever
 * the RecyclerView asks for a count or a binding, because both use `!!` and throw otherwise.
 */
package com.lorsario.android.task.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorsario.android.R
import com.lorsario.android.task.data.InnerStatueBean

import kotlinx.android.synthetic.main.item_inner_cpl_work.view.*

open class InnerCPLWorkAdapter(private val activity: Activity?,private val titleList:ArrayList<InnerStatueBean>?): RecyclerView.Adapter<InnerCPLWorkAdapter.InnerCPLWorkHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerCPLWorkHolder {
        // With a null parent the layout root's XML layout params are not applied, so the
        // RecyclerView's layout manager supplies default ones.
        val view = View.inflate(activity, R.layout.item_inner_cpl_work, null)
        return InnerCPLWorkHolder(view)
    }

    override fun onBindViewHolder(holder: InnerCPLWorkHolder, position: Int) {
        val data = titleList!![position]
        val contact: String = data.contact
        holder.itemView.tv_contact.setText(contact)
        // Both branches set all three properties, because a recycled holder keeps whatever
        // typeface, background and colour its previous item left behind.
        if (data.isCheck){
            holder.itemView.tv_contact.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            holder.itemView.tv_contact.setBackgroundResource(R.drawable.inner_cpl_select)
            holder.itemView.tv_contact.setTextColor(Color.parseColor("#FF5D51"))
        }else{
            holder.itemView.tv_contact.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            holder.itemView.tv_contact.setBackgroundResource(R.drawable.inner_cpl_unselect)
            holder.itemView.tv_contact.setTextColor(Color.parseColor("#484848"))
        }
    }

    override fun getItemCount(): Int {
        return titleList!!.size
    }

    class InnerCPLWorkHolder(item: View) : RecyclerView.ViewHolder(item){

    }
}
