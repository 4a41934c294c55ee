/*
 * Shows the images of a post being edited as square cells. Entries of type 1 become an add cell
 * that calls mOnItemClick.selectImage(), type 2 images show no delete button, and any other type
 * can be deleted. Deleting removes the entry from the list the caller passed in, in place, and
 * getItemCount leaves the last entry off screen whenever the list holds exactly ten. Tapping a
 * cell opens ShowPicActivity with the image URL captured when the cell was bound.
 */
package com.lorsario.android.information.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.activity.customer.data.CostomerImageBean
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.weigth.BackGradientDrawableUtils
import com.lorsario.android.work.activity.ShowPicActivity

class EditPostsImageAdapter : RecyclerView.Adapter<EditPostsImageAdapter.ViewHolder>{

    private var activity : Activity?=null
    /**
     * Held by reference, so removals made by the delete button change the caller's list. It must
     * be non-null before the first count or bind, since both use !!.
     */
    private var list : ArrayList<CostomerImageBean>? = null

    constructor(activity : Activity?, list : ArrayList<CostomerImageBean>?){
        this.activity = activity
        this.list = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = View.inflate(activity, R.layout.item_edit_post_image, null)
        return ViewHolder(inflate)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val costomerImageBean = list!![position]
        val type = costomerImageBean.type
        val imgUrl = costomerImageBean.imgUrl
        // Runs on every bind, so recycled cells always get the width computed from the current
        // screen, whatever size they had before.
        setImageSize(holder.itemView.findViewById<LinearLayoutCompat>(R.id.constant_edit),holder.itemView.findViewById<ImageView>(R.id.iv_content))
        //1为选择图片按钮
        if (1 == type) {
            holder.itemView.findViewById<ImageView>(R.id.iv_delete).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.iv_content).visibility = View.GONE
            holder.itemView.findViewById<LinearLayoutCompat>(R.id.constant_edit).visibility = View.VISIBLE
            // A 4dp radius applied to all four corners of the grey add-cell background.
            val screenUtils1 = ScreenUtils.dip2px(4, activity)
            BackGradientDrawableUtils.setBackCornersSolid(
                holder.itemView.findViewById<View>(R.id.constant_edit),
                Color.parseColor("#F4F4F4"),
                floatArrayOf(
                    screenUtils1.toFloat(),
                    screenUtils1.toFloat(),
                    screenUtils1.toFloat(),
                    screenUtils1.toFloat()
                )
            )
        } else {
            //设置默认图片不能删除
            if (type == 2) {
                holder.itemView.findViewById<ImageView>(R.id.iv_delete).visibility = View.GONE
            } else {
                holder.itemView.findViewById<ImageView>(R.id.iv_delete).visibility = View.VISIBLE
            }
            holder.itemView.findViewById<LinearLayoutCompat>(R.id.constant_edit).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.iv_content).visibility = View.VISIBLE
            //加载圆角图片
            GlideUtils.loadUrl(imgUrl, holder.itemView.findViewById<ImageView>(R.id.iv_content), 0, 0, 0, 4)
        }
        // The position is read from holder.bindingAdapterPosition when clicked, not from the bound
        // position. Earlier removals shift rows without rebinding, and a cell already removed
        // (a second tap before the relayout) has none. A position past the end of the list is
        // ignored.
        holder.itemView.findViewById<ImageView>(R.id.iv_delete).setOnClickListener { view ->
                val deletePosition = holder.bindingAdapterPosition
                if (deletePosition != RecyclerView.NO_POSITION && list!!.size > deletePosition) {
                    list!!.removeAt(deletePosition)
                    notifyItemRemoved(deletePosition)
                    // Ten entries hid the last one (the add button); with nine left it shows again.
                    if (list!!.size == 9) {
                        // This keeps the count in step with getItemCount. For example, with ten
                        // entries (nine shown), deleting index 3 leaves nine; notifyItemRemoved
                        // lowers the shown count to eight, and this insert brings it back to nine,
                        // which now includes the entry that was hidden.
                        notifyItemInserted(8)
                    }
                }
        }
        // A tap on the add area does nothing until setOnItemClick has been called.
        holder.itemView.findViewById<LinearLayoutCompat>(R.id.constant_edit).setOnClickListener { view ->
            mOnItemClick?.selectImage() }

        // Unlike the delete button, this listener uses the bean captured at bind time rather than
        // the holder's current position.
        holder.itemView.setOnClickListener{
            // A URL containing "http" goes in as the third launch argument, and anything else goes
            // in as the second.
            if (costomerImageBean.imgUrl.contains("http"))
            {
                ShowPicActivity.launch(activity,"", costomerImageBean.imgUrl)
            }else{
                ShowPicActivity.launch(activity,costomerImageBean.imgUrl,"")
            }
        }
    }

    /**
     * The count is one less than the list size only at exactly ten: ten entries give 9, nine give
     * 9, and eleven give 11.
     */
    override fun getItemCount(): Int {
        return if (list!!.size == 10) {
            list!!.size - 1
        } else {
            list!!.size
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    /**
     * The cell side is (screen width − 50dp) / 3. For example, on a 1080 px screen where 50dp is
     * 150 px, this gives 930 / 3 = 310 px. Both views must sit in a ConstraintLayout, or the casts
     * throw.
     */
    private fun setImageSize(constantEdit: LinearLayoutCompat, ivContent: ImageView) {
        val screenWidth = ScreenUtils.getWidth(activity) - ScreenUtils.dip2px(activity, 50)
        val realHeight = screenWidth / 3 //高度
        val constantEditParams =
            constantEdit.layoutParams as ConstraintLayout.LayoutParams
        constantEditParams.width = realHeight
        constantEditParams.height = realHeight
        constantEdit.layoutParams = constantEditParams
        val ivContentParams =
            ivContent.layoutParams as ConstraintLayout.LayoutParams
        ivContentParams.width = realHeight
        ivContentParams.height = realHeight
        ivContent.layoutParams = ivContentParams
    }

    interface OnItemClick{
        fun selectImage()
    }

    /**
     * Set through setOnItemClick. It stays null until then, and the add cell uses it only through
     * a safe call.
     */
    var mOnItemClick: OnItemClick? = null
    fun setOnItemClick(onItemClick: OnItemClick){
        this.mOnItemClick = onItemClick
    }

}
