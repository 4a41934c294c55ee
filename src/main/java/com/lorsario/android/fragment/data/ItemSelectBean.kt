package com.lorsario.android.fragment.data

/**
 * Pairs a display name with a selection flag. Both are set at construction, and either can be
 * changed later.
 */
class ItemSelectBean(var isSelect: Boolean, var name: String)
