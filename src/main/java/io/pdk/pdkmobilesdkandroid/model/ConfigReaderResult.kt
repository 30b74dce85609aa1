/*
 * Pairs an optional error message with optional ConfigReaderParam settings.
 */
package io.pdk.pdkmobilesdkandroid.model

data class ConfigReaderResult(val error: String?, val settings: ConfigReaderParam?)
