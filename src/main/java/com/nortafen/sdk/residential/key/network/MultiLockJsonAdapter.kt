/*
 * Converts MultiLock to and from a JSON object whose one known key "locks" holds an array of
 * SingleLock, passing that array to a list adapter obtained from Moshi. Reading ignores every
 * other key and throws if "locks" is null or absent. Writing always emits exactly the "locks" key.
 */
package com.nortafen.sdk.residential.key.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MultiLockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MultiLock>() {
    private val options: JsonReader.Options = JsonReader.Options.of("locks")
    private val listOfSingleLockAdapter: JsonAdapter<List<SingleLock>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SingleLock::class.java), emptySet(), "locks")

    override fun fromJson(reader: JsonReader): MultiLock {
        var locks: List<SingleLock>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "locks" and -1 for any other key, whose name and value are
            // then skipped; e.g. {"x":1,"locks":[]} yields a MultiLock with an empty list.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> locks = listOfSingleLockAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("locks", "locks", reader)
            }
        }

        reader.endObject()
        return MultiLock(locks ?:
                throw Util.missingProperty("locks", "locks", reader))
    }

    override fun toJson(writer: JsonWriter, value_: MultiLock?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locks")
        listOfSingleLockAdapter.toJson(writer, value_.locks)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"MultiLock"})"
    }
}
