/*
 * Groups optional reader settings, each a nullable Int that defaults to null.
 */
package io.pdk.pdkmobilesdkandroid.model

data class ConfigReaderParam(
    var ioDetection: Int? = null,
    var lowPowerMode: Int? = null,
    var lfProxCardType: Int? = null,
    var rssiThreshold: Int? = null
)
