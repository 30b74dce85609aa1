package com.galvavel.leafble

/**
 * Public SDK constants.
 */
object BleSdkPublicConstants {
    /**
     * Version string of this SDK, public so callers can read it at runtime.
     */
    const val SDK_VERSION = "4.0.0"
}
