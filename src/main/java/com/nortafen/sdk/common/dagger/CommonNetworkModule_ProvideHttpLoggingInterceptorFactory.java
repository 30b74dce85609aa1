/*
 * Supplies the HTTP logging interceptor by delegating to
 * CommonNetworkModule.provideHttpLoggingInterceptor, which builds a new BASIC-level interceptor on
 * every call.
 */
package com.nortafen.sdk.common.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
public final class CommonNetworkModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor();
  }

  /**
   * With no dependencies, one shared instance from the holder serves every caller.
   */
  public static CommonNetworkModule_ProvideHttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    // The null check fails fast with a NullPointerException rather than passing null into client
    // builders.
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.provideHttpLoggingInterceptor());
  }

  public static final class InstanceHolder {
    private static final CommonNetworkModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new CommonNetworkModule_ProvideHttpLoggingInterceptorFactory();

    private InstanceHolder() {}
  }
}
