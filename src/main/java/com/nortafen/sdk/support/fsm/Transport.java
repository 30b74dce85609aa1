/*
 * Only stop is handed its controller; every other action must reach its machine through its own
 * field, as ChallengeTransport does.
 */
package com.nortafen.sdk.support.fsm;

/**
 * What a {@link ConnectionController} does in its states: prepare and activate the exchange,
 * handle the blocks and ranges written to it, and stop or cancel it.
 */
public interface Transport {

    void activate();

    void cancel();

    void handleBlock();

    void handleRange();

    void prepare();

    void stop(ConnectionController controller);
}
