/*
 * Declares the MVP contract for a betting game's screens: a set of view interfaces that receive
 * results, and one Presenter interface that requests them. Every Presenter method returns void, so
 * results can only come back through the view callbacks. Most view callbacks come in pairs: a
 * success method that takes a typed data object, and a failure method that takes an error message
 * string. Several views repeat the same callback signatures instead of sharing a parent, so a
 * change to one view does not reach the others.
 */
package com.lorsario.android.lucky28.mvp;

import com.lorsario.android.base.BaseContract;
import com.lorsario.android.base.BasePresenter;
import com.lorsario.android.base.BaseView;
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

/**
 * 幸运28的接口
 */
public interface Lucky28Contract extends BaseContract{
    /**
     * 基本视图
     */
    interface View extends BaseView {
        /**
         * The success callback takes the nested LuckyListData.DataBean rather than the whole
         * LuckyListData. The matching request, getFirstList, is paged by page and pageSize.
         */
        void onGetFirstListSuccess(LuckyListData.DataBean data);//获取走势列表成功
        void onGetFirstListFailure(String errMsg);//获取走势列表失败
        void onGetFreeEggsSuccess(FreeEggsData data);//领取金蛋成功
        void onGetFreeEggsFailure(String errMsg);//领取金蛋失败
        /**
         * Uses a separate data type, FreeEggsOtherData, from the free-eggs claim above. This lets
         * implementers handle the two results apart.
         */
        void onReceiveAnotherEggsSuccess(FreeEggsOtherData data);//获取对方下一步
        void onReceiveAnotherEggsFailure(String errMsg);//获取对方下一步失败
        /**
         * The payload is CurrentOpenData. The Presenter's getCurrentOpen picks what to fetch
         * through a String type argument, not an enum, so any value compiles.
         */
        void onGetCurrentOpenSuccess(CurrentOpenData data);//获取金额等成功
        void onGetCurrentOpenFailure(String errMsg);//获取金额等失败

        /**
         * BaseInfo callbacks with this exact signature appear in five views. The Presenter offers
         * four getBaseUserInfo variants that take the same arguments.
         */
        void onGetBaseInfoSuccess(BaseInfo data);//获取基本信息
        void onGetBaseInfoFailure(String errMsg);//获取基本信息失败

        void onGetMinIssueSuccess(MinIssueData data);//获取当前期号
        void onGetMinIssueFailure(String errMsg);//获取当前期号失败
    }
    /**
     * 基本视图
     */
    interface EasyFragmentView extends BaseView {
        /**
         * Holds the standard-mode and betting callbacks from StandardFragmentView, plus an
         * easy-mode result pair.
         */
        void onGetStandardModeSuccess(StandardModeData data);//获取标准模式
        void onGetStandardModeFailure(String errMsg);//获取标准模式失败
        /**
         * The success payload is a plain Object, so implementers get no typed result and must cast
         * it themselves if they need the content.
         */
        void onCathecticSuccess(Object data);//自动投注成功 标准模式
        void onCathecticFailure(String errMsg);//自动投注失败 标准模式

        void onGetBaseInfoSuccess(BaseInfo data);//获取基本信息
        void onGetBaseInfoFailure(String errMsg);//获取基本信息失败

        void onEasyTreadSuccess(EasyCodeData data);//获取简易模式信息
        /**
         * Unlike most failure callbacks in this view, this one has no trailing comment. Its
         * signature still follows the String errMsg pattern.
         */
        void onEasyTreadFailure(String errMsg);
    }
    /**
     * 基本视图
     */
    interface StandardFragmentView extends BaseView {
        /**
         * This callback set matches NewCathecticView exactly, member for member. A class could
         * implement both with one set of methods, but edits must be copied by hand.
         */
        void onGetStandardModeSuccess(StandardModeData data);//获取标准模式
        void onGetStandardModeFailure(String errMsg);//获取标准模式失败
        void onCathecticSuccess(Object data);//自动投注成功 标准模式
        void onCathecticFailure(String errMsg);//自动投注失败 标准模式

        void onGetBaseInfoSuccess(BaseInfo data);//获取基本信息
        void onGetBaseInfoFailure(String errMsg);//获取基本信息失败

        void onGetCustomModeSuccess(CustomModeData data);//自定义模式 成功
        void onGetCustomModeFailure(String errMsg);//失败
        /**
         * Both odds callbacks take OddData. Keeping two methods lets a view tell the full odds
         * list (getOdds, keyed by int site) from one play's odds (getOddsSingle, keyed by int
         * oddsId).
         */
        void onGetOddsSuccess(OddData data);//获取赔率成功
        void onGetOddsFailure(String errMsg);
        void onGetOddsSingleSuccess(OddData data);//获取单个玩法赔率
        void onGetOddsSingleFailure(String errMsg);
        /**
         * The payload is IssueData. getIssueInfo, like getCurrentOpen, selects by a String type.
         */
        void onGetIssueInfoSuccess(IssueData data);//获取购买信息成功
        void onGetIssueInfoFailure(String errMsg);

    }
    /**
     * 基本视图
     */
    interface CustomCathectic extends BaseView {
        /**
         * Covers only listing and deleting custom modes. Creating and editing use the two editor
         * views below.
         */
        void onGetCustomModeSuccess(CustomModeData data);//自定义模式 成功
        void onGetCustomModeFailure(String errMsg);//失败
        /**
         * The delete result is an untyped Object, like every other create, update, start and stop
         * result in this contract.
         */
        void onDelCustomModeSuccess(Object data);//删除成功
        void onDelCustomModeFailure(String errMsg);//失败

    }
    /**
     * 编辑自定义模式
     */
    interface EditCathecticActivity extends BaseView {
        /**
         * Same four callbacks as NewEditCathecticView. Both views cover create and update, each
         * with an Object success and a String failure.
         */
        void onCreateCathecticModeSuccess(Object data);//新建自定义模式成功
        void onCreateCathecticModeFailure(String errMsg);//新建自定义模式失败

        void onUpdateCathecticModeSuccess(Object data);//修改自定义模式成功
        void onUpdateCathecticModeFailure(String errMsg);//修改自定义模式失败

    }
    /**
     * 编辑自定义模式
     */
    interface NewEditCathecticView extends BaseView {
        /**
         * Declared separately from EditCathecticActivity with identical signatures, so either
         * interface can change without affecting the other.
         */
        void onCreateCathecticModeSuccess(Object data);//新建自定义模式成功
        void onCreateCathecticModeFailure(String errMsg);//新建自定义模式失败

        void onUpdateCathecticModeSuccess(Object data);//修改自定义模式成功
        void onUpdateCathecticModeFailure(String errMsg);//修改自定义模式失败

    }
    /**
     * 自动自定义模式
     */
    interface AutoCatheticActivity extends BaseView {
        void onGetBaseInfoSuccess(BaseInfo data);//获取基本信息
        void onGetBaseInfoFailure(String errMsg);//获取基本信息失败

        /**
         * Auto-play info has a success and a failure path, plus the extra dialog callback below.
         */
        void onGetAutoPlayInfoSuccess(AutoPlayInfoData data);//获取自动续玩相关信息
        void onGetAutoPlayInfoFailure(String errMsg);
        /**
         * The only callback in the contract that has no success/failure partner. It receives just
         * a String message.
         */
        void onGetAutoPlayInfoDialog(String errMsg);

        /**
         * Start and stop report an Object on success. The matching Presenter calls are
         * startAutoPlay and stopAutoPlay.
         */
        void onStartAutoPlaySuccess(Object data);//开始自动续玩成功
        void onStartAutoPlayFailure(String errMsg);//开始自动续玩失败

        void onStopAutoPlaySuccess(Object data);//停止自动续玩成功
        void onStopAutoPlayFailure(String errMsg);//停止自动续玩失败


    }
    /**
     * 投注详情
     */
    interface CatheticDetailActivity extends BaseView {
        /**
         * One issue's detail and its rank list arrive through separate callbacks, since
         * getOpenDetail and getRankList are separate requests.
         */
        void onGetOpenDetailSuccess(OpenDetailData data);//获取某期详情成功
        void onGetOpenDetailFailure(String errMsg);

        void onGetRankListSuccess(RankListData data);//获取排行榜成功
        void onGetRankListFailure(String errMsg);

    }
    /**
     * 我的投注
     */
    interface MyCatheticActivity extends BaseView {
        /**
         * The by-day and by-code lists deliver different types, RecordDataByData and RecordData.
         * Yet their Presenter requests have identical signatures.
         */
        void onGetListByDaySuccess(RecordDataByData data);//按天获取投注记录成功
        void onGetListByDayFailure(String errMsg);

        void onGetListByCodeSuccess(RecordData data);//按期号获取投注记录成功
        void onGetListByCodeFailure(String errMsg);

        /**
         * The profit payload is MyProfit, fetched by getProfit, which takes only the shared
         * credential arguments.
         */
        void onGetProfitSuccess(MyProfit data);//获取我的收益成功
        void onGetProfitFailure(String errMsg);

    }
    /**
     * 账单列表
     */
    interface BillListActivity extends BaseView {
        /**
         * The bill list has no paging parameters in getBillList, unlike the other list requests.
         */
        void onGetBillListSuccess(BillListData data);//获取账单列表成功
        void onGetBillListFailure(String errMsg);
    }
    /**
     * 新版全部投注
     */
    interface NewCathecticView extends BaseView {
        /**
         * Matches StandardFragmentView. NewNewCathecticView below repeats this set and adds one
         * previous-issue pair.
         */
        void onGetStandardModeSuccess(StandardModeData data);//获取标准模式
        void onGetStandardModeFailure(String errMsg);//获取标准模式失败
        void onCathecticSuccess(Object data);//自动投注成功 标准模式
        void onCathecticFailure(String errMsg);//自动投注失败 标准模式

        void onGetBaseInfoSuccess(BaseInfo data);//获取基本信息
        void onGetBaseInfoFailure(String errMsg);//获取基本信息失败

        void onGetCustomModeSuccess(CustomModeData data);//自定义模式 成功
        void onGetCustomModeFailure(String errMsg);//失败
        void onGetOddsSuccess(OddData data);//获取赔率成功
        void onGetOddsFailure(String errMsg);
        void onGetOddsSingleSuccess(OddData data);//获取单个玩法赔率
        void onGetOddsSingleFailure(String errMsg);
        void onGetIssueInfoSuccess(IssueData data);//获取购买信息成功
        void onGetIssueInfoFailure(String errMsg);
    }
    /**
     * 开奖分析
     */
    interface OpenAnalysisActivity extends BaseView {
        /**
         * Open time and open number both deliver OpenTimeData, so one data class must hold either
         * result.
         */
        void onGetOpenTimeSuccess(OpenTimeData data);//获取开奖时间成功
        void onGetOpenTimeFailure(String errMsg);

        void onGetOpenNumberSuccess(OpenTimeData data);//获取开奖号码成功
        void onGetOpenNumberFailure(String errMsg);

        /**
         * History arrives as OpenAnalysisData from getAnalyesHistory. The misspelled name must be
         * used as written.
         */
        void onGetAnalyseHistorySuccess(OpenAnalysisData data);//获取开奖历史成功
        void onGetAnalyseHistoryFailure(String errMsg);
    }
    /**
     * 新版全部投注
     */
    interface NewNewCathecticView extends BaseView {
        void onGetStandardModeSuccess(StandardModeData data);//获取标准模式
        void onGetStandardModeFailure(String errMsg);//获取标准模式失败
        void onCathecticSuccess(Object data);//自动投注成功 标准模式
        void onCathecticFailure(String errMsg);//自动投注失败 标准模式

        void onGetBaseInfoSuccess(BaseInfo data);//获取基本信息
        void onGetBaseInfoFailure(String errMsg);//获取基本信息失败

        void onGetCustomModeSuccess(CustomModeData data);//自定义模式 成功
        void onGetCustomModeFailure(String errMsg);//失败
        void onGetOddsSuccess(OddData data);//获取赔率成功
        void onGetOddsFailure(String errMsg);
        void onGetOddsSingleSuccess(OddData data);//获取单个玩法赔率
        void onGetOddsSingleFailure(String errMsg);
        void onGetIssueInfoSuccess(IssueData data);//获取购买信息成功
        void onGetIssueInfoFailure(String errMsg);

        /**
         * This pair is what sets NewNewCathecticView apart from NewCathecticView. It is fed by
         * getPreviousIssue.
         */
        void onGetPreviousIssueSuccess(PreviousIssueData data);//获取上期开奖结果成功
        void onGetPreviousIssueFailure(String errMsg);
    }
    /**
     * 基本方法接口的
     */
    interface Presenter extends BasePresenter {
        /**
         * Every request starts with the same four arguments: appId, appKey, userId and token.
         * Paged requests add int page and pageSize after them.
         */
        void getFirstList(long appId, String appKey, long userId, String token,int page, int pageSize);//获取走势列表
        void getFreeEggs(long appId, String appKey, long userId, String token);//领取金蛋
        void getReceiveAnotherEggs(long appId, String appKey, long userId, String token);//收取对方下一期
        void getCurrentOpen(long appId, String appKey, long userId, String token, String type);//获取某时时彩信息
        void getBaseUserInfo(long appId, String appKey, long userId, String token);//获取用户信息

        void getStandardMode(long appId, String appKey, long userId, String token);//获取标准模式
        /**
         * Same signature as getStandardMode, so callers pick the behaviour only by method name.
         */
        void getStandardModeTwo(long appId, String appKey, long userId, String token);//获取标准模式 把期号固定了
        /**
         * betting and bettingStandard share a signature. bets is passed as one String and issueNo
         * as a String, while type is an int here but a String in getCurrentOpen and getIssueInfo.
         */
        void betting(long appId, String appKey, long userId, String token, String bets, int type, String issueNo);//投注 标准模式
        void bettingStandard(long appId, String appKey, long userId, String token, String bets, int type, String issueNo);//投注 标准模式 回调的数据少了
        void getEasyTrend(long appId, String appKey, long userId, String token,int page, int pageSize);//获取简易模式
        void getCustomMode(long appId, String appKey, long userId, String token);//自定义模式
        void getCustomModeList(long appId, String appKey, long userId, String token);//自定义模式列表
        void getOdds(long appId, String appKey, long userId, String token, int site);//获取赔率
        void getOddsSingle(long appId, String appKey, long userId, String token, int oddsId);//获取单个玩法赔率
        void getIssueInfo(long appId, String appKey, long userId, String token, String type);//获取购买信息
        void getAnalyesHistory(long appId, String appKey, long userId, String token);//获取开奖分析历史
        /**
         * Takes only a modeName and its content String. updateMode adds the int id, stop and
         * useMode values.
         */
        void createMode(long appId, String appKey, long userId, String token, String modeName, String content);//获取创建自定义模式
        void getPreviousIssue(long appId, String appKey, long userId, String token);//获取上期开奖结果
        void getOpenTime(long appId, String appKey, long userId, String token);//获取开奖时间

        /**
         * id, stop and useMode are all ints in a row, so swapping them still compiles. Argument
         * order must match the declaration exactly.
         */
        void updateMode(long appId, String appKey, long userId, String token, int id,String modeName, String content,int stop,int useMode);//获取编辑自定义模式
        /**
         * Takes modeId as an int, the same type as updateMode's id.
         */
        void delCustomMode(long appId, String appKey, long userId, String token, int modeId);//删除自定义模式

        void getAutoPlayInfo(long appId, String appKey, long userId, String token);//获取自动续玩信息
        /**
         * Four String parameters (content, amountRange, issueNo, comment) and two long amounts sit
         * between ints. A misordered call compiles silently, so check order against this
         * declaration.
         */
        void startAutoPlay(long appId, String appKey, long userId, String token,int mode,String content,int profit,long profitAmount,long stopProfit,String amountRange,String issueNo,String comment);//开始自动续玩
        void stopAutoPlay(long appId, String appKey, long userId, String token);//停止自动续玩
        void getOpenNumber(long appId, String appKey, long userId, String token);//获取开奖号码

        void getOpenDetail(long appId, String appKey, long userId, String token, String issueNo);//获取某期详情
        /**
         * The only request that is keyed by issueNo and also paged.
         */
        void getRankList(long appId, String appKey, long userId, String token, String issueNo,int page,int pageSize);//获取排行榜
        /**
         * By-day and by-code share one signature. Only the method name decides which record list
         * comes back.
         */
        void getIssueListByDay(long appId, String appKey, long userId, String token,int page,int pageSize);//按天获取投注记录
        void getIssueListByCode(long appId, String appKey, long userId, String token,int page,int pageSize);//按期号获取投注记录
        void getProfit(long appId, String appKey, long userId, String token);//获取我的收益
        void getBillList(long appId, String appKey, long userId, String token);//获取账单列表
        /**
         * The current issue number arrives in View's onGetMinIssueSuccess as MinIssueData.
         */
        void getMinIssue(long appId, String appKey, long userId, String token);//获取期号

        /**
         * The three getBaseUserInfo variants share getBaseUserInfo's signature and differ only by
         * name suffix.
         */
        void getBaseUserInfoStandardMode(long appId, String appKey, long userId, String token);//获取用户信息
        void getBaseUserInfoEasyMode(long appId, String appKey, long userId, String token);//获取用户信息
        void getBaseUserInfoAuto(long appId, String appKey, long userId, String token);//获取用户信息

    }
}
