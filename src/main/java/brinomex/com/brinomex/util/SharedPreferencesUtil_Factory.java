/*
 * Creates a SharedPreferencesUtil from a Context supplied by contextProvider; the qualifier
 * metadata marks that context as the Hilt application context rather than an activity's. The
 * provider must be set before get is called.
 */
package brinomex.com.brinomex.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SharedPreferencesUtil_Factory implements Factory<SharedPreferencesUtil> {
  public Provider<Context> contextProvider;

  @Override
  public SharedPreferencesUtil get() {
    return newInstance(contextProvider.get());
  }

  public static SharedPreferencesUtil newInstance(Context context) {
    return new SharedPreferencesUtil(context);
  }
}
