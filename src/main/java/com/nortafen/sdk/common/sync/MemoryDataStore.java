package com.nortafen.sdk.common.sync;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MemoryDataStore<T> implements ClearableDataStore<List<T>> {
    private final List<T> items = new ArrayList<>();

    @Override
    public Completable store(final List<T> items) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                // Clearing first makes each store a full replacement.
                synchronized (MemoryDataStore.this.items) {
                    MemoryDataStore.this.items.clear();
                    MemoryDataStore.this.items.addAll(items);
                }
                emitter.onComplete();
            }
        });
    }

    @Inject
    public MemoryDataStore() {
    }

    @Override
    public void clear() {
        synchronized (items) {
            items.clear();
        }
    }

    @Override
    public Maybe<List<T>> get() {
        // Always emits, even when empty. It hands out a copy of the backing list, so later store or
        // clear calls do not change it.
        synchronized (items) {
            return Maybe.<List<T>>just(new ArrayList<>(items));
        }
    }
}
