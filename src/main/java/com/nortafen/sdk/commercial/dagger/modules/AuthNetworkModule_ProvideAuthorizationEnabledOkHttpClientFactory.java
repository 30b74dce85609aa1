/*
 * Produces the OkHttpClient that carries the authorization header interceptor by passing a base
 * client and an AuthorizationHeaderInjectorInterceptor to
 * AuthNetworkModule.provideAuthorizationEnabledOkHttpClient. The interceptor comes from its own
 * provider, so one get here can trigger construction of that interceptor and everything it depends
 * on. The result is what the authorized Retrofit factory receives as its client.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import com.nortafen.sdk.common.AuthorizationHeaderInjectorInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class AuthNetworkModule_ProvideAuthorizationEnabledOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * This should be the client bound under the "base" name, because the module method adds the
   * interceptor to a copy of that client.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AuthorizationHeaderInjectorInterceptor> unikeyInterceptorProvider;

  public AuthNetworkModule_ProvideAuthorizationEnabledOkHttpClientFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthorizationHeaderInjectorInterceptor> unikeyInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.unikeyInterceptorProvider = unikeyInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // A new client is built on every call. newBuilder keeps the base client's settings and shared
    // resources while adding one more interceptor, so the base client itself is left unchanged.
    return provideAuthorizationEnabledOkHttpClient(okHttpClientProvider.get(), unikeyInterceptorProvider.get());
  }

  public static AuthNetworkModule_ProvideAuthorizationEnabledOkHttpClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthorizationHeaderInjectorInterceptor> unikeyInterceptorProvider) {
    return new AuthNetworkModule_ProvideAuthorizationEnabledOkHttpClientFactory(okHttpClientProvider, unikeyInterceptorProvider);
  }

  /**
   * Provide an {@link OkHttpClient} that has our UniKey auth headers injector installed.
   */
  public static OkHttpClient provideAuthorizationEnabledOkHttpClient(
      OkHttpClient baseOkHttpClient, AuthorizationHeaderInjectorInterceptor interceptor) {
    // A null from the module method surfaces here as NullPointerException.
    return Preconditions.checkNotNullFromProvides(AuthNetworkModule.provideAuthorizationEnabledOkHttpClient(baseOkHttpClient, interceptor));
  }
}
