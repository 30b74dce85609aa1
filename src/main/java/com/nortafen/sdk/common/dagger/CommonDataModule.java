/*
 * Binds AccountStoreBackedAccountProvider as the AccountProvider, so any request for the interface
 * receives that class.
 */
package com.nortafen.sdk.common.dagger;

import com.nortafen.sdk.commercial.network.AccountStoreBackedAccountProvider;
import com.nortafen.sdk.residential.network.legacy.AccountProvider;

import dagger.Binds;

@dagger.Module
public abstract class CommonDataModule {

    @Binds
    public abstract AccountProvider provideAccountProvider(AccountStoreBackedAccountProvider accountProvider);
}
