/*
 * Exception that carries an integer code alongside its message text.
 */
package io.pdk.pdkmobilesdkandroid.model.error

class NetworkException(val code: Int, message: String) : Exception(message)
