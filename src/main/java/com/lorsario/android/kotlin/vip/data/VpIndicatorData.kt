/*
 * Carries a single Boolean, select, with no other state.
 */
package com.lorsario.android.kotlin.vip.data

/**
 * As a data class, two instances are equal when select matches.
 */
data class VpIndicatorData(
        val select: Boolean
)
