package com.lorsario.android.weigth.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical marquee: one row per data item, built from an item layout, and the rows scroll up one
 * after another. Set it up with datas(list, layout).builder(...).listener(...).commit(), then
 * startScroll(); stopScroll() halts it.
 */
public class VerticalMarqueeLayout<T> extends ViewFlipper {

    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    /**
     * Fills one inflated row with its item.
     */
    public abstract class OnItemBuilder {
        public abstract void assemble(View view, T t);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private List<T> datas = new ArrayList<>();
    private int layoutId;
    private OnItemBuilder itemBuilder;
    private OnItemClickListener itemClickListener;

    public VerticalMarqueeLayout(Context context) {
        this(context, null);
    }

    public VerticalMarqueeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    public VerticalMarqueeLayout<T> datas(List<T> datas, int layoutId) {
        this.datas = datas != null ? datas : new ArrayList<T>();
        this.layoutId = layoutId;
        return this;
    }

    public VerticalMarqueeLayout<T> builder(OnItemBuilder itemBuilder) {
        this.itemBuilder = itemBuilder;
        return this;
    }

    public VerticalMarqueeLayout<T> listener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    /**
     * Builds the rows again from the data set last.
     */
    public void commit() {
        stopFlipping();
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < datas.size(); i++) {
            final int position = i;
            View view = inflater.inflate(layoutId, this, false);
            if (itemBuilder != null) {
                itemBuilder.assemble(view, datas.get(i));
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });
            addView(view);
        }
    }

    public void startScroll() {
        // A single row has nothing to scroll to.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void stopScroll() {
        stopFlipping();
    }
}
