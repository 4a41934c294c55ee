/*
 * Presenter for the exchange screens. Each request method packs the caller's userid, token, unix
 * and keycode, plus its own fields, into a string map. It posts the map through the shared
 * OkHttpClientManager to one server endpoint, then passes the parsed result or the error text to a
 * single view interface. Each constructor fills exactly one of the eleven view fields, so an
 * instance can only serve the methods whose callbacks target that view. The exchange list also
 * keeps paging state: refreshExchangeList and loadMoreExchangeList set it before a request, and
 * the list callback updates it afterwards. getAddressList is the only call that reports to no
 * view; it writes a versioned address cache to shared preferences instead.
 */
package com.lorsario.android.change.mvp;

import android.content.Context;

import com.lorsario.android.change.data.AddressData;
import com.lorsario.android.change.data.BannerData;
import com.lorsario.android.change.data.CheckPhoneData;
import com.lorsario.android.change.data.ConfirmExchangeData;
import com.lorsario.android.change.data.ExchangeListData;
import com.lorsario.android.change.data.MarqueeModel;
import com.lorsario.android.change.data.ProductDetailData;
import com.lorsario.android.change.data.UpdateData;
import com.lorsario.android.login.data.AddressListData;
import com.lorsario.android.login.data.CodeData;
import com.lorsario.android.lucky28.data.BaseInfo;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.SPUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * Implements ChangeContract.Presenter for several screens at once, but an instance built with one
 * view has null in the other ten view fields. Calling a method whose callback targets a different
 * view throws a NullPointerException when the response arrives. For example, calling exchangeGood
 * on an instance built with an ExchangeView fails, because exchangeGood reports to
 * mobileVerificationView.
 */
public class ChangePresenter implements ChangeContract.Presenter {
    /**
     * Filled in every constructor from OkHttpClientManager.getInstance(context), and used by every
     * request method to send its POST.
     */
    private OkHttpClientManager okHttpClientManager;
    private Context context;
    /**
     * Only the view passed to the constructor is non-null; each request method calls back into one
     * specific field below, whatever screen created the presenter.
     */
    private ChangeContract.MobileBindingView mobileBindingView;
    private ChangeContract.MobileVerificationView mobileVerificationView;
    private ChangeContract.IdentityAuthenticationView identityAuthenticationView;
    private ChangeContract.ExchangeView exchangeView;
    private ChangeContract.ExchangeDetailView exchangeDetailView;
    private ChangeContract.ConfirmExchangeView confirmExchangeView;
    private ChangeContract.UpdateBindingPhoneView updateBindingPhoneView;
    private ChangeContract.AddEditAddressView addEditAddressView;
    private ChangeContract.SelectAddressView selectAddressView;
    private ChangeContract.ExchangeListView exchangeListView;
    private ChangeContract.ProductDetailView productDetailView;
    /**
     * One-based page index sent as "pageno". refreshExchangeList resets it to 1 and
     * loadMoreExchangeList increments it before each request.
     */
    private int pageNum = 1;// 当前请求页
    /**
     * Sent as "pagesize" and reused as the threshold for deciding whether another page exists. A
     * full page of 20 items means more may follow.
     */
    private int pageSize = 20;// 每页显示条数
    /**
     * In-flight guard for the paged list. Refresh and load-more clear it before sending, and both
     * list callbacks set it back, so a second call made while a page is loading is ignored.
     */
    private boolean groupFileRequest = true;//是否请求
    /**
     * Starts true. The list callback sets it false on an error, on an empty or null result, or
     * when a page comes back shorter than pageSize.
     */
    private boolean groupFileHasMore = true;//是否还有更多数据
    /**
     * True after a refresh and false after a load-more. It tells the view whether the next list
     * result replaces the shown items or is appended to them.
     */
    private boolean groupFileIsClearData = true;//是否需要清空原来的数据

    /**
     * Every constructor follows the same pattern: store one view and the context, then fetch the
     * shared HTTP manager. The chosen overload decides which request methods this instance can
     * serve.
     */
    public ChangePresenter(ChangeContract.MobileBindingView mobileBindingView, Context context) {
        this.mobileBindingView = mobileBindingView;
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public ChangePresenter(ChangeContract.MobileVerificationView mobileVerificationView, Context context) {
        this.mobileVerificationView = mobileVerificationView;
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public ChangePresenter(ChangeContract.IdentityAuthenticationView identityAuthenticationView, Context context) {
        this.identityAuthenticationView = identityAuthenticationView;
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }


    public ChangePresenter(ChangeContract.ExchangeView exchangeView, Context context) {
        this.exchangeView = exchangeView;
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public ChangePresenter(ChangeContract.ExchangeDetailView exchangeDetailView, Context context) {
        this.exchangeDetailView = exchangeDetailView;
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public ChangePresenter(ChangeContract.ConfirmExchangeView confirmExchangeView, Context context) {
        this.confirmExchangeView = confirmExchangeView;
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public ChangePresenter(ChangeContract.UpdateBindingPhoneView updateBindingPhoneView, Context context) {
        this.updateBindingPhoneView = updateBindingPhoneView;
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public ChangePresenter(ChangeContract.AddEditAddressView addEditAddressView, Context context) {
        this.addEditAddressView = addEditAddressView;
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public ChangePresenter(ChangeContract.SelectAddressView selectAddressView, Context context) {
        this.selectAddressView = selectAddressView;
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public ChangePresenter(ChangeContract.ExchangeListView exchangeListView, Context context) {
        this.exchangeListView = exchangeListView;
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public ChangePresenter(ChangeContract.ProductDetailView productDetailView, Context context) {
        this.productDetailView = productDetailView;
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }


    /**
     * Fetches marquee data for the exchange screen. A null parsed result counts as a failure with
     * the text "数据异常", just like a transport or server error.
     */
    @Override
    public void getChangeTrade(long userid, String token, long unix, String keycode) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        // Each value becomes a string through concatenation, so a null String argument is sent as
        // the literal text "null" rather than being dropped from the map. Every request method in
        // this class builds its parameters this way.
        paramsMap.put("userid", userid + "");
        paramsMap.put("token", token + "");
        paramsMap.put("unix", unix + "");
        paramsMap.put("keycode", keycode + "");

        okHttpClientManager.doPost("/IFS/ChangeTrade/Change_Dynamic.ashx", paramsMap, new OkHttpCallback<MarqueeModel>() {

            @Override
            public void onSuccess(Response response, MarqueeModel result, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + result);
                if (result != null) {
                    exchangeView.onGetChangeTradeSuccess(result);
                } else {
                    exchangeView.onGetChangeTradeFailure("数据异常");
                }
            }

            @Override
            public void onError(Response response, String detail) {
                LogUtils.i("onError:", detail);
                exchangeView.onGetChangeTradeFailure(detail);
            }
        });
    }

    /**
     * Fetches banner data for the exchange screen. Unlike the marquee and base-info calls, it goes
     * through doPostNoIntercept instead of doPost. Results and failures go to the banner callbacks
     * of exchangeView.
     */
    @Override
    public void getBanner(long userid, String token, long unix, String keycode) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userid", userid + "");
        paramsMap.put("token", token + "");
        paramsMap.put("unix", unix + "");
        paramsMap.put("keycode", keycode + "");

        okHttpClientManager.doPostNoIntercept("/IFS/ChangeTrade/Change_IndexBanner.ashx", paramsMap, new OkHttpCallback<BannerData>() {

            @Override
            public void onSuccess(Response response, BannerData result, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + result);
                if (result != null) {
                    exchangeView.onGetBannerSuccess(result);
                } else {
                    exchangeView.onGetBannerFailure("数据异常");
                }
            }

            @Override
            public void onError(Response response, String detail) {
                LogUtils.i("onError:", detail);
                exchangeView.onGetBannerFailure(detail);
            }
        });
    }

    /**
     * Loads the user's base info from the pc28 endpoint and parses it as BaseInfo from the lucky28
     * package. The result is reported to exchangeView, with the same null-result rule as the other
     * exchange-view calls.
     */
    @Override
    public void getBaseUserInfo(long userid, String token, long unix, String keycode) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userid", userid + "");
        paramsMap.put("token", token + "");
        paramsMap.put("unix", unix + "");
        paramsMap.put("keycode", keycode + "");

        okHttpClientManager.doPost("/IFS/pc28/pc28_UserBase.ashx", paramsMap, new OkHttpCallback<BaseInfo>() {

            @Override
            public void onSuccess(Response response, BaseInfo result, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + result);
                if (result != null) {
                    exchangeView.onGetBaseInfoSuccess(result);
                } else {
                    exchangeView.onGetBaseInfoFailure("数据异常");
                }
            }

            @Override
            public void onError(Response response, String detail) {
                LogUtils.i("onError:", detail);
                exchangeView.onGetBaseInfoFailure(detail);
            }
        });
    }

    /**
     * Posts the filters, sort order, page number and page size to the trade-list endpoint. It does
     * not clear groupFileRequest itself; refreshExchangeList and loadMoreExchangeList do that
     * before calling it. Its callbacks always set the flag back to true, whether called through
     * those wrappers or directly.
     */
    @Override
    public void getExchangeList(long userid, String token, long unix, String keycode, String pid, String cid, String lowGoldeggs, String highGoldeggs, String orderType, int pageno, int pagesize) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userid", userid + "");
        paramsMap.put("token", token + "");
        paramsMap.put("unix", unix + "");
        paramsMap.put("keycode", keycode + "");
        paramsMap.put("pid", pid + "");
        paramsMap.put("cid", cid + "");
        paramsMap.put("lowGoldeggs", lowGoldeggs + "");
        paramsMap.put("highGoldeggs", highGoldeggs + "");
        paramsMap.put("orderType", orderType + "");
        paramsMap.put("pageno", pageno + "");
        paramsMap.put("pagesize", pagesize + "");

        okHttpClientManager.doPost("/IFS/ChangeTrade/Change_TradeList.ashx", paramsMap, new OkHttpCallback<ExchangeListData>() {

            @Override
            public void onSuccess(Response response, ExchangeListData result, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + result);
                // The guard is reopened before any branch runs, so success, an empty page and a
                // null result all let the next refresh or load-more through.
                groupFileRequest = true;
                if (result != null) {
                    List<ExchangeListData.ItemsBean> list = result.getItems();
                    if (list != null && list.size() > 0) {
                        int nowRequestCount = list.size();
                        // Example: with pageSize 20, a page of 20 items sets has-more to true and
                        // a page of 7 sets it to false. A page larger than 20 also counts as
                        // having more.
                        groupFileHasMore = pageSize <= nowRequestCount;
                        exchangeListView.onGetExchangeListSuccess(result);
                    } else {
                        // An empty item list is reported as a failure with "没有更多数据" (no more data)
                        // rather than as a success with no rows. Has-more is cleared, so the view
                        // can stop offering load-more.
                        groupFileHasMore = false;
                        exchangeListView.onGetExchangeListFailure("没有更多数据");
                    }
                } else {
                    // A null parsed result is handled like an empty page: has-more is cleared and
                    // the view receives the same "no more data" failure text.
                    groupFileHasMore = false;
                    exchangeListView.onGetExchangeListFailure("没有更多数据");
                }

            }

            @Override
            public void onError(Response response, String detail) {
                LogUtils.i("onError:", detail);
                // A failed request clears has-more and reopens the guard. After an error, only a
                // refresh (or a direct call) will fetch again, unless the caller ignores
                // hasMoreDataExchangeList.
                groupFileHasMore = false;
                groupFileRequest = true;
                exchangeListView.onGetExchangeListFailure(detail);
            }
        });
    }

    /**
     * 刷新接口逻辑
     */
    public void refreshExchangeList(long userid, String token, long unix, String keycode, String pid, String cid, String lowGoldeggs, String highGoldeggs, String orderType) {
        // Does nothing while a previous list request is in flight. Otherwise it restarts at page 1
        // and marks the next result as a replacement for the current list.
        if (groupFileRequest) {
            pageNum = 1;
            groupFileRequest = false;
            groupFileIsClearData = true;
            getExchangeList(userid, token, unix, keycode, pid, cid, lowGoldeggs, highGoldeggs, orderType, pageNum, pageSize);
        }
    }

    /**
     * 加载更多接口逻辑
     */
    public void loadMoreExchangeList(long userid, String token, long unix, String keycode, String pid, String cid, String lowGoldeggs, String highGoldeggs, String orderType) {
        // Does nothing while a request is in flight. Otherwise it advances the page before
        // sending; for example, after a refresh (page 1) the first load-more requests page 2, and
        // that result is meant to be appended.
        if (groupFileRequest) {
            pageNum++;
            groupFileRequest = false;
            groupFileIsClearData = false;
            getExchangeList(userid, token, unix, keycode, pid, cid, lowGoldeggs, highGoldeggs, orderType, pageNum, pageSize);
        }
    }

    /**
     * 判断是否还有更多数据
     */
    public boolean hasMoreDataExchangeList() {
        // Reflects the last completed list response. Before any response it returns the initial
        // value, true.
        return groupFileHasMore;
    }

    /**
     * 是否需要清空原数据
     */
    public boolean isClearDataExchangeList() {
        // Read after a successful list callback to choose between replacing and appending. It
        // stays at whatever the last refresh or load-more set, until the next one of those runs.
        return groupFileIsClearData;
    }

    /**
     * Posts the issue to the trade-detail endpoint and reports to productDetailView.
     * getExchangeDetail uses the same endpoint and result type but reports to exchangeDetailView,
     * so the constructor used decides which of the two methods works.
     */
    @Override
    public void getProductDetail(long userid, String token, long unix, String keycode, String issue) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userid", userid + "");
        paramsMap.put("token", token + "");
        paramsMap.put("unix", unix + "");
        paramsMap.put("keycode", keycode + "");
        paramsMap.put("issue", issue + "");

        okHttpClientManager.doPost("/IFS/ChangeTrade/Change_TradeDetail.ashx", paramsMap, new OkHttpCallback<ProductDetailData>() {

            @Override
            public void onSuccess(Response response, ProductDetailData result, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + result);
                if (result != null) {
                    productDetailView.onGetExchangeDetailSuccess(result);
                } else {
                    productDetailView.onGetExchangeDetailFailure("数据异常");
                }
            }

            @Override
            public void onError(Response response, String detail) {
                LogUtils.i("onError:", detail);
                productDetailView.onGetExchangeDetailFailure(detail);
            }
        });
    }

    /**
     * Same request as getProductDetail, delivered to exchangeDetailView instead. A null result
     * becomes a "数据异常" failure.
     */
    @Override
    public void getExchangeDetail(long userid, String token, long unix, String keycode, String issue) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userid", userid + "");
        paramsMap.put("token", token + "");
        paramsMap.put("unix", unix + "");
        paramsMap.put("keycode", keycode + "");
        paramsMap.put("issue", issue + "");

        okHttpClientManager.doPost("/IFS/ChangeTrade/Change_TradeDetail.ashx", paramsMap, new OkHttpCallback<ProductDetailData>() {

            @Override
            public void onSuccess(Response response, ProductDetailData result, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + result);
                if (result != null) {
                    exchangeDetailView.onGetExchangeDetailSuccess(result);
                } else {
                    exchangeDetailView.onGetExchangeDetailFailure("数据异常");
                }
            }

            @Override
            public void onError(Response response, String detail) {
                LogUtils.i("onError:", detail);
                exchangeDetailView.onGetExchangeDetailFailure(detail);
            }
        });
    }

    /**
     * Requests the confirmation message for an issue before an exchange. The result goes to
     * confirmExchangeView, through its onConfrimExchangeSuccess callback name as declared.
     */
    @Override
    public void confirmExchange(long userid, String token, long unix, String keycode, String issue) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userid", userid + "");
        paramsMap.put("token", token + "");
        paramsMap.put("unix", unix + "");
        paramsMap.put("keycode", keycode + "");
        paramsMap.put("issue", issue + "");

        okHttpClientManager.doPost("/IFS/ChangeTrade/Change_ConfirmMessage.ashx", paramsMap, new OkHttpCallback<ConfirmExchangeData>() {

            @Override
            public void onSuccess(Response response, ConfirmExchangeData result, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + result);
                if (result != null) {
                    confirmExchangeView.onConfrimExchangeSuccess(result);
                } else {
                    confirmExchangeView.onConfirmExchangeFailure("数据异常");
                }
            }

            @Override
            public void onError(Response response, String detail) {
                LogUtils.i("onError:", detail);
                confirmExchangeView.onConfirmExchangeFailure(detail);
            }
        });
    }

    /**
     * Loads the address list for an issue and reports to selectAddressView. It does not log
     * successful responses, and it turns a null result into a "数据异常" failure. This is a separate
     * endpoint from getAddressList, which only fills the local cache.
     */
    @Override
    public void getAddressListOkhttp(long userid, String token, long unix, String keycode, String issue) {
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userid", userid + "");
        paramsMap.put("token", token + "");
        paramsMap.put("unix", unix + "");
        paramsMap.put("keycode", keycode + "");
        paramsMap.put("issue", issue + "");
        okHttpClientManager.doPost("/IFS/ChangeTrade/Change_AddressList.ashx", paramsMap, new OkHttpCallback<AddressData>() {
            @Override
            public void onSuccess(Response response, AddressData t, String msg) {
                if (t != null) {
                    selectAddressView.onGetAddressListSuccess(t);
                } else {
                    selectAddressView.onGetAddressListFailure("数据异常");
                }
            }

            @Override
            public void onError(Response response, String detail) {
                LogUtils.i("onError:", detail);
                selectAddressView.onGetAddressListFailure(detail);
            }
        });
    }

    /**
     * Deletes the address with the given aid. The success callback receives the parsed result
     * unchecked, so it may be null; callers should treat a call to onDelAddressSuccess itself as
     * the success signal.
     */
    @Override
    public void delAddress(long userid, String token, long unix, String keycode, int aid) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userid", userid + "");
        paramsMap.put("token", token + "");
        paramsMap.put("unix", unix + "");
        paramsMap.put("keycode", keycode + "");
        paramsMap.put("aid", aid + "");

        okHttpClientManager.doPost("/IFS/ChangeTrade/Change_AddressDelete.ashx", paramsMap, new OkHttpCallback<Object>() {

            @Override
            public void onSuccess(Response response, Object result, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + result);
                selectAddressView.onDelAddressSuccess(result);
            }

            @Override
            public void onError(Response response, String detail) {
                LogUtils.i("onError:", detail);
                selectAddressView.onDelAddressFailure(detail);
            }
        });
    }

    /**
     * Posts the issue to the trade-confirm endpoint and parses the reply as CheckPhoneData. The
     * result goes to confirmExchangeView without a null check, so the view must handle a null
     * result.
     */
    @Override
    public void checkPhone(long userid, String token, long unix, String keycode, String issue) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userid", userid + "");
        paramsMap.put("token", token + "");
        paramsMap.put("unix", unix + "");
        paramsMap.put("keycode", keycode + "");
        paramsMap.put("issue", issue + "");

        okHttpClientManager.doPost("/IFS/ChangeTrade/Change_TradeComfirm.ashx", paramsMap, new OkHttpCallback<CheckPhoneData>() {

            @Override
            public void onSuccess(Response response, CheckPhoneData result, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + result);
                confirmExchangeView.onCheckPhoneSuccess(result);
            }

            @Override
            public void onError(Response response, String detail) {
                LogUtils.i("onError:", detail);
                confirmExchangeView.onCheckPhoneFailure(detail);
            }
        });
    }

    /**
     * Requests a verification code for binding a phone, using doPostNoIntercept and parsing a
     * CodeData reply. getPhoneCode, updatePhoneCode, reBindingPhoneCode and
     * getPhoneCodeMobileVerify all post to GetMobileCode.ashx, and they differ in the request
     * method used, the result type, the extra "bid" parameter and the view notified.
     */
    @Override
    public void getPhoneCode(long userid, String token, long unix, String keycode, String mobileNo, int mobileType) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userid", userid + "");
        paramsMap.put("token", token + "");
        paramsMap.put("unix", unix + "");
        paramsMap.put("keycode", keycode + "");
        paramsMap.put("mobileNo", mobileNo + "");
        paramsMap.put("mobileType", mobileType + "");

        okHttpClientManager.doPostNoIntercept("/IFS/BaseData/GetMobileCode.ashx", paramsMap, new OkHttpCallback<CodeData>() {

            @Override
            public void onSuccess(Response response, CodeData result, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + result);
                mobileBindingView.onGetPhoneCodeSuccess(result);
            }

            @Override
            public void onError(Response response, String detail) {
                LogUtils.i("onError:", detail);
                mobileBindingView.onGetPhoneCodeFailure(detail);
            }
        });
    }

    /**
     * Submits the phone number and the received auth code to bind the phone. The untyped result is
     * passed to mobileBindingView as it is, even when null.
     */
    @Override
    public void mobileBinding(long userid, String token, long unix, String keycode, String mobileNo, String authCode) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userid", userid + "");
        paramsMap.put("token", token + "");
        paramsMap.put("unix", unix + "");
        paramsMap.put("keycode", keycode + "");
        paramsMap.put("mobileNo", mobileNo + "");
        paramsMap.put("authCode", authCode + "");

        okHttpClientManager.doPost("/IFS/ChangeTrade/Change_MobileBindCommit.ashx", paramsMap, new OkHttpCallback<Object>() {

            @Override
            public void onSuccess(Response response, Object result, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + result);
                mobileBindingView.onMobileBindingSuccess(result);
            }

            @Override
            public void onError(Response response, String detail) {
                LogUtils.i("onError:", detail);
                mobileBindingView.onMobileBindingFailure(detail);
            }
        });
    }

    /**
     * Requests a code for changing the bound phone through plain doPost, with an untyped result.
     * Outcomes go to updateBindingPhoneView, so this only works on an instance built with that
     * view.
     */
    @Override
    public void updatePhoneCode(long userid, String token, long unix, String keycode, String mobileNo, int mobileType) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userid", userid + "");
        paramsMap.put("token", token + "");
        paramsMap.put("unix", unix + "");
        paramsMap.put("keycode", keycode + "");
        paramsMap.put("mobileNo", mobileNo + "");
        paramsMap.put("mobileType", mobileType + "");

        okHttpClientManager.doPost("/IFS/BaseData/GetMobileCode.ashx", paramsMap, new OkHttpCallback<Object>() {

            @Override
            public void onSuccess(Response response, Object result, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + result);
                updateBindingPhoneView.onUpdatePhoneCodeSuccess(result);
            }

            @Override
            public void onError(Response response, String detail) {
                LogUtils.i("onError:", detail);
                updateBindingPhoneView.onUpdatePhoneCodeFailure(detail);
            }
        });
    }

    /**
     * Confirms the phone change by sending the code under the key "autoCode" rather than
     * "authCode". The endpoint parses the reply as UpdateData.
     */
    @Override
    public void confirmUpdatePhone(long userid, String token, long unix, String keycode, String autoCode) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userid", userid + "");
        paramsMap.put("token", token + "");
        paramsMap.put("unix", unix + "");
        paramsMap.put("keycode", keycode + "");
        paramsMap.put("autoCode", autoCode + "");

        okHttpClientManager.doPost("/IFS/ChangeTrade/Change_UpdateVerifyMobile.ashx", paramsMap, new OkHttpCallback<UpdateData>() {

            @Override
            public void onSuccess(Response response, UpdateData result, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + result);
                updateBindingPhoneView.onUpdatePhoneSuccess(result);
            }

            @Override
            public void onError(Response response, String detail) {
                LogUtils.i("onError:", detail);
                updateBindingPhoneView.onUpdatePhoneFailure(detail);
            }
        });
    }

    /**
     * Same code request as getPhoneCode with an extra "bid" field. It is reported through the
     * re-get callbacks of mobileBindingView, so one binding screen can tell a first request from a
     * re-binding request.
     */
    @Override
    public void reBindingPhoneCode(long userid, String token, long unix, String keycode, String mobileNo, int mobileType, String bid) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userid", userid + "");
        paramsMap.put("token", token + "");
        paramsMap.put("unix", unix + "");
        paramsMap.put("keycode", keycode + "");
        paramsMap.put("mobileNo", mobileNo + "");
        paramsMap.put("mobileType", mobileType + "");
        paramsMap.put("bid", bid + "");

        okHttpClientManager.doPostNoIntercept("/IFS/BaseData/GetMobileCode.ashx", paramsMap, new OkHttpCallback<CodeData>() {

            @Override
            public void onSuccess(Response response, CodeData result, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + result);
                mobileBindingView.onReGetPhoneCodeSuccess(result);
            }

            @Override
            public void onError(Response response, String detail) {
                LogUtils.i("onError:", detail);
                mobileBindingView.onReGetPhoneCodeFailure(detail);
            }
        });
    }

    /**
     * Binds the new phone, sending the code, the number and bid together. On success the
     * re-binding callback is used.
     */
    @Override
    public void reBindingPhoneConfirm(long userid, String token, long unix, String keycode, String autoCode, String mobileNo, String bid) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userid", userid + "");
        paramsMap.put("token", token + "");
        paramsMap.put("unix", unix + "");
        paramsMap.put("keycode", keycode + "");
        paramsMap.put("autoCode", autoCode + "");
        paramsMap.put("mobileNo", mobileNo + "");
        paramsMap.put("bid", bid + "");

        okHttpClientManager.doPost("/IFS/ChangeTrade/Change_BindNewMobile.ashx", paramsMap, new OkHttpCallback<Object>() {

            @Override
            public void onSuccess(Response response, Object result, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + result);
                mobileBindingView.onReMobileBindingSuccess(result);
            }

            @Override
            public void onError(Response response, String detail) {
                LogUtils.i("onError:", detail);
                // Errors from re-binding go to the same onMobileBindingFailure callback as
                // mobileBinding, so the view cannot tell the two failures apart from this callback
                // alone.
                mobileBindingView.onMobileBindingFailure(detail);
            }
        });
    }

    /**
     * Refreshes the locally cached address data and reports nothing to any view. Screens read the
     * cache through SPUtil under the keys "version" and "address".
     */
    @Override
    public void getAddressList(long userid, String token, long unix, String keycode) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userid", userid + "");
        paramsMap.put("token", token + "");
        paramsMap.put("unix", unix + "");
        paramsMap.put("keycode", keycode + "");

        okHttpClientManager.doPost("/IFS/ChangeTrade/Change_EditAddress.ashx", paramsMap, new OkHttpCallback<AddressListData>() {

            @Override
            public void onSuccess(Response response, AddressListData result, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + result);
                if (result != null) {
                    // The server's version number is compared with the one stored under "version".
                    // Only a different number triggers a write, so repeated calls with an
                    // unchanged server version leave the cache alone.
                    int versionNo = result.getVersionNo();
                    result.getUpdateTime();
                    List<AddressListData.AddressBean> addressBeans = result.getAddress();
                    int localVersionNo = SPUtil.getInt("version");
                    // 版本号变化时才更新本地缓存的地址数据
                    if (versionNo != localVersionNo) {
                        // The new version is saved before the list is checked. If the version
                        // changes but the address list is null or empty, the stored version moves
                        // forward while the previously cached "address" entry stays as it was.
                        SPUtil.saveInt("version", versionNo);
                        if (addressBeans != null && addressBeans.size() > 0) {
                            SPUtil.saveObjectToShare("address", addressBeans);
                        }
                    }
                }
            }

            // Errors are only logged. The cache keeps its previous contents, and no view is told.
            @Override
            public void onError(Response response, String detail) {
                LogUtils.i("onError:", detail);
            }
        });
    }

    /**
     * Sends every address field to the save endpoint. The four numeric region codes and the other
     * values are converted to strings as usual. The reply is parsed as AddressListData and passed
     * unchecked to addEditAddressView.
     */
    @Override
    public void saveUpdateAddress(long userid, String token, long unix, String keycode, String aid, String cname, String tel, String pcode, String address, int provinceCode, int cityCode, int countryCode, int townCode, String isdefault) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userid", userid + "");
        paramsMap.put("token", token + "");
        paramsMap.put("unix", unix + "");
        paramsMap.put("keycode", keycode + "");
        paramsMap.put("aid", aid + "");
        paramsMap.put("cname", cname + "");
        paramsMap.put("tel", tel + "");
        paramsMap.put("pcode", pcode + "");
        paramsMap.put("address", address + "");
        paramsMap.put("provinceCode", provinceCode + "");
        paramsMap.put("cityCode", cityCode + "");
        paramsMap.put("countryCode", countryCode + "");
        paramsMap.put("townCode", townCode + "");
        paramsMap.put("isdefault", isdefault + "");
        okHttpClientManager.doPost("/IFS/ChangeTrade/Change_SaveMailInfo.ashx", paramsMap, new OkHttpCallback<AddressListData>() {

            @Override
            public void onSuccess(Response response, AddressListData result, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + result);
                addEditAddressView.onAddEditAddressSuccess(result);
            }

            @Override
            public void onError(Response response, String detail) {
                LogUtils.i("onError:", detail);
                addEditAddressView.onAddEditAddressFailure(detail);
            }
        });
    }

    /**
     * Requests a verification code for the mobile-verification screen through plain doPost. The
     * untyped result is reported to mobileVerificationView.
     */
    @Override
    public void getPhoneCodeMobileVerify(long userid, String token, long unix, String keycode, String mobileNo, int mobileType) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userid", userid + "");
        paramsMap.put("token", token + "");
        paramsMap.put("unix", unix + "");
        paramsMap.put("keycode", keycode + "");
        paramsMap.put("mobileNo", mobileNo + "");
        paramsMap.put("mobileType", mobileType + "");

        okHttpClientManager.doPost("/IFS/BaseData/GetMobileCode.ashx", paramsMap, new OkHttpCallback<Object>() {

            @Override
            public void onSuccess(Response response, Object result, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + result);
                mobileVerificationView.onGetCodeSuccess(result);
            }

            @Override
            public void onError(Response response, String detail) {
                LogUtils.i("onError:", detail);
                mobileVerificationView.onGetCodeFailure(detail);
            }
        });
    }

    /**
     * Submits the phone number and auth code to the verify-commit endpoint. Outcomes go to the
     * confirm callbacks of mobileVerificationView.
     */
    @Override
    public void mobileVerify(long userid, String token, long unix, String keycode, String mobileNo, String authCode) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userid", userid + "");
        paramsMap.put("token", token + "");
        paramsMap.put("unix", unix + "");
        paramsMap.put("keycode", keycode + "");
        paramsMap.put("mobileNo", mobileNo + "");
        paramsMap.put("authCode", authCode + "");

        okHttpClientManager.doPost("/IFS/ChangeTrade/Change_MobileVerifyCommit.ashx", paramsMap, new OkHttpCallback<Object>() {

            @Override
            public void onSuccess(Response response, Object result, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + result);
                mobileVerificationView.onConfirmSuccess(result);
            }

            @Override
            public void onError(Response response, String detail) {
                LogUtils.i("onError:", detail);
                mobileVerificationView.onConfirmFailure(detail);
            }
        });
    }

    /**
     * Places the exchange order with the address id (addSid), the issue and a remark. Outcomes are
     * reported to mobileVerificationView, not to any exchange view, so this must be called on a
     * presenter built with a MobileVerificationView.
     */
    @Override
    public void exchangeGood(long userid, String token, long unix, String keycode, String addSid, String issue, String remarkMsg) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userid", userid + "");
        paramsMap.put("token", token + "");
        paramsMap.put("unix", unix + "");
        paramsMap.put("keycode", keycode + "");
        paramsMap.put("addSid", addSid + "");
        paramsMap.put("issue", issue + "");
        paramsMap.put("remarkMsg", remarkMsg + "");

        okHttpClientManager.doPost("/IFS/ChangeTrade/Change_ChangeTrade.ashx", paramsMap, new OkHttpCallback<Object>() {

            @Override
            public void onSuccess(Response response, Object result, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + result);
                mobileVerificationView.onExchangeSuccess(result);
            }

            @Override
            public void onError(Response response, String detail) {
                LogUtils.i("onError:", detail);
                mobileVerificationView.onExchangeFailure(detail);
            }
        });
    }

    /**
     * Submits the name and ID card number to the real-name endpoint. The reply is parsed with the
     * same CheckPhoneData type that checkPhone uses and passed unchecked to
     * identityAuthenticationView.
     */
    @Override
    public void identityAuthentication(long userid, String token, long unix, String keycode, String cname, String idcard) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("userid", userid + "");
        paramsMap.put("token", token + "");
        paramsMap.put("unix", unix + "");
        paramsMap.put("keycode", keycode + "");
        paramsMap.put("cname", cname + "");
        paramsMap.put("idcard", idcard + "");

        okHttpClientManager.doPost("/IFS/ChangeTrade/Change_RealName.ashx", paramsMap, new OkHttpCallback<CheckPhoneData>() {

            @Override
            public void onSuccess(Response response, CheckPhoneData result, String msg) {
                LogUtils.i("onSuccess:", "onSuccess" + result);
                identityAuthenticationView.onIdentitySuccess(result);
            }

            @Override
            public void onError(Response response, String detail) {
                LogUtils.i("onError:", detail);
                identityAuthenticationView.onIdentityFailure(detail);
            }
        });
    }

}
