/*
 * Maps three range levels to fixed RSSI values.
 */
package io.pdk.pdkmobilesdkandroid.ble

@Suppress("MagicNumber")
enum class PDKBluetoothRange(val rssi: Int) {
    LOW(-65),
    MEDIUM(-67),
    HIGH(-69);

    companion object {
        /**
         * Matches exactly; -66 throws rather than picking the nearest level.
         */
        fun getByValue(rssi: Int): PDKBluetoothRange =
            entries.single { it.rssi == rssi }
    }
}
