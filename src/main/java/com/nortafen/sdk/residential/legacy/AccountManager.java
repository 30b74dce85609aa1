package com.nortafen.sdk.residential.legacy;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nortafen.sdk.common.persistence.Database;
import com.nortafen.sdk.residential.network.legacy.NetworkService;
import com.nortafen.sdk.residential.network.legacy.accounts.Account;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Stores and manages access to user accounts. The current user account is stored in the
 * preferences, in a serialized form.
 * It contains a way to load that account at construction time, as well as to retrieve
 * the current account at runtime.
 */
@Singleton
public class AccountManager {

    /**
     * Reasons for a logout. Lint checks uses against LogoutStimulus, and the annotation is dropped
     * after compilation.
     */
    public static final int DUPLICATE_LOGIN = 1;
    public static final int USER_LOGOUT_ACTION = 0;
    public static final int AUTHENTICATION_ERROR = 2;
    public static final int FORCED_COMPATIBILITY = 3;


    @IntDef({DUPLICATE_LOGIN, USER_LOGOUT_ACTION, AUTHENTICATION_ERROR, FORCED_COMPATIBILITY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LogoutStimulus {
    }

    public static final String LOGOUT_STIMULUS_KEY = "com.nortafen.kevo.LOGOUT_STIMULUS_KEY";
    /**
     * Preference file and key for the serialized account. Renaming either makes earlier saved
     * logins unreadable.
     */
    private static final String ACCOUNT_MANAGER_PREFERENCES_KEY = "com.nortafen.kevo.KEVO_ACCOUNT_MANAGER";
    private static final String ACCOUNT_DATA_KEY = "com.nortafen.kevo.ACCOUNT_DATA_KEY";

    private final Context context;
    private final Database database;
    private Account account;

    /**
     * Clear out the stored account
     */
    private void clearSavedAccount() {

        // apply() writes in the background; callers reset the in-memory field themselves.
        SharedPreferences.Editor editor = context.getSharedPreferences(
                ACCOUNT_MANAGER_PREFERENCES_KEY, Context.MODE_PRIVATE).edit();
        editor.remove(ACCOUNT_DATA_KEY);
        editor.apply();
    }

    /**
     * Persist the given account.
     *
     * @param account The account to persist
     */
    private void saveAccount(@NonNull Account account) {

        SharedPreferences.Editor editor = context.getSharedPreferences(
                ACCOUNT_MANAGER_PREFERENCES_KEY, Context.MODE_PRIVATE).edit();
        editor.putString(ACCOUNT_DATA_KEY, Account.serialize(context, account));
        editor.apply();
    }

    /**
     * Initialize the account manager, loading any saved user accounts.
     */
    @Inject
    public AccountManager(Context context, Database database) {
        // The application context is kept so this singleton does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.database = database;
        // Loaded eagerly at construction; null when nothing has been saved.
        this.account = loadSavedAccount();
    }

    @Nullable
    private Account loadSavedAccount() {

        String json = context
                .getSharedPreferences(ACCOUNT_MANAGER_PREFERENCES_KEY, Context.MODE_PRIVATE)
                .getString(ACCOUNT_DATA_KEY, null);

        if (json != null) {
            //Retrieve the saved account if there is one
            return Account.deserialize(context, json);
        }

        return null;
    }

    /**
     * @return The current user's account object, or null if no current account could be found.
     */
    @Nullable
    public Account getAccount() {
        // While the field is null, every call reads the preferences again.
        if (account == null) {
            account = loadSavedAccount();
        }
        return account;
    }

    /**
     * The first name lives in the default shared preferences, separate from the account file, so
     * clearSavedAccount leaves it in place.
     */
    public String getFirstName() {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("com.kevo.unikey.firstName", null);
    }

    /**
     * Change the current user account to be the requested account
     */
    public boolean login(Account userAccount) {
        // The account is saved before the field is set. This always returns true.
        saveAccount(userAccount);
        account = userAccount;
        return true;
    }

    /**
     * Log out the current user. This erases the user's saved account and clears the account data
     * The current reference is set to null.
     */
    public void logout() {
        // Stored account and field are cleared first, then the broadcast and network state, and
        // the database is deleted last.
        clearSavedAccount();
        account = null;

        Intent killAdvertiseIntent = new Intent("com.nortafen.kevo.TODO.this.should.go.elsewhere.KILL_ADVERTISEMENT_SERVICE");
        LocalBroadcastManager.getInstance(context).sendBroadcast(killAdvertiseIntent);

        NetworkService.clear(context);

        database.delete();
    }

    public void setFirstName(String firstName) {

        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("com.kevo.unikey.firstName", firstName).apply();
    }
}
