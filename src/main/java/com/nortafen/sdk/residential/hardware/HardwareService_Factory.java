/*
 * Creates HardwareService instances for Dagger. The six providers are kept unresolved; get() reads
 * one value from each, in constructor order, and passes them to newInstance, which calls the
 * injectable constructor. Nothing is cached, so each get() yields a new HardwareService with its
 * own listener state, even if the providers return shared dependencies.
 */
package com.nortafen.sdk.residential.hardware;

import com.squareup.moshi.Moshi;
import com.nortafen.sdk.residential.hardware.network.HardwareClient;
import com.nortafen.sdk.residential.key.LegacyKeyStore;
import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommandsBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HardwareService_Factory implements Factory<HardwareService> {
  // Each provider is called once per get(), and the factory holds no resolved values.
  private final Provider<SdkDataStore> sessionDataStoreProvider;

  private final Provider<HardwareClient> hardwareClientProvider;

  private final Provider<UniKeyProtocolCallbackManager> callbackManagerProvider;

  private final Provider<PendingCommandsBuilder> pendingCommandsBuilderProvider;

  private final Provider<LegacyKeyStore> legacyKeyStoreProvider;

  private final Provider<Moshi> moshiProvider;

  // Only stores the providers, so construction never triggers dependency resolution.
  public HardwareService_Factory(Provider<SdkDataStore> sessionDataStoreProvider,
      Provider<HardwareClient> hardwareClientProvider,
      Provider<UniKeyProtocolCallbackManager> callbackManagerProvider,
      Provider<PendingCommandsBuilder> pendingCommandsBuilderProvider,
      Provider<LegacyKeyStore> legacyKeyStoreProvider, Provider<Moshi> moshiProvider) {
    this.sessionDataStoreProvider = sessionDataStoreProvider;
    this.hardwareClientProvider = hardwareClientProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.pendingCommandsBuilderProvider = pendingCommandsBuilderProvider;
    this.legacyKeyStoreProvider = legacyKeyStoreProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public HardwareService get() {
    // Arguments are evaluated left to right, so a failing provider stops the call before later
    // providers run and no service is built.
    return newInstance(sessionDataStoreProvider.get(), hardwareClientProvider.get(), callbackManagerProvider.get(), pendingCommandsBuilderProvider.get(), legacyKeyStoreProvider.get(), moshiProvider.get());
  }

  // Static equivalent of the constructor, with no extra checks.
  public static HardwareService_Factory create(Provider<SdkDataStore> sessionDataStoreProvider,
      Provider<HardwareClient> hardwareClientProvider,
      Provider<UniKeyProtocolCallbackManager> callbackManagerProvider,
      Provider<PendingCommandsBuilder> pendingCommandsBuilderProvider,
      Provider<LegacyKeyStore> legacyKeyStoreProvider, Provider<Moshi> moshiProvider) {
    return new HardwareService_Factory(sessionDataStoreProvider, hardwareClientProvider, callbackManagerProvider, pendingCommandsBuilderProvider, legacyKeyStoreProvider, moshiProvider);
  }

  // Builds a service directly from resolved dependencies; the sessionDataStore argument becomes
  // the service's dataStore field.
  public static HardwareService newInstance(SdkDataStore sessionDataStore,
      HardwareClient hardwareClient, UniKeyProtocolCallbackManager callbackManager,
      PendingCommandsBuilder pendingCommandsBuilder, LegacyKeyStore legacyKeyStore, Moshi moshi) {
    return new HardwareService(sessionDataStore, hardwareClient, callbackManager, pendingCommandsBuilder, legacyKeyStore, moshi);
  }
}
