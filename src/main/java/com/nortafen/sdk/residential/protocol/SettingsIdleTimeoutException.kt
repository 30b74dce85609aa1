/*
 * Throwable, not an Exception subclass, carrying a caller-supplied message that defaults to empty.
 */
package com.nortafen.sdk.residential.protocol

class SettingsIdleTimeoutException(override val message: String = ""): Throwable()
