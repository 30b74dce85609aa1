/*
 * Dagger-generated factory that builds a LockInformationRemoteDataUpdater from an injected
 * Context. Every get call asks the provider for the context and passes it to newInstance.
 */
package com.nortafen.sdk.residential.legacy;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LockInformationRemoteDataUpdater_Factory implements Factory<LockInformationRemoteDataUpdater> {
  private final Provider<Context> contextProvider;

  public LockInformationRemoteDataUpdater_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LockInformationRemoteDataUpdater get() {
    return newInstance(contextProvider.get());
  }

  public static LockInformationRemoteDataUpdater_Factory create(
      Provider<Context> contextProvider) {
    return new LockInformationRemoteDataUpdater_Factory(contextProvider);
  }

  public static LockInformationRemoteDataUpdater newInstance(Context context) {
    return new LockInformationRemoteDataUpdater(context);
  }
}
