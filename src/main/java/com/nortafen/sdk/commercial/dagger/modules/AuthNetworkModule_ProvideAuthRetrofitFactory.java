/*
 * Builds the Retrofit returned by AuthNetworkModule.provideAuthRetrofit, which copies a base
 * Retrofit and swaps in the authorizing OkHttpClient. Both inputs come from providers passed to
 * create or the constructor, and they are resolved only when get is called.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AuthNetworkModule_ProvideAuthRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AuthNetworkModule_ProvideAuthRetrofitFactory(Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The Retrofit is requested before the OkHttpClient. Each get builds a fresh copy unless the
    // component caches this binding.
    return provideAuthRetrofit(retrofitProvider.get(), okHttpClientProvider.get());
  }

  public static AuthNetworkModule_ProvideAuthRetrofitFactory create(
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AuthNetworkModule_ProvideAuthRetrofitFactory(retrofitProvider, okHttpClientProvider);
  }

  public static Retrofit provideAuthRetrofit(Retrofit baseRetrofit,
      OkHttpClient authorizationEnabledOkHttpClient) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never becomes a binding.
    return Preconditions.checkNotNullFromProvides(AuthNetworkModule.provideAuthRetrofit(baseRetrofit, authorizationEnabledOkHttpClient));
  }
}
