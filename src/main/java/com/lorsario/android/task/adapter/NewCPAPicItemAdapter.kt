/*
 * Binds a list of CpaPicData into picture rows. Each row loads the note URL into a thumbnail. A
 * second image is filled from the first source that is present: a local file path, then the check
 * picture URL, then a bundled add placeholder. The delete control is visible only when the file
 * path or the check picture is used. All images load through Glide with the context, which must be
 * non-null.
 */
package com.lorsario.android.task.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorsario.android.R
import com.lorsario.android.work.data.CpaPicData
import java.io.File

open class NewCPAPicItemAdapter(private var lists: List<CpaPicData>?, private var context: Context?) :
    RecyclerView.Adapter<NewCPAPicItemAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = View.inflate(context, R.layout.item_cpa_pic_work, null)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = lists!![position]
        val note: String = data.note
        val checkPicture: String = data.checkpicture
        val path: String = data.fileName


        // Glide.with gets context!!, so a null context throws here during binding.
        Glide.with(context!!)
            .load(note)
            .into(holder.itemView.findViewById<ImageView>(R.id.iv_slt))

        // The local file takes precedence: a row with both a fileName and a checkpicture shows the
        // file.
        if (!TextUtils.isEmpty(path)) {
            val file = File(path)
            Glide.with(context!!)
                .load(file)
                .into(holder.itemView.findViewById<ImageView>(R.id.iv_add))
            holder.itemView.findViewById<LinearLayout>(R.id.iv_del).visibility = View.VISIBLE
        } else if (!TextUtils.isEmpty(checkPicture)) {
            Glide.with(context!!)
                .load(checkPicture)
                .into(holder.itemView.findViewById<ImageView>(R.id.iv_add))
            holder.itemView.findViewById<LinearLayout>(R.id.iv_del).visibility = View.VISIBLE
        } else {
            // Both fields are empty, so the delete control is hidden with INVISIBLE, which keeps
            // its layout space, and the add placeholder is shown.
            holder.itemView.findViewById<LinearLayout>(R.id.iv_del).visibility = View.INVISIBLE
            Glide.with(context!!)
                .load(R.mipmap.img_new_cpa_add)
                .into(holder.itemView.findViewById<ImageView>(R.id.iv_add))
        }
    }

    override fun getItemCount(): Int {
        return lists!!.size
    }

    class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {}
}
