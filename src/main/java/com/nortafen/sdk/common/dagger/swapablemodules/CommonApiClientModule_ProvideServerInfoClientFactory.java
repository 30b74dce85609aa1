/*
 * Supplies a ServerInfoClient by taking a Retrofit from its provider and passing it to
 * CommonApiClientModule.provideServerInfoClient, which builds the client through Retrofit.create.
 * get() gathers the Retrofit, and the static provideServerInfoClient makes the call and checks for
 * null.
 */
package com.nortafen.sdk.common.dagger.swapablemodules;

import com.nortafen.sdk.residential.network.authorization.ServerInfoClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class CommonApiClientModule_ProvideServerInfoClientFactory implements Factory<ServerInfoClient> {
  private final Provider<Retrofit> baseRetrofitProvider;

  public CommonApiClientModule_ProvideServerInfoClientFactory(
      Provider<Retrofit> baseRetrofitProvider) {
    this.baseRetrofitProvider = baseRetrofitProvider;
  }

  @Override
  public ServerInfoClient get() {
    // Each call reads the Retrofit provider and creates a new client proxy; this factory keeps no
    // instance of its own.
    return provideServerInfoClient(baseRetrofitProvider.get());
  }

  public static CommonApiClientModule_ProvideServerInfoClientFactory create(
      Provider<Retrofit> baseRetrofitProvider) {
    return new CommonApiClientModule_ProvideServerInfoClientFactory(baseRetrofitProvider);
  }

  public static ServerInfoClient provideServerInfoClient(Retrofit baseRetrofit) {
    return Preconditions.checkNotNullFromProvides(CommonApiClientModule.provideServerInfoClient(baseRetrofit));
  }
}
