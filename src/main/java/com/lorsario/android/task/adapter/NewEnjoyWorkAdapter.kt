/*
 * Shows a list of strings, one per row, rendering each string's HTML markup as styled text in the
 * row's text view. The activity is used only to inflate rows.
 */
package com.lorsario.android.task.adapter

import android.app.Activity
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R

class NewEnjoyWorkAdapter(var activity: Activity?, var list: List<String>?)
    : RecyclerView.Adapter<NewEnjoyWorkAdapter.NewEnjoyWorkHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewEnjoyWorkHolder {
        return NewEnjoyWorkHolder(View.inflate(activity, R.layout.item_new_enjoy_work, null))
    }

    override fun onBindViewHolder(holder: NewEnjoyWorkHolder, position: Int) {
        // Html.fromHtml turns tags such as <b> into text spans, so markup in the entries is
        // rendered rather than shown literally.
        holder.itemView.findViewById<TextView>(R.id.tv_contact).setText(Html.fromHtml(list!![position]))
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    class NewEnjoyWorkHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
