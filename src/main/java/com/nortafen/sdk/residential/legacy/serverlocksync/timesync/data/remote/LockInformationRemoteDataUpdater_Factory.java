/*
 * Dagger factory that builds LockInformationRemoteDataUpdater objects from an injected Context
 * provider. get() asks the provider for a Context on each call. The static create and newInstance
 * methods let generated component code build the factory, or the updater itself, directly without
 * a provider.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.timesync.data.remote;

import android.content.Context;

import com.nortafen.sdk.residential.legacy.LockInformationRemoteDataUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockInformationRemoteDataUpdater_Factory implements Factory<LockInformationRemoteDataUpdater> {
   private final Provider<Context> contextProvider;

   @Override
   public LockInformationRemoteDataUpdater get() {
      return new LockInformationRemoteDataUpdater(this.contextProvider.get());
   }

   public LockInformationRemoteDataUpdater_Factory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static LockInformationRemoteDataUpdater_Factory create(Provider<Context> provider) {
      return new LockInformationRemoteDataUpdater_Factory(provider);
   }

   public static LockInformationRemoteDataUpdater newInstance(Context context) {
      return new LockInformationRemoteDataUpdater(context);
   }
}
