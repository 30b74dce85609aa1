/*
 * Enumerates three HTTP request methods: POST, GET and DELETE.
 */
package io.pdk.pdkmobilesdkandroid.model.http

enum class PDKHttpMethod {
    POST,
    GET,
    DELETE
}
