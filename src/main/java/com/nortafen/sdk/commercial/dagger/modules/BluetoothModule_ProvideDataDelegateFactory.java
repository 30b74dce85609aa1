/*
 * Hands out the DataDelegate view of a DataDelegateUniKeyMobileDevice. It pulls the implementation
 * from its provider and passes it through BluetoothModule.provideDataDelegate, which returns it
 * unchanged. The @Singleton on that module method is applied by the component, not by this class.
 * Calling get here directly therefore yields whatever the supplied provider returns each time.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import com.nortafen.sdk.commercial.bluetooth.DataDelegateUniKeyMobileDevice;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BluetoothModule_ProvideDataDelegateFactory implements Factory<DataDelegate> {
  private final Provider<DataDelegateUniKeyMobileDevice> dataDelegateUniKeyMobileDeviceProvider;

  public BluetoothModule_ProvideDataDelegateFactory(
      Provider<DataDelegateUniKeyMobileDevice> dataDelegateUniKeyMobileDeviceProvider) {
    this.dataDelegateUniKeyMobileDeviceProvider = dataDelegateUniKeyMobileDeviceProvider;
  }

  @Override
  public DataDelegate get() {
    return provideDataDelegate(dataDelegateUniKeyMobileDeviceProvider.get());
  }

  public static BluetoothModule_ProvideDataDelegateFactory create(
      Provider<DataDelegateUniKeyMobileDevice> dataDelegateUniKeyMobileDeviceProvider) {
    return new BluetoothModule_ProvideDataDelegateFactory(dataDelegateUniKeyMobileDeviceProvider);
  }

  public static DataDelegate provideDataDelegate(
      DataDelegateUniKeyMobileDevice dataDelegate) {
    // A null from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(BluetoothModule.provideDataDelegate(dataDelegate));
  }
}
