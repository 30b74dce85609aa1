/*
 * Answers the protocol layer's DataDelegate lookups from the encrypted tables, the lock manager
 * and the current account. Each table lookup goes through Database.query with the id embedded in a
 * quoted clause. It reads only the first row and decodes stored Base64 text back into bytes. When
 * Database is not open, query returns null. These methods then give null, or a certificate built
 * from null bytes. Being abstract, the class leaves any remaining DataDelegate methods to
 * subclasses.
 */
package com.nortafen.sdk.common.persistence;

import android.content.Context;
import android.database.Cursor;
import android.util.Base64;

import com.nortafen.sdk.residential.network.legacy.AccountProvider;
import com.nortafen.sdk.residential.network.legacy.accounts.Account;
import com.nortafen.sdk.residential.persistence.LockFeatureInterface;
import com.nortafen.sdk.residential.persistence.LockInterface;
import com.nortafen.sdk.residential.persistence.LockManager;
import com.nortafen.sdk.residential.persistence.impl.LockFeature;
import com.nortafen.sdk.residential.persistence.impl.Permission;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;
import com.nortafen.sdk.support.protocol.model.certificate.PermissionCertificate;

import dagger.Lazy;

import java.util.Set;
import java.util.UUID;

public abstract class PersistenceDataDelegate implements DataDelegate {

	private final Database database;

	/**
	 * Dagger Lazy defers building LockManager until a lookup first needs it.
	 */
	private final Lazy<LockManager> lazyLockManager;

	private AccountProvider accountProvider;

	protected Context context;

	public PersistenceDataDelegate(Context context,
								   AccountProvider accountProvider,
								   Lazy<LockManager> lazyLockManager,
								   Database restDatabase) {

		this.accountProvider = accountProvider;
		this.context = context;
		this.lazyLockManager = lazyLockManager;
		this.database = restDatabase;
	}

	@Override
	public PermissionCertificate getPermissionCertificateForUniKeyDevice(UUID deviceId) {
		byte[] certBytes = null;
		// Matches Devices rows by lock_id, using the device id as the lock id; only the first
		// match is read.
		Cursor cursor = database.query("Devices", new String[]{"lock_id", "certificate"}, "lock_id='" + deviceId.toString() + "'");
		if (null != cursor) {
			if (cursor.moveToFirst()) {
				certBytes = Base64.decode(cursor.getString(cursor.getColumnIndex("certificate")), Base64.DEFAULT);
			} else {
				Unilog.w(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, "Something went wrong getting the permission certificate!");
			}
			cursor.close();
		}
		// A PermissionCertificate comes back even when no row was found, wrapping null bytes.
		return new PermissionCertificate(certBytes);
	}

	@Override
	public Set<LockFeatureInterface> getLockFeatures(UUID lockId) {
		Cursor cursor = database.query("LockFeatures", null, "lock_id='" + lockId.toString() + "'");
		// LockFeature.fromCursor turns the matching rows into features; the cursor is closed here
		// afterwards.
		Set<LockFeatureInterface> features = LockFeature.fromCursor(cursor);
		cursor.close();
		return features;
	}

	@Override
	public byte[] getMobileDevicePublicCertificate() {
		byte[] publicCert = null;
		// Only the first Certificates row the query yields is read.
		Cursor dbCursor = database.query("Certificates", new String[]{"SignedPublicCertificate"}, null);
		if (dbCursor != null) {
			if (dbCursor.moveToFirst()) {
				publicCert = (Base64.decode(dbCursor.getString(dbCursor.getColumnIndex("SignedPublicCertificate")), Base64.DEFAULT));
			}
			dbCursor.close();
		}
		return publicCert;
	}

	@Override
	public UUID getMobileDeviceUUID() {
		UUID uuid = null;
		Cursor dbCursor = database.query("Certificates", new String[]{"UUID"}, null);
		if (dbCursor != null) {
			if (dbCursor.moveToFirst()) {
				// UUID.fromString throws IllegalArgumentException if the stored text is not a
				// valid UUID.
				uuid = UUID.fromString(dbCursor.getString(dbCursor.getColumnIndex("UUID")));
			}
			dbCursor.close();
		}
		return uuid;
	}

	@Override
	public byte[] getMobileDevicePrivateEncryptionKey() {
		byte[] privateKey = null;
		Cursor dbCursor = database.query("Certificates", new String[]{"PrivateKey"}, null);
		if (dbCursor != null) {
			if (dbCursor.moveToFirst()) {
				privateKey = Base64.decode(dbCursor.getString(dbCursor.getColumnIndex("PrivateKey")), Base64.DEFAULT);
			}
			dbCursor.close();
		}
		return privateKey;
	}

	@Override
	public String getUniKeyDevicePermissionId(UUID lockId) {
		// Stays null when there is no account, no such lock, or no permission for this user on it.
		String permissionId = null;

		// The lock is fetched before the account check, so LockManager is built even when no
		// account exists.
		LockInterface lock = lazyLockManager
				.get()
				.getLock(lockId);

		Account account = accountProvider.getAccount(context);
		if (account == null) return null;

		String userId = account.getUserId();
		if (lock != null) {
			Permission permission = lock.getPermissionForUser(userId);
			if (permission != null) {
				permissionId = permission.getId();
			}
		}

		return permissionId;
	}

	@Override
	public byte[] getSecretBetweenDeviceAndHardwareEncryptedForHardware(UUID hardwareId) {
		byte[] deviceVerificationTokenEncryptedWithRecipients = null;
		// The device's own UUID from Certificates is the grantee_device_id to match; without one
		// nothing can be looked up.
		UUID recipientUuid = getMobileDeviceUUID();
		if (recipientUuid == null) return null;
		String recipientUserId = recipientUuid.toString();
		// Both lock_id and grantee_device_id must match, so a row granted to another device is
		// never returned.
		Cursor cursor = database.query("devices", new String[]{"lock_id", "grantee_device_id", "deviceVerificationToken"},
			"lock_id='" + hardwareId.toString() + "' AND grantee_device_id='" + recipientUserId + "'");

		if (cursor != null) {
			if (cursor.moveToFirst()) {
				deviceVerificationTokenEncryptedWithRecipients = Base64.decode(cursor.getString(cursor.getColumnIndex("deviceVerificationToken")), Base64.DEFAULT);
			}
			cursor.close();
		}
		return deviceVerificationTokenEncryptedWithRecipients;
	}
}
