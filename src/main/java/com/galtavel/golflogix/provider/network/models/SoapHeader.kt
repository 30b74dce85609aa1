/*
 * Carries the API key, registration id and app version as Simple XML elements; reading XML that
 * lacks any one of them fails, since each is required.
 */
package com.galtavel.golflogix.provider.network.models

import androidx.annotation.Keep
import org.simpleframework.xml.Element

@Keep
data class SoapHeader(
        @field:Element(name = "x-api-key")
        var apiKey: String,
        @field:Element(name = "RegistrationId")
        var registrationId: Int,
        @field:Element(name = "AppVersion")
        var appVersion: Int
)
