/*
 * Supplies an AnimateUtil: get() pulls a Context from contextProvider and passes it to the static
 * provideAnimateUtil, which delegates to the module's INSTANCE and rejects a null result.
 */
package brinomex.com.brinomex.di;

import android.content.Context;

import brinomex.com.dynamitcore.utils.AnimateUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnimateUtilModule_ProvideAnimateUtilFactory implements Factory<AnimateUtil> {
  /**
   * Must be set before get() is called; if it is left null, get() throws NullPointerException.
   */
  public Provider<Context> contextProvider;

  @Override
  public AnimateUtil get() {
    return provideAnimateUtil(contextProvider.get());
  }

  public static AnimateUtil provideAnimateUtil(Context context) {
    return Preconditions.checkNotNullFromProvides(AnimateUtilModule.INSTANCE.provideAnimateUtil(context));
  }
}
