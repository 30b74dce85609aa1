/*
 * A Retrofit POST to "nonces" with no body. The reply body is left raw, since callers read the
 * nonce from the response headers.
 */
package com.nortafen.sdk.residential.network.authorization;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.POST;

/**
 * Asks the server for a fresh nonce; it comes back in the X-unikey-nonce header.
 */
public interface NonceClient {
    @POST("nonces")
    Call<ResponseBody> createNonce();
}
