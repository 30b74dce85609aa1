/*
 * Dagger factory for the base OkHttpClient supplied by CommonCompatibilityModule. get resolves an
 * HttpLoggingInterceptor and passes it to the companion object's provideBaseOkHttpClient, whose
 * result must not be null.
 */
package com.nortafen.sdk.common.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonCompatibilityModule_Companion_ProvideBaseOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public CommonCompatibilityModule_Companion_ProvideBaseOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  // No client is cached here. Every call resolves the interceptor and asks the companion for a
  // client, so any reuse depends on the binding's scope.
  @Override
  public OkHttpClient get() {
    return provideBaseOkHttpClient(httpLoggingInterceptorProvider.get());
  }

  public static CommonCompatibilityModule_Companion_ProvideBaseOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new CommonCompatibilityModule_Companion_ProvideBaseOkHttpClientFactory(httpLoggingInterceptorProvider);
  }

  // Module methods are reached through CommonCompatibilityModule.Companion, the companion object
  // that holds its provider functions.
  public static OkHttpClient provideBaseOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(CommonCompatibilityModule.Companion.provideBaseOkHttpClient(httpLoggingInterceptor));
  }
}
