/*
 * Dagger-generated factory that builds a LockInformationDataRepository from a data updater, keyed
 * by LockInformationCertResult and String, and a clearable store of string lists. The generated
 * graph calls create with the two providers, then get, which forwards to newInstance.
 */
package com.nortafen.sdk.residential.legacy;

import com.nortafen.sdk.common.sync.ClearableDataStore;
import com.nortafen.sdk.common.sync.DataUpdater;
import com.nortafen.sdk.support.protocol.callback.model.LockInformationCertResult;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
public final class LockInformationDataRepository_Factory implements Factory<LockInformationDataRepository> {
  private final Provider<DataUpdater<LockInformationCertResult, String>> updaterProvider;

  private final Provider<ClearableDataStore<List<String>>> storeProvider;

  public LockInformationDataRepository_Factory(
      Provider<DataUpdater<LockInformationCertResult, String>> updaterProvider,
      Provider<ClearableDataStore<List<String>>> storeProvider) {
    this.updaterProvider = updaterProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public LockInformationDataRepository get() {
    // Both providers are asked again on every get call, so whether instances are shared depends on
    // how those providers are scoped.
    return newInstance(updaterProvider.get(), storeProvider.get());
  }

  public static LockInformationDataRepository_Factory create(
      Provider<DataUpdater<LockInformationCertResult, String>> updaterProvider,
      Provider<ClearableDataStore<List<String>>> storeProvider) {
    return new LockInformationDataRepository_Factory(updaterProvider, storeProvider);
  }

  /**
   * Static entry point that builds the repository directly from ready dependencies, with no
   * providers involved.
   */
  public static LockInformationDataRepository newInstance(
      DataUpdater<LockInformationCertResult, String> updater,
      ClearableDataStore<List<String>> store) {
    return new LockInformationDataRepository(updater, store);
  }
}
