/*
 * Resolves the system BluetoothManager once at construction and builds fresh wrappers from it on
 * each call. When no manager is available, the facade and the GATT server wrapper are built over
 * null, so callers see a disabled adapter or a server whose isOpen is false instead of getting a
 * null return.
 */
package com.nortafen.sdk.support.bluetooth.adapter;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;

import com.nortafen.sdk.support.bluetooth.callbacks.GattServerHandler;
import com.nortafen.sdk.support.permissions.PermissionManager;

/**
 * A provider for Bluetooth adapters and GATT servers using the application context. The
 * BluetoothManager is {@link androidx.annotation.Nullable}; in that case the returned wrappers
 * hold null.
 */
public class BluetoothServiceProviderImpl implements BluetoothServiceProvider {
    private Context context;
    private BluetoothManager bluetoothManager;

    public BluetoothServiceProviderImpl(@NonNull Context context) {
        if (context != null) {
            // Only the application context is kept, so the provider holds no activity or service
            // context; the manager itself is looked up through the context passed in.
            this.context = context.getApplicationContext();
            bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        }
    }

    @NonNull
    @Override
    public AdapterFacade getAdapterFacade() {
        if (bluetoothManager != null) {
            // A new facade is made on every call, so it reflects whatever adapter the manager
            // returns at that moment.
            return new DefaultAdapterFacade(bluetoothManager.getAdapter());
        }
        return new DefaultAdapterFacade(null);
    }

    @Override
    public boolean hasAdvertisePermission() {
        return context.checkSelfPermission(PermissionManager.Companion.getAdvertisePermission()) == PackageManager.PERMISSION_GRANTED;
    }

    @TargetApi(Build.VERSION_CODES.S)
    @RequiresPermission("android.permission.BLUETOOTH_CONNECT")
    @NonNull
    @Override
    public GattServer openGattServer(@NonNull GattServerHandler handler) {
        return bluetoothManager != null ?
                new GattServerWrapper(bluetoothManager.openGattServer(context, handler)) :
                new GattServerWrapper(null);
    }
}
