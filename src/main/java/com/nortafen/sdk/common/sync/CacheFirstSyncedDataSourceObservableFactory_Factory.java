/*
 * Dagger factory that hands out a new CacheFirstSyncedDataSourceObservableFactory on each get,
 * through the no-argument constructor.
 */
package com.nortafen.sdk.common.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheFirstSyncedDataSourceObservableFactory_Factory implements Factory<CacheFirstSyncedDataSourceObservableFactory> {
  @Override
  public CacheFirstSyncedDataSourceObservableFactory get() {
    return newInstance();
  }

  public static CacheFirstSyncedDataSourceObservableFactory_Factory create() {
    // create returns one shared factory held by InstanceHolder. That factory keeps no state, and
    // get still builds a fresh object on every call.
    return InstanceHolder.instance();
  }

  public static CacheFirstSyncedDataSourceObservableFactory newInstance() {
    return new CacheFirstSyncedDataSourceObservableFactory();
  }

  public static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first used.
     */
    private static final CacheFirstSyncedDataSourceObservableFactory_Factory INSTANCE = new CacheFirstSyncedDataSourceObservableFactory_Factory();

    public static CacheFirstSyncedDataSourceObservableFactory_Factory instance() {
      return INSTANCE;
    }
  }
}
