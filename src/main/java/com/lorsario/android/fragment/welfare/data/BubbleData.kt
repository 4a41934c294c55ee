/*
 * Groups one bubble's container, icon, label and description views so they can be handled
 * together.
 */
package com.lorsario.android.fragment.welfare.data

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

data class BubbleData(val ctlFd: ConstraintLayout,val ivBubble:ImageView,
                      val tvBubble:TextView,val tvBubbleDes:TextView)
