/*
 * Supplies AppVersionInfo by reading a Context from its provider and passing it to
 * CommonSDKModule.providesAppVersions. get() and the static providesAppVersions share that call,
 * and the static form lets code with a Context already in hand bypass the provider.
 */
package com.nortafen.sdk.common.dagger;

import android.content.Context;

import com.nortafen.sdk.AppVersionInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CommonSDKModule_ProvidesAppVersionsFactory implements Factory<AppVersionInfo> {
  private final Provider<Context> contextProvider;

  public CommonSDKModule_ProvidesAppVersionsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppVersionInfo get() {
    // The Context is fetched again on each get() and never stored by this factory.
    return providesAppVersions(contextProvider.get());
  }

  public static CommonSDKModule_ProvidesAppVersionsFactory create(
      Provider<Context> contextProvider) {
    return new CommonSDKModule_ProvidesAppVersionsFactory(contextProvider);
  }

  public static AppVersionInfo providesAppVersions(Context context) {
    return Preconditions.checkNotNullFromProvides(CommonSDKModule.providesAppVersions(context));
  }
}
