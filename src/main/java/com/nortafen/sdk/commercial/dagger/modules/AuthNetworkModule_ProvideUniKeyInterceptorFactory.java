/*
 * Creates the AuthorizationHeaderInjectorInterceptor from three collaborators: a
 * SmartReaderAuthHeaderProvider, a NonceClient and DeviceIdentifiers. Each is held as a provider
 * and resolved only inside get, in that fixed order, then passed to
 * AuthNetworkModule.provideUniKeyInterceptor. The resulting interceptor feeds the
 * authorization-enabled OkHttpClient factory, which in turn feeds the authorized Retrofit factory,
 * so a failure while building any collaborator stops both.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import com.nortafen.sdk.commercial.network.SmartReaderAuthHeaderProvider;
import com.nortafen.sdk.common.AuthorizationHeaderInjectorInterceptor;
import com.nortafen.sdk.common.DeviceIdentifiers;
import com.nortafen.sdk.residential.network.authorization.NonceClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthNetworkModule_ProvideUniKeyInterceptorFactory implements Factory<AuthorizationHeaderInjectorInterceptor> {
  /**
   * Source of the header provider handed to the interceptor as its first constructor argument.
   */
  private final Provider<SmartReaderAuthHeaderProvider> authHeaderProvider;

  private final Provider<NonceClient> nonceClientProvider;

  private final Provider<DeviceIdentifiers> deviceIdentifiersProvider;

  public AuthNetworkModule_ProvideUniKeyInterceptorFactory(
      Provider<SmartReaderAuthHeaderProvider> authHeaderProvider,
      Provider<NonceClient> nonceClientProvider,
      Provider<DeviceIdentifiers> deviceIdentifiersProvider) {
    this.authHeaderProvider = authHeaderProvider;
    this.nonceClientProvider = nonceClientProvider;
    this.deviceIdentifiersProvider = deviceIdentifiersProvider;
  }

  @Override
  public AuthorizationHeaderInjectorInterceptor get() {
    // Every call constructs a new interceptor with freshly resolved collaborators, so the
    // component's scoping decides whether clients share one.
    return provideUniKeyInterceptor(authHeaderProvider.get(), nonceClientProvider.get(), deviceIdentifiersProvider.get());
  }

  public static AuthNetworkModule_ProvideUniKeyInterceptorFactory create(
      Provider<SmartReaderAuthHeaderProvider> authHeaderProvider,
      Provider<NonceClient> nonceClientProvider,
      Provider<DeviceIdentifiers> deviceIdentifiersProvider) {
    return new AuthNetworkModule_ProvideUniKeyInterceptorFactory(authHeaderProvider, nonceClientProvider, deviceIdentifiersProvider);
  }

  public static AuthorizationHeaderInjectorInterceptor provideUniKeyInterceptor(
      SmartReaderAuthHeaderProvider authProvider, NonceClient nonceClient,
      DeviceIdentifiers deviceIdentifiers) {
    // A null from the module method is rejected with NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(AuthNetworkModule.provideUniKeyInterceptor(authProvider, nonceClient, deviceIdentifiers));
  }
}
