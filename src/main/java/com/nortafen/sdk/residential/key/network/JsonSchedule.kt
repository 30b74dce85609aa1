/*
 * Carries optional start and end strings, both defaulting to null.
 */
package com.nortafen.sdk.residential.key.network

class JsonSchedule(val start: String? = null, val end: String? = null)
