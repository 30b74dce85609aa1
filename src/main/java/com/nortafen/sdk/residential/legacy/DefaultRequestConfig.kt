/*
 * Supplies injected API settings and reads the current account from RUniKey.AccountManager. It
 * reacts to a 403 by logging out and broadcasting UNAUTHORIZED_ERROR_ACTION within the app.
 */
package com.nortafen.sdk.residential.legacy

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.nortafen.sdk.residential.RUniKey
import com.nortafen.sdk.residential.network.legacy.AccountProvider
import com.nortafen.sdk.residential.network.legacy.accounts.Account
import javax.inject.Inject
import javax.inject.Named

class DefaultRequestConfig @Inject constructor(
  @param:Named("apiRootUrl")
  val apiRootUrl: String,
  @param:Named("apiVersion")
  val apiVersion: String,
  @param:Named("cirrusOauthClientId")
  val cirrusOauthClientId: String
) : AccountProvider {

  override fun getAccount(context: Context): Account? {
    return RUniKey.AccountManager.account
  }

  fun on403Error(context: Context?) {
    RUniKey.AccountManager.logout()

    // Logout runs first, so a null context still logs the user out. The non-null assertion then
    // throws, and no broadcast is sent.
    LocalBroadcastManager.getInstance(context!!)
        .sendBroadcast(Intent(UNAUTHORIZED_ERROR_ACTION))
  }

  companion object {

    const val UNAUTHORIZED_ERROR_ACTION = "403ErrorAction"
  }
}
