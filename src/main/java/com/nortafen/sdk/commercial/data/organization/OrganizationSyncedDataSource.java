/*
 * Exposes a single read stream of organization lists, each wrapped in a DataEvent.
 */
package com.nortafen.sdk.commercial.data.organization;

import com.nortafen.sdk.commercial.network.admin.values.Organization;
import com.nortafen.sdk.common.sync.DataEvent;

import io.reactivex.Observable;

import java.util.List;

/**
 * The organizations this device may administer, from cache and server.
 */
public interface OrganizationSyncedDataSource {
    /**
     * Observable can emit several events over time, not just one result.
     */
    Observable<DataEvent<List<Organization>>> getOrganizations();
}
