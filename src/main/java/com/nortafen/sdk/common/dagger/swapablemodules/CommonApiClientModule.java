/*
 * Builds the NonceClient and ServerInfoClient interfaces from the Retrofit bound under the name
 * "base", so both use that one instance's configuration.
 */
package com.nortafen.sdk.common.dagger.swapablemodules;

import com.nortafen.sdk.residential.network.authorization.NonceClient;
import com.nortafen.sdk.residential.network.authorization.ServerInfoClient;

import dagger.Provides;
import dagger.Reusable;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class CommonApiClientModule {
    @Provides
    @Reusable
    public static NonceClient provideNonceClient(@Named("base") Retrofit baseRetrofit) {
        return baseRetrofit.create(NonceClient.class);
    }

    @Provides
    @Reusable
    public static ServerInfoClient provideServerInfoClient(@Named("base") Retrofit baseRetrofit) {
        return baseRetrofit.create(ServerInfoClient.class);
    }
}
