/*
 * Converts `GatewayInfoJson` to and from JSON. One shared string adapter reads all three fields.
 * `fromJson` clears one mask bit per key it finds, so it can tell which constructor defaults the
 * object still needs. When every key was present, the object is built directly. Otherwise a cached
 * reflective defaults constructor receives the mask and fills in the missing fields.
 */
package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi JsonAdapter for [GatewayInfoJson].
 */
    class GatewayInfoJsonJsonAdapter(moshi: Moshi) : JsonAdapter<GatewayInfoJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "sessionCertificate",
      "firmwareVersion")

    /**
     * The same string adapter serves name, sessionCertificate and firmwareVersion.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  
    @Volatile
    private var constructorRef: Constructor<GatewayInfoJson>? = null

    override fun fromJson(reader: JsonReader): GatewayInfoJson {
      var name: String? = null
      var sessionCertificate: String? = null
      var firmwareVersion: String? = null
      // Bits 0, 1 and 2 stand for name, sessionCertificate and firmwareVersion; a set bit means
      // the default is used.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            name = stringAdapter.fromJson(reader)
            // An explicit JSON null throws here rather than falling back to the default; only an
            // absent key gets the default.
            if (name == null) {
              throw Util.unexpectedNull("name", "name", reader)
            }
            mask = mask and 0xfffffffe.toInt()
          }
          1 -> {
            sessionCertificate = stringAdapter.fromJson(reader)
            if (sessionCertificate == null) {
              throw Util.unexpectedNull("sessionCertificate", "sessionCertificate", reader)
            }
            mask = mask and 0xfffffffd.toInt()
          }
          2 -> {
            firmwareVersion = stringAdapter.fromJson(reader)
            if (firmwareVersion == null) {
              throw Util.unexpectedNull("firmwareVersion", "firmwareVersion", reader)
            }
            mask = mask and 0xfffffffb.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // 0xfffffff8 means bits 0–2 are all cleared, so every key was present and the casts cannot
      // fail.
      if (mask == 0xfffffff8.toInt()) {
        // All parameters with defaults were set
        return GatewayInfoJson(
            name = name as String,
            sessionCertificate = sessionCertificate as String,
            firmwareVersion = firmwareVersion as String
        )
      }
      val localConstructor: Constructor<GatewayInfoJson> = this.constructorRef ?:
          GatewayInfoJson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Example: with only "name" read, mask is 0xfffffffe, so the constructor keeps name and
      // defaults the other two fields to "" and "0.0.0".
      return localConstructor.newInstance(
          name,
          sessionCertificate,
          firmwareVersion,
          mask,
          
          null
      )
    }

    override fun toJson(writer: JsonWriter, value_: GatewayInfoJson?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("name")
      stringAdapter.toJson(writer, value_.name)
      writer.name("sessionCertificate")
      stringAdapter.toJson(writer, value_.sessionCertificate)
      writer.name("firmwareVersion")
      stringAdapter.toJson(writer, value_.firmwareVersion)
      writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("GatewayInfoJson").append(')')
    }
      }
