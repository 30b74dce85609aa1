/*
 * Reads countries and their states from the Country and State tables. Each of the four queries
 * acquires a pooled statement, binds at most one country code and passes the cursor to
 * readCountries or readStates, which turn every row into a model object. The cursor is closed and
 * the statement released in a finally block, so both go back to Room even when mapping throws.
 * getCountry reuses the country mapper and keeps only the first element. State rows carry their
 * CountryCode, which getStatesBelongs filters on.
 */
package com.galtavel.golflogix.ui.country.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.galtavel.golflogix.ui.country.model.Country;
import com.galtavel.golflogix.ui.country.model.State;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DAO implementation for CountryStateDao over the Country and State tables of the prepackaged
 * database, in the shape of GameDao_Impl. All queries are read-only.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CountryStateDao_Impl implements CountryStateDao {
  // Every query goes through this database handle.
  public final RoomDatabase __db;

  public CountryStateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Country> getAllCountry() {
    // COLLATE NOCASE sorts "albania" and "Albania" together, but it folds ASCII letters only, so
    // names with accented initials sort by their raw code points.
    final String _sql = "SELECT * FROM Country ORDER BY CountryName COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument reads the cursor in place instead of copying it first, and the null
    // argument means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readCountries(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<State> getAllState() {
    final String _sql = "SELECT * FROM State ORDER BY StateName COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readStates(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns null for an unknown code, although the Kotlin declaration is non-null: callers only
   * pass codes taken from getAllCountry.
   */
  @Override
  public Country getCountry(final String code) {
    final String _sql = "SELECT * from Country WHERE CountryCode =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code is bound as SQL NULL, and "CountryCode = NULL" matches no row, so a null code
    // yields null.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Country> _list = readCountries(_cursor);
      // With duplicate codes, the first row wins, and the query sets no order among duplicates.
      return _list.isEmpty() ? null : _list.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<State> getStatesBelongs(final String code) {
    // Filters states on their parent CountryCode and sorts them case-insensitively, the same way
    // getAllState does.
    final String _sql = "SELECT * from State WHERE CountryCode =? ORDER BY StateName COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readStates(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static List<Country> readCountries(final Cursor _cursor) {
    // Columns are located by name, so the column order of SELECT * does not matter; a table
    // without one of these columns makes getColumnIndexOrThrow throw.
    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CountryCode");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "CountryName");
    // getCount sizes the list up front for the rows still to be read.
    final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _tmpCode = _cursor.getString(_cursorIndexOfCode);
      final String _tmpName = _cursor.getString(_cursorIndexOfName);
      _result.add(new Country(_tmpCode, _tmpName));
    }
    return _result;
  }

  private static List<State> readStates(final Cursor _cursor) {
    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "StateCode");
    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "CountryCode");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "StateName");
    final List<State> _result = new ArrayList<State>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _tmpCode = _cursor.getString(_cursorIndexOfCode);
      final String _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
      final String _tmpName = _cursor.getString(_cursorIndexOfName);
      _result.add(new State(_tmpCode, _tmpCountryCode, _tmpName));
    }
    return _result;
  }

  // Returns an empty list because no column here needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
