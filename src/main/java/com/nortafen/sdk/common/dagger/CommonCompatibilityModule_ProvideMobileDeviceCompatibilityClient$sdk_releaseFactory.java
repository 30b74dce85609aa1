/*
 * Supplies a CompatibilityClient by resolving a Retrofit from its provider and passing it to
 * CommonCompatibilityModule.provideMobileDeviceCompatibilityClient$sdk_release, which is called
 * directly on the module class.
 */
package com.nortafen.sdk.common.dagger;

import com.nortafen.sdk.common.compatibility.network.CompatibilityClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class CommonCompatibilityModule_ProvideMobileDeviceCompatibilityClient$sdk_releaseFactory implements Factory<CompatibilityClient> {
  /**
   * The source of Retrofit instances; it is asked for one every time get runs.
   */
  private final Provider<Retrofit> unauthenticatedRetrofitProvider;

  public CommonCompatibilityModule_ProvideMobileDeviceCompatibilityClient$sdk_releaseFactory(
      Provider<Retrofit> unauthenticatedRetrofitProvider) {
    this.unauthenticatedRetrofitProvider = unauthenticatedRetrofitProvider;
  }

  @Override
  public CompatibilityClient get() {
    // No client is cached here, so each get returns whatever the module method builds from the
    // Retrofit obtained at that moment.
    return provideMobileDeviceCompatibilityClient$sdk_release(unauthenticatedRetrofitProvider.get());
  }

  public static CommonCompatibilityModule_ProvideMobileDeviceCompatibilityClient$sdk_releaseFactory create(
      Provider<Retrofit> unauthenticatedRetrofitProvider) {
    return new CommonCompatibilityModule_ProvideMobileDeviceCompatibilityClient$sdk_releaseFactory(unauthenticatedRetrofitProvider);
  }

  public static CompatibilityClient provideMobileDeviceCompatibilityClient$sdk_release(
      Retrofit unauthenticatedRetrofit) {
    // The null check turns a null return from the module method into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(CommonCompatibilityModule.provideMobileDeviceCompatibilityClient$sdk_release(unauthenticatedRetrofit));
  }
}
