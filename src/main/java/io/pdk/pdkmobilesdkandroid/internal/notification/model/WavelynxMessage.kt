package io.pdk.pdkmobilesdkandroid.internal.notification.model

import com.google.gson.annotations.SerializedName
import io.pdk.pdkmobilesdkandroid.model.Wavelynx

/**
 * Represents a message containing Wavelynx data.
 *
 * @property cp The credential payload data.
 * @property kmd The key material data.
 * @property deviceUid The device UID data.
 */
class WavelynxMessage(
    @SerializedName("cp")
    val cp: String,
    @SerializedName("kmd")
    val kmd: String,
    @SerializedName("deviceUid")
    val deviceUid: String
)

/**
 * Extension function for converting a WavelynxMessage to a Wavelynx instance.
 *
 * @return The Wavelynx instance created from the WavelynxMessage.
 */
fun WavelynxMessage.toWavelynx() = Wavelynx(cp, kmd, deviceUid)
