/*
 * Supplies a WorkManager by pairing a Context with a WorkerFactory, both fetched from providers,
 * and passing them to provideWorkManager on WorkManagerModule's Companion object. The static
 * provideWorkManager holds the module call and the null check; get() only gathers its two
 * arguments.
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
public final class WorkManagerModule_Companion_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final Provider<Context> contextProvider;

  /**
   * Whatever WorkerFactory the graph binds is the one passed to the module method on each get().
   */
  private final Provider<WorkerFactory> workerFactoryProvider;

  public WorkManagerModule_Companion_ProvideWorkManagerFactory(Provider<Context> contextProvider,
      Provider<WorkerFactory> workerFactoryProvider) {
    this.contextProvider = contextProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public WorkManager get() {
    // Both providers are read on every call, Context first and then WorkerFactory, since Java
    // evaluates arguments left to right.
    return provideWorkManager(contextProvider.get(), workerFactoryProvider.get());
  }

  public static WorkManagerModule_Companion_ProvideWorkManagerFactory create(
      Provider<Context> contextProvider, Provider<WorkerFactory> workerFactoryProvider) {
    return new WorkManagerModule_Companion_ProvideWorkManagerFactory(contextProvider, workerFactoryProvider);
  }

  public static WorkManager provideWorkManager(Context context, WorkerFactory workerFactory) {
    return Preconditions.checkNotNullFromProvides(WorkManagerModule.Companion.provideWorkManager(context, workerFactory));
  }
}
