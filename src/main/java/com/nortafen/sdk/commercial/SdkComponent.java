/*
 * Dagger component that assembles the SDK's singleton-scoped object graph and exposes the services
 * bundle and the server-certificate update use case.
 */
package com.nortafen.sdk.commercial;

import android.content.Context;

import com.nortafen.sdk.ApplicationInfo;
import com.nortafen.sdk.Configuration;
import com.nortafen.sdk.common.usecase.UpdateServerPublicCertificate;
import com.nortafen.sdk.residential.persistence.DefaultSdkDataStore;
import com.nortafen.sdk.residential.persistence.LockManager;
import com.nortafen.sdk.residential.persistence.LockManagerImpl;
import com.nortafen.sdk.residential.persistence.SdkDataStore;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

import kotlin.jvm.functions.Function0;

@Singleton
@Component(modules = SdkComponent.Module.class)
interface SdkComponent {
    UniKey.Services services();
    UpdateServerPublicCertificate updateServerPublicCertificateUseCase();

    /**
     * All four values are bound as given instances and must each be set before build(), which
     * Dagger rejects otherwise; the salt generator is a Kotlin zero-argument function returning a
     * String.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance Builder context(Context context);
        @BindsInstance Builder configuration(Configuration configuration);
        @BindsInstance Builder applicationInfo(ApplicationInfo applicationInfo);
        @BindsInstance Builder saltGenerator(Function0<String> saltGenerator);
        SdkComponent build();
    }

    /**
     * Maps the SdkDataStore and LockManager interfaces to their implementations so injection sites
     * can ask for the interfaces.
     */
    @dagger.Module
    abstract class Module {
        @Binds
        public abstract SdkDataStore bindsSdkDataStore(DefaultSdkDataStore dataStore);

        @Binds
        public abstract LockManager bindsLockManager(LockManagerImpl impl);
    }

}
