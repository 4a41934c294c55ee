/*
 * Defines the coin-shop MVP contract: one Presenter interface with the request methods, plus view
 * interfaces that each receive success and failure callbacks. Each request takes the user id,
 * token, a timestamp and a signing key computed by the caller, as UsableCouponFragment does with
 * MD5. Each screen implements only the view interface it needs and receives results through those
 * callbacks.
 */
package com.lorsario.android.activity.shop.mvp;

import com.lorsario.android.activity.shop.bean.HistoryCouponData;
import com.lorsario.android.activity.shop.bean.HotRecommendBean;
import com.lorsario.android.activity.shop.bean.RecommendShopBean;
import com.lorsario.android.activity.shop.bean.ShopChangeData;
import com.lorsario.android.activity.shop.bean.ShopColumnbBean;
import com.lorsario.android.activity.shop.bean.ShopDetailBean;
import com.lorsario.android.activity.shop.bean.ShopListBean;
import com.lorsario.android.activity.shop.bean.ShopTradeComFirmBean;
import com.lorsario.android.activity.shop.bean.UsableCouponData;
import com.lorsario.android.base.BasePresenter;
import com.lorsario.android.base.BaseView;
import com.lorsario.android.mycenter.data.MyExchangeData;

/**
 * Holds no members of its own; it only groups the nested interfaces, so a single presenter type
 * can serve several screens with different view interfaces.
 */
public interface CoinShopContract {

    /**
     * 请求接口
     */
    interface Presenter extends BasePresenter {
        /**
         * 获取兑换列表数据
         */
        void getExchangeList(long userid, String token, long time, String md5KeyCoode, int page, int pageSize, int type);


        /**
         * 获取历史优惠券数据
         */
        void getHistoryCouponList(long userid, String token, long time, String md5KeyCoode, int page, int pageSize);

        /**
         * 获取可用优惠券数据
         */

        void getUsableCouponList(long userid, String token, long time, String md5KeyCoode);
        /**
         * 弹窗
         */

        void operationDialog(long userid, String token, long time, String md5KeyCoode, int page, int pageSize);

        /**
         * 金币商城首页Adapter
         **/
        void getShopColumnData(long userid, String token, long time, String key);

        /**
         * 金币商城 为你推荐
         **/
        void getRecommendData(long userid, String token, long time, String key);

        /**
         * 金币商城 热门推荐
         **/
        void getHotRecommendData(long userid, String token, long time, String key);


        /**
         * 金币商城商品列表
         *
         * @param userId
         * @param token
         * @param timestamp
         * @param key
         * @param words
         * @param categoryId
         * @param typeId
         * @param sortId
         * @param sortType
         * @param minscore
         * @param maxscore
         * @param pageIndex
         * @param pageSize
         */
        void getShopListData(long userId, String token, long timestamp, String key, String words, String categoryId, String typeId, String sortId, String sortType, String minscore, String maxscore, String pageIndex, String pageSize);

        /**
         * 金币商城 获取商品详情页信息
         *
         * @param userId
         * @param timestamp
         * @param id
         */
        void getShopDetail(long userId, String token, long timestamp, String key, String id);

        /**
         * 金币商城 兑换流程获取
         *
         * @param userId
         * @param token
         * @param timestamp
         * @param key
         */
        void getShopTradeComfirm(long userId, String token, long timestamp, String key, String id);


        /**
         * 金币商城 兑换
         *
         * @param userId
         * @param token
         * @param timestamp
         * @param key
         * @param id        商品ID
         */
        void getShopChange(long userId, String token, long timestamp, String key, String id);

    }

    /**
     * 金币商城商品列表
     */
    interface ShopListView extends BaseView {
        /**
         * Receives the error text when the product list request fails; the implementing screen
         * decides how to show it.
         */
        void onGetShopListFail(String errorMsg);

        /**
         * Receives the parsed ShopListBean, the result paired by name with getShopListData.
         */
        void onGetShopListSuc(ShopListBean data);
    }

    /**
     * 搜索页面
     */
    interface SearchShopView extends BaseView {
        /**
         * Failure side of the hot-recommend request used by the search screen.
         */
        void onGetHotRecommendFail(String errorMsg);

        /**
         * Receives the HotRecommendBean, paired by name with getHotRecommendData.
         */
        void onGetHotRecommendSuc(HotRecommendBean data);
    }

    /**
     * 金币商城首页 为你推荐
     **/
    interface RecommendShopView extends BaseView {
        /**
         * Failure side of the recommendation block on the shop home page.
         */
        void onGetRecommendFail(String errorMsg);

        /**
         * Receives the RecommendShopBean, paired by name with getRecommendData.
         */
        void onGetRecommendSuc(RecommendShopBean data);
    }

    /**
     * 金币商城首页 Adapter加载
     **/
    interface HomeShopView extends BaseView {
        /**
         * Failure side of the home page column request that feeds its adapter.
         */
        void onGetShopColumnFail(String errorMsg);

        /**
         * Receives the ShopColumnbBean, paired by name with getShopColumnData.
         */
        void onGetShopColumnSuc(ShopColumnbBean data);
    }

    /**
     * 金币商城 商品详情页
     */
    interface ShopDetailView extends BaseView {
        /**
         * This view carries two success/failure pairs, so one detail screen handles both the
         * trade-confirm and the detail results and must tell them apart by which callback fires.
         */
        void onGetShopTradeComfirmSuc(ShopTradeComFirmBean data);

        /**
         * Error text for the trade-confirm request, separate from the detail failure below.
         */
        void onGetShopTradeComfirmFail(String errorMsg);

        /**
         * Receives the ShopDetailBean, paired by name with getShopDetail.
         */
        void onGetShopDetailSuc(ShopDetailBean data);

        /**
         * Error text for the detail request only.
         */
        void onGetShopDetailFail(String errorMsg);
    }

    /**
     * 商品兑换
     */
    interface ShopChangeView extends BaseView {
        /**
         * Receives the ShopChangeData after an exchange, paired by name with getShopChange and its
         * product id.
         */
        void onGetShopChangeSuc(ShopChangeData data);

        /**
         * Error text when the exchange request fails.
         */
        void onGetShopChangeFail(String errorMsg);
    }


    /**
     * 兑换列表调用
     */
    interface MyShopExchangeFragmentView extends BaseView {
        /**
         * 获取数据成功
         */
        void onGetExchangeListSuccess(MyExchangeData data);

        /**
         * 获取数据失败
         */
        void onGetExchangeListFailure(String msg);
    }


    /**
     * 历史优惠券
     */
    interface HistoryCouponFragmentView extends BaseView {
        /**
         * 获取数据成功
         */
        void onGetHistoryListSuccess(HistoryCouponData obj);

        /**
         * 获取数据失败
         */
        void onGetHistoryListFailure(HistoryCouponData obj,String msg);
    }

    /**
     * 可用优惠券
     */
    interface UsableCouponFragmentView extends BaseView {
        /**
         * 获取数据成功
         */
        void onGetUsableListSuccess(UsableCouponData obj);

        /**
         * 获取数据失败
         */
        void onGetUsableListFailure(String msg);
    }

}
