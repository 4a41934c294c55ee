/*
 * Declares the contract between the customer-service screens and their presenter: one presenter
 * interface with the request methods, and three view interfaces that receive results. A view calls
 * a request method with the user id, token, unix time and key code, then gets the matching
 * callback. Upload requests report back through ProblemUploadView, the customer center through
 * CustomerServiceView, and the feedback history through FeedBackRecordView.
 */
package com.lorsario.android.activity.customer.mvp;

import com.lorsario.android.activity.customer.data.CostomerImageBean;
import com.lorsario.android.activity.customer.data.CustomerBean;
import com.lorsario.android.activity.customer.data.FeedBackRecordBean;
import com.lorsario.android.base.BaseContract;
import com.lorsario.android.base.BasePresenter;
import com.lorsario.android.base.BaseView;

import java.util.ArrayList;

public interface CustomerServiceContract extends BaseContract {
    interface Presenter extends BasePresenter {

        void getCustomerCenter(long userid, String token, long unix, String keyCode);

        /**
         * Each upload method takes the same four credential values first, then the form fields for
         * its kind of report; the presenter turns the photo list into image parameters.
         */
        void getProblemUpload(long userid, String token, long unix, String keyCode, String action, String description, String contacttype, String contact, String trialaccount, ArrayList<CostomerImageBean> UpPhotoList);

        void getTeleBillUpload(long userid, String token, long unix, String keyCode, String action, String description, String contacttype,
                               String contact, String recharge, String prizeName, String selectData, ArrayList<CostomerImageBean> upPhotoList);

        void getKalManUpload(long userid, String token, long unix, String keyCode, String action, String cardName,
                             String account, String selectData, String question, String commkind, String commNum);

        void getOtherUpload(long userid, String token, long unix, String keyCode, String action,
                            String question, String commkind, String commNum,
                            ArrayList<CostomerImageBean> upPhotoList);

        void getPrizeKindUpload(long userid, String token, long unix, String keyCode, String action, String prizeName, String selectData, String question, String commkind, String commNum, ArrayList<CostomerImageBean> upPhotoList);
        void getFeedBackRecord(long userid, String token, long unix, String keyCode);



    }

    interface ProblemUploadView extends BaseView {
        void onGetUploadSuc();

        void onGetUploadFail(String msg);
    }

    interface CustomerServiceView extends BaseView {
        void onGetCustomerSuccess(CustomerBean customerCenterBeanList);
    }

    interface FeedBackRecordView extends BaseView {
        void onGetFeedBackRecordSuc(FeedBackRecordBean feedBackRecordBean);

        void onGetFeedBackRecordFail(String msg);
    }
}
