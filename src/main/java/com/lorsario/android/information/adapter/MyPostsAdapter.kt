/*
 * Binds the user's own posts into cards. Each bind sizes the cover from the post's stored width
 * and height, loads its first image, and shows a reward badge and a review-state label. It also
 * sets a click that opens either the edit screen or the detail screen, depending on that state.
 * All the work happens in onBindViewHolder against the list held by the adapter. The empty
 * ViewHolder keeps no view references, so each bind looks every view up by id again and must reset
 * anything a recycled cell may still show.
 */
package com.lorsario.android.information.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.information.activity.EditPostsActivity
import com.lorsario.android.information.activity.PostsDetailActivity
import com.lorsario.android.information.data.EggCircleBean.DataBean.InnerData
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.utils.StringUtils
import com.lorsario.android.weigth.AngleImageView
import com.lorsario.android.weigth.BackGradientDrawableUtils
import java.util.ArrayList

/**
 * 帖子Adapter
 */
class MyPostsAdapter(
    activity: FragmentActivity?,
    list: ArrayList<InnerData>,
) :
    RecyclerView.Adapter<MyPostsAdapter.ViewHolder>() {

    /**
     * Both fields are public and mutable. Replacing list does not refresh the view by itself, and
     * nothing here calls a notify method for it. A null list makes getItemCount and
     * onBindViewHolder throw.
     */
    var activity: Context? = activity
    var list: ArrayList<InnerData>? = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.item_my_posts, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        AppUtils.setTextCustomeSize(activity, holder.itemView.findViewById<TextView>(R.id.tv_coin_num))

        var radius: Float = ScreenUtils.dip2px(6, activity).toFloat()
        BackGradientDrawableUtils.setBackCornersSolid(holder.itemView.findViewById<ConstraintLayout>(R.id.constant_parent), Color.parseColor("#FFFFFF"), floatArrayOf(radius, radius, radius, radius))

        radius = ScreenUtils.dip2px(3, activity).toFloat()
        BackGradientDrawableUtils.setBackCornersSolid(holder.itemView.findViewById<TextView>(R.id.tv_carefully_selected), Color.parseColor("#FE8925"), floatArrayOf(radius, radius, radius, radius))

        val data = list!![position]
        val picw = data.width
        val pich = data.high
        // Card width is half of what remains of the screen width after subtracting 35dp; integer
        // division drops any odd pixel.
        val width: Int = (ScreenUtils.getWidth(activity) - ScreenUtils.dip2px(activity, 35)) / 2
        //修改封面图大小
        val params: ViewGroup.LayoutParams = holder.itemView.findViewById<AngleImageView>(R.id.iv_pic).layoutParams
        params.width = width
        //设置高度
        var height = 0
        // diff is the image height scaled to a frame 170 wide, and the branches keep the cover
        // between 165/170 and 220/170 of the width. Example: a 1000x1200 image gives diff 204,
        // inside the range, so height = width*1200/1000. A 1000x500 image gives 85, clamped to
        // width*165/170. A 1000x2000 image gives 340, clamped to width*220/170. A size of zero or
        // less falls back to the short ratio.
        if (picw > 0 && pich > 0) {
            val diff: Int = pich * 170 / picw
            if (diff in 165..220){
                height = width * pich / picw
            }else if (diff < 165){
                height = width * 165 / 170
            }else if (diff > 220){
                height = width * 220 / 170
            }
        } else {
            height = width * 165 / 170
        }

        params.height = height
        holder.itemView.findViewById<AngleImageView>(R.id.iv_pic).layoutParams = params

        // The review-failed label takes the same height as the cover, so both follow the clamp
        // above.
        val editparams: ViewGroup.LayoutParams = holder.itemView.findViewById<TextView>(R.id.tv_acudit_failed).layoutParams
        editparams.height = height
        holder.itemView.findViewById<TextView>(R.id.tv_acudit_failed).layoutParams = editparams

        data.imgslist.let {
            if (it != null && it.size > 0) {
                val imgUrl = it[0]
                // Only the first image is used as the cover. With a null or empty list the image
                // view is cleared, so a recycled cell drops the cover of the post it showed before.
                GlideUtils.loadUrl(imgUrl, holder.itemView.findViewById<AngleImageView>(R.id.iv_pic), 0, 0, 0, 0)
            } else {
                GlideUtils.loadUrl(null, holder.itemView.findViewById<AngleImageView>(R.id.iv_pic), 0, 0, 0, 0)
            }
        }
        // The reward badge shows the amount formatted by StringUtils with a leading plus sign; a
        // jtype of zero or below hides it.
        if (data.jtype > 0) {
            holder.itemView.findViewById<LinearLayoutCompat>(R.id.ll_coin).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_coin_num).text = "+" + StringUtils.formatNum(data.awardmoney)
        } else {
            holder.itemView.findViewById<LinearLayoutCompat>(R.id.ll_coin).visibility = View.GONE
        }

        holder.itemView.findViewById<TextView>(R.id.tv_title).text = data.title

        // Only states 0, 1 and 2 are handled; any other value leaves both labels as the previous
        // bind of this recycled view left them.
        when (data.state) {
            0 -> {
                //审核中
                holder.itemView.findViewById<TextView>(R.id.tv_under_review).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_acudit_failed).visibility = View.GONE
            }
            1 -> {
                //审核通过
                holder.itemView.findViewById<TextView>(R.id.tv_under_review).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.tv_acudit_failed).visibility = View.GONE
            }
            2 -> {
                //审核失败
                val radiusfailed: Float = ScreenUtils.dip2px(6, activity).toFloat()
                BackGradientDrawableUtils.setBackCornersSolid(holder.itemView.findViewById<TextView>(R.id.tv_acudit_failed), Color.parseColor("#A6000000"), floatArrayOf(radiusfailed, radiusfailed, 0f, 0f))

                holder.itemView.findViewById<TextView>(R.id.tv_acudit_failed).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_under_review).visibility = View.GONE
            }
        }
        // The listener is replaced on every bind and captures this row's data. States 0 and 2 open
        // the edit screen with the whole post, while state 1 opens the detail screen with only its
        // id. Other states do nothing, and in the handled states a null activity throws.
        holder.itemView.setOnClickListener {
            when(data.state){
                0,2 -> {
                    //审核中和审核失败的跳转到编辑界面
                    EditPostsActivity.launch(activity!!, data, 2)
                }
                1 -> {
                    //审核通过点击跳转到帖子详情界面
                    PostsDetailActivity.launch(activity!!, data.id, 2)
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    class ViewHolder(itemView: View    ) : RecyclerView.ViewHolder(itemView) {

    }
}
