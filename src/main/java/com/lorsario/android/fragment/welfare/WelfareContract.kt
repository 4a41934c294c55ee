/*
 * Declares the welfare screen contract: the presenter requests a user's level info, and the view
 * is told of success with its data or of failure.
 */
package com.lorsario.android.fragment.welfare

import com.lorsario.android.activity.level.data.LevelBaseData
import com.lorsario.android.base.BasePresenter
import com.lorsario.android.base.BaseView

interface WelfareContract {

    interface LevelView : BaseView {
        fun onGetUserLevelInfoSuc(obj: LevelBaseData.DataBean)
        fun onGetUserLevelInfoFail()
    }

    interface Presenter : BasePresenter {
        fun getUserLevelInfo(userid: Long, token: String?, unix: Long, keyCode: String?)
    }
}
