/*
 * Adds a Moshi JSON adapter for Organization on top of the value base. toJson writes an object
 * that always has id and has name only when it is present. fromJson reads fields by name, skips
 * unknown keys with their values, and builds an AutoValue_Organization from the fields it found.
 */
package com.nortafen.sdk.commercial.network.admin.values;

import androidx.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

@SuppressWarnings("AutoValue")
abstract class $AutoValue_Organization extends $$AutoValue_Organization {

  public $AutoValue_Organization(
      final String id,
      final @Nullable String name) {
    super(id, name);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Organization> {

    private static final String[] NAMES = {"id","name"};
    /**
     * Prebuilt options let selectName return an index into NAMES, 0 for id and 1 for name, or -1
     * for any other key, which falls to the default branch.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }

    private final JsonAdapter<String> idAdapter;
    private final JsonAdapter<String> nameAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.idAdapter = adapter(moshi, String.class);
      // The name adapter is null-safe, so a JSON null for name reads back as a null name.
      this.nameAdapter = adapter(moshi, String.class).nullSafe();
    }

    @Override
    public void toJson(JsonWriter writer, Organization value) throws IOException {
      writer.beginObject();
      writer.name("id");
      idAdapter.toJson(writer, value.getId());
      @Nullable String name = value.getName();
      // Leaving out a null name makes the written object omit the key, and fromJson then leaves
      // name null, so the round trip keeps the value.
      if (name != null) {
        writer.name("name");
        nameAdapter.toJson(writer, name);
      }
      writer.endObject();
    }

    @Override
    public Organization fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String id = null;
      String name = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            // If a key appears more than once, the later value overwrites the earlier one.
            id = idAdapter.fromJson(reader);
            break;
          case 1:
            name = nameAdapter.fromJson(reader);
            break;
          default:
            reader.skipName();
            reader.skipValue();
        }
      }
      reader.endObject();
      // A missing key leaves its local at null, and that null is passed to the constructor
      // unchanged.
      return new AutoValue_Organization(
          id,
          name);
    }
  }
}
