/*
 * Declares the contract between the personal-center screens and their presenter. Three view
 * interfaces receive results, and one Presenter interface issues the requests; each view extends
 * BaseView and the presenter extends BasePresenter.
 */
package com.lorsario.android.mine.mvp

import com.lorsario.android.base.BasePresenter
import com.lorsario.android.base.BaseView
import com.lorsario.android.mine.data.NewsCenterBean
import com.lorsario.android.mine.data.TaskRecordData
import com.lorsario.android.mine.data.UnBindData

interface MyCenterContract  {

    interface NewsCenterView : BaseView{
        fun onGetMessageListSuc(obj: NewsCenterBean)
        /**
         * Unlike the other failure callbacks here, this one carries no message, so the view cannot
         * show why the list failed.
         */
        fun onGetMessageListFail()

    }
    interface BindingSuccView: BaseView {
        fun onUnBindingSuccess(obj: UnBindData?)// 成功接口
        fun onUnBindingFailure(msg: String?) //失败接口
        fun onThreeLoginSuccess(obj: UnBindData?)// 成功接口
        fun onThreeLoginFailure(msg: String?) //失败接口
    }
    interface TaskRecordView: BaseView {
        fun onGetTaskListSuccess(obj: TaskRecordData?)// 成功接口
        /**
         * msg is non-null here, while the failure callbacks of BindingSuccView accept null.
         */
        fun onGetTaskListFailure(msg: String) //失败接口
    }
    interface Presenter : BasePresenter {

        fun getMessageList(
                userid: Long,
                token: String?,
                unix: Long,
                keyCode: String?
        )
        fun unBindingThird(
                userid: Long,
                token: String?,
                unix: Long,
                keyCode: String?,
                loginType: Int,
                mobile: String?,
                code: String?
        ) // 第三方解除绑定
        fun reBindingThird(
            userid: Long,
            token: String?,
            unix: Long,
            keyCode: String?,
            loginType: Int,
            openid: String?,
            nickName: String?,
            sex: Int,
            province: String?,
            city: String?,
            country: String?,
            headImgurl: String?,
            privilege: String?,
            unionid: String?,
            accessToken: String?,
            expiresIn: String?
        ) // 重新绑定

        /**
         * pageno and pagesize select one page of results. Nothing in this contract fixes whether
         * page numbering starts at zero or one.
         */
        fun getAdvList(
                userid: Long,
                token: String?,
                unix: Long,
                keyCode: String?,
                pageno: Int,
                pagesize: Int
        )
    }

}
