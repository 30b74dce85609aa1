/*
 * Tells Dagger to meet every request for PendingCommandsBuilder with a PendingCommandDequeBuilder,
 * which the graph must itself be able to supply.
 */
package com.nortafen.sdk.common.dagger.swapablemodules;

import com.nortafen.sdk.support.protocol.model.commands.PendingCommandDequeBuilder;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommandsBuilder;

import dagger.Binds;

@dagger.Module
public abstract class CommonCommunicationModule {
    @Binds
    public abstract PendingCommandsBuilder bindsPendingCommands(PendingCommandDequeBuilder pendingCommandsBuilder);
}
