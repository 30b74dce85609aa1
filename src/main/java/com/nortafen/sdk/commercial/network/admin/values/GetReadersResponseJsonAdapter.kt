/*
 * Converts GetReadersResponse to and from JSON. Because items has a default value, fromJson
 * records in a bit mask whether the key was seen. If it was, the primary constructor is called
 * directly. Otherwise a reflective constructor taking the value, the mask and a marker is used, so
 * the class's own default applies.
 */
package com.nortafen.sdk.commercial.network.admin.values

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class GetReadersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetReadersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val nullableListOfReaderJsonAdapter: JsonAdapter<List<ReaderJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReaderJson::class.java),
      emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<GetReadersResponse>? = null

  public override fun fromJson(reader: JsonReader): GetReadersResponse {
    var items: List<ReaderJson>? = null
    // All bits start set, meaning every defaulted parameter still needs its default; bit 0 stands
    // for items.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          items = nullableListOfReaderJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with items present, -1 and 0xfffffffe gives -2, which matches this test, so the
    // direct call runs. With items absent the mask stays -1, and the reflective path passes -1 so
    // the default fills items.
    if (mask0 == 0xfffffffe.toInt()) {
      return GetReadersResponse(
          items = items
      )
    } else {
      val localConstructorRef = this.constructorRef ?:
          GetReadersResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructorRef.newInstance(
          items,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GetReadersResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    nullableListOfReaderJsonAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(")
      append("GetReadersResponse")
      append(')')
    }
}
