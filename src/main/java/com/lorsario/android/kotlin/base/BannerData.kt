/*
 * Immutable value holding two strings, click and imgurl, with data-class equality and copy.
 */
package com.lorsario.android.kotlin.base

data class BannerData(
        val click: String,
        val imgurl: String
)
