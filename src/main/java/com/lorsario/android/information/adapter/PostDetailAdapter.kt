/*
 * Renders detail posts, each with the author's avatar and name, a title, collapsible body text, a
 * like count, an optional action image and a swipeable image gallery with dot indicators. Per-item
 * view state is written back into the item's own data object, so a recycled row restores it on the
 * next bind. That state is whether the body is expanded and which gallery page is showing. The
 * gallery's IndicatorAdapter is built first and handed to initViewPager, so page changes can
 * redraw the dots. Like taps are forwarded to the OnItemClick registered through setOnItemClick,
 * but only for posts not yet liked.
 */
package com.lorsario.android.information.adapter

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lorsario.android.R
import com.lorsario.android.information.data.EggCircleBean
import com.lorsario.android.information.data.IndicatorData
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.weigth.AngleImageView
import com.lorsario.android.weigth.SeeMoreTextView

class PostDetailAdapter constructor(
    activity: FragmentActivity?,
    private val list: ArrayList<EggCircleBean.DataBean.InnerData>
) :
    RecyclerView.Adapter<PostDetailAdapter.ViewHolder>() {
    /**
     * Kept as the plain Activity type. The gallery and indicator setup use it with !!, so binding
     * a post requires it to be non-null.
     */
    private val activity: Activity? = activity
    var mOnItemClick: OnItemClick? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.item_posts_detail, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        val innerdata = list[position]
        GlideUtils.loadUrl(
            innerdata!!.avatar,
            holder.itemView.findViewById<AngleImageView>(R.id.iv_head),
            R.mipmap.img_default_head,
            R.mipmap.img_default_head,
            R.mipmap.img_default_head,
            0
        )
        holder.itemView.findViewById<TextView>(R.id.tv_nickname).text =
            innerdata.nickname
        holder.itemView.findViewById<TextView>(R.id.tv_contact_title).text = innerdata.title
        // The current isOpen flag decides whether the text starts expanded. The click callback
        // sets it to true on the data object, so the expanded state survives scrolling and
        // rebinding; nothing here sets it back to false.
        holder.itemView.findViewById<SeeMoreTextView>(R.id.tv_see_more)
            .setTextContent(innerdata.content, innerdata.isOpen, object :
                SeeMoreTextView.HightClick {
                override fun click() {
                    innerdata.isOpen = true
                }

            })
        // A value of 0 means not liked and selects the unselected icon with #B1B1B1 text. Any
        // other value, not only 1, shows the selected icon in #FE6040.
        val isupvote = innerdata.isupvote
        holder.itemView.findViewById<ImageView>(R.id.iv_user_thumbs).setImageResource(
            if (isupvote == 0L) R.mipmap.img_pots_detail_thumb_unselect
            else R.mipmap.img_pots_detail_thumb_select
        )
        holder.itemView.findViewById<TextView>(R.id.tv_user_thumbs).setTextColor(
            Color.parseColor(
                if (isupvote == 0L) "#B1B1B1" else "#FE6040"
            )
        )
        holder.itemView.findViewById<TextView>(R.id.tv_user_thumbs)
            .text = "" + innerdata.upvote

        val clickdetailimg = innerdata.clickdetailimg
        // A null or empty clickdetailimg hides the action image with GONE so it takes no space.
        // Otherwise the image is shown and loaded with no placeholder resources.
        if (!TextUtils.isEmpty(clickdetailimg)) {
             holder.itemView.findViewById<ImageView>(R.id.iv_act_img).visibility = View.VISIBLE
            GlideUtils.loadUrl(
              clickdetailimg,
            holder.itemView.findViewById<ImageView>(R.id.iv_act_img),
                0,
                0,
                0,
                0
            )
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_act_img).visibility = View.GONE
        }


         // clicktype 1 and 2 each record a different buryingPoit value before navigating; any
         // other clicktype navigates without recording. The listener is attached even when the
         // image is hidden.
         holder.itemView.findViewById<ImageView>(R.id.iv_act_img).setOnClickListener {
            if (innerdata.clicktype == 1) {
                AppUtils.buryingPoit(activity, 876)
            } else if (innerdata.clicktype == 2) {
                AppUtils.buryingPoit(activity, 875)
            }
            AppUtils.goNextPager(activity, innerdata.click)
        }

        val imgslist = innerdata.imgslist
        val indicatorList = ArrayList<IndicatorData>()
        indicatorList.clear()
        // Builds one indicator per image, with only the one at the saved selectPosition marked.
        // For three images and selectPosition 1 the flags are false, true, false. An empty image
        // list yields no indicators.
        imgslist.forEachIndexed { i, it ->
            indicatorList.add(IndicatorData(if (i == innerdata.selectPosition) true else false))
        }

        val mIndicatorAdapter = setViewpagerIndicator(holder, indicatorList)

        initViewPager(holder, indicatorList, mIndicatorAdapter, imgslist, innerdata)

        //点赞
         holder.itemView.findViewById<LinearLayoutCompat>(R.id.ll_thumbs_up)
            .setOnClickListener(PostDetailAdapterClickListener(isupvote, this, innerdata, position, holder))


    }

    /**
     * The thumbs' click, reached through PostDetailAdapterClickListener with the values of the bind.
     */
    fun onItemClick(isupvote: Long, innerdata: EggCircleBean.DataBean.InnerData, position: Int, holder: ViewHolder, view: View?) {
        if (isupvote == 0L) { //0是没点赞 - 可以点赞
            // Nothing happens when no OnItemClick was registered. Otherwise the post id, the
            // adapter position and this row's thumbs ImageView are passed on.
            if (mOnItemClick != null) {
                mOnItemClick!!.click(
                    innerdata.id,
                    position,
                    holder.itemView.findViewById<ImageView>(R.id.iv_user_thumbs)
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    private fun initViewPager(
        holder: ViewHolder,
        indicatorList: ArrayList<IndicatorData>,
        mIndicatorAdapter: IndicatorAdapter,
        imgList: List<String>,
        innerData: EggCircleBean.DataBean.InnerData
    ) {
        /**
         * A new pager adapter is built on every bind from this post's image list.
         */
        val postViewPageAdapter = PostViewPageAdapter(activity!!, imgList)
        /**
         * A recycled ViewPager may still carry the previous post's listener, which would write
         * page changes into that post's selectPosition and indicators. Clearing first leaves only
         * the listener added for this bind.
         */
        holder.itemView.findViewById<ViewPager>(R.id.view_pager).clearOnPageChangeListeners()
        holder.itemView.findViewById<ViewPager>(R.id.view_pager).setAdapter(postViewPageAdapter)
        holder.itemView.findViewById<ViewPager>(R.id.view_pager).setOffscreenPageLimit(2)
        holder.itemView.findViewById<ViewPager>(R.id.view_pager)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Saves the page into the data so a later bind restores it. It then sets every
                // indicator flag so only the one at the new position is selected, and redraws the
                // dots.
                override fun onPageSelected(position: Int) {
                    innerData.selectPosition = position
                    indicatorList.forEachIndexed { i, _ ->
                        indicatorList[i].select = position == i
                    }
                    mIndicatorAdapter.notifyDataSetChanged()
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        /**
         * Moves the gallery back to the page saved in selectPosition, so a rebound row shows the
         * page the user left it on.
         */
        holder.itemView.findViewById<ViewPager>(R.id.view_pager)
            .setCurrentItem(innerData.selectPosition)
    }

    /**
     * 设置指示器
     *
     * @param holder
     * @param indicatorList
     */
    private fun setViewpagerIndicator(
        holder: ViewHolder,
        indicatorList: ArrayList<IndicatorData>
    ): IndicatorAdapter {
        // With zero or one image the dots are hidden with INVISIBLE, which still reserves their
        // space in the layout.
        if (indicatorList.size <= 1) {
            holder.itemView.findViewById<RecyclerView>(R.id.recycler_indicator).visibility = View.INVISIBLE
        } else {
            holder.itemView.findViewById<RecyclerView>(R.id.recycler_indicator).visibility = View.VISIBLE
        }
        holder.itemView.findViewById<RecyclerView>(R.id.recycler_indicator).layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        holder.itemView.findViewById<RecyclerView>(R.id.recycler_indicator).setHasFixedSize(true)
        holder.itemView.findViewById<RecyclerView>(R.id.recycler_indicator).isNestedScrollingEnabled = false
        val mIndicatorAdapter = IndicatorAdapter(indicatorList, activity!!)
        holder.itemView.findViewById<RecyclerView>(R.id.recycler_indicator).adapter = mIndicatorAdapter
        return mIndicatorAdapter
    }

    fun setOnItemClick(mOnItemClick: OnItemClick?) {
        this.mOnItemClick = mOnItemClick
    }

    interface OnItemClick {
        fun click(id: Long, position: Int, targetView: ImageView)
    }
}
