/*
 * Dagger factory that yields the RpuCommand JsonAdapter. It calls provideRpuCommandJsonAdapter on
 * ResidentialSdkComponent.Module.Companion with a Moshi taken from the provider.
 */
package com.nortafen.sdk.residential;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.nortafen.sdk.residential.network.rpu.RpuCommand;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResidentialSdkComponent_Module_Companion_ProvideRpuCommandJsonAdapterFactory implements Factory<JsonAdapter<RpuCommand>> {
  private final Provider<Moshi> moshiProvider;

  public ResidentialSdkComponent_Module_Companion_ProvideRpuCommandJsonAdapterFactory(
      Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<RpuCommand> get() {
    // Each get asks the provider for a Moshi and calls the module method again. Whether either is
    // reused depends on the provider and the module.
    return provideRpuCommandJsonAdapter(moshiProvider.get());
  }

  public static ResidentialSdkComponent_Module_Companion_ProvideRpuCommandJsonAdapterFactory create(
      Provider<Moshi> moshiProvider) {
    return new ResidentialSdkComponent_Module_Companion_ProvideRpuCommandJsonAdapterFactory(moshiProvider);
  }

  public static JsonAdapter<RpuCommand> provideRpuCommandJsonAdapter(Moshi moshi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(ResidentialSdkComponent.Module.Companion.provideRpuCommandJsonAdapter(moshi));
  }
}
