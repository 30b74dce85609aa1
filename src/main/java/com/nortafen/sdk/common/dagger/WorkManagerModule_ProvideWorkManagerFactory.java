/*
 * Supplies a WorkManager by fetching a Context and a WorkerFactory from providers and passing them
 * to the static WorkManagerModule.provideWorkManager, with a null check on the result. It follows
 * the same path as the Companion-based WorkManager factory, differing only in which module method
 * it calls.
 */
package com.nortafen.sdk.common.dagger;

import android.content.Context;

import androidx.work.WorkManager;
import androidx.work.WorkerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class WorkManagerModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkerFactory> workerFactoryProvider;

  public WorkManagerModule_ProvideWorkManagerFactory(Provider<Context> contextProvider,
      Provider<WorkerFactory> workerFactoryProvider) {
    this.contextProvider = contextProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public WorkManager get() {
    // Neither provider is cached here; each get() fetches both again and calls the module method
    // anew.
    return provideWorkManager(contextProvider.get(), workerFactoryProvider.get());
  }

  public static WorkManagerModule_ProvideWorkManagerFactory create(
      Provider<Context> contextProvider, Provider<WorkerFactory> workerFactoryProvider) {
    return new WorkManagerModule_ProvideWorkManagerFactory(contextProvider, workerFactoryProvider);
  }

  public static WorkManager provideWorkManager(Context context, WorkerFactory workerFactory) {
    return Preconditions.checkNotNullFromProvides(WorkManagerModule.provideWorkManager(context, workerFactory));
  }
}
