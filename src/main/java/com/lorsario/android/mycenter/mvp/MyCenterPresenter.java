/*
 * Presenter for the account-centre screens: each public method turns its arguments into a string
 * map and posts it through the shared OkHttpClientManager to one server endpoint. The outcome goes
 * to exactly one view callback, a success method with the parsed object or a failure method with
 * an error text. Each constructor stores the Context and exactly one view, so only the methods
 * that report to that view can be used on that instance. The paged lists (exchange records,
 * messages, task records, custom and icon records, notices and announcements) share one page
 * counter and pageSize. Each list also keeps a request flag that gates the refresh and load-more
 * calls, plus has-more and clear-data flags that the view reads back after a callback.
 */
package com.lorsario.android.mycenter.mvp;

import android.content.Context;
import android.text.TextUtils;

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
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * Holds fifteen view references, but each of the fifteen constructors fills in only one of them.
 * Every other view field stays null, and a method that reports to a null view throws
 * NullPointerException when its callback runs. Callers must therefore create the presenter with
 * the view whose methods they intend to call.
 */
public class MyCenterPresenter implements MyCenterContract.Presenter {


    /**
     * Shared HTTP helper; every constructor obtains it through
     * OkHttpClientManager.getInstance(context). All requests go through its doPost, and the parsed
     * result comes back in an OkHttpCallback.
     */
    private OkHttpClientManager okHttpClientManager;
    /**
     * Apart from the getInstance call in the constructors, this is read only by getBindAlipay,
     * which needs it to show toasts.
     */
    private Context context;

    /**
     * One slot per screen contract. Only the slot matching the constructor's argument type is
     * non-null.
     */
    private MyCenterContract.AllFragmentView allFragmentView;
    private MyCenterContract.ForAwardingView forAwardingView;
    private MyCenterContract.MobileVerificationView mobileVerificationView;
    private MyCenterContract.MyNewsView myNewsView;
    private MyCenterContract.PersonInfoView personInfoView;
    private MyCenterContract.UpdatePwdView updatePwdView;
    private MyCenterContract.SetCashPwdView setCashPwdView;
    private MyCenterContract.CashView cashView;
    private MyCenterContract.TaskRecordView taskRecordView;
    private MyCenterContract.MyWithDrawView myWithDrawView;
    private MyCenterContract.BindingSuccView bindingSuccView;
    /**
     * Receives the custom-record list from getCustomeRecordList. It shares the recordRequest,
     * recordHasMore and recordIsClearData flags with iconRecordFragment.
     */
    private MyCenterContract.CustomeRecordFragment recordFragment;
    /**
     * Receives the list from getIconRecordList, gated by the same record flags that recordFragment
     * uses.
     */
    private MyCenterContract.IconRecordFragment iconRecordFragment;
    private MyCenterContract.NoticeFragmentView noticeFragmentView;
    private MyCenterContract.AnnouncementFragmentView announcementFragmentView;


    /**
     * The first five constructors take the Context first and the last ten take the view first.
     * Java picks the overload from the static type of the view argument, so passing an object that
     * implements two of these contracts needs a cast to pick one.
     */
    public MyCenterPresenter(Context context, MyCenterContract.AnnouncementFragmentView announcementFragmentView){
        this.context = context;
        this.announcementFragmentView = announcementFragmentView;
        this.okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * Used by the notice screen. getNoticeList and its refresh and load-more wrappers report to
     * this view.
     */
    public MyCenterPresenter(Context context, MyCenterContract.NoticeFragmentView noticeFragmentView){
        this.context = context;
        this.noticeFragmentView = noticeFragmentView;
        this.okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * Used by the custom-record screen, which is paged through refreshRecordList and
     * loadMoreRecordList.
     */
    public MyCenterPresenter(Context context, MyCenterContract.CustomeRecordFragment recordFragment){
        this.context = context;
        this.recordFragment = recordFragment;
        this.okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * Used by the icon-record screen, which is paged through refreshIconRecordList and
     * loadMoreIconRecordList.
     */
    public MyCenterPresenter(Context context, MyCenterContract.IconRecordFragment iconRecordFragment){
        this.context = context;
        this.iconRecordFragment = iconRecordFragment;
        this.okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * Used by the withdrawal screen. getWithDrawBaseInfo, getVerificationCode, confirmWithDraw,
     * getConMsg and getBindAlipay all report to this view.
     */
    public MyCenterPresenter(Context context, MyCenterContract.MyWithDrawView myWithDrawView){
        this.context = context;
        this.myWithDrawView = myWithDrawView;
        this.okHttpClientManager = OkHttpClientManager.getInstance(context);
    }


    /**
     * Used by the exchange-list screen, which is paged through refreshExchangeList and
     * loadMoreExchangeList.
     */
    public MyCenterPresenter(MyCenterContract.AllFragmentView allFragmentView, Context context) {

        this.context = context;
        this.allFragmentView = allFragmentView;
        this.okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * Used by the award screen. Only virtualExchange reports here.
     */
    public MyCenterPresenter(MyCenterContract.ForAwardingView forAwardingView, Context context) {
        this.context = context;
        this.forAwardingView = forAwardingView;
        this.okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * getPhoneCode, cancleExchange and confrimExchange all report to this view.
     */
    public MyCenterPresenter(MyCenterContract.MobileVerificationView mobileVerificationView, Context context) {
        this.context = context;
        this.mobileVerificationView = mobileVerificationView;
        this.okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * Used by the in-site message screen, which is paged through refreshNewsList and
     * loadMoreNewsList.
     */
    public MyCenterPresenter(MyCenterContract.MyNewsView myNewsView, Context context) {
        this.context = context;
        this.myNewsView = myNewsView;
        this.okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * updatePersonInfo and newUpdateHead report to this view.
     */
    public MyCenterPresenter(MyCenterContract.PersonInfoView personInfoView, Context context) {
        this.context = context;
        this.personInfoView = personInfoView;
        this.okHttpClientManager = OkHttpClientManager.getInstance(context);
    }
    /**
     * getUpdatePwdCode and updatePwd report to this view.
     */
    public MyCenterPresenter(MyCenterContract.UpdatePwdView updatePwdView, Context context) {
        this.context = context;
        this.updatePwdView = updatePwdView;
        this.okHttpClientManager = OkHttpClientManager.getInstance(context);
    }
    /**
     * getPhoneCodeSetCashPwd and confrimSetCashPwd report to this view.
     */
    public MyCenterPresenter(MyCenterContract.SetCashPwdView setCashPwdView, Context context) {
        this.context = context;
        this.setCashPwdView = setCashPwdView;
        this.okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * Only saveGiveCash reports here.
     */
    public MyCenterPresenter(MyCenterContract.CashView cashView, Context context) {
        this.context = context;
        this.cashView = cashView;
        this.okHttpClientManager = OkHttpClientManager.getInstance(context);
    }
    /**
     * Used by the task-record screen, which is paged through refreshTaskList and loadMoreTaskList.
     */
    public MyCenterPresenter(MyCenterContract.TaskRecordView taskRecordView, Context context) {
        this.context = context;
        this.taskRecordView = taskRecordView;
        this.okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * reBindingThird and unBindingThird report to this view.
     */
    public MyCenterPresenter(MyCenterContract.BindingSuccView bindingSuccView, Context context) {
        this.context = context;
        this.bindingSuccView = bindingSuccView;
        this.okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * 兑奖记录
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     * @param statetype 状态类型
     * @param pageno
     * @param pagesize
     */
    @Override
    public void getExchangeList(long userid , String token , long unix , String keyCode ,
            int statetype  ,int pageno,int pagesize){
        // Every value is turned into a string with +"". A null String argument therefore becomes
        // the four letters null instead of an absent entry, and numbers are sent as decimal text,
        // for example page 3 as "3".
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userid +"");
        params.put("token", token +"");
        params.put("unix", unix +"");
        params.put("keycode", keyCode +"");
        params.put("statetype", statetype +"");
        params.put("pageno", pageno +"");
        params.put("pagesize", pagesize +"");

        // The callback parses the reply into MyExchangeData. Success and failure both go to
        // allFragmentView, so this method needs the AllFragmentView constructor.
        okHttpClientManager.doPost("/IFS/MyAccount/MyChange/MyPrize_List.ashx", params, new OkHttpCallback<MyExchangeData>() {
            @Override
            public void onSuccess(Response response, MyExchangeData obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess"+ obj);
                // The flag is set back to true before the result is examined. Every finished
                // request therefore unlocks the next refresh or load-more call, whether or not the
                // page held data.
                groupFileRequest = true;

                if(null != obj){
                    List<MyExchangeData.ItemsBean> itemsBeans = obj.getItems();
                    if (null != itemsBeans && itemsBeans.size() > 0 ){
                        int size = itemsBeans.size();

                        // Compares against the field pageSize (20), not against the pagesize
                        // argument. A full page of 20 items leaves groupFileHasMore true, and a
                        // page of 13 sets it to false so the view can stop paging.
                        groupFileHasMore = pageSize <= size ? true : false;
                        allFragmentView.onGetExchangeListSuccess(obj);
                    }else {
                        groupFileHasMore = false;
                        // A reply with no items is reported through the failure callback with the
                        // text "no more data". The view cannot tell an empty page from a server
                        // error except by that message.
                        allFragmentView.onGetExchangeListFailure("没有更多数据");
                    }
                }else {
                    groupFileHasMore = false;
                    allFragmentView.onGetExchangeListFailure("没有更多数据");
                }

            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i( "onError:", errorMsg);
                // After a failed request, hasMore is cleared and the request gate is reopened. A
                // later refresh can therefore still start, but a view that checks
                // hasMoreDataExchangeList will stop loading more.
                groupFileHasMore = false;
                groupFileRequest = true;
                allFragmentView.onGetExchangeListFailure(errorMsg);
            }
        });
    }


    /**
     * Starts the exchange list again from page 1 and marks the result as a replacement, so
     * isClearDataExchangeList returns true while the callback runs.
     */
    public void refreshExchangeList(long userid , String token , long unix , String keyCode ,
            int statetype){
        // If an exchange request is still outstanding, the call is dropped with no request and no
        // callback.
        if (groupFileRequest) {
            pageNum = 1;
            groupFileRequest = false;
            groupFileIsClearData = true;
            getExchangeList(userid ,  token ,  unix ,  keyCode ,statetype ,
                    pageNum,pageSize);
        }
    }

    /**
     * Asks for the next page of the exchange list and marks the result as an append. Nothing here
     * checks hasMoreDataExchangeList first, so callers are expected to do that.
     */
    public void loadMoreExchangeList(long userid , String token , long unix , String keyCode ,
            int statetype){
        if (groupFileRequest) {
            // pageNum is the one counter shared by every paged list in this class. For example,
            // after refreshExchangeList sets it to 1, this call requests page 2, and a later
            // refresh of any other list sets it back to 1.
            pageNum = pageNum  + 1;
            groupFileRequest = false;
            groupFileIsClearData = false;
            getExchangeList(userid ,  token ,  unix ,  keyCode,statetype ,
                    pageNum,pageSize);
        }
    }

    /**
     * True while no exchange request is in flight. It is cleared by refresh or load-more and set
     * again in both callbacks, so at most one exchange request runs at a time.
     */
    private  boolean groupFileRequest = true;
    /**
     * Starts true so the first load-more is allowed. Each callback then sets it from the size of
     * the page it received.
     */
    private  boolean groupFileHasMore = true;
    /**
     * Tells the view whether the next exchange result should replace the list (refresh) or be
     * appended to it (load more).
     */
    private  boolean groupFileIsClearData = true;
    /**
     * Page number of the most recent paged request of any list. It is set to 1 by each refresh
     * method and incremented by each load-more method.
     */
    private int pageNum = 1;
    /**
     * Page size sent by every refresh and load-more method; nothing in the class reassigns it.
     */
    private int pageSize = 20;


    /**
     * Reports whether the last exchange page came back full. An empty page, a null reply or an
     * error all make this false.
     */
    public boolean hasMoreDataExchangeList() {
        return groupFileHasMore;
    }

    /**
     * Read by the view inside its success callback to decide between replacing and appending the
     * rows.
     */
    public boolean isClearDataExchangeList() {
        return groupFileIsClearData;
    }
    /**
     * 获取验证码
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     * @param mobileNo
     * @param mobileType
     */
    @Override
    public void getPhoneCode(long userid , String token , long unix , String keyCode ,
            String mobileNo , int mobileType){
        // Sends the phone number and mobileType for the verification-code request.
        // getUpdatePwdCode and getPhoneCodeSetCashPwd build the same map for the same endpoint and
        // differ only in the view they notify.
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userid +"");
        params.put("token", token +"");
        params.put("unix", unix +"");
        params.put("keycode", keyCode +"");
        params.put("mobileNo",  mobileNo+"");
        params.put("mobileType", mobileType +"");

        okHttpClientManager.doPost("/IFS/BaseData/GetMobileCode.ashx", params, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess"+ obj);
                // The parsed reply is passed on untyped as Object, and the view decides what to
                // read from it.
                mobileVerificationView.onGetPhoneCodeSuccess(obj);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i( "onError:", errorMsg);
                mobileVerificationView.onGetPhoneCodeFailure(errorMsg);
            }
        });
    }

    /**
     * 取消订单
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     * @param cid
     * @param authCode
     */
    @Override
    public void cancleExchange (long userid , String token , long unix , String keyCode ,
            String cid , String authCode){
        // The authCode is forwarded as given. Nothing here checks that getPhoneCode ran first or
        // that the code is non-empty.
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userid +"");
        params.put("token", token +"");
        params.put("unix", unix +"");
        params.put("keycode", keyCode +"");
        params.put("cid",  cid+"");
        params.put("authCode", authCode +"");

        okHttpClientManager.doPost("/IFS/MyAccount/MyChange/MyPrize_Cancel.ashx", params, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess"+ obj);
                // Cancelling an order reports through the confirm callbacks of
                // mobileVerificationView, not through onValidate*, which confrimExchange uses.
                mobileVerificationView.onConfirmSuccess(obj);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i( "onError:", errorMsg);
                mobileVerificationView.onConfirmFailure(errorMsg);
            }
        });
    }
    /**
     * 确认兑奖
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     * @param issueType
     * @param authCode
     * @param cid
     */
    @Override
    public void confrimExchange (long userid , String token , long unix , String keyCode ,String issueType ,
            String authCode , String cid){
        // Sends issueType, cid and authCode under the keys the server expects, with the same +""
        // conversion as the other requests.
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userid +"");
        params.put("token", token +"");
        params.put("unix", unix +"");
        params.put("keycode", keyCode +"");
        params.put("issueType",  issueType+"");
        params.put("cid",  cid+"");
        params.put("authCode", authCode +"");

        okHttpClientManager.doPost("/IFS/MyAccount/MyChange/MyPrize_GetTrade.ashx", params, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess"+ obj);
                // Confirming the exchange reports through the onValidate* callbacks, so the view
                // can tell this result apart from a cancel.
                mobileVerificationView.onValidateSuccess(obj);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i( "onError:", errorMsg);
                mobileVerificationView.onValidateFailure(errorMsg);
            }
        });
    }

    /**
     * 电子hk币/话费充值
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     * @param issueType
     * @param number
     * @param cid
     */
    @Override
    public void virtualExchange (long userid , String token , long unix , String keyCode ,
            String issueType ,String number, String cid ){
        // The number field carries the target of the recharge, such as a phone number, as whatever
        // string the caller gives. It is not checked here.
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userid +"");
        params.put("token", token +"");
        params.put("unix", unix +"");
        params.put("keycode", keyCode +"");
        params.put("issueType",  issueType+"");
        params.put("number",  number+"");
        params.put("cid",  cid+"");

        okHttpClientManager.doPost("/IFS/MyAccount/MyChange/MyPrize_RechargeTrade.ashx", params, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess"+ obj);
                // Both outcomes go to the generic onSuccess and onFailure methods of
                // forAwardingView. This method needs the ForAwardingView constructor.
                forAwardingView.onSuccess(obj);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i( "onError:", errorMsg);
                forAwardingView.onFailure(errorMsg);
            }
        });
    }

    /**
     * 我的站内信
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     * @param pageno
     * @param pagesize
     */

    @Override
    public void getMyMessage (long userid , String token , long unix , String keyCode ,
            int pageno , final int pagesize){
        // pagesize is declared final because the anonymous callback below reads it after this
        // method has returned.
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userid +"");
        params.put("token", token +"");
        params.put("unix", unix +"");
        params.put("keycode", keyCode +"");
        params.put("pageno",  pageno+"");
        params.put("pagesize",  pagesize+"");

        okHttpClientManager.doPost("/IFS/MyAccount/MyCenter/MyCenter_Message.ashx", params, new OkHttpCallback<MyNewsData>() {
            @Override
            public void onSuccess(Response response, MyNewsData obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess"+ obj);
                // Reopens the message gate as soon as any reply arrives, before the items are
                // examined.
                myNewsRequest = true;
                if(null != obj){
                    List<MyNewsData.ItemsBean> itemsBeans = obj.getItems();
                    if (null != itemsBeans && itemsBeans.size() > 0){
                        int size = itemsBeans.size();

                        // Unlike the exchange, task and record lists, this check uses the pagesize
                        // argument. A request for 20 that returns 20 items keeps myNewsHasMore
                        // true, and a return of 8 sets it to false.
                        myNewsHasMore = pagesize <= size ? true : false;
                        myNewsView.onGetNewsSuccess(obj);
                    }else {
                        myNewsHasMore = false;
                        myNewsView.onGetNewsFailure("没有更多数据");
                    }
                }else {
                    myNewsHasMore = false;
                    myNewsView.onGetNewsFailure("没有更多数据");
                }

            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i( "onError:", errorMsg);
                // An error also ends paging and reopens the gate, the same as for the exchange
                // list.
                myNewsHasMore = false;
                myNewsRequest = true;
                myNewsView.onGetNewsFailure(errorMsg);
            }
        });
    }
    /**
     * Reloads page 1 of the messages. It resets the shared pageNum, so any list paged afterwards
     * continues from this value.
     */
    public void refreshNewsList(long userid , String token , long unix , String keyCode ){
        if (myNewsRequest) {
            pageNum = 1;
            myNewsRequest = false;
            myNewsIsClearData = true;
            getMyMessage(userid ,  token ,  unix ,  keyCode ,
                    pageNum,pageSize);
        }
    }

    /**
     * Requests pageNum + 1 for the messages and marks the result as an append. The call is ignored
     * while a message request is outstanding.
     */
    public void loadMoreNewsList(long userid , String token , long unix , String keyCode){
        if (myNewsRequest) {
            pageNum = pageNum  + 1;
            myNewsRequest = false;
            myNewsIsClearData = false;
            getMyMessage(userid ,  token ,  unix ,  keyCode ,
                    pageNum,pageSize);
        }
    }


    /**
     * Gate for the message list. It is independent of the exchange, task and record gates, but all
     * of them share pageNum.
     */
    private  boolean myNewsRequest = true;
    private  boolean myNewsHasMore = true;
    private  boolean myNewsIsClearData = true;
    /**
     * False after an empty page, a null reply, an error or a page shorter than the requested size.
     */
    public boolean hasMoreDataNewsList() {
        return myNewsHasMore;
    }

    /**
     * True after refreshNewsList and false after loadMoreNewsList, until the next of those calls.
     */
    public boolean isClearDataNewsList() {
        return myNewsIsClearData;
    }
    /**
     * 修改个人信息
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     * @param nikename
     * @param gender
     * @param birthday
     * @param headimg
     */
    @Override
    public void updatePersonInfo (long userid , String token , long unix , String keyCode ,
            String nikename ,String gender,String birthday,String headimg){
        // The profile fields are sent under the server key nikename exactly as spelled here. The
        // gender and birthday strings are forwarded without any format check.
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userid +"");
        params.put("token", token +"");
        params.put("unix", unix +"");
        params.put("keycode", keyCode +"");
        params.put("nikename",  nikename+"");
        params.put("gender",  gender+"");
        params.put("birthday",  birthday+"");
        params.put("headimg",  headimg+"");

        okHttpClientManager.doPost("/IFS/MyAccount/MyCenter/MyCenter_UpdateUserInfo.ashx", params, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess"+ obj);
                personInfoView.onUpdatePersonInfoSuccess(obj);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i( "onError:", errorMsg);
                personInfoView.onUpdatePersonInfoFailure(errorMsg);
            }
        });
    }

    /**
     * 更新头像
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     * @param updateValue
     */
    @Override
    public void newUpdateHead(long userid , String token , long unix , String keyCode ,
                              String updateValue){
        // updateValue is forwarded as the only payload. The reply is parsed into UpdateHeadData
        // and handed to the view, which reads the new image from it.
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userid +"");
        params.put("token", token +"");
        params.put("unix", unix +"");
        params.put("keycode", keyCode +"");
        params.put("updateValue", updateValue +"");

        okHttpClientManager.doPost("/IFS/MyAccount/MyCenter/MyCenter_GetHeadImg.ashx", params, new OkHttpCallback<UpdateHeadData>() {
            @Override
            public void onSuccess(Response response, UpdateHeadData obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess"+ obj);
                personInfoView.onUpdateHeadSuccess(obj);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i( "onError:", errorMsg);
                personInfoView.onUpdateHeadFailure(errorMsg);
            }
        });
    }
    /**
     * 修改用户登录密码获取验证码
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     * @param mobileNo
     * @param mobileType
     */
    @Override
    public void getUpdatePwdCode(long userid , String token , long unix , String keyCode ,
            String mobileNo , int mobileType){
        // Same request body and endpoint as getPhoneCode; only the receiving view differs, here
        // updatePwdView.
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userid +"");
        params.put("token", token +"");
        params.put("unix", unix +"");
        params.put("keycode", keyCode +"");
        params.put("mobileNo",  mobileNo+"");
        params.put("mobileType", mobileType +"");

        okHttpClientManager.doPost("/IFS/BaseData/GetMobileCode.ashx", params, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess"+ obj);
                // Requires the UpdatePwdView constructor, because this is the only view that is
                // notified.
                updatePwdView.onGetCodeSuccess(obj);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i( "onError:", errorMsg);
                updatePwdView.onGetCodeFailure(errorMsg);
            }
        });
    }
    /**
     * 修改用户登录密码
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     * @param newPassword
     * @param authCode
     */
    @Override
    public void updatePwd (long userid , String token , long unix , String keyCode ,
            String newPassword , String confirmPsd ,String authCode){
        // Both password fields and the code are sent as typed. This method does not check that
        // newPassword equals confirmPsd, so that is left to the caller or the server.
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userid +"");
        params.put("token", token +"");
        params.put("unix", unix +"");
        params.put("keycode", keyCode +"");
        params.put("newPassword",  newPassword+"");
        params.put("confirmPsd",  confirmPsd+"");
        params.put("authCode",  authCode+"");

        okHttpClientManager.doPost("/IFS/MyAccount/MyCenter/MyCenter_UpdatePassword.ashx", params, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess"+ obj);
                updatePwdView.onUpdatePwdSuccess(obj);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i( "onError:", errorMsg);
                updatePwdView.onUpdatePwdFailure(errorMsg);
            }
        });
    }

    /**
     * 修改提现密码获取验证码
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     * @param mobileNo
     * @param mobileType
     */
    @Override
    public void getPhoneCodeSetCashPwd(long userid , String token , long unix , String keyCode ,
            String mobileNo , int mobileType){
        // Identical request to getPhoneCode; the code is meant for setting the withdrawal
        // password, and the result goes to setCashPwdView.
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userid +"");
        params.put("token", token +"");
        params.put("unix", unix +"");
        params.put("keycode", keyCode +"");
        params.put("mobileNo",  mobileNo+"");
        params.put("mobileType", mobileType +"");

        okHttpClientManager.doPost("/IFS/BaseData/GetMobileCode.ashx", params, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess"+ obj);
                setCashPwdView.onGetCodeSuccess(obj);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i( "onError:", errorMsg);
                setCashPwdView.onGetCodeFailure(errorMsg);
            }
        });
    }
    /**
     * 修改提现密码
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     * @param newPassword
     *
     * @param authCode
     */
    @Override
    public void confrimSetCashPwd (long userid , String token , long unix , String keyCode ,
            String newPassword ,String confirmPsd ,String authCode){
        // Same three-field body as updatePwd, but posted to the cash-box password endpoint. The
        // result is reported to setCashPwdView.
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userid +"");
        params.put("token", token +"");
        params.put("unix", unix +"");
        params.put("keycode", keyCode +"");
        params.put("newPassword",  newPassword+"");
        params.put("confirmPsd",  confirmPsd+"");
        params.put("authCode",  authCode+"");

        okHttpClientManager.doPost("/IFS/MyAccount/MyCenter/MyCenter_CashBoxPsw.ashx", params, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess"+ obj);
                setCashPwdView.onConfirmSuccess(obj);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i( "onError:", errorMsg);
                setCashPwdView.onConfirmFailure(errorMsg);
            }
        });
    }


    /**
     * 健康币转入/转出
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     * @param operateType
     * @param cashPassword
     * @param goldeggs
     */
    @Override
    public void saveGiveCash (long userid , String token , long unix , String keyCode ,
            String operateType ,String cashPassword ,String goldeggs){
        // operateType selects between transfer in and transfer out, and goldeggs is the amount.
        // Both are passed through as strings, along with the cash password.
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userid +"");
        params.put("token", token +"");
        params.put("unix", unix +"");
        params.put("keycode", keyCode +"");
        params.put("operateType",  operateType+"");
        params.put("cashPassword",  cashPassword+"");
        params.put("goldeggs",  goldeggs+"");

        okHttpClientManager.doPost("/IFS/MyAccount/MyCenter/MyCenter_CashBoxInOut.ashx", params, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess"+ obj);
                // The result goes to cashView, so this method needs the CashView constructor.
                cashView.onConfirmSuccess(obj);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i( "onError:", errorMsg);
                cashView.onConfirmFailure(errorMsg);
            }
        });
    }


    /**
     * 获取广告记录
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     * @param pageno
     * @param pagesize
     */
    @Override
    public void getAdvList(long userid , String token , long unix , String keyCode ,int pageno ,int pagesize){
        // Posts to the gold-money flow endpoint and fills taskRecordView. It is paged through the
        // task flags, which getNoticeList and getAnnouncementList also use.
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userid +"");
        params.put("token", token +"");
        params.put("unix", unix +"");
        params.put("keycode", keyCode +"");
        params.put("pageno", pageno +"");
        params.put("pagesize", pagesize +"");

        okHttpClientManager.doPost("/IFS/MyAccount/MyCenter/MyCenter_GoldMoneyFlow.ashx", params, new OkHttpCallback<TaskRecordData>() {
            @Override
            public void onSuccess(Response response, TaskRecordData obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess"+ obj);
                // Reopens taskRequest. Because notice and announcement requests use the same gate,
                // finishing any one of the three unlocks all three.
                taskRequest = true;

                if(null != obj){
                    List<TaskRecordData.ItemsBean> itemsBeans = obj.getItems();
                    if (null != itemsBeans && itemsBeans.size() > 0 ){
                        int size = itemsBeans.size();

                        // Uses the pageSize field, so 20 returned items keep taskHasMore true and
                        // any smaller non-empty page sets it to false.
                        taskHasMore = pageSize <= size ? true : false;
                        taskRecordView.onGetTaskListSuccess(obj);
                    }else {
                        taskHasMore = false;
                        taskRecordView.onGetTaskListFailure("没有更多数据");
                    }
                }else {
                    taskHasMore = false;
                    taskRecordView.onGetTaskListFailure("没有更多数据");
                }

            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i( "onError:", errorMsg);
                taskHasMore = false;
                taskRequest = true;
                taskRecordView.onGetTaskListFailure(errorMsg);
            }
        });
    }
    /**
     * Restarts the task list at page 1 with clear-data set. The call is ignored while a task,
     * notice or announcement request is pending, since all three share taskRequest.
     */
    public void refreshTaskList(long userid , String token , long unix , String keyCode){
        if (taskRequest) {
            pageNum = 1;
            taskRequest = false;
            taskIsClearData = true;
            getAdvList(userid ,  token ,  unix ,  keyCode ,
                    pageNum,pageSize);
        }
    }
    /**
     * Advances the shared pageNum by one and appends. For example, after two load-mores following
     * a refresh, page 3 is requested.
     */
    public void loadMoreTaskList(long userid , String token , long unix , String keyCode){
        if (taskRequest) {
            pageNum = pageNum  + 1;
            taskRequest = false;
            taskIsClearData = false;
            getAdvList(userid ,  token ,  unix ,  keyCode ,
                    pageNum,pageSize);
        }
    }


    /**
     * Gate, has-more and clear-data flags for the task list. getNoticeList, getAnnouncementList
     * and their wrappers read and write the same three fields.
     */
    private  boolean taskRequest = true;
    private  boolean taskHasMore = true;
    private  boolean taskIsClearData = true;
    /**
     * Reflects whichever of the task, notice or announcement lists finished last.
     */
    public boolean hasMoreDataTaskList() {
        return taskHasMore;
    }


    /**
     * Set by refreshTaskList, refreshNoticeList and refreshAnnounceList, and cleared by their
     * load-more counterparts.
     */
    public boolean isClearDataTaskList() {
        return taskIsClearData;
    }

    @Override
    public void getWithDrawBaseInfo (long userid , String token , long unix , String keyCode ){
        // token and keyCode are put in without +"", so a null argument is stored as a null value
        // rather than the text null. The key is spelled keyCode here, while the MyCenter requests
        // use keycode.
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userid +"");
        params.put("token", token);
        params.put("unix", unix +"");
        params.put("keyCode", keyCode);

        okHttpClientManager.doPost("/IFS/WithdrawDeposit/wd_Withdraw_BaseInfo.ashx", params, new OkHttpCallback<MyWithDrawData>() {
            @Override
            public void onSuccess(Response response, MyWithDrawData data, String msg) {
                // Neither outcome is logged, unlike most requests in this class; the data or error
                // goes straight to myWithDrawView.
                myWithDrawView.onGetWithDrawInfoSuccess(data);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                myWithDrawView.onGetWithDrawInfoFail(errorMsg);
            }
        });
    }
    @Override
    public void getVerificationCode(long userid , String token , long unix , String keyCode ,int sendType , String mobileno){
        // sendtype and mobileno are sent with the key spellings shown. The request goes to the
        // clock-in SMS endpoint, and the result goes to the withdrawal view.
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userid +"");
        params.put("token", token);
        params.put("unix", unix +"");
        params.put("keyCode", keyCode);
        params.put("sendtype", sendType +"");
        params.put("mobileno", mobileno);

        okHttpClientManager.doPost("/IFS/Activity/ClockIn/Act_ClockIn_SendSMS.ashx", params, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object o, String msg) {
                // Unlike most success paths, this one also passes the server's msg text to the
                // view together with the parsed object.
                myWithDrawView.onGetCheckCodeSuccess(o, msg);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                myWithDrawView.onGetCheckCodeFail(errorMsg);
            }
        });
    }

    /**
     * 确认提现
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     * @param mobileno    手机号
     * @param code      验证码
     * @param wtype     类型（1，支付宝）
     * @param account   支付宝账号
     * @param name      支付宝的姓名
     * @param money     提现金额
     * @param goldmoney 使用健康币数量
     * @param challenge 扣除的健康值
     * @param redmoney  扣除的红包金额
     * @param rid
     */
    @Override
    public void confirmWithDraw(long userid, String token, long unix, String keyCode, String mobileno, String code,
                                int wtype,String account,String name,String money,String goldmoney,String challenge,String redmoney,String rid){
        // Builds the withdrawal request. Amounts arrive as strings and are forwarded without
        // parsing, so their format is whatever the caller produced.
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userid + "");
        params.put("token",  token + "");
        params.put("unix", unix + "");
        params.put("keyCode", keyCode + "");
        params.put("mobileno", mobileno + "");
        params.put("code", code + "");
        params.put("wtype", wtype + "");
        // Only wtype 1 sends the Alipay account and name. For any other value, for example 2, both
        // keys are still present but set to empty strings.
        if (1 == wtype){//支付宝体现时需要
            params.put("account", account );
            params.put("name", name);
        }else{
            params.put("account", "" );
            params.put("name", "");
        }
        params.put("money", money + "");
        params.put("goldmoney", goldmoney + "");
        params.put("challenge",challenge + "");
        // redmoney and rid are stored without +"", so a null argument stays a null map value.
        params.put("redmoney", redmoney);
        params.put("rid", rid);
        // The reply is parsed into DrawResultBean and passed to onGetConfirmSuccess. Errors go to
        // onGetConfirmFail with the error text.
        okHttpClientManager.doPost("/IFS/Promotion/TG_Withdraw_Alipay.ashx", params, new OkHttpCallback<DrawResultBean>() {
            @Override
            public void onSuccess(Response response, DrawResultBean o, String msg) {
                myWithDrawView.onGetConfirmSuccess(o);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                myWithDrawView.onGetConfirmFail(errorMsg);
            }
        });
    }



    @Override
    public void reBindingThird (long userid , String token , long unix , String keyCode ,
                               int loginType, String openId,  String nickName,  int sex,  String province,  String city,
                               String country,  String headImgUrl,  String privilege,  String unionId,  String accessToken,
                               String expiresIn) {
        // Forwards every field of the third-party profile under the server's key names, such as
        // openid, headImgurl and unionid. Entry order does not matter because the parameters are
        // held in a HashMap.
        HashMap<String, String> params = new HashMap<>();
        params.put("unix", unix +"");
        params.put("keycode", keyCode +"");
        params.put("loginType", loginType +"");
        params.put("openid", openId+"");
        params.put("nickName", nickName+"");
        params.put("sex", sex+"");
        params.put("province", province+"");
        params.put("city", city+"");
        params.put("country", country+"");
        params.put("headImgurl", headImgUrl+"");
        params.put("privilege", privilege+"");
        params.put("unionid", unionId+"");
        params.put("accessToken", accessToken+"");
        params.put("expiresIn", expiresIn+"");
        params.put("userid", userid +"");
        // token goes in unconverted, so a null token is stored as a null value.
        params.put("token", token);

        okHttpClientManager.doPost("/IFS/Account/ad_BindThirdLogin.ashx", params, new OkHttpCallback<UnBindData>() {
            @Override
            public void onSuccess(Response response, UnBindData obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess"+ obj);
                // The result is parsed as UnBindData even though this call binds an account.
                // Success and failure go to the onThreeLogin* callbacks of bindingSuccView.
                bindingSuccView.onThreeLoginSuccess(obj);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i( "onError:", errorMsg);
                bindingSuccView.onThreeLoginFailure(errorMsg);
            }
        });
    }

    @Override
    public void unBindingThird (long userid , String token , long unix , String keyCode ,int loginType, String mobile, String code ){
        // Unbinding needs the SMS code and mobile number. Both are stored as given, without +"".
        HashMap<String, String> params = new HashMap<>();
        params.put("unix", unix +"");
        params.put("keycode", keyCode +"");
        params.put("loginType", loginType +"");
        params.put("userid", userid +"");
        params.put("token", token);
        params.put("mobileno", mobile);
        params.put("code", code);

        okHttpClientManager.doPost("/IFS/Account/ad_UnBindThirdLoginNew.ashx", params, new OkHttpCallback<UnBindData>() {
            @Override
            public void onSuccess(Response response, UnBindData obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess"+ obj);
                // The result is reported through the onUnBinding* callbacks, so the same
                // BindingSuccView can handle both bind and unbind.
                bindingSuccView.onUnBindingSuccess(obj);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i( "onError:", errorMsg);
                bindingSuccView.onUnBindingFailure(errorMsg);
            }
        });
    }


    /**
     * 定制记录
     * @param userid
     * @param token
     * @param unix
     * @param keyCode

     * @param pageno
     * @param pagesize
     */
    @Override
    public void getCustomeRecordList(long userid , String token , long unix , String keyCode
            ,int pageno ,int pagesize){
        // Posts only identity and paging fields; no type filter is sent. The reply is parsed into
        // ChallengeMoneyData for recordFragment.
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userid +"");
        params.put("token", token +"");
        params.put("unix", unix +"");
        params.put("keycode", keyCode +"");

        params.put("pageno", pageno +"");
        params.put("pagesize", pagesize +"");

        okHttpClientManager.doPost("/IFS/MyAccount/MyCenter/MyCenter_ChangeMoney.ashx", params, new OkHttpCallback<ChallengeMoneyData>() {
            @Override
            public void onSuccess(Response response, ChallengeMoneyData obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess"+ obj);
                // Reopens recordRequest, which getIconRecordList also uses, before the items are
                // examined.
                recordRequest = true;

                if(null != obj){
                    List<ChallengeMoneyData.ItemsBean> itemsBeans = obj.getItems();
                    if (null != itemsBeans && itemsBeans.size() > 0 ){
                        int size = itemsBeans.size();

                        // Uses the pageSize field. For example, 20 items give recordHasMore true
                        // and 5 items give false.
                        recordHasMore = pageSize <= size ? true : false;
                        recordFragment.onGetRecordListSuccess(obj);
                    }else {
                        recordHasMore = false;
                        recordFragment.onGetRecordListFailure("没有更多数据");
                    }
                }else {
                    recordHasMore = false;
                    recordFragment.onGetRecordListFailure("没有更多数据");
                }

            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i( "onError:", errorMsg);
                // An error ends paging for both record screens, because they share recordHasMore.
                recordHasMore = false;
                recordRequest = true;
                recordFragment.onGetRecordListFailure(errorMsg);
            }
        });
    }
    /**
     * Restarts the custom-record list at page 1 with clear-data set, unless a record request from
     * either record screen is still pending.
     */
    public void refreshRecordList(long userid , String token , long unix , String keyCode,int selecttype){
        if (recordRequest) {
            pageNum = 1;
            recordRequest = false;
            recordIsClearData = true;
            getCustomeRecordList(userid ,  token ,  unix ,  keyCode ,
                    pageNum,pageSize);
        }
    }
    /**
     * Requests the next shared page and appends. The call is ignored while recordRequest is false.
     */
    public void loadMoreRecordList(long userid , String token , long unix , String keyCode ,int selecttype){
        if (recordRequest) {
            pageNum = pageNum  + 1;
            recordRequest = false;
            recordIsClearData = false;
            getCustomeRecordList(userid ,  token ,  unix ,  keyCode ,
                    pageNum,pageSize);
        }
    }


    /**
     * Gate, has-more and clear-data state for both the custom-record and icon-record lists.
     */
    private  boolean recordRequest = true;
    private  boolean recordHasMore = true;
    private  boolean recordIsClearData = true;
    /**
     * Describes whichever record list, custom or icon, finished last.
     */
    public boolean hasMoreDataRecordList() {
        return recordHasMore;
    }


    /**
     * True after a refresh of either record list and false after a load-more of either.
     */
    public boolean isClearDataRecordList() {
        return recordIsClearData;
    }


    /**
     * 获取健康币流水记录
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     * @param pageno
     * @param pagesize
     */
    @Override
    public void getIconRecordList(long userid , String token , long unix , String keyCode
            ,int pageno ,int pagesize){
        // Posts the same endpoint and body as getCustomeRecordList, but parses the reply into
        // IconRecordData and reports to iconRecordFragment.
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userid +"");
        params.put("token", token +"");
        params.put("unix", unix +"");
        params.put("keycode", keyCode +"");

        params.put("pageno", pageno +"");
        params.put("pagesize", pagesize +"");

        okHttpClientManager.doPost("/IFS/MyAccount/MyCenter/MyCenter_ChangeMoney.ashx", params, new OkHttpCallback<IconRecordData>() {
            @Override
            public void onSuccess(Response response, IconRecordData obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess"+ obj);
                // Shares recordRequest with the custom-record flow, so one outstanding request of
                // either kind blocks the other.
                recordRequest = true;

                if(null != obj){
                    List<IconRecordData.ItemsBean> itemsBeans = obj.getItems();
                    if (null != itemsBeans && itemsBeans.size() > 0 ){
                        int size = itemsBeans.size();

                        // A page of 20 keeps recordHasMore true, and a shorter page such as 12
                        // sets it to false.
                        recordHasMore = pageSize <= size ? true : false;
                        iconRecordFragment.onGetRecordListSuccess(obj);
                    }else {
                        recordHasMore = false;
                        iconRecordFragment.onGetRecordListFailure("没有更多数据");
                    }
                }else {
                    recordHasMore = false;
                    iconRecordFragment.onGetRecordListFailure("没有更多数据");
                }

            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i( "onError:", errorMsg);
                recordHasMore = false;
                recordRequest = true;
                iconRecordFragment.onGetRecordListFailure(errorMsg);
            }
        });
    }
    /**
     * Restarts the icon list at page 1 and marks the result for replacement, resetting the shared
     * pageNum for every list.
     */
    public void refreshIconRecordList(long userid , String token , long unix , String keyCode,int selecttype){
        if (recordRequest) {
            pageNum = 1;
            recordRequest = false;
            recordIsClearData = true;
            getIconRecordList(userid ,  token ,  unix ,  keyCode ,
                    pageNum,pageSize);
        }
    }
    /**
     * Asks for the next page of icon records and appends. Nothing happens while a record request
     * is in flight.
     */
    public void loadMoreIconRecordList(long userid , String token , long unix , String keyCode ,int selecttype){
        if (recordRequest) {
            pageNum = pageNum  + 1;
            recordRequest = false;
            recordIsClearData = false;
            getIconRecordList(userid ,  token ,  unix ,  keyCode ,
                    pageNum,pageSize);
        }
    }

    /**
     * 确认提现页面
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     * @param mychallenge
     * @param goldmoney
     * @param totalmoney
     * @param needmoney
     * @param needgoldmoney
     * @param redmoney
     */
    @Override
    public void getConMsg (long userid , String token , long unix , String keyCode ,
                                                      double mychallenge  ,long goldmoney,double totalmoney,double needmoney,long needgoldmoney,String redmoney){
        // The double amounts are converted with Java's default text form. For example, 12.5 is
        // sent as "12.5" and 10 as "10.0", while the long values are sent as plain integers.
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userid +"");
        params.put("token", token +"");
        params.put("unix", unix +"");
        params.put("keycode", keyCode +"");

        params.put("mychallenge", mychallenge +"");
        params.put("goldmoney", goldmoney +"");
        params.put("totalmoney", totalmoney +"");
        params.put("needmoney",  needmoney +"");
        params.put("needgoldmoney", needgoldmoney +"");
        params.put("redmoney", redmoney +"");

        // The confirmation summary is parsed into ConMsgData and given to myWithDrawView, along
        // with the other withdrawal steps.
        okHttpClientManager.doPost("/IFS/WithdrawDeposit/wd_Withdraw_Confirm.ashx", params, new OkHttpCallback<ConMsgData>() {
            @Override
            public void onSuccess(Response response, ConMsgData obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess"+ obj);
                myWithDrawView.onGetConMsgSuccess(obj);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i( "onError:", errorMsg);
                myWithDrawView.onGetConMsgFailure(errorMsg);
            }
        });
    }

    /**
     * 绑定支付宝
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     * @param bankcode  支付宝账号
     * @param cname     支付宝姓名
     */
    @Override
    public void getBindAlipay(long userid, String token, long unix, String keyCode,String bankcode,String cname){
        // Sends the Alipay account as bankcode and the holder name as cname, each converted with
        // +"".
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userid + "");
        params.put("token",  token + "");
        params.put("unix", unix + "");
        params.put("keycode", keyCode + "");
        params.put("bankcode", bankcode + "");
        params.put("cname", cname +"");
        okHttpClientManager.doPost("/IFS/WithdrawDeposit/wd_Withdraw_BindAlipay.ashx", params, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object obj, String msg) {
                // TextUtils.isEmpty is true for both null and "", so the toast appears only when
                // the server returned a non-empty message.
                if (!TextUtils.isEmpty(msg)){
                    ToastUtils.toastShortShow(context,msg);
                }
                // The view is notified after the toast, whether or not a toast was shown.
                myWithDrawView.onGetBindAplipaySuccess(obj);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                // Failures show the error text as a toast when it is non-empty. They are then
                // passed to onGetBindAplipayFail, so the view should not toast the same text
                // again.
                if (!TextUtils.isEmpty(errorMsg)){
                    ToastUtils.toastShortShow(context,errorMsg);
                }
                myWithDrawView.onGetBindAplipayFail(errorMsg);
            }
        });
    }

    @Override
    public void getNoticeList(long userid , String token , long unix , String keyCode ,
                               int pageno  ,int pagesize){
        // msgtype "1" selects notices from the shared message-list endpoint. getAnnouncementList
        // sends "2" to the same endpoint.
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userid +"");
        params.put("token", token +"");
        params.put("unix", unix +"");
        params.put("keycode", keyCode +"");
        params.put("pageno", pageno +"");
        params.put("pagesize", pagesize +"");
        params.put("msgtype", "1");

        okHttpClientManager.doPost("/IFS/Promotion/TG_MessageList.ashx", params, new OkHttpCallback<NewsCenterData>() {
            @Override
            public void onSuccess(Response response, NewsCenterData obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess"+ obj);
                // Writes the task flags, not separate notice flags, so hasMoreDataTaskList and
                // isClearDataTaskList are the accessors for this list.
                taskRequest = true;

                if(null != obj){
                    List<NewsCenterData.MsgListBean> itemsBeans = obj.getMsgList();
                    if (null != itemsBeans && itemsBeans.size() > 0 ){
                        int size = itemsBeans.size();

                        // Counts the getMsgList entries rather than getItems. For example, 20
                        // messages keep taskHasMore true and 6 set it to false.
                        taskHasMore = pageSize <= size ? true : false;
                        noticeFragmentView.onGetNoticeListSuccess(obj);
                    }else {
                        taskHasMore = false;
                        noticeFragmentView.onGetNoticeListFailure("没有更多数据");
                    }
                }else {
                    taskHasMore = false;
                    noticeFragmentView.onGetNoticeListFailure("没有更多数据");
                }

            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i( "onError:", errorMsg);
                taskHasMore = false;
                taskRequest = true;
                noticeFragmentView.onGetNoticeListFailure(errorMsg);
            }
        });
    }
    @Override
    public void getAnnouncementList(long userid , String token , long unix , String keyCode ,
                              int pageno  ,int pagesize){
        // Same request as getNoticeList except that msgtype is "2", and the result goes to
        // announcementFragmentView.
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userid +"");
        params.put("token", token +"");
        params.put("unix", unix +"");
        params.put("keycode", keyCode +"");
        params.put("pageno", pageno +"");
        params.put("pagesize", pagesize +"");
        params.put("msgtype", "2");

        okHttpClientManager.doPost("/IFS/Promotion/TG_MessageList.ashx", params, new OkHttpCallback<NewsCenterData>() {
            @Override
            public void onSuccess(Response response, NewsCenterData obj, String msg) {
                LogUtils.i("onSuccess:", "onSuccess"+ obj);
                // Also reopens taskRequest, so an announcement reply unlocks task and notice
                // paging as well.
                taskRequest = true;

                if(null != obj){
                    List<NewsCenterData.MsgListBean> itemsBeans = obj.getMsgList();
                    if (null != itemsBeans && itemsBeans.size() > 0 ){
                        int size = itemsBeans.size();

                        // The same full-page test against pageSize (20) as the notice list.
                        taskHasMore = pageSize <= size ? true : false;
                        announcementFragmentView.onGetAnnounceListSuccess(obj);
                    }else {
                        taskHasMore = false;
                        announcementFragmentView.onGetAnnounceListFailure("没有更多数据");
                    }
                }else {
                    taskHasMore = false;
                    announcementFragmentView.onGetAnnounceListFailure("没有更多数据");
                }

            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i( "onError:", errorMsg);
                taskHasMore = false;
                taskRequest = true;
                announcementFragmentView.onGetAnnounceListFailure(errorMsg);
            }
        });
    }
    /**
     * Starts the notice list at page 1 through the task gate. The call does nothing while a task,
     * notice or announcement request is still running.
     */
    public void refreshNoticeList(long userid , String token , long unix , String keyCode){
        if (taskRequest) {
            pageNum = 1;
            taskRequest = false;
            taskIsClearData = true;
            getNoticeList(userid ,  token ,  unix ,  keyCode ,
                    pageNum,pageSize);
        }
    }
    /**
     * Increments the shared pageNum and fetches the next page of notices for appending.
     */
    public void loadMoreNoticeList (long userid , String token , long unix , String keyCode){
        if (taskRequest) {
            pageNum = pageNum  + 1;
            taskRequest = false;
            taskIsClearData = false;
            getNoticeList(userid ,  token ,  unix ,  keyCode ,
                    pageNum,pageSize);
        }
    }
    /**
     * Starts the announcement list at page 1 and sets taskIsClearData so the view replaces its
     * rows.
     */
    public void refreshAnnounceList(long userid , String token , long unix , String keyCode){
        if (taskRequest) {
            pageNum = 1;
            taskRequest = false;
            taskIsClearData = true;
            getAnnouncementList(userid ,  token ,  unix ,  keyCode ,
                    pageNum,pageSize);
        }
    }
    /**
     * Requests the next page of announcements with taskIsClearData cleared. The call is skipped
     * while taskRequest is false.
     */
    public void loadMoreAnnounceList (long userid , String token , long unix , String keyCode){
        if (taskRequest) {
            pageNum = pageNum  + 1;
            taskRequest = false;
            taskIsClearData = false;
            getAnnouncementList(userid ,  token ,  unix ,  keyCode ,
                    pageNum,pageSize);
        }
    }
}
