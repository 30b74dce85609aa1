/*
 * Adds no fields to RequestBase; @Keep stops code shrinking from removing it.
 */
package com.galtavel.golflogix.ui.roundsstats.api.request

import androidx.annotation.Keep

import com.galtavel.golflogix.core.RequestBase

@Keep
class SubmitTeeBoxChangeRequest : RequestBase()
