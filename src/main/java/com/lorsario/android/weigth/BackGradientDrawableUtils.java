package com.lorsario.android.weigth;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Sets a view's background to a rounded rectangle drawn in code: a solid colour, a solid colour
 * with a border, or a colour gradient. Corner radii are in pixels and given in the order
 * top-left, top-right, bottom-right, bottom-left.
 */
public class BackGradientDrawableUtils {

    public static void setBackCornersSolid(View view, int color, float[] radii) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadii(cornerRadii(radii));
        view.setBackground(drawable);
    }

    public static void setBackCornersSolid(View view, int color, float topLeft, float topRight,
                                           float bottomRight, float bottomLeft) {
        setBackCornersSolid(view, color, new float[]{topLeft, topRight, bottomRight, bottomLeft});
    }

    public static void setBackCornersStroke(View view, int color, int strokeWidth, int strokeColor,
                                            float[] radii) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadii(cornerRadii(radii));
        view.setBackground(drawable);
    }

    public static void setBackCornersStroke(View view, int color, int strokeWidth, int strokeColor,
                                            float topLeft, float topRight, float bottomRight,
                                            float bottomLeft) {
        setBackCornersStroke(view, color, strokeWidth, strokeColor,
                new float[]{topLeft, topRight, bottomRight, bottomLeft});
    }

    public static void setBackCornersGradient(View view, int[] colors, float[] radii,
                                              GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable(orientation, colors);
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadii(cornerRadii(radii));
        view.setBackground(drawable);
    }

    public static void setBackCornersGradient(View view, int[] colors, float topLeft,
                                              float topRight, float bottomRight, float bottomLeft,
                                              GradientDrawable.Orientation orientation) {
        setBackCornersGradient(view, colors, new float[]{topLeft, topRight, bottomRight, bottomLeft},
                orientation);
    }

    /**
     * Turns the four corner radii into the eight values GradientDrawable takes, one x and one y
     * radius per corner.
     */
    private static float[] cornerRadii(float[] radii) {
        float[] result = new float[8];
        for (int i = 0; i < 4 && i < radii.length; i++) {
            result[i * 2] = radii[i];
            result[i * 2 + 1] = radii[i];
        }
        return result;
    }
}
