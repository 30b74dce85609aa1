/*
 * Names the two BLE kinds, TOKEN and TOUCH.
 */
package io.pdk.pdkmobilesdkandroid.model

enum class BleType {
    TOKEN,
    TOUCH
}
