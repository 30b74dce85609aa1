/*
 * Derives the versioned API root from ApplicationInfo and binds NetworkUpgradeInfoSource as the
 * UpgradeInfoSource implementation. The resulting "BaseUrl" string is also what BluetoothModule
 * reads.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import com.nortafen.sdk.ApplicationInfo;
import com.nortafen.sdk.commercial.bluetooth.NetworkUpgradeInfoSource;
import com.nortafen.sdk.commercial.model.UniKeyMobileDevice;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public abstract class BaseNetworkModule {

    @Provides
    @Named("BaseUrl")
    public static String provideVersionedBaseUrl(ApplicationInfo applicationInfo) {
        // For example, a base of "host" or "host/" both become "host/v1/", because the slash check
        // stops the separator from doubling. A null base URL throws on endsWith.
        String baseUrl = applicationInfo.getBaseUrl();
        StringBuilder versionedBaseURL = new StringBuilder(baseUrl);
        if(!baseUrl.endsWith("/")) {
            versionedBaseURL.append("/");
        }
        versionedBaseURL.append("v1").append("/");
        return versionedBaseURL.toString();
    }

    @Binds
    public abstract UniKeyMobileDevice.UpgradeInfoSource provideUpgradeInfoSource(NetworkUpgradeInfoSource upgradeInfoSource);

}
