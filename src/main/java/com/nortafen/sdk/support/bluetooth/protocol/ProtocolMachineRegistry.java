/*
 * Keeps named protocol machines in a map guarded by the instance lock, and falls back to the
 * injected provider when a name has no entry. A machine made on a miss is returned but not stored,
 * so each miss yields a new provider result until putMachine registers one under that name.
 */
package com.nortafen.sdk.support.bluetooth.protocol;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Provider;

public class ProtocolMachineRegistry {
    private HashMap<String, BluetoothProtocolMachine> machines = new HashMap<>();
    protected Provider<BluetoothProtocolMachine> machineProvider;

    @Nullable
    public synchronized BluetoothProtocolMachine getMachine(String name){
        BluetoothProtocolMachine protocolMachine = machines.get(name);
        if (protocolMachine == null){
            protocolMachine = machineProvider.get(); // Generate new machine
        }
        return protocolMachine;
    }

    public synchronized void putMachine(@NonNull String name, @NonNull BluetoothProtocolMachine machine){
        machines.put(name, machine);
    }

    @Inject
    public ProtocolMachineRegistry(@NonNull Provider<BluetoothProtocolMachine> machineProvider){
        this.machineProvider = machineProvider;
    }

    public synchronized void removeMachine(@NonNull String mac){
        machines.remove(mac);
    }
}
