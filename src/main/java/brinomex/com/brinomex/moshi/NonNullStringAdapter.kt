/*
 * Moshi adapter that reads JSON strings, turning a null token into "".
 */
package brinomex.com.brinomex.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader

class NonNullStringAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): String {
        if (reader.peek() != JsonReader.Token.NULL) {
            return reader.nextString()
        }
        // Consumes the null token so the reader moves past it.
        reader.nextNull<Any>()
        return ""
    }
}
