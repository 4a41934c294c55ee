/*
 * Fills each carousel page by loading the banner's img into the holder's ImageView through
 * GlideUtils; page taps are handled in the fragment's initBanner.
 */
package com.lorsario.android.fragment.welfare

import com.lorsario.android.fragment.welfare.data.NewWelfareData
import com.lorsario.android.util.GlideUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class WelfareBannerAdapter(lists: List<NewWelfareData.Banner>)
    : BannerImageAdapter<NewWelfareData.Banner>(lists) {
    override fun onBindView(holder: BannerImageHolder, data: NewWelfareData.Banner, position: Int, size: Int) {
        GlideUtils.loadUrl(data.img, holder.imageView,0 ,0,0,8)

    }


}
