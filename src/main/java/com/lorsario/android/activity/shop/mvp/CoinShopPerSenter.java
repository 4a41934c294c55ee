/*
 * Fetches coin-shop data for one registered view by turning each request into a form POST to a
 * shop endpoint. Every request builds a map of string parameters, starting with userid, token,
 * unix and keycode, and passes a typed callback to OkHttpClientManager. On success, a non-null
 * parsed result goes to the view; a null result only shows the server message as a short toast.
 * Errors are logged and forwarded to the view's failure method. Each constructor stores a single
 * view, so an instance serves only the requests whose callbacks use that view. Exchange records
 * and history coupons page through results with shared counters: refresh and load-more methods set
 * the page number and a request gate, the callback reopens the gate and works out whether more
 * pages exist, and the view reads hasMoreDataExchangeList and isClearDataExchangeList to decide
 * whether to append or replace.
 */
package com.lorsario.android.activity.shop.mvp;

import android.content.Context;

import com.lorsario.android.activity.shop.bean.HistoryCouponData;
import com.lorsario.android.activity.shop.bean.HotRecommendBean;
import com.lorsario.android.activity.shop.bean.RecommendShopBean;
import com.lorsario.android.activity.shop.bean.ShopChangeData;
import com.lorsario.android.activity.shop.bean.ShopColumnbBean;
import com.lorsario.android.activity.shop.bean.ShopDetailBean;
import com.lorsario.android.activity.shop.bean.ShopListBean;
import com.lorsario.android.activity.shop.bean.ShopTradeComFirmBean;
import com.lorsario.android.activity.shop.bean.UsableCouponData;
import com.lorsario.android.mycenter.data.MyExchangeData;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class CoinShopPerSenter implements CoinShopContract.Presenter {
    /**
     * Kept for toasts and for obtaining the HTTP manager in each constructor.
     */
    private Context context;
    /**
     * Obtained once per instance from OkHttpClientManager.getInstance with the context, and every
     * request in this class goes through it.
     */
    private final OkHttpClientManager okHttpClientManager;
    /**
     * Only one of the nine view fields is set, by whichever constructor was used, and the rest
     * stay null. A callback that reports to a null view throws NullPointerException when its
     * response arrives, so callers must use the constructor whose view the requested method
     * reports to.
     */
    private CoinShopContract.HomeShopView homeShopView;
    private CoinShopContract.ShopListView shopListView;
    private CoinShopContract.ShopChangeView shopChangeView;
    private CoinShopContract.SearchShopView searchShopView;
    private CoinShopContract.ShopDetailView shopDetailView;
    private CoinShopContract.RecommendShopView recommendShopView;
    private CoinShopContract.MyShopExchangeFragmentView myShopExchangeFragmentView;
    private CoinShopContract.UsableCouponFragmentView usableCouponFragmentView;
    private CoinShopContract.HistoryCouponFragmentView historyCouponFragmentView;
    //兑换记录分页数据
    private int pageNum = 1;
    /**
     * pageNum (above) starts at 1 and only the refresh methods set it back to 1. pageSize is sent
     * with each paged request and is also the threshold for deciding whether another page exists.
     */
    private int pageSize = 20;
    //是否获取下一页数据.防止重复请求...
    private boolean groupFileRequest = true;
    /**
     * The gate above is cleared when a paged request starts and set again in both callbacks, so
     * refresh or load-more calls made while a request is in flight are ignored. The exchange list
     * and the history coupon list both read and write the gate and these two flags.
     */
    private boolean groupFileHasMore = true;
    /**
     * True after a refresh and false after a load-more, which tells the view whether the next
     * result replaces its list or is appended. It starts true, so the first page loaded through
     * getExchangeList or getHistoryCouponList directly is treated as a replacement.
     */
    private boolean groupFileIsClearData = true;

    /**
     * The constructors differ only in which view they store; each also keeps the context and
     * fetches the HTTP manager.
     */
    public CoinShopPerSenter(CoinShopContract.HistoryCouponFragmentView historyCouponFragmentView, Context context) {
        this.context = context;
        this.historyCouponFragmentView = historyCouponFragmentView;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public CoinShopPerSenter(CoinShopContract.HomeShopView homeShopView, Context context) {
        this.context = context;
        this.homeShopView = homeShopView;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public CoinShopPerSenter(CoinShopContract.MyShopExchangeFragmentView myShopExchangeFragmentView, Context context) {
        this.context = context;
        this.myShopExchangeFragmentView = myShopExchangeFragmentView;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public CoinShopPerSenter(CoinShopContract.RecommendShopView recommendShopView, Context context) {
        this.context = context;
        this.recommendShopView = recommendShopView;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public CoinShopPerSenter(CoinShopContract.SearchShopView searchShopView, Context context) {
        this.context = context;
        this.searchShopView = searchShopView;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public CoinShopPerSenter(CoinShopContract.ShopChangeView shopChangeView, Context context) {
        this.context = context;
        this.shopChangeView = shopChangeView;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public CoinShopPerSenter(CoinShopContract.ShopDetailView shopDetailView, Context context) {
        this.context = context;
        this.shopDetailView = shopDetailView;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public CoinShopPerSenter(CoinShopContract.ShopListView shopListView, Context context) {
        this.context = context;
        this.shopListView = shopListView;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public CoinShopPerSenter(CoinShopContract.UsableCouponFragmentView usableCouponFragmentView, Context context) {
        this.context = context;
        this.usableCouponFragmentView = usableCouponFragmentView;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * Sends only the four common parameters, and the parsed ShopColumnbBean goes to homeShopView,
     * so this needs the HomeShopView constructor. Because the values are built by string
     * concatenation, a null token or keyCode is sent as the text "null".
     */
    @Override
    public void getShopColumnData(long userid, String token, long unix, String keyCode) {
        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("userid", "" + userid);
        postParams.put("token", "" + token);
        postParams.put("unix", "" + unix);
        postParams.put("keycode", "" + keyCode);
        okHttpClientManager.doPost("/IFS/GoldMoneyMall/Mall_TradeTypeList.ashx", postParams, new OkHttpCallback<ShopColumnbBean>() {

            @Override
            public void onSuccess(Response response, ShopColumnbBean obj, String msg) {
                // When the parsed object is null, the view gets neither its success nor its
                // failure callback, only the toast with the server message. A view that waits for
                // one of its callbacks gets no notice in that case.
                if (obj != null) {
                    homeShopView.onGetShopColumnSuc(obj);
                } else {
                    ToastUtils.toastShortShow(context, msg);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                homeShopView.onGetShopColumnFail(errorMsg);

            }
        });

    }

    /**
     * Same request shape as the column request but against the index endpoint; results go to
     * recommendShopView, which only the RecommendShopView constructor sets.
     */
    @Override
    public void getRecommendData(long userid, String token, long unix, String keyCode) {
        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("userid", "" + userid);
        postParams.put("token", "" + token);
        postParams.put("unix", "" + unix);
        postParams.put("keycode", "" + keyCode);
        okHttpClientManager.doPost("/IFS/GoldMoneyMall/Mall_Index.ashx", postParams, new OkHttpCallback<RecommendShopBean>() {

            @Override
            public void onSuccess(Response response, RecommendShopBean obj, String msg) {
                if (obj != null) {
                    recommendShopView.onGetRecommendSuc(obj);
                } else {
                    ToastUtils.toastShortShow(context, msg);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                recommendShopView.onGetRecommendFail(errorMsg);

            }
        });
    }

    /**
     * Results go to searchShopView, so this needs the SearchShopView constructor even though the
     * data is a recommendation list.
     */
    @Override
    public void getHotRecommendData(long userid, String token, long unix, String keyCode) {
        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("userid", "" + userid);
        postParams.put("token", "" + token);
        postParams.put("unix", "" + unix);
        postParams.put("keycode", "" + keyCode);
        okHttpClientManager.doPost("/IFS/GoldMoneyMall/Mall_HotRecommend.ashx", postParams, new OkHttpCallback<HotRecommendBean>() {

            @Override
            public void onSuccess(Response response, HotRecommendBean obj, String msg) {
                if (obj != null) {
                    searchShopView.onGetHotRecommendSuc(obj);
                } else {
                    ToastUtils.toastShortShow(context, msg);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                searchShopView.onGetHotRecommendFail(errorMsg);

            }
        });
    }

    /**
     * All filter and paging arguments are passed through as strings without checks, and a null
     * argument is sent as "null". This method keeps no paging state: the caller supplies pagesize
     * and pageno and decides for itself whether to ask for further pages.
     */
    @Override
    public void getShopListData(long userid, String token, long unix, String keyCode, String pid, String cid, String tradename, String lowmoney, String highmoney, String ordertype, String type, String pagesize, String pageno) {
        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("userid", "" + userid);
        postParams.put("token", "" + token);
        postParams.put("unix", "" + unix);
        postParams.put("keycode", "" + keyCode);
        postParams.put("pid", "" + pid);
        postParams.put("cid", "" + cid);
        postParams.put("tradename", "" + tradename);
        postParams.put("lowmoney", "" + lowmoney);
        postParams.put("highmoney", "" + highmoney);
        postParams.put("ordertype", "" + ordertype);
        postParams.put("type", "" + type);
        postParams.put("pagesize", "" + pagesize);
        postParams.put("pageno", "" + pageno);
        okHttpClientManager.doPost("/IFS/GoldMoneyMall/Mall_TradeList.ashx", postParams, new OkHttpCallback<ShopListBean>() {

            @Override
            public void onSuccess(Response response, ShopListBean obj, String msg) {
                if (obj != null) {
                    shopListView.onGetShopListSuc(obj);
                } else {
                    ToastUtils.toastShortShow(context, msg);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                shopListView.onGetShopListFail(errorMsg);

            }
        });
    }

    /**
     * 兑换记录
     *
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     * @param statetype
     * @param pageno
     * @param pagesize
     */
    @Override
    public void getExchangeList(long userid, String token, long unix, String keyCode, int statetype, int pageno, int pagesize) {
        // Can be called directly, but refreshExchangeList and loadMoreExchangeList are the paths
        // that set the page number, the clear flag and the gate. The callback reopens the gate
        // either way.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", unix + "");
        hashMap.put("keycode", keyCode + "");
        hashMap.put("statetype", statetype + "");
        hashMap.put("pageno", pageno + "");
        hashMap.put("pagesize", pagesize + "");

        okHttpClientManager.doPost("/IFS/MyAccount/GoldMoneyMall/MyMall_List.ashx", hashMap, new OkHttpCallback<MyExchangeData>() {
            @Override
            public void onSuccess(Response response, MyExchangeData communityData, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + communityData);
                // Reopened before any branch, so every success path, including the empty and null
                // ones below, allows the next request.
                groupFileRequest = true;
                if (communityData != null) {
                    List<MyExchangeData.ItemsBean> items = communityData.getItems();
                    if (items != null && items.size() > 0) {
                        int itemCount = items.size();
                        // A full page means more may follow. With pageSize 20, a page of 20 items
                        // gives true and a page of 7 gives false. If the last page holds exactly
                        // 20, the next load-more returns an empty list and the branch below sets
                        // the flag to false.
                        groupFileHasMore = pageSize > itemCount ? false : true;
                        myShopExchangeFragmentView.onGetExchangeListSuccess(communityData);
                    } else {
                        // An empty or missing list is reported through the failure callback with
                        // the no-more-data text, not as an empty success.
                        groupFileHasMore = false;
                        myShopExchangeFragmentView.onGetExchangeListFailure("没有更多数据");
                    }
                } else {
                    groupFileHasMore = false;
                    myShopExchangeFragmentView.onGetExchangeListFailure("没有更多数据");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                // An error also reports no more data and reopens the gate, so a later refresh can
                // still be sent.
                groupFileHasMore = false;
                groupFileRequest = true;
                myShopExchangeFragmentView.onGetExchangeListFailure(errorMsg);
            }
        });
    }

    /**
     * The issue value is sent as given to select the item; the result goes to shopDetailView.
     */
    @Override
    public void getShopDetail(long userid, String token, long unix, String keyCode, String issue) {
        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("userid", "" + userid);
        postParams.put("token", "" + token);
        postParams.put("unix", "" + unix);
        postParams.put("keycode", "" + keyCode);
        postParams.put("issue", "" + issue);
        okHttpClientManager.doPost("/IFS/GoldMoneyMall/Mall_TradeDetail.ashx", postParams, new OkHttpCallback<ShopDetailBean>() {

            @Override
            public void onSuccess(Response response, ShopDetailBean obj, String msg) {
                if (obj != null) {
                    shopDetailView.onGetShopDetailSuc(obj);
                } else {
                    ToastUtils.toastShortShow(context, msg);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                shopDetailView.onGetShopDetailFail(errorMsg);

            }
        });
    }

    /**
     * 刷新兑换记录列表数据
     */
    public void refreshExchangeList(long userid, String token, long unix, String keyCode, int statetype) {
        // Ignored while a paged request is outstanding. Otherwise it returns to page 1 and marks
        // the result as a replacement for the current list before sending.
        if (groupFileRequest) {
            pageNum = 1;
            groupFileRequest = false;
            groupFileIsClearData = true;
            getExchangeList(userid, token, unix, keyCode, statetype, pageNum, pageSize);
        }
    }

    /**
     * 加载更多兑换记录列表
     */
    public void loadMoreExchangeList(long userid, String token, long unix, String keyCode, int statetype) {
        if (groupFileRequest) {
            // Advances from the last requested page, for example 1 after a refresh becomes 2, and
            // marks the result to be appended. Whether another page exists is not checked here;
            // callers consult hasMoreDataExchangeList first.
            pageNum = pageNum + 1;
            groupFileRequest = false;
            groupFileIsClearData = false;
            getExchangeList(userid, token, unix, keyCode, statetype, pageNum, pageSize);
        }
    }

    /**
     * 兑换记录判断当前是否还有更多数据
     *
     * @return
     */
    public boolean hasMoreDataExchangeList() {

        // Holds the value from the last completed exchange or coupon callback, or true before any
        // response, since the field starts true.
        return groupFileHasMore;
    }

    /**
     * 兑换记录判断是否需要清空数据
     *
     * @return
     */
    public boolean isClearDataExchangeList() {
        // The coupon refresh and load-more methods also change this value, because they share the
        // field.
        return groupFileIsClearData;
    }


    /**
     * Same shape as the detail request, posting to the confirm-message endpoint; results go to
     * shopChangeView, so this needs the ShopChangeView constructor.
     */
    @Override
    public void getShopChange(long userid, String token, long unix, String keyCode, String issue) {
        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("userid", "" + userid);
        postParams.put("token", "" + token);
        postParams.put("unix", "" + unix);
        postParams.put("keycode", "" + keyCode);
        postParams.put("issue", "" + issue);
        okHttpClientManager.doPost("/IFS/GoldMoneyMall/Mall_ConfirmMessage.ashx", postParams, new OkHttpCallback<ShopChangeData>() {

            @Override
            public void onSuccess(Response response, ShopChangeData obj, String msg) {
                if (obj != null) {
                    shopChangeView.onGetShopChangeSuc(obj);
                } else {
                    ToastUtils.toastShortShow(context, msg);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                shopChangeView.onGetShopChangeFail(errorMsg);

            }
        });
    }

    /**
     * Unpaged: only the four common parameters are sent, and the whole result goes to
     * usableCouponFragmentView.
     */
    @Override
    public void getUsableCouponList(long userid, String token, long unix, String keyCode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", unix + "");
        hashMap.put("keycode", keyCode + "");
        okHttpClientManager.doPost("/IFS/GoldMoneyMall/Mall_VoucherList.ashx", hashMap, new OkHttpCallback<UsableCouponData>() {
            @Override
            public void onSuccess(Response response, UsableCouponData communityData, String msg) {
                if (communityData != null) {
                    usableCouponFragmentView.onGetUsableListSuccess(communityData);
                } else {
                    ToastUtils.toastShortShow(context, msg);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                usableCouponFragmentView.onGetUsableListFailure(errorMsg);
            }
        });
    }

    /**
     * 历史优惠券
     *
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     * @param pageno
     * @param pagesize
     */
    @Override
    public void getHistoryCouponList(long userid, String token, long unix, String keyCode, int pageno, int pagesize) {
        // Mirrors getExchangeList, using the same shared gate and the same has-more rule, but
        // counts the entries of uselist.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", unix + "");
        hashMap.put("keycode", keyCode + "");
        hashMap.put("pageno", pageno + "");
        hashMap.put("pagesize", pagesize + "");

        okHttpClientManager.doPost("/IFS/GoldMoneyMall/Mall_VoucherUseList.ashx", hashMap, new OkHttpCallback<HistoryCouponData>() {
            @Override
            public void onSuccess(Response response, HistoryCouponData historyCouponData, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + historyCouponData);
                groupFileRequest = true;
                if (historyCouponData != null) {
                    List<HistoryCouponData.UselistBean> uselist = historyCouponData.getUselist();
                    if (uselist != null && uselist.size() > 0) {
                        int itemCount = uselist.size();
                        groupFileHasMore = pageSize > itemCount ? false : true;
                        historyCouponFragmentView.onGetHistoryListSuccess(historyCouponData);
                    } else {
                        groupFileHasMore = false;
                        // Unlike the exchange list, the failure callback also receives the parsed
                        // object, which may carry other fields even when uselist is empty. In the
                        // outer null branch and on error, it receives null.
                        historyCouponFragmentView.onGetHistoryListFailure(historyCouponData, "没有更多数据");
                    }
                } else {
                    groupFileHasMore = false;
                    historyCouponFragmentView.onGetHistoryListFailure(historyCouponData, "没有更多数据");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                groupFileHasMore = false;
                groupFileRequest = true;
                historyCouponFragmentView.onGetHistoryListFailure(null, errorMsg);
            }
        });
    }

    /**
     * Uses doPostNoIntercept instead of doPost. Results go to shopDetailView, the same view as
     * getShopDetail, so one ShopDetailView instance serves both the detail and the confirm
     * request.
     */
    @Override
    public void getShopTradeComfirm(long userid, String token, long unix, String keyCode, String issue) {
        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("userid", "" + userid);
        postParams.put("token", "" + token);
        postParams.put("unix", "" + unix);
        postParams.put("keycode", "" + keyCode);
        postParams.put("issue", "" + issue);
        okHttpClientManager.doPostNoIntercept("/IFS/GoldMoneyMall/Mall_TradeComfirm.ashx", postParams, new OkHttpCallback<ShopTradeComFirmBean>() {

            @Override
            public void onSuccess(Response response, ShopTradeComFirmBean obj, String msg) {
                if (obj != null) {
                    shopDetailView.onGetShopTradeComfirmSuc(obj);
                } else {
                    ToastUtils.toastShortShow(context, msg);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                shopDetailView.onGetShopTradeComfirmFail(errorMsg);

            }
        });
    }

    /**
     * 弹窗活动已读
     *
     * @param userid
     * @param token
     * @param unix
     * @param keyCode
     * @param aid
     * @param doType
     */
    @Override
    public void operationDialog(long userid, String token, long unix, String keyCode, int aid, int doType) {
        // The response is parsed as Object and both outcomes are only logged, with no view or
        // toast involved, so this works on an instance built with any constructor.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", unix + "");
        hashMap.put("keycode", keyCode + "");
        hashMap.put("aid", aid + "");
        hashMap.put("doType", doType + "");
        okHttpClientManager.doPost("/IFS/Index/Index_Activity_FloatDo.ashx", hashMap, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object operationDataData, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + operationDataData);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);

            }
        });
    }

    /**
     * 刷新历史优惠券列表数据
     */
    public void refreshCouponList(long userid, String token, long unix, String keyCode) {
        // Uses the same gate and counters as the exchange refresh, so a coupon refresh started
        // while an exchange request is pending is ignored, and the reverse also holds.
        if (groupFileRequest) {
            pageNum = 1;
            groupFileRequest = false;
            groupFileIsClearData = true;
            getHistoryCouponList(userid, token, unix, keyCode, pageNum, pageSize);
        }
    }

    /**
     * 加载更多历史优惠券列表
     */
    public void loadMoreCouponList(long userid, String token, long unix, String keyCode) {
        if (groupFileRequest) {
            // Advances the shared page number by one and clears the replace flag before sending.
            // If exchange pages were loaded earlier on this instance, the count continues from
            // them unless a coupon refresh resets it.
            pageNum = pageNum + 1;
            groupFileRequest = false;
            groupFileIsClearData = false;
            getHistoryCouponList(userid, token, unix, keyCode, pageNum, pageSize);
        }
    }

}
