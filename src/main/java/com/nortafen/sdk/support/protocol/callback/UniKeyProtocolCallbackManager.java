/*
 * fireCallback only posts to the injected handler; the matching and the onResult calls run later
 * on that handler, so a fire returns before any callback sees it.
 */
package com.nortafen.sdk.support.protocol.callback;

import android.os.Handler;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the registered protocol callbacks and delivers each fired event, on the handler's thread,
 * to every callback registered under the event's type at the time it is delivered.
 */
@Singleton
public class UniKeyProtocolCallbackManager {
    private final Handler handler;
    /**
     * A copy-on-write set: registering a callback twice keeps one entry, and each loop sees a
     * snapshot, so callbacks may add or remove themselves during delivery.
     */
    private final Set<BaseCallback<?>> callbacks = new CopyOnWriteArraySet<>();

    @Inject
    public UniKeyProtocolCallbackManager(Handler handler, Set<BaseCallback<?>> initialCallbacks) {
        this.handler = handler;
        callbacks.addAll(initialCallbacks);
    }

    public void addCallback(BaseCallback<?> callback) {
        callbacks.add(callback);
    }

    public void removeCallback(BaseCallback<?> callback) {
        callbacks.remove(callback);
    }

    @SuppressWarnings("unchecked")
    public <T> void fireCallback(Class<? extends BaseCallback<T>> type, final T payload) {
        handler.post(() -> {
            // Matching is by isInstance, so a callback implementing several event interfaces
            // receives each of those events; a callback added during this loop is not in the
            // snapshot.
            for (BaseCallback<?> callback : callbacks) {
                // A callback removed by an earlier one in this loop is not called.
                if (type.isInstance(callback) && callbacks.contains(callback)) {
                    ((BaseCallback<T>) callback).onResult(payload);
                }
            }
        });
    }
}
