/*
 * Supplies UniKeyMobileDevice by taking a DataDelegateUniKeyMobileDevice from its provider and
 * returning it through BluetoothModule.provideInteractionStateStore, which performs no conversion.
 * Together with the DataDelegate factory, this lets one implementation serve both interfaces.
 * Whether the two share an instance depends on the provider handed to each factory.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import com.nortafen.sdk.commercial.bluetooth.DataDelegateUniKeyMobileDevice;
import com.nortafen.sdk.commercial.model.UniKeyMobileDevice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BluetoothModule_ProvideInteractionStateStoreFactory implements Factory<UniKeyMobileDevice> {
  private final Provider<DataDelegateUniKeyMobileDevice> dataDelegateUniKeyMobileDeviceProvider;

  public BluetoothModule_ProvideInteractionStateStoreFactory(
      Provider<DataDelegateUniKeyMobileDevice> dataDelegateUniKeyMobileDeviceProvider) {
    this.dataDelegateUniKeyMobileDeviceProvider = dataDelegateUniKeyMobileDeviceProvider;
  }

  @Override
  public UniKeyMobileDevice get() {
    // Nothing is cached here, so singleton behaviour comes from the component wrapping this
    // factory.
    return provideInteractionStateStore(dataDelegateUniKeyMobileDeviceProvider.get());
  }

  public static BluetoothModule_ProvideInteractionStateStoreFactory create(
      Provider<DataDelegateUniKeyMobileDevice> dataDelegateUniKeyMobileDeviceProvider) {
    return new BluetoothModule_ProvideInteractionStateStoreFactory(dataDelegateUniKeyMobileDeviceProvider);
  }

  public static UniKeyMobileDevice provideInteractionStateStore(
      DataDelegateUniKeyMobileDevice interactionStateStore) {
    // A null result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(BluetoothModule.provideInteractionStateStore(interactionStateStore));
  }
}
