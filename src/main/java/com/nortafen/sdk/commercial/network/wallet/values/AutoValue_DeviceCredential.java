/*
 * Concrete credential type plus the Moshi adapter that turns it into and out of a JSON object. The
 * constructor only forwards to the superclass, which does the null checks. When the adapter is
 * built it looks up one delegate adapter per field from the Moshi instance. toJson then writes the
 * keys in a fixed order, and fromJson collects values by key into locals before building a new
 * instance in a single call.
 */
package com.nortafen.sdk.commercial.network.wallet.values;

import androidx.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.nortafen.sdk.commercial.network.admin.values.Organization;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

final class AutoValue_DeviceCredential extends $AutoValue_DeviceCredential {

  public AutoValue_DeviceCredential(
      String id,
      DeviceCredential.CredentialType credentialType,
      @Nullable String facilityCode,
      @Nullable String cardNumber,
      @Nullable String credentialData,
      @Nullable Integer credentialDataBitLength,
      @Nullable String label,
      Organization organization,
      List<Capability> capabilities,
      DeviceCredential.CredentialStatus status) {
    super(
        id,
        credentialType,
        facilityCode,
        cardNumber,
        credentialData,
        credentialDataBitLength,
        label,
        organization,
        capabilities,
        status);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<DeviceCredential> {

    /**
     * Index order here must match the case numbers in fromJson, because selectName returns the
     * position of the matched key in this array. Reordering entries without also changing the
     * cases would put values into the wrong fields.
     */
    private static final String[] NAMES = new String[]{"id", "credential_type", "facility_code", "card_number", "credential_data", "credential_data_bit_length", "label", "organization", "capabilities", "status"};

    /**
     * Built once from NAMES and shared by every adapter instance.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> idAdapter;

    private final JsonAdapter<DeviceCredential.CredentialType> credentialTypeAdapter;

    private final JsonAdapter<String> facilityCodeAdapter;

    private final JsonAdapter<String> cardNumberAdapter;

    private final JsonAdapter<String> credentialDataAdapter;

    private final JsonAdapter<Integer> credentialDataBitLengthAdapter;

    private final JsonAdapter<String> labelAdapter;

    private final JsonAdapter<Organization> organizationAdapter;

    private final JsonAdapter<List<Capability>> capabilitiesAdapter;

    private final JsonAdapter<DeviceCredential.CredentialStatus> statusAdapter;

    /**
     * Optional fields get nullSafe wrappers, so a JSON null reads back as null and a null value is
     * written as JSON null; required fields use the plain delegates. The list adapter is requested
     * for the parameterized type List<Capability>, so Moshi resolves the element adapter for
     * Capability.
     */
    public MoshiJsonAdapter(Moshi moshi) {
      this.idAdapter = adapter(moshi, String.class);
      this.credentialTypeAdapter = adapter(moshi, DeviceCredential.CredentialType.class);
      this.facilityCodeAdapter = adapter(moshi, String.class).nullSafe();
      this.cardNumberAdapter = adapter(moshi, String.class).nullSafe();
      this.credentialDataAdapter = adapter(moshi, String.class).nullSafe();
      this.credentialDataBitLengthAdapter = adapter(moshi, Integer.class).nullSafe();
      this.labelAdapter = adapter(moshi, String.class).nullSafe();
      this.organizationAdapter = adapter(moshi, Organization.class);
      this.capabilitiesAdapter = adapter(moshi, Types.newParameterizedType(List.class, Capability.class));
      this.statusAdapter = adapter(moshi, DeviceCredential.CredentialStatus.class);
    }

    /**
     * Returns a raw JsonAdapter so one helper can serve every field type; each assignment in the
     * constructor fixes the concrete type.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, DeviceCredential object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.toJson(jsonWriter, object.getId());
      jsonWriter.name("credential_type");
      credentialTypeAdapter.toJson(jsonWriter, object.getCredentialType());
      // A null optional field is left out entirely rather than written as JSON null, so a
      // credential with no label produces no label key. The five required keys are written
      // unconditionally.
      if (object.getFacilityCode() != null) {
        jsonWriter.name("facility_code");
        facilityCodeAdapter.toJson(jsonWriter, object.getFacilityCode());
      }
      if (object.getCardNumber() != null) {
        jsonWriter.name("card_number");
        cardNumberAdapter.toJson(jsonWriter, object.getCardNumber());
      }
      if (object.getCredentialData() != null) {
        jsonWriter.name("credential_data");
        credentialDataAdapter.toJson(jsonWriter, object.getCredentialData());
      }
      if (object.getCredentialDataBitLength() != null) {
        jsonWriter.name("credential_data_bit_length");
        credentialDataBitLengthAdapter.toJson(jsonWriter, object.getCredentialDataBitLength());
      }
      if (object.getLabel() != null) {
        jsonWriter.name("label");
        labelAdapter.toJson(jsonWriter, object.getLabel());
      }
      jsonWriter.name("organization");
      organizationAdapter.toJson(jsonWriter, object.getOrganization());
      jsonWriter.name("capabilities");
      capabilitiesAdapter.toJson(jsonWriter, object.getCapabilities());
      jsonWriter.name("status");
      statusAdapter.toJson(jsonWriter, object.getStatus());
      jsonWriter.endObject();
    }

    @Override
    public DeviceCredential fromJson(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String id = null;
      DeviceCredential.CredentialType credentialType = null;
      String facilityCode = null;
      String cardNumber = null;
      String credentialData = null;
      Integer credentialDataBitLength = null;
      String label = null;
      Organization organization = null;
      List<Capability> capabilities = null;
      DeviceCredential.CredentialStatus status = null;
      // A key that appears twice keeps its last value. A key not in NAMES makes selectName return
      // -1, and the default branch then skips both the name and its value, so unknown fields are
      // ignored.
      while (jsonReader.hasNext()) {
        switch (jsonReader.selectName(OPTIONS)) {
          case 0: id = idAdapter.fromJson(jsonReader); break;
          case 1: credentialType = credentialTypeAdapter.fromJson(jsonReader); break;
          case 2: facilityCode = facilityCodeAdapter.fromJson(jsonReader); break;
          case 3: cardNumber = cardNumberAdapter.fromJson(jsonReader); break;
          case 4: credentialData = credentialDataAdapter.fromJson(jsonReader); break;
          case 5: credentialDataBitLength = credentialDataBitLengthAdapter.fromJson(jsonReader); break;
          case 6: label = labelAdapter.fromJson(jsonReader); break;
          case 7: organization = organizationAdapter.fromJson(jsonReader); break;
          case 8: capabilities = capabilitiesAdapter.fromJson(jsonReader); break;
          case 9: status = statusAdapter.fromJson(jsonReader); break;
          default: jsonReader.skipName(); jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Fields absent from the JSON are still null at this point. A missing required field such as
      // status makes the constructor throw NullPointerException with "Null status", while a
      // missing optional field simply stays null.
      return new AutoValue_DeviceCredential(
          id,
          credentialType,
          facilityCode,
          cardNumber,
          credentialData,
          credentialDataBitLength,
          label,
          organization,
          capabilities,
          status);
    }
  }

}
