/*
 * Declares the app's Retrofit endpoints. Each one is a form-encoded POST whose full address is
 * passed on every call and whose fields come from a string map. Retrofit builds the implementation
 * from these signatures. Each method returns an RxJava Observable that sends the request when it
 * is subscribed and emits the converted response object. Because the path comes from @Url, the
 * response type, not the URL, decides how the body is parsed. BaseObserver can consume these
 * Observables and route each result to an AbstractNetCallback.
 */
package com.lorsario.android.retrofit

import com.lorsario.android.fragment.data.FindCenterTabBean
import com.lorsario.android.fragment.data.FindListBean
import com.lorsario.android.fragment.data.GameEggsData
import com.lorsario.android.fragment.data.HomeAwardData
import com.lorsario.android.fragment.data.HomeBaseData
import com.lorsario.android.fragment.data.HomePageDialogData
import com.lorsario.android.fragment.data.MakeMoneyTabBean
import com.lorsario.android.fragment.data.MineBaseBean
import com.lorsario.android.fragment.data.UpdateHeadData
import com.lorsario.android.fragment.data.UserGoldsBean
import com.lorsario.android.fragment.data.VideoPicData
import com.lorsario.android.fragment.data.WorkListBean
import com.lorsario.android.game.GameCenterBean
import com.lorsario.android.login.data.BaseLoginData
import com.lorsario.android.login.data.CheckCodeBean
import com.lorsario.android.login.data.CodeData
import com.lorsario.android.login.data.CodeLoginData
import com.lorsario.android.login.data.ConfirmBindingData
import com.lorsario.android.login.data.GetLastAccountBean
import com.lorsario.android.login.data.NewLoginData
import com.lorsario.android.login.data.NewWeChatLoginBean
import com.lorsario.android.mine.data.CheckPhoneData
import com.lorsario.android.mine.data.NewsCenterBean
import com.lorsario.android.mine.data.TaskRecordData
import com.lorsario.android.mine.data.UnBindData
import com.lorsario.android.mine.data.UpdateData
import com.lorsario.android.service.data.UserOperationData
import com.lorsario.android.splash.data.AppInfoBean
import com.lorsario.android.splash.data.AutoLoginData
import com.lorsario.android.splash.data.NoticeData
import com.lorsario.android.splash.data.VersionCheckData
import com.lorsario.android.task.data.AdAwardMsg
import com.lorsario.android.task.data.AwardMoneyData
import com.lorsario.android.task.data.BatchPriceBean
import com.lorsario.android.task.data.ChongjiRankData
import com.lorsario.android.task.data.HighWorkDetailData
import com.lorsario.android.task.data.JoinRecommendData
import com.lorsario.android.task.data.JoinWorkData
import com.lorsario.android.task.data.NewCpaData
import com.lorsario.android.task.data.OtherChongJiData
import com.lorsario.android.task.data.OtherWorkData
import com.lorsario.android.task.data.PicData
import com.lorsario.android.task.data.RankData
import com.lorsario.android.task.data.RankListData
import com.lorsario.android.task.data.SearchData
import com.lorsario.android.task.data.TaskCompletedBean
import com.lorsario.android.web.data.InviteParamsBean
import com.lorsario.android.withdraw.data.ChallengeMoneyData
import com.lorsario.android.withdraw.data.ConMsgData
import com.lorsario.android.withdraw.data.DrawResultBean
import com.lorsario.android.withdraw.data.MyWithDrawData

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface BaseApiService {

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST
    fun getVerificationCode(@Url url: String, @FieldMap params: Map<String, String>): Observable<CodeData>

    /**
     * Like every method here, nothing is sent until the returned Observable is subscribed, and
     * each new subscription posts the request again.
     */
    @FormUrlEncoded
    @POST
    fun getLoginPageStatue(@Url url: String, @FieldMap params: Map<String, String>): Observable<GetLastAccountBean>

    /**
     * Replies parse into CodeData, the same class as getVerificationCode and getCode, so callers
     * can handle the three replies alike.
     */
    @FormUrlEncoded
    @POST
    fun getRegisterCode(@Url url: String, @FieldMap params: Map<String, String>): Observable<CodeData>

    @FormUrlEncoded
    @POST
    fun getCode(@Url url: String, @FieldMap params: Map<String, String>): Observable<CodeData>

    /**
     * Replies parse into CheckCodeBean, unlike the CodeData replies of the code-sending methods
     * above.
     */
    @FormUrlEncoded
    @POST
    fun checkCode(@Url url: String, @FieldMap params: Map<String, String>): Observable<CheckCodeBean>

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST
    fun register(@Url url: String, @FieldMap params: Map<String, String>): Observable<BaseLoginData>

    /**
     * 新登录
     */
    @FormUrlEncoded
    @POST
    fun login(@Url url: String, @FieldMap params: Map<String, String>): Observable<NewLoginData>

    /**
     * Shares NewLoginData with login, so both replies deserialize into the same class.
     */
    @FormUrlEncoded
    @POST
    fun firstlogin(@Url url: String, @FieldMap params: Map<String, String>): Observable<NewLoginData>

    /**
     * The params map is sent as it is, so every field the endpoint expects must already be in it.
     */
    @FormUrlEncoded
    @POST
    fun codeCheck(@Url url: String, @FieldMap params: Map<String, String>): Observable<CodeLoginData>

    /**
     * This is one of several methods parsed as BaseLoginData, along with register, tLogin and
     * reSetPwd.
     */
    @FormUrlEncoded
    @POST
    fun alertDevice(@Url url: String, @FieldMap params: Map<String, String>): Observable<BaseLoginData>

    /**
     * Has the same signature and reply class as alertDevice, so only the URL and fields passed in
     * tell the two calls apart.
     */
    @FormUrlEncoded
    @POST
    fun tLogin(@Url url: String, @FieldMap params: Map<String, String>): Observable<BaseLoginData>

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST
    fun reSetPwd(@Url url: String, @FieldMap params: Map<String, String>): Observable<BaseLoginData>

    /**
     * 版本检测
     */
    @FormUrlEncoded
    @POST
    fun versionCheck(@Url url: String, @FieldMap params: Map<String, String>): Observable<VersionCheckData>

    /**
     * 获取通知
     */
    @FormUrlEncoded
    @POST
    fun getNotice(@Url url: String, @FieldMap params: Map<String, String>): Observable<NoticeData>

    /**
     * 第三方登录
     */
    @FormUrlEncoded
    @POST
    fun threeLogin(@Url url: String, @FieldMap params: Map<String, String>): Observable<UnBindData>

    /**
     * 上传头像
     */
    @FormUrlEncoded
    @POST
    fun updateHead(@Url url: String, @FieldMap params: Map<String, String>): Observable<UpdateHeadData>

    /**
     * 获取最高悬赏
     */
    @FormUrlEncoded
    @POST
    fun getAward(@Url url: String, @FieldMap params: Map<String, String>): Observable<AdAwardMsg>

    /**
     * 获取奖励明细弹框
     */
    @FormUrlEncoded
    @POST
    fun getAwardMsg(@Url url: String, @FieldMap params: Map<String, String>): Observable<UserOperationData>

    /**
     * Each map entry becomes one form field, and Retrofit fails the call if a key or value is
     * null.
     */
    @FormUrlEncoded
    @POST
    fun getAwardList(@Url url: String, @FieldMap params: Map<String, String>): Observable<OtherWorkData>

    /**
     * Replies parse into OtherChongJiData rather than the OtherWorkData of getAwardList, so the
     * two replies are not interchangeable.
     */
    @FormUrlEncoded
    @POST
    fun getAwardListOne(@Url url: String, @FieldMap params: Map<String, String>): Observable<OtherChongJiData>

    /**
     * 获取广告列表
     */
    @FormUrlEncoded
    @POST
    fun getAdvList(@Url url: String, @FieldMap params: Map<String, String>): Observable<TaskRecordData>

    /**
     * 上传修改后的电话号码
     */
    @FormUrlEncoded
    @POST
    fun confirmUpdatePhone(@Url url: String, @FieldMap params: Map<String, String>): Observable<UpdateData>

    @FormUrlEncoded
    @POST
    fun identityAuthentication(@Url url: String, @FieldMap params: Map<String, String>): Observable<CheckPhoneData>

    /**
     * With an RxJava adapter, the Observable emits the parsed body once and completes, or signals
     * onError if the call fails.
     */
    @FormUrlEncoded
    @POST
    fun getData(@Url url: String, @FieldMap params: Map<String, String>): Observable<NewCpaData>

    /**
     * 任务中心
     */
    @FormUrlEncoded
    @POST
    fun getRecommendData(@Url url: String, @FieldMap params: Map<String, String>): Observable<JoinRecommendData>

    /**
     * CPA类提交信息
     */
    @FormUrlEncoded
    @POST
    fun submitDialogInfo(@Url url: String, @FieldMap params: Map<String, String>): Observable<CodeData>

    /**
     * 任务中心
     */
    @FormUrlEncoded
    @POST
    fun getJoinWorkList(@Url url: String, @FieldMap params: Map<String, String>): Observable<JoinWorkData>

    /**
     * 是否老用户
     */
    @FormUrlEncoded
    @POST
    fun isOlderU(@Url url: String, @FieldMap params: Map<String, String>): Observable<NewWeChatLoginBean>

    /**
     * 是否老用户
     */
    @FormUrlEncoded
    @POST
    fun isOlderUser(@Url url: String, @FieldMap params: HashMap<String, String>): Observable<NewWeChatLoginBean>

    /**
     * 确认绑定
     */
    @FormUrlEncoded
    @POST
    fun bindingOldUser(@Url url: String, @FieldMap params: Map<String, String>): Observable<ConfirmBindingData>

    /**
     * 获取名片状态
     */
    @FormUrlEncoded
    @POST
    fun getMsgState(@Url url: String, @FieldMap params: Map<String, String>): Observable<CodeData>

    /**
     * 获取金额
     */
    @FormUrlEncoded
    @POST
    fun getAwardMoney(@Url url: String, @FieldMap params: Map<String, String>): Observable<AwardMoneyData>

    /**
     * 获取信息中心
     */
    @FormUrlEncoded
    @POST
    fun getMessageList(@Url url: String, @FieldMap params: Map<String, String>): Observable<NewsCenterBean>

    /**
     * 获取深度任务详情
     */
    @FormUrlEncoded
    @POST
    fun getDepthWorkDetail(@Url url: String, @FieldMap params: Map<String, String>): Observable<HighWorkDetailData>

    /**
     * 发送手机验证码
     */
    @FormUrlEncoded
    @POST
    fun getPhoneCode(@Url url: String, @FieldMap params: Map<String, String>): Observable<CodeData>

    /**
     * 上传修改的验证码
     */
    @FormUrlEncoded
    @POST
    fun updatePhoneCode(@Url url: String, @FieldMap params: Map<String, String>): Observable<CodeData>

    /**
     * 绑定支付宝
     */
    @FormUrlEncoded
    @POST
    fun getBindAlipay(@Url url: String, @FieldMap params: Map<String, String>): Observable<CodeData>

    /**
     * 上传答案
     */
    @FormUrlEncoded
    @POST
    fun submitAns(@Url url: String, @FieldMap params: Map<String, String>): Observable<CodeData>

    /**
     * Uses ChongjiRankData, a separate class from the RankData and RankListData that getRankTab
     * and getRankList return.
     */
    @FormUrlEncoded
    @POST
    fun getChongjiRankList(@Url url: String, @FieldMap params: Map<String, String>): Observable<ChongjiRankData>

    /**
     * This is one of many endpoints that reply with CodeData, the class BaseObserver casts every
     * reply to in order to read status and msg.
     */
    @FormUrlEncoded
    @POST
    fun cpaOperation(@Url url: String, @FieldMap params: Map<String, String>): Observable<CodeData>

    /**
     * When this call is consumed through BaseObserver, a status of 1000 in the reply triggers the
     * logout broadcast instead of onSuccees.
     */
    @FormUrlEncoded
    @POST
    fun receiveAward(@Url url: String, @FieldMap params: Map<String, String>): Observable<CodeData>

    /**
     * Each subscription sends a fresh request, so subscribing twice posts twice.
     */
    @FormUrlEncoded
    @POST
    fun getHomeBaseData(@Url url: String, @FieldMap params: Map<String, String>): Observable<HomeBaseData>

    /**
     * An HTTP error status makes the Observable signal onError instead of emitting a body.
     */
    @FormUrlEncoded
    @POST
    fun getTaskCompletedData(@Url url: String, @FieldMap params: Map<String, String>): Observable<TaskCompletedBean>

    /**
     * 获取发现列表
     */
    @FormUrlEncoded
    @POST
    fun getFindListData(@Url url: String, @FieldMap params: Map<String, String>): Observable<FindListBean>

    /**
     * Returns FindCenterTabBean, separate from the FindListBean of getFindListData, so tab data
     * and list data come from different calls.
     */
    @FormUrlEncoded
    @POST
    fun getFindBaseData(@Url url: String, @FieldMap params: Map<String, String>): Observable<FindCenterTabBean>

    /**
     * 获取我的数据
     */
    @FormUrlEncoded
    @POST
    fun getMyBaseData(@Url url: String, @FieldMap params: Map<String, String>): Observable<MineBaseBean>

    /**
     * 获取用户金币
     */
    @FormUrlEncoded
    @POST
    fun getUserGolds(@Url url: String, @FieldMap params: Map<String, String>): Observable<UserGoldsBean>

    /**
     * The request carries only these form fields plus any headers added by client interceptors
     * such as InterceptorUtil.ParamsInterceptor.
     */
    @FormUrlEncoded
    @POST
    fun getGameEggData(@Url url: String, @FieldMap params: Map<String, String>): Observable<GameEggsData>

    /**
     * 头像校验
     */
    @FormUrlEncoded
    @POST
    fun CheckHead(@Url url: String, @FieldMap params: Map<String, String>): Observable<CodeData>

    /**
     * The URL is supplied by the caller, so the method name and response class are the only link
     * to a particular endpoint.
     */
    @FormUrlEncoded
    @POST
    fun getDrawRecordData(@Url url: String, @FieldMap params: Map<String, String>): Observable<ChallengeMoneyData>

    /**
     * An empty params map still sends a form-encoded POST, just with an empty body.
     */
    @FormUrlEncoded
    @POST
    fun getHomeAward(@Url url: String, @FieldMap params: Map<String, String>): Observable<HomeAwardData>

    /**
     * Replies with CodeData, so through BaseObserver its status goes through the same 1000 and -9
     * checks as the other CodeData calls.
     */
    @FormUrlEncoded
    @POST
    fun adClick(@Url url: String, @FieldMap params: Map<String, String>): Observable<CodeData>

    @FormUrlEncoded
    @POST
    fun getWorkListData(@Url url: String, @FieldMap params: Map<String, String>): Observable<WorkListBean>

    @FormUrlEncoded
    @POST
    fun getHomePageDialogData(@Url url: String, @FieldMap params: Map<String, String>): Observable<HomePageDialogData>

    /**
     * Shares SearchData with searchData, so both replies parse into the same class.
     */
    @FormUrlEncoded
    @POST
    fun getPopularRecomm(@Url url: String, @FieldMap params: Map<String, String>): Observable<SearchData>

    @FormUrlEncoded
    @POST
    fun getVideoPicData(@Url url: String, @FieldMap params: Map<String, String>): Observable<VideoPicData>

    /**
     * Has the same signature and reply class as getPopularRecomm, so the caller's URL and fields
     * decide which endpoint answers.
     */
    @FormUrlEncoded
    @POST
    fun searchData(@Url url: String, @FieldMap params: Map<String, String>): Observable<SearchData>

    @FormUrlEncoded
    @POST
    fun getConMsg(@Url url: String, @FieldMap params: Map<String, String>): Observable<ConMsgData>

    /**
     * Parsed as GameCenterBean from the game package rather than a fragment data class.
     */
    @FormUrlEncoded
    @POST
    fun getHomeSJData(@Url url: String, @FieldMap params: Map<String, String>): Observable<GameCenterBean>

    @FormUrlEncoded
    @POST
    fun saveHistory(@Url url: String, @FieldMap params: Map<String, String>): Observable<AppInfoBean>

    /**
     * The body is form-encoded, not multipart, so every value sent here must be a string in the
     * map.
     */
    @FormUrlEncoded
    @POST
    fun submitPic(@Url url: String, @FieldMap params: Map<String, String>): Observable<PicData>

    @FormUrlEncoded
    @POST
    fun getInviteData(@Url url: String, @FieldMap params: Map<String, String>): Observable<InviteParamsBean>

    /**
     * Shares AdAwardMsg with getAward, so both award replies parse the same way.
     */
    @FormUrlEncoded
    @POST
    fun getAdAwardWx(@Url url: String, @FieldMap params: Map<String, String>): Observable<AdAwardMsg>

    @FormUrlEncoded
    @POST
    fun getMineAdBatchPrize(@Url url: String, @FieldMap params: Map<String, String>): Observable<BatchPriceBean>

    @FormUrlEncoded
    @POST
    fun setFastAdAward(@Url url: String, @FieldMap params: Map<String, String>): Observable<CodeData>

    /**
     * Parsed as NoticeData, the same class that getNotice returns.
     */
    @FormUrlEncoded
    @POST
    fun setUserAgreement(@Url url: String, @FieldMap params: Map<String, String>): Observable<NoticeData>

    @FormUrlEncoded
    @POST
    fun getWithDrawBaseInfo(@Url url: String, @FieldMap params: Map<String, String>): Observable<MyWithDrawData>

    /**
     * Disposing the subscription before the reply arrives cancels the HTTP call, so the server may
     * or may not have received the request.
     */
    @FormUrlEncoded
    @POST
    fun confirmWithDraw(@Url url: String, @FieldMap params: Map<String, String>): Observable<DrawResultBean>

    /**
     * Tab data comes back as RankData, while getRankList returns RankListData.
     */
    @FormUrlEncoded
    @POST
    fun getRankTab(@Url url: String, @FieldMap params: Map<String, String>): Observable<RankData>

    @FormUrlEncoded
    @POST
    fun getRankList(@Url url: String, @FieldMap params: Map<String, String>): Observable<RankListData>

    @FormUrlEncoded
    @POST
    fun getTabData(@Url url: String, @FieldMap params: Map<String, String>): Observable<MakeMoneyTabBean>

    /**
     * Shares AutoLoginData with deviceLogin.
     */
    @FormUrlEncoded
    @POST
    fun autoLogin(@Url url: String, @FieldMap params: Map<String, String>): Observable<AutoLoginData>

    /**
     * Has the same reply class as autoLogin, so the two calls differ only by the URL and fields
     * supplied.
     */
    @FormUrlEncoded
    @POST
    fun deviceLogin(@Url url: String, @FieldMap params: Map<String, String>): Observable<AutoLoginData>

    @FormUrlEncoded
    @POST
    fun limitDevice(@Url url: String, @FieldMap params: Map<String, String>): Observable<CodeData>

    /**
     * Parsed as UnBindData, like threeLogin and unBindingThird.
     */
    @FormUrlEncoded
    @POST
    fun reBindingThird(@Url url: String, @FieldMap params: Map<String, String>): Observable<UnBindData>

    @FormUrlEncoded
    @POST
    fun reBindingPhoneCode(@Url url: String, @FieldMap params: Map<String, String>): Observable<CodeData>

    @FormUrlEncoded
    @POST
    fun reBindingPhoneConfirm(@Url url: String, @FieldMap params: Map<String, String>): Observable<CodeData>

    @FormUrlEncoded
    @POST
    fun unBindingThird(@Url url: String, @FieldMap params: Map<String, String>): Observable<UnBindData>

    @FormUrlEncoded
    @POST
    fun mobileBinding(@Url url: String, @FieldMap params: Map<String, String>): Observable<CodeData>

    /**
     * Replies with plain CodeData, whereas versionCheck replies with VersionCheckData.
     */
    @FormUrlEncoded
    @POST
    fun delVersionCheck(@Url url: String, @FieldMap params: Map<String, String>): Observable<CodeData>
}
