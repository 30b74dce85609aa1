/*
 * Builds PostLegacyEventCallbackHandler instances for Dagger from an AccountManager provider. Each
 * get() call asks the provider again and passes the result to newInstance(), which is the plain
 * constructor call; create() only stores the provider.
 */
package com.nortafen.sdk.residential.protocol.handler;

import com.nortafen.sdk.residential.legacy.AccountManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PostLegacyEventCallbackHandler_Factory implements Factory<PostLegacyEventCallbackHandler> {
  private final Provider<AccountManager> accountManagerProvider;

  public PostLegacyEventCallbackHandler_Factory(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public PostLegacyEventCallbackHandler get() {
    // Nothing is cached here, so whether the same AccountManager comes back each time depends on
    // the provider.
    return newInstance(accountManagerProvider.get());
  }

  public static PostLegacyEventCallbackHandler_Factory create(
      Provider<AccountManager> accountManagerProvider) {
    return new PostLegacyEventCallbackHandler_Factory(accountManagerProvider);
  }

  public static PostLegacyEventCallbackHandler newInstance(AccountManager accountManager) {
    return new PostLegacyEventCallbackHandler(accountManager);
  }
}
