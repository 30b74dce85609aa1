/*
 * Converts JSON objects to DeviceInfo and back with Moshi, handing each field to a nested adapter
 * from the same Moshi instance. fromJson walks the object's keys and records in a bit mask which
 * defaulted fields were present. It then calls the plain constructor, or, when some were absent, a
 * reflective defaults constructor that is cached across calls. toJson writes the four keys in a
 * fixed order.
 */
package com.nortafen.sdk.common.compatibility.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.nortafen.sdk.common.compatibility.model.DeviceLimitation
import java.lang.reflect.Constructor

internal class DeviceInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceInfo>() {
  /**
   * The key order sets the indices selectName returns, and the when branches in fromJson depend on
   * them; the last key is "limitations", not the property name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("buildModelSubstring", 
      "antennaOffset", "responseMtuMaxBytes", "limitations")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "buildModelSubstring")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "antennaOffset")

  private val deviceLimitationsAdapter: JsonAdapter<List<DeviceLimitation>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DeviceLimitation::class.java),
      emptySet(), "deviceLimitations")

  /**
   * Looked up by the first call that needs default values and reused afterwards; volatile so other
   * threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<DeviceInfo>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("DeviceInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): DeviceInfo {
    var buildModelSubstring: String? = null
    var antennaOffset: Int? = null
    var responseMtuMaxBytes: Int? = null
    var deviceLimitations: List<DeviceLimitation>? = null
    // All bits start set. Bits 1, 2 and 3 stand for antennaOffset, responseMtuMaxBytes and
    // deviceLimitations, and each is cleared when its key appears, even if the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> buildModelSubstring = stringAdapter.fromJson(reader)
        1 -> {
          antennaOffset = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          responseMtuMaxBytes = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          deviceLimitations = deviceLimitationsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value means all three defaulted keys were read. Example: JSON with only
    // buildModelSubstring and antennaOffset leaves 0xfffffffd, so the else branch runs and
    // responseMtuMaxBytes and deviceLimitations take their declared defaults.
    if (mask0 == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DeviceInfo(
          buildModelSubstring = buildModelSubstring,
          antennaOffset = antennaOffset,
          responseMtuMaxBytes = responseMtuMaxBytes,
          deviceLimitations = deviceLimitations
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: DeviceInfo::class.java.getDeclaredConstructor(
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          List::class.java,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // Set bits in the mask tell the constructor which parameters to replace with their defaults;
      // the trailing null fills the marker slot.
      return localConstructor.newInstance(
          buildModelSubstring,
          antennaOffset,
          responseMtuMaxBytes,
          deviceLimitations,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DeviceInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buildModelSubstring")
    stringAdapter.toJson(writer, value_.buildModelSubstring)
    writer.name("antennaOffset")
    integerAdapter.toJson(writer, value_.antennaOffset)
    writer.name("responseMtuMaxBytes")
    integerAdapter.toJson(writer, value_.responseMtuMaxBytes)
    writer.name("limitations")
    deviceLimitationsAdapter.toJson(writer, value_.deviceLimitations)
    writer.endObject()
  }
}
