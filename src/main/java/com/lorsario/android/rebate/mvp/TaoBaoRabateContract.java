/*
 * Declares the request side and the callback sides of the rebate screens. It has one Presenter
 * interface, whose calls each take userid, token, a unix time and a keyCode, and five view
 * interfaces that each receive one result type through a success method or a failure method
 * carrying a message. Paged calls add pageno and pagesize. TaoBaoRabatePresenter implements the
 * Presenter and routes each call's outcome to one of these views.
 */
package com.lorsario.android.rebate.mvp;

import com.lorsario.android.base.BasePresenter;
import com.lorsario.android.base.BaseView;
import com.lorsario.android.rebate.data.MyRataListData;
import com.lorsario.android.rebate.data.PinduoduoListData;
import com.lorsario.android.rebate.data.PinduoduoMyRataListData;
import com.lorsario.android.rebate.data.RabateShopBean;
import com.lorsario.android.rebate.data.SearchAliData;
import com.lorsario.android.rebate.data.UserBaseData;

public interface TaoBaoRabateContract {

    /**
     * Every method returns nothing; results come back through the view callbacks rather than as
     * return values.
     */
    interface Presenter extends BasePresenter {
        void getBaseUserInfo(long userid, String token, long unix, String keyCode);

        void getAliSearch(long userid, String token, long unix, String keyCode,String keyword);

        /**
         * Has no matching view callback; the presenter reports its outcome with a toast.
         */
        void getSubmitOrder(long userid, String token, long unix, String keyCode, String orderid);

        //获取我的订单列表
        void getRabateList(long userid, String token, long unix, String keyCode, String statue, int pageno, int pagesize);

        //获取商品列表
        void getGoodsList(long userid, String token, long unix, String keyCode,String tid, String cid, int pageno, int pagesize);
        //获取拼多多商品列表
        void getPinduoduoList(long userid, String token, long unix, String keyCode, long opt_id, String keyword, int pageno, int pagesize,String list_id);
        //获取拼多多我的订单列表
        void getPinduoduoRabateList(long userid, String token, long unix, String keyCode, String statue, int pageno, int pagesize);

    }

    /**
     * Receives getRabateList results.
     */
    interface MyRabateView extends BaseView {
        /**
         * 获取订单列表成功
         *
         * @param obj 订单列表
         */
        void onGetRabateListSuccess(MyRataListData obj);

        /**
         * 获取失败
         *
         * @param msg 失败原因描述
         */
        void onGetRabateListFailure(String msg);
    }

    /**
     * Receives results of both getBaseUserInfo and getAliSearch, each with its own success and
     * failure pair.
     */
    interface TaoBaoRabateView extends BaseView {
        /**
         * 获取用户信息成功
         *
         * @param obj 用户信息
         */
        void onGetBaseInfoSuccess(UserBaseData obj);

        /**
         * 获取失败
         *
         * @param msg 失败原因描述
         */
        void onGetBaseInfoFailure(String msg);

        /**
         * 搜索成功
         *
         * @param obj 搜索结果
         */
        void onGetSearchSuccess(SearchAliData obj);

        /**
         * 搜索失败
         *
         * @param msg 失败原因描述
         */
        void onGetSearchFailure(String msg);

    }

    /**
     * Receives getGoodsList pages; RabateShopFragment implements it.
     */
    interface RabateShopView extends BaseView {
        /**
         * 获取到商品列表
         *
         * @param obj 商品列表
         */
        void onGetRabateShopSuccess(RabateShopBean obj);

        /**
         * 获取失败
         *
         * @param msg 失败原因描述
         */
        void onGetRabateShopFailure(String msg);
    }


    /**
     * Receives getPinduoduoList pages; its method names match RabateShopView, but the success
     * argument has a different type.
     */
    interface PinduoduoRabateShopView extends BaseView {
        /**
         * 获取到商品列表
         *
         * @param obj 商品列表
         */
        void onGetRabateShopSuccess(PinduoduoListData obj);

        /**
         * 获取失败
         *
         * @param msg 失败原因描述
         */
        void onGetRabateShopFailure(String msg);
    }

    //拼多多我的订单接口
    interface PinduoduoMyRabateView extends BaseView {
        /**
         * 获取订单列表成功
         *
         * @param obj 订单列表
         */
        void onGetRabateListSuccess(PinduoduoMyRataListData obj);

        /**
         * 获取失败
         *
         * @param msg 失败原因描述
         */
        void onGetRabateListFailure(String msg);
    }
}
