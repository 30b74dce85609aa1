/*
 * Supplies WorkManager Constraints by calling provideConstraints on WorkManagerModule's Companion
 * object, with a null check on the result. It takes no inputs, so create() hands out one shared
 * factory instance.
 */
package com.nortafen.sdk.common.dagger;

import androidx.work.Constraints;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class WorkManagerModule_Companion_ProvideConstraintsFactory implements Factory<Constraints> {
  @Override
  public Constraints get() {
    return provideConstraints();
  }

  public static WorkManagerModule_Companion_ProvideConstraintsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Constraints provideConstraints() {
    // Goes through the Companion object, unlike WorkManagerModule_ProvideConstraintsFactory, which
    // calls WorkManagerModule.provideConstraints directly.
    return Preconditions.checkNotNullFromProvides(WorkManagerModule.Companion.provideConstraints());
  }

  public static final class InstanceHolder {
    private static final WorkManagerModule_Companion_ProvideConstraintsFactory INSTANCE = new WorkManagerModule_Companion_ProvideConstraintsFactory();

    private InstanceHolder() {}
  }
}
