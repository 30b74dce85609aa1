/*
 * Groups an organization, panel and BleType with two tokens and a Wavelynx, each of these three
 * nullable.
 */
package brinomex.com.pdkdomain.repository.devices

import brinomex.com.pdkdomain.repository.organizations.Organization

data class UpdateCredential(
    val organization: Organization, val panel: Panel,
    val type: BleType, val personAppToken: String?, val touchToken: String?, val wavelynx: Wavelynx?,
)
