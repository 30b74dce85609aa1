/*
 * Supplies the base Retrofit by resolving Moshi and the base URL string and passing both to
 * CommonNetworkModule.provideBaseRetrofit.
 */
package com.nortafen.sdk.common.dagger;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class CommonNetworkModule_ProvideBaseRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Moshi> moshiProvider;

  /**
   * Supplies the URL that Retrofit.Builder.baseUrl parses; Retrofit throws an
   * IllegalArgumentException if the URL is malformed or its path does not end in a slash.
   */
  private final Provider<String> baseUrlProvider;

  public CommonNetworkModule_ProvideBaseRetrofitFactory(Provider<Moshi> moshiProvider,
      Provider<String> baseUrlProvider) {
    this.moshiProvider = moshiProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideBaseRetrofit(moshiProvider.get(), baseUrlProvider.get());
  }

  public static CommonNetworkModule_ProvideBaseRetrofitFactory create(Provider<Moshi> moshiProvider,
      Provider<String> baseUrlProvider) {
    return new CommonNetworkModule_ProvideBaseRetrofitFactory(moshiProvider, baseUrlProvider);
  }

  public static Retrofit provideBaseRetrofit(Moshi moshi, String baseUrl) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.provideBaseRetrofit(moshi, baseUrl));
  }
}
