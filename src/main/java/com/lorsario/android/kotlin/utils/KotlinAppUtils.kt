/*
 * Splits a list into consecutive chunks of a fixed size, and any shorter remainder becomes the
 * last chunk.
 */
package com.lorsario.android.kotlin.utils

class KotlinAppUtils {

    companion object {

        @Suppress("InconsistentCollectionType")
        fun <T> averageAssignFixLength(source: List<T>?, splitItemNum: Int): List<List<T>> {
            val result = mutableListOf<List<T>>()
            // A null or empty source, or a chunk size of zero or less, gives an empty result
            // instead of throwing.
            if (source == null || source.isEmpty() || splitItemNum <= 0) {
                return result
            }

            // A source no longer than one chunk is added as the single element.
            if (source.size <= splitItemNum) {
                result.add(source)
            } else {
                //计算出余数
                val remainder = source.size % splitItemNum
                // Ceiling division: 10 items with splitItemNum 3 leave remainder 1, so 10 / 3 + 1
                // = 4 chunks.
                val splitNum: Int = when {
                    remainder == 0 -> {
                        source.size / splitItemNum
                    }

                    else -> {
                        source.size / splitItemNum + 1
                    }
                }
                for (i in 0 until splitNum) {
                    val value = when {
                        // Every chunk but the last spans exactly splitItemNum items; the last runs
                        // to source.size, so in the example above it covers index 9 only.
                        i < splitNum - 1 -> {
                            source.subList(i * splitItemNum, (i + 1) * splitItemNum)
                        }

                        else ->
                            source.subList(i * splitItemNum, source.size)
                    }
                    result.add(value)
                }
            }
            return result
        }
    }


}
