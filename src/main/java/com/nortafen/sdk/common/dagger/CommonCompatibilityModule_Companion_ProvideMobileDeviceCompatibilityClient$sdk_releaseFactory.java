/*
 * Supplies a CompatibilityClient by taking a Retrofit from its provider and passing it to the
 * companion's provide method, rejecting a null result.
 */
package com.nortafen.sdk.common.dagger;

import com.nortafen.sdk.common.compatibility.network.CompatibilityClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class CommonCompatibilityModule_Companion_ProvideMobileDeviceCompatibilityClient$sdk_releaseFactory implements Factory<CompatibilityClient> {
  /**
   * This provider is asked for a Retrofit on every get call; whether the same instance comes back
   * depends on how it is bound.
   */
  private final Provider<Retrofit> unauthenticatedRetrofitProvider;

  public CommonCompatibilityModule_Companion_ProvideMobileDeviceCompatibilityClient$sdk_releaseFactory(
      Provider<Retrofit> unauthenticatedRetrofitProvider) {
    this.unauthenticatedRetrofitProvider = unauthenticatedRetrofitProvider;
  }

  @Override
  public CompatibilityClient get() {
    // Nothing is cached in this factory, so each get builds through the companion method again.
    return provideMobileDeviceCompatibilityClient$sdk_release(unauthenticatedRetrofitProvider.get());
  }

  public static CommonCompatibilityModule_Companion_ProvideMobileDeviceCompatibilityClient$sdk_releaseFactory create(
      Provider<Retrofit> unauthenticatedRetrofitProvider) {
    return new CommonCompatibilityModule_Companion_ProvideMobileDeviceCompatibilityClient$sdk_releaseFactory(unauthenticatedRetrofitProvider);
  }

  public static CompatibilityClient provideMobileDeviceCompatibilityClient$sdk_release(
      Retrofit unauthenticatedRetrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so callers never receive null.
    return Preconditions.checkNotNullFromProvides(CommonCompatibilityModule.Companion.provideMobileDeviceCompatibilityClient$sdk_release(unauthenticatedRetrofit));
  }
}
