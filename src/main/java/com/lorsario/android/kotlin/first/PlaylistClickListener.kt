/*
 * Attaches a click handler to each playlist cell and routes the tap by the item's isclick value. A
 * value of 1 opens the item's apptemplate with its adid. A value of 0 or 2 shows one of two
 * different toasts, and any other value does nothing.
 */
package com.lorsario.android.kotlin.first

import android.app.Activity
import com.lorsario.android.kotlin.first.bean.NewHomeBean
import com.lorsario.android.kotlin.utils.toast
import com.lorsario.android.utils.AppUtils
import com.lorsario.android.utils.ToastUtils
import com.lorsario.android.work.util.OtherApptemplateUtils

internal class PlaylistClickListener(private val context:Activity,
                                     private val itemList: List<NewHomeBean.Playlist>): WorkListVpAdapter.OnClickListener{
   override fun invoke(holder: WorkListVpAdapter.ViewHolder, position: Int) {
       holder.itemView.setOnClickListener {
           // Only positions 0 to 4 report an event, with codes 1135 through 1139.
           if(position < 5){
               AppUtils.buryingPoit(context, 1135 + position)
           }

           if (itemList[position].isclick == 1) {
               val apptemplate = itemList[position].apptemplate
               val adId = itemList[position].adid
               OtherApptemplateUtils.enterChangePager(context, apptemplate, adId, "")
           }
           else if(itemList[position].isclick == 0){
               ToastUtils.toast(context,"当前广告已下线")
           }
           else if(itemList[position].isclick == 2){
               "Android设备不支持这个任务".toast()

           }
       }
   }
}
