package com.lorsario.android.game.utils;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays an animation-list drawable once by hand: the frames are read from the drawable's XML and
 * shown one after another on the ImageView, each for its android:duration. onStart runs before the
 * first frame and onComplete after the last one has had its time.
 */
public class MyAnimationDrawable {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private static class Frame {
        final int drawableId;
        final int duration;

        Frame(int drawableId, int duration) {
            this.drawableId = drawableId;
            this.duration = duration;
        }
    }

    public static void animateRawManuallyFromXML(int resourceId, final ImageView imageView,
                                                 final Runnable onStart, final Runnable onComplete) {
        final List<Frame> frames = new ArrayList<>();
        Resources resources = imageView.getContext().getResources();
        XmlResourceParser parser = resources.getXml(resourceId);
        try {
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                    int drawableId = parser.getAttributeResourceValue(ANDROID_NS, "drawable", 0);
                    int duration = parser.getAttributeIntValue(ANDROID_NS, "duration", 0);
                    if (drawableId != 0) {
                        frames.add(new Frame(drawableId, duration));
                    }
                }
                eventType = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            parser.close();
        }

        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onStart != null) {
                    onStart.run();
                }
                showFrame(handler, imageView, frames, 0, onComplete);
            }
        });
    }

    private static void showFrame(final Handler handler, final ImageView imageView, final List<Frame> frames,
                                  final int index, final Runnable onComplete) {
        if (index >= frames.size()) {
            if (onComplete != null) {
                onComplete.run();
            }
            return;
        }
        Frame frame = frames.get(index);
        Drawable drawable = imageView.getContext().getResources().getDrawable(frame.drawableId);
        imageView.setImageDrawable(drawable);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showFrame(handler, imageView, frames, index + 1, onComplete);
            }
        }, frame.duration);
    }
}
