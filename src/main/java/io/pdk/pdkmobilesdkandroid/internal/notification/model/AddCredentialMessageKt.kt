@file:JvmName("AddCredentialMessageKt")

package io.pdk.pdkmobilesdkandroid.internal.notification.model

import io.pdk.pdkmobilesdkandroid.model.BleType
import io.pdk.pdkmobilesdkandroid.model.UpdateCredential
import java.util.Locale

/**
 * Extension function for converting an AddCredentialMessage to an UpdateCredential.
 */
fun AddCredentialMessage.toUpdateCredential(): UpdateCredential {
    val organization = organizationMessage.toOrganization()
    val panel = this.panel?.toPanel()
    // valueOf throws IllegalArgumentException when the uppercased type matches no BleType
    // constant. Locale.ROOT keeps the uppercasing the same on every device locale.
    val type = BleType.valueOf(this.type.uppercase(Locale.ROOT))
    val wavelynx = this.wavelynx?.toWavelynx()
    return UpdateCredential(organization, panel, type, personAppToken, touchToken, wavelynx)
}
