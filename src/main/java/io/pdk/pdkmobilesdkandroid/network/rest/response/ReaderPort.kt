package io.pdk.pdkmobilesdkandroid.network.rest.response

/**
 * The reader port of a legacy floor group; its type is the door type.
 */
class ReaderPort(
    val id: String,
    val name: String,
    val type: String
)
