/*
 * Declares an internal unchecked exception type with no message, cause or extra fields.
 */
package com.nortafen.sdk.support.protocol

internal class ProtocolFailureException : RuntimeException()
