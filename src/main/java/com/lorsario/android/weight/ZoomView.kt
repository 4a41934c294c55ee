/*
 * A compound LinearLayout that inflates R.layout.zoom_view into itself and shows an icon with a
 * text label that switches between a selected and an unselected look. Callers first hand both
 * background resource ids and the label to setImageRes, then call setChecked. Checking swaps in
 * the selected background, makes the label dark and bold and plays a short scale pop on the icon.
 * Unchecking restores the other background, grey normal text and scale 1 at once.
 */
package com.lorsario.android.weight

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.lorsario.android.R

/**
 * 点击缩放自定义控件
 */
class ZoomView : LinearLayout {
    /**
     * Both shorter constructors chain into the three-argument one, so intView runs whichever way
     * the view is created.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        intView()
    }

    /**
     * Both ids stay 0 until setImageRes runs, so calling setChecked first passes 0 to
     * setBackgroundResource, which clears the background.
     */
    var unSelectId: Int = 0
    var selecdId: Int = 0

    fun intView() {
        // attachToRoot true adds the inflated children directly under this layout, which is why
        // findViewById on this view finds iv_touch and tv_contact.
        LayoutInflater.from(getContext()).inflate(
            R.layout.zoom_view,
            this,// 放置在本View中
            true
        );

    }

    fun setImageRes(unSelecdId: Int, selectId: Int, contact: String) {
        this.unSelectId = unSelecdId
        this.selecdId = selectId
        findViewById<TextView>(R.id.tv_contact).text = contact
    }

    fun setChecked(isCheck: Boolean) {
        if (isCheck) {
            findViewById<ImageView>(R.id.iv_touch).setBackgroundResource(selecdId)
            startAnim(findViewById<ImageView>(R.id.iv_touch))
            findViewById<TextView>(R.id.tv_contact).setTextColor(Color.parseColor("#222222"))
            findViewById<TextView>(R.id.tv_contact).setTypeface(
                Typeface.defaultFromStyle(
                    Typeface.BOLD
                )
            )
        } else {
            findViewById<ImageView>(R.id.iv_touch).setBackgroundResource(unSelectId)
            overAnim(findViewById<ImageView>(R.id.iv_touch))
            findViewById<TextView>(R.id.tv_contact).setTextColor(Color.parseColor("#A8A8A8"))
            findViewById<TextView>(R.id.tv_contact).setTypeface(
                Typeface.defaultFromStyle(
                    Typeface.NORMAL
                )
            )
        }
    }

    /**
     * 点击控件动画 缩放效果
     */
    private fun startAnim(view: View) {
        //放大缩小
        var scaleBigX: ObjectAnimator =
            ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f, 1.2f, 1.0f);
        var scaleBigY: ObjectAnimator =
            ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f, 1.2f, 1.0f);
        var oA: ObjectAnimator =
            ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, 0f, 0f);

        // The three animators run in parallel for 200 ms. Scale goes 1.0 → 1.2 → 1.0, so the icon
        // grows by 20% and returns, while translationY stays at 0 throughout.
        var animSet: AnimatorSet = AnimatorSet()
        animSet.playTogether(*arrayOf<Animator>(scaleBigX, scaleBigY, oA))
        animSet.setDuration(200);
        animSet.start()
    }

    private fun overAnim(view: View) {
        //恢复原始大小
        var scaleBigX: ObjectAnimator =
            ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f, 1.0f);
        var scaleBigY: ObjectAnimator =
            ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f, 1.0f);
        var oA: ObjectAnimator =
            ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, 0f);

        var animSet: AnimatorSet = AnimatorSet()
        animSet.playTogether(*arrayOf<Animator>(scaleBigX, scaleBigY, oA))
        // A duration of 0 jumps straight to the end values, so the icon shows at scale 1 with no
        // visible animation.
        animSet.setDuration(0);
        animSet.start()
    }


}
