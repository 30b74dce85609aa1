/*
 * Keeps one pin position per game and hole number in Room. The constructor builds a reusable
 * insert adapter and a shared update statement once against the given database, and each write
 * borrows one of them inside its own transaction. insertHolePin adds a new pin, updateHolePin
 * moves the pin of an existing game and hole, and getCurrentHolePin reads it back. All three run
 * on the calling thread and first check that the call is not made from inside a suspending Room
 * transaction.
 */
package com.galtavel.golflogix.provider.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galtavel.golflogix.provider.db.entities.HolePinsEntity;

import java.util.Collections;
import java.util.List;

/**
 * DAO implementation for HolePinsDao over the HolePins table, in the shape of GameDao_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HolePinsDao_Impl extends HolePinsDao {
  // The database that runs every statement here and whose transactions wrap the two writes.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<HolePinsEntity> __insertionAdapterOfHolePinsEntity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateHolePin;

  public HolePinsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHolePinsEntity = new EntityInsertionAdapter<HolePinsEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL, so SQLite assigns the next autoincrement key.
        return "INSERT OR ABORT INTO `HolePins` (`gameId`,`holeNumber`,`pinLatitude`,`pinLongitude`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HolePinsEntity value) {
        // Indexes 1 to 4 follow the column list in createQuery, and the id goes last at index 5,
        // where nullif turns 0 into a new key.
        stmt.bindLong(1, value.getGameId());
        stmt.bindLong(2, value.getHoleNumber());
        stmt.bindDouble(3, value.getPinLatitude());
        stmt.bindDouble(4, value.getPinLongitude());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfUpdateHolePin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE HolePins SET pinLatitude = ?, pinLongitude = ? WHERE gameId = ? AND holeNumber = ?";
      }
    };
  }

  @Override
  public Long insertHolePin(final HolePinsEntity holePin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. Under ABORT a clashing id throws before setTransactionSuccessful,
      // so endTransaction rolls the insert back.
      final long _result = __insertionAdapterOfHolePinsEntity.insertAndReturnId(holePin);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Placeholders follow the SQL, not the Kotlin parameter order: the two coordinates come first.
   */
  @Override
  public void updateHolePin(final long gameId, final double pinLatitude, final double pinLongitude,
      final int holeNumber) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the one compiled UPDATE when it is free, and the release in the finally
    // block hands it back even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHolePin.acquire();
    _stmt.bindDouble(1, pinLatitude);
    _stmt.bindDouble(2, pinLongitude);
    _stmt.bindLong(3, gameId);
    _stmt.bindLong(4, holeNumber);
    __db.beginTransaction();
    try {
      // When no row matches the game and hole, nothing changes and no error is raised; the pin is
      // not created here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHolePin.release(_stmt);
    }
  }

  @Override
  public HolePinsEntity getCurrentHolePin(final long gameId, final int holeNumber) {
    final String _sql = "SELECT * FROM HolePins WHERE gameId = ? AND holeNumber = ?";
    // The pooled query holds two arguments and is released in the finally block after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, gameId);
    _statement.bindLong(2, holeNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfHoleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "holeNumber");
      final int _cursorIndexOfPinLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pinLatitude");
      final int _cursorIndexOfPinLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pinLongitude");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final HolePinsEntity _result;
      // Only the first row is read, so if several rows share a game and hole, the one the cursor
      // returns first wins; no row gives null.
      if (_cursor.moveToFirst()) {
        _result = new HolePinsEntity(_cursor.getLong(_cursorIndexOfGameId),
            _cursor.getInt(_cursorIndexOfHoleNumber), _cursor.getDouble(_cursorIndexOfPinLatitude),
            _cursor.getDouble(_cursorIndexOfPinLongitude), _cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every column is a number, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
