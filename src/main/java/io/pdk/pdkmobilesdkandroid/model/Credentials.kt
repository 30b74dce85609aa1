/*
 * Credential record with an id; device, issue date and expiry flag may be null.
 */
package io.pdk.pdkmobilesdkandroid.model

import java.util.Date

data class Credentials(
    val id: String,
    val device: ResetDevice?,
    val issuedAt: Date?,
    val expired: Boolean?
)
