/*
 * Declares a suspend function with an empty body, so a call returns Unit and does nothing else.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

internal suspend fun finishAcceptCredentials() {

}
