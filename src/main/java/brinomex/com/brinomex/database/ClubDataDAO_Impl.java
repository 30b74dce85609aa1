/*
 * Reads, inserts and deletes rows of the ClubData table for the database passed to the
 * constructor. The constructor prepares one insert adapter whose bind method maps a ClubData's id,
 * clubModel and date onto the three placeholders of its INSERT statement, and insert reuses it
 * inside a write transaction. getClubDate returns at most one row through an RxJava Maybe, and
 * delete empties the table.
 */
package brinomex.com.brinomex.database;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClubDataDAO_Impl implements ClubDataDAO {
  public final RoomDatabase __db;

  public final EntityInsertAdapter<ClubData> __insertAdapterOfClubData;

  public ClubDataDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfClubData = new EntityInsertAdapter<ClubData>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement, final ClubData entity) {
        statement.bindLong(1, (long) entity.getId());
        // Nulls use bindNull so the nullable columns store SQL NULL.
        if (entity.getClubModel() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getClubModel());
        }
        if (entity.getDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDate());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so SQLite assigns the next AUTOINCREMENT value;
        // an id such as 5 is kept, and if row 5 exists INSERT OR IGNORE skips the row without
        // error.
        return "INSERT OR IGNORE INTO `ClubData` (`id`,`clubModel`,`date`) VALUES (nullif(?, 0),?,?)";
      }
    };
  }

  @Override
  @NonNull
  public Maybe<ClubData> getClubDate() {
    final String _sql = "SELECT * FROM ClubData";
    return RxRoom.createMaybe(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      // The statement is closed in finally even when getColumnIndexOrThrow throws for a missing
      // column.
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfClubModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clubModel");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final ClubData _result;
        // The query has no ORDER BY or LIMIT; only the first row returned is read, and _result
        // stays null on an empty table.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpClubModel;
          if (_stmt.isNull(_columnIndexOfClubModel)) {
            _tmpClubModel = null;
          } else {
            _tmpClubModel = _stmt.getText(_columnIndexOfClubModel);
          }
          final Long _tmpDate;
          // isNull is checked first because getLong on a NULL column yields 0, which would look
          // like a stored 0.
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getLong(_columnIndexOfDate);
          }
          _result = new ClubData(_tmpId,_tmpClubModel,_tmpDate);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void insert(final ClubData clubData) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfClubData.insert(_connection, clubData);
      return null;
    });
  }

  @Override
  public void delete() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // No WHERE clause, so every ClubData row is removed.
      final String _sql = "DELETE FROM ClubData";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
