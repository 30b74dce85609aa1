/*
 * Supplies an IPDKLibrary, the type the Pdk repository factories take as input. It is built from a
 * Context read through contextProvider and checked for null on return.
 */
package brinomex.com.brinomex.di;

import android.content.Context;

import brinomex.com.pdkdomain.IPDKLibrary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PdkDataSourceModule_ProvidePDKLibraryFactory implements Factory<IPDKLibrary> {
  public Provider<Context> contextProvider;

  @Override
  public IPDKLibrary get() {
    // Each call reads contextProvider again and calls the module again; nothing is cached here.
    return providePdkLibrary(contextProvider.get());
  }

  public static IPDKLibrary providePdkLibrary(Context context) {
    return Preconditions.checkNotNullFromProvides(PdkDataSourceModule.INSTANCE.providePDKLibrary(context));
  }
}
