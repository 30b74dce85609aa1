/*
 * Supplies the current account for a context, or null when none is available.
 */
package com.nortafen.sdk.residential.network.legacy;

import android.content.Context;

import androidx.annotation.Nullable;

import com.nortafen.sdk.residential.network.legacy.accounts.Account;

public interface AccountProvider {
   @Nullable
   Account getAccount(Context context);
}
