/*
 * Implements the work-screen Presenter: each method packs the user credentials and request values
 * into a string map, posts it to one server endpoint through OkHttpClientManager, and hands the
 * parsed object or error message to one of five view fields. Each constructor fills exactly one
 * view field and leaves the others null, so an instance serves only the methods whose callbacks
 * target that view. Three constructors store the client in okHttpClientManager; the rank methods
 * fetch it through getInstance on every call, which lets them run on instances built by the two
 * rank constructors. Some callbacks turn a null parsed object into a failure, others pass it on
 * unchanged.
 */
package com.lorsario.android.work.mvp;

import android.content.Context;

import com.lorsario.android.lucky28.data.RankData;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.work.data.ActivityImageData;
import com.lorsario.android.work.data.AdAwardMsg;
import com.lorsario.android.work.data.AwardMsgData;
import com.lorsario.android.work.data.BatchPriceBean;
import com.lorsario.android.work.data.ChongjiRankData;
import com.lorsario.android.work.data.HighWorkDetailData;
import com.lorsario.android.work.data.JoinRecommendData;
import com.lorsario.android.work.data.JoinWorkData;
import com.lorsario.android.work.data.RankListData;
import com.lorsario.android.work.data.TaskCompletedBean;

import java.util.HashMap;

import okhttp3.Response;

public class WorkPresenter implements WorkContract.Presenter {
    /**
     * Kept for the getInstance calls in the rank methods and for the toast in getHiddenMineAd.
     */
    private Context context;
    /**
     * View fields: only the one matching the constructor used is non-null.
     */
    private WorkContract.JoinWorkView joinWorkView;
    private WorkContract.TaskCompletedView taskCompletedView;
    private WorkContract.CPLWorkView cplWorkView;
    private WorkContract.RankListView rankListView;
    /**
     * Set only by the JoinWorkView, CPLWorkView and TaskCompletedView constructors; it stays null
     * on rank-screen instances.
     */
    private OkHttpClientManager okHttpClientManager;
    private WorkContract.ChongjiRankListView chongjiRankListView;

    /**
     * For the joined-ad list screen; pairs with getJoinWorkList, the hide, re-show and batch-prize
     * methods, and getRecommendData.
     */
    public WorkPresenter(WorkContract.JoinWorkView joinWorkView, Context context) {
        this.context = context;
        this.joinWorkView = joinWorkView;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * For the ad detail screen; pairs with getDepthWorkDetail, limitDevice, getAward, adClick and
     * getActivityImage.
     */
    public WorkPresenter(WorkContract.CPLWorkView cplWorkView, Context context) {
        this.context = context;
        this.cplWorkView = cplWorkView;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * Leaves okHttpClientManager null; getRankTab and getRankList work anyway because they fetch
     * the client themselves.
     */
    public WorkPresenter(WorkContract.RankListView rankListView, Context context) {
        this.context = context;
        this.rankListView = rankListView;
    }

    /**
     * Pairs with getChongjiRankList, which also fetches the client on each call.
     */
    public WorkPresenter(WorkContract.ChongjiRankListView chongjiRankListView, Context context) {
        this.context = context;
        this.chongjiRankListView = chongjiRankListView;
    }

    /**
     * Pairs with getTaskCompletedData only.
     */
    public WorkPresenter(WorkContract.TaskCompletedView taskCompletedView, Context context) {
        this.context = context;
        this.taskCompletedView = taskCompletedView;
        okHttpClientManager = OkHttpClientManager.getInstance(context);

    }

    /**
     * 高返广告详情，接口 AR_Adinfo_Older.ashx
     */
    @Override
    public void getDepthWorkDetail(long userid, String token, long unix, String keyCode, long adid) {
        // Capacity 16 at HashMap's default 0.75 load factor holds 12 entries before resizing, so
        // even the eleven-field rank requests fit without a rehash. Numbers become strings by
        // concatenation, e.g. adid 1005 is sent as "1005".
        HashMap<String, String> params = new HashMap<>(16);
        params.put("userid", userid + "");
        params.put("token", token + "");
        params.put("unix", unix + "");
        params.put("keycode", keyCode + "");
        params.put("adid", adid + "");
        okHttpClientManager.doPost("/IFS/AdRetrieval/AR_Adinfo_Older.ashx", params, new OkHttpCallback<HighWorkDetailData>() {


            @Override
            public void onSuccess(Response response, HighWorkDetailData obj, String message) {
                // String concatenation prints "null" here when nothing was parsed.
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                // A reply that parsed to null is reported as a failure with an empty message, so
                // the view never receives a null detail object.
                if (obj != null) {
                    cplWorkView.onGetDepthWorkDetailSuccess(obj);
                } else {
                    cplWorkView.onGetDepthWorkDetailFailure("");
                }

            }

            @Override
            public void onError(Response response, String msg) {
                LogUtils.i("onError:", msg);
                cplWorkView.onGetDepthWorkDetailFailure(msg);
            }
        });
    }


    /**
     * Posts the ad id to the device-limit endpoint; the reply stays a plain Object and reaches the
     * view as is, null included.
     */
    @Override
    public void limitDevice(long userid, String token, long unix, String keyCode, long adid) {
        HashMap<String, String> params = new HashMap<>(16);
        params.put("userid", userid + "");
        params.put("token", token + "");
        params.put("unix", unix + "");
        params.put("keycode", keyCode + "");
        params.put("adid", adid + "");
        okHttpClientManager.doPost("/IFS/TryAD/tad_Limit_Deviceid.ashx", params, new OkHttpCallback<Object>() {

            @Override
            public void onSuccess(Response response, Object obj, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                cplWorkView.onLimitDeviceSuccess(obj);
            }

            @Override
            public void onError(Response response, String msg) {
                LogUtils.i("onError:", msg);
                cplWorkView.onLimitDeviceFailure(msg);
            }
        });
    }

    /**
     * 获取对应广告的奖励信息
     */
    @Override
    public void getAward(long userid, String token, long unix, String keyCode, long adid) {
        HashMap<String, String> params = new HashMap<>(16);
        params.put("userid", userid + "");
        params.put("token", token + "");
        params.put("unix", unix + "");
        params.put("keycode", keyCode + "");
        params.put("adid", adid + "");
        // Uses doPostNoIntercept rather than doPost, unlike the other detail requests; a null
        // award object reaches onGetAdAWardSuccess unchanged.
        okHttpClientManager.doPostNoIntercept("/IFS/Promotion/TG_Depth_ADAward.ashx", params, new OkHttpCallback<AdAwardMsg>() {

            @Override
            public void onSuccess(Response response, AdAwardMsg obj, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                cplWorkView.onGetAdAWardSuccess(obj);
            }

            @Override
            public void onError(Response response, String msg) {
                LogUtils.i("onError:", msg);
                cplWorkView.onGetAdAWardFailure(msg);
            }
        });
    }

    /***
     * 接口：/IFS/TryAD/tad_Depth_ADClick.ashx
     * 功能：纪录用户对广告APP的点击操作。
     */
    @Override
    public void adClick(long userid, String token, long unix, String keyCode, long adid, int dotype, long appurlid) {
        HashMap<String, String> params = new HashMap<>(16);
        params.put("userid", userid + "");
        params.put("token", token + "");
        params.put("unix", unix + "");
        params.put("keycode", keyCode + "");
        params.put("adid", adid + "");
        // dotype and appurlid are sent alongside adid with no range applied, so any int or long
        // value goes out as its decimal text.
        params.put("dotype", dotype + "");
        params.put("appurlid", appurlid + "");
        okHttpClientManager.doPost("/IFS/TryAD/tad_Depth_ADClick.ashx", params, new OkHttpCallback<Object>() {

            @Override
            public void onSuccess(Response response, Object obj, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                cplWorkView.onAdClickSuccess(obj);
            }

            @Override
            public void onError(Response response, String msg) {
                LogUtils.i("onError:", msg);
                cplWorkView.onAdClickFailure(msg);
            }
        });
    }

    /**
     * 接口：/IFS/TryAD/tad_Extra_RankHead.ashx
     * 功能：获取具体的广告的所有可查看的场次。
     */
    @Override
    public void getRankTab(long userid, String token, long unix, String keyCode, long adid, int awardgroup) {
        HashMap<String, String> params = new HashMap<>(16);
        params.put("userid", userid + "");
        params.put("token", token + "");
        params.put("unix", unix + "");
        params.put("keycode", keyCode + "");
        params.put("adid", adid + "");
        params.put("awardgroup", awardgroup + "");
        // Fetches the client on each call instead of using the field, because the RankListView
        // constructor never sets okHttpClientManager.
        OkHttpClientManager.getInstance(context).doPost("/IFS/TryAD/tad_Extra_RankHead.ashx", params, new OkHttpCallback<RankData>() {

            @Override
            public void onSuccess(Response response, RankData obj, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                if (obj != null) {
                    rankListView.onGetTopTabSuccess(obj);
                } else {
                    rankListView.onGetTopTabFailure("数据异常");
                }

            }

            @Override
            public void onError(Response response, String msg) {
                LogUtils.i("onError:", msg);
                // Replaces the server's msg with the same fixed text used for null data; the
                // original message only reaches the log.
                rankListView.onGetTopTabFailure("数据异常");
            }
        });
    }

    /**
     * 接口: /IFS/TryAD/tad_Extra_RankList.ashx
     * 功能: 获取广告在规定时间内的排行榜数据
     */
    @Override
    public void getRankList(long userid, String token, long unix, String keyCode, long adid, int awardgroup, int extratype, String btime, String etime, int index, long needlevel) {
        HashMap<String, String> params = new HashMap<>(16);
        params.put("userid", userid + "");
        params.put("token", token + "");
        params.put("unix", unix + "");
        params.put("keycode", keyCode + "");
        params.put("adid", adid + "");
        params.put("awardgroup", awardgroup + "");
        params.put("extratype", extratype + "");
        // btime and etime are strings, so a null one is sent as the text "null"; index and
        // needlevel go out as decimal text.
        params.put("btime", btime + "");
        params.put("etime", etime + "");
        params.put("index", index + "");
        params.put("needlevel", needlevel + "");
        // Same per-call client lookup as getRankTab.
        OkHttpClientManager.getInstance(context).doPost("/IFS/TryAD/tad_Extra_RankList.ashx", params, new OkHttpCallback<RankListData>() {

            @Override
            public void onSuccess(Response response, RankListData obj, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                if (obj != null) {
                    rankListView.onGetRankListSuccess(obj);
                } else {
                    rankListView.onGetRankListFailure("数据异常");
                }

            }

            @Override
            public void onError(Response response, String msg) {
                LogUtils.i("onError:", msg);
                rankListView.onGetRankListFailure("数据异常");
            }
        });
    }

    /**
         * 充级
         * 接口: /IFS/TryAD/tad_Extra_RankList.ashx
         * 功能: 获取广告在规定时间内的排行榜数据
         */
        @Override
        public void getChongjiRankList(long userid, String token, long unix, String keyCode, long adid, int awardgroup, int extratype, String btime, String etime, int index, long needlevel) {
            HashMap<String, String> params = new HashMap<>(16);
            params.put("userid", userid + "");
            params.put("token", token + "");
            params.put("unix", unix + "");
            params.put("keycode", keyCode + "");
            params.put("adid", adid + "");
            params.put("awardgroup", awardgroup + "");
            params.put("extratype", extratype + "");
            params.put("btime", btime + "");
            params.put("etime", etime + "");
            params.put("index", index + "");
            params.put("needlevel", needlevel + "");
            // Posts to the same tad_Extra_RankList endpoint with the same fields as getRankList;
            // only the parsed type, ChongjiRankData, and the target view differ.
            OkHttpClientManager.getInstance(context).doPost("/IFS/TryAD/tad_Extra_RankList.ashx", params, new OkHttpCallback<ChongjiRankData>() {

                @Override
                public void onSuccess(Response response, ChongjiRankData obj, String message) {
                    LogUtils.i("onSuccess:", "onSuccess" + obj);
                    if (obj != null) {
                        chongjiRankListView.onGetRankListSuccess(obj);
                    } else {
                        chongjiRankListView.onGetRankListFailure("数据异常");
                    }

                }

                @Override
                public void onError(Response response, String msg) {
                    LogUtils.i("onError:", msg);
                    chongjiRankListView.onGetRankListFailure("数据异常");
                }
            });
        }

    /**
     * 隐藏已参与广告接口
     *
     * @param AllAidi 用户当前广告的所有adid
     */
    @Override
    public void getHiddenMineAd(long userid, String token, long unix, String keyCode, String AllAidi) {
        HashMap<String, String> params = new HashMap<>(16);
        params.put("userid", userid + "");
        params.put("token", token + "");
        params.put("unix", unix + "");
        params.put("keycode", keyCode + "");
        // The ad ids go as one already-joined string under the key adids; nothing here splits or
        // checks it, and a null value stays null in the map.
        params.put("adids", AllAidi);

        okHttpClientManager.doPost("/IFS/AdRetrieval/AR_HiddenMineAd.ashx", params, new OkHttpCallback<AwardMsgData>() {

            @Override
            public void onSuccess(Response response, AwardMsgData obj, String message) {
                if (obj != null) {
                    // The server's message is toasted before the view is told, and only when a
                    // reply object exists; a null obj skips the toast but still reaches
                    // onGetHiddenMineAdSuccess.
                    ToastUtils.toastShortShow(context, obj.getMsg());
                }
                joinWorkView.onGetHiddenMineAdSuccess(obj);
            }

            @Override
            public void onError(Response response, String msg) {
                joinWorkView.onGetHiddenMineAdFailure(null, msg);
            }
        });
    }

    /**
     * 重新展示已隐藏广告接口
     *
     * @param AllAidi 用户当前广告的所有adid
     */
    @Override
    public void getReHiddenMineAd(long userid, String token, long unix, String keyCode, String AllAidi) {
        HashMap<String, String> params = new HashMap<>(16);
        params.put("userid", userid + "");
        params.put("token", token + "");
        params.put("unix", unix + "");
        params.put("keycode", keyCode + "");
        params.put("adids", AllAidi);
        // Reports through the same hidden-ad callbacks as getHiddenMineAd but shows no toast, so
        // the view receives no sign of which of the two requests produced a result.
        okHttpClientManager.doPost("/IFS/AdRetrieval/AR_ReHiddenMineAd.ashx", params, new OkHttpCallback<AwardMsgData>() {

            @Override
            public void onSuccess(Response response, AwardMsgData obj, String message) {
                joinWorkView.onGetHiddenMineAdSuccess(obj);
            }

            @Override
            public void onError(Response response, String msg) {
                joinWorkView.onGetHiddenMineAdFailure(null, msg);
            }
        });
    }

    /**
     * 领取广告批量奖励
     *
     * @param AllAidi 用户当前广告的所有adid
     */
    @Override
    public void getMineAdBatchPrize(long userid, String token, long unix, String keyCode, String AllAidi) {
        HashMap<String, String> params = new HashMap<>(16);
        params.put("userid", userid + "");
        params.put("token", token + "");
        params.put("unix", unix + "");
        params.put("keycode", keyCode + "");
        params.put("adids", AllAidi);

        // The batch prize result goes to the view as parsed, with no null check; on error the data
        // argument is null.
        okHttpClientManager.doPost("/IFS/AdRetrieval/AR_MineAd_BatchPrize.ashx", params, new OkHttpCallback<BatchPriceBean>() {

            @Override
            public void onSuccess(Response response, BatchPriceBean obj, String message) {
                joinWorkView.onGetBatchPrizeSuccess(obj);
            }

            @Override
            public void onError(Response response, String msg) {
                joinWorkView.onGetBatchPrizeFailure(null, msg);
            }
        });
    }


    /**
     * 广告列表
     */
    @Override
    public void getJoinWorkList(long userid, String token, long unix, String keyCode, String ishidden) {
        HashMap<String, String> params = new HashMap<>(16);
        params.put("userid", userid + "");
        params.put("token", token + "");
        params.put("unix", unix + "");
        params.put("keycode", keyCode + "");
        // ishidden is put as given, without conversion, so a null value stays null.
        params.put("ishidden", ishidden);
        okHttpClientManager.doPost("/IFS/AdRetrieval/AR_MineAdlist.ashx", params, new OkHttpCallback<JoinWorkData>() {

            @Override
            public void onSuccess(Response response, JoinWorkData obj, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                if (obj != null) {
                    joinWorkView.onGetJoinListSuccess(obj);
                } else {
                    // A null list becomes a failure carrying the success callback's message text
                    // rather than an error string.
                    joinWorkView.onGetJoinListFailure(null, message);
                }

            }

            @Override
            public void onError(Response response, String msg) {
                joinWorkView.onGetJoinListFailure(null, msg);
            }
        });
    }

    /***
     * 获取个人所有已参与已领取奖励广告接口
     */
    @Override
    public void getTaskCompletedData(long userid, String token, long unix, String keyCode, int pageno, int pagesize) {
        HashMap<String, String> params = new HashMap<>(16);
        params.put("userid", userid + "");
        params.put("token", token + "");
        params.put("unix", unix + "");
        params.put("keycode", keyCode + "");
        // pageno is sent under the key pageindex, so parameter and field names differ; pagesize
        // keeps its name.
        params.put("pageindex", pageno + "");
        params.put("pagesize", pagesize + "");
        okHttpClientManager.doPost("/IFS/AdRetrieval/AR_CompletedAdlist.ashx", params, new OkHttpCallback<TaskCompletedBean>() {

            @Override
            public void onSuccess(Response response, TaskCompletedBean obj, String message) {
                taskCompletedView.onGetTaskCompletedSuc(obj);
            }

            @Override
            public void onError(Response response, String msg) {
                taskCompletedView.onGetTaskCompletedFail(msg);
            }
        });
    }

    /**
     * 广告位列表接口
     */
    @Override
    public void getRecommendData(long userid, String token, long unix, String keyCode) {
        HashMap<String, String> params = new HashMap<>(16);
        params.put("userid", userid + "");
        params.put("token", token + "");
        params.put("unix", unix + "");
        // Sends only the four credential fields.
        params.put("keycode", keyCode + "");
        okHttpClientManager.doPost("/IFS/AdRetrieval/AR_AdSpaceList.ashx", params, new OkHttpCallback<JoinRecommendData>() {

            @Override
            public void onSuccess(Response response, JoinRecommendData obj, String message) {
                // Neither recommendation callback checks for null.
                joinWorkView.onGetRecommendDataSuc(obj);
            }

            @Override
            public void onError(Response response, String msg) {
                joinWorkView.onRecommendDataFail(msg);
            }
        });
    }

    /**
     * 获取广告的活动浮层图片
     */
    @Override
    public void getActivityImage(long userid, String token, long unix, String keyCode, long adid) {
        HashMap<String, String> params = new HashMap<>(16);
        params.put("userid", userid + "");
        params.put("token", token + "");
        params.put("unix", unix + "");
        params.put("keycode", keyCode + "");
        params.put("adid", adid + "");
        okHttpClientManager.doPost("/IFS/AdRetrieval/AR_AdActivityFloat.ashx", params, new OkHttpCallback<ActivityImageData>() {

            @Override
            public void onSuccess(Response response, ActivityImageData obj, String message) {
                // A null image object is still passed to onGetActivityImageSuc; any error calls
                // onGetActivityImageFail and drops the message.
                cplWorkView.onGetActivityImageSuc(obj);
            }

            @Override
            public void onError(Response response, String msg) {
                cplWorkView.onGetActivityImageFail();
            }
        });
    }

}
