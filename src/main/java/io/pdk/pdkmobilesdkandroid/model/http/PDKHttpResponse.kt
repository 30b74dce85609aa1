/*
 * Carries a response's status code, header map and optional body text.
 */
package io.pdk.pdkmobilesdkandroid.model.http

class PDKHttpResponse(
    val code: Int,
    val headers: Map<String, String>,
    val body: String?
)
