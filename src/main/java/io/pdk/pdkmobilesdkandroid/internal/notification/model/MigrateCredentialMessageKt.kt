@file:JvmName("MigrateCredentialMessageKt")

package io.pdk.pdkmobilesdkandroid.internal.notification.model

import io.pdk.pdkmobilesdkandroid.model.MigrateCredentialsData

/**
 * Extension function for converting a MigrateCredentialMessage to a MigrateCredentialsData instance.
 */
fun MigrateCredentialMessage.toMigrateCredentialData(): MigrateCredentialsData {
    // toOrganization fills only id, name and systemId, so the organization's last two fields are
    // always null.
    val organization = organizationMessage.toOrganization()
    return MigrateCredentialsData(
        organization, touchToken,
        personAppToken, prevCloudNodeId, types
    )
}
