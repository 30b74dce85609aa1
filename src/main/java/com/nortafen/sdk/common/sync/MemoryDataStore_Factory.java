/*
 * Dagger factory that builds a new, empty MemoryDataStore on each get.
 */
package com.nortafen.sdk.common.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemoryDataStore_Factory<T> implements Factory<MemoryDataStore<T>> {
  @Override
  public MemoryDataStore<T> get() {
    return newInstance();
  }

  public static <T> MemoryDataStore_Factory<T> create() {
    // One raw INSTANCE serves every element type T, and create casts it unchecked. This works
    // because the factory holds no data tied to T.
    return InstanceHolder.instance();
  }

  public static <T> MemoryDataStore<T> newInstance() {
    return new MemoryDataStore<T>();
  }

  public static final class InstanceHolder {
    private static final MemoryDataStore_Factory INSTANCE = new MemoryDataStore_Factory();

    public static MemoryDataStore_Factory instance() {
      return INSTANCE;
    }
  }
}
