/*
 * When the animator it listens to ends, starts whichever animator downAnim holds at that moment,
 * so the listener can exist before that animator is assigned.
 */
package com.lorsario.android.fragment.welfare

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator

import kotlin.jvm.internal.Ref

class BubbleDownAnimatorListener(val downAnim: Ref.ObjectRef<ObjectAnimator>) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        downAnim.element.start()
    }
}
