/*
 * Gives a UnikeyProvider a suspend entry point to the library's enableTTO call.
 */
package io.pdk.pdkmobilesdkandroid.ble

import android.annotation.SuppressLint

@SuppressLint("MissingPermission")
internal suspend fun UnikeyProvider.enableTto() {
    uniKeyLib.enableTTO()
}
