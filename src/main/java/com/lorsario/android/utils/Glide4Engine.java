package com.lorsario.android.utils;

/**
 * The same engine as {@link com.lorsario.android.activity.customer.utils.Glide4Engine}, under the
 * name the Kotlin screens import.
 */
public class Glide4Engine extends com.lorsario.android.activity.customer.utils.Glide4Engine {
}
