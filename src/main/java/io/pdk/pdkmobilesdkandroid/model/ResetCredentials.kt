/*
 * Converts a ResetCodeResponse into the organization, an optional panel and the list of
 * credentials it holds.
 */
package io.pdk.pdkmobilesdkandroid.model

import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCodeResponse
import io.pdk.pdkmobilesdkandroid.utils.fromServerToDate

/**
 * Represents a reset response.
 *
 */
data class ResetCredentials(
    val ou: Organization,
    val panel: Panel?,
    val credentials: List<Credentials>
) {
    /**
     * The fourth Organization argument is always passed as null here, whatever the response holds.
     */
    constructor(data: ResetCodeResponse) : this(
        ou = Organization(
            data.ou.id,
            data.ou.name,
            data.ou.systemId,
            null
        ),
        panel = data.panel?.let {
            // A null response panel gives a null panel rather than an error.
            Panel(
                id = it.id,
                name = it.name
            )
        },
        credentials = data.credentials.map {
            // Keeps the response order; issuedAt is parsed only when present, so null stays null.
            Credentials(
                id = it.id,
                device = it.device,
                issuedAt = it.issuedAt?.fromServerToDate(),
                expired = it.expired
            )
        }
    )
}
