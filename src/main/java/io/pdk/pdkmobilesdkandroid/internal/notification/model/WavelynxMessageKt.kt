@file:JvmName("WavelynxMessageKt")

package io.pdk.pdkmobilesdkandroid.internal.notification.model

import io.pdk.pdkmobilesdkandroid.model.Wavelynx

/**
 * Extension function for converting a WavelynxMessage to a Wavelynx instance.
 *
 * @return The Wavelynx instance created from the WavelynxMessage.
 */
fun WavelynxMessage.toWavelynx() = Wavelynx(cp, kmd, deviceUid)
