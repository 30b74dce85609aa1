package com.nortafen.sdk.residential.legacy

/**
 * Raised when a connection to a lock could not be established.
 */
class CouldNotEstabalishConnectionException : Throwable()
