/*
 * Wires device-credential rows to value objects. FACTORY combines the creator with column adapters
 * for credential type and status. SELECT_ALL_MAPPER joins each credential row with its
 * organization columns, building both halves and combining them into a WithOrg pair.
 */
package com.nortafen.sdk.commercial.persistence.values;

import com.google.auto.value.AutoValue;
import com.squareup.sqldelight.prerelease.RowMapper;
import com.nortafen.sdk.commercial.persistence.queries.DeviceCredentialModel;
import com.nortafen.sdk.commercial.persistence.queries.OrganizationModel;

@AutoValue
public abstract class PersistedDeviceCredential implements DeviceCredentialModel {

  public static final DeviceCredentialModel.DeviceCredentialQueries<DeviceCredentialModel> FACTORY =
      new DeviceCredentialModel.DeviceCredentialQueries<>(
          new PersistedDeviceCredentialCreator(),
          new CredentialTypeColumnAdapter(),
          new CredentialStatusColumnAdapter());

  /**
   * Must follow FACTORY in the file, since static fields initialize top to bottom and joinMapper
   * is called on it.
   */
  public static final RowMapper<WithOrg> SELECT_ALL_MAPPER =
      FACTORY.joinMapper(AutoValue_PersistedDeviceCredential_WithOrg::new, PersistedOrganization.FACTORY);

  @AutoValue
  public abstract static class WithOrg
      implements DeviceCredentialWithOrganization<DeviceCredentialModel, OrganizationModel> {}
}
