/*
 * Binds capability rows to value objects. A factory builds the concrete value instances, and two
 * column adapters convert the Type and Availability enums to and from lowercase strings in the
 * database. All three are handed to the CapabilityQueries object FACTORY, whose row mapper
 * SELECT_ALL_MAPPER turns query rows into CapabilityModel values.
 */
package com.nortafen.sdk.commercial.persistence.values;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.sqldelight.prerelease.ColumnAdapter;
import com.squareup.sqldelight.prerelease.RowMapper;
import com.nortafen.sdk.commercial.network.wallet.values.Capability;
import com.nortafen.sdk.commercial.persistence.queries.CapabilityModel;

@AutoValue
public abstract class PersistedCapability implements CapabilityModel {

  /**
   * Passes the three columns straight through to the concrete value class; FACTORY uses it for
   * every mapped row.
   */
  private static final CapabilityModel.CapabilityFactory<CapabilityModel> CREATOR =
      new CapabilityModel.CapabilityFactory<CapabilityModel>() {
        @NonNull
        @Override
        public CapabilityModel create(
            @Nullable String id,
            @NonNull Capability.Type type,
            @NonNull Capability.Availability status) {
          return new AutoValue_PersistedCapability(id, type, status);
        }
      };
  private static final ColumnAdapter<Capability.Type, String> TYPE_ADAPTER =
      new ColumnAdapter<Capability.Type, String>() {
        @NonNull
        @Override
        public Capability.Type decode(String databaseValue) {
          // Uppercases the stored text before calling valueOf, so a stored "abc" resolves to the
          // constant ABC. Text with no matching constant makes valueOf throw
          // IllegalArgumentException.
          return Capability.Type.valueOf(databaseValue.toUpperCase());
        }

        @Override
        public String encode(@NonNull Capability.Type value) {
          // Writes the lowercase form of toString(), and decode can read it back only while
          // toString returns the constant name.
          return value.toString().toLowerCase();
        }
      };

  private static final ColumnAdapter<Capability.Availability, String> STATUS_ADAPTER =
      new ColumnAdapter<Capability.Availability, String>() {
        @NonNull
        @Override
        public Capability.Availability decode(String databaseValue) {
          return Capability.Availability.valueOf(databaseValue.toUpperCase());
        }

        @Override
        public String encode(@NonNull Capability.Availability value) {
          return value.toString().toLowerCase();
        }
      };

  /**
   * Declared after CREATOR and both adapters because static fields initialize in textual order;
   * moving it above them would pass nulls.
   */
  public static final CapabilityModel.CapabilityQueries<CapabilityModel> FACTORY =
      new CapabilityModel.CapabilityQueries<>(CREATOR, TYPE_ADAPTER, STATUS_ADAPTER);

  /**
   * Built once from FACTORY so every caller shares one mapper, and it must stay below FACTORY for
   * the same initialization-order reason.
   */
  public static final RowMapper<CapabilityModel> SELECT_ALL_MAPPER = FACTORY.rowMapper();
}
