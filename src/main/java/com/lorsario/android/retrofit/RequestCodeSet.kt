/*
 * Holds the relative request paths the app sends to its server, one string property per endpoint,
 * grouped under comment headings such as login, task centre, home page, discover, my centre and
 * mini games. Every path begins with "/IFS/" and ends in ".ashx", and none carries a host, so
 * callers join each one to a base address themselves. All of the state lives in the companion
 * object of one class, so every reader in the process shares the same values. There is no required
 * call order, since all properties are set to their literals when the companion is initialised.
 */
package com.lorsario.android.retrofit

class RequestCodeSet {
    /**
     * The first three login paths and the sign-up, third-party and account paths are declared with
     * val and cannot change, while most of the others, from RQ_NOTICE onward, are var, so any code
     * in the process can reassign them at runtime. Such a change is seen by every later reader.
     * Because the properties are plain val and var rather than const, Kotlin reads them through
     * getters instead of inlining them. Java callers reach them as
     * RequestCodeSet.Companion.getRQ_LOGIN(). Two pairs share the same literal: RQ_SEND_SMS and
     * RQ_ACT_SENDSMS, and RQ_GAME_GET_SJ and RQ_GAME_CENTER. They are still separate properties,
     * so reassigning RQ_SEND_SMS leaves RQ_ACT_SENDSMS holding the original path, and an edit
     * meant for both has to be made twice.
     */
    companion object {

        //登陆模块

        //帳號登錄
        val RQ_LOGIN = "/IFS/Account/ac_AccountLogin.ashx"

        //自動登錄
        val RQ_AUTO_LOGIN = "/IFS/Account/ac_DeviceAutoLogin.ashx"

        // 手機登陸（验证码登陆）
        val RQ_LOGIN_CODE = "/IFS/Account/ac_MobileLogin.ashx"

        //通知栏信息
        var RQ_NOTICE = "/IFS/BaseData/NoticeChecked.ashx"

        //用戶是否同意隱私協議
        var BD_SETUSERAGREEMENT = "/IFS/BaseData/BD_SetUserAgreement.ashx"

        //檢測版本更新
        var RQ_VERSION_CHECK = "/IFS/Play/BaseData/VersionCheck.ashx"

        //設備登錄
        var RQ_DEVICE_LOGIN = "/IFS/Account/ad_DeviceLogin.ashx"

        //删除版本提示
        var RQ_VERSION_CHECK_DEL = "/IFS/BaseData/UserVersionRecord.ashx"

        //首页操作弹层关闭悬浮窗与点击悬浮窗
        var RQ_OPERATE_DOTYP = "/IFS/Index/Index_Activity_FloatDo.ashx"


        //注册获取验证码
        val RQ_REGISTER_GET_CODE = "/IFS/Play/Account/ac_SMS_Send.ashx"

        //用户注册接口
        val RQ_REGISTER = "/IFS/Account/ac_UserCompleteInfo.ashx"

        //找回密码
        val RQ_LOSE_PWD = "/IFS/Account/ac_SaveForgetPassword.ashx"

        //短信验证码告警
        val RQ_ALERT_DEVICE = "/IFS/Account/ac_AlertDevice.ashx"

        //第三方登录
        val RQ_THREE_LOGIN = "/IFS/Account/ad_ThirdPartyLoginNew.ashx"

        //绑定旧用户
        val RQ_BIND_OLD_USER = "/IFS/Account/ad_BindUserThirdLogin.ashx"

        //第三方绑定
        val RQ_THREE_BINDING = "/IFS/Account/ad_BindThirdLogin.ashx"

        //第三方解绑定
        val RQ_THREE_UNBIND = "/IFS/Account/ad_UnBindThirdLoginNew.ashx"

        //咨詢中心
        val RQ_NEWS_CENTER = "/IFS/Play/MyCenter/MyCenter_MessageList.ashx"

        //刷新用戶狀態
        val RQ_PAGE_STATUE = "/IFS/Account/ad_GetUserLastLogin.ashx"

        //新的第三方登陸（封装）
        val RQ_NEW_THIRD_LOGIN = "/IFS/Account/ac_ThirdLoginNew.ashx"

        //验证码校验
        val RQ_CHECK_CODE = "/IFS/Account/ad_ForgetPssCodeCheck.ashx"

        //邀请好友入口
        val RQ_INVITE_PARAMS = "/IFS/Play/Invite/Invite_InviteInfo.ashx"

        //获取金币明細流水表
        var RQ_JINBI_LIST = "/IFS/MyAccount/MyCenter/MyCenter_GoldMoneyFlow.ashx"

        //点击改绑并获取验证码
        var RQ_GET_PHONE_CODE = "/IFS/Play/BaseData/GetMobileCode.ashx"

        //绑定手机号
        var RQ_BINDNG_PHONE = "/IFS/ChangeTrade/Change_MobileBindCommit.ashx"

        //修改原手机號
        var RQ_UPDATE_PHONE = "/IFS/ChangeTrade/Change_UpdateVerifyMobile.ashx"

        //重新绑定手機號
        var RQ_REBINDING_PHONE = "/IFS/ChangeTrade/Change_BindNewMobile.ashx"

        //實名認證
        var RQ_IDENTITY_AUTHENTICATION = "/IFS/ChangeTrade/Change_RealName.ashx"

        //我的提币
        var RQ_WITH_DRAW = "/IFS/WithdrawDeposit/wd_Withdraw_BaseInfo.ashx"

        //點擊獲取短信(提币发送验证码)
        var RQ_SEND_SMS = "/IFS/Play/Account/Act_ClockIn_SendSMS.ashx"

        //离线提币
        var RQ_CONFIRM_DEPOSIT = "/IFS/WithdrawDeposit/wd_Withdraw_Alipay.ashx"

        //絕定支付寶
        var RQ_BIND_ALIPAY = "/IFS/WithdrawDeposit/wd_Withdraw_BindAlipay.ashx"

        //短信驗證
        var RQ_CON_MSG = "/IFS/WithdrawDeposit/wd_Withdraw_Confirm.ashx"

        //查看二次驗證狀態
        var RQ_CON_MSG_STATUE = "/IFS/WithdrawDeposit/wd_Withdraw_SMSCheck.ashx"

        //转换金额
        var RQ_CHANGE_MONEY = "/IFS/MyAccount/MyCenter/MyCenter_ChangeMoney.ashx"

        //发送短信 验证码
        var RQ_ACT_SENDSMS = "/IFS/Play/Account/Act_ClockIn_SendSMS.ashx"


        //--------------任务中心--------------

        //列表
        var RQ_JOIN_WORK_LIST = "/IFS/AdRetrieval/AR_MineAdlist.ashx"

        //批量领取金币
        var RQ_MINEAD_BATCHPRICE = "/IFS/AdRetrieval/AR_MineAd_BatchPrize.ashx"

        //推荐数据
        var RQ_RECOMMEND_DATA = "/IFS/AdRetrieval/AR_AdSpaceList.ashx"

        //参加的任务
        var RQ_TASK_COMPLETE = "/IFS/AdRetrieval/AR_CompletedAdlist.ashx"

        //新手奖励
        var RQ_AWARD_MONEY = "/IFS/TryAD/tad_Depth_AwardMoney.ashx"

        //任务详情
        var  RQ_DEPTH_WORK_DETAIL = "/IFS/AdRetrieval/AR_Adinfo_Older.ashx"

        //判断受限设备
        var RQ_LIMIT_DEVICEID = "/IFS/TryAD/tad_Limit_Deviceid.ashx"

        //进入app引导页后点击任务并且  领取金币并打开app
        var RQ_GET_AWARD = "/IFS/TryAD/tad_Depth_ADAward.ashx"

        //下载点击
        var  RQ_AD_CLICK = "/IFS/TryAD/tad_Depth_ADClick.ashx"



        //---------------------其他任务------------------------

        //本地配置文件
        var RQ_OTHER_WORK = "/IFS/Play/TryAD/tad_Extra_List.ashx"

        //排行榜
        var  RQ_RANK_TAB = "/IFS/TryAD/tad_Extra_RankHead.ashx"

        //排行榜详情
        var RQ_WORK_RANK_LIST = "/IFS/TryAD/tad_Extra_RankList.ashx"

        //新版本 cpa任务获取信息
        var RQ_NEW_CPA_DETAIL = "/IFS/TryAD/tad_CPA_ADInfo.ashx"

        //新版本cpa任务提交弹层状态
        var  RQ_SUBMIT_DIALOG = "/IFS/TryAD/CPA/TAD_CPA_SubmitDialog.ashx"

        //新版本cpa任务开始答题
        var  RQ_NEW_CPA_OPERATION = "/IFS/TryAD/tad_Cpa_UserOperation.ashx"

        //快速任务提交图片
        var  RQ_SUBMIT_PIC =  "/IFS/TryAD/tad_Fast_SubPicture.ashx"

        //快速任务打开微信领取金币
        var RQ_WORK_AWARDMSG = "/IFS/TryAD/tad_CPA_ADMonitor.ashx"

        //新版本cpa任务提交
        var RQ_NEW_CPA_SUBMIT = "/IFS/TryAD/tad_CPA_SubAnswer.ashx"

        //快速任务领取金币
        var RQ_SETFAST_AD_AWARD = "/IFS/MyAccount/FastAd/FastAd_SetFastAdAward.ashx"

        //切换广告状态
        var RQ_CHANGE_STATUE = "/IFS/TryAD/tad_CPA_ADReceived.ashx"

        //------------------------搜搜一下------------------------

        //首次安装各广告参数信息
        var  RQ_KEYWORD_RETRIEVAL = "/IFS/AdRetrieval/AR_KeywordRetrieval.ashx"

        //添加搜索记录
        var  RQ_INESERT_RET_HISTORY = "/IFS/AdRetrieval/AR_InsertRetHistory.ashx"

        //------------------------首页------------------------

        //首页信息入口
        var HOME_PAGE_INDEX = "/IFS/Play/HomePage/HomePage_Index.ashx"

        //游戏领取小游戏彩蛋奖励
        var RQ_GAME_GET_EGGS =  "/IFS/MerchantCallBack/LieBao_SDK_AwardCallBack.ashx"

        //创建方舟小游戏事件并上报上次游戏信息
        var RQ_GAME_GET_SJ = "/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_GameCenter.ashx"

        //首页任任务视频图片
        var HOME_VIDEO_PIC = "/IFS/Play/HomePage/HomePage_TaskInfo.ashx"

        //首页视频领取奖励
        var HOME_GET_AWARD = "/IFS/Play/HomePage/HomePage_TakeTask.ashx"

        //首页弹窗
        var HOME_PAGE_DIALOG = "/IFS/Play/HomePage/HomePage_Float.ashx"

        //------------------------发现-----------------------

        //发现首页
        var  FIND_DISCOVER_INDEX = "/IFS/Play/Discover/Discover_Index.ashx"

        //发现首页-流量
        var  FIND_LIST_DATA = "/IFS/Play/Discover/Discover_AdfluxList.ashx"

        //发现-围观
        var FIND_SECOND_LIST_DATA = "/IFS/Play/GoldRanks/LittleGame_Ranks.ashx"

        //----------------蜜探任务至微任务接口-----------------

        //至上而下推荐
        var RQ_POPULAR_RECOMM = "/IFS/AdRetrieval/AR_PopularRecomm.ashx"


        //横向列表
        var RQ_TAB_ADLISTNEW = "/IFS/AdRetrieval/AR_Tab_Tablist.ashx"

        //纵向列表
        var RQ_LIST_ADLISTNEW = "/IFS/AdRetrieval/AR_Tab_AdlistNew.ashx"


        //------------------------我的-----------------------

        //我的中心
        var MY_CENTER_INDEX = "/IFS/Play/MyCenter/MyCenter_Index.ashx"

        //形象照上传 我的接口
        var  RQ_UPDATE_HEAD = "/IFS/MyAccount/MyCenter/MyCenter_GetHeadImg.ashx"

        //重新定义头像
        var RQ_CHECK_HEAD = "/IFS/MyAccount/MyCenter/MyCenter_HeadImgCheck.ashx"

        //获取金币
        var RQ_GET_USER_GOLDS = "/IFS/Play/HomePage/HomePage_GetUserGolds.ashx"


        //------------------------新版游戏-----------------------

        //流量弹窗
        var  RQ_LITTLE_GAME_CALLBACK = "/IFS/MerchantCallBack/LittleGame_SDK_CallBack.ashx"

        //弹窗列表
        var  RQ_SDK_AD_FLASH = "/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_Adflash.ashx"

        //二级游戏页弹窗
        var RQ_OPEN_GAME = "/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_OpenGame.ashx"

        //其它游戏
        var RQ_LITTLE_GAME_CALLBACK_OTHER = "/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_SJ_SetGameinfo.ashx"

        //排行榜弹窗
        var RQ_RANK_LIST_DIALOG = "/IFS/MerchantCallBack/LittleGame_SDK_Ranks.ashx"

        //游戏中心
        var RQ_GAME_CENTER = "/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_GameCenter.ashx"

        //我的游戏
        var RQ_MINE_GAME = "/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_MineGames.ashx"

        //方舟小游戏获取宝箱奖励，游戏内容点击开始游戏
        var RQ_SJ_AWARD = "/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_SJ_SetAllAward.ashx"

        //益起玩小游戏同方舟游戏，还有猫宝小游戏
        var  RQ_CB_AWARD = "/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_CB_SetAllAward.ashx"


        //------------------------视频全屏广告-----------------------

        //新用户回流 全屏广告
        var RQ_NU_BACK_VIDEO = "/IFS/Index/NewUser/Index_NU_Back_Video.ashx"



    }
}
