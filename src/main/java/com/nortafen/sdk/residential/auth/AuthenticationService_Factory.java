/*
 * Creates `AuthenticationService` instances for Dagger from four providers: the user client, the
 * device name, the clearable session store and the database. The constructor only keeps the
 * providers. Each `get()` resolves all four in parameter order and passes them to `newInstance`,
 * which calls the service's injectable constructor.
 */
package com.nortafen.sdk.residential.auth;

import com.nortafen.sdk.common.persistence.UniKeyDatabase;
import com.nortafen.sdk.common.sync.ClearableDataStore;
import com.nortafen.sdk.residential.auth.network.UserClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticationService_Factory implements Factory<AuthenticationService> {
  private final Provider<UserClient> userClientProvider;

  // Supplies the string bound under the "deviceName" name that the service's constructor asks for.
  private final Provider<String> deviceNameProvider;

  // Expected to supply the clearable store produced by the session-authentication store factory.
  private final Provider<ClearableDataStore<SessionAuthentication>> sessionStoreProvider;

  private final Provider<UniKeyDatabase> databaseProvider;

  public AuthenticationService_Factory(Provider<UserClient> userClientProvider,
      Provider<String> deviceNameProvider,
      Provider<ClearableDataStore<SessionAuthentication>> sessionStoreProvider,
      Provider<UniKeyDatabase> databaseProvider) {
    this.userClientProvider = userClientProvider;
    this.deviceNameProvider = deviceNameProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AuthenticationService get() {
    // All four providers are asked on each call, so every `get()` builds a new service unless the
    // component scopes this factory.
    return newInstance(userClientProvider.get(), deviceNameProvider.get(), sessionStoreProvider.get(), databaseProvider.get());
  }

  // Static creation hook for generated component code; it keeps the providers without resolving
  // them.
  public static AuthenticationService_Factory create(Provider<UserClient> userClientProvider,
      Provider<String> deviceNameProvider,
      Provider<ClearableDataStore<SessionAuthentication>> sessionStoreProvider,
      Provider<UniKeyDatabase> databaseProvider) {
    return new AuthenticationService_Factory(userClientProvider, deviceNameProvider, sessionStoreProvider, databaseProvider);
  }

  // Builds the service directly from resolved values; arguments go to the constructor in the same
  // order.
  public static AuthenticationService newInstance(UserClient userClient, String deviceName,
      ClearableDataStore<SessionAuthentication> sessionStore, UniKeyDatabase database) {
    return new AuthenticationService(userClient, deviceName, sessionStore, database);
  }
}
