/*
 * Contract for the egg-purchase screens. EggBuyView receives the base data, EggBuDetailyView
 * receives the detail data and the order result, and one Presenter issues the three requests, each
 * led by userid, token, unix and keycode.
 */
package com.lorsario.android.change.mvp;

import com.lorsario.android.base.BasePresenter;
import com.lorsario.android.base.BaseView;
import com.lorsario.android.change.data.EggBuyBaseBean;
import com.lorsario.android.change.data.EggBuyDetailBean;
import com.lorsario.android.change.data.EggBuySubmitBean;

/**
 * 砸金蛋
 */
public interface EggBuyContract {

    interface EggBuyView extends BaseView {
       void onGetDataSuc(EggBuyBaseBean data);
       void onGetDataFail();

   }
    interface EggBuDetailyView extends BaseView {
       void onGetDataDetailSuc(EggBuyDetailBean data);
       void onGetDataDetailFail();
       /**
        * Only an order-submission failure carries a message; both data failures take no arguments.
        */
       void onSubmitOrderSuc(EggBuySubmitBean data);
       void onSubmitOrderFail(String msg);

   }

    interface Presenter extends BasePresenter {
      void getData(long userid, String token, long unix, String keycode);

       void getDataDetail(long userid, String token, long unix, String keycode,int type,int price);

       void submitOrder(long userid, String token, long unix, String keycode,int type,int num,String money,String listStr);


   }

}
