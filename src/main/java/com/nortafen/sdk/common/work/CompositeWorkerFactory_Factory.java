/*
 * Dagger factory that builds a CompositeWorkerFactory from a Set of WorkerFactory instances
 * supplied by a provider.
 */
package com.nortafen.sdk.common.work;

import androidx.work.WorkerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompositeWorkerFactory_Factory implements Factory<CompositeWorkerFactory> {
  private final Provider<Set<WorkerFactory>> workerFactoriesProvider;

  public CompositeWorkerFactory_Factory(Provider<Set<WorkerFactory>> workerFactoriesProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
  }

  @Override
  public CompositeWorkerFactory get() {
    // The provider is queried on every get, so each new CompositeWorkerFactory receives whatever
    // set the provider returns at that moment.
    return newInstance(workerFactoriesProvider.get());
  }

  public static CompositeWorkerFactory_Factory create(
      Provider<Set<WorkerFactory>> workerFactoriesProvider) {
    return new CompositeWorkerFactory_Factory(workerFactoriesProvider);
  }

  // Lets callers build one directly from a set they already hold.
  public static CompositeWorkerFactory newInstance(Set<WorkerFactory> workerFactories) {
    return new CompositeWorkerFactory(workerFactories);
  }
}
