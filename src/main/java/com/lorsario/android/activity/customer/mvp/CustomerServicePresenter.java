/*
 * Sends customer-service requests as HTTP POSTs and hands the results to the view that created the
 * presenter. Each request method builds a string map that starts with userid, token, unix and
 * keycode. It then adds its own form fields and, for four of the five upload kinds, up to three
 * photos read from disk and Base64-encoded. It posts the map to a fixed path through the
 * OkHttpClientManager. Replies arrive in an OkHttpCallback whose onSuccess or onError forwards to
 * the view or shows a short toast. Only the view passed to the constructor is set, so callers must
 * use the request methods whose callbacks use that view.
 */
package com.lorsario.android.activity.customer.mvp;

import android.content.Context;
import android.util.Base64;

import com.lorsario.android.activity.customer.data.CostomerImageBean;
import com.lorsario.android.activity.customer.data.CustomerBean;
import com.lorsario.android.activity.customer.data.FeedBackRecordBean;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.ToastUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Response;

public class CustomerServicePresenter implements CustomerServiceContract.Presenter {
    private final OkHttpClientManager okHttpClientManager;
    private Context context;
    /**
     * Only the constructor that ran sets one of these three view references; the other two stay
     * null, so only request methods whose callbacks use the set view may be called.
     */
    private CustomerServiceContract.CustomerServiceView customerServiceView;
    private CustomerServiceContract.ProblemUploadView problemUploadView;
    private CustomerServiceContract.FeedBackRecordView feedBackRecordView;


    /**
     * Each constructor stores the context, which the toasts use later, and one view, then gets the
     * client through OkHttpClientManager.getInstance(context).
     */
    public CustomerServicePresenter(CustomerServiceContract.CustomerServiceView customerServiceView, Context context) {
        this.context = context;
        this.customerServiceView = customerServiceView;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public CustomerServicePresenter(CustomerServiceContract.ProblemUploadView problemUploadView, Context context) {
        this.context = context;
        this.problemUploadView = problemUploadView;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public CustomerServicePresenter(CustomerServiceContract.FeedBackRecordView feedBackRecordView, Context context) {
        this.context = context;
        this.feedBackRecordView = feedBackRecordView;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }


    /**
     * 客服中心
     */
    @Override
    public void getCustomerCenter(long userid, String token, long unix, String keyCode) {
        // Joining each credential to an empty string turns numbers into text; a null token or key
        // code is sent as the literal text null, because string concatenation writes null that
        // way.
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", "" + userid);
        params.put("token", "" + token);
        params.put("unix", "" + unix);
        params.put("keycode", "" + keyCode);

        final OkHttpCallback<CustomerBean> okHttpCallback = new OkHttpCallback<CustomerBean>() {
            @Override
            public void onSuccess(Response response, CustomerBean customerBeanData, String msg) {
                customerServiceView.onGetCustomerSuccess(customerBeanData);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                // On failure the customer center view gets no callback; the user sees the error
                // message only as a short toast.
                ToastUtils.toastShortShow(context, errorMsg);
            }
        };
        okHttpClientManager.doPost("/IFS/MyAccount/CustomerCenter/CC_CustomerCenter.ashx", params, okHttpCallback);
    }

    /**
     * 问题反馈
     */
    @Override
    public void getProblemUpload(long userid, String token, long unix, String keyCode, String action, String description, String contacttype, String contact, String trialaccount, ArrayList<CostomerImageBean> upPhotoList) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", "" + userid);
        params.put("token", "" + token);
        params.put("unix", "" + unix);
        params.put("keycode", "" + keyCode);
        // Unlike the credentials, these values are stored as given, so a null argument goes into
        // the map as a null value.
        params.put("action", action);
        params.put("description", description);
        params.put("contacttype", contacttype);
        params.put("contact", contact);
        params.put("trialaccount", trialaccount);
        // Adds img1 to img3 from the photo list; the list must not be null, because setPhotoParam
        // calls size() on it.
        setPhotoParam(params, upPhotoList);

        final OkHttpCallback<CustomerBean> okHttpCallback = new OkHttpCallback<CustomerBean>() {
            @Override
            public void onSuccess(Response response, CustomerBean customerBeanData, String msg) {
                // The server message is toasted before the view is told the upload succeeded; the
                // parsed CustomerBean is not used.
                ToastUtils.toastShortShow(context, msg);
                problemUploadView.onGetUploadSuc();

            }

            @Override
            public void onError(Response response, String errorMsg) {
                problemUploadView.onGetUploadFail(errorMsg);
            }
        };
        // All five upload methods post to this same path; they differ only in which form fields
        // they put into the map.
        okHttpClientManager.doPost("/IFS/MyAccount/CustomerCenter/CC_ProblemUpload.ashx", params, okHttpCallback);
    }

    /**
     * 电信账单
     */
    @Override
    public void getTeleBillUpload(long userid, String token, long unix, String keyCode, String action,
                                  String description, String contacttype, String contact, String recharge,
                                  String prizeName, String selectData, ArrayList<CostomerImageBean> upPhotoList) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", "" + userid);
        params.put("token", "" + token);
        params.put("unix", "" + unix);
        params.put("keycode", "" + keyCode);
        params.put("action", action);
        params.put("description", description);
        params.put("contacttype", contacttype);
        params.put("contact", contact);
        // Besides the fields of getProblemUpload, a phone bill report adds recharge, prizename and
        // prizetime, with prizetime filled from selectData.
        params.put("recharge", recharge);
        params.put("prizename", prizeName);
        params.put("prizetime", selectData);
        setPhotoParam(params, upPhotoList);

        final OkHttpCallback<CustomerBean> okHttpCallback = new OkHttpCallback<CustomerBean>() {
            @Override
            public void onSuccess(Response response, CustomerBean customerBeanData, String msg) {
                ToastUtils.toastShortShow(context, msg);
                problemUploadView.onGetUploadSuc();
            }

            @Override
            public void onError(Response response, String errorMsg) {
                problemUploadView.onGetUploadFail(errorMsg);
            }
        };
        okHttpClientManager.doPost("/IFS/MyAccount/CustomerCenter/CC_ProblemUpload.ashx", params, okHttpCallback);
    }

    /**
     * Sends a card report: cardName, account and selectData go under cardname, cardaccount and
     * cardtime, while question, commkind and commNum map onto the shared description, contacttype
     * and contact keys. No photos are attached here, so no img keys are sent.
     */
    @Override
    public void getKalManUpload(long userid, String token, long unix, String keyCode, String action,
                                String cardName, String account, String selectData,
                                String question, String commkind, String commNum) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", "" + userid);
        params.put("token", "" + token);
        params.put("unix", "" + unix);
        params.put("keycode", "" + keyCode);
        params.put("action", action);
        params.put("cardname", cardName);
        params.put("cardaccount", account);
        params.put("cardtime", selectData);
        params.put("description", question);
        params.put("contacttype", commkind);
        params.put("contact", commNum);

        final OkHttpCallback<CustomerBean> okHttpCallback = new OkHttpCallback<CustomerBean>() {
            @Override
            public void onSuccess(Response response, CustomerBean customerBeanData, String msg) {
                ToastUtils.toastShortShow(context, msg);
                problemUploadView.onGetUploadSuc();
            }

            @Override
            public void onError(Response response, String errorMsg) {
                problemUploadView.onGetUploadFail(errorMsg);
            }
        };
        okHttpClientManager.doPost("/IFS/MyAccount/CustomerCenter/CC_ProblemUpload.ashx", params, okHttpCallback);
    }

    @Override
    public void getOtherUpload(long userid, String token, long unix, String keyCode, String action,
                               String question, String commkind, String commNum, ArrayList<CostomerImageBean> upPhotoList) {
        // Carries only the shared description and contact fields plus photos, with question,
        // commkind and commNum mapped to description, contacttype and contact.
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", "" + userid);
        params.put("token", "" + token);
        params.put("unix", "" + unix);
        params.put("keycode", "" + keyCode);
        params.put("action", action);
        params.put("description", question);
        params.put("contacttype", commkind);
        params.put("contact", commNum);
        setPhotoParam(params, upPhotoList);

        final OkHttpCallback<CustomerBean> okHttpCallback = new OkHttpCallback<CustomerBean>() {
            @Override
            public void onSuccess(Response response, CustomerBean customerBeanData, String msg) {
                ToastUtils.toastShortShow(context, msg);
                problemUploadView.onGetUploadSuc();
            }

            @Override
            public void onError(Response response, String errorMsg) {
                problemUploadView.onGetUploadFail(errorMsg);
            }
        };
        okHttpClientManager.doPost("/IFS/MyAccount/CustomerCenter/CC_ProblemUpload.ashx", params, okHttpCallback);
    }

    /**
     * 奖品
     */
    @Override
    public void getPrizeKindUpload(long userid, String token, long unix, String keyCode, String action,
                                   String prizeName, String selectData, String question, String commkind, String commNum,
                                   ArrayList<CostomerImageBean> upPhotoList) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", "" + userid);
        params.put("token", "" + token);
        params.put("unix", "" + unix);
        params.put("keycode", "" + keyCode);
        params.put("action", action);
        // prizename and prizetime use the same keys as in getTeleBillUpload, so both report kinds
        // send these values under the same field names.
        params.put("prizename", prizeName);
        params.put("prizetime", selectData);
        params.put("description", question);
        params.put("contacttype", commkind);
        params.put("contact", commNum);
        setPhotoParam(params, upPhotoList);
        final OkHttpCallback<CustomerBean> okHttpCallback = new OkHttpCallback<CustomerBean>() {
            @Override
            public void onSuccess(Response response, CustomerBean customerBeanData, String msg) {
                ToastUtils.toastShortShow(context, msg);
                problemUploadView.onGetUploadSuc();
            }

            @Override
            public void onError(Response response, String errorMsg) {
                problemUploadView.onGetUploadFail(errorMsg);
            }
        };
        okHttpClientManager.doPost("/IFS/MyAccount/CustomerCenter/CC_ProblemUpload.ashx", params, okHttpCallback);

    }

    /**
     * 查看反馈记录
     */
    @Override
    public void getFeedBackRecord(long userid, String token, long unix, String keyCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", "" + userid);
        params.put("token", "" + token);
        params.put("unix", "" + unix);
        params.put("keycode", "" + keyCode);

        final OkHttpCallback<FeedBackRecordBean> okHttpCallback = new OkHttpCallback<FeedBackRecordBean>() {
            @Override
            public void onSuccess(Response response, FeedBackRecordBean feedBackRecordBean, String msg) {
                // A successful reply without a parsed record counts as a failure and forwards the
                // server message instead, so the view only ever receives a non-null
                // FeedBackRecordBean.
                if (feedBackRecordBean != null) {
                    feedBackRecordView.onGetFeedBackRecordSuc(feedBackRecordBean);
                } else {
                    feedBackRecordView.onGetFeedBackRecordFail(msg);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                // Unlike the customer center request, an error here is both toasted and passed to
                // the view.
                ToastUtils.toastShortShow(context, errorMsg);
                feedBackRecordView.onGetFeedBackRecordFail(errorMsg);
            }
        };
        okHttpClientManager.doPost("/IFS/MyAccount/CustomerCenter/CC_MineProblem.ashx", params, okHttpCallback);
    }

    /**
     * 将前三张图片以Base64写入参数 img1~img3
     */
    public void setPhotoParam(HashMap<String, String> params, ArrayList<CostomerImageBean> upPhotoList) {
        // Only indices 0 to 2 produce a key. For a list of five photos, items 0, 1 and 2 become
        // img1, img2 and img3, while items 3 and 4 are still read and encoded, then dropped. An
        // empty list adds no img keys.
        for (int i = 0; i < upPhotoList.size(); i++) {
            CostomerImageBean costomerImageBean = upPhotoList.get(i);
            String imgUrl = costomerImageBean.getImgUrl();
            // If the file cannot be read, the encoded value is an empty string, and it is still
            // stored under its img key.
            String img = imageToBase64(imgUrl);
            if (i == 0) {
                params.put("img1", img);
            } else if (i == 1) {
                params.put("img2", img);
            } else if (i == 2) {
                params.put("img3", img);
            }
        }
    }

    /**
     * Reads the file at the given path and returns its bytes as Base64 text, or an empty string
     * when opening or reading throws an IOException. With Base64.DEFAULT, Android inserts line
     * breaks into the output every 76 characters.
     */
    public String imageToBase64(String imgUrl) {
        InputStream is = null;
        byte[] data = null;
        try {
            is = new FileInputStream(imgUrl);
            // The buffer is sized from available() before a single read call fills it.
            data = new byte[is.available()];
            is.read(data);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        // 返回Base64编码过的字节数组字符串
        return Base64.encodeToString(data, Base64.DEFAULT);
    }


}
