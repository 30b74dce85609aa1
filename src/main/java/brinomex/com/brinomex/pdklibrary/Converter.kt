/*
 * Maps SDK model objects onto the app's domain types, one extension per type, copying fields
 * across and flattening credential states into strings. System credentials reuse the
 * credential-state mapping for their nested state.
 */
package brinomex.com.brinomex.pdklibrary

import brinomex.com.pdkdomain.entity.CredentialState
import brinomex.com.pdkdomain.entity.SystemCredential
import brinomex.com.pdkdomain.repository.cloudnodes.CloudNode
import brinomex.com.pdkdomain.repository.devices.Device
import brinomex.com.pdkdomain.repository.organizations.Organization
import io.pdk.pdkmobilesdkandroid.model.CloudNode as PDKModelCloudNode
import io.pdk.pdkmobilesdkandroid.model.CredentialState as PDKCredentialState
import io.pdk.pdkmobilesdkandroid.model.Device as PDKModelDevice
import io.pdk.pdkmobilesdkandroid.model.Organization as PDKModelOrganization
import io.pdk.pdkmobilesdkandroid.model.SystemCredential as PDKSystemCredential

fun PDKModelCloudNode.toDomain(): CloudNode {
    return CloudNode(
        id = this.id,
        organizationId = this.organizationId,
        isLegacy = this.isLegacy,
        name = this.name,
        touch = this.credential?.touch?.name.toString(),
        red = this.credential?.red?.name.toString(),
        token = this.credential?.token?.name.toString()
    )
}

fun PDKModelDevice.toDomain(): Device {
    return Device(
        id = this.id,
        panelId = this.panelId,
        name = this.name,
        readerId = this.readerId,
        type = this.type.value,
        dps = this.dps,
        dpsOpen = this.dpsOpen,
        available = this.available,
        allowed = this.allowed,
        relayOpen = this.relayOpen,
        systemId = null,
        publicIcon = this.publicIcon.value
    )
}

fun PDKModelOrganization.toDomain(): Organization {
    return Organization(
        id = this.id,
        systemId = null,
        name = this.name,
        touch = this.credential?.touch.toString(),
        red = this.credential?.red.toString(),
        token = this.credential?.token.toString()
    )
}

fun PDKCredentialState.toDomain(): CredentialState {
    // Arguments are positional, so their order must follow the CredentialState constructor.
    return CredentialState(
        this.touch.name,
        this.red.name,
        this.token.name,
        this.isDeleted
    )
}

fun PDKSystemCredential.toDomain(): SystemCredential {
    return SystemCredential(
        this.organizationId,
        this.cloudNodeId,
        this.name,
        this.credential.toDomain()
    )
}
