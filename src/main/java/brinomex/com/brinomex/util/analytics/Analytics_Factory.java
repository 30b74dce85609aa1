/*
 * Builds Analytics objects for dependency injection: get pulls a Context from contextProvider,
 * which must be assigned first, then newInstance wraps it.
 */
package brinomex.com.brinomex.util.analytics;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Analytics_Factory implements Factory<Analytics> {
  public Provider<Context> contextProvider;

  @Override
  public Analytics get() {
    // Reads the provider on every call and constructs a new Analytics, with no caching.
    return newInstance(contextProvider.get());
  }

  public static Analytics newInstance(Context context) {
    return new Analytics(context);
  }
}
