/*
 * Sends the clock-in activity's HTTP POST requests and hands each parsed result or error message
 * to an MVP view. Every request posts the same four credential fields (userid, token, unix,
 * keycode) through the shared OkHttpClientManager. Each method's callbacks report to one of three
 * view fields, the one set by the constructor that was used. Two paged lists, gains records and
 * challenge-coin flux, are driven by refresh and load-more methods. Each list keeps its own
 * request gate, has-more flag and clear-data flag, while both share one page counter and one page
 * size.
 */
package com.lorsario.android.punchclock.mvp;

import android.content.Context;

import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.punchclock.data.ChallengeCoinDetailData;
import com.lorsario.android.punchclock.data.MyGainsBaseData;
import com.lorsario.android.punchclock.data.MyGainsData;
import com.lorsario.android.punchclock.data.PunchBaseData;
import com.lorsario.android.punchclock.data.PunchclockClockInData;
import com.lorsario.android.utils.LogUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class PunckClockPresenter implements PunckClockContract.Presenter {
    private Context context;
    /**
     * Obtained in each constructor from the manager's getInstance with the given context; every
     * request in this presenter goes through its doPost.
     */
    private final OkHttpClientManager okHttpClientManager;
    private PunckClockContract.MyGainsView myGainsView;
    private PunckClockContract.GetPunchClockView getPunchClockView;
    private PunckClockContract.ChallengeCoinDetailView challengeCoinDetailView;
    /**
     * Shared by both paged lists. Each list reports to a different view and each constructor sets
     * only one view, so in practice an instance pages just one of them.
     */
    private int pageNum = 1;// 默认页码从1开始
    private int pageSize = 20;// 默认每次加载20条
    /**
     * Request gate for the gains list: true when no list request is pending. Refresh and load-more
     * only send when it is true and then clear it, and both callbacks of getGainsList set it back,
     * so repeated pull or scroll events while a page loads are dropped.
     */
    private boolean myGainsRequest = true;
    /**
     * Starts true so the first load-more is allowed. It is recomputed from each response's item
     * count and forced false on empty, null or failed responses.
     */
    private boolean myGainsHasMore = true;// 是否有更多
    /**
     * Read through isMyGainsIsClearData: true after a refresh and false after a load-more, telling
     * the caller whether the delivered page replaces or extends what it shows.
     */
    private boolean myGainsIsClearData = true;// 是否清空数据


    /**
     * Same gate as myGainsRequest but for the challenge-coin detail list, reset in both callbacks
     * of getChallengeCoinDetail.
     */
    private boolean myChallengeCoinDetailRequest = true;
    private boolean myChallengeCoinDetailHasMore = true;// 是否有更多
    private boolean myChallengeCoinDetailIsClearData = true;// 是否清空数据

    /**
     * Each constructor sets only one of the three view fields, leaving the other two null, so an
     * instance should only be used for the methods that report to that view.
     */
    public PunckClockPresenter(PunckClockContract.MyGainsView myGainsView,Context context) {
        this.myGainsView = myGainsView;
        this.context = context;
        this.okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public PunckClockPresenter(PunckClockContract.GetPunchClockView getPunchClockView,Context context) {
        this.getPunchClockView = getPunchClockView;
        this.context = context;
        this.okHttpClientManager = OkHttpClientManager.getInstance(context);
    }
    public PunckClockPresenter(PunckClockContract.ChallengeCoinDetailView challengeCoinDetailView,Context context) {
        this.challengeCoinDetailView = challengeCoinDetailView;
        this.context = context;
        this.okHttpClientManager = OkHttpClientManager.getInstance(context);
    }
    /**
     * 获取我的奖励详情（基础数据）
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     */
    @Override
    public void getGainsBaseInfo(long userid,String token, long unix, String keyCode) {
        // Numeric ids and timestamps are sent as decimal strings through string concatenation,
        // e.g. userid 1024 becomes "1024".
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("userid",userid+"");
        paramsMap.put("token",token);
        paramsMap.put("unix",unix+"");
        paramsMap.put("keycode",keyCode);

        // On success the parsed MyGainsBaseData goes to the view as received, with no null check;
        // on error only the message is passed.
        okHttpClientManager.doPost("/IFS/Activity/ClockIn/Act_ClockIn_UserInfo.ashx", paramsMap, new OkHttpCallback<MyGainsBaseData>() {
            @Override
            public void onSuccess(Response response, MyGainsBaseData data, String msg) {
                LogUtils.i("onSuccess:",data+"");
                myGainsView.onGetBaseInfoSuccess(data);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:",errorMsg);
                myGainsView.onGetBaseInfoFailure(errorMsg);
            }
        });
    }
    /**
     * Can be called directly with any page values, but it then leaves pageNum and
     * myGainsIsClearData untouched; only refreshGainsList and loadMoreGainsList keep those in step
     * with the request.
     */
    @Override
    public void getGainsList(long userid, String token, long unix, String keyCode,int pageno,int pagesize) {
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("userid",userid+"");
        paramsMap.put("token",token);
        paramsMap.put("unix",unix+"");
        paramsMap.put("keycode",keyCode);
        paramsMap.put("pageno",pageno+"");
        paramsMap.put("pagesize",pagesize+"");

        okHttpClientManager.doPost("/IFS/Activity/ClockIn/Act_ClockIn_UserRecord.ashx", paramsMap, new OkHttpCallback<MyGainsData>() {
            @Override
            public void onSuccess(Response response, MyGainsData data, String msg) {
                LogUtils.i("onSuccess:",data+"");
                // The gate is reopened before any branch, so every success path, including empty
                // pages, allows the next refresh or load-more.
                myGainsRequest = true;
                if(data!=null){
                    List<MyGainsData.ItemsBean> dataRoot = data.getItems();
                    if(null != dataRoot && dataRoot.size()>0){
                        int size = dataRoot.size();
                        //判断是否更多
                        if(pageSize <= size){
                            myGainsHasMore = true;
                        }else{
                            myGainsHasMore = false;
                        }
                        myGainsView.onGetGainsListSuccess(data);
                    }else{
                        myGainsHasMore = false;
                        myGainsView.onGetGainsListFailure(msg);
                    }
                }else{
                    myGainsHasMore = false;
                    myGainsView.onGetGainsListFailure(msg);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:",errorMsg);
                // Errors reopen the gate and stop paging; pageNum is not changed here.
                myGainsRequest = true;
                myGainsHasMore = false;
                myGainsView.onGetGainsListFailure(errorMsg);
            }
        });
    }

    /**
     * 刷新处理
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     */
    public void refreshGainsList(long userid, String token, long unix, String keyCode){
        // Does nothing while a list request is pending.
        if(myGainsRequest){
            // Restarting at page 1 together with the clear flag lets the response replace the
            // shown list.
            pageNum = 1;
            myGainsRequest = false;
            myGainsIsClearData = true;
            getGainsList(userid, token, unix, keyCode,pageNum,pageSize);
        }
    }

    /**
     * 加载更多处理
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     */
    public void loadMoreGainsList(long userid, String token, long unix, String keyCode){
        if(myGainsRequest){
            // Advances the shared counter before sending, e.g. from 1 to 2 for the second page.
            // myGainsHasMore is not checked here; it is only exposed through isMyGainsHasMore.
            pageNum++;
            myGainsRequest = false;
            myGainsIsClearData = false;
            getGainsList(userid, token, unix, keyCode,pageNum,pageSize);
        }
    }

    /**
     * Holds the result of the latest getGainsList callback; it is true before any response
     * arrives.
     */
    public boolean isMyGainsHasMore() {
        return myGainsHasMore;
    }

    /**
     * Set by the latest refresh or load-more before its request is sent, so it already matches
     * when the callback fires.
     */
    public boolean isMyGainsIsClearData() {
        return myGainsIsClearData;
    }


    /**
     * 初始化挑战币详情（基础数据）
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     */
    @Override
    public void getChallengeCoinBaseInfo(long userid,String token, long unix, String keyCode) {
        // Posts to the same user-info endpoint as getGainsBaseInfo with the same parameters; only
        // the receiving view differs.
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("userid",userid+"");
        paramsMap.put("token",token);
        paramsMap.put("unix",unix+"");
        paramsMap.put("keycode",keyCode);

        okHttpClientManager.doPost("/IFS/Activity/ClockIn/Act_ClockIn_UserInfo.ashx", paramsMap, new OkHttpCallback<MyGainsBaseData>() {
            @Override
            public void onSuccess(Response response, MyGainsBaseData data, String msg) {
                LogUtils.i("onSuccess:",data+"");
                challengeCoinDetailView.onGetBaseInfoSuccess(data);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:",errorMsg);
                challengeCoinDetailView.onGetBaseInfoFailure(errorMsg);
            }
        });
    }

    @Override
    public void getBaseData(long userid,String token, long unix, String keyCode) {
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("userid",userid+"");
        paramsMap.put("token",token);
        paramsMap.put("unix",unix+"");
        paramsMap.put("keycode",keyCode);

        // Loads the main clock-in page data for getPunchClockView. Like the base-info calls, it
        // has no gate and no paging.
        okHttpClientManager.doPost("/IFS/Activity/ClockIn/Act_ClockIn_NewIndex.ashx", paramsMap, new OkHttpCallback<PunchBaseData>() {
            @Override
            public void onSuccess(Response response, PunchBaseData data, String msg) {
                LogUtils.i("onSuccess:",data+"");
                getPunchClockView.onGetBaseDataSuc(data);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:",errorMsg);
                getPunchClockView.onGetBaseDataFail(errorMsg);
            }
        });
    }
    /**
     * 开通打卡请求处理
     * @param userid
     * @param token
     * @param unix
     * @param keycode
     * @param paytype
     * @param paymoney
     * @param payorder
     * @param isvideo
     */
    @Override
    public void getPunchClock(String userid, String token, String unix,
                              String keycode, String paytype, String paymoney,
                              String payorder, String isvideo) {
        // All parameters arrive as strings and are forwarded with no numeric conversion; the
        // payment fields paytype, paymoney and payorder and the isvideo value are added to the
        // four credentials.
        HashMap<String,String> params = new HashMap<>();
        params.put("userid",userid+"");
        params.put("token",token);
        params.put("unix",unix+"");
        params.put("keycode",keycode);
        params.put("paytype",paytype);
        params.put("paymoney",paymoney);
        params.put("payorder",payorder);
        params.put("isvideo",isvideo+"");
        // Success hands the view both the parsed data and the server message; this call logs
        // nothing.
        okHttpClientManager.doPost("/IFS/Activity/ClockIn/Act_ClockIn_Enroll.ashx", params, new OkHttpCallback<MyGainsBaseData>() {
            @Override
            public void onSuccess(Response response, MyGainsBaseData data, String msg) {
                getPunchClockView.onGetPunchClockSuc(data,msg);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                getPunchClockView.onGetPunchClockfail(errorMsg);
            }
        });
    }

    /**
     * 启动打卡请求
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     * @param cid
     */
    @Override
    public void punchclockRequest(long userid,String token, long unix, String keyCode,String cid) {
        HashMap<String,String> params = new HashMap<>();
        params.put("userid",userid+"");
        params.put("token",token);
        params.put("unix",unix+"");
        params.put("keycode",keyCode);
        params.put("cid",cid);

        // The view gets the clock-in result through a single callback for both outcomes.
        okHttpClientManager.doPost("/IFS/Activity/ClockIn/Act_ClockIn_ClockIn.ashx", params, new OkHttpCallback<PunchclockClockInData>() {
            @Override
            public void onSuccess(Response response, PunchclockClockInData data, String msg) {
                getPunchClockView.onGetPunchclockRequestSuc(data);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                // On error the success callback receives null instead of a failure call, so the
                // view must treat a null argument as a failed clock-in, and no error message
                // reaches it.
                getPunchClockView.onGetPunchclockRequestSuc(null);
            }
        });
    }

    /**
     * Follows getGainsList for the coin flux endpoint, with its own gate and flags but the same
     * pageSize threshold.
     */
    @Override
    public void getChallengeCoinDetail(long userid, String token, long unix, String keyCode,int pageno,int pagesize) {
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("userid",userid+"");
        paramsMap.put("token",token);
        paramsMap.put("unix",unix+"");
        paramsMap.put("keycode",keyCode);
        paramsMap.put("pageno",pageno+"");
        paramsMap.put("pagesize",pagesize+"");

        okHttpClientManager.doPost("/IFS/Activity/ClockIn/Act_ClockIn_UserMoneyFlux.ashx", paramsMap, new OkHttpCallback<ChallengeCoinDetailData>() {
            @Override
            public void onSuccess(Response response, ChallengeCoinDetailData data, String msg) {
                LogUtils.i("onSuccess:",data+"");
                // Reopened first so that empty and null responses also allow the next request.
                myChallengeCoinDetailRequest = true;
                if(data!=null){
                    List<ChallengeCoinDetailData.ItemsBean> dataRoot = data.getItems();
                    if(null != dataRoot && dataRoot.size()>0){
                        int size = dataRoot.size();
                        //判断是否更多
                        if(pageSize <= size){
                            myChallengeCoinDetailHasMore = true;
                        }else{
                            myChallengeCoinDetailHasMore = false;
                        }
                        challengeCoinDetailView.onGetChallengeCoinDetailSuccess(data);
                    }else{
                        myChallengeCoinDetailHasMore = false;
                        challengeCoinDetailView.onGetChallengeCoinDetailFailure(msg);
                    }
                }else{
                    myChallengeCoinDetailHasMore = false;
                    challengeCoinDetailView.onGetChallengeCoinDetailFailure(msg);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:",errorMsg);
                myChallengeCoinDetailRequest = true;
                myChallengeCoinDetailHasMore = false;
                challengeCoinDetailView.onGetChallengeCoinDetailFailure(errorMsg);
            }
        });
    }

    /**
     * 刷新处理
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     */
    public void refreshChallengeCoinDetailList(long userid, String token, long unix, String keyCode){
        // Resets the shared pageNum to 1, the same counter that the gains list uses.
        if(myChallengeCoinDetailRequest){
            pageNum = 1;
            myChallengeCoinDetailRequest = false;
            myChallengeCoinDetailIsClearData = true;
            getChallengeCoinDetail(userid, token, unix, keyCode,pageNum,pageSize);
        }
    }

    /**
     * 加载更多处理
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     */
    public void loadMoreChallengeCoinDetailList(long userid, String token, long unix, String keyCode){
        // Increments pageNum without checking myChallengeCoinDetailHasMore; that flag is exposed
        // through isMyChallengeCoinDetailHasMore.
        if(myChallengeCoinDetailRequest){
            pageNum++;
            myChallengeCoinDetailRequest = false;
            myChallengeCoinDetailIsClearData = false;
            getChallengeCoinDetail(userid, token, unix, keyCode,pageNum,pageSize);
        }
    }

    /**
     * Recomputed in each getChallengeCoinDetail callback; true until the first response.
     */
    public boolean isMyChallengeCoinDetailHasMore() {
        return myChallengeCoinDetailHasMore;
    }

    /**
     * True after a refresh and false after a load-more. It is set before the request is sent, so
     * it already matches when the view's success callback runs.
     */
    public boolean isMyChallengeCoinDetailIsClearData() {
        return myChallengeCoinDetailIsClearData;
    }
}
