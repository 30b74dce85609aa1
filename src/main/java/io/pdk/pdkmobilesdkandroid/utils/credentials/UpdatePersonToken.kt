/*
 * Passes the response's organization unit and person app token to updatePersonAppToken and returns
 * that call's result.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.network.rest.response.UpdateCredentialsResponse

internal suspend fun MultisiteCredentialsHelper.updatePersonToken(credential: UpdateCredentialsResponse) =
    updatePersonAppToken(credential.ou, credential.personAppToken)
