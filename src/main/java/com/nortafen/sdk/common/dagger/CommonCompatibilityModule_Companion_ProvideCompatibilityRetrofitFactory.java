/*
 * Dagger factory for the compatibility module's Retrofit instance. It resolves an OkHttpClient and
 * a Moshi instance and hands both to the companion object's provideCompatibilityRetrofit, which
 * must not return null or a NullPointerException is thrown.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonCompatibilityModule_Companion_ProvideCompatibilityRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public CommonCompatibilityModule_Companion_ProvideCompatibilityRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  // Both providers are resolved on every call, client first, and a new Retrofit is requested each
  // time unless the binding is scoped elsewhere.
  @Override
  public Retrofit get() {
    return provideCompatibilityRetrofit(okHttpClientProvider.get(), moshiProvider.get());
  }

  public static CommonCompatibilityModule_Companion_ProvideCompatibilityRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new CommonCompatibilityModule_Companion_ProvideCompatibilityRetrofitFactory(okHttpClientProvider, moshiProvider);
  }

  // Static path for callers that already have a client and a Moshi; the same null check applies.
  public static Retrofit provideCompatibilityRetrofit(OkHttpClient okHttpClient, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(CommonCompatibilityModule.Companion.provideCompatibilityRetrofit(okHttpClient, moshi));
  }
}
