/*
 * Singleton whose values change only through updateFlags; a null input keeps the current value,
 * and unitDoorsEnabled starts false.
 */
package io.pdk.pdkmobilesdkandroid.internal.data

import io.pdk.pdkmobilesdkandroid.model.FlagInputValues

/*
 * Holds the feature flags.
 */

internal object Flags {
    var unitDoorsEnabled = false
        private set

    fun updateFlags(flagValues: FlagInputValues) {
        flagValues.unitDoorsEnabled?.let { enabled ->
            unitDoorsEnabled = enabled
        }
    }
}
