/*
 * Supplies the "unauth" OkHttpClient. get() resolves the base client and the interceptor from two
 * providers and passes them to UnauthNetworkModule.provideAuthorizationEnabledOkHttpClient, which
 * derives a new client from the base one. This class keeps no instance between calls, so each
 * get() builds the client again.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import com.nortafen.sdk.common.AuthorizationHeaderInjectorInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class UnauthNetworkModule_ProvideAuthorizationEnabledOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AuthorizationHeaderInjectorInterceptor> unikeyInterceptorProvider;

  public UnauthNetworkModule_ProvideAuthorizationEnabledOkHttpClientFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthorizationHeaderInjectorInterceptor> unikeyInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.unikeyInterceptorProvider = unikeyInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor provider is queried anew on each call, so each derived client gets whatever
    // interceptor instance that provider returns at that moment.
    return provideAuthorizationEnabledOkHttpClient(okHttpClientProvider.get(), unikeyInterceptorProvider.get());
  }

  public static UnauthNetworkModule_ProvideAuthorizationEnabledOkHttpClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthorizationHeaderInjectorInterceptor> unikeyInterceptorProvider) {
    return new UnauthNetworkModule_ProvideAuthorizationEnabledOkHttpClientFactory(okHttpClientProvider, unikeyInterceptorProvider);
  }

  public static OkHttpClient provideAuthorizationEnabledOkHttpClient(OkHttpClient okHttpClient,
      AuthorizationHeaderInjectorInterceptor unikeyInterceptor) {
    // A null client from the module method becomes a NullPointerException here instead of reaching
    // the unauth Retrofit builder.
    return Preconditions.checkNotNullFromProvides(UnauthNetworkModule.provideAuthorizationEnabledOkHttpClient(okHttpClient, unikeyInterceptor));
  }
}
