package com.lorsario.android.base;

/**
 * The common type of the screens' MVP view interfaces.
 */
public interface BaseView {
}
