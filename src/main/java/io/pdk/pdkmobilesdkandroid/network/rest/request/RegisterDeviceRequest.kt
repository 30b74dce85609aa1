package io.pdk.pdkmobilesdkandroid.network.rest.request

import com.google.gson.Gson
import java.security.MessageDigest

/**
 * Request to register a new device
 *
 * @property uuid - device id
 * @property pnsToken - push notification service token
 * @property publicKey - Public key string
 * @property manufacturer - device manufacturer
 * @property model - device model
 * @property osVersion - operating system version
 * @property location - location
 * @property name - name
 * @property appVersion - app version
 * @property sdkVersion - SDK version
 * @property buildNumber - build number
 * @property appBundleId - app bundle id
 *
 */

class RegisterDeviceRequest(
    val uuid: String,
    val pnsToken: String,
    val publicKey: String,
    val manufacturer: String,
    val model: String,
    val osVersion: String,
    val location: List<String>? = null,
    val name: String? = null,
    val appVersion: String? = null,
    val sdkVersion: String? = null,
    val buildNumber: String? = null,
    val appBundleId: String? = null
){
    /**
     * hash a input string given an algorithm
     */
    private fun hashString(algorithm: String, input: String): String {
        val bytes = MessageDigest
            .getInstance(algorithm)
            .digest(input.toByteArray())
        // Each byte becomes two lowercase hex digits, so a negative byte reads as its unsigned
        // value (-1 gives "ff") and SHA-256 gives 64 characters.
        return bytes.joinToString("") { "%02x".format(it) }
    }

    /**
     * get the sha256 hash of this object
     */
    fun sha256Hash(): String {
        // Gson leaves out null fields by default and names keys after the fields, so a renamed
        // field or a newly set optional value changes the hash.
        val inputString = Gson().toJson(this)
        return hashString("SHA-256", inputString)
    }
}
