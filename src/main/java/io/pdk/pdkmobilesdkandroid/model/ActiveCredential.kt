/*
 * Describes a credential by id and name, with an optional error.
 */
package io.pdk.pdkmobilesdkandroid.model

class ActiveCredential(
    val id: String,
    val name: String,
    val error: String? = null,
)
