/*
 * Moshi adapter that reads a JSON null list as an empty list.
 */
package brinomex.com.brinomex.moshi

import com.squareup.moshi.FromJson

class EmptyListAdapter {

    @FromJson
    fun fromJson(value: List<Any>?): List<Any> {
        return value ?: listOf<Any>()
    }
}
