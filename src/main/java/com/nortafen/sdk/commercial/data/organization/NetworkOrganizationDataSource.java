/*
 * Fetches organizations from the admin API and unwraps the response into a plain list.
 */
package com.nortafen.sdk.commercial.data.organization;

import com.nortafen.sdk.commercial.network.admin.AdminClient;
import com.nortafen.sdk.commercial.network.admin.values.GetOrganizationsResponse;
import com.nortafen.sdk.commercial.network.admin.values.Organization;
import com.nortafen.sdk.common.sync.DataSource;

import io.reactivex.Maybe;

import java.util.List;

import javax.inject.Inject;

public class NetworkOrganizationDataSource implements DataSource<List<Organization>> {
    private final AdminClient apiClient;

    @Inject
    public NetworkOrganizationDataSource(
            AdminClient apiClient
    ) {
        this.apiClient = apiClient;
    }

    @Override
    public Maybe<List<Organization>> get() {
        // If getOrganizations completes empty or fails, that passes straight through. map only
        // runs when a response arrives.
        return apiClient.getOrganizations().map(GetOrganizationsResponse::getItems);
    }
}
