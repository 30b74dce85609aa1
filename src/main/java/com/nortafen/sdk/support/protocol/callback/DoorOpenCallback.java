package com.nortafen.sdk.support.protocol.callback;

import com.nortafen.sdk.support.protocol.model.DoorPosition;

import java.util.UUID;

/**
 * Fired with the lock id and its door position after a door-open command (26).
 */
public interface DoorOpenCallback extends BaseCallback<kotlin.Pair<UUID, DoorPosition>> {
}
