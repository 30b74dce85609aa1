/*
 * Two-valued classification that PDKEnvironment maps each of its entries into.
 */
package io.pdk.pdkmobilesdkandroid

enum class EnvironmentGroup {
    PRODUCTION,
    TEST
}
