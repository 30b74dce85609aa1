/*
 * Dagger factory that supplies the ListenableWorker subclass for background work, taken from the
 * compatibility module's companion object. It has no dependencies, so create always returns one
 * shared factory.
 */
package com.nortafen.sdk.common.dagger;

import androidx.work.ListenableWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonCompatibilityModule_Companion_ProvideListenableWorkerClassNameFactory implements Factory<Class<? extends ListenableWorker>> {
  @Override
  public Class<? extends ListenableWorker> get() {
    return provideListenableWorkerClassName();
  }

  public static CommonCompatibilityModule_Companion_ProvideListenableWorkerClassNameFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  // Returns a Class object, not a worker. A null from the companion raises NullPointerException.
  public static Class<? extends ListenableWorker> provideListenableWorkerClassName() {
    return Preconditions.checkNotNullFromProvides(CommonCompatibilityModule.Companion.provideListenableWorkerClassName());
  }

  // INSTANCE is created on the holder's first use, and the JVM makes sure that happens only once.
  public static final class InstanceHolder {
    private static final CommonCompatibilityModule_Companion_ProvideListenableWorkerClassNameFactory INSTANCE = new CommonCompatibilityModule_Companion_ProvideListenableWorkerClassNameFactory();

    private InstanceHolder() {}
  }
}
