/*
 * Extends IOException rather than Exception, so code that may throw only IOException, such as an
 * OkHttp interceptor, can throw it. LockJsonAdapter raises the no-message form for HTTP 401 and
 * 403.
 */
package com.nortafen.sdk.residential.error;

import java.io.IOException;

/**
 * Thrown when this device is not authorized to make a request: it has no session, or the server
 * refused it.
 */
public class NotAuthorizedException extends IOException {
    public NotAuthorizedException() {
        super();
    }

    public NotAuthorizedException(String message) {
        super(message);
    }
}
