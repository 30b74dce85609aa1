/*
 * Names the backend environments by string value and folds them into two groups, with BETA counted
 * as production.
 */
package io.pdk.pdkmobilesdkandroid

enum class PDKEnvironment(internal val value: String) {
    PRODUCTION("production"),
    TEST("test"),
    BETA("beta");

    val group: EnvironmentGroup
        get() = when (this) {
            PRODUCTION, BETA -> EnvironmentGroup.PRODUCTION
            TEST -> EnvironmentGroup.TEST
        }
    companion object {
        /**
         * Matching is exact and case-sensitive, so "Test" throws rather than returning TEST.
         */
        fun getByValue(value: String): PDKEnvironment = entries.single { it.value == value }
    }
}
