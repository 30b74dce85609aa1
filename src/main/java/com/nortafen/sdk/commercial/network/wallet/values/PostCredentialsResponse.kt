package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.JsonClass

/**
 * The answer to a redeemed credential; it carries nothing the SDK reads, since the credentials are
 * fetched again after redeeming.
 */
@JsonClass(generateAdapter = true)
class PostCredentialsResponse
