package com.lorsario.android.utils;

/**
 * The same filter as {@link com.lorsario.android.activity.customer.utils.GifSizeFilter}, under the
 * name the Kotlin screens import.
 */
public class GifSizeFilter extends com.lorsario.android.activity.customer.utils.GifSizeFilter {

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        super(minWidth, minHeight, maxSizeInBytes);
    }
}
