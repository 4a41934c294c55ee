/*
 * Hosts NewWelfareFragment in an activity whose close button sits below the status bar. onCreate
 * first sets the binding layout, then reads enterType from the launching intent and puts a
 * fragment built from it into the container. The companion's two launch methods start the activity
 * with or without that extra. A missing extra is read as 0.
 */
package com.lorsario.android.fragment.welfare

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.lorsario.android.R
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.databinding.ActivityNewWelfareBinding
import com.lorsario.android.utils.MarginUtils
import com.lorsario.android.utils.ScreenUtils

//新福利
class NewWelfareActivity : BaseActivity(){
    private lateinit var mBinding: ActivityNewWelfareBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBinding()
        var intent = intent
        if (intent!=null){
            val enterType = intent.getLongExtra("enterType",0)
            var mfragment = NewWelfareFragment.newInstance(enterType)
            // The commit goes through even after state has been saved, so the change can be lost
            // if the activity is restored from that state.
            supportFragmentManager.beginTransaction().replace(R.id.container,mfragment).commitAllowingStateLoss()
        }

    }


    private fun setDataBinding() {
        mBinding =DataBindingUtil.setContentView(this, R.layout.activity_new_welfare)
        mBinding.activity = this
        ImmersionBar.with(this)
            .init()

        mBinding.rlFinish.setOnClickListener {
            finish()
        }

        // The top margin equals the status bar height, which keeps the close button clear of the
        // bar.
        MarginUtils.setMargin(mBinding.rlFinish
            ,ScreenUtils.dip2px(this,15)
            ,ScreenUtils.getStatusHeight(this)+ScreenUtils.dip2px(this,0),0,0)
    }

    companion object{
        /**
         * This version adds no extra, so onCreate reads enterType as 0.
         */
        fun launch(activity: Activity){
            var intent = Intent(activity,NewWelfareActivity::class.java)
            activity.startActivity(intent)
        }

        fun launch(activity: Activity ,enterType : Long){
            var intent = Intent(activity,NewWelfareActivity::class.java)
            intent.putExtra("enterType",enterType)
            activity.startActivity(intent)
        }
    }
}
