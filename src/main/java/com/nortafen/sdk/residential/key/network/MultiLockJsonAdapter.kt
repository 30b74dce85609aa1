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
    private val options: JsonReader.Options = JsonReader.Options.a("locks")
    private val listOfSingleLockAdapter: JsonAdapter<List<SingleLock>> =
        moshi.f(Types.j(List::class.java, SingleLock::class.java), emptySet(), "locks")

    override fun fromJson(reader: JsonReader): MultiLock {
        var locks: List<SingleLock>? = null
        reader.g()
        while (reader.l()) {
            when (reader.I(options)) {
                -1 -> {
                    reader.O()
                    reader.P()
                }
                // A repeated key is read again and the last value wins. An explicit null list
                // throws rather than becoming empty.
                0 -> locks = listOfSingleLockAdapter.fromJson(reader) ?:
                        throw Util.x("locks", "locks", reader)
            }
        }

        reader.j()
        // Getting here with locks unset means the key never appeared, which also throws, so a
        // MultiLock is never built without a list.
        return MultiLock(locks ?:
                throw Util.o("locks", "locks", reader))
    }

    override fun toJson(writer: JsonWriter, value_: MultiLock?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.p("locks")
        listOfSingleLockAdapter.toJson(writer, value_.locks)
        writer.k()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"MultiLock"})"
    }
}
