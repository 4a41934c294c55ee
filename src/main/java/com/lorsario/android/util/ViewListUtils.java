package com.lorsario.android.util;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Collects views into a list.
 */
public class ViewListUtils {

    /**
     * The given views, in order.
     */
    @SafeVarargs
    public static <T> ArrayList<T> getList(T... views) {
        return new ArrayList<>(Arrays.asList(views));
    }
}
