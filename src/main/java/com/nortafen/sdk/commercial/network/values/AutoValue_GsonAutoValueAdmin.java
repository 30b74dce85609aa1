/*
 * Concrete value class for GsonAutoValueAdmin plus a Moshi adapter that writes an object with one
 * id field and reads one back. Reading walks every key, keeps the id value, skips any other key
 * along with its value, and builds a new instance through the constructor.
 */
package com.nortafen.sdk.commercial.network.values;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_GsonAutoValueAdmin extends $AutoValue_GsonAutoValueAdmin {

  public AutoValue_GsonAutoValueAdmin(
      final String id) {
    super(id);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<GsonAutoValueAdmin> {

    private static final String[] NAMES = {"id"};
    /**
     * selectName matches keys against these options and returns 0 for id or -1 for anything else.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }

    private final JsonAdapter<String> idAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.idAdapter = adapter(moshi, String.class);
    }

    @Override
    public void toJson(JsonWriter writer, GsonAutoValueAdmin value) throws IOException {
      writer.beginObject();
      writer.name("id");
      idAdapter.toJson(writer, value.getId());
      writer.endObject();
    }

    @Override
    public GsonAutoValueAdmin fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String id = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            // A repeated id key overwrites the earlier value, so the last one wins.
            id = idAdapter.fromJson(reader);
            break;
          default:
            reader.skipName();
            reader.skipValue();
        }
      }
      reader.endObject();
      // With no id key, id is still null here and the superclass constructor throws
      // NullPointerException.
      return new AutoValue_GsonAutoValueAdmin(
        id);
    }
  }
}
