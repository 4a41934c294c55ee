/*
 * Shows the user's coupons in two tabs of a view pager, with an optional start tab chosen by the
 * caller. Either launch method opens the screen, and the second one passes a tab index under the
 * "enter" extra. initView then sets up the toolbar, reads that index and builds the pager, in that
 * order.
 */
package com.lorsario.android.kotlin.my

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.lorsario.android.R
import com.lorsario.android.databinding.ActivityMyCardCouponBinding
import com.lorsario.android.finals.ProjectConfig
import com.lorsario.android.kotlin.base.KotlinBaseActivity
import com.lorsario.android.lucky28.adapter.TabFragmentAdapter
import com.lorsario.android.web.ComH5Activity

/**
 *Description: 我的红包
 */
class MyCardCouponActivity : KotlinBaseActivity<ActivityMyCardCouponBinding>() {

    companion object {
        fun launch(activity: Activity) {
            val intent = Intent(activity, MyCardCouponActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * The index is stored as a Long, so it must be read with getLongExtra. A value put as an
         * Int would be read back as the default 0.
         */
        fun launch(activity: Activity, index: Long) {
            val intent = Intent(activity, MyCardCouponActivity::class.java)
            intent.putExtra("enter", index)
            activity.startActivity(intent)
        }
    }

    /**
     * The default of 0 selects the first tab when no index is passed.
     */
    private var index: Long = 0

    override fun setLayoutResourceID(): Int {
        return R.layout.activity_my_card_coupon
    }

    override fun initView() {
        setToolBar()
        // This must run before setViewPager, because the pager's starting item is taken from
        // index.
        getParas()
        setViewPager()
    }

    fun getParas() {
        index = intent.getLongExtra("enter", 0)
    }

    private fun setToolBar() {
        dataBinding.activity = this
        dataBinding.toolbar.tvTitle.text = "我的红包/券"
        val view = dataBinding.toolbar.toolbar
        initImmersionBar(R.color.white, true, view)
        dataBinding.toolbar.rlBack.setOnClickListener { finish() }
        dataBinding.toolbar.tvRight.visibility = View.VISIBLE
        dataBinding.toolbar.tvRight.text = "使用说明"
        dataBinding.toolbar.tvRight.setOnClickListener {
            ComH5Activity.launch(
               this,ProjectConfig.BASE_URL+"/Pages/GoldMoneyMall/VoucherRule.aspx"
            )
        }
    }

    private fun setViewPager() {
        val fragmentList = ArrayList<Fragment>()
        val titles = ArrayList<String>()
        val allFragment = MyCardCouponFragment.newInstance(1)
        val handingFragment = MyCardCouponTwoFragment.newInstance(2)
        // The pages are added in reverse order of creation. Page 0 is MyCardCouponTwoFragment
        // (argument 2, "抵扣券"), and page 1 is MyCardCouponFragment (argument 1, "红包券"). The titles
        // below follow the same order.
        fragmentList.add(handingFragment)
        fragmentList.add(allFragment)
        titles.add("抵扣券")
        titles.add("红包券")
        val tabFragmentAdapter =
            TabFragmentAdapter(supportFragmentManager, fragmentList, titles)
        // With two titles the limit is 2, which keeps both tab fragments alive off screen.
        dataBinding.viewpager.offscreenPageLimit=titles.size
        dataBinding.viewpager.adapter = tabFragmentAdapter
        dataBinding.xTablayout.setupWithViewPager(dataBinding.viewpager)
        // For example, launch(activity, 1) opens the "红包券" tab.
        dataBinding.viewpager.currentItem = index.toInt()
    }

}
