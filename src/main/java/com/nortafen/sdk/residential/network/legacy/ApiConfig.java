/*
 * An immutable holder pairing the legacy API's application id with its secret; both are set once,
 * in the constructor.
 */
package com.nortafen.sdk.residential.network.legacy;

/**
 * The application's credentials with the legacy API.
 */
public class ApiConfig {
    private final String applicationId;
    private final String applicationSecret;

    public ApiConfig(String applicationId, String applicationSecret) {
        this.applicationId = applicationId;
        this.applicationSecret = applicationSecret;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getApplicationSecret() {
        return applicationSecret;
    }
}
