/*
 * Builds and checks the SQLite schema behind CcDataBase and hands out its two DAOs.
 * createOpenDelegate supplies schema version 2 and the callbacks that run while a connection
 * opens. createAllTables lays out the MessageData and ClubData tables plus a master row holding
 * the identity hash, onValidateSchema compares the live tables against the expected column and
 * index layout, and onOpen starts the invalidation tracker. The same two table names appear in
 * createAllTables, dropAllTables, createInvalidationTracker and clearAllTables, so adding a table
 * means editing each of them. DAO instances are created lazily and cached in volatile fields
 * shared across threads.
 */
package brinomex.com.brinomex.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CcDataBase_Impl extends CcDataBase {
  public volatile MessageDataDAO _messageDataDAO;

  public volatile ClubDataDAO _clubDataDAO;

  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // The first hash string must stay identical to the one inserted into room_master_table in
    // createAllTables, since both describe the same schema.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(2, "d3332dac975a35ae9a31683ec42f4148", "df8433003edb7f398fcda3834267975e") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // AUTOINCREMENT makes SQLite hand out ids that are not reused after deletes; message_id
        // and dfid reject NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `MessageData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message_id` TEXT NOT NULL, `dfid` TEXT NOT NULL)");
        // This non-unique index must also appear in the index set built in onValidateSchema, or
        // validation reports a mismatch.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_MessageData_message_id` ON `MessageData` (`message_id`)");
        // clubModel and date have no NOT NULL, matching the null checks in ClubDataDAO_Impl.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ClubData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clubModel` TEXT, `date` INTEGER)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one master row, overwriting it if
        // this runs again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd3332dac975a35ae9a31683ec42f4148')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the entity tables are dropped; room_master_table is left for createAllTables to
        // overwrite.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `MessageData`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ClubData`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Hooks the invalidation tracker into each opened connection so writes to MessageData and
        // ClubData can be observed.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes full-text-search sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Each Column gives name, SQL type, NOT NULL flag and primary-key position (id is 1, the
        // rest 0); these must mirror the CREATE TABLE statement in createAllTables.
        final Map<String, TableInfo.Column> _columnsMessageData = new HashMap<String, TableInfo.Column>(3);
        _columnsMessageData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageData.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageData.put("dfid", new TableInfo.Column("dfid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMessageData = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMessageData = new HashSet<TableInfo.Index>(1);
        _indicesMessageData.add(new TableInfo.Index("index_MessageData_message_id", false, Arrays.asList("message_id"), Arrays.asList("ASC")));
        final TableInfo _infoMessageData = new TableInfo("MessageData", _columnsMessageData, _foreignKeysMessageData, _indicesMessageData);
        final TableInfo _existingMessageData = TableInfo.read(connection, "MessageData");
        // TableInfo.equals compares columns, foreign keys and indices; the first mismatch returns
        // failure with both layouts in the message, so ClubData is not checked when MessageData
        // already differs.
        if (!_infoMessageData.equals(_existingMessageData)) {
          return new RoomOpenDelegate.ValidationResult(false, "MessageData(brinomex.com.brinomex.database.MessageData).\n"
                  + " Expected:\n" + _infoMessageData + "\n"
                  + " Found:\n" + _existingMessageData);
        }
        final Map<String, TableInfo.Column> _columnsClubData = new HashMap<String, TableInfo.Column>(3);
        _columnsClubData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The false NOT NULL flags here match the nullable clubModel and date columns.
        _columnsClubData.put("clubModel", new TableInfo.Column("clubModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubData.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysClubData = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesClubData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClubData = new TableInfo("ClubData", _columnsClubData, _foreignKeysClubData, _indicesClubData);
        final TableInfo _existingClubData = TableInfo.read(connection, "ClubData");
        if (!_infoClubData.equals(_existingClubData)) {
          return new RoomOpenDelegate.ValidationResult(false, "ClubData(brinomex.com.brinomex.database.ClubData).\n"
                  + " Expected:\n" + _infoClubData + "\n"
                  + " Found:\n" + _existingClubData);
        }
        // Reached only when both tables match.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps stay empty and only the two named tables are
    // tracked.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MessageData","ClubData");
  }

  @Override
  public void clearAllTables() {
    super.performClear(false, "MessageData","ClubData");
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Both DAO classes report empty lists, so no type converter has to be supplied.
    _typeConvertersMap.put(MessageDataDAO.class, MessageDataDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClubDataDAO.class, ClubDataDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations exist, so this spec set and the migration list below both stay empty.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public MessageDataDAO messageDataDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second null check
    // inside the lock stops two threads that both saw null from building two instances; volatile
    // makes the finished object visible to other threads.
    if (_messageDataDAO != null) {
      return _messageDataDAO;
    } else {
      synchronized(this) {
        if(_messageDataDAO == null) {
          _messageDataDAO = new MessageDataDAO_Impl(this);
        }
        return _messageDataDAO;
      }
    }
  }

  @Override
  public ClubDataDAO clubDataDao() {
    // Same lazy, locked creation as messageDataDao, using this object as the shared lock.
    if (_clubDataDAO != null) {
      return _clubDataDAO;
    } else {
      synchronized(this) {
        if(_clubDataDAO == null) {
          _clubDataDAO = new ClubDataDAO_Impl(this);
        }
        return _clubDataDAO;
      }
    }
  }
}
