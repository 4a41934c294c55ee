/*
 * Inflates a two-text-view layout into a LinearLayout that the user can drag around the screen and
 * that snaps to the left or right screen edge when released. Touches arrive either on the layout
 * itself through onTouchEvent or on either text view through the listener from setonTouchListener,
 * and both paths move the view with layout() by the raw pointer delta since the previous event.
 * That delta is clamped to the screen size read in initView and the view size cached in onMeasure.
 * Both paths share lastX/lastY, so the ACTION_DOWN that sets them must come before any MOVE or UP
 * delta is meaningful.
 */
package com.lorsario.android.weigth;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsario.android.R;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.ScreenUtils;

/**
 * 自定义可拖动的悬浮布局
 */
public class DraggableFloatingButton extends LinearLayout {
    private TextView tv_cathectic;
    private TextView tv_analysis;
    //屏幕宽高
    private int screenWidth;
    private int screenHeight;
    private int btnWidth;
    private int btnHeight;
    /**
     * Raw screen coordinates of the last handled pointer event; each MOVE measures its delta from
     * these and then overwrites them, so movement accumulates step by step rather than from the
     * down point.
     */
    private int lastX;
    private int lastY;
    private boolean isDrag;//触摸事件是否可以进行拖动
    /**
     * Pixel distance that a single MOVE step must reach on either axis before the text-view
     * listener treats the gesture as a drag and consumes it.
     */
    private static final int MOVE_LENGH = 180;

    public TextView getTv_cathectic() {
        return tv_cathectic;
    }

    public TextView getTv_analysis() {
        return tv_analysis;
    }


    /**最近一次移动后 View 所在的区域*/
    private int mLastLeft = -1;
    /**
     * All four bounds stay -1 until onTouchEvent handles a move or a release.
     */
    private int mLastRight = -1;
    private int mLastTop = -1;
    private int mLastBottom = -1;

    /**
     * Wall-clock milliseconds from System.currentTimeMillis, compared on ACTION_UP to decide
     * whether the press counts as a drag.
     */
    private long mDownTime;
    private long mUpTime;
    private int mLastX;
    private int mLastY;

    public DraggableFloatingButton(Context context) {
        super(context, null);
        initView(context, null);
    }

    public DraggableFloatingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Inflating with this as the root and attachToRoot true returns this layout, so the lookups
     * search its own children. The screen height is reduced by 100 px, so the bottom clamp stops
     * short of the full height. The TypedArray is recycled in finally so it is released even if
     * listener setup or the screen lookup throws.
     */
    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.draglayout, this, true);
        tv_cathectic = view.findViewById(R.id.tv_cathectic);
        tv_analysis = view.findViewById(R.id.tv_analysis);
        TypedArray t = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomeDragView, 0, 0);
        try {
            setonTouchListener(tv_cathectic);
            setonTouchListener(tv_analysis);
            screenHeight = ScreenUtils.getHeigth(getContext()) - 100;
            screenWidth = ScreenUtils.getWidth(getContext());
        } finally {
            t.recycle();
        }
    }

    public int getLastLeft() {
        return mLastLeft;
    }

    public int getLastRight() {
        return mLastRight;
    }

    public int getLastTop() {
        return mLastTop;
    }

    public int getLastBottom() {
        return mLastBottom;
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for clamping and snapping, where the opposite edge is rebuilt from these sizes;
        // both stay 0 until the first measure pass.
        btnHeight = getMeasuredHeight();
        btnWidth = getMeasuredWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownTime = System.currentTimeMillis();
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Delta from the previous event, for example lastX 300 and raw x 340 give dx 40,
                // shifting all four edges 40 px right.
                int dx = (int) event.getRawX() - lastX;
                int dy = (int) event.getRawY() - lastY;

                int left = getLeft() + dx;
                int top = getTop() + dy;
                int right = getRight() + dx;
                int bottom = getBottom() + dy;

                // Each clamp pins one edge and rebuilds the opposite edge from the cached size so
                // the view keeps its width and height; with screenWidth 1080 and btnWidth 200, a
                // computed right of 1120 becomes right 1080 and left 880.
                if (left < 0) {
                    left = 0;
                    right = left + btnWidth;
                }

                if (right > screenWidth) {
                    right = screenWidth;
                    left = right - btnWidth;
                }

                if (top < 0) {
                    top = 0;
                    bottom = top + btnHeight;
                }

                if (bottom > screenHeight) {
                    bottom = screenHeight;
                    top = bottom - btnHeight;
                }
                LogUtils.i("move...." + btnWidth + "..." + btnHeight + "...." + screenWidth + "....." + screenHeight + "....." + top + "....." + bottom);
                layout(left, top, right, bottom);

                // Reset to this event so the next MOVE applies only the new movement.
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();

                // Recorded so callers can read where the view was last placed through the getters.
                mLastLeft = left;
                mLastRight = right;
                mLastTop = top;
                mLastBottom = bottom;

                break;
            case MotionEvent.ACTION_UP:
                mUpTime = System.currentTimeMillis();
                final int upX = (int) event.getRawX();

                // This delta only covers movement since the last MOVE. The resulting left edge
                // picks the side: with screenWidth 1080 the threshold is 540, so endLeft 500 snaps
                // to x 0 and endLeft 600 snaps to 880..1080 when btnWidth is 200.
                int dxUp = upX - lastX;
                int dyUp = (int) event.getRawY() - lastY;

                int endLeft = getLeft() + dxUp;
                int endTop = getTop() + dyUp;

                int endBottom = getBottom() + dyUp;

                LogUtils.i("up...." + btnWidth + "..." + btnHeight + "...." + screenWidth + "....." + screenHeight + "....." + endTop + "....." + endBottom + "...." + ScreenUtils.dip2px(60,getContext()));

                if (endLeft < screenWidth / 2) {//靠近左边就靠左边
                    layout(0, endTop, btnWidth, endBottom);
                    mLastLeft = 0;
                    mLastRight = btnWidth;
                    mLastTop = endTop;
                    mLastBottom = endBottom;
                } else {//靠近右边就靠右边
                	if(endTop < 100){
                        layout(screenWidth - btnWidth, endTop, screenWidth, endBottom);
                	}else{
                    	if(endBottom > (screenHeight - btnHeight)){
                    		layout(screenWidth - btnWidth, endTop, screenWidth, endBottom);
                    	}else{
                    		layout(screenWidth - btnWidth, endTop, screenWidth, endBottom);
                    	}
                	}
                    // The right-side snap records the same bounds as the layout calls above.
                    mLastLeft = screenWidth - btnWidth;
                    mLastRight = screenWidth;
                    mLastTop = endTop;
                    mLastBottom = endBottom;
                }

                // 长按超过 200ms 视为拖动，直接消费事件
                boolean isConsumed = false;
                // Returning true keeps ACTION_UP away from the default LinearLayout handling, so
                // things such as a click are skipped for presses held over 200 ms; shorter presses
                // fall through to super.
                if (mUpTime - mDownTime > 200) {
                    isConsumed = true;
                }
                return isConsumed || super.onTouchEvent(event);

        }
        // DOWN and MOVE also reach the default handling, whose return value on DOWN decides
        // whether the rest of the gesture is delivered to this method.
        return super.onTouchEvent(event);
    }

    /**
     * Lets a drag that starts on a child text view move the whole layout instead of being kept by
     * the child.
     */
    private void setonTouchListener(TextView iv) {

        iv.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isDrag = false;
                        // 通知父控件不截断触摸和点击事件
                        getParent().requestDisallowInterceptTouchEvent(true);
                        LogUtils.i("down...." + btnWidth + "..." + btnHeight + "...." + screenWidth + "....." + screenHeight);
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;

                        // Because lastX/lastY are reset after every step, this compares per-event
                        // movement, not total distance; a step with dx 20 and dy 5 is not a drag,
                        // so the event is also passed to onTouchEvent.
                        if (Math.abs(dx) < MOVE_LENGH && Math.abs(dy) < MOVE_LENGH) {
                            isDrag = false;
                            // 通知父控件不截断触摸和点击事件
                            getParent().requestDisallowInterceptTouchEvent(true);

                        } else {
                            isDrag = true;
                        }

                        int left = getLeft() + dx;
                        int top = getTop() + dy;
                        int right = getRight() + dx;
                        int bottom = getBottom() + dy;

                        if (left < 0) {
                            left = 0;
                            right = left + btnWidth;
                        }

                        if (right > screenWidth) {
                            right = screenWidth;
                            left = right - btnWidth;
                        }

                        if (top < 0) {
                            top = 0;
                            bottom = top + btnHeight;
                        }

                        if (bottom > screenHeight) {
                            bottom = screenHeight;
                            top = bottom - btnHeight;
                        }
                        LogUtils.i("move...." + btnWidth + "..." + btnHeight + "...." + screenWidth + "....." + screenHeight + "....." + top + "....." + bottom);
                        layout(left, top, right, bottom);

                        // Updated before onTouchEvent runs, so for a non-drag MOVE that method
                        // sees a zero delta, lays the view out in the same place and records it in
                        // the mLast fields.
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        int dxUp = (int) event.getRawX() - lastX;
                        int dyUp = (int) event.getRawY() - lastY;

                        int endLeft = getLeft() + dxUp;
                        int endTop = getTop() + dyUp;

                        int endBottom = getBottom() + dyUp;


                        LogUtils.i("up...." + btnWidth + "..." + btnHeight + "...." + screenWidth + "....." + screenHeight + "....." + endTop + "....." + endBottom + "...." + ScreenUtils.dip2px(60,getContext()));


                        // Uses the same half-screen snapping rule as onTouchEvent, but this path
                        // does not update the mLast fields itself.
                        if (endLeft < screenWidth / 2) {//靠近左边就靠左边
                            layout(0, endTop, btnWidth, endBottom);
                        } else {//靠近右边就靠右边
                            if (endTop < 100) {//靠上边List布局
                                layout(screenWidth - btnWidth, endTop, screenWidth, endBottom);
                            } else {
                                if (endBottom > (screenHeight - btnHeight)) {//靠近底部布局
                                    layout(screenWidth - btnWidth, endTop, screenWidth, endBottom);
                                } else {//中间布局
                                    layout(screenWidth - btnWidth, endTop, screenWidth, endBottom);
                                }
                            }
                        }
                        break;
                }
                /*
                 * 若不为拖动事件则将触屏事件传给android系统框架中的方法进行常规普通处理
                 * */
                return isDrag || onTouchEvent(event);
            }
        });
    }

}
