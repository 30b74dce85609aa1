/*
 * Internal enumeration with two constants, visible only inside this module.
 */
package io.pdk.pdkmobilesdkandroid.model.error

internal enum class BleType {
    UNIKEY,
    WAVELYNX,
}
