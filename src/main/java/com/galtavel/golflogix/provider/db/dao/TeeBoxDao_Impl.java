/*
 * Saves tee boxes and lists the tee boxes of one course through Room. Writes go through an insert
 * adapter built once in the constructor, and each call wraps it in its own transaction. The read
 * is a one-shot query on the calling thread. It maps rows straight into the UI model TeeBox, not
 * into the entity, so the entity's id never leaves this class.
 */
package com.galtavel.golflogix.provider.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galtavel.golflogix.provider.db.entities.TeeBoxEntity;
import com.galtavel.golflogix.ui.teebox.model.TeeBox;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DAO implementation for TeeBoxDao over the TeeBox table, in the shape of GameDao_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TeeBoxDao_Impl extends TeeBoxDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<TeeBoxEntity> __insertionAdapterOfTeeBoxEntity;

  public TeeBoxDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeeBoxEntity = new EntityInsertionAdapter<TeeBoxEntity>(__db) {
      @Override
      public String createQuery() {
        // Plain INSERT (ABORT): a clashing id throws. An id of 0 becomes NULL, so SQLite assigns
        // the next autoincrement key.
        return "INSERT OR ABORT INTO `TeeBox` (`courseId`,`name`,`slope`,`rating`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeeBoxEntity value) {
        // Binds in the order of the column list: courseId, name, slope, rating, then id at index
        // 5. A null name is bound as SQL NULL explicitly, because bindString takes only a non-null
        // value.
        stmt.bindLong(1, value.getCourseId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindDouble(3, value.getSlope());
        stmt.bindDouble(4, value.getRating());
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public Long insertTeeBox(final TeeBoxEntity teeBox) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. A clashing id throws before the commit, and endTransaction rolls
      // back.
      final long _result = __insertionAdapterOfTeeBoxEntity.insertAndReturnId(teeBox);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TeeBox> getTeeBoxByCourse(final int courseId) {
    // Only four columns are selected, so the lookups below must name exactly these, and
    // getColumnIndexOrThrow throws if one is dropped from the SQL.
    final String _sql = "SELECT courseId, name, slope, rating FROM TeeBox WHERE courseId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSlope = CursorUtil.getColumnIndexOrThrow(_cursor, "slope");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      // A course with no tee boxes gives an empty list, never null.
      final List<TeeBox> _result = new ArrayList<TeeBox>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final int _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
        final String _tmpName = _cursor.getString(_cursorIndexOfName);
        final double _tmpSlope = _cursor.getDouble(_cursorIndexOfSlope);
        final double _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
        _result.add(new TeeBox(_tmpCourseId, _tmpName, _tmpSlope, _tmpRating));
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released only after the cursor that reads from it is closed.
      _statement.release();
    }
  }

  // Every column is a number or a string, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
