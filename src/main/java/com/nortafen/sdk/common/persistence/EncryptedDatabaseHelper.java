/*
 * Opens and maintains the SQLCipher-encrypted file that Database uses. The constructor hands the
 * name, key and schema version 16 to the SQLCipher open helper. It also installs a hook that
 * migrates older cipher formats right after the key is set. A new file gets its tables from
 * onCreate. An older file goes through onUpgrade, whose steps run in order for every version above
 * the stored one. deleteDatabaseFile lets Database discard the file when it cannot be opened or
 * must be wiped.
 */
package com.nortafen.sdk.common.persistence;

import android.content.Context;
import android.database.Cursor;

import com.nortafen.sdk.residential.network.legacy.NetworkService;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteConnection;
import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

class EncryptedDatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Application context, used to find the file path and passed to NetworkService.clear during
	 * upgrades.
	 */
	Context applicationContext;
	private String databaseName;
	private String password;

	/**
	 * Joins names with a comma and a space, so [a, b, c] gives "a, b, c". Names must be distinct,
	 * because the last-item test uses indexOf, which finds the first match.
	 */
	private String joinColumns(List<String> columns) {
		StringBuilder sb = new StringBuilder(20);
		for (String column : columns) {
			sb.append(column);
			if (columns.indexOf(column) != columns.size() - 1) {
				sb.append(", ");
			}
		}
		return sb.toString();
	}

	/**
	 * Rebuilds a table under a new schema while keeping its rows: rename, create, copy, then drop
	 * the renamed copy. The old table must have every listed column and no temp_table may already
	 * exist, or a statement throws out of onUpgrade.
	 */
	private void recreateTable(SQLiteDatabase db, String table, String schema, List<String> dbColumns) {

		db.execSQL("ALTER TABLE " + table + " RENAME TO temp_table");
		db.execSQL(schema);
		// The INSERT has no target column list, so selected values fill the new table's columns by
		// position, and the order of dbColumns decides where each old value lands.
		db.execSQL("INSERT INTO " + table + " SELECT " + joinColumns(dbColumns) + " FROM temp_table");
		db.execSQL("DROP TABLE temp_table");

	}

	/**
	 * Deletes the database file.
	 *
	 * @return true if the file existed and was deleted
	 */
	public boolean deleteDatabaseFile() {
		Unilog.v(UnikeyLogTags.DATA_STATE, "Deleting database.");
		File databaseFile = new File(applicationContext.getDatabasePath(databaseName).getPath());
		// Returns false both when no file existed and when deleting it failed.
		return databaseFile.exists() && databaseFile.delete();
	}

	private boolean hasDeviceTypeColumn(SQLiteDatabase db) {
		//noinspection TryFinallyCanBeTryWithResources
		try {
			// LIMIT 0 returns no rows but still reports the column names, which is all this check
			// reads.
			Cursor cursor = db.rawQuery("SELECT * FROM Certificates LIMIT 0", null);
			boolean hasColumn = false;
			try {
				hasColumn = cursor.getColumnIndex("DeviceType") != -1;
			} finally {
				cursor.close();
			}
			return hasColumn;
		} catch (Exception ex) {
			// Any error, such as a missing Certificates table, is logged and treated as the column
			// being absent.
			Unilog.wtf(UnikeyLogTags.DATA_FAILURE, ex, "error: ");
		}

		return false;
	}

	public EncryptedDatabaseHelper(Context context, String databaseName, String password) {
		// 16 is the schema version the open helper compares with the file's stored version to
		// choose onCreate or onUpgrade, so raising it needs a matching onUpgrade step.
		super(context, databaseName, password, null, 16, 0, null, new SQLiteDatabaseHook() {
			@Override
			public void preKey(SQLiteConnection connection) {
			}

			@Override
			public void postKey(SQLiteConnection connection) {
				try {
                String r = connection.executeForString("PRAGMA cipher_migrate", null, null);
					if ("0".equals(r)) {
						// SQLCipher 3.x -> 4.x migration successful
					} else {
						// SQLCipher 3.x -> 4.x migration failed
						throw new IllegalStateException("3.x to 4.x SQLCipher migration failed");
					}
				} catch (Exception e) {
					// Every failure, including the exception thrown just above, leaves as
					// IllegalStateException. getWritableDatabase then fails, and
					// Database.initialize handles it.
					throw new IllegalStateException("3.x to 4.x SQLCipher migration failed", e);
				}
			}
		}, false);

		this.applicationContext = context.getApplicationContext();
		this.databaseName = databaseName;
		this.password = password;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// All tables are created in one try block. A failing statement stops the ones after it and
		// is only logged, so the file opens with those tables missing.
		if (db != null) {
			try {
				// These statements must match the schema that the upgrade steps end with, so a new
				// file and an upgraded one get the same columns.
				db.execSQL("CREATE TABLE IF NOT EXISTS Certificates (PrivateKey TEXT, PrivateSigningKey TEXT, PublicSigningKey TEXT, SignedPublicCertificate TEXT, UUID TEXT, DeviceName TEXT, Expiry TEXT, DeviceType TEXT)");

				db.execSQL("CREATE TABLE IF NOT EXISTS Locks (_id TEXT NOT NULL PRIMARY KEY, name TEXT, description TEXT, LockSharedSecret TEXT, activePermissions NUMERIC, pendingPermissions NUMERIC, rejectedPermissions NUMERIC, revokedPermissions NUMERIC, HardwareCertificate TEXT, brand TEXT, firmwareVersion TEXT, upgradeVersion TEXT, Latitude TEXT, Longitude TEXT, Timezone TEXT, upgradeStatus TEXT, NinePlusOne TEXT DEFAULT 'NO', availableKeyCount TEXT DEFAULT '0', totalKeyCount TEXT DEFAULT '0', maxKeyCount TEXT DEFAULT '0', remainingKeyCount TEXT DEFAULT '0', boltState TEXT, boltStateTime TEXT, hardwareType NUMERIC DEFAULT 0, sequenceNumber NUMERIC DEFAULT 0, historySequenceNumber NUMERIC DEFAULT 0, batteryLevel INTEGER DEFAULT -1, batteryChargeStatus INTEGER DEFAULT 0, mainPowerStatus INTEGER DEFAULT 0)");

				db.execSQL("CREATE TABLE IF NOT EXISTS Permissions (_id TEXT NOT NULL PRIMARY KEY, lock_id TEXT, name TEXT, message TEXT, certificate TEXT, grantee_id TEXT, grantee_firstname TEXT, grantee_lastname TEXT, grantee_username TEXT, grantor_id TEXT, grantor_firstname TEXT, grantor_lastname TEXT, grantor_username TEXT, status TEXT, type TEXT, validFrom TEXT, validTo TEXT, start TEXT, end TEXT, expiry TEXT, upgradeStatus TEXT)");

				db.execSQL("CREATE TABLE IF NOT EXISTS Devices (permission_id TEXT NOT NULL PRIMARY KEY, lock_id TEXT, deviceDbuToken TEXT, deviceVerificationToken TEXT, grantee_device_id TEXT, grantor_user_id TEXT, certificate TEXT, status TEXT, name TEXT)");

				db.execSQL("CREATE TABLE IF NOT EXISTS Profile (UserID TEXT NOT NULL PRIMARY KEY, Username TEXT, FirstName TEXT, LastName TEXT, Verified NUMERIC)");

				db.execSQL("CREATE TABLE IF NOT EXISTS Users (_id TEXT NOT NULL PRIMARY KEY, Username TEXT, FirstName TEXT, LastName TEXT)");

				db.execSQL("CREATE TABLE IF NOT EXISTS LockFeatures (lock_id TEXT NOT NULL, feature NUMERIC NOT NULL DEFAULT '0', available TEXT NOT NULL DEFAULT 'NO', requiredVersion TEXT DEFAULT '0.0.1', reason NUMERIC NOT NULL DEFAULT '0')");

				db.execSQL("CREATE TABLE IF NOT EXISTS UserFeatures (user_id TEXT NOT NULL, feature NUMERIC NOT NULL DEFAULT '0', available TEXT NOT NULL DEFAULT 'NO', requiredVersion TEXT DEFAULT '0.0.1', reason NUMERIC NOT NULL DEFAULT '0')");
			} catch (Exception e) {
				Unilog.wtf(UnikeyLogTags.DATA_FAILURE, e, "failed to create database");
			}
		}

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Steps are cumulative: a file stored at version 12 runs the blocks for 13, 14, 15 and 16
		// in that order. A statement that throws aborts the upgrade and the open.
		if (oldVersion < 3) {
			db.execSQL("CREATE TABLE IF NOT EXISTS LockFeatures (lock_id TEXT NOT NULL, feature NUMERIC NOT NULL DEFAULT '0', available TEXT NOT NULL DEFAULT 'NO', requiredVersion TEXT DEFAULT '0.0.1', reason NUMERIC NOT NULL DEFAULT '0')");
		}

		if (oldVersion < 4) {
			// Dropping Users discards its rows; the table comes back empty.
			db.execSQL("DROP TABLE Users");
			db.execSQL("CREATE TABLE IF NOT EXISTS Users (_id TEXT NOT NULL PRIMARY KEY, Username TEXT, FirstName TEXT, LastName TEXT)");
		}
		if (oldVersion < 5) {
			db.execSQL("ALTER TABLE Permissions ADD start TEXT");
			db.execSQL("ALTER TABLE Permissions ADD end TEXT");
			// The version 6 step calls this again, so an upgrade from below 5 clears twice.
			NetworkService.clear(applicationContext);
		}
		if (oldVersion < 6) {
			db.execSQL("ALTER TABLE Locks ADD boltState TEXT");
			db.execSQL("ALTER TABLE Locks ADD boltStateTime TEXT");
			NetworkService.clear(applicationContext);
		}
		if (oldVersion < 7) {
			db.execSQL("CREATE TABLE IF NOT EXISTS UserFeatures (user_id TEXT NOT NULL, feature NUMERIC NOT NULL DEFAULT '0', available TEXT NOT NULL DEFAULT 'NO', requiredVersion TEXT DEFAULT '0.0.1', reason NUMERIC NOT NULL DEFAULT '0')");
		}
		if (oldVersion < 8) {
			db.execSQL("ALTER TABLE Certificates ADD DeviceName TEXT");
			db.execSQL("ALTER TABLE Certificates ADD Expiry TEXT");
			db.execSQL("ALTER TABLE Devices ADD name TEXT");
		}
		if (oldVersion < 9) {
			db.execSQL("ALTER TABLE Locks ADD hardwareType NUMERIC DEFAULT 0");
			db.execSQL("ALTER TABLE Certificates ADD DeviceType TEXT");
		}

		if (oldVersion < 10) {
			// Add the DeviceType column only where it is still missing.
			if (!hasDeviceTypeColumn(db)) {
				db.execSQL("ALTER TABLE Certificates ADD DeviceType TEXT");
			}
		}
		if (oldVersion < 11) {
			db.execSQL("ALTER TABLE Locks ADD upgradeVersion TEXT");
		}
		if (oldVersion < 12) {
			db.execSQL("ALTER TABLE Locks ADD sequenceNumber NUMERIC DEFAULT 0");
			db.execSQL("ALTER TABLE Locks ADD historySequenceNumber NUMERIC DEFAULT 0");
		}
		if (oldVersion < 13) {
			// The list puts deviceVerificationToken before deviceDbuToken, while the schema orders
			// them the other way. By position, each old value is therefore written into the other
			// column.
			recreateTable(db, "Devices", "CREATE TABLE IF NOT EXISTS Devices (permission_id TEXT NOT NULL PRIMARY KEY, lock_id TEXT, deviceDbuToken TEXT, deviceVerificationToken TEXT, grantee_device_id TEXT, grantor_user_id TEXT, certificate TEXT, status TEXT, name TEXT)",
					Arrays.asList("permission_id", "lock_id", "deviceVerificationToken", "deviceDbuToken",
					"grantee_device_id", "grantor_user_id", "certificate", "status", "name"));
		}
		if (oldVersion < 14) {
			// Existing Locks rows take these defaults, so batteryLevel reads -1 until a value is
			// stored.
			db.execSQL("ALTER TABLE Locks ADD COLUMN batteryLevel INTEGER DEFAULT -1;");
			db.execSQL("ALTER TABLE Locks ADD COLUMN batteryChargeStatus INTEGER DEFAULT 0;");
			db.execSQL("ALTER TABLE Locks ADD COLUMN mainPowerStatus INTEGER DEFAULT 0;");
		}
		if (oldVersion < 15) {
			// Certificates here, and Profile in the next step, are rebuilt with the same columns
			// in the same order, so their rows are copied unchanged.
			recreateTable(db, "Certificates", "CREATE TABLE IF NOT EXISTS Certificates (PrivateKey TEXT, PrivateSigningKey TEXT, PublicSigningKey TEXT, SignedPublicCertificate TEXT, UUID TEXT, DeviceName TEXT, Expiry TEXT, DeviceType TEXT)",
					Arrays.asList("PrivateKey", "PrivateSigningKey", "PublicSigningKey", "SignedPublicCertificate", "UUID",
					"DeviceName", "Expiry", "DeviceType"));
		}
		if (oldVersion < 16) {
			recreateTable(db, "Profile", "CREATE TABLE IF NOT EXISTS Profile (UserID TEXT NOT NULL PRIMARY KEY, Username TEXT, FirstName TEXT, LastName TEXT, Verified NUMERIC)",
					Arrays.asList("UserID", "Username", "FirstName", "LastName", "Verified"));
		}
	}
}
