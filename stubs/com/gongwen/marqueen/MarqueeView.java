// Stand-in for the marquee library's MarqueeView (not served): a ViewFlipper that shows its factory's item views one after another, sliding up.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import com.gongwen.marqueen.util.OnItemClickListener;

import java.util.List;

public class MarqueeView<T extends View, E> extends ViewFlipper {

    private static final int FLIP_MILLIS = 3000;
    private static final int SLIDE_MILLIS = 500;

    private MarqueeFactory<T, E> factory;
    private OnItemClickListener<T, E> onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_MILLIS);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, fromY, Animation.RELATIVE_TO_PARENT, toY);
        animation.setDuration(SLIDE_MILLIS);
        return animation;
    }

    public void setMarqueeFactory(MarqueeFactory<T, E> factory) {
        this.factory = factory;
        removeAllViews();
        for (T view : factory.getMarqueeViews()) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
        attachClicks();
    }

    public void setOnItemClickListener(OnItemClickListener<T, E> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        attachClicks();
    }

    /** Item views get a click listener only once one is set here, so the factories' own ones stay. */
    private void attachClicks() {
        if (factory == null || onItemClickListener == null) {
            return;
        }
        List<T> views = factory.getMarqueeViews();
        List<E> datas = factory.getData();
        for (int i = 0; i < views.size(); i++) {
            T view = views.get(i);
            E data = datas.get(i);
            int position = i;
            view.setOnClickListener(v -> onItemClickListener.onItemClickListener(view, data, position));
        }
    }
}
