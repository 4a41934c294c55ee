/*
 * Declares the home page MVP contract: one presenter with nine requests and two view kinds.
 * HomePageView gets the home data results. Only five of those results have a matching failure
 * callback: award, dialog, SJ, base and video-picture. MainView gets the head update, head check
 * and gold balance results, so a screen can take those without the home list callbacks.
 */
package com.lorsario.android.fragment.mvp

import com.lorsario.android.base.BaseContract
import com.lorsario.android.base.BasePresenter
import com.lorsario.android.base.BaseView
import com.lorsario.android.fragment.data.GameEggsData
import com.lorsario.android.fragment.data.HomeAwardData
import com.lorsario.android.fragment.data.HomeBaseData
import com.lorsario.android.fragment.data.HomePageDialogData
import com.lorsario.android.fragment.data.UpdateHeadData
import com.lorsario.android.fragment.data.UserGoldsBean
import com.lorsario.android.fragment.data.VideoPicData
import com.lorsario.android.game.GameCenterBean
import com.lorsario.android.login.data.CodeData

interface HomePageContract : BaseContract {

    /**
     * Every method starts with the same userid, token, unix and keyCode values. All return Unit,
     * so results reach callers only through the view callbacks below.
     */
    interface Presenter : BasePresenter {
        //查询首页底部任务列表数据
        fun getHomeBaseData(userid:Long,token:String?,unix:Long,keyCode:String?)
        //查询首页底部视频和图文
        fun getVideoPicData(userid:Long,token:String?,unix:Long,keyCode:String?,taskid:String?)
        //查询首页赚金币
        fun getHomeSJData(userid:Long,token:String?,unix:Long,keyCode:String?)
        //首页视频领取奖励
        fun getHomeAward(userid:Long,token:String?,unix:Long,keyCode:String?,taskid:String?)
        //游戏蛋
        fun getGameEggData(userid:Long,token:String?,unix:Long,keyCode:String?,gameId:String?,  gtype: Int, playTimeInSeconds: Int)
        //首页查询积分加载弹框
        fun getHomePageDialog(userid:Long,token:String?,unix:Long,keyCode:String?)

        //查询用户余额
        fun getUserGolds(userid:Long,token:String?,unix:Long,keyCode:String?)

        //更新用户头像
        fun updateHead(userid:Long,token:String?,unix:Long,keyCode:String?,photoFile:String)

        //检查用户头像是否可用
        fun CheckHead(userid:Long,token:String?,unix:Long,keyCode:String?,heading:String)
    }


    interface HomePageView : BaseView{

        fun onHomeBaseSuc(obj: HomeBaseData)

        fun onVideoPicSuc(obj: VideoPicData)

        /**
         * Receives a GameCenterBean from the game package rather than a home data type.
         */
        fun onHomeSJSuc(obj: GameCenterBean)

        fun onGetAwardSuc(obj: HomeAwardData)

        fun onGetAwardFail()

        /**
         * Has no matching failure callback, unlike the award and dialog results.
         */
        fun onGameEggSuc(obj: GameEggsData)

        fun onHomePageDialogSuc(obj: HomePageDialogData)

        fun onHomePageDialogFail()

        fun onHomeSJFail()

        fun onHomeBaseFail()

        fun onVideoPicFail()
    }

    /**
     * Split from HomePageView, so a screen can implement these profile callbacks on their own.
     */
    interface MainView : BaseView{

        fun onUpdateHeadSuc(obj: UpdateHeadData)
        fun onUserGoldsSuc(obj: UserGoldsBean)
        /**
         * The head check reply is typed as CodeData from the login data package.
         */
        fun onCheckHeadSuc(obj: CodeData)
    }

}
