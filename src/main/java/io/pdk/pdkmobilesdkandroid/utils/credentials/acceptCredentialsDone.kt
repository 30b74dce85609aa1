package io.pdk.pdkmobilesdkandroid.utils.credentials

/**
 * Suspends nothing and changes no state, so calling it has no effect.
 */
internal suspend fun acceptCredentialsDone() {
    // Nothing left to do once the credentials were accepted
}
