/*
 * Factory that builds LockHistoryRemoteDataUpdater from an Android Context. It resolves the
 * context provider on each get and passes the result to newInstance, which calls the constructor
 * directly.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.remote;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockHistoryRemoteDataUpdater_Factory implements Factory<LockHistoryRemoteDataUpdater> {
    private final Provider<Context> contextProvider;
    public LockHistoryRemoteDataUpdater_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public LockHistoryRemoteDataUpdater get() {
        // A new updater is built on each call, using the Context the provider returns at that
        // moment.
        return newInstance(contextProvider.get());
    }

    public static LockHistoryRemoteDataUpdater_Factory create(Provider<Context> contextProvider) {
        return new LockHistoryRemoteDataUpdater_Factory(contextProvider);
    }

    public static LockHistoryRemoteDataUpdater newInstance(Context context) {
        return new LockHistoryRemoteDataUpdater(context);
    }
}
