/*
 * Groups an organization with optional tokens, a previous cloud node id and type names.
 */
package io.pdk.pdkmobilesdkandroid.model

class MigrateCredentialsData(
    val organization: Organization,
    val touchToken: String?,
    val personAppToken: String?,
    val prevCloudNodeId: String?,
    val types: List<String>
)
