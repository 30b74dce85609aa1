/*
 * Gson model for wavelynx data; kmd, cp and deviceUid are required, while status, format,
 * facilitycode and badgeid default to null.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

class WavelynxResponse(
    val kmd: String,
    val cp: String,
    val deviceUid: String,
    val status: String? = null,
    val format: String? = null,
    val facilitycode: Int? = null,
    val badgeid: Int? = null
)
