package com.nortafen.sdk.residential.hardware.network

import com.squareup.moshi.JsonClass

/**
 * Class which holds a challenge hash.
 */
@JsonClass(generateAdapter = true)
data class ChallengeHashJson(var challengeHash: String = "")
