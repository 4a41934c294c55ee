/*
 * Wraps one mutable select flag, given at construction.
 */
package com.lorsario.android.information.data

class IndicatorData {
    var select = false

    constructor(select: Boolean) {
        this.select = select
    }

}
