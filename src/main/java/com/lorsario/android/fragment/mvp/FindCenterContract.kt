/*
 * Declares the find page MVP contract: one presenter with three queries and two view kinds. The
 * tab view gets only the base-data result. The item view gets the result of both list queries, or
 * a bare failure signal. The presenter sends each result to whichever view it was built with.
 */
package com.lorsario.android.fragment.mvp

import com.lorsario.android.base.BaseContract
import com.lorsario.android.base.BasePresenter
import com.lorsario.android.base.BaseView
import com.lorsario.android.fragment.data.FindCenterTabBean
import com.lorsario.android.fragment.data.FindListBean

interface FindCenterContract : BaseContract {

    interface Presenter : BasePresenter {
        //发现页查询基础数据接口
        fun getFindBaseData(userid:Long,token:String?,unix:Long,keyCode:String?)

        //发现页查询列表数据接口
        fun getFindListData(userid:Long,token:String?,unix:Long,keyCode:String?,adtype: Int,pagesize:Int,pageno:Int)

        //发现页二级查询列表数据接口
         fun getFindSecondListData(userid:Long,token:String?,unix:Long,keyCode:String?,adtype: Int)
    }

    /**
     * Has only a success callback, so a failed base query gives this view no signal at all.
     */
    interface FindPageView : BaseView{
        //查询基础数据接口成功 获取tab列表
        fun onFindBaseSuc(obj: FindCenterTabBean)
    }

    interface FindPageItemView : BaseView{
        //查询列表数据接口成功 / 失败
        fun onFindListBaseSuc(obj: FindListBean)
        /**
         * Carries no error detail; the presenter shows the error text itself just before calling
         * this.
         */
        fun onFindListBaseFail()
    }
}
