/*
 * Supplies the base OkHttpClient by resolving an HttpLoggingInterceptor and passing it to
 * CommonNetworkModule.provideBaseOkHttpClient, which sets 30-second timeouts and adds that
 * interceptor.
 */
package com.nortafen.sdk.common.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
public final class CommonNetworkModule_ProvideBaseOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public CommonNetworkModule_ProvideBaseOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // This factory does not cache the client; any reuse under @Reusable is handled outside it, so
    // each direct get builds a new one.
    return provideBaseOkHttpClient(httpLoggingInterceptorProvider.get());
  }

  public static CommonNetworkModule_ProvideBaseOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new CommonNetworkModule_ProvideBaseOkHttpClientFactory(httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideBaseOkHttpClient(
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.provideBaseOkHttpClient(httpLoggingInterceptor));
  }
}
