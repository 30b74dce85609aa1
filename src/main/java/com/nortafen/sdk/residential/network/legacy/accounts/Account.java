/*
 * Holds one signed-in user's identifiers, auth token and database key, and converts it to and from
 * a single space-separated line of five Base64 fields. serialize Base64-encodes the three
 * identifiers as text. It decodes the token and key from Base64 to bytes and encrypts them with
 * CryptoUtils' keystore helpers. deserialize reverses each step in the same field order. When
 * either keystore call returns null, both secret fields fall back to plain Base64 of their text,
 * so the two secret fields in a record always share one path.
 */
package com.nortafen.sdk.residential.network.legacy.accounts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.nortafen.sdk.support.crypto.CryptoUtils;

public class Account {
  /**
   * Uses the platform default charset for the text bytes; decodeBase64String decodes with the same
   * default, so the round trip depends on both sides matching.
   */
  private static String encodeBase64(String s) {
    return encodeBase64(s.getBytes());
  }

  /**
   * NO_WRAP keeps each field free of line breaks, and Base64 output never contains a space, so the
   * space-joined record splits back into exactly five parts.
   */
  private static String encodeBase64(@NonNull byte[] b) {
    return android.util.Base64.encodeToString(b, android.util.Base64.NO_WRAP);
  }

  private final String userId;
  private final String username;
  private final String authId;
  private final String authToken;
  private final String unencryptedDatabaseKey;

  /**
   * Constructor.
   * @param userId        the user ID
   * @param username      the username
   * @param authId        the auth ID
   * @param authToken     the auth token
   * @param databaseKey   the key used for the database
   */
  public Account(@NonNull String userId,
          @NonNull String username,
          @NonNull String authId,
          @NonNull String authToken,
          @NonNull String databaseKey) {
    this.userId = userId;
    this.username = username;
    this.authId = authId;
    this.authToken = authToken;
    // authToken and databaseKey must be Base64 text: serialize decodes both to bytes before
    // encrypting, and deserialize rebuilds them as NO_WRAP Base64.
    unencryptedDatabaseKey = databaseKey;
  }

  private static  String decodeBase64String(String encoded) {
    return new String(decodeBase64Bytes(encoded));
  }
  private static byte[] decodeBase64Bytes(String encoded) {
    return Base64.decode(encoded, Base64.NO_WRAP);
  }

  @SuppressLint("HardwareIds")
  public static Account deserialize(@NonNull Context context, @NonNull String serializedString) {
    // Expects exactly five fields in serialize's order; a record with fewer parts throws
    // ArrayIndexOutOfBoundsException on the indexes below.
    String[] parts = serializedString.split(" ");
    String userId = decodeBase64String(parts[0]);
    String username = decodeBase64String(parts[1]);
    String authId = decodeBase64String(parts[2]);

    String tokenString = parts[3];
    String keyString = parts[4];

    byte[] encTokenBytes = decodeBase64Bytes(tokenString);
    byte[] encKeyBytes = decodeBase64Bytes(keyString);
    byte[] tokenBytes = CryptoUtils.decryptWithKeyStore(context, encTokenBytes);
    byte[] keyBytes = CryptoUtils.decryptWithKeyStore(context, encKeyBytes);

    String authToken;
    String key;
    // The encrypted path needs both decryptions to succeed; if either returns null, both fields
    // are read as plain Base64 of their text, mirroring serialize's fallback.
    if (tokenBytes != null && keyBytes != null) {
      authToken = encodeBase64(tokenBytes);
      key = encodeBase64(keyBytes);
    }
    else {
      // Fallback example: a token "QUJD" stored as "UVVKRA==" decodes back to "QUJD".
      authToken = decodeBase64String(parts[3]);
      key = decodeBase64String(parts[4]);
    }

    return new Account(userId, username, authId, authToken, key);
  }

  /**
   * Only reports CryptoUtils.hasKeyPair(); serialize and deserialize do not consult it and rely on
   * their own null checks instead.
   */
  public static boolean hasValidKeyStore() {
    return CryptoUtils.hasKeyPair();
  }

  public static String serialize(@NonNull Context context,
          @NonNull Account account) {

    String serializedUserId = encodeBase64(account.userId);
    String serializedUsername = encodeBase64(account.username);
    String serializedAuthId = encodeBase64(account.authId);

    String tokenStr = account.authToken;
    String keyStr = account.unencryptedDatabaseKey;

    // The stored token and key are decoded from Base64 to raw bytes, so the keystore encrypts the
    // secret bytes themselves rather than their text form.
    byte[] tokenBytes = decodeBase64Bytes(tokenStr);
    byte[] keyBytes = decodeBase64Bytes(keyStr);
    byte[] encTokenBytes = CryptoUtils.encryptWithKeyStore(context, tokenBytes);
    byte[] encKeyBytes = CryptoUtils.encryptWithKeyStore(context, keyBytes);

    String serializedAuthToken;
    String serializedDatabaseKey;
    // Encrypted output is used only when both calls return non-null; otherwise neither field is
    // encrypted, which matches deserialize's single combined check.
    if (encTokenBytes != null && encKeyBytes != null) {
      serializedAuthToken = Account.encodeBase64(encTokenBytes);
      serializedDatabaseKey = Account.encodeBase64(encKeyBytes);
    }
    else {
      // The fallback encodes the Base64 text again, e.g. token "QUJD" becomes "UVVKRA==";
      // deserialize undoes exactly one layer.
      serializedAuthToken = encodeBase64(tokenStr);
      serializedDatabaseKey = encodeBase64(keyStr);
    }

    // Field order here is the order deserialize reads by index, so changing one requires changing
    // the other.
    return serializedUserId + " " + serializedUsername + " " + serializedAuthId + " " +
            serializedAuthToken + " " + serializedDatabaseKey;
  }

  /**
   * Performs unsafe account creation with a newly generated database key.
   * @param userId        the userId
   * @param username      the username
   * @param authId        the authId
   * @param authToken     the authToken
   * @return the new Account object
   */
  @Deprecated
  public static Account unsafeCreateAccount(String userId,
          String username,
          String authId,
          String authToken) {

    // 64 random bytes encode to an 88-character Base64 key (22 groups of 4), which serialize can
    // later decode back to the same 64 bytes.
    byte[] key = CryptoUtils.generateRandomBytes(64);
    return new Account(userId, username, authId, authToken, Account.encodeBase64(key));
  }

  public String getAuthId() {
    return authId;
  }

  public String getAuthToken() {
    return authToken;
  }

  public String getUnencryptedDatabaseKey() {
    return unencryptedDatabaseKey;
  }

  public String getUserId() {
    return userId;
  }

  public String getUsername() {
    return username;
  }

  public static final int ACCOUNT_NULL = -2;

  public static final int NOT_VERIFIED_EMAIL = 0;
  public static final int NOT_VERIFIED_QUESTIONS = 1;
  public static final int NOT_VERIFIED_UNKNOWN = -1;
  public static final int VERIFIED = 3;

}
