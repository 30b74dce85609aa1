/*
 * Factory for the schema callback. create always returns one shared factory, while get and
 * newInstance build a fresh callback on each call.
 */
package com.nortafen.sdk.commercial.persistence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SmartReaderSqliteOpenHelperCallback_Factory implements Factory<SmartReaderSqliteOpenHelperCallback> {
  @Override
  public SmartReaderSqliteOpenHelperCallback get() {
    return newInstance();
  }

  public static SmartReaderSqliteOpenHelperCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SmartReaderSqliteOpenHelperCallback newInstance() {
    return new SmartReaderSqliteOpenHelperCallback();
  }

  /**
   * The holder class is loaded on the first create, so the shared factory is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final SmartReaderSqliteOpenHelperCallback_Factory INSTANCE = new SmartReaderSqliteOpenHelperCallback_Factory();
  }
}
