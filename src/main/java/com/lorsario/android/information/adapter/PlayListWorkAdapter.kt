/*
 * Shows a list of game entries as cards, four across the screen, each with a title, an image and
 * an income amount such as "+12元". Each bind sizes the card, fills its views from the entry at
 * that position and sets a click on the card. The click first calls AppUtils.buryingPoit and then
 * opens a page chosen by the entry's apptemplate. The list is given once in the constructor and
 * must not be null, since both the count and the bind dereference it with !!.
 */
package com.lorsario.android.information.adapter

import android.app.Activity
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsario.android.R
import com.lorsario.android.information.data.PlayListBean
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.work.activity.NewCPLWorkActivity
import com.lorsario.android.work.util.OtherApptemplateUtils

class PlayListWorkAdapter constructor(
    private val activity: Activity?,
    private val mSupperadList: List<PlayListBean.DataBean.ListBean.GameBean>?
) : RecyclerView.Adapter<PlayListWorkAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = View.inflate(activity, R.layout.item_play_list_work, null)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // four items share the screen width
        val layoutParams = holder.itemView.findViewById<RelativeLayout>(R.id.rl_parent)
            .layoutParams as RelativeLayout.LayoutParams
        // The screen width less 18dp is split four ways with integer division. For example, if the
        // screen is 1080px and dip2px turns 18dp into 54px, each card gets (1080 - 54) / 4 =
        // 256px, and the remainder is dropped.
        layoutParams.width =
            (ScreenUtils.getWidth(activity) - ScreenUtils.dip2px(18, activity)) / 4
        holder.itemView.findViewById<RelativeLayout>(R.id.rl_parent).layoutParams = layoutParams

        val supperadlistDTO = mSupperadList!![position]
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = supperadlistDTO.adname

        setTextStyle(
            holder.itemView.findViewById<TextView>(R.id.tv_money),
            "+" + supperadlistDTO.gincome + "元"
        )
        AppUtils.setTextCustomeSize(
            activity,
            holder.itemView.findViewById<TextView>(R.id.tv_money)
        )
        GlideUtils.loadUrl(
            supperadlistDTO.imgurl,
            holder.itemView.findViewById<ImageView>(R.id.iv_head),
            0,
            0,
            0,
            8
        )

        val adid = supperadlistDTO.adid
        holder.itemView.findViewById<RelativeLayout>(R.id.rl_parent).setOnClickListener {
            AppUtils.buryingPoit(activity, 871)
            // Template 1 opens NewCPLWorkActivity directly with the ad id. Every other value,
            // including zero or unknown ones, is handed to OtherApptemplateUtils.enterPager along
            // with the template and two empty strings.
            if (supperadlistDTO.apptemplate == 1) {
                NewCPLWorkActivity.launch(activity, adid)
            } else {
                OtherApptemplateUtils.enterPager(
                    activity,
                    supperadlistDTO.apptemplate,
                    adid,
                    "",
                    ""
                )
            }
        }

    }

    override fun getItemCount(): Int {
        return mSupperadList!!.size
    }

    /**
     * Sets only the middle of the text to 16dp and leaves the first and last characters at the
     * view's own size. For "+12元" (length 4) the span runs from index 1 to 3 and covers "12".
     * Content must be at least two characters long so the span end is not before its start; the
     * caller here always adds a leading "+" and a trailing "元".
     */
    fun setTextStyle(textView: TextView, content: String) {
        val spanString = SpannableString(content);
        val span2 = AbsoluteSizeSpan(ScreenUtils.dip2px(16, activity))
        spanString.setSpan(span2, 1, content.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.text = spanString
        val spanString1 = SpannableString(content);
        val span3 = StyleSpan(Typeface.BOLD)
        spanString1.setSpan(span3, 1, content.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spanString
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    }


}
