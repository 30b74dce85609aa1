/*
 * Picks a Moshi JSON adapter for a requested type by testing its raw class against five value
 * types in a fixed order and delegating to the matching type's static typeAdapter(moshi). It
 * returns null whenever it declines, leaving the type to other adapter factories.
 */
package com.nortafen.sdk.common.compatibility.adapter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class AutoValueMoshi_JsonAdapterFactory extends JsonAdapterFactory {
  @Override
  public JsonAdapter<?> create(Type type, Set<? extends Annotation> annoted, Moshi moshi) {
    // Requests that carry any annotation are declined, so only unqualified types are handled here.
    if (!annoted.isEmpty()) {
      return null;
    }
    // Generic parameters are stripped, so a parameterized type is reduced to its class before the
    // checks.
    Class<?> rawType = Types.getRawType(type);
    // isAssignableFrom also matches subclasses and implementations, so the first listed type that
    // a class extends wins. Reordering these checks can change which adapter a subtype gets.
    if (com.nortafen.sdk.commercial.values.AutoValueReader.class.isAssignableFrom(rawType)) {
      return com.nortafen.sdk.commercial.values.AutoValueReader.typeAdapter(moshi);
    }

    if (com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential.class.isAssignableFrom(rawType)) {
      return com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential.typeAdapter(moshi);
    }

    if (com.nortafen.sdk.commercial.network.values.GsonAutoValueAdmin.class.isAssignableFrom(rawType)) {
      return com.nortafen.sdk.commercial.network.values.GsonAutoValueAdmin.typeAdapter(moshi);
    }

    if (com.nortafen.sdk.commercial.network.values.GsonAutoValueUser.class.isAssignableFrom(rawType)) {
      return com.nortafen.sdk.commercial.network.values.GsonAutoValueUser.typeAdapter(moshi);
    }

    if (com.nortafen.sdk.commercial.network.admin.values.Organization.class.isAssignableFrom(rawType)) {
      return com.nortafen.sdk.commercial.network.admin.values.Organization.typeAdapter(moshi);
    }
    return null;
  }
}
