/*
 * Declares the contract between screens and a presenter for phone binding, rebinding, phone change
 * and identity checks. Every presenter method returns nothing and takes the same leading userid,
 * token, unix and keyCode. Outcomes therefore come back through the view interfaces, each pairing
 * a success callback that carries a response object with a failure callback that carries a message
 * string. Three separate view interfaces let a screen implement only the callbacks for its own
 * flow.
 */
package com.lorsario.android.mine.mvp

import com.lorsario.android.base.BasePresenter
import com.lorsario.android.base.BaseView
import com.lorsario.android.login.data.CodeData
import com.lorsario.android.mine.data.CheckPhoneData
import com.lorsario.android.mine.data.UpdateData

interface ChangeContract {

    interface Presenter : BasePresenter {

        /**
         * Takes mobileNo before authCode, while reBindingPhoneConfirm takes authCode before
         * mobileNo, so positional calls must follow each signature.
         */
        fun mobileBinding(
            userid: Long,
            token: String?,
            unix: Long,
            keyCode: String?,
            mobileNo: String?,
            authCode: String?
        )

        /**
         * Differs from mobileBinding by taking mobileType instead of authCode; the rebinding and
         * update code requests add the same mobileType.
         */
        fun getPhoneCode(
            userid: Long,
            token: String?,
            unix: Long,
            keyCode: String?,
            mobileNo: String?,
            mobileType: Int
        )

        //刷新绑定手机的验证码
        fun reBindingPhoneCode(
            userid: Long,
            token: String?,
            unix: Long,
            keyCode: String?,
            mobileNo: String?,
            mobileType: Int,
            bid: String?,
        )

        //刷新绑定手机的提交
        fun reBindingPhoneConfirm(
            userid: Long,
            token: String?,
            unix: Long,
            keyCode: String?,
            authCode: String?,
            mobileNo: String?,
            bid: String?,
        )

        //修改手机号码获取验证码
        fun updatePhoneCode(
            userid: Long,
            token: String?,
            unix: Long,
            keyCode: String?,
            mobileNo: String?,
            mobileType: Int,
        )

        //修改手机号码确认修改
        fun confirmUpdatePhone(
            userid: Long,
            token: String?,
            unix: Long,
            keyCode: String?,
            authCode: String?,
        )

//        身份认证
        fun identityAuthentication(
            userid: Long,
            token: String?,
            unix: Long,
            keyCode: String?,
            cname: String?,
            idcard: String?,
        )

    }

    interface MobileBindingView : BaseView {
        fun onMobileBindingSuccess(obj: CodeData?)

        fun onMobileBindingFailure(msg: String?)

        /**
         * Unlike onMobileBindingSuccess, this success callback takes a non-null CodeData.
         */
        fun onGetPhoneCodeSuccess(obj: CodeData)

        fun onGetPhoneCodeFailure(msg: String?)

        //刷新验证码
        fun onReMobileBindingSuccess(obj: CodeData)

        fun onReMobileBindingFailure(msg: String?)

        fun onReGetPhoneCodeSuccess(obj: CodeData)

        fun onReGetPhoneCodeFailure(msg: String?)
    }


    /**
     * Identity results arrive as CheckPhoneData rather than CodeData.
     */
    interface IdentityAuthenticationView : BaseView {
        fun onIdentitySuccess(obj: CheckPhoneData?)

        fun onIdentityFailure(msg: String?)
    }

    interface UpdateBindingPhoneView : BaseView {
        /**
         * The final change reports UpdateData, while the code request reports CodeData.
         */
        fun onUpdatePhoneSuccess(obj: UpdateData?)

        fun onUpdatePhoneFailure(msg: String?)

        fun onUpdatePhoneCodeSuccess(obj: CodeData?)

        fun onUpdatePhoneCodeFailure(msg: String?)
    }

}
