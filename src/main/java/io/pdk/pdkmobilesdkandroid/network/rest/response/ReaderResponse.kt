/*
 * Links a reader id to its ouId, both required strings.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

class ReaderResponse(
    val id: String,
    val ouId: String
)
