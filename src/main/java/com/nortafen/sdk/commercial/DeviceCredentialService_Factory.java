/*
 * Builds DeviceCredentialService for Dagger from nine providers, one per constructor argument.
 * Each get() resolves every provider at that moment and calls the constructor through newInstance,
 * so every call yields a new service. The factory keeps no instance, so the Singleton annotation
 * on the service is not enforced by this class. create and the public constructor are equivalent
 * ways to build the factory, and newInstance serves callers that already hold the dependencies.
 */
package com.nortafen.sdk.commercial;

import android.content.Context;

import com.nortafen.sdk.commercial.data.devicecredential.DeviceCredentialSyncedDataStore;
import com.nortafen.sdk.commercial.network.wallet.DeviceCredentialClient;
import com.nortafen.sdk.commercial.network.wallet.DeviceNotificationsClient;
import com.nortafen.sdk.commercial.network.wallet.DeviceRegistrationClient;
import com.nortafen.sdk.commercial.persistence.AccountStore;
import com.nortafen.sdk.commercial.usecase.ReconcileCredentials;
import com.nortafen.sdk.common.persistence.UniKeyDatabase;
import com.nortafen.sdk.residential.persistence.SharedPreferenceStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceCredentialService_Factory implements Factory<DeviceCredentialService> {
  /**
   * Providers are stored unresolved and not called until get(), so building the factory creates
   * none of the dependencies.
   */
  private final Provider<DeviceRegistrationClient> deviceRegistrationClientProvider;

  private final Provider<DeviceCredentialClient> deviceCredentialClientProvider;

  private final Provider<DeviceNotificationsClient> deviceNotificationsClientProvider;

  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<DeviceCredentialSyncedDataStore> deviceCredentialSyncedDataStoreProvider;

  private final Provider<UniKeyDatabase> uniKeyDatabaseProvider;

  private final Provider<SharedPreferenceStore> tokenStoreProvider;

  /**
   * The Context is supplied like any other dependency; the service uses it only to read the
   * Android ID during device registration.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ReconcileCredentials> reconcileCredentialsProvider;

  /**
   * Each argument goes into the same-named field without null checks, so a null provider shows up
   * only as a NullPointerException when get() calls it.
   */
  public DeviceCredentialService_Factory(
      Provider<DeviceRegistrationClient> deviceRegistrationClientProvider,
      Provider<DeviceCredentialClient> deviceCredentialClientProvider,
      Provider<DeviceNotificationsClient> deviceNotificationsClientProvider,
      Provider<AccountStore> accountStoreProvider,
      Provider<DeviceCredentialSyncedDataStore> deviceCredentialSyncedDataStoreProvider,
      Provider<UniKeyDatabase> uniKeyDatabaseProvider,
      Provider<SharedPreferenceStore> tokenStoreProvider, Provider<Context> contextProvider,
      Provider<ReconcileCredentials> reconcileCredentialsProvider) {
    this.deviceRegistrationClientProvider = deviceRegistrationClientProvider;
    this.deviceCredentialClientProvider = deviceCredentialClientProvider;
    this.deviceNotificationsClientProvider = deviceNotificationsClientProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.deviceCredentialSyncedDataStoreProvider = deviceCredentialSyncedDataStoreProvider;
    this.uniKeyDatabaseProvider = uniKeyDatabaseProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.contextProvider = contextProvider;
    this.reconcileCredentialsProvider = reconcileCredentialsProvider;
  }

  @Override
  public DeviceCredentialService get() {
    // Providers are called in constructor order, so if one throws, those after it in the list are
    // not called and no service is built.
    return newInstance(deviceRegistrationClientProvider.get(), deviceCredentialClientProvider.get(), deviceNotificationsClientProvider.get(), accountStoreProvider.get(), deviceCredentialSyncedDataStoreProvider.get(), uniKeyDatabaseProvider.get(), tokenStoreProvider.get(), contextProvider.get(), reconcileCredentialsProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same parameters in the same order.
   */
  public static DeviceCredentialService_Factory create(
      Provider<DeviceRegistrationClient> deviceRegistrationClientProvider,
      Provider<DeviceCredentialClient> deviceCredentialClientProvider,
      Provider<DeviceNotificationsClient> deviceNotificationsClientProvider,
      Provider<AccountStore> accountStoreProvider,
      Provider<DeviceCredentialSyncedDataStore> deviceCredentialSyncedDataStoreProvider,
      Provider<UniKeyDatabase> uniKeyDatabaseProvider,
      Provider<SharedPreferenceStore> tokenStoreProvider, Provider<Context> contextProvider,
      Provider<ReconcileCredentials> reconcileCredentialsProvider) {
    return new DeviceCredentialService_Factory(deviceRegistrationClientProvider, deviceCredentialClientProvider, deviceNotificationsClientProvider, accountStoreProvider, deviceCredentialSyncedDataStoreProvider, uniKeyDatabaseProvider, tokenStoreProvider, contextProvider, reconcileCredentialsProvider);
  }

  /**
   * Passes the arguments to the service constructor in order; all nine types differ, so a
   * misordering would not compile.
   */
  public static DeviceCredentialService newInstance(
      DeviceRegistrationClient deviceRegistrationClient,
      DeviceCredentialClient deviceCredentialClient,
      DeviceNotificationsClient deviceNotificationsClient, AccountStore accountStore,
      DeviceCredentialSyncedDataStore deviceCredentialSyncedDataStore,
      UniKeyDatabase uniKeyDatabase, SharedPreferenceStore tokenStore, Context context,
      ReconcileCredentials reconcileCredentials) {
    return new DeviceCredentialService(deviceRegistrationClient, deviceCredentialClient, deviceNotificationsClient, accountStore, deviceCredentialSyncedDataStore, uniKeyDatabase, tokenStore, context, reconcileCredentials);
  }
}
