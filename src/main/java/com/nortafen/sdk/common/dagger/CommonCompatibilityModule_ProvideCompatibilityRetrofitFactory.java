/*
 * Supplies a Retrofit by resolving an OkHttpClient and a Moshi from their providers and passing
 * both to CommonCompatibilityModule.provideCompatibilityRetrofit, with a null check on the result.
 */
package com.nortafen.sdk.common.dagger;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class CommonCompatibilityModule_ProvideCompatibilityRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public CommonCompatibilityModule_ProvideCompatibilityRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client is resolved before Moshi, and both are
    // fetched again on every get.
    return provideCompatibilityRetrofit(okHttpClientProvider.get(), moshiProvider.get());
  }

  public static CommonCompatibilityModule_ProvideCompatibilityRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new CommonCompatibilityModule_ProvideCompatibilityRetrofitFactory(okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideCompatibilityRetrofit(OkHttpClient okHttpClient, Moshi moshi) {
    // Static form that needs no factory instance; it throws a NullPointerException if the module
    // returns null.
    return Preconditions.checkNotNullFromProvides(CommonCompatibilityModule.provideCompatibilityRetrofit(okHttpClient, moshi));
  }
}
