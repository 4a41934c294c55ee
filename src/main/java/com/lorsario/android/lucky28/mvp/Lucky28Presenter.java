/*
 * Connects a set of screens to a remote service. Each request method puts the caller's userid,
 * token, unix and keycode, plus its own arguments, into a string map, posts it to one path through
 * the shared OkHttpClientManager, and hands the parsed result or the error text to one view's
 * success or failure callback. Which view gets the result depends on the constructor used, since
 * each constructor stores only one view. Five paged lists add state: their refresh and load-more
 * methods set an in-flight flag and a clear-data flag before sending, and the callbacks reset the
 * flag and set a has-more flag the view can read later. Most success handlers treat a null parsed
 * body as a failure.
 */
package com.lorsario.android.lucky28.mvp;

import android.content.Context;

import com.lorsario.android.lucky28.data.AutoPlayInfoData;
import com.lorsario.android.lucky28.data.BaseInfo;
import com.lorsario.android.lucky28.data.BillListData;
import com.lorsario.android.lucky28.data.CurrentOpenData;
import com.lorsario.android.lucky28.data.CustomModeData;
import com.lorsario.android.lucky28.data.EasyCodeData;
import com.lorsario.android.lucky28.data.FreeEggsData;
import com.lorsario.android.lucky28.data.FreeEggsOtherData;
import com.lorsario.android.lucky28.data.IssueData;
import com.lorsario.android.lucky28.data.LuckyListData;
import com.lorsario.android.lucky28.data.MinIssueData;
import com.lorsario.android.lucky28.data.MyProfit;
import com.lorsario.android.lucky28.data.OddData;
import com.lorsario.android.lucky28.data.OpenAnalysisData;
import com.lorsario.android.lucky28.data.OpenDetailData;
import com.lorsario.android.lucky28.data.OpenTimeData;
import com.lorsario.android.lucky28.data.PreviousIssueData;
import com.lorsario.android.lucky28.data.RankListData;
import com.lorsario.android.lucky28.data.RecordData;
import com.lorsario.android.lucky28.data.RecordDataByData;
import com.lorsario.android.lucky28.data.StandardModeData;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.LogUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * Implements the contract's presenter interface. All paging fields are per instance, so two
 * presenters built for different screens never share page counters or flags. One presenter that
 * drives several paged lists does share pageNum.
 */
public class Lucky28Presenter implements Lucky28Contract.Presenter {
    /**
     * Eleven view slots, but each constructor fills exactly one and leaves the rest null. A caller
     * must only invoke the methods whose callbacks report to the slot its constructor set, because
     * the callbacks use the field directly with no null check.
     */
    private Lucky28Contract.View view;
    private Lucky28Contract.EasyFragmentView easyFragmentView;
    private Lucky28Contract.NewNewCathecticView standardFragmentView;
    private Lucky28Contract.CustomCathectic customCathectic;
    private Lucky28Contract.EditCathecticActivity editCathecticActivity;
    private Lucky28Contract.MyCatheticActivity myCatheticActivity;
    private Lucky28Contract.AutoCatheticActivity autoCatheticActivity;
    private Lucky28Contract.OpenAnalysisActivity openAnalysisActivity;
    private Lucky28Contract.CatheticDetailActivity catheticDetailActivity;
    private Lucky28Contract.BillListActivity billListActivity;
    private Lucky28Contract.NewEditCathecticView newEditCathecticActivity;

    /**
     * Taken from OkHttpClientManager.getInstance with the given context in every constructor.
     * Every request method in this class posts through this one reference.
     */
    private OkHttpClientManager okHttpClientManager;
    /**
     * One page counter is shared by the first list, easy trend and rank list. The by-day and
     * by-code records keep their own counters. A refresh of any sharing list sets it to 1, and a
     * load-more of any sharing list adds one. If one instance drives two such lists, they request each other's page
     * numbers. For example, refresh list A (page 1), load-more A (page 2), then load-more B sends
     * page 3 for B.
     */
    private int pageNum = 1;
    /**
     * Sent as pagesize by every paged request, and also the threshold for has-more: a reply with
     * at least pageSize items counts as a full page. With 10, a reply of 10 or 12 items keeps
     * has-more true and a reply of 7 makes it false.
     */
    private int pageSize = 10;
    private Context context;

    /**
     * First-list state. groupFileRequest is true when no first-list request is pending.
     * groupFileHasMore is what hasMoreData returns. groupFileIsClearData is true after a refresh
     * and false after a load-more, so the view can tell whether a result should replace or extend
     * its list.
     */
    private boolean groupFileRequest = true;
    private boolean groupFileHasMore = true;
    private boolean groupFileIsClearData = true;

    /**
     * Builds a presenter for the main view. The methods that report to it are getBaseUserInfo,
     * getFirstList and its paging methods, getCurrentOpen, getFreeEggs, getMinIssue and
     * getReceiveAnotherEggs. Because the constructors are overloaded on interface types, a class
     * that implements two of these interfaces must cast its argument to pick one.
     */
    public Lucky28Presenter(Lucky28Contract.View view, Context context) {
        this.view = view;
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * Builds a presenter for the easy fragment view, which receives getEasyTrend and its paging,
     * betting, getStandardMode and getBaseUserInfoEasyMode.
     */
    public Lucky28Presenter(Lucky28Contract.EasyFragmentView easyFragmentView, Context context) {
        this.easyFragmentView = easyFragmentView;
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public Lucky28Presenter(Lucky28Contract.EditCathecticActivity editCathecticActivity, Context context) {
        this.editCathecticActivity = editCathecticActivity;
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * Builds a presenter for the standard fragment view, which receives
     * getBaseUserInfoStandardMode, getStandardModeTwo, getCustomMode, getIssueInfo, getOdds,
     * getOddsSingle, bettingStandard and getPreviousIssue.
     */
    public Lucky28Presenter(Lucky28Contract.NewNewCathecticView standardFragmentView, Context context) {
        this.standardFragmentView = standardFragmentView;
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * Builds a presenter for the custom-mode view, which receives getCustomModeList and
     * delCustomMode.
     */
    public Lucky28Presenter(Lucky28Contract.CustomCathectic customCathectic, Context context) {
        this.customCathectic = customCathectic;
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * Builds a presenter for the new edit view, which receives createMode and updateMode.
     */
    public Lucky28Presenter(Lucky28Contract.NewEditCathecticView newEditCathecticActivity, Context context) {
        this.newEditCathecticActivity = newEditCathecticActivity;
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * Builds a presenter for the my-records view, which receives getProfit and the by-day and
     * by-code paged lists.
     */
    public Lucky28Presenter(Lucky28Contract.MyCatheticActivity myCatheticActivity, Context context) {
        this.myCatheticActivity = myCatheticActivity;
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * Builds a presenter for the detail view, which receives getOpenDetail and the rank list
     * paging.
     */
    public Lucky28Presenter(Lucky28Contract.CatheticDetailActivity catheticDetailActivity, Context context) {
        this.catheticDetailActivity = catheticDetailActivity;
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * Builds a presenter for the auto-play view, which receives startAutoPlay, stopAutoPlay,
     * getAutoPlayInfo and getBaseUserInfoAuto.
     */
    public Lucky28Presenter(Lucky28Contract.AutoCatheticActivity autoCatheticActivity, Context context) {
        this.autoCatheticActivity = autoCatheticActivity;
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * Builds a presenter for the analysis view, which receives getAnalyesHistory, getOpenTime and
     * getOpenNumber.
     */
    public Lucky28Presenter(Lucky28Contract.OpenAnalysisActivity openAnalysisActivity, Context context) {
        this.openAnalysisActivity = openAnalysisActivity;
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * Builds a presenter for the bill list view, whose only request is getBillList.
     */
    public Lucky28Presenter(Lucky28Contract.BillListActivity billListActivity, Context context) {
        this.billListActivity = billListActivity;
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * Easy-trend state, with the same meaning as the first-list flags: easyRequest is true when
     * nothing is pending, easyHasMore feeds isEasyHasMore, and easyIsClearData marks the latest
     * request as a refresh. Paging uses the shared pageNum.
     */
    private boolean easyRequest = true;
    private boolean easyHasMore = true;

    private boolean easyIsClearData = true;
    /**
     * Rank-list flags, with the same roles as the easy-trend ones. Rank paging also moves the
     * shared pageNum.
     */
    private boolean rankListRequest = true;
    private boolean rankListHasMore = true;
    private boolean rankListIsClearData = true;

    /**
     * By-day record state. Unlike the three lists above, it keeps its own counter, byDataPageNum,
     * so by-day paging never moves pageNum.
     */
    private boolean byDataRequest = true;
    private boolean byDataHasMore = true;
    private int byDataPageNum = 1;

    private boolean byDataIsClearData = true;
    /**
     * By-code record state, likewise with its own counter, byCodePageNum.
     */
    private boolean byCodeRequest = true;
    private boolean byCodeHasMore = true;
    private boolean byCodeIsClearData = true;
    private int byCodePageNum = 1;

    /**
     * Fetches the user's base info for the main view. A non-null parsed BaseInfo goes to the
     * success callback. A null one, or any error, goes to the failure callback with a fixed
     * message or the error text.
     */
    @Override
    public void getBaseUserInfo(long userid, String token, long unix, String keycode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        // Each value is turned into text by concatenation with an empty string, so a null token or
        // keycode is sent as the four letters null rather than being left out. The same holds for
        // every string argument in this class.
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);

        // The path is relative; the manager adds the rest of the address and parses the reply into
        // the type given to OkHttpCallback.
        okHttpClientManager.doPost("/IFS/pc28/pc28_UserBase.ashx", hashMap, new OkHttpCallback<BaseInfo>() {
            @Override
            public void onSuccess(Response response, BaseInfo baseInfo, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + baseInfo);
                if (baseInfo != null) {
                    view.onGetBaseInfoSuccess(baseInfo);
                } else {
                    view.onGetBaseInfoFailure("数据异常");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                view.onGetBaseInfoFailure(errorMsg);
            }
        });
    }

    /**
     * Requests one page of the first list. refresh and loadMore are the intended entry points,
     * because they set pageNum and the flags first. A direct call still sets groupFileRequest back
     * to true and updates groupFileHasMore when its reply arrives.
     */
    @Override
    public void getFirstList(long userid, String token, long unix, String keycode, int pageno, int pagesize) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);
        hashMap.put("pageno", "" + pageno);
        hashMap.put("pagesize", "" + pagesize);

        okHttpClientManager.doPost("/IFS/pc28/pc28_28List.ashx", hashMap, new OkHttpCallback<LuckyListData.DataBean>() {
            @Override
            public void onSuccess(Response response, LuckyListData.DataBean luckyListData, String message) {
                LogUtils.i("onSuccess........");
                // Set before any branch, so every success outcome, including an empty page, lets
                // the next refresh or load-more through.
                groupFileRequest = true;
                if (luckyListData != null) {
                    List<LuckyListData.DataBean.ItemsBean> list = luckyListData.getItems();
                    if (list != null && list.size() > 0) {
                        int size = list.size();
                        // A full page means more may follow. With pageSize 10, a page of 10 items
                        // leaves has-more true and the view gets the data; a page of 4 items sets
                        // it false, but the 4 items are still passed on.
                        groupFileHasMore = (pageSize <= size);
                        view.onGetFirstListSuccess(luckyListData);
                    } else {
                        // An empty or missing item list is reported as a failure with a fixed
                        // message and stops further paging.
                        groupFileHasMore = false;
                        view.onGetFirstListFailure("没有更多数据");
                    }
                } else {
                    groupFileHasMore = false;
                    view.onGetFirstListFailure("没有更多数据");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                // An error both stops paging and frees the in-flight flag. pageNum is not rolled
                // back, so after a failed load of page 2 the next loadMore asks for page 3.
                groupFileHasMore = false;
                groupFileRequest = true;
                view.onGetFirstListFailure(errorMsg);
            }
        });
    }

    /**
     * Always sends page 1. Both branches take the same steps, so a refresh made while a first-list
     * request is pending sends a second request, and both replies reach the view in whatever order
     * they arrive.
     */
    public void refresh(long userid, String token, long unix, String keycode) {
        if (groupFileRequest) {
            pageNum = 1;
            groupFileRequest = false;
            groupFileIsClearData = true;
            getFirstList(userid, token, unix, keycode, pageNum, pageSize);
        } else {//请求中
            pageNum = 1;
            groupFileRequest = false;
            groupFileIsClearData = true;
            getFirstList(userid, token, unix, keycode, pageNum, pageSize);
        }
    }

    /**
     * Sends the next page only when no first-list request is pending. Otherwise it sends nothing,
     * sets has-more back to true and clear-data to false, and calls the failure callback with an
     * empty message.
     */
    public void loadMore(long userid, String token, long unix, String keycode) {
        if (groupFileRequest) {
            // Advanced before the reply is known. Starting from 1, two accepted load-more calls
            // send pages 2 and 3, whether or not page 2 succeeded.
            pageNum++;
            groupFileRequest = false;
            groupFileIsClearData = false;
            getFirstList(userid, token, unix, keycode, pageNum, pageSize);
        } else {
            groupFileHasMore = true;
            groupFileIsClearData = false;
            view.onGetFirstListFailure("");
        }
    }

    /**
     * Reflects the latest finished first-list reply, or the reset made by a load-more that was
     * turned away while a request was pending.
     */
    public boolean hasMoreData() {
        return groupFileHasMore;
    }

    /**
     * True after refresh and false after any loadMore call, whether that call was accepted or
     * turned away.
     */
    public boolean isGroupFileIsClearData() {
        return groupFileIsClearData;
    }

    /**
     * Fetches the open details of one issue for the main view. A null parsed result is reported as
     * a failure with a fixed message.
     */
    @Override
    public void getCurrentOpen(long userid, String token, long unix, String keycode, String issue) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);
        hashMap.put("issue", "" + issue);

        okHttpClientManager.doPost("/IFS/pc28/pc28_OpenIssueInfo.ashx", hashMap, new OkHttpCallback<CurrentOpenData>() {
            @Override
            public void onSuccess(Response response, CurrentOpenData currentOpenData, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + currentOpenData);
                if (currentOpenData != null) {
                    view.onGetCurrentOpenSuccess(currentOpenData);
                } else {
                    view.onGetCurrentOpenFailure("数据异常");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                view.onGetCurrentOpenFailure(errorMsg);
            }
        });
    }

    /**
     * Requests one page of the easy trend for the easy fragment view. The reply handling matches
     * getFirstList, but uses the easy flags and the easy callbacks.
     */
    @Override
    public void getEasyTrend(long userid, String token, long unix, String keycode, int pageno, int pagesize) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);
        hashMap.put("pageno", "" + pageno);
        hashMap.put("pagesize", "" + pagesize);

        okHttpClientManager.doPost("/IFS/pc28/pc28_BettingEasy_Trend.ashx", hashMap, new OkHttpCallback<EasyCodeData>() {
            @Override
            public void onSuccess(Response response, EasyCodeData easyCodeData, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + easyCodeData);
                // Freed first, so easyRefresh and easyLoadMore accept calls again after any
                // successful reply.
                easyRequest = true;
                if (easyCodeData != null) {
                    List<EasyCodeData.ItemsBean> list = easyCodeData.getItems();
                    if (list != null && list.size() > 0) {
                        int size = list.size();
                        // Same full-page rule as the first list: 10 items with pageSize 10 keeps
                        // has-more true, and fewer turns it false.
                        easyHasMore = (pageSize <= size);
                        easyFragmentView.onEasyTreadSuccess(easyCodeData);
                    } else {
                        easyHasMore = false;
                        easyFragmentView.onEasyTreadFailure("没有更多数据");
                    }
                } else {
                    easyHasMore = false;
                    easyFragmentView.onEasyTreadFailure("没有更多数据");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                // An error ends easy paging until the next easyRefresh, which sets clear-data but
                // does not touch easyHasMore until its own reply arrives.
                easyHasMore = false;
                easyRequest = true;
                easyFragmentView.onEasyTreadFailure(errorMsg);
            }
        });
    }

    /**
     * Unlike refresh, drops the call while an easy-trend request is pending. It resets the shared
     * pageNum, which the other sharing lists also use.
     */
    public void easyRefresh(long userid, String token, long unix, String keycode) {
        if (easyRequest) {
            pageNum = 1;
            easyRequest = false;
            easyIsClearData = true;
            getEasyTrend(userid, token, unix, keycode, pageNum, pageSize);
        }
    }

    /**
     * Drops the call while a request is pending. Otherwise it advances the shared pageNum before
     * sending, so the page number depends on any earlier first-list or rank-list paging on this
     * instance.
     */
    public void easyLoadMore(long userid, String token, long unix, String keycode) {
        if (easyRequest) {
            pageNum++;
            easyRequest = false;
            easyIsClearData = false;
            getEasyTrend(userid, token, unix, keycode, pageNum, pageSize);
        }
    }

    /**
     * Read after a reply to decide whether load-more is still offered. It is false after an empty
     * page or an error.
     */
    public boolean isEasyHasMore() {
        return easyHasMore;
    }

    public boolean isEasyIsClearData() {
        return easyIsClearData;
    }

    /**
     * Places a bet for one issue on the easy view, sending the total and the bet list text as
     * given. The parsed result is untyped and is passed to the success callback with no null
     * check.
     */
    @Override
    public void betting(long userid, String token, long unix, String keycode, String issue, int totalgoldeggs, String bettinglist) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);
        hashMap.put("issue", "" + issue);
        // An int concatenated into text, so a total of 0 is sent as 0 and a negative total keeps
        // its minus sign.
        hashMap.put("totalgoldeggs", "" + totalgoldeggs);
        hashMap.put("bettinglist", "" + bettinglist);

        okHttpClientManager.doPost("/IFS/pc28/pc28_Betting.ashx", hashMap, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object object, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + object);
                easyFragmentView.onCathecticSuccess(object);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                easyFragmentView.onCathecticFailure(errorMsg);
            }
        });
    }

    /**
     * Fetches the standard modes for the easy fragment view. getStandardModeTwo sends the same
     * request but reports to the standard fragment view.
     */
    @Override
    public void getStandardMode(long userid, String token, long unix, String keycode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);

        okHttpClientManager.doPost("/IFS/pc28/pc28_Betting_Standard_Modes.ashx", hashMap, new OkHttpCallback<StandardModeData>() {
            @Override
            public void onSuccess(Response response, StandardModeData standardModeData, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + standardModeData);
                if (standardModeData != null) {
                    easyFragmentView.onGetStandardModeSuccess(standardModeData);
                } else {
                    easyFragmentView.onGetStandardModeFailure("数据异常");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                easyFragmentView.onGetStandardModeFailure(errorMsg);
            }
        });
    }

    /**
     * The same request as getBaseUserInfo. Only the receiving view differs, so each screen can
     * load base info through its own presenter.
     */
    @Override
    public void getBaseUserInfoEasyMode(long userid, String token, long unix, String keycode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);

        okHttpClientManager.doPost("/IFS/pc28/pc28_UserBase.ashx", hashMap, new OkHttpCallback<BaseInfo>() {
            @Override
            public void onSuccess(Response response, BaseInfo baseInfo, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + baseInfo);
                if (baseInfo != null) {
                    easyFragmentView.onGetBaseInfoSuccess(baseInfo);
                } else {
                    easyFragmentView.onGetBaseInfoFailure("数据异常");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                easyFragmentView.onGetBaseInfoFailure(errorMsg);
            }
        });
    }

    /**
     * Base info for the standard fragment view, with the same null and error handling as the other
     * base-info requests.
     */
    @Override
    public void getBaseUserInfoStandardMode(long userid, String token, long unix, String keycode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);

        okHttpClientManager.doPost("/IFS/pc28/pc28_UserBase.ashx", hashMap, new OkHttpCallback<BaseInfo>() {
            @Override
            public void onSuccess(Response response, BaseInfo baseInfo, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + baseInfo);
                if (baseInfo != null) {
                    standardFragmentView.onGetBaseInfoSuccess(baseInfo);
                } else {
                    standardFragmentView.onGetBaseInfoFailure("数据异常");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                standardFragmentView.onGetBaseInfoFailure(errorMsg);
            }
        });
    }

    /**
     * Same path and parsing as getStandardMode. It differs only in reporting to the standard
     * fragment view, which an easy-view presenter would leave null.
     */
    @Override
    public void getStandardModeTwo(long userid, String token, long unix, String keycode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);

        okHttpClientManager.doPost("/IFS/pc28/pc28_Betting_Standard_Modes.ashx", hashMap, new OkHttpCallback<StandardModeData>() {
            @Override
            public void onSuccess(Response response, StandardModeData standardModeData, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + standardModeData);
                if (standardModeData != null) {
                    standardFragmentView.onGetStandardModeSuccess(standardModeData);
                } else {
                    standardFragmentView.onGetStandardModeFailure("数据异常");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                standardFragmentView.onGetStandardModeFailure(errorMsg);
            }
        });
    }

    /**
     * Fetches the custom modes for the standard fragment view. getCustomModeList posts the same
     * path for the custom-mode view.
     */
    @Override
    public void getCustomMode(long userid, String token, long unix, String keycode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);

        okHttpClientManager.doPost("/IFS/pc28/pc28_Betting_Custom_Modes.ashx", hashMap, new OkHttpCallback<CustomModeData>() {
            @Override
            public void onSuccess(Response response, CustomModeData customModeData, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + customModeData);
                if (customModeData != null) {
                    standardFragmentView.onGetCustomModeSuccess(customModeData);
                } else {
                    standardFragmentView.onGetCustomModeFailure("数据异常");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                standardFragmentView.onGetCustomModeFailure(errorMsg);
            }
        });
    }

    /**
     * Fetches one issue's info for the standard fragment view, keyed by the issue text.
     */
    @Override
    public void getIssueInfo(long userid, String token, long unix, String keycode, String issue) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);
        hashMap.put("issue", "" + issue);

        okHttpClientManager.doPost("/IFS/pc28/pc28_IssueInfo.ashx", hashMap, new OkHttpCallback<IssueData>() {
            @Override
            public void onSuccess(Response response, IssueData issueData, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + issueData);
                if (issueData != null) {
                    standardFragmentView.onGetIssueInfoSuccess(issueData);
                } else {
                    standardFragmentView.onGetIssueInfoFailure("数据异常");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                standardFragmentView.onGetIssueInfoFailure(errorMsg);
            }
        });
    }

    /**
     * Fetches odds for an issue. Unlike the issue-keyed requests, this one takes an int issueid.
     */
    @Override
    public void getOdds(long userid, String token, long unix, String keycode, int issueid) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);
        hashMap.put("issueid", "" + issueid);

        okHttpClientManager.doPost("/IFS/pc28/pc28_Betting_Odds.ashx", hashMap, new OkHttpCallback<OddData>() {
            @Override
            public void onSuccess(Response response, OddData oddData, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + oddData);
                if (oddData != null) {
                    standardFragmentView.onGetOddsSuccess(oddData);
                } else {
                    standardFragmentView.onGetOddsFailure("数据异常");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                standardFragmentView.onGetOddsFailure(errorMsg);
            }
        });
    }

    /**
     * Sends exactly the same request as getOdds. The separate Single callbacks let the view tell
     * the two replies apart when both are pending.
     */
    @Override
    public void getOddsSingle(long userid, String token, long unix, String keycode, int issueid) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);
        hashMap.put("issueid", "" + issueid);

        okHttpClientManager.doPost("/IFS/pc28/pc28_Betting_Odds.ashx", hashMap, new OkHttpCallback<OddData>() {
            @Override
            public void onSuccess(Response response, OddData oddData, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + oddData);
                if (oddData != null) {
                    standardFragmentView.onGetOddsSingleSuccess(oddData);
                } else {
                    standardFragmentView.onGetOddsSingleFailure("数据异常");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                standardFragmentView.onGetOddsSingleFailure(errorMsg);
            }
        });
    }

    /**
     * The same betting request as betting, reported to the standard fragment view. The result goes
     * on with no null check.
     */
    @Override
    public void bettingStandard(long userid, String token, long unix, String keycode, String issue, int totalgoldeggs, String bettinglist) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);
        hashMap.put("issue", "" + issue);
        hashMap.put("totalgoldeggs", "" + totalgoldeggs);
        hashMap.put("bettinglist", "" + bettinglist);

        okHttpClientManager.doPost("/IFS/pc28/pc28_Betting.ashx", hashMap, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object object, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + object);
                standardFragmentView.onCathecticSuccess(object);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                standardFragmentView.onCathecticFailure(errorMsg);
            }
        });
    }

    /**
     * Custom modes for the custom-mode view. A null parsed result becomes a failure with a fixed
     * message.
     */
    @Override
    public void getCustomModeList(long userid, String token, long unix, String keycode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);

        okHttpClientManager.doPost("/IFS/pc28/pc28_Betting_Custom_Modes.ashx", hashMap, new OkHttpCallback<CustomModeData>() {
            @Override
            public void onSuccess(Response response, CustomModeData customModeData, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + customModeData);
                if (customModeData != null) {
                    customCathectic.onGetCustomModeSuccess(customModeData);
                } else {
                    customCathectic.onGetCustomModeFailure("数据异常");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                customCathectic.onGetCustomModeFailure(errorMsg);
            }
        });
    }

    /**
     * Creates a named custom mode from a bet list. The result is passed to the new edit view as an
     * untyped object with no null check.
     */
    @Override
    public void createMode(long userid, String token, long unix, String keycode, String modename, String bettinglist) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);
        hashMap.put("modename", "" + modename);
        hashMap.put("bettinglist", "" + bettinglist);

        okHttpClientManager.doPost("/IFS/pc28/pc28_Custom_Modes_Create.ashx", hashMap, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object object, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + object);
                newEditCathecticActivity.onCreateCathecticModeSuccess(object);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                newEditCathecticActivity.onCreateCathecticModeFailure(errorMsg);
            }
        });
    }

    /**
     * Updates an existing mode by modeid. It also sends the ids of the modes linked for a win and
     * for a loss, all turned into text as given.
     */
    @Override
    public void updateMode(long userid, String token, long unix, String keycode, int modeid, String modename, String bettinglist, int winmodeid, int losemodeid) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);
        hashMap.put("modeid", "" + modeid);
        hashMap.put("modename", "" + modename);
        hashMap.put("bettinglist", "" + bettinglist);
        hashMap.put("winmodeid", "" + winmodeid);
        hashMap.put("losemodeid", "" + losemodeid);

        okHttpClientManager.doPost("/IFS/pc28/pc28_Custom_Modes_Update.ashx", hashMap, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object object, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + object);
                newEditCathecticActivity.onUpdateCathecticModeSuccess(object);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                newEditCathecticActivity.onUpdateCathecticModeFailure(errorMsg);
            }
        });
    }

    /**
     * Deletes a custom mode by id. Success and failure both go to the custom-mode view, and the
     * result is not checked for null.
     */
    @Override
    public void delCustomMode(long userid, String token, long unix, String keycode, int modeid) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);
        hashMap.put("modeid", "" + modeid);

        okHttpClientManager.doPost("/IFS/pc28/pc28_Custom_Modes_Del.ashx", hashMap, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object object, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + object);
                customCathectic.onDelCustomModeSuccess(object);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                customCathectic.onDelCustomModeFailure(errorMsg);
            }
        });
    }

    /**
     * The only request here sent with doPostNoIntercept instead of doPost. The parsed result goes
     * to the main view without the null check most other methods make.
     */
    @Override
    public void getFreeEggs(long userid, String token, long unix, String keycode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);

        okHttpClientManager.doPostNoIntercept("/IFS/pc28/pc28_GetFreeEggs.ashx", hashMap, new OkHttpCallback<FreeEggsData>() {
            @Override
            public void onSuccess(Response response, FreeEggsData freeEggsData, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + freeEggsData);
                view.onGetFreeEggsSuccess(freeEggsData);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                view.onGetFreeEggsFailure(errorMsg);
            }
        });
    }

    /**
     * Fetches the minimum issue for the main view. A null parsed result is still passed to the
     * success callback.
     */
    @Override
    public void getMinIssue(long userid, String token, long unix, String keycode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);

        okHttpClientManager.doPost("/IFS/pc28/pc28_GetMinIssue.ashx", hashMap, new OkHttpCallback<MinIssueData>() {
            @Override
            public void onSuccess(Response response, MinIssueData minIssueData, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + minIssueData);
                view.onGetMinIssueSuccess(minIssueData);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                view.onGetMinIssueFailure(errorMsg);
            }
        });
    }

    /**
     * Starts auto-play with the start mode and issue, the number of bets, an upper and a lower egg
     * limit as longs, and three mode lists passed through as text. A null parsed result is turned
     * into a failure.
     */
    @Override
    public void startAutoPlay(long userid, String token, long unix, String keycode, int beginmodeid, String startissue, int bettingtimes, long maxeggs, long mineggs, String winmodeslist, String losemodeslist, String modeslist) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);
        hashMap.put("beginmodeid", "" + beginmodeid);
        hashMap.put("startissue", "" + startissue);
        hashMap.put("bettingtimes", "" + bettingtimes);
        hashMap.put("maxeggs", "" + maxeggs);
        hashMap.put("mineggs", "" + mineggs);
        hashMap.put("winmodeslist", "" + winmodeslist);
        hashMap.put("losemodeslist", "" + losemodeslist);
        hashMap.put("modeslist", "" + modeslist);

        okHttpClientManager.doPost("/IFS/pc28/pc28_AutoPlaySet.ashx", hashMap, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object object, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + object);
                if (object != null) {
                    autoCatheticActivity.onStartAutoPlaySuccess(object);
                } else {
                    autoCatheticActivity.onStartAutoPlayFailure("数据异常");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                autoCatheticActivity.onStartAutoPlayFailure(errorMsg);
            }
        });
    }

    /**
     * Base info for the auto-play view, using the same path and checks as getBaseUserInfo.
     */
    @Override
    public void getBaseUserInfoAuto(long userid, String token, long unix, String keycode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);

        okHttpClientManager.doPost("/IFS/pc28/pc28_UserBase.ashx", hashMap, new OkHttpCallback<BaseInfo>() {
            @Override
            public void onSuccess(Response response, BaseInfo baseInfo, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + baseInfo);
                if (baseInfo != null) {
                    autoCatheticActivity.onGetBaseInfoSuccess(baseInfo);
                } else {
                    autoCatheticActivity.onGetBaseInfoFailure("数据异常");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                autoCatheticActivity.onGetBaseInfoFailure(errorMsg);
            }
        });
    }

    /**
     * Fetches the current auto-play settings. On error it reads the raw reply body to pick between
     * two failure callbacks.
     */
    @Override
    public void getAutoPlayInfo(long userid, String token, long unix, String keycode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);

        okHttpClientManager.doPost("/IFS/pc28/pc28_AutoPlayInfo.ashx", hashMap, new OkHttpCallback<AutoPlayInfoData>() {
            @Override
            public void onSuccess(Response response, AutoPlayInfoData autoPlayInfoData, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + autoPlayInfoData);
                if (autoPlayInfoData != null) {
                    autoCatheticActivity.onGetAutoPlayInfoSuccess(autoPlayInfoData);
                } else {
                    autoCatheticActivity.onGetAutoPlayInfoFailure("数据异常");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                // Reads and parses the reply body as a JSON object. Any exception on this path,
                // such as a null response, a body that is not JSON, or a missing or non-numeric
                // status field, sends the plain failure callback.
                try {
                    String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    // getInt from org.json throws when the key is absent or its value cannot be
                    // read as an int, and the catch below handles that.
                    int status = jsonObject.getInt("status");
                    // A status of 101 sends the error text to the dialog callback. Every other
                    // status goes to the plain failure callback with the same text.
                    if (101 == status) {
                        autoCatheticActivity.onGetAutoPlayInfoDialog(errorMsg);
                    } else {
                        autoCatheticActivity.onGetAutoPlayInfoFailure(errorMsg);
                    }
                } catch (Exception e) {
                    // Prints the stack trace only; the view still gets one failure callback, so it
                    // never waits without a reply.
                    e.printStackTrace();
                    autoCatheticActivity.onGetAutoPlayInfoFailure(errorMsg);
                }

            }
        });
    }

    /**
     * Stops auto-play for the user. A null parsed result is reported as a failure with a fixed
     * message.
     */
    @Override
    public void stopAutoPlay(long userid, String token, long unix, String keycode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);

        okHttpClientManager.doPost("/IFS/pc28/pc28_AutoPlayStop.ashx", hashMap, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object object, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + object);
                if (object != null) {
                    autoCatheticActivity.onStopAutoPlaySuccess(object);
                } else {
                    autoCatheticActivity.onStopAutoPlayFailure("数据异常");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                autoCatheticActivity.onStopAutoPlayFailure(errorMsg);
            }
        });
    }

    /**
     * Fetches the per-issue details for the detail view, keyed by the issue text.
     */
    @Override
    public void getOpenDetail(long userid, String token, long unix, String keycode, String issue) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);
        hashMap.put("issue", "" + issue);

        okHttpClientManager.doPost("/IFS/pc28/pc28_IssueUser.ashx", hashMap, new OkHttpCallback<OpenDetailData>() {
            @Override
            public void onSuccess(Response response, OpenDetailData openDetailData, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + openDetailData);
                if (openDetailData != null) {
                    catheticDetailActivity.onGetOpenDetailSuccess(openDetailData);
                } else {
                    catheticDetailActivity.onGetOpenDetailFailure("数据异常");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                catheticDetailActivity.onGetOpenDetailFailure(errorMsg);
            }
        });
    }

    /**
     * Requests one page of the rank list for one issue. Paging and flags follow the easy trend,
     * but failures on empty data carry an empty message instead of a fixed one.
     */
    @Override
    public void getRankList(long userid, String token, long unix, String keycode, String issue, int pageno, int pagesize) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);
        hashMap.put("issue", "" + issue);
        hashMap.put("pageno", "" + pageno);
        hashMap.put("pagesize", "" + pagesize);

        okHttpClientManager.doPost("/IFS/pc28/pc28_IssueTopList.ashx", hashMap, new OkHttpCallback<RankListData>() {
            @Override
            public void onSuccess(Response response, RankListData rankListData, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + rankListData);
                // Freed on every success, so a later refreshRanKList or loadMoreRankList is
                // accepted.
                rankListRequest = true;
                if (rankListData != null) {
                    List<RankListData.ItemsBean> list = rankListData.getItems();
                    if (list != null && list.size() > 0) {
                        int size = list.size();
                        // Full-page rule again: with pageSize 10, a page of 10 keeps rank paging
                        // open, and a page of 3 closes it after showing the 3.
                        rankListHasMore = (pageSize <= size);
                        catheticDetailActivity.onGetRankListSuccess(rankListData);
                    } else {
                        rankListHasMore = false;
                        catheticDetailActivity.onGetRankListFailure("");
                    }
                } else {
                    rankListHasMore = false;
                    catheticDetailActivity.onGetRankListFailure("");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                // An error closes rank paging and frees the flag. The shared pageNum keeps its
                // advanced value.
                rankListHasMore = false;
                rankListRequest = true;
                catheticDetailActivity.onGetRankListFailure(errorMsg);
            }
        });
    }

    /**
     * Drops the call while a rank-list request is pending. It resets the shared pageNum to 1, the
     * same counter the first list and easy trend use. The issue is passed through unchanged.
     */
    public void refreshRanKList(long userid, String token, long unix, String keycode, String issue) {
        if (rankListRequest) {
            pageNum = 1;
            rankListRequest = false;
            rankListIsClearData = true;
            getRankList(userid, token, unix, keycode, issue, pageNum, pageSize);
        }
    }

    /**
     * Advances the shared pageNum and requests that page for the same issue. The caller must pass
     * the issue it refreshed with, since the presenter does not store it.
     */
    public void loadMoreRankList(long userid, String token, long unix, String keycode, String issue) {
        if (rankListRequest) {
            pageNum++;
            rankListRequest = false;
            rankListIsClearData = false;
            getRankList(userid, token, unix, keycode, issue, pageNum, pageSize);
        }
    }

    /**
     * False after an empty page or an error, until a refresh reply reopens it.
     */
    public boolean hasMoreDataRankList() {
        return rankListHasMore;
    }

    /**
     * True after refreshRanKList and false after an accepted loadMoreRankList; a dropped call
     * leaves it unchanged.
     */
    public boolean isClearDataRankList() {
        return rankListIsClearData;
    }

    /**
     * Fetches the profit summary for the my-records view. A null parsed result is reported as a
     * failure with a fixed message.
     */
    @Override
    public void getProfit(long userid, String token, long unix, String keycode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);

        okHttpClientManager.doPost("/IFS/pc28/pc28_MyBetting_Profit.ashx", hashMap, new OkHttpCallback<MyProfit>() {
            @Override
            public void onSuccess(Response response, MyProfit myProfit, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + myProfit);
                if (myProfit != null) {
                    myCatheticActivity.onGetProfitSuccess(myProfit);
                } else {
                    myCatheticActivity.onGetProfitFailure("数据异常");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                myCatheticActivity.onGetProfitFailure(errorMsg);
            }
        });
    }

    /**
     * Requests one page of by-day records. It uses the by-day flags, and an empty page or a null
     * result reports a failure with an empty message.
     */
    @Override
    public void getIssueListByDay(long userid, String token, long unix, String keycode, int pageno, int pagesize) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);
        hashMap.put("pageno", "" + pageno);
        hashMap.put("pagesize", "" + pagesize);

        okHttpClientManager.doPost("/IFS/pc28/pc28_MyBetting_DayList.ashx", hashMap, new OkHttpCallback<RecordDataByData>() {
            @Override
            public void onSuccess(Response response, RecordDataByData recordDataByData, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + recordDataByData);
                // Freed before any branch, so refreshByData and loadMoreByData accept calls again
                // once any reply arrives.
                byDataRequest = true;
                if (recordDataByData != null) {
                    List<RecordDataByData.ItemsBean> list = recordDataByData.getItems();
                    if (list != null && list.size() > 0) {
                        int size = list.size();
                        // Same threshold as the other lists: a page of at least pageSize items
                        // keeps by-day paging open.
                        byDataHasMore = (pageSize <= size);
                        myCatheticActivity.onGetListByDaySuccess(recordDataByData);
                    } else {
                        byDataHasMore = false;
                        myCatheticActivity.onGetListByDayFailure("");
                    }
                } else {
                    byDataHasMore = false;
                    myCatheticActivity.onGetListByDayFailure("");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                // Closes by-day paging and frees the flag. byDataPageNum is left where
                // loadMoreByData put it.
                byDataHasMore = false;
                byDataRequest = true;
                myCatheticActivity.onGetListByDayFailure(errorMsg);
            }
        });
    }

    /**
     * Paging for the by-day records follows the easy-trend rules. Calls made while a request is
     * running are dropped, and page 1 resets the by-day counter.
     */
    public void refreshByData(long userid, String token, long unix, String keycode) {
        if (byDataRequest) {
            byDataPageNum = 1;
            byDataRequest = false;
            byDataIsClearData = true;
            getIssueListByDay(userid, token, unix, keycode, byDataPageNum, pageSize);
        }
    }

    /**
     * Advances the by-day counter before sending. A failure leaves it advanced and sets has-more
     * to false.
     */
    public void loadMoreByData(long userid, String token, long unix, String keycode) {
        if (byDataRequest) {
            // Starting from 1 after a refresh, two accepted calls send pages 2 and 3.
            byDataPageNum++;
            byDataRequest = false;
            byDataIsClearData = false;
            getIssueListByDay(userid, token, unix, keycode, byDataPageNum, pageSize);
        }
    }

    /**
     * Read by the view to decide whether a further by-day load-more is worth sending.
     */
    public boolean hasMoreDataByData() {
        return byDataHasMore;
    }

    /**
     * Lets the view replace the list on a refresh result and append on a load-more result.
     */
    public boolean isClearDataByData() {
        return byDataIsClearData;
    }

    /**
     * Requests one page of by-code records. The reply handling mirrors getIssueListByDay, but with
     * the by-code flags and callbacks.
     */
    @Override
    public void getIssueListByCode(long userid, String token, long unix, String keycode, int pageno, int pagesize) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);
        hashMap.put("pageno", "" + pageno);
        hashMap.put("pagesize", "" + pagesize);

        okHttpClientManager.doPost("/IFS/pc28/pc28_MyBetting_IssueList.ashx", hashMap, new OkHttpCallback<RecordData>() {
            @Override
            public void onSuccess(Response response, RecordData recordData, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + recordData);
                // Freed on every success so the by-code paging methods accept the next call.
                byCodeRequest = true;
                if (recordData != null) {
                    List<RecordData.ItemsBean> list = recordData.getItems();
                    if (list != null && list.size() > 0) {
                        int size = list.size();
                        // With pageSize 10, a page of 10 records keeps by-code paging open, and a
                        // page of 6 closes it.
                        byCodeHasMore = (pageSize <= size);
                        myCatheticActivity.onGetListByCodeSuccess(recordData);
                    } else {
                        byCodeHasMore = false;
                        myCatheticActivity.onGetListByCodeFailure("");
                    }
                } else {
                    byCodeHasMore = false;
                    myCatheticActivity.onGetListByCodeFailure("");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                // An error closes by-code paging and frees the flag; byCodePageNum keeps its
                // advanced value.
                byCodeHasMore = false;
                byCodeRequest = true;
                myCatheticActivity.onGetListByCodeFailure(errorMsg);
            }
        });
    }

    /**
     * Paging for the by-code records uses its own flags and its own page counter.
     */
    public void refreshByCode(long userid, String token, long unix, String keycode) {
        if (byCodeRequest) {
            // Reset only for by-code, so the by-day list and the shared pageNum keep their
            // positions.
            byCodePageNum = 1;
            byCodeRequest = false;
            byCodeIsClearData = true;
            getIssueListByCode(userid, token, unix, keycode, byCodePageNum, pageSize);
        }
    }

    /**
     * Drops the call while a by-code request is pending. Otherwise it advances byCodePageNum
     * before sending, so a failed page is skipped by the next accepted call.
     */
    public void loadMoreByCode(long userid, String token, long unix, String keycode) {
        if (byCodeRequest) {
            byCodePageNum++;
            byCodeRequest = false;
            byCodeIsClearData = false;
            getIssueListByCode(userid, token, unix, keycode, byCodePageNum, pageSize);
        }
    }

    /**
     * False after an empty page or an error, until a by-code refresh reply arrives.
     */
    public boolean hasMoreDataByCode() {
        return byCodeHasMore;
    }

    /**
     * True after refreshByCode and false after an accepted loadMoreByCode.
     */
    public boolean isClearDataByCode() {
        return byCodeIsClearData;
    }

    /**
     * Fetches the bill list in one request with no paging parameters. A null parsed result is
     * reported as a failure with a fixed message.
     */
    @Override
    public void getBillList(long userid, String token, long unix, String keycode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);

        okHttpClientManager.doPost("/IFS/pc28/pc28_TopList.ashx", hashMap, new OkHttpCallback<BillListData>() {
            @Override
            public void onSuccess(Response response, BillListData billListData, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + billListData);
                if (billListData != null) {
                    billListActivity.onGetBillListSuccess(billListData);
                } else {
                    billListActivity.onGetBillListFailure("数据异常");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                billListActivity.onGetBillListFailure(errorMsg);
            }
        });
    }

    /**
     * Fetches the analysis history for the analysis view. Null and error handling match the other
     * single-shot requests.
     */
    @Override
    public void getAnalyesHistory(long userid, String token, long unix, String keycode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);

        okHttpClientManager.doPost("/IFS/pc28/pc28_Analyse_History.ashx", hashMap, new OkHttpCallback<OpenAnalysisData>() {
            @Override
            public void onSuccess(Response response, OpenAnalysisData openAnalysisData, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + openAnalysisData);
                if (openAnalysisData != null) {
                    openAnalysisActivity.onGetAnalyseHistorySuccess(openAnalysisData);
                } else {
                    openAnalysisActivity.onGetAnalyseHistoryFailure("数据异常");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                openAnalysisActivity.onGetAnalyseHistoryFailure(errorMsg);
            }
        });
    }

    /**
     * Fetches interval analysis data, parsed as OpenTimeData, for the analysis view's open-time
     * callbacks.
     */
    @Override
    public void getOpenTime(long userid, String token, long unix, String keycode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);

        okHttpClientManager.doPost("/IFS/pc28/pc28_Analyse_Interval.ashx", hashMap, new OkHttpCallback<OpenTimeData>() {
            @Override
            public void onSuccess(Response response, OpenTimeData openTimeData, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + openTimeData);
                if (openTimeData != null) {
                    openAnalysisActivity.onGetOpenTimeSuccess(openTimeData);
                } else {
                    openAnalysisActivity.onGetOpenTimeFailure("数据异常");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                openAnalysisActivity.onGetOpenTimeFailure(errorMsg);
            }
        });
    }

    /**
     * Posts a different path from getOpenTime but parses into the same OpenTimeData type. The
     * open-number callbacks keep the two results apart.
     */
    @Override
    public void getOpenNumber(long userid, String token, long unix, String keycode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);

        okHttpClientManager.doPost("/IFS/pc28/pc28_Analyse_Times.ashx", hashMap, new OkHttpCallback<OpenTimeData>() {
            @Override
            public void onSuccess(Response response, OpenTimeData openTimeData, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + openTimeData);
                if (openTimeData != null) {
                    openAnalysisActivity.onGetOpenNumberSuccess(openTimeData);
                } else {
                    openAnalysisActivity.onGetOpenNumberFailure("数据异常");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                openAnalysisActivity.onGetOpenNumberFailure(errorMsg);
            }
        });
    }

    /**
     * Fetches the previous issue for the standard fragment view. A null parsed result becomes a
     * failure with a fixed message.
     */
    @Override
    public void getPreviousIssue(long userid, String token, long unix, String keycode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);

        okHttpClientManager.doPost("/IFS/pc28/pc28_PreviousIssue.ashx", hashMap, new OkHttpCallback<PreviousIssueData>() {
            @Override
            public void onSuccess(Response response, PreviousIssueData previousIssueData, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + previousIssueData);
                if (previousIssueData != null) {
                    standardFragmentView.onGetPreviousIssueSuccess(previousIssueData);
                } else {
                    standardFragmentView.onGetPreviousIssueFailure("数据异常");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                standardFragmentView.onGetPreviousIssueFailure(errorMsg);
            }
        });
    }

    /**
     * The one request here whose path is outside the pc28 folder. Its parsed result goes to the
     * main view, and a null result is reported as a failure.
     */
    @Override
    public void getReceiveAnotherEggs(long userid, String token, long unix, String keycode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keycode);

        okHttpClientManager.doPost("/IFS/EntertainHall/Entertain_ReceiveAnotherEggs.ashx", hashMap, new OkHttpCallback<FreeEggsOtherData>() {
            @Override
            public void onSuccess(Response response, FreeEggsOtherData freeEggsOtherData, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + freeEggsOtherData);
                if (freeEggsOtherData != null) {
                    view.onReceiveAnotherEggsSuccess(freeEggsOtherData);
                } else {
                    view.onReceiveAnotherEggsFailure("数据异常");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                view.onReceiveAnotherEggsFailure(errorMsg);
            }
        });
    }
}
