/*
 * Immutable record of nullable error and state strings plus a nullable sent count.
 */
package io.pdk.pdkmobilesdkandroid.model

data class UnikeyUpgradeResult(
    val error:String?,
    val state:String?,
    val sent: Int?
)
