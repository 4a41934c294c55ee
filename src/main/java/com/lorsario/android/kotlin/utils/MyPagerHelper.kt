/*
 * Scrolls a ViewPager2 to a target page over a given duration by animating a fake drag instead of
 * jumping. A ValueAnimator runs from 0 to the total pixel distance, and each update passes only
 * the change since the previous frame to fakeDragBy, so the steps add up to the full distance. The
 * fake drag begins when the animation starts and ends when it ends.
 */
package com.lorsario.android.kotlin.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2

class MyPagerHelper {

    companion object {
        fun setCurrentItem(pager: ViewPager2, item: Int, duration: Long) {
            // Last animated value, updated by the listener so that each frame can compute its own
            // delta.
            var previousValue = 0
            val currentItem = pager.currentItem
            val pagePxWidth = pager.width
            // Page width times page difference: a 1080 px pager moving from page 1 to page 3 gives
            // 2160, and moving backward gives a negative value.
            val pxToDrag = pagePxWidth * (item - currentItem)
            val animator = ValueAnimator.ofInt(0, pxToDrag)
            animator.addUpdateListener { animation ->
                val currentValue = animation.animatedValue as Int
                val currentPxToDrag = (currentValue - previousValue).toFloat()
                // fakeDragBy takes finger movement, so the delta is negated to move toward later
                // pages for a positive distance.
                pager.fakeDragBy(-currentPxToDrag)
                previousValue = currentValue
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    pager.beginFakeDrag()
                }

                override fun onAnimationEnd(animation: Animator) {
                    pager.endFakeDrag()
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.duration = duration
            animator.start()
        }
    }

}
