/*
 * On pull-to-refresh, waits 200 ms, then reloads the activity's data and award money for
 * activity.adid.
 */
package com.lorsario.android.task

import android.os.Handler
import android.widget.RadioButton
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.lorsario.android.R

class TwinkLingRefreshListener(
    private val activity: NewCPLWorkActivity
) : OnRefreshListener {
    override fun onRefresh(it: RefreshLayout) {
        Handler().postDelayed({
            activity.getData(activity.adid)
            // The second argument to getAwardMoney is 1 when rb_wx is checked and 0 otherwise.
            if (activity.findViewById<RadioButton>(R.id.rb_wx).isChecked) {
                activity.getAwardMoney(activity.adid, 1)
            } else {
                activity.getAwardMoney(activity.adid, 0)
            }
        }, 200)
    }
}
