/*
 * Dagger factory producing UnauthenticatedHeaderProvider instances; get() pulls an ApplicationInfo
 * from the injected provider on each call and hands it to newInstance, so both the provider path
 * and direct construction from generated component code end in the same constructor call.
 */
package com.nortafen.sdk.residential.network.authorization;

import com.nortafen.sdk.ApplicationInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UnauthenticatedHeaderProvider_Factory implements Factory<UnauthenticatedHeaderProvider> {
   private final Provider<ApplicationInfo> applicationInfoProvider;

   @Override
   public UnauthenticatedHeaderProvider get() {
      return newInstance(this.applicationInfoProvider.get());
   }

   public UnauthenticatedHeaderProvider_Factory(Provider<ApplicationInfo> applicationInfoProvider) {
      this.applicationInfoProvider = applicationInfoProvider;
   }

   public static UnauthenticatedHeaderProvider_Factory create(Provider<ApplicationInfo> provider) {
      return new UnauthenticatedHeaderProvider_Factory(provider);
   }

   public static UnauthenticatedHeaderProvider newInstance(ApplicationInfo info) {
      return new UnauthenticatedHeaderProvider(info);
   }
}
