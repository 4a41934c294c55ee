/*
 * Declares the exchange module's MVP contract. Each nested view interface lists the callbacks that
 * one screen receives, mostly as success/failure pairs: success carries a parsed data object or a
 * plain Object, and failure carries a String message. A single Presenter interface holds every
 * request method the views depend on. Each of those methods takes userid, token, unix and keycode
 * first, followed by the fields specific to its request.
 */
package com.lorsario.android.change.mvp;

import com.lorsario.android.base.BaseContract;
import com.lorsario.android.base.BasePresenter;
import com.lorsario.android.base.BaseView;
import com.lorsario.android.change.data.AddressData;
import com.lorsario.android.change.data.BannerData;
import com.lorsario.android.change.data.CheckPhoneData;
import com.lorsario.android.change.data.ConfirmExchangeData;
import com.lorsario.android.change.data.ExchangeListData;
import com.lorsario.android.change.data.MarqueeModel;
import com.lorsario.android.change.data.ProductDetailData;
import com.lorsario.android.change.data.UpdateData;
import com.lorsario.android.login.data.CodeData;
import com.lorsario.android.lucky28.data.BaseInfo;

/**
 * 兑换
 */
public interface ChangeContract extends BaseContract {

   /**
    * Home screen view with three separate request results: user base info, banner and the trade
    * marquee data.
    */
   interface ExchangeView extends BaseView {
      void onGetBaseInfoSuccess(BaseInfo data);

      void onGetBaseInfoFailure(String message);

      void onGetBannerSuccess(BannerData data);

      void onGetBannerFailure(String message);

      void onGetChangeTradeSuccess(MarqueeModel data);

      void onGetChangeTradeFailure(String message);
   }

   /**
    * Receives one page of the exchange list requested through getExchangeList.
    */
   interface ExchangeListView extends BaseView {
      void onGetExchangeListSuccess(ExchangeListData data);

      void onGetExchangeListFailure(String message);

   }

   interface ProductDetailView extends BaseView {
      void onGetExchangeDetailSuccess(ProductDetailData data);

      void onGetExchangeDetailFailure(String message);

   }


   /**
    * Declares the same two methods as ProductDetailView, so one class can satisfy both contracts
    * with a single pair of implementations.
    */
   interface ExchangeDetailView extends BaseView {
      void onGetExchangeDetailSuccess(ProductDetailData data);

      void onGetExchangeDetailFailure(String message);

   }

   /**
    * Exchange confirmation and the phone check share this view, each with its own success/failure
    * pair.
    */
   interface ConfirmExchangeView extends BaseView {
      void onConfrimExchangeSuccess(ConfirmExchangeData data);

      void onConfirmExchangeFailure(String message);

      void onCheckPhoneSuccess(CheckPhoneData data);

      void onCheckPhoneFailure(String message);

   }

   /**
    * Address listing and deletion; a deletion success carries only an untyped Object.
    */
   interface SelectAddressView extends BaseView {
      void onGetAddressListSuccess(AddressData data);

      void onGetAddressListFailure(String message);

      void onDelAddressSuccess(Object data);

      void onDelAddressFailure(String message);
   }




   /**
    * Three pairs on one view: requesting a code, confirming it, and performing the exchange.
    */
   interface MobileVerificationView extends BaseView {
      void onGetCodeSuccess(Object data);

      void onGetCodeFailure(String message);

      void onConfirmSuccess(Object data);

      void onConfirmFailure(String message);


      void onExchangeSuccess(Object data);

      void onExchangeFailure(String message);
   }

   interface AddEditAddressView extends BaseView {
      void onAddEditAddressSuccess(Object data);

      void onAddEditAddressFailure(String message);



   }


   /**
    * Two parallel flows: the first binding (phone code, then binding) and the Re-prefixed pair
    * used when rebinding.
    */
   interface MobileBindingView extends BaseView {
      void onGetPhoneCodeSuccess(CodeData data);

      void onGetPhoneCodeFailure(String message);

      void onMobileBindingSuccess(Object data);

      void onMobileBindingFailure(String message);


      void onReGetPhoneCodeSuccess(CodeData data);

      void onReGetPhoneCodeFailure(String message);

      void onReMobileBindingSuccess(Object message);

      void onReMobileBindingFailure(String message);


   }

   /**
    * Updating the bound phone: a code request, then the update, which reports its result as
    * UpdateData.
    */
   interface UpdateBindingPhoneView extends BaseView {
      void onUpdatePhoneCodeSuccess(Object data);

      void onUpdatePhoneCodeFailure(String message);

      void onUpdatePhoneSuccess(UpdateData data);

      void onUpdatePhoneFailure(String message);

   }

   /**
    * The identity check reports through the same CheckPhoneData type as the phone check.
    */
   interface IdentityAuthenticationView extends BaseView {
      void onIdentitySuccess(CheckPhoneData data);

      void onIdentityFailure(String message);
   }

   interface Presenter extends BasePresenter {
      void getBaseUserInfo(long userid, String token, long unix, String keycode);

      void getBanner(long userid, String token, long unix, String keycode);

      void getChangeTrade(long userid, String token, long unix, String keycode);

      void getExchangeDetail(long userid, String token, long unix, String keycode, String goodId);

      /**
       * Filters travel as strings (type, status, time range, keyword), while pageIndex and
       * pageSize select the page.
       */
      void getExchangeList(long userid, String token, long unix, String keycode, String type, String status, String startTime, String endTime, String keyword,int pageIndex,int pageSize);

      void getProductDetail(long userid, String token, long unix, String keycode, String goodId);

      void confirmExchange(long userid, String token, long unix, String keycode, String goodId);

      void checkPhone(long userid, String token, long unix, String keycode,String phone);

      void getAddressList(long userid, String token, long unix, String keycode);

      /**
       * Same session fields as getAddressList, with a goodId added.
       */
      void getAddressListOkhttp(long userid, String token, long unix, String keycode,String goodId);

      void delAddress(long userid, String token, long unix, String keycode,int addressId);

      /**
       * The region is sent both as names and as numeric ids, with isDefault as an int flag and
       * addressId as a String.
       */
      void saveUpdateAddress(long userid, String token, long unix, String keycode, String name, String phone, String province, String city,
                             String district, int provinceId,int cityId,int districtId,
                             int isDefault, String addressId);


      /**
       * Code-request methods pass an int (type or code) alongside the phone, while the matching
       * confirm methods pass the received code as a String.
       */
      void getPhoneCode(long userid, String token, long unix, String keycode, String phone, int type);


      void exchangeGood(long userid, String token, long unix, String keycode, String phone, String buyNum,
                        String addressId);

      void mobileBinding(long userid, String token, long unix, String keycode, String code, String phone);

      /**
       * sourceId appears only in this method and reBindingPhoneConfirm, and code is an int here
       * but a String there.
       */
      void reBindingPhoneCode(long userid, String token, long unix, String keycode, String phone, int code,
                              String sourceId);

      void reBindingPhoneConfirm(long userid, String token, long unix, String keycode, String phone, String code,
                                 String sourceId);

      void updatePhoneCode(long userid, String token, long unix, String keycode, String phone, int code);

      void confirmUpdatePhone(long userid, String token, long unix, String keycode, String code);

      void getPhoneCodeMobileVerify(long userid, String token, long unix, String keycode, String phone, int code);

      void mobileVerify(long userid, String token, long unix, String keycode, String phone, String type);

      void identityAuthentication(long userid, String token, long unix, String keycode, String realName, String cardNum);

   }

}
