/*
 * Dagger factory for Reader that holds three providers: the reader value, the protocol callback
 * manager and a Notification stream. Nothing is resolved until get is called. get then takes one
 * value from each provider in the order of the Reader constructor parameters and hands them to
 * newInstance, which calls that constructor directly. create and newInstance are static entry
 * points, so generated component code can build either the factory or a Reader without going
 * through get.
 */
package com.nortafen.sdk.commercial.model;

import com.nortafen.sdk.commercial.values.ReaderValue;
import com.nortafen.sdk.common.rxadapter.Notification;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class Reader_Factory implements Factory<Reader> {
  private final Provider<ReaderValue> readerProvider;

  private final Provider<UniKeyProtocolCallbackManager> callbackManagerProvider;

  /**
   * Supplies the Observable of Notification that Reader receives as its bluetoothDisabledNotifier
   * argument.
   */
  private final Provider<Observable<Notification>> bluetoothDisabledObservableProvider;

  public Reader_Factory(
      Provider<ReaderValue> readerProvider,
      Provider<UniKeyProtocolCallbackManager> callbackManagerProvider,
      Provider<Observable<Notification>> bluetoothDisabledObservableProvider) {
    this.readerProvider = readerProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.bluetoothDisabledObservableProvider = bluetoothDisabledObservableProvider;
  }

  @Override
  public Reader get() {
    // Each provider is queried once per call, so a provider that is not scoped gives every Reader
    // its own instance.
    return newInstance(
        readerProvider.get(),
        callbackManagerProvider.get(),
        bluetoothDisabledObservableProvider.get());
  }

  public static Reader_Factory create(
      Provider<ReaderValue> readerProvider,
      Provider<UniKeyProtocolCallbackManager> callbackManagerProvider,
      Provider<Observable<Notification>> bluetoothDisabledObservableProvider) {
    return new Reader_Factory(readerProvider, callbackManagerProvider, bluetoothDisabledObservableProvider);
  }

  public static Reader newInstance(
      ReaderValue readerValue,
      UniKeyProtocolCallbackManager callbackManager,
      Observable<Notification> bluetoothDisabledNotifier) {
    return new Reader(readerValue, callbackManager, bluetoothDisabledNotifier);
  }
}
