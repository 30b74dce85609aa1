/*
 * Dagger's provider for the callback manager. get() asks both providers afresh and constructs a
 * new manager on every call, while create only wraps the providers and newInstance calls the
 * constructor directly.
 */
package com.nortafen.sdk.support.protocol.callback;

import android.os.Handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
public final class UniKeyProtocolCallbackManager_Factory implements Factory<UniKeyProtocolCallbackManager> {
  /**
   * Providers are held rather than values, so the Handler and the initial callback set are fetched
   * only when get() runs.
   */
  private final Provider<Handler> handlerProvider;

  private final Provider<Set<BaseCallback<?>>> initialCallbacksProvider;

  public UniKeyProtocolCallbackManager_Factory(Provider<Handler> handlerProvider,
      Provider<Set<BaseCallback<?>>> initialCallbacksProvider) {
    this.handlerProvider = handlerProvider;
    this.initialCallbacksProvider = initialCallbacksProvider;
  }

  @Override
  public UniKeyProtocolCallbackManager get() {
    return newInstance(handlerProvider.get(), initialCallbacksProvider.get());
  }

  public static UniKeyProtocolCallbackManager_Factory create(Provider<Handler> handlerProvider,
      Provider<Set<BaseCallback<?>>> initialCallbacksProvider) {
    // Returns a new factory on each call, unlike CryptoDelegateFactory, since each factory carries
    // its own providers.
    return new UniKeyProtocolCallbackManager_Factory(handlerProvider, initialCallbacksProvider);
  }

  public static UniKeyProtocolCallbackManager newInstance(Handler handler,
      Set<BaseCallback<?>> initialCallbacks) {
    return new UniKeyProtocolCallbackManager(handler, initialCallbacks);
  }
}
