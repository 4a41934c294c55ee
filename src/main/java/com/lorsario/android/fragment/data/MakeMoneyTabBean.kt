/*
 * Models a response whose data holds typelist, a list of tabs, each with a numeric stype and a
 * typename. The outer class, DataBean and TypelistBean each implement Serializable.
 */
package com.lorsario.android.fragment.data

import com.lorsario.android.login.data.CodeData
import java.io.Serializable

class MakeMoneyTabBean : CodeData(), Serializable

 {
    /**
     * data : {"typelist":[{"stype":1,"typename":"最新上传"},{"stype":2,"typename":"高佣推荐"},{"stype":4,"typename":"视频"},{"stype":5,"typename":"图集"},{"stype":6,"typename":"文章"},{"stype":7,"typename":"视频素材"},{"stype":8,"typename":"图集素材"},{"stype":9,"typename":"文章素材"},{"stype":10,"typename":"在线小说"},{"stype":11,"typename":"音频"},{"stype":12,"typename":"素材"},{"stype":13,"typename":"抖音"}]}
     */
    var data: DataBean? = null

    class DataBean:Serializable {
        var typelist //标签
                : MutableList<TypelistBean>? = null

        class TypelistBean : Serializable {
            /**
             * stype : 1
             * typename : 最新上传
             */

            var stype = 0
            /**
             * isChecked is absent from the sample payload, so it stays false until code sets it.
             */
            var isChecked = false
            var typename: String? = null
        }
    }
}
