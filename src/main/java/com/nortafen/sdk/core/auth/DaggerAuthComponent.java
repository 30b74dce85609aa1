/*
 * Implements AuthComponent with no bindings. The private constructor takes a base URL and an
 * application context but stores neither, and builder returns an empty Builder.
 */
package com.nortafen.sdk.core.auth;

import android.content.Context;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAuthComponent implements AuthComponent {

private final DaggerAuthComponent authComponent = this;

  private DaggerAuthComponent(String BaseUrlParam,
      Context applicationContextParam) {

  }

  public static AuthComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements AuthComponent.Builder {
    private Builder() {
    }
  }
}
