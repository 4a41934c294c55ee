/*
 * A FollowCallback whose confirm does nothing.
 */
package com.lorsario.android.task

import com.lorsario.android.dialog.task.DialogUtils

class EmptyFollowCallback : DialogUtils.FollowCallback {
    override fun confirm() {
    }

}
