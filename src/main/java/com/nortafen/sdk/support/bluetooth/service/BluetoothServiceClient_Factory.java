/*
 * Creates BluetoothServiceClient objects from a Context provider and a configuration provider,
 * taking a fresh value from each on every get(). The static newInstance builds a client from
 * values already in hand. Because the client's constructor writes its configuration to a static
 * field, each client built here replaces the configuration that
 * BluetoothServiceClient.getConfiguration reports.
 */
package com.nortafen.sdk.support.bluetooth.service;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("KotlinInternal")
public final class BluetoothServiceClient_Factory implements Factory<BluetoothServiceClient> {
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothServiceConfiguration> bluetoothServiceConfigurationProvider;

  public BluetoothServiceClient_Factory(Provider<Context> contextProvider,
      Provider<BluetoothServiceConfiguration> bluetoothServiceConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.bluetoothServiceConfigurationProvider = bluetoothServiceConfigurationProvider;
  }

  @Override
  public BluetoothServiceClient get() {
    return newInstance(contextProvider.get(), bluetoothServiceConfigurationProvider.get());
  }

  public static BluetoothServiceClient_Factory create(Provider<Context> contextProvider,
      Provider<BluetoothServiceConfiguration> bluetoothServiceConfigurationProvider) {
    return new BluetoothServiceClient_Factory(contextProvider, bluetoothServiceConfigurationProvider);
  }

  public static BluetoothServiceClient newInstance(Context context,
      BluetoothServiceConfiguration configuration) {
    return new BluetoothServiceClient(context, configuration);
  }
}
