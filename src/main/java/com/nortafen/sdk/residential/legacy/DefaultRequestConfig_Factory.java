/*
 * Dagger factory that creates DefaultRequestConfig from three String providers, reading each
 * provider afresh on every get.
 */
package com.nortafen.sdk.residential.legacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultRequestConfig_Factory implements Factory<DefaultRequestConfig> {
  private final Provider<String> first;

  private final Provider<String> secondProvider;

  private final Provider<String> thirdProvider;

  // All three providers share the type String, so the compiler cannot catch swapped arguments.
  // Position alone decides the mapping: the first becomes apiRootUrl, the second apiVersion and
  // the third cirrusOauthClientId.
  public DefaultRequestConfig_Factory(Provider<String> first, Provider<String> secondProvider,
      Provider<String> thirdProvider) {
    this.first = first;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public DefaultRequestConfig get() {
    return newInstance(first.get(), secondProvider.get(), thirdProvider.get());
  }

  public static DefaultRequestConfig_Factory create(Provider<String> first,
      Provider<String> secondProvider, Provider<String> thirdProvider) {
    return new DefaultRequestConfig_Factory(first, secondProvider, thirdProvider);
  }

  public static DefaultRequestConfig newInstance(String apiRootUrl, String apiVersion,
      String cirrusOauthClientId) {
    return new DefaultRequestConfig(apiRootUrl, apiVersion, cirrusOauthClientId);
  }
}
