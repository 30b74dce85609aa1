/*
 * Builds AsyncDatabaseRequest instances for Dagger by taking a Processor and a Loader from two
 * providers and passing them to the injected constructor. get() resolves fresh values from both
 * providers on each call. create() only wraps the providers in a new factory, and newInstance()
 * builds a request directly from values the caller already holds.
 */
package com.nortafen.sdk.residential.persistence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AsyncDatabaseRequest_Factory implements Factory<AsyncDatabaseRequest> {
  private final Provider<AsyncDatabaseRequest.Processor> processorProvider;

  private final Provider<AsyncDatabaseRequest.Loader> loaderProvider;

  public AsyncDatabaseRequest_Factory(Provider<AsyncDatabaseRequest.Processor> processorProvider,
      Provider<AsyncDatabaseRequest.Loader> loaderProvider) {
    this.processorProvider = processorProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public AsyncDatabaseRequest get() {
    // The Processor is fetched before the Loader, matching the constructor's parameter order.
    return newInstance(processorProvider.get(), loaderProvider.get());
  }

  public static AsyncDatabaseRequest_Factory create(Provider<AsyncDatabaseRequest.Processor> processorProvider,
      Provider<AsyncDatabaseRequest.Loader> loaderProvider) {
    return new AsyncDatabaseRequest_Factory(processorProvider, loaderProvider);
  }

  public static AsyncDatabaseRequest newInstance(AsyncDatabaseRequest.Processor processor,
      AsyncDatabaseRequest.Loader loader) {
    return new AsyncDatabaseRequest(processor, loader);
  }
}
