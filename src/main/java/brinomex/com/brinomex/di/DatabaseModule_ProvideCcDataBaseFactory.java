/*
 * Supplies the CcDataBase: get() reads a Context from contextProvider and passes it through
 * provideCcDataBase to the module INSTANCE, failing fast on null.
 */
package brinomex.com.brinomex.di;

import android.content.Context;

import brinomex.com.brinomex.database.CcDataBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideCcDataBaseFactory implements Factory<CcDataBase> {
  public Provider<Context> contextProvider;

  @Override
  public CcDataBase get() {
    // Nothing is cached here, so whether repeated get() calls share one database depends on the
    // module or on a scoping wrapper around this factory.
    return provideCcDataBase(contextProvider.get());
  }

  public static CcDataBase provideCcDataBase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCcDataBase(context));
  }
}
