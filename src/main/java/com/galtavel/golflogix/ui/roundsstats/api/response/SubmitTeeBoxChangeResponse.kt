/*
 * Adds no fields to ResponseBase; @Keep stops code shrinking from removing it.
 */
package com.galtavel.golflogix.ui.roundsstats.api.response

import androidx.annotation.Keep

import com.galtavel.golflogix.core.ResponseBase

@Keep
class SubmitTeeBoxChangeResponse : ResponseBase()
