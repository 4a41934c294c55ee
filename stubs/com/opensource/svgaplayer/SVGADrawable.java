// Stand-in for SVGAPlayer's SVGADrawable (library not served): shows a parsed SVGA file as a placeholder, a solid rounded shape that pulses while its view plays.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {

    private final SVGAVideoEntity videoItem;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /** 0..1, set by SVGAImageView while it plays */
    private float phase;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
        // Amber, so the placeholder of an animation stands apart from plain images.
        paint.setColor(0xffffb300);
    }

    void setPhase(float phase) {
        this.phase = phase;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        rect.set(getBounds());
        if (rect.isEmpty()) {
            return;
        }
        float inset = Math.min(rect.width(), rect.height()) * 0.1f * phase;
        rect.inset(inset, inset);
        float radius = Math.min(rect.width(), rect.height()) / 6f;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
