/*
 * Dagger factory that builds RpuCommandRequestUseCaseImpl from an Android Context and a Moshi
 * JsonAdapter for RpuCommand. get() takes a value from each provider on every call and passes both
 * to newInstance, so whether instances are shared depends on the providers given to create or to
 * the constructor.
 */
package com.nortafen.sdk.residential.hardware.command;

import android.content.Context;

import com.squareup.moshi.JsonAdapter;
import com.nortafen.sdk.residential.network.rpu.RpuCommand;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RpuCommandRequestUseCaseImpl_Factory implements Factory<RpuCommandRequestUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<JsonAdapter<RpuCommand>> rpuCommandJsonAdapterProvider;

  public RpuCommandRequestUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<JsonAdapter<RpuCommand>> rpuCommandJsonAdapterProvider) {
    this.contextProvider = contextProvider;
    this.rpuCommandJsonAdapterProvider = rpuCommandJsonAdapterProvider;
  }

  @Override
  public RpuCommandRequestUseCaseImpl get() {
    // The providers are read in constructor-argument order, context first and then the JSON
    // adapter, and a new use case is built on each call.
    return newInstance(contextProvider.get(), rpuCommandJsonAdapterProvider.get());
  }

  public static RpuCommandRequestUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<JsonAdapter<RpuCommand>> rpuCommandJsonAdapterProvider) {
    return new RpuCommandRequestUseCaseImpl_Factory(contextProvider, rpuCommandJsonAdapterProvider);
  }

  /**
   * Static path that calls the constructor directly, for callers that already hold both
   * dependencies and need no providers.
   */
  public static RpuCommandRequestUseCaseImpl newInstance(Context context,
      JsonAdapter<RpuCommand> rpuCommandJsonAdapter) {
    return new RpuCommandRequestUseCaseImpl(context, rpuCommandJsonAdapter);
  }
}
