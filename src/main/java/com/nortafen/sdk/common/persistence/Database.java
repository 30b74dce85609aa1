/*
 * Holds the one open SQLCipher handle for the encrypted store and wraps insert, delete, update and
 * query, catching exceptions from the SQL call and reporting failure as -1 or a null cursor.
 * initialize must succeed before the data methods do any work. It takes the key from
 * PasswordProvider and opens the file through EncryptedDatabaseHelper. If opening fails, it
 * deletes the file and tries once more. delete closes the handle and removes the file, so
 * initialize can later build a new one. flushExpiredKeys scans the permissions table through query
 * and removes each expired row through delete.
 */
package com.nortafen.sdk.common.persistence;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.nortafen.sdk.residential.persistence.PermissionType;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.util.Assert;

import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteQueryBuilder;

@Singleton
public class Database {

	private final Context context;
	private final PasswordProvider passwordProvider;

	/**
	 * Null until initialize succeeds and again after delete; every data method checks it first.
	 */
	private SQLiteDatabase database;

	@Inject
	public Database(Context context, PasswordProvider passwordProvider) {
		this.context = context;
		this.passwordProvider = passwordProvider;
	}

	/**
	 * Removes the file without opening it, so it works even when no key is available; the helper
	 * needs only the name to find the path.
	 */
	public static void safeDelete(Context context) {
		EncryptedDatabaseHelper helper = new EncryptedDatabaseHelper(context, "kevo", "");
		helper.deleteDatabaseFile();
	}

	public void delete() {
		// Does nothing if the database was never opened, so the file stays; safeDelete removes it
		// in that state.
		if (database == null) {
			return;
		}
		database.close();
		database = null;
		safeDelete(context);
	}

	public boolean initialize() {
		if (database != null) {
			return true;
		}
		Unilog.PublicTag tag = UnikeyLogTags.DATA_STATE;
		Unilog.i(tag, "Attempting to get account...");
		String masterKey = passwordProvider.getPassword();
		// A null key means no account, so nothing is opened and the caller gets false; a later
		// call can try again.
		if (masterKey == null) {
			Unilog.w(tag, "No account available");
			return false;
		}
		// The native library has to be loaded before the helper opens its first connection.
		System.loadLibrary("sqlcipher");
		EncryptedDatabaseHelper helper = new EncryptedDatabaseHelper(context, "kevo", masterKey);
		try {
			database = helper.getWritableDatabase();
		} catch (Exception e) {
			Unilog.wtf(UnikeyLogTags.DATA_FAILURE, e, "Cannot getWritableDatabase with secureKey");
			Assert.never(e);
			// Retry once with a fresh database file.
			try {
				// The retry deletes the existing file first, so the data in a file that cannot be
				// opened is lost. One such case is a file whose cipher migration failed in the
				// helper's postKey hook.
				helper.deleteDatabaseFile();
				database = helper.getWritableDatabase();
			} catch (Exception e2) {
				Unilog.wtf(UnikeyLogTags.DATA_FAILURE, e2, "Unable to open database: ");
				return false;
			}
		}
		return true;
	}

	public SQLiteDatabase getDatabase() {
		return database;
	}

	public long insert(String table, ContentValues cv) {
		// Stays -1 if the insert throws or is skipped because the database is not open.
		long retCode = -1;
		if (database != null) {
			try {
				retCode = database.insertWithOnConflict(table, "", cv, 3);
			} catch (Exception e) {
				Unilog.wtf(UnikeyLogTags.DATA_FAILURE, e, "insertion failed: ");
			}
		} else {
			Unilog.wtf(UnikeyLogTags.DATA_FAILURE, "insert: The database is null!!");
			Assert.never();
		}
		return retCode;
	}

	public long delete(String table, String clause) {
		long retCode = -1;
		if (database != null) {
			try {
				// The clause is raw SQL with no bound arguments, so any value in it must already
				// be quoted; the result is the count of rows removed.
				retCode = database.delete(table, clause, null);
			} catch (Exception e) {
				Unilog.wtf(UnikeyLogTags.DATA_FAILURE, e, "cannot delete: ");
			}
		} else {
			Unilog.wtf(UnikeyLogTags.DATA_FAILURE, "delete: The database is null!!");
			Assert.never();
		}
		return retCode;
	}

	public long update(String table, ContentValues cv, String clause) {
		long retCode = -1;
		if (database != null) {
			try {
				retCode = database.update(table, cv, clause, null);
			} catch (Exception e) {
				Unilog.wtf(UnikeyLogTags.DATA_FAILURE, e, "cannot update: ");
			}
		} else {
			Unilog.wtf(UnikeyLogTags.DATA_FAILURE, "update: The database is null!!");
			Assert.never();
		}
		return retCode;
	}

	public Cursor query(String table, String[] projection, String clause) {
		// Stays null, with no log, when the database is not open or the query throws; a non-null
		// cursor must be closed by the caller.
		Cursor cursor = null;
		if (database != null) {
			SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
			builder.setTables(table);
			try {
				cursor = builder.query(database, projection, clause, null, null, null, null);
			} catch (Exception e) {
				Unilog.wtf(UnikeyLogTags.DATA_FAILURE, e, "cannot query: ");
			}
		}
		return cursor;
	}

	public void flushExpiredKeys() {
		// All ids are collected and the cursor closed before any row is deleted, so no delete runs
		// while the scan is open.
		for (String id : findExpiredPermissionIds()) {
			delete("permissions", "_id='" + id + "'");
		}
	}

	@SuppressLint("Range")
	private Set<String> findExpiredPermissionIds() {

		// TreeSet keeps the ids sorted and drops duplicates; the set stays empty when the database
		// is not open.
		Set<String> ids = new TreeSet<>();

		String[] columns = new String[]{"_id", "validTo"};

		Cursor permissionCursor = query("permissions", columns, null);
		if (permissionCursor == null) {
			return ids;
		}

		if (permissionCursor.getCount() > 0) {
			for (permissionCursor.moveToFirst(); !permissionCursor.isAfterLast(); permissionCursor.moveToNext()) {
				// PermissionType computes remaining seconds from the validTo text; only values
				// below zero mark a row as expired, and zero does not.
				if (PermissionType.getSecondsRemaining(
					permissionCursor.getString(
						permissionCursor.getColumnIndex("validTo")
					)
				) < 0) {
					ids.add(permissionCursor.getString(permissionCursor.getColumnIndex("_id")));
				}
			}
		}

		permissionCursor.close();

		return ids;
	}
}
