/*
 * Declares the view and presenter contracts for account security (login and cash passwords, phone
 * binding), profile edits, record and exchange lists, withdrawal, notices and third-party account
 * binding. Every Presenter method takes the same four leading arguments, userId, token, time and
 * codeMd5, and returns void, so each outcome can only reach the screen through a view callback.
 * Each view pairs success methods, carrying a parsed data object or an untyped Object, with
 * failure methods carrying an error message. Several views reuse method names, which matters when
 * one class implements more than one of them.
 */
package com.lorsario.android.mycenter.mvp;

import com.lorsario.android.base.BaseContract;
import com.lorsario.android.base.BasePresenter;
import com.lorsario.android.base.BaseView;
import com.lorsario.android.mycenter.data.ChallengeMoneyData;
import com.lorsario.android.mycenter.data.ConMsgData;
import com.lorsario.android.mycenter.data.DrawResultBean;
import com.lorsario.android.mycenter.data.IconRecordData;
import com.lorsario.android.mycenter.data.MyExchangeData;
import com.lorsario.android.mycenter.data.MyNewsData;
import com.lorsario.android.mycenter.data.MyWithDrawData;
import com.lorsario.android.mycenter.data.NewsCenterData;
import com.lorsario.android.mycenter.data.TaskRecordData;
import com.lorsario.android.mycenter.data.UnBindData;
import com.lorsario.android.mycenter.data.UpdateHeadData;

/**
 * Only groups the nested interfaces and adds no members of its own.
 */
public interface MyCenterContract extends BaseContract{
    //意见反馈
    interface ForAwardingView extends BaseView {
        /**
         * The payload is typed Object, so an implementer has to cast it before reading any
         * specific field.
         */
        void onSuccess(Object data);

        void onFailure(String errMsg);
    }

    //修改密码
    interface UpdatePwdView extends BaseView {
        /**
         * The code request and the password change report through separate callback pairs, so a
         * view can tell a failed code request from a failed change.
         */
        void onGetCodeSuccess(Object data);

        void onGetCodeFailure(String errMsg);

        void onUpdatePwdSuccess(Object data);

        void onUpdatePwdFailure(String errMsg);
    }

    //修改提现密码
    interface SetCashPwdView extends BaseView {
        /**
         * These two methods have the same names and signatures as in UpdatePwdView, so a class
         * implementing both gets one onGetCodeSuccess and cannot tell which flow called it.
         */
        void onGetCodeSuccess(Object data);

        void onGetCodeFailure(String errMsg);

        /**
         * onConfirmSuccess(Object) and onConfirmFailure(String) also appear with identical
         * signatures in MobileVerificationView and CashView, so a class implementing several of
         * these views shares one body for all of them.
         */
        void onConfirmSuccess(Object data);

        void onConfirmFailure(String errMsg);
    }

    //绑定手机
    interface MobileVerificationView extends BaseView {
        /**
         * Three separate outcomes are reported here, each with its own pair: sending the phone
         * code, confirming, and validating.
         */
        void onGetPhoneCodeSuccess(Object data);

        void onGetPhoneCodeFailure(String errMsg);

        void onConfirmSuccess(Object data);

        void onConfirmFailure(String errMsg);

        void onValidateSuccess(Object data);

        void onValidateFailure(String errMsg);
    }

    //个人资料详细信息
    interface PersonInfoView extends BaseView {
        void onUpdatePersonInfoSuccess(Object data);

        void onUpdatePersonInfoFailure(String errMsg);

        /**
         * Unlike the profile update, which passes an Object, the head update delivers a typed
         * UpdateHeadData result.
         */
        void onUpdateHeadSuccess(UpdateHeadData data);

        void onUpdateHeadFailure(String errMsg);
    }

    //我的系统消息
    interface MyNewsView extends BaseView {
        void onGetNewsSuccess(MyNewsData data);

        void onGetNewsFailure(String errMsg);
    }

    //我的积分记录
    interface IconRecordFragment extends BaseView {
        /**
         * This view shares the name onGetRecordListSuccess with CustomeRecordFragment but takes
         * IconRecordData, so a class implementing both gets two overloads chosen by argument type.
         * The failure methods have identical signatures and merge into one.
         */
        void onGetRecordListSuccess(IconRecordData data);

        void onGetRecordListFailure(String errMsg);
    }

    //任务记录
    interface TaskRecordView extends BaseView {
        void onGetTaskListSuccess(TaskRecordData data);

        void onGetTaskListFailure(String errMsg);
    }

    //消费记录
    interface CustomeRecordFragment extends BaseView {
        void onGetRecordListSuccess(ChallengeMoneyData data);

        void onGetRecordListFailure(String errMsg);
    }

    //全部兑换
    interface AllFragmentView extends BaseView {
        void onGetExchangeListSuccess(MyExchangeData data);

        void onGetExchangeListFailure(String errMsg);
    }

    //提现
    interface MyWithDrawView extends BaseView {
        /**
         * This view has the most callbacks in this contract, five pairs: base info, confirm
         * message, the binding request, final confirmation and check code.
         */
        void onGetWithDrawInfoSuccess(MyWithDrawData data);

        void onGetWithDrawInfoFail(String errMsg);

        void onGetConMsgSuccess(ConMsgData data);

        void onGetConMsgFailure(String errMsg);

        void onGetBindAplipaySuccess(Object data);

        void onGetBindAplipayFail(String errMsg);

        void onGetConfirmSuccess(DrawResultBean data);

        void onGetConfirmFail(String errMsg);

        /**
         * Unlike the other success callbacks, this one carries two values: the user id as an
         * Object and the mobile number.
         */
        void onGetCheckCodeSuccess(Object userId, String mobile);

        void onGetCheckCodeFail(String errMsg);
    }

    interface NoticeFragmentView extends BaseView {
        /**
         * This view and AnnouncementFragmentView both receive NewsCenterData under different
         * method names, so one class can implement both without a clash.
         */
        void onGetNoticeListSuccess(NewsCenterData data);

        void onGetNoticeListFailure(String errMsg);
    }

    //通知公告
    interface AnnouncementFragmentView extends BaseView {
        void onGetAnnounceListSuccess(NewsCenterData data);

        void onGetAnnounceListFailure(String errMsg);
    }

    //第三方解绑页面
    interface BindingSuccView extends BaseView {
        void onUnBindingSuccess(UnBindData data);

        void onUnBindingFailure(String errMsg);

        void onThreeLoginFailure(String errMsg);

        void onThreeLoginSuccess(UnBindData data);
    }

    //提现
    interface CashView extends BaseView {
        void onConfirmSuccess(Object data);

        void onConfirmFailure(String errMsg);
    }

    interface Presenter extends BasePresenter {
        void updatePwd(long userId, String token, long time, String codeMd5,
                                String oldPwd, String newPwd, String phone);

        /**
         * getPhoneCode, getUpdatePwdCode and getPhoneCodeSetCashPwd share one parameter list,
         * mobile plus an int codetype. Only the method chosen, not the arguments, shows which flow
         * asked for the code.
         */
        void getPhoneCode(long userId, String token, long time, String codeMd5, String mobile, int codetype);

        void getUpdatePwdCode(long userId, String token, long time, String codeMd5, String mobile, int codetype);

        void confrimSetCashPwd(long userId, String token, long time, String codeMd5, String phone, String newpwd, String vcode);

        void getPhoneCodeSetCashPwd(long userId, String token, long time, String codeMd5, String mobile, int codetype);

        void virtualExchange(long userId, String token, long time, String codeMd5, String goodsId, String phone, String remark);

        void getMyMessage(long userId, String token, long time, String codeMd5, int pageno, int pagesize);

        void updatePersonInfo(long userId, String token, long time, String codeMd5, String nick, String sex, String signature, String headpic);

        void getIconRecordList(long userId, String token, long time, String codeMd5, int pageno, int pagesize);

        void getCustomeRecordList(long userId, String token, long time, String codeMd5, int pageno, int pagesize);

        /**
         * Adds an int state after the paging pair, which the other paged list requests do not
         * take.
         */
        void getExchangeList(long userId, String token, long time, String codeMd5, int pageno, int pagesize, int state);

        void getWithDrawBaseInfo(long userId, String token, long time, String codeMd5);

        void getBindAlipay(long userId, String token, long time, String codeMd5, String account, String truename);

        /**
         * Here reqmoney is a double and bankid a long, along with double xaxis and yaxis.
         * confirmWithDraw takes reqmoney and bankid as Strings, so a caller moving values from one
         * request to the other must convert them itself.
         */
        void getConMsg(long userId, String token, long time, String codeMd5, double reqmoney, long cardtype, double xaxis, double yaxis, long bankid, String cardnumber);

        void getVerificationCode(long userId, String token, long time, String codeMd5, int accountype, String account);

        /**
         * Takes fourteen arguments, the second-longest list after reBindingThird, with account
         * details and card details side by side in one call.
         */
        void confirmWithDraw(long userId, String token, long time, String codeMd5, String reqmoney, String data,
                                      int cardtype, String account,String truename, String vercode, String cardname, String bankname, String cardnumber, String bankid);

        /**
         * Uses no and size where the other list requests name their paging pair pageno and
         * pagesize.
         */
        void getNoticeList(long userId, String token, long time, String codeMd5, int no, int size);

        void getAnnouncementList(long userId, String token, long time, String codeMd5, int no, int size);

        void getAdvList(long userId, String token, long time, String codeMd5, int no, int size);

        void cancleExchange(long userId, String token, long time, String codeMd5, String orderno, String remark);

        void confrimExchange(long userId, String token, long time, String codeMd5, String code, String goodsId, String addressId);

        void unBindingThird(long userId, String token, long time, String codeMd5, int i, String account, String mobile);

        //重新绑定后，调用第三方登录验证
        void reBindingThird(long userId, String token, long time, String codeMd5, int number,
                String uuid, String wxname, int sex, String mobile, String vcode, String headimg,
                String cityno, String provinceno, String wxaddress, String zipcode, String unionid);

        void saveGiveCash(long userId, String token, long time, String codeMd5, String data, String reqmoney,String remark);

        /**
         * Sends only headpic, while updatePersonInfo sends it alongside nick, sex and signature.
         * PersonInfoView has separate callbacks for the profile update and the head update.
         */
        void newUpdateHead(long userId, String token, long time, String codeMd5, String headpic);
    }
}
