package com.lorsario.android.base;

/**
 * The common type of the MVP contracts, each grouping a presenter and its views.
 */
public interface BaseContract {
}
