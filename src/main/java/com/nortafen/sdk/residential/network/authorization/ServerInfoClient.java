/*
 * A Retrofit GET of "server_info", answered by a ServerInfoJson; the returned Call lets the caller
 * choose sync or async.
 */
package com.nortafen.sdk.residential.network.authorization;

import com.nortafen.sdk.residential.auth.network.ServerInfoJson;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The server's own information, among it the public certificate locks trust.
 */
public interface ServerInfoClient {
    @GET("server_info")
    Call<ServerInfoJson> get();
}
