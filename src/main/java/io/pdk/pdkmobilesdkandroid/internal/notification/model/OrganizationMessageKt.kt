@file:JvmName("OrganizationMessageKt")

package io.pdk.pdkmobilesdkandroid.internal.notification.model

import io.pdk.pdkmobilesdkandroid.model.Organization

/**
 * Extension function for converting an OrganizationMessage to an Organization.
 *
 * @return The Organization object created from the OrganizationMessage.
 */
fun OrganizationMessage.toOrganization() = Organization(id, name, systemId, null, null)
