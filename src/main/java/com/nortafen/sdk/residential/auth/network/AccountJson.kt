/*
 * Holds an account's type and whether it has security questions and a confirmed email.
 */
package com.nortafen.sdk.residential.auth.network

data class AccountJson(
    val accountType: String,
    val hasSecurityQuestions: Boolean,
    val hasConfirmedEmail: Boolean
) {
    companion object {
        val EMPTY = AccountJson("", false, false)
    }
}
