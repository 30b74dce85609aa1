/*
 * Immutable PersistedOrganization with id and name both required, matching the NOT NULL columns of
 * the organization table. equals, hashCode and toString use both fields.
 */
package com.nortafen.sdk.commercial.persistence.values;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class AutoValue_PersistedOrganization extends PersistedOrganization {

  private final String id;

  private final String name;

  AutoValue_PersistedOrganization(
      @NonNull String id,
      @NonNull String name) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    // A null name throws here, so an organization must have a name to be built.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
  }

  @NonNull
  @Override
  public String id() {
    return id;
  }

  @NonNull
  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "PersistedOrganization{"
        + "id=" + id + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PersistedOrganization) {
      PersistedOrganization that = (PersistedOrganization) o;
      return this.id.equals(that.id())
          && this.name.equals(that.name());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With an id whose hash is 97, the value is 999970 after the first round; the name's hash is
    // then folded in the same way.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    return h$;
  }
}
