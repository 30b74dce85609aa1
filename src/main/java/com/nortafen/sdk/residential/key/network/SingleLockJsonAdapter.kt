/*
 * Converts between JSON objects and SingleLock values for Moshi. It reads twenty known keys by
 * position and writes the same twenty back. fromJson gathers each key into a local, rejects JSON
 * null for non-nullable properties as it reads, and once the object closes either calls the
 * primary constructor directly or, when a defaulted property was absent, calls the
 * default-arguments constructor found by reflection. The only mutable state shared across calls is
 * the cached constructor in constructorRef. The delegate adapters are fetched once from the Moshi
 * instance when this adapter is built. toJson emits every property in a fixed order and writes
 * networkPermissions under the key permissions.
 */
package com.nortafen.sdk.residential.key.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [SingleLock]. Properties with default values are tracked in a bit mask so
 * that the synthetic default-arguments constructor can fill in the ones missing from the Json.
 */
internal class SingleLockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SingleLock>() {
    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * match on those indices. Reordering, inserting or removing a name shifts every branch after
     * it and also moves the mask bits 4, 5, 8 and 11. Index 19 is the JSON key permissions, which
     * fills the networkPermissions property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "brand",
        "status",
        "boltState",
        "boltStateTime",
        "upgradeStatus",
        "firmwareVersion",
        "upgradeVersion",
        "batteryLevel",
        "batteryChargeStatus",
        "mainPowerStatus",
        "deviceCertToken",
        "timeOffset",
        "hardwareType",
        "sequenceNumber",
        "lastHistorySequenceNumber",
        "stats",
        "features",
        "permissions",
    )

    /**
     * Each delegate is resolved once per adapter instance and shared by every property of its
     * type. The last argument is only a label for Moshi's error messages, so stringAdapter serves
     * all seven non-null string properties even though it is labelled id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Shared by boltState, boltStateTime and deviceCertToken, where a JSON null is accepted and
     * stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "boltState")
    /**
     * Uses the boxed Int type, so batteryLevel and batteryChargeStatus can hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "batteryLevel")
    /**
     * The primitive int adapter is shared by mainPowerStatus and hardwareType. The null checks
     * after each read keep a JSON null from reaching those non-null properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "mainPowerStatus")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "timeOffset")
    /**
     * The primitive long adapter is shared by sequenceNumber and lastHistorySequenceNumber.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "sequenceNumber")
    private val statsAdapter: JsonAdapter<Stats> = moshi.adapter(Stats::class.java, emptySet(), "stats")
    /**
     * Types.newParameterizedType builds List<FeatureJson>, so Moshi resolves an adapter that knows
     * the element type instead of a raw List.
     */
    private val listOfFeatureJsonAdapter: JsonAdapter<List<FeatureJson>> = moshi.adapter(Types.newParameterizedType(List::class.java, FeatureJson::class.java), emptySet(), "features")
    private val listOfNetworkPermissionAdapter: JsonAdapter<List<NetworkPermission>> = moshi.adapter(Types.newParameterizedType(List::class.java, NetworkPermission::class.java), emptySet(), "networkPermissions")

    @Volatile
    private var constructorRef: Constructor<SingleLock>? = null

    /**
     * Keys may come in any order. When a key repeats, the last value read wins. A key that is
     * present with JSON null fails at once, while a required key that never appears fails only
     * after the object ends.
     */
    override fun fromJson(reader: JsonReader): SingleLock {
        var id: String? = null
        var name: String? = null
        var brand: String? = null
        var status: String? = null
        var boltState: String? = null
        var boltStateTime: String? = null
        var upgradeStatus: String? = null
        var firmwareVersion: String? = null
        var upgradeVersion: String? = null
        var batteryLevel: Int? = null
        var batteryChargeStatus: Int? = null
        // Starts at 0 rather than null because it feeds a primitive int parameter. When the key is
        // absent, bit 11 stays set and the constructor applies the property's default instead of
        // this 0.
        var mainPowerStatus = 0
        var deviceCertToken: String? = null
        var timeOffset: Double? = null
        var hardwareType: Int? = null
        var sequenceNumber: Long? = null
        var lastHistorySequenceNumber: Long? = null
        var stats: Stats? = null
        var features: List<FeatureJson>? = null
        var networkPermissions: List<NetworkPermission>? = null
        // Starts with all 32 bits set. Reading boltState, boltStateTime, upgradeVersion or
        // mainPowerStatus clears the bit equal to its option index. Example: JSON lacking
        // boltStateTime and mainPowerStatus clears only bits 4 and 8, giving -1 - 16 - 256 = -273.
        // That fails the -2353 check, so the reflective constructor receives -273 and applies the
        // defaults for bits 5 and 11.
        var mask: Int = -1

        with(reader) {
            this.beginObject()
            while (this.hasNext()) {
                // selectName compares the next key against options and returns its index, or -1
                // when no listed name matches.
                when (this.selectName(options)) {
                    0 -> {
                        id = stringAdapter.fromJson(this)
                        // A key present with JSON null is rejected here with the reader's current
                        // path. A key that never appears is caught later by missingProperty.
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", this)
                        }
                    }
                    1 -> {
                        name = stringAdapter.fromJson(this)
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", this)
                        }
                    }
                    2 -> {
                        brand = stringAdapter.fromJson(this)
                        if (brand == null) {
                            throw Util.unexpectedNull("brand", "brand", this)
                        }
                    }
                    3 -> {
                        status = stringAdapter.fromJson(this)
                        if (status == null) {
                            throw Util.unexpectedNull("status", "status", this)
                        }
                    }
                    // The bit is cleared even when the value is JSON null, so an explicit
                    // "boltState": null passes null to the constructor instead of letting the
                    // default apply.
                    4 -> {
                        boltState = nullableStringAdapter.fromJson(this)
                        mask = mask and (1 shl 4).inv()
                    }
                    5 -> {
                        boltStateTime = nullableStringAdapter.fromJson(this)
                        mask = mask and (1 shl 5).inv()
                    }
                    6 -> {
                        upgradeStatus = stringAdapter.fromJson(this)
                        if (upgradeStatus == null) {
                            throw Util.unexpectedNull("upgradeStatus", "upgradeStatus", this)
                        }
                    }
                    7 -> {
                        firmwareVersion = stringAdapter.fromJson(this)
                        if (firmwareVersion == null) {
                            throw Util.unexpectedNull("firmwareVersion", "firmwareVersion", this)
                        }
                    }
                    8 -> {
                        upgradeVersion = stringAdapter.fromJson(this)
                        if (upgradeVersion == null) {
                            throw Util.unexpectedNull("upgradeVersion", "upgradeVersion", this)
                        }
                        // Bit 8 is cleared only after the null check passes, so a clear bit means
                        // upgradeVersion holds a non-null string. This is what lets the direct
                        // constructor call cast it with as String instead of checking for missing.
                        mask = mask and (1 shl 8).inv()
                    }
                    // batteryLevel, batteryChargeStatus and deviceCertToken touch no mask bit. In
                    // both constructor calls they receive the value read, or null when the key is
                    // absent.
                    9 -> {
                        batteryLevel = nullableIntAdapter.fromJson(this)
                    }
                    10 -> batteryChargeStatus = nullableIntAdapter.fromJson(this)
                    11 -> {
                        mainPowerStatus = intAdapter.fromJson(this)
                            ?: throw Util.unexpectedNull("mainPowerStatus", "mainPowerStatus", this)
                        // The bit is cleared only after a non-null int was read. If the read
                        // throws, the mask is never touched.
                        mask = mask and (1 shl 11).inv()
                    }
                    12 -> {
                        deviceCertToken = nullableStringAdapter.fromJson(this)
                    }
                    13 -> {
                        timeOffset = doubleAdapter.fromJson(this)
                        if (timeOffset == null) {
                            throw Util.unexpectedNull("timeOffset", "timeOffset", this)
                        }
                    }
                    // timeOffset, hardwareType and the two sequence numbers are non-null and have
                    // no mask bit, so leaving any of them out always ends in missingProperty.
                    14 -> {
                        hardwareType = intAdapter.fromJson(this)
                        if (hardwareType == null) {
                            throw Util.unexpectedNull("hardwareType", "hardwareType", this)
                        }
                    }
                    15 -> {
                        sequenceNumber = longAdapter.fromJson(this)
                        if (sequenceNumber == null) {
                            throw Util.unexpectedNull("sequenceNumber", "sequenceNumber", this)
                        }
                    }
                    16 -> {
                        lastHistorySequenceNumber = longAdapter.fromJson(this)
                        if (lastHistorySequenceNumber == null) {
                            throw Util.unexpectedNull("lastHistorySequenceNumber", "lastHistorySequenceNumber", this)
                        }
                    }
                    17 -> {
                        stats = statsAdapter.fromJson(this)
                        if (stats == null) {
                            throw Util.unexpectedNull("stats", "stats", this)
                        }
                    }
                    18 -> {
                        features = listOfFeatureJsonAdapter.fromJson(this)
                        if (features == null) {
                            throw Util.unexpectedNull("features", "features", this)
                        }
                    }
                    19 -> {
                        networkPermissions = listOfNetworkPermissionAdapter.fromJson(this)
                        if (networkPermissions == null) {
                            // The first argument names the Kotlin property and the second names
                            // the JSON key, so the error shows permissions as it appears in the
                            // payload.
                            throw Util.unexpectedNull("networkPermissions", "permissions", this)
                        }
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        // skipName must come first because selectName leaves an unmatched name
                        // unconsumed. skipValue then discards the value, including any nested
                        // object or array.
                        skipValue()
                    }
                }
            }
            // Required properties are checked only after the closing brace, since any key can
            // appear anywhere in the object.
            endObject()

            // Happy path: every property with a default value (bits 4, 5, 8 and 11) was present
            // in the Json response.
            if (mask == -2353) {
                // -2353 is -1 with bits 4, 5, 8 and 11 cleared (16 + 32 + 256 + 2048 = 2352). This
                // branch calls the primary constructor with no reflection, but each required
                // property that was never read still throws missingProperty through its elvis.
                return SingleLock(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
                    status = status ?: throw Util.missingProperty("status", "status", reader),
                    boltState = boltState,
                    boltStateTime = boltStateTime,
                    upgradeStatus = upgradeStatus ?: throw Util.missingProperty("upgradeStatus", "upgradeStatus", reader),
                    firmwareVersion = firmwareVersion ?: throw Util.missingProperty("firmwareVersion", "firmwareVersion", reader),
                    upgradeVersion = upgradeVersion as String,
                    batteryLevel = batteryLevel,
                    batteryChargeStatus = batteryChargeStatus,
                    mainPowerStatus = mainPowerStatus,
                    deviceCertToken = deviceCertToken,
                    timeOffset = timeOffset ?: throw Util.missingProperty("timeOffset", "timeOffset", reader),
                    hardwareType = hardwareType ?: throw Util.missingProperty("hardwareType", "hardwareType", reader),
                    sequenceNumber = sequenceNumber ?: throw Util.missingProperty("sequenceNumber", "sequenceNumber", reader),
                    lastHistorySequenceNumber = lastHistorySequenceNumber ?: throw Util.missingProperty("lastHistorySequenceNumber", "lastHistorySequenceNumber", reader),
                    stats = stats ?: throw Util.missingProperty("stats", "stats", reader),
                    features = features ?: throw Util.missingProperty("features", "features", reader),
                    networkPermissions = networkPermissions ?: throw Util.missingProperty("networkPermissions", "permissions", reader),
                )
            }

            // Prepare the constructor function for the SingleLock class.
            val localConstructor: Constructor<SingleLock> = constructorRef ?: SingleLock::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java, // (nullable) boltState
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType, // batteryLevel
                Int::class.javaObjectType, // batteryChargeStatus
                Int::class.javaPrimitiveType!!,
                String::class.java,
                Double::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                Long::class.javaPrimitiveType!!,
                Long::class.javaPrimitiveType!!,
                Stats::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this@SingleLockJsonAdapter.constructorRef = it }

            // Some properties with default values were absent; the mask tells the constructor
            // which defaults to apply.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                brand ?: throw Util.missingProperty("brand", "brand", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                boltState,
                boltStateTime,
                upgradeStatus ?: throw Util.missingProperty("upgradeStatus", "upgradeStatus", reader),
                firmwareVersion ?: throw Util.missingProperty("firmwareVersion", "firmwareVersion", reader),
                upgradeVersion,
                batteryLevel,
                batteryChargeStatus,
                mainPowerStatus,
                deviceCertToken,
                timeOffset ?: throw Util.missingProperty("timeOffset", "timeOffset", reader),
                hardwareType ?: throw Util.missingProperty("hardwareType", "hardwareType", reader),
                sequenceNumber ?: throw Util.missingProperty("sequenceNumber", "sequenceNumber", reader),
                lastHistorySequenceNumber ?: throw Util.missingProperty("lastHistorySequenceNumber", "lastHistorySequenceNumber", reader),
                stats ?: throw Util.missingProperty("stats", "stats", reader),
                features ?: throw Util.missingProperty("features", "features", reader),
                networkPermissions ?: throw Util.missingProperty("networkPermissions", "permissions", reader),
                mask,
                null
            )
        }
    }

    /**
     * The adapter does not accept null itself; wrapping it with nullSafe() writes JSON null
     * instead of throwing. All twenty keys are written in a fixed order, whatever was present when
     * the value was read. A null from a nullable property goes through its adapter as JSON null,
     * and JsonWriter drops that name and value when serializeNulls is off.
     */
    override fun toJson(writer: JsonWriter, value_: SingleLock?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        with(writer) {
            this.beginObject()
            this.name("id")
            stringAdapter.toJson(this, value_.id)
            this.name("name")
            stringAdapter.toJson(this, value_.name)
            this.name("brand")
            stringAdapter.toJson(this, value_.brand)
            this.name("status")
            stringAdapter.toJson(this, value_.status)
            this.name("boltState")
            nullableStringAdapter.toJson(this, value_.boltState)
            this.name("boltStateTime")
            nullableStringAdapter.toJson(this, value_.boltStateTime)
            this.name("upgradeStatus")
            stringAdapter.toJson(this, value_.upgradeStatus)
            this.name("firmwareVersion")
            stringAdapter.toJson(this, value_.firmwareVersion)
            this.name("upgradeVersion")
            stringAdapter.toJson(this, value_.upgradeVersion)
            this.name("batteryLevel")
            nullableIntAdapter.toJson(this, value_.batteryLevel)
            this.name("batteryChargeStatus")
            nullableIntAdapter.toJson(this, value_.batteryChargeStatus)
            this.name("mainPowerStatus")
            intAdapter.toJson(this, value_.mainPowerStatus)
            this.name("deviceCertToken")
            nullableStringAdapter.toJson(this, value_.deviceCertToken)
            this.name("timeOffset")
            doubleAdapter.toJson(this, value_.timeOffset)
            this.name("hardwareType")
            intAdapter.toJson(this, value_.hardwareType)
            this.name("sequenceNumber")
            longAdapter.toJson(this, value_.sequenceNumber)
            this.name("lastHistorySequenceNumber")
            longAdapter.toJson(this, value_.lastHistorySequenceNumber)
            this.name("stats")
            statsAdapter.toJson(this, value_.stats)
            this.name("features")
            listOfFeatureJsonAdapter.toJson(this, value_.features)
            // networkPermissions is written under permissions, the same key fromJson reads at
            // index 19, so the output parses back into the same property.
            this.name("permissions")
            listOfNetworkPermissionAdapter.toJson(this, value_.networkPermissions)
            this.endObject()
        }
    }

    /**
     * Returns the fixed label GeneratedJsonAdapter(SingleLock). The 32 only sets the builder's
     * starting capacity.
     */
    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(")
            append("SingleLock")
            append(')')
        }
    }
}
