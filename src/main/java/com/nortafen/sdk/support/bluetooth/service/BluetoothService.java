/*
 * Runs Bluetooth work driven by the intents it receives, and each intent's action selects one
 * task. The tasks are: initialize, start or stop scanning, start or stop advertising, push a new
 * configuration, list the GATT server's service UUIDs, or shut down. The worker is created once,
 * from the configuration of the first intent that finds one. The three scan callbacks are created
 * once the worker is initialized and are reused across later intents. Scan starts choose a
 * callback first, then hand the worker a list of filter builders made from the shared provider,
 * and checked failures from an action are logged rather than passed on.
 */
package com.nortafen.sdk.support.bluetooth.service;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nortafen.sdk.support.bluetooth.callbacks.GattServer;
import com.nortafen.sdk.support.bluetooth.exceptions.BluetoothDeviceException;
import com.nortafen.sdk.support.bluetooth.exceptions.BluetoothScanException;
import com.nortafen.sdk.support.bluetooth.exceptions.NoBluetoothFeaturesException;
import com.nortafen.sdk.support.bluetooth.scan.AdvertisementFilterBuilder;
import com.nortafen.sdk.support.bluetooth.scan.BeaconScanFilter;
import com.nortafen.sdk.support.bluetooth.scan.DeviceSequenceScanFilter;
import com.nortafen.sdk.support.bluetooth.scan.EmptyScanFilter;
import com.nortafen.sdk.support.bluetooth.scan.PlaceholderScanFilter;
import com.nortafen.sdk.support.bluetooth.scan.RssiScanFilter;
import com.nortafen.sdk.support.bluetooth.scan.UuidScanFilter;
import com.nortafen.sdk.support.bluetooth.util.ScanFilterBuilderProvider;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Service to start, stop and initialize Ble Advertisements, scans and services.
 */
public class BluetoothService extends ForegroundIntentService {
    /**
     * Id used for the foreground notification when advertising starts.
     */
    public static final int PERSISTENT_NOTIFICATION_ID = 7367918;

    /**
     * Action of the local broadcast that answers ACTION_QUERY_SERVICES, carrying the UUID strings
     * under EXTRA_UUIDS.
     */
    static final String BROADCAST_ACTION_QUERY_SERVICES = "com.nortafen.support.bluetooth.service.BROADCAST_ACTION_QUERY_SERVICES";
    static final String ACTION_QUERY_SERVICES = "com.nortafen.support.bluetooth.service.ACTION_QUERY_SERVICES";
    static final String ACTION_UPDATE_DEVICE_INFO = "com.nortafen.support.bluetooth.service.ACTION_UPDATE_DEVICE_INFO";
    static final String ACTION_STOP_SCAN = "com.nortafen.support.bluetooth.service.action.STOP_SCAN";
    static final String ACTION_START_SCAN = "com.nortafen.support.bluetooth.service.action.START_SCAN";
    static final String ACTION_START_ADMIN_SCAN = "com.nortafen.support.bluetooth.service.action.START_ADMIN_SCAN";
    static final String ACTION_START_ADVERTISING = "com.nortafen.support.bluetooth.service.action.START_ADVERTISING";
    static final String ACTION_STOP_ADVERTISING = "com.nortafen.support.bluetooth.service.action.STOP_ADVERTISING";
    static final String ACTION_INITIALIZE = "com.nortafen.support.bluetooth.service.action.INITIALIZE";
    static final String ACTION_SHUTDOWN = "com.nortafen.support.bluetooth.service.ACTION_SHUTDOWN";
    static final String EXTRA_UUIDS = "com.nortafen.support.bluetooth.service.EXTRA_UUIDS";

    private static final String SERVICE_NAME = "UniKeyBluetoothService";
    /**
     * Shared by every instance because it is static; setRootScanFilterBuilderProvider replaces it
     * for all later filter building.
     */
    private static ScanFilterBuilderProvider sRootScanFilterBuilderProvider = new ScanFilterBuilderProvider();

    /* Callbacks */
    private DeviceSequenceScanFilter mIdleScanCallback;
    /**
     * Used for scans that do not wait for new data.
     */
    private EmptyScanFilter mActionScanCallback;
    /**
     * Used only by admin scans.
     */
    private RssiScanFilter mAdminScanCallback;

    /* Helpers */
    @VisibleForTesting
    protected BluetoothServiceWorker mServiceWorker;

    /**
     * Passes SERVICE_NAME up to the base service.
     */
    public BluetoothService() {
        super(SERVICE_NAME);
    }

    @NonNull
    private List<AdvertisementFilterBuilder> adminAdvertisementFilterBuilders() {
        // Holds a single placeholder filter built on a fresh builder from the shared provider.
        List<AdvertisementFilterBuilder> filters = new ArrayList<>();
        filters.add(new PlaceholderScanFilter(sRootScanFilterBuilderProvider.createBuilder()));
        return filters;
    }

    private void broadcastQueryServices() {
        // Reads the UUIDs from the worker's GATT server, so it needs the worker to exist, which
        // onHandleIntent ensures before any action runs.
        List<UUID> uuids = mServiceWorker.getGattServer().getServiceUuids();
        Intent intent = new Intent(BROADCAST_ACTION_QUERY_SERVICES);
        intent.putExtra(EXTRA_UUIDS, mapToStrings(uuids));
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Intents without an action are dropped, since the action decides what the service does.
     */
    private boolean canHandleIntent(Intent intent) {
        return intent != null && intent.getAction() != null;
    }

    private void handleAction(
            @NonNull String action,
            @NonNull BluetoothServiceConfiguration config,
            Bundle extras
    ) throws BluetoothDeviceException, BluetoothScanException, InterruptedException, NoBluetoothFeaturesException {
        switch (action) {
            case ACTION_INITIALIZE:
                initServiceWorkerAndCallbacks();
                break;
            case ACTION_STOP_SCAN:
                mServiceWorker.stopScanning();
                break;
            // Order matters here. The worker is initialized so the callbacks exist, then the
            // callback is chosen from the extras. Only after that does scanning start, with
            // filters for the lock UUID taken from the same extras.
            case ACTION_START_SCAN:
                initServiceWorkerAndCallbacks();
                IntentArguments arguments = IntentArguments.fromBundle(extras);
                setServiceWorkerScanCallback(arguments);
                UUID lockGroupUUID = arguments.getLockUuid();
                mServiceWorker.startScanning(makeFilterBuilders(lockGroupUUID));
                break;
            case ACTION_START_ADMIN_SCAN:
                initServiceWorkerAndCallbacks();
                mServiceWorker.setScanCallback(mAdminScanCallback);
                mServiceWorker.startScanning(adminAdvertisementFilterBuilders());
                break;
            case ACTION_QUERY_SERVICES:
                broadcastQueryServices();
                break;
            case ACTION_START_ADVERTISING:
                // Serviceworker may throw exceptions, need to clean up after ourselves.
                try {
                    startForeground(PERSISTENT_NOTIFICATION_ID, config.getPersistentNotification());
                    initServiceWorkerAndCallbacks();
                    mServiceWorker.startAdvertising();
                } catch (Exception e) {
                    // On any failure the worker is shut down and the service stopped before the
                    // exception is rethrown. Checked exceptions then reach the catch in
                    // onHandleIntent and are logged, while unchecked ones propagate.
                    mServiceWorker.shutdown();
                    stopSelf();
                    throw e;
                }
                break;
            case ACTION_STOP_ADVERTISING:
                mServiceWorker.stopAdvertising();
                break;
            case ACTION_UPDATE_DEVICE_INFO:
                mServiceWorker.updateConfiguration(config);
                break;
            case ACTION_SHUTDOWN:
                // Leaves the foreground state and removes its notification before shutting the
                // worker down.
                stopForeground(true);
                mServiceWorker.shutdown();
                break;
            default:
                // Unknown actions are only logged.
                Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, "Unhandled intent action: " + action);
                break;
        }
    }

    /**
     * Builds each callback only while it is still null, so a callback keeps its state across
     * intents, such as the idle callback's timestamp. Each one is tied to the GATT server returned
     * at the moment it is created.
     */
    private void initCallbacks() {
        GattServer gattServer = mServiceWorker.getGattServer();
        if (mIdleScanCallback == null) {
            mIdleScanCallback = new DeviceSequenceScanFilter(gattServer, mServiceWorker);
        }
        if (mActionScanCallback == null) {
            mActionScanCallback = new EmptyScanFilter(gattServer, mServiceWorker);
        }
        if (mAdminScanCallback == null) {
            mAdminScanCallback = new RssiScanFilter(gattServer, mServiceWorker);
        }
    }

    private void initServiceWorkerAndCallbacks()
            throws InterruptedException, BluetoothDeviceException, NoBluetoothFeaturesException, BluetoothScanException {
        // When initialize returns false the callbacks are left as they are; onHandleIntent also
        // creates them whenever the worker already reports being initialized.
        if (!mServiceWorker.initialize())
            return;

        // Service worker is initialized, it is safe to obtain its reference now
        initCallbacks();
    }

    private BluetoothServiceWorker lazilyGetServiceWorker(@NonNull BluetoothServiceConfiguration config) {
        // Only the configuration seen on the first handled intent builds the worker; later
        // configuration changes reach it through ACTION_UPDATE_DEVICE_INFO.
        if (mServiceWorker == null) {
            // Lazily create the service worker from the current config.
            mServiceWorker = BluetoothServiceWorker.Factory.from(BluetoothService.this, config);
        }
        return mServiceWorker;
    }

    @NonNull
    private List<AdvertisementFilterBuilder> makeFilterBuilders(UUID lockGroupUUID) {
        // Builds two filters for the same lock group UUID, a UUID filter and a beacon filter. Each
        // gets its own fresh builder, so they share no builder state.
        List<AdvertisementFilterBuilder> advertisementFilterBuilders = new ArrayList<>();
        advertisementFilterBuilders.add(new UuidScanFilter(lockGroupUUID, sRootScanFilterBuilderProvider.createBuilder()));
        advertisementFilterBuilders.add(new BeaconScanFilter(lockGroupUUID, sRootScanFilterBuilderProvider.createBuilder()));
        return advertisementFilterBuilders;
    }

    private String[] mapToStrings(List<UUID> uuids) {
        // Keeps list order: two UUIDs give a two-element array of their standard string forms, and
        // an empty list gives an empty array.
        String[] values = new String[uuids.size()];
        for (int i = 0; i < uuids.size(); i++) {
            values[i] = uuids.get(i).toString();
        }
        return values;
    }

    @VisibleForTesting
    public static void setRootScanFilterBuilderProvider(@NonNull ScanFilterBuilderProvider provider) {
        sRootScanFilterBuilderProvider = provider;
    }

    private void setServiceWorkerScanCallback(IntentArguments arguments) {
        // Set the scan callback for this request.
        if (arguments.isWaitForNewData()) {
            mServiceWorker.setScanCallback(mIdleScanCallback);
            // We may or may not have received an original time stamp for this request.
            // If we have received one, then set it now.
            if(arguments.getSequenceNumber() != 0){
                mIdleScanCallback.setTimestamp(arguments.getSequenceNumber());
            }
        } else { // Empty
            mServiceWorker.setScanCallback(mActionScanCallback);
        }
    }

    @VisibleForTesting
    public BluetoothServiceConfiguration getBluetoothServiceConfiguration() {
        // Reads the configuration held by the client, which may be null before one has been set.
        return BluetoothServiceClient.getConfiguration();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (!canHandleIntent(intent)) return;
        BluetoothServiceConfiguration config = getBluetoothServiceConfiguration();
        // bluetooth config may not be set yet
        if (config == null) {
            // Without a configuration no worker can be built, so the service shuts down and
            // ignores the intent.
            shutdown();
            return;
        }

        // Creates the worker if needed. When the worker is already initialized, this also makes
        // sure the callbacks exist before the action runs, including actions that never call
        // initialize themselves.
        if (lazilyGetServiceWorker(config).isInitialized()) {
            initCallbacks();
        }
        try {
            // Checked exceptions from the action are logged here and not rethrown.
            handleAction(Objects.requireNonNull(intent.getAction()), config, intent.getExtras());
        } catch (BluetoothScanException | InterruptedException | BluetoothDeviceException | NoBluetoothFeaturesException e) {
            Unilog.e(UnikeyLogTags.BLUETOOTH_FAILURE, e, "error: ");
        }
    }
}
