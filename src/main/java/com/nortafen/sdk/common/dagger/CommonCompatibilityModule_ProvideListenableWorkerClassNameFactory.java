/*
 * Supplies the ListenableWorker subclass chosen by
 * CommonCompatibilityModule.provideListenableWorkerClassName, through one shared, stateless
 * factory.
 */
package com.nortafen.sdk.common.dagger;

import androidx.work.ListenableWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CommonCompatibilityModule_ProvideListenableWorkerClassNameFactory implements Factory<Class<? extends ListenableWorker>> {
  @Override
  public Class<? extends ListenableWorker> get() {
    return provideListenableWorkerClassName();
  }

  /**
   * Returns the same holder instance every time, because the factory has no dependencies and keeps
   * no state.
   */
  public static CommonCompatibilityModule_ProvideListenableWorkerClassNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Class<? extends ListenableWorker> provideListenableWorkerClassName() {
    return Preconditions.checkNotNullFromProvides(CommonCompatibilityModule.provideListenableWorkerClassName());
  }

  /**
   * The nested holder puts off creating INSTANCE until create first touches it, relying on the
   * JVM's lazy class initialization.
   */
  public static final class InstanceHolder {
    private static final CommonCompatibilityModule_ProvideListenableWorkerClassNameFactory INSTANCE = new CommonCompatibilityModule_ProvideListenableWorkerClassNameFactory();

    private InstanceHolder() {}
  }
}
