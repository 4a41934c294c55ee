/*
 * Holds an int imgsrc, a name and an optional contact. The two-argument constructor leaves contact
 * null.
 */
package com.lorsario.android.fragment.data

class MineMiddleBean {
    var imgsrc = 0
    var contact: String? = null
    var name: String? = null
    /**
     * Neither constructor sets mineBaseBean, so it stays null until assigned afterwards.
     */
    var mineBaseBean: MineBaseBean? = null

    constructor(
        imgsrc: Int,
        name: String?
    ) {
        this.imgsrc = imgsrc
        this.name = name
    }

    constructor(
        imgsrc: Int,
        name: String?, contact: String?
    ) {
        this.imgsrc = imgsrc
        this.name = name
        this.contact = contact
    }
}
