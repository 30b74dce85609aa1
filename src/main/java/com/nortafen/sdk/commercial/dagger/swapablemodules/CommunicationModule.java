/*
 * Binds IBluetoothServiceClient to BluetoothServiceClient, so every injection point asking for the
 * interface receives the implementation Dagger builds, and no code of its own runs.
 */
package com.nortafen.sdk.commercial.dagger.swapablemodules;

import com.nortafen.sdk.support.bluetooth.service.BluetoothServiceClient;
import com.nortafen.sdk.support.bluetooth.service.IBluetoothServiceClient;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CommunicationModule {
    @Binds
    public abstract IBluetoothServiceClient providesReaderConnection(
            BluetoothServiceClient readerConnectionServiceClient
    );
}
