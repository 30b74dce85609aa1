/*
 * Builds an OkHttpClient by pulling an HttpLoggingInterceptor from its provider and passing it to
 * CommonCompatibilityModule.provideBaseOkHttpClient, failing fast on a null result.
 */
package com.nortafen.sdk.common.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
public final class CommonCompatibilityModule_ProvideBaseOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public CommonCompatibilityModule_ProvideBaseOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // A new interceptor request is made on every get, because this factory holds no client of its
    // own.
    return provideBaseOkHttpClient(httpLoggingInterceptorProvider.get());
  }

  /**
   * Only stores the provider, so nothing is built until get is called.
   */
  public static CommonCompatibilityModule_ProvideBaseOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new CommonCompatibilityModule_ProvideBaseOkHttpClientFactory(httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideBaseOkHttpClient(
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // A null client from the module method raises a NullPointerException here instead of surfacing
    // later.
    return Preconditions.checkNotNullFromProvides(CommonCompatibilityModule.provideBaseOkHttpClient(httpLoggingInterceptor));
  }
}
