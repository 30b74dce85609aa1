/*
 * Builds UniKeyDefaultProtocolMachine instances for Dagger from six providers, one per constructor
 * dependency. get delegates to createMachine, which asks each provider for a value on every call
 * and hands the values to newInstance in constructor order, so each request yields a new machine.
 * newInstance and create are static shortcuts for building a machine from ready values or a
 * factory from providers.
 */
package com.nortafen.sdk.support.protocol.model;

import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.crypto.Secret;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommandsBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UniKeyDefaultProtocolMachineFactory implements Factory {
    private final Provider<DataDelegate> dataDelegateProvider;
    private final Provider<CryptoDelegate> cryptoDelegateProvider;
    private final Provider<UniKeyProtocolCallbackManager> callbackManagerProvider;
    private final Provider<PendingCommandsBuilder> pendingCommandsBuilderProvider;
    private final Provider<Secret.Builder> secretBuilderProvider;
    private final Provider<SdkDataStore> sdkDataStoreProvider;

    /**
     * Calls each provider's get once, in the order the machine's constructor expects its
     * parameters; whether a provider returns a shared or a fresh object depends on its binding,
     * but the machine itself is always newly constructed.
     */
    public UniKeyDefaultProtocolMachine createMachine() {
        return newInstance(dataDelegateProvider.get(), cryptoDelegateProvider.get(), callbackManagerProvider.get(),
                pendingCommandsBuilderProvider.get(), secretBuilderProvider.get(), sdkDataStoreProvider.get());
    }

    /**
     * Bypasses the providers, for callers that already hold every dependency.
     */
    public static UniKeyDefaultProtocolMachine newInstance(DataDelegate dataDelegate, CryptoDelegate cryptoDelegate,
            UniKeyProtocolCallbackManager callbackManager, PendingCommandsBuilder pendingCommandsBuilder,
            Secret.Builder secretBuilder, SdkDataStore sdkDataStore) {
        return new UniKeyDefaultProtocolMachine(dataDelegate, cryptoDelegate, callbackManager, pendingCommandsBuilder,
                secretBuilder, sdkDataStore);
    }

    /**
     * Equivalent to calling the public constructor with the same providers.
     */
    public static UniKeyDefaultProtocolMachineFactory create(Provider<DataDelegate> dataDelegateProvider,
            Provider<CryptoDelegate> cryptoDelegateProvider,
            Provider<UniKeyProtocolCallbackManager> callbackManagerProvider,
            Provider<PendingCommandsBuilder> pendingCommandsBuilderProvider,
            Provider<Secret.Builder> secretBuilderProvider, Provider<SdkDataStore> sdkDataStoreProvider) {
        return new UniKeyDefaultProtocolMachineFactory(dataDelegateProvider, cryptoDelegateProvider,
                callbackManagerProvider, pendingCommandsBuilderProvider, secretBuilderProvider, sdkDataStoreProvider);
    }

    /**
     * Only stores the providers; none is asked for a value until createMachine runs.
     */
    public UniKeyDefaultProtocolMachineFactory(Provider<DataDelegate> dataDelegateProvider,
            Provider<CryptoDelegate> cryptoDelegateProvider,
            Provider<UniKeyProtocolCallbackManager> callbackManagerProvider,
            Provider<PendingCommandsBuilder> pendingCommandsBuilderProvider,
            Provider<Secret.Builder> secretBuilderProvider, Provider<SdkDataStore> sdkDataStoreProvider) {
        this.dataDelegateProvider = dataDelegateProvider;
        this.cryptoDelegateProvider = cryptoDelegateProvider;
        this.callbackManagerProvider = callbackManagerProvider;
        this.pendingCommandsBuilderProvider = pendingCommandsBuilderProvider;
        this.secretBuilderProvider = secretBuilderProvider;
        this.sdkDataStoreProvider = sdkDataStoreProvider;
    }

    /**
     * Factory is implemented raw, so get is typed Object and callers must cast the result to
     * UniKeyDefaultProtocolMachine.
     */
    @Override
    public Object get() {
        return createMachine();
    }
}
