/*
 * Two Retrofit calls, both POSTs with a JSON body and both answered by an
 * AuthenticationResponseJson: register goes to "Users", login to "Authentications". Each returns a
 * Call, so the caller picks execute or enqueue.
 */
package com.nortafen.sdk.residential.auth.network;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Creates a user, or signs one in; either way the answer authenticates this device.
 */
public interface UserClient {
    @POST("Users")
    Call<AuthenticationResponseJson> register(@Body RegisterRequestJson request);

    @POST("Authentications")
    Call<AuthenticationResponseJson> login(@Body LoginRequestJson request);
}
