package com.lorsario.android.base;

/**
 * The common type of the MVP presenter interfaces.
 */
public interface BasePresenter {
}
