/*
 * Keeps one serialized Account in a private preferences file under a single key. store overwrites
 * it, get deserializes it, hasAccount checks that it is present and clear removes it. Every write
 * uses commit, so it finishes before the method returns. After clear, get returns null and
 * hasAccount returns false.
 */
package com.nortafen.sdk.commercial.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.nortafen.sdk.residential.network.legacy.accounts.Account;

import javax.inject.Inject;

/**
 * Keeps this device's account: the credentials the server issued when the device registered. It
 * lives, serialized, in the SDK's user preferences, the file UniKey migrates a legacy account into.
 */
public class AccountStore {
    private static final String USER_PREFS_KEY = "com.nortafen.USER_PREFS";
    private static final String ACCOUNT_DATA_KEY = "com.nortafen.android.commercial.service.ACCOUNT_DATA_KEY";

    private final Context context;
    private final SharedPreferences preferences;

    /**
     * The injected preferences are the app's default ones; the account is kept apart from them.
     */
    @Inject
    public AccountStore(Context context, SharedPreferences sharedPreferences) {
        // Only the application context is kept, so an Activity passed in is not retained by the
        // store.
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences(USER_PREFS_KEY, Context.MODE_PRIVATE);
    }

    public void store(Account account) {
        preferences.edit().putString(ACCOUNT_DATA_KEY, Account.serialize(context, account)).commit();
    }

    @Nullable
    public Account get() {
        String serialized = preferences.getString(ACCOUNT_DATA_KEY, null);
        // An absent key yields null without calling deserialize.
        return serialized != null ? Account.deserialize(context, serialized) : null;
    }

    public boolean hasAccount() {
        // Checks only that the string exists, without deserializing it.
        return preferences.getString(ACCOUNT_DATA_KEY, null) != null;
    }

    public void clear() {
        preferences.edit().remove(ACCOUNT_DATA_KEY).commit();
    }
}
