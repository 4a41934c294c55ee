/*
 * Builds one ViewPager page per level entry: each page is inflated, bound through data binding,
 * given two images from the entry's URLs and then laid out by the entry's state: 0 shows a short
 * card marked as not reached, 1 shows name, growth value, time and a progress bar, and 2 shows a
 * short card saying the level is already exceeded. Colours and progress drawables come from fixed
 * arrays indexed by page position, so each position has its own theme. The inflated view itself
 * serves as the page key: it is added to the container in instantiateItem and removed in
 * destroyItem.
 */
package com.lorsario.android.activity.level.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.lorsario.android.R
import com.lorsario.android.activity.level.BadgeListActivity
import com.lorsario.android.activity.level.data.LevelBaseData
import com.lorsario.android.activity.level.uitls.DialogUtils
import com.lorsario.android.databinding.ItemLevelViewpagerBinding
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.util.GlideUtils
import com.lorsario.android.utils.ScreenUtils
import com.lorsario.android.weigth.BackGradientDrawableUtils

class LevelViewPagerAdapter(private var activity: Activity?, private var list: List<LevelBaseData.DataBean.MbBean>?) : PagerAdapter() {

    /**
     * All four colour arrays and progressDraw hold nine entries and are indexed by page position,
     * so the list may hold at most nine levels before a lookup goes out of range.
     */
    private val currentLevelBack = arrayOf("#202022", "#C78C69", "#738DAD", "#DF9421", "#5EAFBE", "#4B9AC7", "#7F7CC2", "#B16D8D", "#DA735B")

    private val progressDraw = intArrayOf(R.drawable.progress_level_0, R.drawable.progress_level_1, R.drawable.progress_level_2, R.drawable.progress_level_3, R.drawable.progress_level_4, R.drawable.progress_level_5, R.drawable.progress_level_6, R.drawable.progress_level_7, R.drawable.progress_level_8)

    private val nameColor = arrayOf("#ff4d4d4d", "#402510", "#475770", "#6B4E0F", "#305566", "#2B566F", "#513D52", "#6B2929", "#753222")
    private val growthValueColor = arrayOf("#505050", "#725E52", "#5C646F", "#7B6B41", "#4F6D71", "#4E6572", "#5A5973", "#6E505C", "#76544C")


    /**
     * Corner radius of 90dp, converted to pixels once at construction using the activity passed
     * in.
     */
    private val radius: Float

    init {
        radius = ScreenUtils.dip2px(90, activity).toFloat()
    }

    override fun getCount(): Int {
        // The list must be non-null here; the !! throws otherwise.
        return list!!.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        //通过viewpager加载布局
        val layout = View.inflate(activity, R.layout.item_level_viewpager, null)
        // The inflated layout must be a data-binding layout; binding!! below throws if bind
        // returns null.
        val binding = DataBindingUtil.bind<ItemLevelViewpagerBinding>(layout)
        val levelsBean = list!![position]
        val status = levelsBean.state
        GlideUtils.loadUrl(levelsBean.img, binding!!.ivBack, 0, 0, 0, 0)
        GlideUtils.loadUrl(levelsBean.imghz, binding.ivContent, 0, 0, 0, 0)


        AppUtils.setTextCustomeSize(activity, binding.tvGrowthValue)

        // A state other than 0, 1 or 2 leaves the layout's default visibilities and only gets
        // listeners and text colours.
        when (status) {
            0 -> {
                // State 0 hides tvName but leaves llTop as inflated, while state 2 hides llTop as
                // a whole.
                binding.tvName.visibility = View.GONE
                binding.llItemCenter.visibility = View.GONE
                binding.llItemTime.visibility = View.GONE
                binding.llProgress.visibility = View.GONE
                binding.llOtherItem.visibility = View.VISIBLE
                binding.tvCurrentLevel.text = "未达成"
                binding.tvTwoName.text = levelsBean.starsname
                binding.tvTwoDes.text = levelsBean.memo
                // The badge's background colour follows the page position, unlike state 1, which
                // always uses the same dark gradient.
                BackGradientDrawableUtils.setBackCornersSolid(binding.tvCurrentLevel, Color.parseColor(currentLevelBack[position]), 0f, radius, radius, 0f)
            }
            1 -> {
                binding.llTop.visibility = View.VISIBLE
                binding.llItemCenter.visibility = View.VISIBLE
                binding.llItemTime.visibility = View.VISIBLE
                binding.llProgress.visibility = View.VISIBLE
                binding.llOtherItem.visibility = View.GONE
                BackGradientDrawableUtils.setBackCornersGradient(binding.tvCurrentLevel, intArrayOf(Color.parseColor("#444444"), Color.parseColor("#202022")), 0f, radius, radius, 0f, GradientDrawable.Orientation.LEFT_RIGHT)
                binding.tvName.text = levelsBean.starsname
                binding.tvGrowthValue.text = levelsBean.curnum.toString()
                binding.tvProgressValur.text = levelsBean.numsj
                binding.tvTime.text = levelsBean.nextdayname
                // The white rounded tag is shown only when overdue has text.
                if (levelsBean.overdue.isNullOrEmpty()) {
                    binding.tvLevelExperience.visibility = View.GONE
                } else {
                    binding.tvLevelExperience.visibility = View.VISIBLE
                    binding.tvLevelExperience.text = levelsBean.overdue
                    BackGradientDrawableUtils.setBackCornersSolid(binding.tvLevelExperience, Color.parseColor("#FFFFFF"), radius, radius, radius, radius)
                }
                val curProgress = levelsBean.curnum
                val maxProgress = levelsBean.maxnum
                // Progress is scaled to ten-thousandths: curnum 30 of maxnum 120 gives 10000 * 30
                // / 120 = 2500. Multiplying before dividing keeps precision if the values are
                // integers, and maxnum must not be zero.
                binding.progressBar.progress = (10000 * curProgress / maxProgress).toInt()
                // Each position gets its own progress drawable, matching the colour arrays.
                binding.progressBar.progressDrawable = AppCompatResources.getDrawable(activity!!, progressDraw[position])
            }
            2 -> {
                binding.llTop.visibility = View.GONE
                binding.llItemCenter.visibility = View.GONE
                binding.llItemTime.visibility = View.GONE
                binding.llProgress.visibility = View.GONE
                binding.llOtherItem.visibility = View.VISIBLE
                binding.tvTwoName.text = levelsBean.starsname
                binding.tvTwoDes.text = "当前高于该等级"
            }
        }
        // The listeners are attached in every state. activity!! is evaluated at click time, so the
        // activity must still be set when the user taps.
        binding.llItemCenter.setOnClickListener {
            BadgeListActivity.launch(activity!!, 1L)
        }
        binding.ivRule.setOnClickListener {
            DialogUtils.showBadgeRule(activity!!)
        }
        // 设置文字颜色
        if (position <= list!!.size) {
            setStyle(binding, position)
        }

        // The view is added to the container before it is returned, and destroyItem later removes
        // this same object.
        container.addView(layout)
        return layout
    }


    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as View
        container.removeView(view)
    }


    /**
     * Main texts take nameColor and secondary texts take growthValueColor, both at the same
     * position index, so the two arrays must stay aligned.
     */
    private fun setStyle(binding: ItemLevelViewpagerBinding?, index: Int) {
        binding!!.tvName.setTextColor(Color.parseColor(nameColor[index]))
        binding.tvTwoName.setTextColor(Color.parseColor(nameColor[index]))
        binding.tvGrowthValue.setTextColor(Color.parseColor(nameColor[index]))
        binding.tvGrowthValueTip.setTextColor(Color.parseColor(growthValueColor[index]))
        binding.tvTime.setTextColor(Color.parseColor(growthValueColor[index]))
        binding.tvLevelExperience.setTextColor(Color.parseColor(growthValueColor[index]))
        binding.tvProgressValur.setTextColor(Color.parseColor(growthValueColor[index]))
        binding.tvTwoDes.setTextColor(Color.parseColor(growthValueColor[index]))
    }
}
