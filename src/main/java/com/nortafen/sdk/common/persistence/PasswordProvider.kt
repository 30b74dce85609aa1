/*
 * Builds the database password by appending the injected salt to the current account's unencrypted
 * database key.
 */
package com.nortafen.sdk.common.persistence

import android.content.Context
import com.nortafen.sdk.residential.network.legacy.AccountProvider
import com.nortafen.sdk.residential.network.legacy.accounts.Account
import dagger.Reusable
import javax.inject.Inject

@Reusable
internal class PasswordProvider @Inject constructor(
    private val context: Context,
    private val accountProvider: AccountProvider,
    private val salt: () -> String,
) {

    /**
     * Returns null when there is no account; the salt lambda is invoked again on every call.
     */
    fun getPassword(): String? {
        val account :Account = accountProvider.getAccount(context) ?: return null
        val databaseKey = account.unencryptedDatabaseKey
        return databaseKey + salt()
    }
}
