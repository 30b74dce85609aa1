/*
 * Value type for reader rows, together with its query wiring. FACTORY builds a concrete reader
 * value from the seven columns. SELECT_ALL_MAPPER joins each reader row with its organization: it
 * builds the reader through FACTORY and the organization through PersistedOrganization.FACTORY,
 * then combines them into a WithOrg pair.
 */
package com.nortafen.sdk.commercial.persistence.values;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.squareup.sqldelight.prerelease.RowMapper;
import com.nortafen.sdk.commercial.persistence.queries.OrganizationModel;
import com.nortafen.sdk.commercial.persistence.queries.ReaderModel;

@AutoValue
public abstract class PersistedReader implements ReaderModel {

  public static final ReaderModel.ReaderQueries<ReaderModel> FACTORY =
      new ReaderModel.ReaderQueries<>(
          new ReaderModel.ReaderFactory<ReaderModel>() {
            @NonNull
            @Override
            public ReaderModel create(
                @NonNull String id,
                @NonNull String name,
                @NonNull String organization,
                @NonNull String firmwareVersion,
                boolean isUpgradeAvailable,
                @NonNull String availableFirmwareVersion,
                @NonNull String productDescriptor) {
              // Arguments are forwarded in the same order as the value's constructor, which throws
              // NullPointerException on any null string.
              return new AutoValue_PersistedReader(
                  id,
                  name,
                  organization,
                  firmwareVersion,
                  isUpgradeAvailable,
                  availableFirmwareVersion,
                  productDescriptor);
            }
          });

  /**
   * Declared after FACTORY because static initializers run top to bottom and joinMapper is called
   * on it.
   */
  public static final RowMapper<WithOrg> SELECT_ALL_MAPPER =
      FACTORY.joinMapper(
          new ReaderModel.ReaderWithOrganizationFactory<
              ReaderModel, OrganizationModel, WithOrg>() {
            @NonNull
            @Override
            public WithOrg create(
                @NonNull ReaderModel reader, @NonNull OrganizationModel organization) {
              return new AutoValue_PersistedReader_WithOrg(reader, organization);
            }
          },
          PersistedOrganization.FACTORY);

  /**
   * Pair type returned by SELECT_ALL_MAPPER; its concrete class checks both parts for null.
   */
  @AutoValue
  public abstract static class WithOrg
      implements ReaderWithOrganization<ReaderModel, OrganizationModel> {}
}
