package com.nortafen.sdk.common

import javax.inject.Provider

/**
 * This provides a place to store everything SDK related. These values will be injected into any
 * request made to the system by adding particular type of header,
 *
 * @param appVersion The application's specific version. This is so we can handle backward
 * compatibility and any other requirements that we need. Should be structured like so: {@code
 * major.minor.patch[-prerelease]}
 *
 * @param sdkVersion This is the the version of the SDK. It should be in the form of {@code
 * major.minor.patch[-prerelease]}
 *
 * @param deviceVersion The internal version of this device, not any of the software components.
 *
 * @param platformVersion The full platform's version, ex: "4.4.3"
 *
 * @param deviceMake This is a string that identifies the make of the device, ex: "Samsung"
 *
 * @param deviceModel This is a string that identifies the model of the device, ex: "Galaxy Note 3"
 *
 * @param deviceIdProvider This is a function that will supply the device identifier to the
 * DeviceIdentifier class when needed to satisfy the getDeviceId method.  This is needed in order
 * to avoid holding a reference to any objects that have an Android Context since they could be
 * destroyed on configuration changes and we want our references to always be valid.
 *
 * @param appName This is the name of your application as it was installed.
 *
 * @param optionalInfo Optional strings included in user-agent of outbound requests. This can be
 * used to signal additional info to the backend, such as custom server environments.
 */
data class DeviceIdentifiers @JvmOverloads constructor(
    val appVersion: String,
    val sdkVersion: String,
    val deviceVersion: String,
    val platformVersion: String,
    val deviceMake: String,
    val deviceModel: String,
    private val deviceIdProvider: Provider<String>,
    private val appName: String,
    private val optionalInfo: List<String>? = null
) {
  /**
   * This is declared in the body, not the constructor, so data-class equals, hashCode and copy
   * ignore it.
   */
  val platformName = "Android"

  /**
   * The provider is read on every access, so the value may change or be null. When it is null the
   * device-id header is not sent.
   */
  val deviceId: String?
    get() = deviceIdProvider.get()

  companion object {
    @JvmStatic
    val DeviceIdentifiers.userAgent: String
      get() {
        // With appName "App", appVersion "1.2.3" and optionalInfo ["qa", "x"], this gives
        // "App/1.2.3/qa/x". A null list gives "App/1.2.3", and an empty list leaves a trailing
        // "/".
        val base = "${appName}/${appVersion}"
        return optionalInfo?.let { "${base}/${it.joinToString(separator = "/")}" } ?: base
      }
  }
}
