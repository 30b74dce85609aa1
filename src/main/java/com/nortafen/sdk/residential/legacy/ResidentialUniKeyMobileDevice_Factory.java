/*
 * Dagger-generated factory that builds a ResidentialUniKeyMobileDevice from a pending-commands
 * builder, a Bluetooth service client, a DataDelegateImpl and the protocol callback manager. The
 * graph calls create with the four providers, and each get call resolves them and forwards the
 * results to newInstance.
 */
package com.nortafen.sdk.residential.legacy;

import com.nortafen.sdk.support.bluetooth.service.IBluetoothServiceClient;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommandsBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResidentialUniKeyMobileDevice_Factory implements Factory<ResidentialUniKeyMobileDevice> {
  private final Provider<PendingCommandsBuilder> pendingCommandsBuilderProvider;

  private final Provider<IBluetoothServiceClient> bluetoothClientProvider;

  /**
   * DataDelegateImpl is not imported, so it is the class of that name in this same package.
   */
  private final Provider<DataDelegateImpl> dataDelegateProvider;

  private final Provider<UniKeyProtocolCallbackManager> callbackManagerProvider;

  public ResidentialUniKeyMobileDevice_Factory(
      Provider<PendingCommandsBuilder> pendingCommandsBuilderProvider,
      Provider<IBluetoothServiceClient> bluetoothClientProvider,
      Provider<DataDelegateImpl> dataDelegateProvider,
      Provider<UniKeyProtocolCallbackManager> callbackManagerProvider) {
    this.pendingCommandsBuilderProvider = pendingCommandsBuilderProvider;
    this.bluetoothClientProvider = bluetoothClientProvider;
    this.dataDelegateProvider = dataDelegateProvider;
    this.callbackManagerProvider = callbackManagerProvider;
  }

  @Override
  public ResidentialUniKeyMobileDevice get() {
    // The four values are resolved fresh from their providers on every call and must stay in
    // constructor order: builder, Bluetooth client, data delegate, callback manager.
    return newInstance(pendingCommandsBuilderProvider.get(), bluetoothClientProvider.get(), dataDelegateProvider.get(), callbackManagerProvider.get());
  }

  public static ResidentialUniKeyMobileDevice_Factory create(
      Provider<PendingCommandsBuilder> pendingCommandsBuilderProvider,
      Provider<IBluetoothServiceClient> bluetoothClientProvider,
      Provider<DataDelegateImpl> dataDelegateProvider,
      Provider<UniKeyProtocolCallbackManager> callbackManagerProvider) {
    return new ResidentialUniKeyMobileDevice_Factory(pendingCommandsBuilderProvider, bluetoothClientProvider, dataDelegateProvider, callbackManagerProvider);
  }

  /**
   * Builds the device directly from resolved dependencies, with no providers involved.
   */
  public static ResidentialUniKeyMobileDevice newInstance(
      PendingCommandsBuilder pendingCommandsBuilder, IBluetoothServiceClient bluetoothClient,
      DataDelegateImpl dataDelegate, UniKeyProtocolCallbackManager callbackManager) {
    return new ResidentialUniKeyMobileDevice(pendingCommandsBuilder, bluetoothClient, dataDelegate, callbackManager);
  }
}
