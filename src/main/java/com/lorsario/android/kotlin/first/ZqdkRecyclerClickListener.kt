/*
 * Meets WorkListZqdkAdapter's click-listener contract with an empty invoke, so this listener
 * attaches nothing.
 */
package com.lorsario.android.kotlin.first

import com.lorsario.android.kotlin.first.adapter.WorkListZqdkAdapter

internal class ZqdkRecyclerClickListener: WorkListZqdkAdapter.OnClickListener{
     override fun invoke(holder: WorkListZqdkAdapter.ViewHolder, position: Int) {
         //条目点击不在这里处理
     }


}
