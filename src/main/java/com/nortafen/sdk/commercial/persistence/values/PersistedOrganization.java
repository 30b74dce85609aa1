/*
 * Maps organization rows into values: FACTORY wraps a factory that turns an id and a name into a
 * concrete value instance. The reader and device-credential join mappers reuse this FACTORY to
 * build the organization half of each joined row.
 */
package com.nortafen.sdk.commercial.persistence.values;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.nortafen.sdk.commercial.persistence.queries.OrganizationModel;

@AutoValue
public abstract class PersistedOrganization implements OrganizationModel {

  public static final OrganizationQueries<OrganizationModel> FACTORY =
      new OrganizationQueries<>(
          new OrganizationFactory<OrganizationModel>() {
            @NonNull
            @Override
            public OrganizationModel create(
                @NonNull String organizationId, @NonNull String organizationName) {
              return new AutoValue_PersistedOrganization(organizationId, organizationName);
            }
          });
}
