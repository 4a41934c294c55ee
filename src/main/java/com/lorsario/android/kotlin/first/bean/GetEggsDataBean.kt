/*
 * Holds a giveeggs count (Long) and an imgurl string, both immutable.
 */
package com.lorsario.android.kotlin.first.bean

data class GetEggsDataBean(
    val giveeggs: Long,
    val imgurl: String
)
