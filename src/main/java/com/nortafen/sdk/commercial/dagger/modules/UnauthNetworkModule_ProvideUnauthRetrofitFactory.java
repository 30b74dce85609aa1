/*
 * Supplies the "unauth" Retrofit. get() takes the base Retrofit and the unauth OkHttpClient from
 * its providers and hands them to UnauthNetworkModule.provideUnauthRetrofit, which rebuilds the
 * base instance around that client. No result is kept between calls.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class UnauthNetworkModule_ProvideUnauthRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public UnauthNetworkModule_ProvideUnauthRetrofitFactory(Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideUnauthRetrofit(retrofitProvider.get(), okHttpClientProvider.get());
  }

  public static UnauthNetworkModule_ProvideUnauthRetrofitFactory create(
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new UnauthNetworkModule_ProvideUnauthRetrofitFactory(retrofitProvider, okHttpClientProvider);
  }

  public static Retrofit provideUnauthRetrofit(Retrofit retrofit, OkHttpClient okHttpClient) {
    // A null Retrofit from the module method is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(UnauthNetworkModule.provideUnauthRetrofit(retrofit, okHttpClient));
  }
}
