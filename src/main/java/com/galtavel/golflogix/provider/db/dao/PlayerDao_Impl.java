/*
 * Stores and reads player records through Room. Inserts and updates share bindPlayer, so both
 * statements bind the nine columns the same way, and the update binds the id once more for its
 * WHERE clause. deletePlayer only flags a row. getAllActivePlayers leaves flagged rows out, while
 * getPlayerDetail still returns a flagged player. Both reads return Flows that run their query
 * again whenever Room reports a write to the Player table, so callers see inserts, updates and
 * soft deletes without asking again.
 */
package com.galtavel.golflogix.provider.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galtavel.golflogix.provider.db.entities.PlayerEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * DAO implementation for PlayerDao over the Player table, in the shape of GameDao_Impl. Booleans
 * are written as 1 or 0 and read back as true for any nonzero value.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayerDao_Impl extends PlayerDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PlayerEntity> __insertionAdapterOfPlayerEntity;

  // Matches the row to rewrite by the id bound at index 10.
  public final EntityDeletionOrUpdateAdapter<PlayerEntity> __updateAdapterOfPlayerEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeletePlayer;

  public PlayerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayerEntity = new EntityInsertionAdapter<PlayerEntity>(__db) {
      @Override
      public String createQuery() {
        // IGNORE: a clashing id leaves the stored row alone and the insert returns -1.
        return "INSERT OR IGNORE INTO `Player` (`id`,`name`,`email`,`handicap`,`isLoggedInPlayer`,`isSyncDone`,`isDeleted`,`isEmailScoreRequired`,`isLeftHanded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayerEntity value) {
        // The id goes to index 1, where nullif lets an id of 0 take the next key.
        bindPlayer(stmt, value);
      }
    };
    this.__updateAdapterOfPlayerEntity = new EntityDeletionOrUpdateAdapter<PlayerEntity>(__db) {
      @Override
      public String createQuery() {
        // SET `id` = ? writes back the same id that the WHERE clause matches: for a player with id
        // 7, bind puts 7 at index 1 and again at index 10.
        return "UPDATE OR ABORT `Player` SET `id` = ?,`name` = ?,`email` = ?,`handicap` = ?,`isLoggedInPlayer` = ?,`isSyncDone` = ?,`isDeleted` = ?,`isEmailScoreRequired` = ?,`isLeftHanded` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayerEntity value) {
        bindPlayer(stmt, value);
        // Index 10 is the placeholder of the WHERE clause.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeletePlayer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Soft delete: the row stays with isDeleted = 1.
        return "UPDATE player SET isDeleted = 1 WHERE id = ?";
      }
    };
  }

  /**
   * Binds indexes 1 to 9 in the column order shared by the insert and the update statements.
   */
  static void bindPlayer(SupportSQLiteStatement stmt, PlayerEntity value) {
    // The order is id, name, email, handicap, then the five flags. Reordering these binds means
    // changing both SQL strings with them.
    stmt.bindLong(1, value.getId());
    // A null name is bound as SQL NULL explicitly, because bindString takes only a non-null value;
    // email below works the same way.
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    if (value.getEmail() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getEmail());
    }
    // The handicap is written with bindDouble and read back in readPlayers with getFloat.
    stmt.bindDouble(4, value.getHandicap());
    stmt.bindLong(5, value.isLoggedInPlayer() ? 1 : 0);
    stmt.bindLong(6, value.isSyncDone() ? 1 : 0);
    stmt.bindLong(7, value.isDeleted() ? 1 : 0);
    stmt.bindLong(8, value.isEmailScoreRequired() ? 1 : 0);
    stmt.bindLong(9, value.isLeftHanded() ? 1 : 0);
  }

  @Override
  public Long insertPlayer(final PlayerEntity playerEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The transaction commits even when IGNORE skipped the row, so the returned -1 is the only
      // sign that nothing was inserted.
      final long _result = __insertionAdapterOfPlayerEntity.insertAndReturnId(playerEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, 0 when no player has that id.
   */
  @Override
  public Integer updatePlayer(final PlayerEntity playerEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this entity and returns how many rows it changed. A constraint
      // clash under ABORT throws, and the transaction rolls back.
      final int _result = __updateAdapterOfPlayerEntity.handle(playerEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePlayer(final int playerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlayer.acquire();
    // The int id is widened to the long that bindLong takes.
    _stmt.bindLong(1, playerId);
    __db.beginTransaction();
    try {
      // An unknown id changes nothing, and the row is only flagged, never removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePlayer.release(_stmt);
    }
  }

  @Override
  public Flow<PlayerEntity> getPlayerDetail(final int id) {
    final String _sql = "SELECT * FROM Player WHERE id = ?";
    // The query is bound once and reused on every rerun of the Flow. It is released only in
    // finalize, when the Callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // Re-runs whenever the Player table changes; emits null while no row has that id.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Player"}, new Callable<PlayerEntity>() {
      @Override
      public PlayerEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<PlayerEntity> _list = readPlayers(_cursor);
          // readPlayers builds the whole list, but only the first row is emitted.
          return _list.isEmpty() ? null : _list.get(0);
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<PlayerEntity>> getAllActivePlayers() {
    // Rows flagged by deletePlayer fail isDeleted = 0. The flagging UPDATE writes to Player, so
    // the Flow runs again and emits a list without them.
    final String _sql = "SELECT * FROM Player WHERE isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Player"}, new Callable<List<PlayerEntity>>() {
      @Override
      public List<PlayerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readPlayers(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Column indexes are looked up once by name, and getColumnIndexOrThrow throws if a column is
  // missing. The loop then walks a fresh cursor from before its first row, so an empty result
  // gives an empty list, not null.
  private static List<PlayerEntity> readPlayers(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final int _cursorIndexOfHandicap = CursorUtil.getColumnIndexOrThrow(_cursor, "handicap");
    final int _cursorIndexOfIsLoggedInPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoggedInPlayer");
    final int _cursorIndexOfIsSyncDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncDone");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
    final int _cursorIndexOfIsEmailScoreRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmailScoreRequired");
    final int _cursorIndexOfIsLeftHanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeftHanded");
    final List<PlayerEntity> _result = new ArrayList<PlayerEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // The constructor takes id, name, email, handicap and the five flags in that order. Each
      // flag becomes true for any nonzero stored value.
      _result.add(new PlayerEntity(_cursor.getInt(_cursorIndexOfId),
          _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfEmail),
          _cursor.getFloat(_cursorIndexOfHandicap), _cursor.getInt(_cursorIndexOfIsLoggedInPlayer) != 0,
          _cursor.getInt(_cursorIndexOfIsSyncDone) != 0, _cursor.getInt(_cursorIndexOfIsDeleted) != 0,
          _cursor.getInt(_cursorIndexOfIsEmailScoreRequired) != 0,
          _cursor.getInt(_cursorIndexOfIsLeftHanded) != 0));
    }
    return _result;
  }

  // Every column is a number or a string, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
