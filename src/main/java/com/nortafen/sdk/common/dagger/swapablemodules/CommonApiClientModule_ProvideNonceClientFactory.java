/*
 * Supplies a NonceClient by taking a Retrofit from its provider and passing it to
 * CommonApiClientModule.provideNonceClient, which builds the client through Retrofit.create. get()
 * and the static provideNonceClient share that path.
 */
package com.nortafen.sdk.common.dagger.swapablemodules;

import com.nortafen.sdk.residential.network.authorization.NonceClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class CommonApiClientModule_ProvideNonceClientFactory implements Factory<NonceClient> {
  private final Provider<Retrofit> baseRetrofitProvider;

  public CommonApiClientModule_ProvideNonceClientFactory(
      Provider<Retrofit> baseRetrofitProvider) {
    this.baseRetrofitProvider = baseRetrofitProvider;
  }

  @Override
  public NonceClient get() {
    return provideNonceClient(baseRetrofitProvider.get());
  }

  public static CommonApiClientModule_ProvideNonceClientFactory create(
      Provider<Retrofit> baseRetrofitProvider) {
    return new CommonApiClientModule_ProvideNonceClientFactory(baseRetrofitProvider);
  }

  public static NonceClient provideNonceClient(Retrofit baseRetrofit) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CommonApiClientModule.provideNonceClient(baseRetrofit));
  }
}
