/*
 * Implements DialogUtils.CallBack with handlers that take no action for any of the three dialog
 * buttons.
 */
package com.lorsario.android.kotlin.first

import com.lorsario.android.fragment.first.utils.DialogUtils

class HZDialogResultCallBack : DialogUtils.CallBack {
    override fun newsCallBack() {

    }

    override fun enterCallBack() {

    }

    override fun quickCallback() {

    }

}
