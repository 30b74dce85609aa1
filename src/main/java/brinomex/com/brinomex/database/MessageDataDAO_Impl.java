/*
 * Stores and queries rows of the MessageData table, each linking a message_id to a dfid. The
 * constructor builds one insert adapter used by insertAll, which writes a whole list in a single
 * write transaction as a Kotlin suspending call. getAll and getAllRx run the same dfid lookup and
 * row mapping, the first suspending through the Continuation and the second blocking the calling
 * thread, and deleteAll empties the table.
 */
package brinomex.com.brinomex.database;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDataDAO_Impl implements MessageDataDAO {
  public final RoomDatabase __db;

  public final EntityInsertAdapter<MessageData> __insertAdapterOfMessageData;

  public MessageDataDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMessageData = new EntityInsertAdapter<MessageData>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement, final MessageData entity) {
        // An id of 0 becomes NULL through nullif in the query, so SQLite assigns a fresh id.
        statement.bindLong(1, (long) entity.getId());
        // message_id and dfid are NOT NULL in the schema; a null bound here breaks that
        // constraint, and under INSERT OR IGNORE SQLite skips just that row instead of failing the
        // batch.
        if (entity.getMessageId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMessageId());
        }
        if (entity.getDfId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDfId());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `MessageData` (`id`,`message_id`,`dfid`) VALUES (nullif(?, 0),?,?)";
      }
    };
  }

  @Override
  public Object insertAll(final List<MessageData> messages,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The adapter runs its statement once per element; rows that clash on id or break NOT NULL
      // are skipped while the rest are written in the same transaction.
      __insertAdapterOfMessageData.insert(_connection, messages);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getAll(final String dfid, final Continuation<? super List<MessageData>> $completion) {
    // SQLite table names ignore case, so messageData resolves to the MessageData table.
    final String _sql = "SELECT * from messageData WHERE dfid = (?)";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null dfid binds NULL, and dfid = NULL is never true in SQL, so the result is an empty
        // list.
        if (dfid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, dfid);
        }
        // Column positions are looked up by name once, before the row loop, and reused for every
        // row.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_id");
        final int _columnIndexOfDfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dfid");
        // Stays empty when no rows match; the method never returns null.
        final List<MessageData> _result = new ArrayList<MessageData>();
        while (_stmt.step()) {
          final MessageData _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpMessageId;
          if (_stmt.isNull(_columnIndexOfMessageId)) {
            _tmpMessageId = null;
          } else {
            _tmpMessageId = _stmt.getText(_columnIndexOfMessageId);
          }
          final String _tmpDfId;
          if (_stmt.isNull(_columnIndexOfDfId)) {
            _tmpDfId = null;
          } else {
            _tmpDfId = _stmt.getText(_columnIndexOfDfId);
          }
          _item = new MessageData(_tmpId,_tmpMessageId,_tmpDfId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public List<MessageData> getAllRx(final String dfid) {
    final String _sql = "SELECT * from messageData WHERE dfid = (?)";
    // Same query and mapping as getAll, but performBlocking runs it on the calling thread and
    // returns the list directly.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (dfid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, dfid);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message_id");
        final int _columnIndexOfDfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dfid");
        final List<MessageData> _result = new ArrayList<MessageData>();
        while (_stmt.step()) {
          final MessageData _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpMessageId;
          if (_stmt.isNull(_columnIndexOfMessageId)) {
            _tmpMessageId = null;
          } else {
            _tmpMessageId = _stmt.getText(_columnIndexOfMessageId);
          }
          final String _tmpDfId;
          if (_stmt.isNull(_columnIndexOfDfId)) {
            _tmpDfId = null;
          } else {
            _tmpDfId = _stmt.getText(_columnIndexOfDfId);
          }
          _item = new MessageData(_tmpId,_tmpMessageId,_tmpDfId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Removes every row; AUTOINCREMENT keeps counting from the highest id ever used, so old ids
      // are not handed out again.
      final String _sql = "DELETE from messageData";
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
    // The entity's fields are only int and String, so no converters are required.
    return Collections.emptyList();
  }
}
