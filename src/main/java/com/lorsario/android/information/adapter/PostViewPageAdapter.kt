/*
 * Pages through a post's image URLs, one page per URL. Each page shows an image loaded with
 * GlideUtils and opens ShowPicActivity with that URL when tapped. instantiateItem returns the
 * inflated page view itself as the page key. That is why isViewFromObject compares the view with
 * the key and destroyItem casts the key back to a View to remove it.
 */
package com.lorsario.android.information.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.lorsario.android.R
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.work.activity.ShowPicActivity

class PostViewPageAdapter constructor(context: Activity, private val imgList: List<String>) :
    PagerAdapter() {

    private val activity: Activity? = context


    override fun getCount(): Int {
        return imgList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }


    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val inflate = View.inflate(activity, R.layout.item_posts_detail_viewpager_img, null)
        val ivImg = inflate.findViewById<ImageView>(R.id.iv_img)

        val imgUrl = imgList[position]

        GlideUtils.loadUrl(imgUrl, ivImg, 0, 0, 0, 0)
        container.addView(inflate)

        ivImg.setOnClickListener({
            ShowPicActivity.launch(activity!!, "", imgUrl)

        })

        return inflate
    }


    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }


}
