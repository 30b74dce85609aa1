/*
 * Read-only getters for a reader's id, organization, version details and product descriptor. The
 * name comes from Named and may be null.
 */
package com.nortafen.sdk.commercial.values;

import com.nortafen.sdk.commercial.network.admin.values.Organization;

import java.util.UUID;

/**
 * A reader of an organization: its id, name, firmware version and any upgrade available to it.
 */
public interface ReaderValue extends Named {
    UUID getId();

    Organization getOrganization();

    String getVersion();

    String getAvailableUpgradeVersion();

    boolean isUpgradeAvailable();

    String getProductDescriptor();
}
