/*
 * Converts readers to and from JSON objects with Moshi, using one delegate adapter per property.
 * The constructor resolves all seven delegates once from the supplied Moshi. toJson writes each
 * property under its fixed key. fromJson accepts the keys in any order and then builds the
 * concrete value, whose constructor rejects any reference property that was absent or null.
 */
package com.nortafen.sdk.commercial.values;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.nortafen.sdk.commercial.network.admin.values.Organization;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.UUID;

@SuppressWarnings("ALL")
abstract class $AutoValue_AutoValueReader extends $$AutoValue_AutoValueReader {

  /**
   * Passes the arguments straight up, so the null checks and field storage happen in the parent
   * constructor.
   */
  public $AutoValue_AutoValueReader(
      UUID id,
      String name,
      Organization organization,
      String version,
      String availableUpgradeVersion,
      boolean upgradeAvailable,
      String productDescriptor) {
    super(
        id,
        name,
        organization,
        version,
        availableUpgradeVersion,
        upgradeAvailable,
        productDescriptor);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<AutoValueReader> {
    private final JsonAdapter<UUID> idAdapter;

    private final JsonAdapter<String> nameAdapter;

    private final JsonAdapter<Organization> organizationAdapter;

    private final JsonAdapter<String> versionAdapter;

    private final JsonAdapter<String> availableUpgradeVersionAdapter;

    private final JsonAdapter<Boolean> upgradeAvailableAdapter;

    private final JsonAdapter<String> productDescriptorAdapter;

    /**
     * Each key's position here is the index that selectName returns, so the case labels in
     * fromJson depend on this order; reordering one without the other puts values into the wrong
     * fields.
     */
    private static final String[] NAMES = {
        "id",
        "name",
        "organization",
        "version",
        "availableUpgradeVersion",
        "upgradeAvailable",
        "productDescriptor"
    };

    /**
     * Prepared once for the class and shared by every adapter instance for key matching.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    public MoshiJsonAdapter(Moshi moshi) {
      idAdapter = adapter(moshi, UUID.class);
      nameAdapter = adapter(moshi, String.class);
      organizationAdapter = adapter(moshi, Organization.class);
      versionAdapter = adapter(moshi, String.class);
      availableUpgradeVersionAdapter = adapter(moshi, String.class);
      upgradeAvailableAdapter = adapter(moshi, boolean.class);
      productDescriptorAdapter = adapter(moshi, String.class);
    }

    /**
     * Returns a raw JsonAdapter so one helper can be assigned to fields of differing element
     * types.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }

    @Override
    public void toJson(JsonWriter writer, AutoValueReader object) throws IOException {
      // Writes all seven properties in a fixed order; null values are not expected because the
      // value's constructor forbids them.
      writer.beginObject();
      writer.name("id");
      idAdapter.toJson(writer, object.getId());
      writer.name("name");
      nameAdapter.toJson(writer, object.getName());
      writer.name("organization");
      organizationAdapter.toJson(writer, object.getOrganization());
      writer.name("version");
      versionAdapter.toJson(writer, object.getVersion());
      writer.name("availableUpgradeVersion");
      availableUpgradeVersionAdapter.toJson(writer, object.getAvailableUpgradeVersion());
      writer.name("upgradeAvailable");
      upgradeAvailableAdapter.toJson(writer, object.isUpgradeAvailable());
      writer.name("productDescriptor");
      productDescriptorAdapter.toJson(writer, object.getProductDescriptor());
      writer.endObject();
    }

    @Override
    public AutoValueReader fromJson(JsonReader reader) throws IOException {
      // Locals start as null, and false for the flag, so a key missing from the JSON leaves that
      // default; a missing reference field then makes the constructor throw NullPointerException,
      // while a missing upgradeAvailable quietly becomes false.
      UUID id = null;
      String name = null;
      Organization organization = null;
      String version = null;
      String availableUpgradeVersion = null;
      boolean upgradeAvailable = false;

      String productDescriptor = null;
      reader.beginObject();
      // Duplicate keys are accepted, and a later occurrence overwrites the earlier value.
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            id = idAdapter.fromJson(reader);
            break;
          case 1:
            name = nameAdapter.fromJson(reader);
            break;
          case 2:
            organization = organizationAdapter.fromJson(reader);
            break;
          case 3:
            version = versionAdapter.fromJson(reader);
            break;
          case 4:
            availableUpgradeVersion = availableUpgradeVersionAdapter.fromJson(reader);
            break;
          case 5:
            upgradeAvailable = upgradeAvailableAdapter.fromJson(reader);
            break;
          case 6:
            productDescriptor = productDescriptorAdapter.fromJson(reader);
            break;
          case -1:
            // Unknown property: skip its name and value
            reader.skipName();
            reader.skipValue();
            break;
          default:
            break;
        }
      }
      reader.endObject();
      return new AutoValue_AutoValueReader(
          id,
          name,
          organization,
          version,
          availableUpgradeVersion,
          upgradeAvailable,
          productDescriptor);
    }
  }
}
