package io.pdk.pdkmobilesdkandroid.model.error

/**
 * A failure of one BLE provider; type tells which one.
 */
internal class BluetoothException(val type: BleType, message: String) : Exception(message)
