/*
 * Dagger factory that produces Secret.Builder instances. It pulls a DataDelegate, a CryptoDelegate
 * and an SdkDataStore from its three providers and passes them to the builder's injected
 * constructor. get and createBuilder resolve the providers on every call, while newInstance builds
 * a builder directly from dependencies it is given.
 */
package com.nortafen.sdk.support.crypto;

import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SecretBuilderFactory implements Factory<Secret.Builder> {
  private final Provider<DataDelegate> dataDelegateProvider;

  private final Provider<CryptoDelegate> cryptoDelegateProvider;

  private final Provider<SdkDataStore> dataStoreProvider;

  public SecretBuilderFactory(Provider<DataDelegate> dataDelegateProvider,
      Provider<CryptoDelegate> cryptoDelegateProvider,
      Provider<SdkDataStore> dataStoreProvider) {
    this.dataDelegateProvider = dataDelegateProvider;
    this.cryptoDelegateProvider = cryptoDelegateProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public Secret.Builder get() {
    return createBuilder();
  }

  public Secret.Builder createBuilder() {
    // Each call asks every provider anew, so whether builders share their delegates depends on how
    // the providers themselves are scoped.
    return newInstance(dataDelegateProvider.get(), cryptoDelegateProvider.get(), dataStoreProvider.get());
  }

  /**
   * Static path for callers that already hold the three dependencies and do not go through the
   * providers.
   */
  public static Secret.Builder newInstance(DataDelegate dataDelegate, CryptoDelegate cryptoDelegate, SdkDataStore dataStore) {
    return new Secret.Builder(dataDelegate, cryptoDelegate, dataStore);
  }

  public static SecretBuilderFactory create(Provider<DataDelegate> dataDelegateProvider,
      Provider<CryptoDelegate> cryptoDelegateProvider, Provider<SdkDataStore> dataStoreProvider) {
    return new SecretBuilderFactory(dataDelegateProvider, cryptoDelegateProvider, dataStoreProvider);
  }
}
