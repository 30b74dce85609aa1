/*
 * Stores and restores the residential session and key data. Storing a session logs the account in,
 * saves it, initializes the database, records the email, persists the device certificate and saves
 * a profile JSON built from the session. Reading the session uses the account held by
 * RUniKey.AccountManager, and clearing it also logs out through the account manager. Keys are
 * saved by serializing the MultiLock response body back to JSON for the lock and permission store.
 */
package com.nortafen.sdk.residential.legacy

import com.squareup.moshi.Moshi
import com.nortafen.sdk.commercial.persistence.AccountStore
import com.nortafen.sdk.common.persistence.UniKeyDatabase
import com.nortafen.sdk.residential.RUniKey
import com.nortafen.sdk.residential.auth.SessionAuthentication
import com.nortafen.sdk.residential.auth.network.AccountJson
import com.nortafen.sdk.residential.auth.network.ProfileJson
import com.nortafen.sdk.residential.key.network.MultiLock
import com.nortafen.sdk.residential.network.legacy.accounts.Account
import com.nortafen.sdk.residential.persistence.DefaultSdkDataStore
import com.nortafen.sdk.residential.persistence.EmailSharedPrefsManager
import com.nortafen.sdk.residential.persistence.impl.LockAndPermissionStore
import com.nortafen.sdk.support.util.Assert
import io.reactivex.Completable
import io.reactivex.Maybe
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.Response

class ResidentialSdkDataStore @Inject constructor(
    private val moshi: Moshi,
    accountStore: AccountStore,
    private val uniKeyDatabase: UniKeyDatabase,
    private val emailSharedPrefsManager: EmailSharedPrefsManager,
    private val lockAndPermissionStore: LockAndPermissionStore,
    private val accountManager: AccountManager
) : DefaultSdkDataStore(
    accountStore,
    uniKeyDatabase
) {
    /**
     * The constructor parameter is also passed to the superclass; keeping it here lets this class
     * store the account after login.
     */
    private val accountStore: AccountStore = accountStore

    private fun buildSessionJson(
        id: String?,
        username: String,
        sessionAuthentication: SessionAuthentication
    ): JSONObject {
        // Profile and account are serialized with Moshi and parsed again as nested JSON objects,
        // so the saved session has id, username, profile and account keys.
        return JSONObject().apply {
            put("id", id)
            put("username", username)
            put(
                "profile",
                JSONObject(moshi.adapter(ProfileJson::class.java).nullSafe().toJson(sessionAuthentication.profile))
            )
            put(
                "account",
                JSONObject(moshi.adapter(AccountJson::class.java).nullSafe().toJson(sessionAuthentication.account))
            )
        }
    }

    override fun clearSessionAuthentication() {
        super.clearSessionAuthentication()
        accountManager.logout()
    }

    override fun getSessionAuthentication(): Maybe<SessionAuthentication> {
        return Maybe.create { subscriber ->
            val account = RUniKey.AccountManager.account

            // No current account gives an empty Maybe rather than an error.
            if (account != null) {
                subscriber.onSuccess(sessionAuthenticationFromAccount(account))
            } else {
                subscriber.onComplete()
            }
        }
    }

    override fun getStoreKeysCompletable(response: Response<MultiLock>): Completable {
        return Completable.create { emitter ->
            val multiLockCardsJson = moshi.adapter(MultiLock::class.java).toJson(response.body())
            lockAndPermissionStore.saveJson(JSONObject(multiLockCardsJson), true)
            emitter.onComplete()
        }
    }

    override fun getStoreSessionAuthenticationCompletable(sessionAuthentication: SessionAuthentication): Completable {
        return Completable.create { emitter ->
            val account = Account.unsafeCreateAccount(
                    sessionAuthentication.userId,
                    sessionAuthentication.username,
                    sessionAuthentication.id,
                    sessionAuthentication.sharedSecretForCreatingAuthToken
            )

            val sessionJson = buildSessionJson(account.userId,
                                               account.username,
                                               sessionAuthentication)

            // These steps run in order inside Completable.create. A throw at any step reaches the
            // subscriber as onError, while the earlier steps stay applied.
            accountManager.login(account)
            accountStore.store(account)
            Assert.that(uniKeyDatabase.initialize())
            emailSharedPrefsManager.storeEmail(account.username)

            // A missing certificate throws after the login, account, database and email steps have
            // already run, so those remain in place while the Completable fails.
            sessionAuthentication.certificate?.let { uniKeyDatabase.persistDevice(it) }
                ?: throw IllegalAccessException("Certification must have value")

            // The profile JSON is saved last, only after the certificate has been persisted.
            uniKeyDatabase.saveProfileJsonToDatabase(sessionJson)
            emitter.onComplete()
        }
    }
}
