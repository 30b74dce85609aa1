/*
 * Supplies WorkManager Constraints from the static WorkManagerModule.provideConstraints with a
 * null check; it mirrors the Companion-based constraints factory but calls the module class
 * directly.
 */
package com.nortafen.sdk.common.dagger;

import androidx.work.Constraints;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class WorkManagerModule_ProvideConstraintsFactory implements Factory<Constraints> {
  @Override
  public Constraints get() {
    return provideConstraints();
  }

  public static WorkManagerModule_ProvideConstraintsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Constraints provideConstraints() {
    return Preconditions.checkNotNullFromProvides(WorkManagerModule.provideConstraints());
  }

  /**
   * The single stateless INSTANCE is created when create() first loads this holder class.
   */
  public static final class InstanceHolder {
    private static final WorkManagerModule_ProvideConstraintsFactory INSTANCE = new WorkManagerModule_ProvideConstraintsFactory();

    private InstanceHolder() {}
  }
}
