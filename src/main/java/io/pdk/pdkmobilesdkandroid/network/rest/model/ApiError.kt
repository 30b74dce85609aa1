/*
 * Carries an API failure's message; @Keep stops shrinkers renaming it.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.model

import androidx.annotation.Keep

@Keep
internal data class ApiError(
    val message: String,
)
