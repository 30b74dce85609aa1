package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonClass

/**
 * Class which holds a challenge certificate.
 */
@JsonClass(generateAdapter = true)
data class ChallengeCertificateJson(val challengeCertificate: String = "")
