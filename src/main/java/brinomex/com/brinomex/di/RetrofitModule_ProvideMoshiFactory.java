/*
 * Supplies a Moshi instance to the Dagger graph with no inputs. get() calls the static
 * provideMoshi, which delegates to RetrofitModule.INSTANCE.provideMoshi and rejects a null result.
 */
package brinomex.com.brinomex.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitModule_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideMoshi());
  }

  // Holds one factory, created when this nested class is first initialized. The factory has no
  // fields, so a single instance can be shared.
  public static final class InstanceHolder {
    public static final RetrofitModule_ProvideMoshiFactory INSTANCE = new RetrofitModule_ProvideMoshiFactory();
  }
}
