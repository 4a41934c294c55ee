/*
 * Hosts a PeopleFunFragment full screen: launch opens this activity, and onCreate inflates the
 * data-bound layout through setDataBinding before placing the fragment, created with argument 1,
 * into R.id.container. The layout must be set first, because the container view only exists once
 * it has been inflated.
 */
package com.lorsario.android.kotlin.play

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.lorsario.android.R
import com.lorsario.android.base.BaseActivity
import com.lorsario.android.databinding.ActivityNewPeopleBinding
import com.lorsario.android.fragment.newplay.PeopleFunFragment
import com.lorsario.android.utils.MarginUtils
import com.lorsario.android.utils.ScreenUtils

class NewPeopleFunActivity : BaseActivity() {

    private lateinit var mBinding: ActivityNewPeopleBinding

    companion object {
        fun launch(activity: Activity) {
            val intent = Intent(activity, NewPeopleFunActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBinding();
        val intent = intent
        if (intent != null) {
            val mfragment = PeopleFunFragment.newInstance(1)
            // commitAllowingStateLoss commits even after the activity state has been saved, so the
            // transaction can be lost on restore instead of throwing.
            supportFragmentManager.beginTransaction().replace(R.id.container, mfragment).commitAllowingStateLoss()
        }
    }

    private fun setDataBinding(){

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_people)
        mBinding.activity = this
        //沉浸式状态栏
        ImmersionBar
            .with(this)
            .init()
        // The back view closes the activity and is then offset 15dp from the left and by the
        // status bar height from the top.
        mBinding.rlFinish.setOnClickListener { finish() }
        //返回按钮避开状态栏
        MarginUtils.setMargin(mBinding.rlFinish,ScreenUtils.dip2px(this,15),ScreenUtils.getStatusHeight(this)+ScreenUtils.dip2px(this,0),0,0)
    }

}
