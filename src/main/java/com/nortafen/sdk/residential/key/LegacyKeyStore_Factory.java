/*
 * Dagger factory for LegacyKeyStore, whose only dependency is a LockAndPermissionStore. get asks
 * the provider for a store each time it runs and passes it through newInstance to the constructor.
 * Whether that store is shared therefore depends on the provider's scoping, not on this class;
 * create only wraps the provider.
 */
package com.nortafen.sdk.residential.key;

import com.nortafen.sdk.residential.persistence.impl.LockAndPermissionStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacyKeyStore_Factory implements Factory<LegacyKeyStore> {
  private final Provider<LockAndPermissionStore> lockAndPermissionStoreProvider;

  public LegacyKeyStore_Factory(Provider<LockAndPermissionStore> lockAndPermissionStoreProvider) {
    this.lockAndPermissionStoreProvider = lockAndPermissionStoreProvider;
  }

  @Override
  public LegacyKeyStore get() {
    return newInstance(lockAndPermissionStoreProvider.get());
  }

  public static LegacyKeyStore_Factory create(
      Provider<LockAndPermissionStore> lockAndPermissionStoreProvider) {
    return new LegacyKeyStore_Factory(lockAndPermissionStoreProvider);
  }

  public static LegacyKeyStore newInstance(LockAndPermissionStore lockAndPermissionStore) {
    return new LegacyKeyStore(lockAndPermissionStore);
  }
}
