/*
 * Supplies a SupportSQLiteOpenHelper.Factory that needs no inputs by delegating to
 * DataModule.providesSupportSQLiteOpenHelperFactory on each get(). Because this class holds no
 * state, create() hands out one shared instance.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DataModule_ProvidesSupportSQLiteOpenHelperFactoryFactory implements Factory<SupportSQLiteOpenHelper.Factory> {
  @Override
  public SupportSQLiteOpenHelper.Factory get() {
    return providesSupportSQLiteOpenHelperFactory();
  }

  public static DataModule_ProvidesSupportSQLiteOpenHelperFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupportSQLiteOpenHelper.Factory providesSupportSQLiteOpenHelperFactory() {
    return Preconditions.checkNotNullFromProvides(DataModule.providesSupportSQLiteOpenHelperFactory());
  }

  /**
   * The JVM initializes this nested class only on first access, so INSTANCE is built once, lazily,
   * on the first create() call.
   */
  public static final class InstanceHolder {
    private static final DataModule_ProvidesSupportSQLiteOpenHelperFactoryFactory INSTANCE = new DataModule_ProvidesSupportSQLiteOpenHelperFactoryFactory();

    private InstanceHolder() {}
  }
}
