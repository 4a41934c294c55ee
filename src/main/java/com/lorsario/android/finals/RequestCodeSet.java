/*
 * Holds the relative request paths of a remote server as String constants. Each value starts with
 * a slash and has no scheme or host, so a base address has to be joined in front of it before it
 * can be requested. Most values sit under "/IFS/" and end in ".ashx". A few are ".aspx" page paths
 * under "/Pages/" or "/pages/", and three sit under "/headerboard/top/" with no extension. The
 * interface declares no methods, so it has no state and needs no call order. Several constants
 * share one value, so a path string alone does not always tell which constant produced it.
 */
package com.lorsario.android.finals;

/**
 * Fields declared in an interface are implicitly public, static and final, and each one here is
 * set from a string literal, so it is a compile-time constant. The Java compiler copies such
 * values into every class that reads them, so a changed path reaches a caller only after that
 * caller is recompiled.
 */
public interface RequestCodeSet {

    /**
     * 心情弹框
     */
    String RQ_VIP_RETAIN = "/IFS/VipCenter/VC_DelayFloatDo.ashx";

    /**
     * 提交反馈意见
     */
    String RQ_VIP_FEED_BACK = "/IFS/VipCenter/VC_ErrorFloatDo.ashx";
    /**
     * 历史开仓，
     */
    String RQ_VIP_OPEN_RECORD = "/IFS/VipCenter/VC_OpenRecord.ashx";

    /**
     * 唯朋开仓——未开仓
     */
    String RQ_VIP_PAY_CALL = "/IFS/VipCenter/VC_User_PayStatus.ashx";
    /**
     * 唯朋开仓——已提供订单
     */
    String RQ_VIP_CREATE_ORDER = "/IFS/VipCenter/VC_CreateOrder_Alipaydkzq.ashx";
    /**
     * 唯朋开仓——兑换朋券
     */
    String RQ_VIP_CHANGE_TRADE = "/IFS/VipCenter/VC_ChangeTrade.ashx";
    /**
     * 唯朋开仓——VIP弹框信息
     */
    String RQ_VIPDIALOG_INFO = "/IFS/UserLevel/U_UL_SXTip.ashx";

    /**
     * 奖励兑换兑换红包和现金
     */
    String RQ_SUBMIT_EXCHANGE = "/IFS/RewardExchange/RewardExchang.ashx";

    /**
     * Sits in the same /IFS/RewardExchange/ folder as RQ_SUBMIT_EXCHANGE and differs only in the
     * handler name, which ends in Num. Both are plain strings, so using one where the other is
     * meant raises no compile-time error.
     */
    String RQ_SUBMIT_EXCHANGE_NEW = "/IFS/RewardExchange/RewardExchangNum.ashx";
    /**
     * 奖励兑换列表
     */
    String RQ_BADGE_EXCHANGE = "/IFS/RewardExchange/RewardList.ashx";
    /**
     *徽章领取详情
     */
    String RQ_BADGE_RECORD = "/IFS/UserLevel/U_UL_GetHZDetail.ashx";
    /**
     * 获取等级计划列表
     */
    String RQ_USER_LEVEL_LIST = "/IFS/UserLevel/U_UL_GetDetail.ashx";
    /**
     * 获取新手等级首页信息
     */
    String RQ_NEW_NEW_USER_LEVEL = "/IFS/UserLevel/U_UL_GetMainInfo.ashx";
    /**
     * 获取用户等级首页信息
     */
    String RQ_NEW_USER_LEVEL = "/IFS/UserLevel/U_UL_GetMain.ashx";
    /**
     * 获取徽章弹框信息
     */
    String RQ_GET_HZ_DIALOG = "/IFS/UserLevel/U_UL_GetHZBLInfo.ashx";
    /**
     * 徽章弹框领取奖励
     */
    String RQ_GET_HZ_DIALOG_RESULT = "/IFS/UserLevel/U_UL_GetHZBLAward.ashx";
    /**
     * 改变新手任务状态接口
     */
    String RQ_ADD_GOLD_EGGS = "/IFS/Activity/NewTask/Act_AddGoldEggs.ashx";
    /**
     * 获取任务列表
     */
    String RQ_NEW_NEW_WORK_LIST_LEVEL = "/IFS/UserLevel/U_UL_GetTaskList.ashx";
    /**
     * 领取金币
     */
    String RQ_GET_GOlDS_DATA = "/IFS/EntertainHall/Entertain_ExchangeEggs.ashx";
    /**
     * 绑定手机
     */
    String RQ_ADD_PHONE = "/IFS/UserLevel/U_UL_AddMobileNo.ashx";
    /**
     * 绑定支付宝
     */
    String RQ_ADD_ALIPAY = "/IFS/UserLevel/U_UL_AddAlipayNo.ashx";
    /**
     * 现金兑换跳转到兑换信息
     */
    String RQ_EXCHANGE_GOODS = "/IFS/ChangeTrade/Change_ChangeTrade.ashx";
    /**
     * 现金兑换跳转到收获地址
     */
    String RQ_GET_ADDRESS_DATA = "/IFS/ChangeTrade/Change_EditAddress.ashx";
    /**
     * 金币任务弹框
     */
    String RQ_DIALOG = "/IFS/Index/Index_Activity.ashx";
    /**
     * 徽章等级
     */
    String RQ_USER_LEVEL = "/IFS/GrowSys/GS_Center.ashx";
    /**
     * 版本检查是否需要提示签到
     */
    String RQ_VERSION_NUMS_STATUS = "/IFS/Index/Index_FooTTabStatus.ashx";
    /**
     * 记录用户的工作状态
     */
    String RQ_WORK_USER_OPERATION = "/IFS/TryAD/tad_UserOperation.ashx";
    /**
     * Shares its /IFS/ subfolder with the next constant, with the list and order-list paths just
     * below and with the keyword and user-base paths further down. The guide constant between them
     * points elsewhere, to an .aspx page under /Pages/.
     */
    String RQ_TAB_PINDUODUO = "/IFS/Pinduoduo/Pdd_GoodsType.ashx";
    /**
     * 拼多多界面跳转
     */
    String RQ_PINDUODUO_GO = "/IFS/Pinduoduo/Pdd_SearchUrl.ashx";
    /**
     * 使用拼多多工具攻略
     */
    String RQ_PINDUODUO_GONGLU = "/Pages/CustomerService/pddHelper.aspx";
    /**
     * 拼多多数据列表
     */
    String RQ_PINDUODUO_LIST = "/IFS/Pinduoduo/Pdd_GoodsList.ashx";
    String RQ_PINDUODUO_MY_LIST = "/IFS/Pinduoduo/Pdd_MyOrderList.ashx";
    /**
     * 分享到工作圈
     */
    String RQ_POSTS_SUBMIT_PIC = "/ifs/awardforum/awardforum.ashx";
    /**
     * 点击圈子的点赞数量/任务进度
     */
    String RQ_CLICK_THUMBS = "/ifs/awardforum/awardforum.ashx";
    /**
     * 判断是否是新做变注册状态。
     **/
    String RQ_CHECK_NEW_USER = "/IFS/AdRetrieval/AR_CheckNewUser.ashx";
    /**
     * 获取新的首页接口
     */
    String RQ_NEW_HOME = "/IFS/NewBeta/NB_IndexInfoNew.ashx";
    /**
     * Sits beside RQ_NEW_HOME in /IFS/NewBeta/, the folder that each RQ_NEW_PEOPLE_* constant
     * below also uses.
     */
    String RQ_NEW_HOME_CHANGE = "/IFS/NewBeta/NB_IndexTabAdList.ashx";
    /**
     * 首页弹框和信息接口
     */
    String RQ_NEW_PEOPLE_BASE_DATA = "/IFS/NewBeta/NB_IndexInfoZ.ashx";
    /**
     * 分配任务
     **/
    String RQ_MINEAD_BATCHPRICE = "/IFS/AdRetrieval/AR_MineAd_BatchPrize.ashx";
    /**
     * 获取首页变化数据接口
     */
    String RQ_NEW_PEOPLE_HOME_CHANGE = "/IFS/NewBeta/NB_IndexAdChange.ashx";
    /**
     * 获取首页插屏广告接口
     */
    String RQ_NEW_PEOPLE_FLOAT_AD = "/IFS/NewBeta/NB_TabLastAdPlay.ashx";
    /**
     * 获取首页领彩蛋接口
     */
    String RQ_NEW_PEOPLE_GET_EGGS_DIALOG = "/IFS/NewBeta/NB_IndexGetEggs.ashx";
    /**
     * 弹框接口
     */
    String RQ_NEW_PEOPLE_GET_WORK_DIALOG = "/IFS/NewBeta/NB_IndexAdFloat.ashx";
    /**
     * 获取不再提醒接口
     */
    String RQ_NEW_PEOPLE_GET_NO_REMIND_DIALOG = "/IFS/NewBeta/NB_IndexUserNotWarn.ashx";
    /**
     * 新人金币检测
     */
    String RQ_NEW_PEOPLE_FIRST_EGG = "/IFS/NewBeta/NB_IndexNewUserGetEggs.ashx";
    /**
     * 圈粉活动的任务列表
     **/
    String RQ_MINE_GAME = "/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_MineGames.ashx";
    /**
     * 猎豹sdk分享活动
     **/
    String RQ_SJ_AWARD = "/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_SJ_SetAllAward.ashx";
    /**
     * 圈粉活动的添加游戏任务
     **/
    String RQ_LITTLE_GAME_CALLBACK_OTHER = "/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_SJ_SetGameinfo.ashx";
    /**
     * 完成猎豹圈粉任务出来弹框
     **/
    String RQ_OPEN_GAME = "/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_OpenGame.ashx";
    /**
     * Its neighbours point into /IFS/MerchantCallBack/, but this path lies in /IFS/pc28/ together
     * with RQ_GET_FREE_EGGS and the betting paths near the end. The constants here are ordered
     * without regard to their server folder.
     */
    String RQ_FREE_DOUBLE_EGGS = "/IFS/pc28/pc28_GetFreeDoubleEggs.ashx";
    /**
     * 猎豹排行榜查询
     **/
    String RQ_RANK_LIST_DIALOG = "/IFS/MerchantCallBack/LittleGame_SDK_Ranks.ashx";
    /**
     * 盟友猎豹回调--新
     **/
    String RQ_GAME_GET_EGGS = "/IFS/MerchantCallBack/LieBao_SDK_AwardCallBack.ashx";
    /**
     * 猎豹圈粉记录猎豹故障
     **/
    String RQ_LITTLE_GAME_CALLBACK = "/IFS/MerchantCallBack/LittleGame_SDK_CallBack.ashx";
    /**
     * 元宝sdk分享活动
     **/
    String RQ_CB_AWARD = "/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_CB_SetAllAward.ashx";
    /**
     * 获取元宝sdk圈粉记录
     **/
    String RQ_GAME_CENTER = "/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_GameCenter.ashx";
    /**
     * 获取猎豹圈粉记录
     **/
    String RQ_GAME_GET_NOTICES = "/IFS/MerchantCallBack/LittleGame_SDK_Index.ashx";
    /**
     * This is the only handler under /IFS/Riddle28/. RQ_PLAY_GAME uses a folder of the same name
     * under /Pages/, so the two differ in root as well as in extension.
     */
    String RQ_XQGAME_GET_EGGS = "/IFS/Riddle28/riddle28_ReceiveEggs.ashx";
    /**
     * 工作圈排行榜
     **/
    String RQ_WORK_RANK_LIST = "/IFS/TryAD/tad_Extra_RankList.ashx";
    /**
     * One of three handlers in /IFS/TryAD/ whose names start with tad_Extra_; the other two are
     * the rank-list and record-list paths on either side.
     */
    String RQ_RANK_TAB = "/IFS/TryAD/tad_Extra_RankHead.ashx";
    /**
     * 工作圈记录列表
     **/
    String RQ_OTHER_WORK = "/IFS/TryAD/tad_Extra_List.ashx";
    /**
     * Holds exactly the same string as RQ_REBINDING_PHONE_GET_CODE, so both constants reach one
     * handler. If that handler's path changes, both must be edited or they will quietly point to
     * different places.
     */
    String RQ_GET_PHONE_CODE = "/IFS/BaseData/GetMobileCode.ashx";
    /**
     * 记录不再提醒按钮点击
     */
    String RQ_NEW_CLOSE_FLOAT_AD = "/IFS/NewBeta/NB_Indexfork.ashx";
    /**
     * 充值兑换的动态消息
     **/
    String RQ_VIRTUALTRADE_SHOP = "/IFS/MyAccount/GoldMoneyMall/MyMall_CheckVirtualTrade.ashx";
    /**
     * 微信扫码绑定
     **/
    String RQ_COM_BIND = "/IFS/Index/Index_ComBind.ashx";
    /**
     * 查询兑换金币商城虚拟动态
     **/
    String RQ_VIRTUALTRADE_ORDER = "/IFS/MyAccount/GoldMoneyMall/MyMall_CheckTrackingNew.ashx";
    /**
     * The only path under /IFS/Activity/LuckWheel/. Other activity constants use sibling folders
     * such as ClockIn, AppInvite, Shouchong and GamePlay.
     */
    String RQ_LUCK_WHEEEL = "/IFS/Activity/LuckWheel/LuckWheel_CallBackAward.ashx";
    /**
     * 虚拟商品兑换上传订单到下游(充值城)
     **/
    String RQ_VIRTUALTRADE = "/IFS/ChangeTrade/Change_CheckVirtualTrade.ashx";

    /**
     * 虚拟商品兑换上传订单到下游(充值城)
     **/
    String RQ_VIRTUAL_EXCHANGE = "/IFS/MyAccount/MyChange/MyPrize_RechargeTrade.ashx";
    /**
     * 虚拟商品兑换上传订单到下游(充值城)
     **/
    String RQ_VIRTUAL_EXCHANGE_SHOP = "/IFS/MyAccount/GoldMoneyMall/MyMall_RechargeTrade.ashx";
    /**
     * It is rooted at /Pages/ like the .aspx page paths, yet it names an .ashx handler, as does
     * UPDATE_NEW_TASK at the end. The root alone therefore does not tell pages from handlers.
     */
    String RQ_NEW_TASK_SHARE = "/Pages/NewUser/newuserShareAward.ashx";
    String RQ_GET_PDD_KEYWORD = "/IFS/Pinduoduo/Pdd_Keyword.ashx";
    String RQ_RECORD_LIMIT = "/IFS/NewBeta/NB_TClick.ashx";
    /**
     * Points into /IFS/VIP/, not the /IFS/VipCenter/ folder used by RQ_VIP_RETAIN and the
     * RQ_VIP_CENTER_* paths. RQ_DB_BUY_SAVE_LIST also ends in AwardList but lives in that other
     * folder.
     */
    String RQ_VIP_AWARD_LIST = "/IFS/VIP/VIP_AwardList.ashx";
    /**
     * Uses the top-level /IFS/GoldMoneyMall/ folder. A second folder of that name sits under
     * /IFS/MyAccount/ and holds the MyMall_ handlers, so the full prefix, not the last folder
     * name, decides which one is reached.
     */
    String RQ_SHOP_DETAIL = "/IFS/GoldMoneyMall/Mall_TradeDetail.ashx";
    /**
     * Seven constants hold this exact value: the two posts-submit constants, the thumbs, marquee,
     * circle, posts-detail and my-posts constants. Anything keyed on the path string, such as a
     * map or a switch, treats all seven as one.
     */
    String RQ_EGG_CIRCLE_MARQUEE = "/ifs/awardforum/awardforum.ashx";
    /**
     *图集
     **/
    String RQ_EGG_CIRCLE = "/ifs/awardforum/awardforum.ashx";
    /**
     * 查询金币商城手机的单号
     **/
    String RQ_EGG_PHONE_LIST = "/IFS/MyAccount/MyChange/MyPrize_MyPhoneList.ashx";
    /**
     * 查询金币商城手机的单号
     **/
    String RQ_SHOP_PHONE_LIST = "/IFS/MyAccount/GoldMoneyMall/MyMall_MyPhoneList.ashx";
    /**
     * 查询朋友圈详情
     **/
    String RQ_POSTS_DETAIL = "/ifs/awardforum/awardforum.ashx";
    /**
     * 查询朋友圈消息
     **/
    String RQ_MY_POSTS_LIST = "/ifs/awardforum/awardforum.ashx";
    /**
     * Same folder as RQ_COINS_SHOP_LIST near the end; the handler names differ only by the word
     * Type (Mall_TradeTypeList against Mall_TradeList).
     */
    String RQ_SHOP_COLUMN = "/IFS/GoldMoneyMall/Mall_TradeTypeList.ashx";
    /**
     * 查询任务列表
     **/
    String RQ_TASK_COMPLETE = "/IFS/AdRetrieval/AR_CompletedAdlist.ashx";
    /**
     * Parallels RQ_EXCHANGE_LIST. The shop variants live under /IFS/MyAccount/GoldMoneyMall/ with
     * MyMall_ names, and the others under /IFS/MyAccount/MyChange/ with MyPrize_ names. The same
     * pairing repeats for the cancel, card-detail, phone-list and recharge-trade paths.
     */
    String RQ_SHOP_EXCHANGE_LIST = "/IFS/MyAccount/GoldMoneyMall/MyMall_List.ashx";
    /**
     * Ends in the same handler name, ConfirmMessage, as RQ_CONFIRM_EXCHANGE, but uses the Mall_
     * prefix in /IFS/GoldMoneyMall/ instead of Change_ in /IFS/ChangeTrade/.
     */
    String RQ_SHOP_CHANGE = "/IFS/GoldMoneyMall/Mall_ConfirmMessage.ashx";
    /**
     * Every handler in /IFS/MyAccount/MyCenter/ among these constants carries the MyCenter_
     * prefix, this one included.
     */
    String RQ_DAY_FIRST_SHARE = "/IFS/MyAccount/MyCenter/MyCenter_FirstShareAward.ashx";
    /**
     * 查询视频状态
     **/
    String RQ_LOOKIMAGE_GDT_NEW = "/IFS/Welfare/Welfare_back_dayvideo.ashx";
    /**
     * 用户编辑图集
     **/
    String RQ_POSTS_SUBMIT_ANS = "/ifs/awardforum/awardforum.ashx";
    /**
     * Pairs with RQ_SHOP_HISTORYCOUNPON near the end. The handler names differ only by Use in the
     * middle (VoucherList against VoucherUseList).
     */
    String RQ_SHOP_USABLECOUPON = "/IFS/GoldMoneyMall/Mall_VoucherList.ashx";
    /**
     * This constant and the _NEW one below name two different handlers, GetEggsTask and
     * GetEggsDialog, not two versions of one path.
     */
    String RQ_SHOW_EGGS = "/IFS/EntertainHall/Entertain_GetEggsTask.ashx";
    String RQ_SHOW_EGGS_NEW = "/IFS/EntertainHall/Entertain_GetEggsDialog.ashx";
    /**
     * 提现界面-查询积分、兑换金币
     **/
    String RQ_EXCHANGE_GOlDS = "/IFS/MyAccount/WithdrawCash/wc_ChangeGoldEggs.ashx";
    /**
     * 砸蛋积分\金币明细
     **/
    String RQ_BREAK_EGG_LIST = "/IFS/Game/SmashEggs/G_SE_EggsFlux.ashx";
    /**
     * 历史兑换界面
     **/
    String RQ_CHANGE_RED_LIST = "/IFS/WithdrawDeposit/wd_Withdraw_ChangeRedList.ashx";
    /**
     * 提现提交界面
     **/
    String RQ_CON_MSG = "/IFS/WithdrawDeposit/wd_Withdraw_Confirm.ashx";
    /**
     * 提现提交界面
     **/
    String RQ_CON_MSG_STATUE = "/IFS/WithdrawDeposit/wd_Withdraw_SMSCheck.ashx";
    /**
     * Belongs to /IFS/WithdrawDeposit/, where each handler here starts with wd_Withdraw_.
     * RQ_EXCHANGE_GOlDS instead uses the separate /IFS/MyAccount/WithdrawCash/ folder with a wc_
     * prefix.
     */
    String RQ_BIND_ALIPAY = "/IFS/WithdrawDeposit/wd_Withdraw_BindAlipay.ashx";
    /**
     * Lies one level deeper, in SE_Center, with the G_SC_ prefix, as do RQ_SELECT_BREAK_EGG_HOME
     * and RQ_GET_FL_REWARD. The other SmashEggs paths sit directly in /IFS/Game/SmashEggs/ with
     * G_SE_.
     */
    String RQ_BREAK_EGG_HOME = "/IFS/Game/SmashEggs/SE_Center/G_SC_Roomlist.ashx";
    /**
     * 获取砸蛋游戏界面信息
     **/
    String RQ_BREAK_EGG_GAME_CENTER = "/IFS/Game/SmashEggs/G_SE_GameCenter.ashx";
    /**
     * 选择房间号
     **/
    String RQ_SELECT_BREAK_EGG_HOME = "/IFS/Game/SmashEggs/SE_Center/G_SC_SetRoom.ashx";
    String RQ_BREAK_EGG = "/IFS/Game/SmashEggs/G_SE_SmashEggNew.ashx";
    String RQ_GET_FL_REWARD = "/IFS/Game/SmashEggs/SE_Center/G_SC_SetRewardEgg.ashx";
    /**
     * 修改功能键
     **/
    String RQ_SUBMIT_MANAGER = "/IFS/Index/Index_FunctionUpdate.ashx";
    String RQ_DAY_SIGN = "/IFS/Index/Index_NewSignIn.ashx";
    /**
     * 游戏百宝箱添加
     **/
    String RQ_SDK_AD_FLASH = "/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_Adflash.ashx";
    /**
     * Shares /IFS/BaseData/ with RQ_VERSION_CHECK a few lines below, but names a different
     * handler, UserVersionRecord.
     */
    String RQ_VERSION_CHECK_DEL = "/IFS/BaseData/UserVersionRecord.ashx";
    String RQ_DOWN_SPLASH = "/IFS/BaseData/HomePageLoding.ashx";
    /**
     * Opens the /IFS/CPS/ group, whose handlers all start with cps_: this one plus the goods-list,
     * user-base, order-list and search-url paths near the end.
     */
    String RQ_ORDER_CODE = "/IFS/CPS/cps_CreateAppOrderCode.ashx";
    /**
     * 获取用户的红包信息
     */
    String RQ_RED_COUPONLIST = "/IFS/RedCoupon/rc_RedCouponList.ashx";
    String RQ_NOTICE = "/IFS/BaseData/NoticeChecked.ashx";
    /**
     * Despite its name, this is a path like the others, placed directly under /IFS/ with no
     * subfolder. It still needs a host in front of it and is not itself a base for other paths.
     */
    String RQ_BASE_URL_LX = "/IFS/GetNetAddress.ashx";
    String RQ_ACTIVITY_IMAGE = "/IFS/AdRetrieval/AR_AdActivityFloat.ashx";
    /**
     * Same /IFS/RedCoupon/ folder as RQ_RED_COUPONLIST, but its handler prefix is upper-case RC_
     * where that one uses rc_.
     */
    String RQ_DB_HBQ_LIST = "/IFS/RedCoupon/RC_RedCouponListNew.ashx";
    String RQ_MUGUID = "/IFS/Account/ac_UserMoGu.ashx";
    String RQ_XJ = "/IFS/Account/ac_UserLevel.ashx";
    String RQ_VERSION_CHECK = "/IFS/BaseData/VersionCheck.ashx";
    /**
     * 查询邀请粉丝列表
     */
    String RQ_INVITE_LIST = "/headerboard/top/invitation";
    /**
     * One of three paths under /headerboard/top/, with RQ_INVITE_LIST and RQ_LUCK_LIST. They have
     * no /IFS/ root and no extension, so code that assumes a trailing .ashx would not match them.
     */
    String RQ_PLAY_WEEKLY = "/headerboard/top/trylist";
    String RQ_LUCK_LIST = "/headerboard/top/luck";
    String RQ_INVITE_FIREND = "/IFS/Activity/AppInvite/Act_Invite_Urls.ashx";
    /**
     * 查询我的个人资料
     */
    String RQ_GETUSER_INFO = "/IFS/BaseData/GetUserInfo.ashx";
    /**
     * 更新个人资料
     */
    String RQ_UPDATE_USERINFO = "/IFS/MyAccount/MyCenter/MyCenter_UpdateUserInfo.ashx";
    /**
     * 更改密码
     */
    String RQ_UPDATE_PWD = "/IFS/MyAccount/MyCenter/MyCenter_UpdatePassword.ashx";
    /**
     * 检查是否设置过头像
     */
    String RQ_CHECK_HEAD = "/IFS/MyAccount/MyCenter/MyCenter_HeadImgCheck.ashx";
    /**
     * 检测登录状态
     */
    String RQ_PAGE_STATUE = "/IFS/Account/ad_GetUserLastLogin.ashx";
    /**
     * /IFS/Account/ holds handlers with both the ac_ and the ad_ prefix, for example
     * ac_AccountLogin and ad_DeviceLogin. When adding a path here, copy the whole string rather
     * than guessing the prefix.
     */
    String RQ_ALERT_DEVICE = "/IFS/Account/ac_AlertDevice.ashx";
    /**
     * 高额任务弹框
     */
    String RQ_AWARD_MONEY = "/IFS/TryAD/tad_Depth_AwardMoney.ashx";
    /**
     * Its tad_Depth_ prefix is shared with RQ_AWARD_MONEY above and RQ_AD_CLICK further down, all
     * in /IFS/TryAD/.
     */
    String RQ_DK_DIALOG = "/IFS/TryAD/tad_Depth_ClockinFloat.ashx";
    /**
     * 任务上传图片
     */
    String RQ_SUBMIT_PIC = "/IFS/TryAD/tad_Fast_SubPicture.ashx";
    /**
     * 打卡任务任务完成
     */
    String RQ_CHANGE_STATUE = "/IFS/TryAD/tad_CPA_ADReceived.ashx";
    /**
     * 首页缓存幽灵广告图片接口
     */
    String RQ_HIDDEN_MINE_AD = "/IFS/AdRetrieval/AR_HiddenMineAd.ashx";
    String RQ_POPULAR_RECOMM = "/IFS/AdRetrieval/AR_PopularRecomm.ashx";
    /**
     * 首页缓存幽灵广告图片接口
     */
    String RQ_REHIDDEN_MINE_AD = "/IFS/AdRetrieval/AR_ReHiddenMineAd.ashx";
    /**
     * This forgot-password pair mixes prefixes: the code check uses ad_ and the save step below
     * uses ac_, although both sit in /IFS/Account/.
     */
    String RQ_CHECK_CODE = "/IFS/Account/ad_ForgetPssCodeCheck.ashx";
    String RQ_LOSE_PWD = "/IFS/Account/ac_SaveForgetPassword.ashx";
    String RQ_USERAGENT = "/IFS/Account/ac_UserOther.ashx";
    String RQ_EGGSTASK_AWARD = "/IFS/EntertainHall/Entertain_EggsTaskAward.ashx";
    String RQ_MYCENTER_DIALOG = "/IFS/MyAccount/MyCenter/MyCenter_Activity.ashx";
    String RQ_NEWS_CENTER = "/IFS/Promotion/TG_MessageList.ashx";
    /**
     * This withdraw path lives in /IFS/Promotion/ with the TG_ prefix, apart from the wd_Withdraw_
     * handlers in /IFS/WithdrawDeposit/.
     */
    String RQ_NEW_CASH_WITHDRAW = "/IFS/Promotion/TG_Withdraw_Index.ashx";
    String RQ_CONFIRM_DEPOSIT = "/IFS/Promotion/TG_Withdraw_Alipay.ashx";
    String RQ_GET_BACK = "/IFS/EntertainHall/Entertain_GameDialog.ashx";
    /**
     * Entertain_ReceiveEggs differs from RQ_RECEIVE_EGGS, whose handler is
     * Entertain_ReceiveAnotherEggs; both are in /IFS/EntertainHall/.
     */
    String RQ_PLAY_HALL_GET_EGGS_A = "/IFS/EntertainHall/Entertain_ReceiveEggs.ashx";
    /**
     * Similar in name to RQ_TAB_ADLISTNEW, but it points into /IFS/Promotion/ (TG_Tab_AdList),
     * while that one points into /IFS/AdRetrieval/ (AR_Tab_Tablist).
     */
    String RQ_LIST_ADLISTNEW = "/IFS/Promotion/TG_Tab_AdList.ashx";
    String RQ_LOGIN_CODE = "/IFS/Promotion/TG_MobileLogin.ashx";
    String RQ_MONITOR_CPL = "/IFS/TryAD/tad_Monitor_AdAward.ashx";
    String RQ_RECEIVE_EGGS = "/IFS/EntertainHall/Entertain_ReceiveAnotherEggs.ashx";
    String RQ_PDD_DIALOG = "/IFS/Pinduoduo/Pdd_UserBase.ashx";
    /**
     * Starts the /IFS/Activity/Shouchong/ pair, whose handlers share the Act_SC_ prefix with the
     * money constant below.
     */
    String RQ_CPL_DIALOG = "/IFS/Activity/Shouchong/Act_SC_Dialog.ashx";
    String RQ_CPL_DIALOG_MONEY = "/IFS/Activity/Shouchong/Act_SC_SetAward.ashx";
    String RQ_INFORMATION_OPEN_NOTICE = "/IFS/Index/Index_PushFloat.ashx";
    String RQ_DUO_BANNER = "/IFS/NewBeta/NB_HotBannerSet.ashx";
    String RQ_WBW_SDK = "/IFS/Third/Third_Wangbaiwan.ashx";
    String RQ_BY_QD = "/IFS/Third/Third_MaoPaoGame.ashx";
    String RQ_MY_CENTER = "/IFS/NewBeta/NB_MyCenter.ashx";
    String RQ_PEOPLE_BASE_DATA = "/IFS/NewBeta/NB_EntertainIndexNew.ashx";
    String RQ_GET_NEW_FIRST_BASE_DATA = "/IFS/Promotion/TG_IndexInfo.ashx";
    String RQ_SAVE_GIVE_CASH = "/IFS/MyAccount/MyCenter/MyCenter_CashBoxInOut.ashx";
    String RQ_SET_CASH_PWD = "/IFS/MyAccount/MyCenter/MyCenter_CashBoxPsw.ashx";
    /**
     * Sits in /IFS/Index/ beside RQ_SUBMIT_MANAGER. Its handler is Index_FunctionList, and that
     * one's is Index_FunctionUpdate.
     */
    String RQ_MANAGER_FUNCTION_LIST = "/IFS/Index/Index_FunctionList.ashx";
    String RQ_GET_AWARD = "/IFS/Promotion/TG_Depth_ADAward.ashx";
    String RQ_HOT_RECOMMEND = "/IFS/GoldMoneyMall/Mall_HotRecommend.ashx";
    String RQ_RECOMMEND_SHOP = "/IFS/GoldMoneyMall/Mall_Index.ashx";
    String RQ_SHOP_CHANGE_CONFIRM = "/IFS/GoldMoneyMall/Mall_ChangeTradeNew.ashx";
    /**
     * Its handler name, TradeComfirm, also appears as Change_TradeComfirm in RQ_CHECK_PHONE. Only
     * the folder and prefix tell the two apart, so go by the value, not the constant's name.
     */
    String RQ_TEADE_COMFIRE = "/IFS/GoldMoneyMall/Mall_TradeComfirm.ashx";
    String RQ_HOME_REFRESH_DATA = "/IFS/NewBeta/NB_IndexInfoFlush.ashx";
    String RQ_FooTTabDo = "/IFS/Index/Index_FooTTabDo.ashx";
    /**
     * Its path runs /IFS/NewUser/, while RQ_NU_BACK_VIDEO below runs /IFS/Index/NewUser/. The two
     * NU_Back constants are in different folders.
     */
    String RQ_NU_BACK_IMAGE = "/IFS/NewUser/NU_Back_NewImgs.ashx";
    String RQ_NU_BACK_VIDEO = "/IFS/Index/NewUser/Index_NU_Back_Video.ashx";
    String RQ_SORT_BY_DAY = "/IFS/pc28/pc28_MyBetting_DayList.ashx";
    String RQ_SORT_BY_CODE = "/IFS/pc28/pc28_MyBetting_IssueList.ashx";
    String RQ_GAINS_BASE_INFO = "/IFS/Activity/ClockIn/Act_ClockIn_UserInfo.ashx";
    String RQ_GAINS_LIST = "/IFS/Activity/ClockIn/Act_ClockIn_UserRecord.ashx";
    String RQ_ENTERTAIN_EGGSGIFT = "/IFS/Promotion/TG_GetEggsGift.ashx";
    String RQ_PLAYHALL_EGG_DIALOG = "/IFS/EntertainHall/Entertain_Activity.ashx";
    String RQ_PLAY_HALL_GET_EGGS_LIST = "/IFS/EntertainHall/Entertain_GoldEggsFlow.ashx";
    String RQ_ENTERTAIN_EGGSGIFT_DETAIL = "/IFS/EntertainHall/Entertain_EggsGiftChange.ashx";
    String RQ_ENTERTAIN_EGGSGIFT_SUBMIT = "/IFS/EntertainHall/Entertain_EggsGiftComfirm.ashx";
    String RQ_VIP_CENTER_DIALOG = "/IFS/VipCenter/VC_ActivityFloat.ashx";
    String RQ_VIP_CENTER_DIALOG_RECORD = "/IFS/VipCenter/VC_Activity_FloatDo.ashx";
    String RQ_IS_REAL_NAME = "/IFS/Game/ICvalid/ICvalid.ashx";
    String RQ_VIP_CENTER_DATA = "/IFS/VipCenter/VC_UserInfo.ashx";
    /**
     * The RQ_DB_ prefix does not fix the folder. This path and several neighbours go into
     * /IFS/VipCenter/, the mobile-check, order-check, card and confirm-buy paths go into
     * /IFS/Duobao/, the KM_HZ one into /IFS/UserLevel/, and RQ_DB_HBQ_LIST into /IFS/RedCoupon/.
     */
    String RQ_DB_OPNE_LIST = "/IFS/VipCenter/VC_KTList.ashx";
    String RQ_DB_BUY_SAVE_LIST = "/IFS/VipCenter/VC_AwardList.ashx";
    String RQ_DB_EXCHANGE_SAVE_LIST = "/IFS/VipCenter/VC_DHList.ashx";
    String RQ_DB_MOBILE_CHECK = "/IFS/Duobao/DB_MobileCheck.ashx";
    String RQ_DB_CREATE_ORDER = "/IFS/VipCenter/VC_CreateOrder_AlipayN.ashx";
    String RQ_DB_CONFIRM_EXCHANGE = "/IFS/VipCenter/VC_HZDH.ashx";
    /**
     * Differs from RQ_VIP_PAY_CALL only by the trailing N in the handler name, as
     * RQ_VIPCENTER_INFO does from RQ_VIP_CENTER_DATA. A one-letter slip therefore swaps which
     * handler is called.
     */
    String RQ_DB_CONFIRM_PAY = "/IFS/VipCenter/VC_User_PayStatusN.ashx";
    String RQ_DB_ORDER_CHECK = "/IFS/Duobao/DB_OrderCheck.ashx";
    String RQ_DB_KM_HZ_DETAIL = "/IFS/UserLevel/U_UL_CardDetail.ashx";
    String RQ_VIPCENTER_INFO = "/IFS/VipCenter/VC_UserInfoN.ashx";
    String RQ_DB_KM_SHOP_DETAIL = "/IFS/Duobao/DB_GetCard.ashx";
    String RQ_DB_CONFIRM_BUG = "/IFS/Duobao/DB_CreatOrder.ashx";
    String RQ_TOP_LIST = "/IFS/pc28/pc28_TopList.ashx";
    String RQ_PLAY_GAME = "/Pages/Riddle28/index.aspx";
    String RQ_GET_MIN_ISSUE = "/IFS/pc28/pc28_GetMinIssue.ashx";
    /**
     * Uses lower-case /pages/, as do RQ_ACT_STIPUL and RQ_TREND, while the other page paths use
     * /Pages/. Java string comparison is case-sensitive, so equals or startsWith checks treat the
     * two roots as different.
     */
    String RQ_PLAY_TYPE = "/pages/pc28/pc28_Game28Method.aspx";
    String RQ_FRIST_LIST = "/IFS/pc28/pc28_28List.ashx";
    String RQ_AUTO_PLAY_INFO = "/IFS/pc28/pc28_AutoPlayInfo.ashx";
    /**
     * Counterpart of RQ_DEPTH_WORK_DETAIL. The two handler names in /IFS/AdRetrieval/ differ only
     * in the suffixes Newer and Older.
     */
    String RQ_ADINFO_NEWER = "/IFS/AdRetrieval/AR_Adinfo_Newer.ashx";
    String RQ_WORK_AWARDMSG = "/IFS/TryAD/tad_CPA_ADMonitor.ashx";
    String RQ_WORK_ADVANCE_LIST = "/IFS/AdRetrieval/AR_OfflineAdList.ashx";
    String RQ_WORK_ADVANCE = "/IFS/AdRetrieval/AR_AdAttention.ashx";
    /**
     * Holds the same value as RQ_CHANGE_MONEY, so both constants reach the MyCenter_ChangeMoney
     * handler.
     */
    String RQ_RECORD_LIST = "/IFS/MyAccount/MyCenter/MyCenter_ChangeMoney.ashx";
    String RQ_TB_GOODSLIST = "/IFS/CPS/cps_GoodsListNew.ashx";
    String RQ_FAST_AD = "/IFS/MyAccount/FastAd/FastAd_GetFastAdinfo.ashx";
    String RQ_NEW_CPA_SUBMIT = "/IFS/TryAD/tad_CPA_SubAnswer.ashx";
    String RQ_NEW_CPA_DETAIL = "/IFS/TryAD/tad_CPA_ADInfo.ashx";
    String RQ_SETFAST_AD_AWARD = "/IFS/MyAccount/FastAd/FastAd_SetFastAdAward.ashx";
    String RQ_RECOMMEND_DATA = "/IFS/AdRetrieval/AR_AdSpaceList.ashx";
    String RQ_RECOMMEND_ADINFO = "/IFS/TryAD/tad_Recommend_ADInfo.ashx";
    String RQ_NEW_CPA_OPERATION = "/IFS/TryAD/tad_Cpa_UserOperation.ashx";
    /**
     * One of three pc28_Custom_Modes_ handlers, for create, delete and update, in /IFS/pc28/.
     * RQ_CUSTOM_MODE below uses pc28_Betting_Custom_Modes instead.
     */
    String RQ_CREATE_CUSTOM_TYPE = "/IFS/pc28/pc28_Custom_Modes_Create.ashx";
    String RQ_DEL_CUSTOM_TYPE = "/IFS/pc28/pc28_Custom_Modes_Del.ashx";
    String RQ_UPDATE_CUSTOM_TYPE = "/IFS/pc28/pc28_Custom_Modes_Update.ashx";
    String RQ_EXCHANGE_LIST = "/IFS/MyAccount/MyChange/MyPrize_List.ashx";
    String RQ_EXCHANGE = "/IFS/ChangeTrade/Change_TradeList.ashx";
    String RQ_CUSTOM_MODE = "/IFS/pc28/pc28_Betting_Custom_Modes.ashx";
    String RQ_STANDARD_MODE = "/IFS/pc28/pc28_Betting_Standard_Modes.ashx";
    String RQ_KEYWORD_RETRIEVAL = "/IFS/AdRetrieval/AR_KeywordRetrieval.ashx";
    String RQ_ADDRESS_LIST = "/IFS/ChangeTrade/Change_AddressList.ashx";
    String RQ_DEL_ADDRESS = "/IFS/ChangeTrade/Change_AddressDelete.ashx";
    String RQ_IDENTITY_AUTHENTICATION = "/IFS/ChangeTrade/Change_RealName.ashx";
    String RQ_CUSTOMER_CENTER = "/IFS/MyAccount/CustomerCenter/CC_CustomerCenter.ashx";
    String RQ_FEEDBACK_RECORD = "/IFS/MyAccount/CustomerCenter/CC_MineProblem.ashx";
    /**
     * This constant sits among the /IFS/MyAccount/CustomerCenter/ paths that use the CC_ prefix,
     * but it points into MyCenter.
     */
    String RQ_UPDATE_HEAD = "/IFS/MyAccount/MyCenter/MyCenter_GetHeadImg.ashx";
    String RQ_PROBLEM_UPLOAD = "/IFS/MyAccount/CustomerCenter/CC_ProblemUpload.ashx";
    String RQ_LIMIT_DEVICEID = "/IFS/TryAD/tad_Limit_Deviceid.ashx";
    String RQ_MOBILE_VERIFY = "/IFS/ChangeTrade/Change_MobileVerifyCommit.ashx";
    String RQ_BINDNG_PHONE = "/IFS/ChangeTrade/Change_MobileBindCommit.ashx";
    String RQ_CHECK_PHONE = "/IFS/ChangeTrade/Change_TradeComfirm.ashx";
    String RQ_UPDATE_PHONE = "/IFS/ChangeTrade/Change_UpdateVerifyMobile.ashx";
    String RQ_REBINDING_PHONE = "/IFS/ChangeTrade/Change_BindNewMobile.ashx";
    String RQ_CHANGE_TRADE = "/IFS/ChangeTrade/Change_Dynamic.ashx";
    /**
     * Identical to RQ_GET_PHONE_CODE, so both names lead to the same handler.
     */
    String RQ_REBINDING_PHONE_GET_CODE = "/IFS/BaseData/GetMobileCode.ashx";
    /**
     * The third-party login paths mix prefixes and handler names: ad_ThirdPartyLoginNew here and
     * ac_ThirdLoginNew on the next line, both in /IFS/Account/.
     */
    String RQ_THREE_LOGIN = "/IFS/Account/ad_ThirdPartyLoginNew.ashx";
    String RQ_NEW_THIRD_LOGIN = "/IFS/Account/ac_ThirdLoginNew.ashx";
    String RQ_THREE_BINDING = "/IFS/Account/ad_BindThirdLogin.ashx";
    String RQ_GET_EXCHANGE = "/IFS/MyAccount/MyChange/MyPrize_GetTrade.ashx";
    /**
     * The only value that ends with a question mark. Text appended to it lands straight in the
     * query string, and appending another question mark would leave two.
     */
    String RQ_EXCHANGE_DETAIL_H5 = "/Pages/ChangeTrade/TradeDescription.aspx?";
    String RQ_CANCLE_EXCHANGE = "/IFS/MyAccount/MyChange/MyPrize_Cancel.ashx";
    String RQ_AD_CLICK = "/IFS/TryAD/tad_Depth_ADClick.ashx";
    String RQ_DAY_SIGN_SHARE = "/IFS/Index/Index_SignIn_DoShare.ashx";
    String RQ_EXCHANGE_KNOW = "/Pages/ChangeTrade/ChangeInformation.aspx";
    String RQ_CONFIRM_EXCHANGE = "/IFS/ChangeTrade/Change_ConfirmMessage.ashx";
    String RQ_CHALLENGE_COIN_DETAIL = "/IFS/Activity/ClockIn/Act_ClockIn_UserMoneyFlux.ashx";
    String RQ_EXCHANGE_DETAIL = "/IFS/ChangeTrade/Change_TradeDetail.ashx";
    String RQ_INESERT_RET_HISTORY = "/IFS/AdRetrieval/AR_InsertRetHistory.ashx";
    String RQ_MY_PROFIT = "/IFS/pc28/pc28_MyBetting_Profit.ashx";
    String RQ_PREVIOUS_ISSUE = "/IFS/pc28/pc28_PreviousIssue.ashx";
    String RQ_CURRENT_OPEN = "/IFS/pc28/pc28_OpenIssueInfo.ashx";
    String RQ_OPEN_DETAIL = "/IFS/pc28/pc28_IssueUser.ashx";
    String RQ_DEPTH_WORK_DETAIL = "/IFS/AdRetrieval/AR_Adinfo_Older.ashx";
    String RQ_EGGS_BACK = "/IFS/Welfare/Welfare_oncetask.ashx";
    String RQ_COMMOND_REQUEST = "/Pages/MyAccount/FrequentityQuestion.aspx";
    String RQ_PUNCH_BASE_DATA = "/IFS/Activity/ClockIn/Act_ClockIn_NewIndex.ashx";
    String RQ_PAY_SUCCESS_WORK = "/IFS/Activity/ClockIn/Act_ClockIn_AdInfo.ashx";
    /**
     * Lower-case /pages/ root, unlike the /IFS/Activity/ClockIn/ handlers around it, and an .aspx
     * page rather than an .ashx handler.
     */
    String RQ_ACT_STIPUL = "/pages/Activity/ClockIn/Act_ClockIn_Stipulation.aspx";
    String RQ_CONFIRM_INDENTITY_PHONE = "/IFS/Account/ac_AccountUpMobile.ashx";
    String RQ_SEND_SMS = "/IFS/Activity/ClockIn/Act_ClockIn_SendSMS.ashx";
    String RQ_ACT_ENROLL = "/IFS/Activity/ClockIn/Act_ClockIn_Enroll.ashx";
    String RQ_ZFU_GET_ORDER = "/IFS/Activity/Pay/Act_Pay_CreateOrder_AliPaydkzq.ashx";
    String RQ_APPLY_LOGOUT = "/IFS/Account/ac_UserApplyLogout.ashx";
    /**
     * Same value as RQ_SEND_SMS four lines up; both reach Act_ClockIn_SendSMS.
     */
    String RQ_ACT_SENDSMS = "/IFS/Activity/ClockIn/Act_ClockIn_SendSMS.ashx";
    String RQ_CANCEL_REASON = "/IFS/Account/ac_UserLogoutInfo.ashx";
    String RQ_CANCEL_LOGOUT = "/IFS/Account/ac_UserCancelLogout.ashx";
    String RQ_AUTO_LOGIN = "/IFS/Account/ac_DeviceAutoLogin.ashx";
    String RQ_DEVICE_LOGIN = "/IFS/Account/ad_DeviceLogin.ashx";
    String RQ_REGISTER_GET_CODE = "/IFS/Account/ac_SMS_Send.ashx";
    String RQ_FIRST_PAGE_BASE_DATE = "/IFS/Index/Index_IndexUserInfo.ashx";
    /**
     * Along with HOME_AD_DATA, HOME_SAVE_IFOR_STATE and UPDATE_NEW_TASK, one of the constants that
     * lack the RQ_ prefix. Searching for RQ_ alone misses them.
     */
    String BD_SETUSERAGREEMENT = "/IFS/BaseData/BD_SetUserAgreement.ashx";
    /**
     * Same value as RQ_NEW_WORK_TOP further down, so two names lead to one handler.
     */
    String RQ_TAB_ADLISTNEW = "/IFS/AdRetrieval/AR_Tab_Tablist.ashx";
    String RQ_FOLLOW = "/IFS/Activity/AppInvite/Act_Invitebind.ashx";
    String RQ_ISSUE_INFO = "/IFS/pc28/pc28_IssueInfo.ashx";
    String RQ_CPS_USERBASE = "/IFS/CPS/cps_UserBase.ashx";
    String RQ_MYORDER_LIST = "/IFS/CPS/cps_MyOrderList.ashx";
    String HOME_AD_DATA = "/IFS/Index/Index_TabAdlist.ashx";
    String RQ_ALISEARCH = "/IFS/CPS/cps_SeachUrlNew.ashx";
    String RQ_JINBI_LIST = "/IFS/MyAccount/MyCenter/MyCenter_GoldMoneyFlow.ashx";
    String RQ_WITH_DRAW = "/IFS/WithdrawDeposit/wd_Withdraw_BaseInfo.ashx";
    String RQ_LOGIN = "/IFS/Account/ac_AccountLogin.ashx";
    String RQ_REGISTER = "/IFS/Account/ac_UserCompleteInfo.ashx";
    String RQ_THREE_UNBIND = "/IFS/Account/ad_UnBindThirdLoginNew.ashx";
    String RQ_BIND_OLD_USER = "/IFS/Account/ad_BindUserThirdLogin.ashx";
    String RQ_RANK_LIST = "/IFS/pc28/pc28_IssueTopList.ashx";
    String RQ_ODDS = "/IFS/pc28/pc28_Betting_Odds.ashx";
    String RQ_ANALYSE_HISTORY = "/IFS/pc28/pc28_Analyse_History.ashx";
    String RQ_ANALYSE_TIME = "/IFS/pc28/pc28_Analyse_Interval.ashx";
    String RQ_ANALYSE_NUMBER = "/IFS/pc28/pc28_Analyse_Times.ashx";
    String RQ_BASE_INFO = "/IFS/pc28/pc28_UserBase.ashx";
    String RQ_BETTING = "/IFS/pc28/pc28_Betting.ashx";
    String RQ_EASY_TREND = "/IFS/pc28/pc28_BettingEasy_Trend.ashx";
    String HOME_SAVE_IFOR_STATE = "/IFS/MyAccount/MyCenter/MyCenter_ReadMessage.ashx";
    /**
     * The /IFS/Activity/GamePlay/ handlers use a lower-case act_ prefix, while the other activity
     * folders use Act_.
     */
    String RQ_ACT_BANNER_CLICK = "/IFS/Activity/GamePlay/act_BannerClickDo.ashx";
    String RQ_ACT_BANNER_IMAGE = "/IFS/Activity/GamePlay/act_ActivityFloat.ashx";
    String RQ_ACT_BANNER_LIST = "/IFS/Activity/GamePlay/act_BannerPicList.ashx";
    String RQ_ACT_BANNER_TITLE = "/IFS/Activity/GamePlay/act_Tab_Tablist.ashx";
    String RQ_ACT_CLOCKIN_CLOCKIN = "/IFS/Activity/ClockIn/Act_ClockIn_ClockIn.ashx";
    String RQ_BANNER = "/IFS/ChangeTrade/Change_IndexBanner.ashx";
    /**
     * Both /IFS/AppClick/ handlers use the Click_ prefix; this one is Click_AdListClick and the
     * next is Click_AppClick.
     */
    String RQ_BURYING_MONEY_POINT = "/IFS/AppClick/Click_AdListClick.ashx";
    String RQ_BURYING_POINT = "/IFS/AppClick/Click_AppClick.ashx";
    String RQ_CANCLE_EXCHANGE_SHOP = "/IFS/MyAccount/GoldMoneyMall/MyMall_Cancel.ashx";
    String RQ_CHANGE_MONEY = "/IFS/MyAccount/MyCenter/MyCenter_ChangeMoney.ashx";
    String RQ_COINS_SHOP_LIST = "/IFS/GoldMoneyMall/Mall_TradeList.ashx";
    String RQ_GET_EXCHANGE_SHOP = "/IFS/MyAccount/GoldMoneyMall/MyMall_MobileCheck.ashx";
    String RQ_GET_FREE_EGGS = "/IFS/pc28/pc28_GetFreeEggs.ashx";
    String RQ_GET_GEGGS_NEW_FIRST = "/IFS/Promotion/TG_IndexGiveEggs.ashx";
    String RQ_INDEX_MANOR_FWZ = "/IFS/NewBeta/NB_IndexManorFWZ.ashx";
    String RQ_JOIN_WORK_LIST = "/IFS/AdRetrieval/AR_MineAdlist.ashx";
    String RQ_KM = "/IFS/MyAccount/MyChange/MyPrize_CardDetail.ashx";
    String RQ_KM_SHOP = "/IFS/MyAccount/GoldMoneyMall/MyMall_CardDetail.ashx";
    String RQ_LIST_CYRW = "/IFS/AdRetrieval/AR_MineAdNum.ashx";
    String RQ_MY_MESSAGE = "/IFS/MyAccount/MyCenter/MyCenter_Message.ashx";
    String RQ_NEW_WORK_TOP = "/IFS/AdRetrieval/AR_Tab_Tablist.ashx";
    String RQ_OPERATION_DIALOG = "/IFS/Index/Index_Activity_FloatDo.ashx";
    String RQ_SAVE_ADDRESS = "/IFS/ChangeTrade/Change_SaveMailInfo.ashx";
    String RQ_SETIMG_ADAWARD = "/IFS/MyAccount/FastAd/FastAd_SetImgAdAward.ashx";
    /**
     * Pairs with RQ_SHOP_USABLECOUPON; both are in the top-level /IFS/GoldMoneyMall/ folder.
     */
    String RQ_SHOP_HISTORYCOUNPON = "/IFS/GoldMoneyMall/Mall_VoucherUseList.ashx";
    String RQ_START_AUTO_PLAY = "/IFS/pc28/pc28_AutoPlaySet.ashx";
    String RQ_STOP_AUTO_PLAY = "/IFS/pc28/pc28_AutoPlayStop.ashx";
    String RQ_SUBMIT_DIALOG = "/IFS/TryAD/CPA/TAD_CPA_SubmitDialog.ashx";
    String RQ_TREND = "/pages/pc28/pc28_Trend.aspx";
    /**
     * Ends the interface with a /Pages/ root but an .ashx handler, as RQ_NEW_TASK_SHARE has. Like
     * the other values, it needs a host in front before use.
     */
    String UPDATE_NEW_TASK = "/Pages/NewUser/UpdateNewTask.ashx";
}
