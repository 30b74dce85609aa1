/*
 * Adds a read by organization id to a write-only store of reader lists; the Maybe lets callers see
 * when nothing is stored.
 */
package com.nortafen.sdk.commercial.data.reader;

import com.nortafen.sdk.commercial.values.ReaderValue;
import com.nortafen.sdk.common.sync.WriteOnlyDataStore;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Where the readers of an organization are kept.
 */
public interface ReaderDataStore extends WriteOnlyDataStore<List<ReaderValue>> {
    Maybe<List<ReaderValue>> get(String organizationId);
}
