/*
 * Dagger factory for the Bluetooth service configuration. It holds providers for the advertise and
 * scan settings builders, the protocol machine, the SDK Configuration and the GATT service UUID
 * list. get resolves all of them except the machine provider and feeds them to the module method,
 * which assembles the configuration through a builder. A null result from the module method
 * becomes a NullPointerException.
 */
package com.nortafen.sdk.common.dagger;

import com.nortafen.sdk.Configuration;
import com.nortafen.sdk.residential.hardware.BluetoothDefaultAdvertiseSettingsBuilder;
import com.nortafen.sdk.residential.hardware.BluetoothDefaultScanSettingsBuilder;
import com.nortafen.sdk.support.bluetooth.protocol.BluetoothProtocolMachine;
import com.nortafen.sdk.support.bluetooth.service.BluetoothServiceConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonBluetoothModule_ProvideUKBServiceConfigurationSingleFactory implements Factory<BluetoothServiceConfiguration> {
  private final Provider<BluetoothDefaultAdvertiseSettingsBuilder> advertiseSettingsBuilderProvider;

  private final Provider<BluetoothDefaultScanSettingsBuilder> scanSettingsBuilderProvider;

  // Kept as a Provider and forwarded unresolved, because the module method itself takes
  // Provider<BluetoothProtocolMachine>.
  private final Provider<BluetoothProtocolMachine> machineProvider;

  private final Provider<Configuration> configurationProvider;

  // Resolved once per get, so each configuration keeps whatever list this provider returned at
  // that moment.
  private final Provider<List<UUID>> gattServiceUUIDProvider;

  public CommonBluetoothModule_ProvideUKBServiceConfigurationSingleFactory(
      Provider<BluetoothDefaultAdvertiseSettingsBuilder> advertiseSettingsBuilderProvider,
      Provider<BluetoothDefaultScanSettingsBuilder> scanSettingsBuilderProvider,
      Provider<BluetoothProtocolMachine> machineProvider,
      Provider<Configuration> configurationProvider,
      Provider<List<UUID>> gattServiceUUIDProvider) {
    this.advertiseSettingsBuilderProvider = advertiseSettingsBuilderProvider;
    this.scanSettingsBuilderProvider = scanSettingsBuilderProvider;
    this.machineProvider = machineProvider;
    this.configurationProvider = configurationProvider;
    this.gattServiceUUIDProvider = gattServiceUUIDProvider;
  }

  // Four providers are resolved here, in parameter order. machineProvider is passed whole, so this
  // call creates no protocol machine. The factory caches nothing, so each call builds a new
  // configuration object.
  @Override
  public BluetoothServiceConfiguration get() {
    return provideUKBServiceConfigurationSingle(advertiseSettingsBuilderProvider.get(), scanSettingsBuilderProvider.get(), machineProvider, configurationProvider.get(), gattServiceUUIDProvider.get());
  }

  // Only wraps the providers; nothing is resolved until get.
  public static CommonBluetoothModule_ProvideUKBServiceConfigurationSingleFactory create(
      Provider<BluetoothDefaultAdvertiseSettingsBuilder> advertiseSettingsBuilderProvider,
      Provider<BluetoothDefaultScanSettingsBuilder> scanSettingsBuilderProvider,
      Provider<BluetoothProtocolMachine> machineProvider,
      Provider<Configuration> configurationProvider,
      Provider<List<UUID>> gattServiceUUIDProvider) {
    return new CommonBluetoothModule_ProvideUKBServiceConfigurationSingleFactory(advertiseSettingsBuilderProvider, scanSettingsBuilderProvider, machineProvider, configurationProvider, gattServiceUUIDProvider);
  }

  // Static path for callers that hold resolved values; the machine still goes in as a Provider.
  public static BluetoothServiceConfiguration provideUKBServiceConfigurationSingle(
      BluetoothDefaultAdvertiseSettingsBuilder advertiseSettingsBuilder,
      BluetoothDefaultScanSettingsBuilder scanSettingsBuilder,
      Provider<BluetoothProtocolMachine> protocolMachineProvider, Configuration configuration,
      List<UUID> gattServiceUUIDs) {
    return Preconditions.checkNotNullFromProvides(CommonBluetoothModule.provideUKBServiceConfigurationSingle(advertiseSettingsBuilder, scanSettingsBuilder, protocolMachineProvider, configuration, gattServiceUUIDs));
  }
}
