/*
 * Dagger factory that assembles a CompatibilityUpdateScheduler from a WorkManager, a set of
 * WorkManager Constraints and the ListenableWorker subclass to run. The component calls create
 * once with three providers. Each get then resolves them and forwards the values through
 * newInstance to the scheduler constructor.
 */
package com.nortafen.sdk.common.compatibility.scheduling;

import androidx.work.Constraints;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompatibilityUpdateScheduler_Factory implements Factory<CompatibilityUpdateScheduler> {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<Constraints> constraintsProvider;

  // Supplies a Class object, not a worker instance. The bounded wildcard limits it to
  // ListenableWorker subclasses.
  private final Provider<Class<? extends ListenableWorker>> workerClassProvider;

  public CompatibilityUpdateScheduler_Factory(Provider<WorkManager> workManagerProvider,
      Provider<Constraints> constraintsProvider,
      Provider<Class<? extends ListenableWorker>> workerClassProvider) {
    this.workManagerProvider = workManagerProvider;
    this.constraintsProvider = constraintsProvider;
    this.workerClassProvider = workerClassProvider;
  }

  // Nothing is cached: each call resolves all three providers and builds a new scheduler.
  @Override
  public CompatibilityUpdateScheduler get() {
    return newInstance(workManagerProvider.get(), constraintsProvider.get(), workerClassProvider.get());
  }

  public static CompatibilityUpdateScheduler_Factory create(
      Provider<WorkManager> workManagerProvider, Provider<Constraints> constraintsProvider,
      Provider<Class<? extends ListenableWorker>> workerClassProvider) {
    return new CompatibilityUpdateScheduler_Factory(workManagerProvider, constraintsProvider, workerClassProvider);
  }

  // Arguments are passed through unchanged, in constructor order.
  public static CompatibilityUpdateScheduler newInstance(WorkManager workManager,
      Constraints constraints, Class<? extends ListenableWorker> workerClass) {
    return new CompatibilityUpdateScheduler(workManager, constraints, workerClass);
  }
}
