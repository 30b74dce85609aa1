/*
 * Maps DeviceEntity objects to rows of the SQLite `device` table and back, using Room's statement
 * adapters and coroutine helpers. Writes go through four adapters that the constructor builds
 * once. Each adapter pairs a fixed SQL string with a bind step that fills its `?` slots in column
 * order. Hand-written SQL covers deleting by panel, the per-device flag updates and all lookups.
 * Reads either run once as suspend calls or become Flows that rerun whenever the `device` table
 * changes, and every read path decodes a row the same way: text directly, booleans from 0/1
 * integers, and type and icon through the two shared converters, failing if either converter gives
 * null.
 */
package io.pdk.pdkmobilesdkandroid.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import io.pdk.pdkmobilesdkandroid.db.converter.DevicePublicIconConverter
import io.pdk.pdkmobilesdkandroid.db.converter.DeviceTypeConverter
import io.pdk.pdkmobilesdkandroid.db.entity.DeviceEntity
import io.pdk.pdkmobilesdkandroid.model.DevicePublicIcon
import io.pdk.pdkmobilesdkandroid.model.DeviceType
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Implements DeviceDao against one RoomDatabase. The adapters and converters below are created
 * once per instance and reused by every call.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class DeviceDao_Impl(
  __db: RoomDatabase,
) : DeviceDao {
  /**
   * Every method borrows its connections from this database through performSuspending, createFlow
   * or performInTransactionSuspending. The init block copies the constructor parameter of the same
   * name into it.
   */
  private val __db: RoomDatabase

  /**
   * Insert adapter using INSERT OR REPLACE. When the new row collides with an existing row on a
   * unique or primary-key constraint, SQLite deletes the old row and inserts the new values. Both
   * insertWithReplace overloads use it.
   */
  private val __insertAdapterOfDeviceEntity: EntityInsertAdapter<DeviceEntity>

  /**
   * Insert adapter using INSERT OR IGNORE. A row that collides with an existing one on a unique or
   * primary-key constraint is skipped and the stored row stays as it was. Only insertItem uses it.
   */
  private val __insertAdapterOfDeviceEntity_1: EntityInsertAdapter<DeviceEntity>

  /**
   * Deletes the one row matched on both id and panel_id. A row with the same id under a different
   * panel_id is left alone.
   */
  private val __deleteAdapterOfDeviceEntity: EntityDeleteOrUpdateAdapter<DeviceEntity>

  /**
   * Rewrites all eleven columns of the row matched on id and panel_id.
   */
  private val __updateAdapterOfDeviceEntity: EntityDeleteOrUpdateAdapter<DeviceEntity>

  /**
   * Turns DeviceType into the text stored in `type` and back again. Every bind and read path in
   * this class shares this one instance.
   */
  private val __deviceTypeConverter: DeviceTypeConverter = DeviceTypeConverter()

  /**
   * Turns DevicePublicIcon into the text stored in `public_icon` and back again. The inserts, the
   * update and all readers share it.
   */
  private val __devicePublicIconConverter: DevicePublicIconConverter = DevicePublicIconConverter()
  /**
   * Builds the four adapters. Slots are bound by position, so each bind must set its parameters in
   * the same order as the column list in its own SQL.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfDeviceEntity = object : EntityInsertAdapter<DeviceEntity>() {
      // The eleven placeholders map one to one onto the eleven listed columns. A change to this
      // column list has to be matched in this bind and in the other adapters and readers, which
      // all rely on the same order.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `device` (`id`,`panel_id`,`name`,`reader_id`,`type`,`public_icon`,`allowed`,`relay_open`,`dps`,`dps_open`,`reader_serial_number`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Fills slots 1 to 11. id, panel_id and name are bound as text with no null branch. The
      // other text columns bind SQL NULL when the entity value, or the converter result, is null.
      protected override fun bind(statement: SQLiteStatement, entity: DeviceEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.panelId)
        statement.bindText(3, entity.name)
        val _tmpReaderId: String? = entity.readerId
        if (_tmpReaderId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpReaderId)
        }
        // A null converter result is written as SQL NULL. Every reader in this class rejects a
        // null type when it reads the row back, so such a row makes later reads of it throw.
        val _tmp: String? = __deviceTypeConverter.fromDeviceType(entity.type)
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp)
        }
        val _tmp_1: String? = __devicePublicIconConverter.fromDevicePublicIcon(entity.publicIcon)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_1)
        }
        // Booleans are stored as integers: true binds 1 and false binds 0. The readers turn them
        // back into booleans with a nonzero test.
        val _tmp_2: Int = if (entity.allowed) 1 else 0
        statement.bindLong(7, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.relayOpen) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.dps) 1 else 0
        statement.bindLong(9, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.dpsOpen) 1 else 0
        statement.bindLong(10, _tmp_5.toLong())
        // reader_serial_number is the column that getByReader searches. A NULL bound here makes
        // the row unreachable through that lookup.
        val _tmpReaderSerialNumber: String? = entity.readerSerialNumber
        if (_tmpReaderSerialNumber == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpReaderSerialNumber)
        }
      }
    }
    this.__insertAdapterOfDeviceEntity_1 = object : EntityInsertAdapter<DeviceEntity>() {
      // Uses the same column list and bind order as the replace adapter; only the conflict clause
      // differs. The two bind bodies must stay identical for both insert paths to store the same
      // row.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `device` (`id`,`panel_id`,`name`,`reader_id`,`type`,`public_icon`,`allowed`,`relay_open`,`dps`,`dps_open`,`reader_serial_number`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DeviceEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.panelId)
        statement.bindText(3, entity.name)
        val _tmpReaderId: String? = entity.readerId
        if (_tmpReaderId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpReaderId)
        }
        // Same null rule as the replace adapter. A type that converts to null is stored as NULL
        // and later breaks the readers.
        val _tmp: String? = __deviceTypeConverter.fromDeviceType(entity.type)
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp)
        }
        val _tmp_1: String? = __devicePublicIconConverter.fromDevicePublicIcon(entity.publicIcon)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_1)
        }
        val _tmp_2: Int = if (entity.allowed) 1 else 0
        statement.bindLong(7, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.relayOpen) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.dps) 1 else 0
        statement.bindLong(9, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.dpsOpen) 1 else 0
        statement.bindLong(10, _tmp_5.toLong())
        val _tmpReaderSerialNumber: String? = entity.readerSerialNumber
        if (_tmpReaderSerialNumber == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpReaderSerialNumber)
        }
      }
    }
    this.__deleteAdapterOfDeviceEntity = object : EntityDeleteOrUpdateAdapter<DeviceEntity>() {
      // Binds only the key columns. An entity whose id and panelId match a stored row is enough to
      // delete that row; its other fields are ignored.
      protected override fun createQuery(): String = "DELETE FROM `device` WHERE `id` = ? AND `panel_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DeviceEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.panelId)
      }
    }
    this.__updateAdapterOfDeviceEntity = object : EntityDeleteOrUpdateAdapter<DeviceEntity>() {
      // Thirteen slots: 1 to 11 take the new values in column order, and 12 and 13 take the WHERE
      // key. OR ABORT makes a constraint violation fail this statement and undo its own changes.
      protected override fun createQuery(): String = "UPDATE OR ABORT `device` SET `id` = ?,`panel_id` = ?,`name` = ?,`reader_id` = ?,`type` = ?,`public_icon` = ?,`allowed` = ?,`relay_open` = ?,`dps` = ?,`dps_open` = ?,`reader_serial_number` = ? WHERE `id` = ? AND `panel_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DeviceEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.panelId)
        statement.bindText(3, entity.name)
        val _tmpReaderId: String? = entity.readerId
        if (_tmpReaderId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpReaderId)
        }
        val _tmp: String? = __deviceTypeConverter.fromDeviceType(entity.type)
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp)
        }
        val _tmp_1: String? = __devicePublicIconConverter.fromDevicePublicIcon(entity.publicIcon)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_1)
        }
        val _tmp_2: Int = if (entity.allowed) 1 else 0
        statement.bindLong(7, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.relayOpen) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.dps) 1 else 0
        statement.bindLong(9, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.dpsOpen) 1 else 0
        statement.bindLong(10, _tmp_5.toLong())
        val _tmpReaderSerialNumber: String? = entity.readerSerialNumber
        if (_tmpReaderSerialNumber == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpReaderSerialNumber)
        }
        // The WHERE key comes from the same entity as the new id and panel_id, so a matched row
        // keeps its key. This update cannot move a row to a new id or panel_id. An entity whose
        // key is not stored updates nothing.
        statement.bindText(12, entity.id)
        statement.bindText(13, entity.panelId)
      }
    }
  }

  /**
   * Writes run with read-only false and transaction true, as does every write method here.
   * Deleting an entity that has no matching row changes nothing and raises no error.
   */
  public override suspend fun deleteItem(obj: DeviceEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __deleteAdapterOfDeviceEntity.handle(_connection, obj)
  }

  /**
   * Inserts through the IGNORE adapter and returns whatever insertAndReturnId reports. When the
   * row collides with an existing one, nothing is written.
   */
  public override suspend fun insertItem(obj: DeviceEntity): Long = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfDeviceEntity_1.insertAndReturnId(_connection, obj)
  }

  /**
   * Inserts through the REPLACE adapter, overwriting a colliding row. The old row is deleted and a
   * new one inserted, so the returned id belongs to the new insertion.
   */
  public override suspend fun insertWithReplace(obj: DeviceEntity): Long =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDeviceEntity.insertAndReturnId(_connection, obj)
  }

  /**
   * Updates the row whose id and panel_id equal those of obj. If no stored row has that key, the
   * call changes nothing.
   */
  public override suspend fun updateItem(obj: DeviceEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __updateAdapterOfDeviceEntity.handle(_connection, obj)
  }

  /**
   * Inserts the entities one after another with the REPLACE adapter inside a single transaction.
   * An exception partway through leaves none of the list written, and an empty list writes
   * nothing.
   */
  public override suspend fun insertWithReplace(objList: List<DeviceEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDeviceEntity.insert(_connection, objList)
  }

  /**
   * Deletes every device of one panel. The match uses `=`, unlike the LIKE lookups below, so the
   * argument is compared as a plain, case-sensitive string.
   */
  public override suspend fun delete(cloudNodeId: String): Unit = performSuspending(__db, false,
      true) { _connection ->
    val _sql: String = "DELETE FROM device WHERE panel_id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, cloudNodeId)
      // One step executes the DELETE. It produces no result rows, so the return value of step is
      // not checked.
      _stmt.step()
    }
  }

  /**
   * Deletes each entity in turn by its id and panel_id, all within one transaction. Entities with
   * no stored row are skipped without error.
   */
  public override suspend fun deleteAll(objList: List<DeviceEntity>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __deleteAdapterOfDeviceEntity.handleMultiple(_connection, objList)
  }

  /**
   * Returns a Flow that reruns the full-table query whenever Room sees a write to `device` and
   * emits a fresh list each time. The list is empty when the table is empty.
   */
  public override fun getAll(): Flow<List<DeviceEntity>> {
    val _sql: String = "SELECT * FROM device"
    // false means the query is not wrapped in a transaction. The table array ties invalidation to
    // `device` only, so writes to other tables do not trigger a rerun.
    return createFlow(__db, false, arrayOf("device")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The statement is closed in finally, so it is released even when a row fails to decode.
      try {
        // Column indexes are looked up by name once per run, so the column order of SELECT * does
        // not matter. A missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPanelId: Int = getColumnIndexOrThrow(_stmt, "panel_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfReaderId: Int = getColumnIndexOrThrow(_stmt, "reader_id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfPublicIcon: Int = getColumnIndexOrThrow(_stmt, "public_icon")
        val _columnIndexOfAllowed: Int = getColumnIndexOrThrow(_stmt, "allowed")
        val _columnIndexOfRelayOpen: Int = getColumnIndexOrThrow(_stmt, "relay_open")
        val _columnIndexOfDps: Int = getColumnIndexOrThrow(_stmt, "dps")
        val _columnIndexOfDpsOpen: Int = getColumnIndexOrThrow(_stmt, "dps_open")
        val _columnIndexOfReaderSerialNumber: Int = getColumnIndexOrThrow(_stmt,
            "reader_serial_number")
        val _result: MutableList<DeviceEntity> = mutableListOf()
        // Each step advances to the next row until none remain. The query has no ORDER BY, so rows
        // come out in whatever order SQLite returns them.
        while (_stmt.step()) {
          val _item: DeviceEntity
          val _tmpId: String
          // id, panel_id and name are read with getText and no null check. The code expects these
          // columns to always hold text.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpPanelId: String
          _tmpPanelId = _stmt.getText(_columnIndexOfPanelId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpReaderId: String?
          if (_stmt.isNull(_columnIndexOfReaderId)) {
            _tmpReaderId = null
          } else {
            _tmpReaderId = _stmt.getText(_columnIndexOfReaderId)
          }
          val _tmpType: DeviceType
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfType)
          }
          // A NULL column reaches the converter as null. Whenever the converter returns null,
          // error() throws IllegalStateException and the whole run fails instead of returning a
          // partial list.
          val _tmp_1: DeviceType? = __deviceTypeConverter.toDeviceType(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.DeviceType', but it was NULL.")
          } else {
            _tmpType = _tmp_1
          }
          val _tmpPublicIcon: DevicePublicIcon
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfPublicIcon)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfPublicIcon)
          }
          // public_icon follows the same rule: a null result from toPublicIcon stops the read with
          // IllegalStateException.
          val _tmp_3: DevicePublicIcon? = __devicePublicIconConverter.toPublicIcon(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.DevicePublicIcon', but it was NULL.")
          } else {
            _tmpPublicIcon = _tmp_3
          }
          val _tmpAllowed: Boolean
          val _tmp_4: Int
          // The stored integer is narrowed to Int and any nonzero value reads as true. With the
          // 1/0 the adapters write, 1 gives true and 0 gives false.
          _tmp_4 = _stmt.getLong(_columnIndexOfAllowed).toInt()
          _tmpAllowed = _tmp_4 != 0
          val _tmpRelayOpen: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfRelayOpen).toInt()
          _tmpRelayOpen = _tmp_5 != 0
          val _tmpDps: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfDps).toInt()
          _tmpDps = _tmp_6 != 0
          val _tmpDpsOpen: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfDpsOpen).toInt()
          _tmpDpsOpen = _tmp_7 != 0
          val _tmpReaderSerialNumber: String?
          if (_stmt.isNull(_columnIndexOfReaderSerialNumber)) {
            _tmpReaderSerialNumber = null
          } else {
            _tmpReaderSerialNumber = _stmt.getText(_columnIndexOfReaderSerialNumber)
          }
          // Arguments are positional and must follow DeviceEntity's parameter order, which matches
          // the adapters' column order.
          _item =
              DeviceEntity(_tmpId,_tmpPanelId,_tmpName,_tmpReaderId,_tmpType,_tmpPublicIcon,_tmpAllowed,_tmpRelayOpen,_tmpDps,_tmpDpsOpen,_tmpReaderSerialNumber)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the first row matching both panel and id, or null when none match. It emits again
   * whenever `device` changes.
   */
  public override fun getByCloudNodeId(cloudNodeId: String, id: String): Flow<DeviceEntity?> {
    // panel_id is compared with LIKE, while id uses `=`. In SQLite, LIKE matches ASCII letters
    // without regard to case and treats % and _ in cloudNodeId as wildcards. For example, the
    // argument `a_c` also matches the panel `abc`.
    val _sql: String = "SELECT * FROM device WHERE panel_id like ? AND id = ?"
    return createFlow(__db, false, arrayOf("device")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Arguments are bound before the column lookup and the first step: slot 1 is the panel
        // pattern and slot 2 is the id.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cloudNodeId)
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPanelId: Int = getColumnIndexOrThrow(_stmt, "panel_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfReaderId: Int = getColumnIndexOrThrow(_stmt, "reader_id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfPublicIcon: Int = getColumnIndexOrThrow(_stmt, "public_icon")
        val _columnIndexOfAllowed: Int = getColumnIndexOrThrow(_stmt, "allowed")
        val _columnIndexOfRelayOpen: Int = getColumnIndexOrThrow(_stmt, "relay_open")
        val _columnIndexOfDps: Int = getColumnIndexOrThrow(_stmt, "dps")
        val _columnIndexOfDpsOpen: Int = getColumnIndexOrThrow(_stmt, "dps_open")
        val _columnIndexOfReaderSerialNumber: Int = getColumnIndexOrThrow(_stmt,
            "reader_serial_number")
        val _result: DeviceEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpPanelId: String
          _tmpPanelId = _stmt.getText(_columnIndexOfPanelId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpReaderId: String?
          if (_stmt.isNull(_columnIndexOfReaderId)) {
            _tmpReaderId = null
          } else {
            _tmpReaderId = _stmt.getText(_columnIndexOfReaderId)
          }
          val _tmpType: DeviceType
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfType)
          }
          val _tmp_1: DeviceType? = __deviceTypeConverter.toDeviceType(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.DeviceType', but it was NULL.")
          } else {
            _tmpType = _tmp_1
          }
          val _tmpPublicIcon: DevicePublicIcon
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfPublicIcon)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfPublicIcon)
          }
          val _tmp_3: DevicePublicIcon? = __devicePublicIconConverter.toPublicIcon(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.DevicePublicIcon', but it was NULL.")
          } else {
            _tmpPublicIcon = _tmp_3
          }
          val _tmpAllowed: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfAllowed).toInt()
          _tmpAllowed = _tmp_4 != 0
          val _tmpRelayOpen: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfRelayOpen).toInt()
          _tmpRelayOpen = _tmp_5 != 0
          val _tmpDps: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfDps).toInt()
          _tmpDps = _tmp_6 != 0
          val _tmpDpsOpen: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfDpsOpen).toInt()
          _tmpDpsOpen = _tmp_7 != 0
          val _tmpReaderSerialNumber: String?
          if (_stmt.isNull(_columnIndexOfReaderSerialNumber)) {
            _tmpReaderSerialNumber = null
          } else {
            _tmpReaderSerialNumber = _stmt.getText(_columnIndexOfReaderSerialNumber)
          }
          _result =
              DeviceEntity(_tmpId,_tmpPanelId,_tmpName,_tmpReaderId,_tmpType,_tmpPublicIcon,_tmpAllowed,_tmpRelayOpen,_tmpDps,_tmpDpsOpen,_tmpReaderSerialNumber)
        } else {
          // When no row matches, the result is null, and the Flow emits it like any other value.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs once as a read-only call without a transaction. Returns the first device whose
   * reader_serial_number matches the LIKE pattern, or null. A NULL serial number never satisfies
   * LIKE, so those rows are never returned.
   */
  public override suspend fun getByReader(reader: String): DeviceEntity? = performSuspending(__db,
      true, false) { _connection ->
    val _sql: String = "SELECT * FROM device WHERE reader_serial_number like ?"
    // use closes the statement when the block ends, including when a decode error throws.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, reader)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfPanelId: Int = getColumnIndexOrThrow(_stmt, "panel_id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfReaderId: Int = getColumnIndexOrThrow(_stmt, "reader_id")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfPublicIcon: Int = getColumnIndexOrThrow(_stmt, "public_icon")
      val _columnIndexOfAllowed: Int = getColumnIndexOrThrow(_stmt, "allowed")
      val _columnIndexOfRelayOpen: Int = getColumnIndexOrThrow(_stmt, "relay_open")
      val _columnIndexOfDps: Int = getColumnIndexOrThrow(_stmt, "dps")
      val _columnIndexOfDpsOpen: Int = getColumnIndexOrThrow(_stmt, "dps_open")
      val _columnIndexOfReaderSerialNumber: Int = getColumnIndexOrThrow(_stmt, "reader_serial_number")
      val _result: DeviceEntity?
      if (_stmt.step()) {
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpPanelId: String
        _tmpPanelId = _stmt.getText(_columnIndexOfPanelId)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpReaderId: String?
        if (_stmt.isNull(_columnIndexOfReaderId)) {
          _tmpReaderId = null
        } else {
          _tmpReaderId = _stmt.getText(_columnIndexOfReaderId)
        }
        val _tmpType: DeviceType
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfType)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfType)
        }
        val _tmp_1: DeviceType? = __deviceTypeConverter.toDeviceType(_tmp)
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.DeviceType', but it was NULL.")
        } else {
          _tmpType = _tmp_1
        }
        val _tmpPublicIcon: DevicePublicIcon
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfPublicIcon)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfPublicIcon)
        }
        val _tmp_3: DevicePublicIcon? = __devicePublicIconConverter.toPublicIcon(_tmp_2)
        if (_tmp_3 == null) {
          error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.DevicePublicIcon', but it was NULL.")
        } else {
          _tmpPublicIcon = _tmp_3
        }
        val _tmpAllowed: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfAllowed).toInt()
        _tmpAllowed = _tmp_4 != 0
        val _tmpRelayOpen: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfRelayOpen).toInt()
        _tmpRelayOpen = _tmp_5 != 0
        val _tmpDps: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_columnIndexOfDps).toInt()
        _tmpDps = _tmp_6 != 0
        val _tmpDpsOpen: Boolean
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_columnIndexOfDpsOpen).toInt()
        _tmpDpsOpen = _tmp_7 != 0
        val _tmpReaderSerialNumber: String?
        if (_stmt.isNull(_columnIndexOfReaderSerialNumber)) {
          _tmpReaderSerialNumber = null
        } else {
          _tmpReaderSerialNumber = _stmt.getText(_columnIndexOfReaderSerialNumber)
        }
        _result =
            DeviceEntity(_tmpId,_tmpPanelId,_tmpName,_tmpReaderId,_tmpType,_tmpPublicIcon,_tmpAllowed,_tmpRelayOpen,_tmpDps,_tmpDpsOpen,_tmpReaderSerialNumber)
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * Same single-row lookup as getByReader, but on reader_id, with the same LIKE wildcard and case
   * rules. Rows with a NULL reader_id are never returned.
   */
  public override suspend fun getByReaderID(readerId: String): DeviceEntity? =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM device WHERE reader_id like ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, readerId)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfPanelId: Int = getColumnIndexOrThrow(_stmt, "panel_id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfReaderId: Int = getColumnIndexOrThrow(_stmt, "reader_id")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfPublicIcon: Int = getColumnIndexOrThrow(_stmt, "public_icon")
      val _columnIndexOfAllowed: Int = getColumnIndexOrThrow(_stmt, "allowed")
      val _columnIndexOfRelayOpen: Int = getColumnIndexOrThrow(_stmt, "relay_open")
      val _columnIndexOfDps: Int = getColumnIndexOrThrow(_stmt, "dps")
      val _columnIndexOfDpsOpen: Int = getColumnIndexOrThrow(_stmt, "dps_open")
      val _columnIndexOfReaderSerialNumber: Int = getColumnIndexOrThrow(_stmt, "reader_serial_number")
      val _result: DeviceEntity?
      if (_stmt.step()) {
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpPanelId: String
        _tmpPanelId = _stmt.getText(_columnIndexOfPanelId)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpReaderId: String?
        if (_stmt.isNull(_columnIndexOfReaderId)) {
          _tmpReaderId = null
        } else {
          _tmpReaderId = _stmt.getText(_columnIndexOfReaderId)
        }
        val _tmpType: DeviceType
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfType)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfType)
        }
        val _tmp_1: DeviceType? = __deviceTypeConverter.toDeviceType(_tmp)
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.DeviceType', but it was NULL.")
        } else {
          _tmpType = _tmp_1
        }
        val _tmpPublicIcon: DevicePublicIcon
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfPublicIcon)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfPublicIcon)
        }
        val _tmp_3: DevicePublicIcon? = __devicePublicIconConverter.toPublicIcon(_tmp_2)
        if (_tmp_3 == null) {
          error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.DevicePublicIcon', but it was NULL.")
        } else {
          _tmpPublicIcon = _tmp_3
        }
        val _tmpAllowed: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfAllowed).toInt()
        _tmpAllowed = _tmp_4 != 0
        val _tmpRelayOpen: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfRelayOpen).toInt()
        _tmpRelayOpen = _tmp_5 != 0
        val _tmpDps: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_columnIndexOfDps).toInt()
        _tmpDps = _tmp_6 != 0
        val _tmpDpsOpen: Boolean
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_columnIndexOfDpsOpen).toInt()
        _tmpDpsOpen = _tmp_7 != 0
        val _tmpReaderSerialNumber: String?
        if (_stmt.isNull(_columnIndexOfReaderSerialNumber)) {
          _tmpReaderSerialNumber = null
        } else {
          _tmpReaderSerialNumber = _stmt.getText(_columnIndexOfReaderSerialNumber)
        }
        _result =
            DeviceEntity(_tmpId,_tmpPanelId,_tmpName,_tmpReaderId,_tmpType,_tmpPublicIcon,_tmpAllowed,_tmpRelayOpen,_tmpDps,_tmpDpsOpen,_tmpReaderSerialNumber)
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * Flow of every device whose panel_id matches the LIKE pattern. An argument without % or _
   * matches that panel while ignoring ASCII case. delete(cloudNodeId), by contrast, requires an
   * exact match.
   */
  public override fun getCloudNodeDevices(cloudNodeId: String): Flow<List<DeviceEntity>> {
    val _sql: String = "SELECT * FROM device WHERE panel_id like ?"
    // Only `device` is observed, so the Flow reruns after device writes but not after changes
    // elsewhere.
    return createFlow(__db, false, arrayOf("device")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The single slot takes the panel pattern. Each rerun binds the same cloudNodeId captured
        // by this call.
        _stmt.bindText(_argIndex, cloudNodeId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPanelId: Int = getColumnIndexOrThrow(_stmt, "panel_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfReaderId: Int = getColumnIndexOrThrow(_stmt, "reader_id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfPublicIcon: Int = getColumnIndexOrThrow(_stmt, "public_icon")
        val _columnIndexOfAllowed: Int = getColumnIndexOrThrow(_stmt, "allowed")
        val _columnIndexOfRelayOpen: Int = getColumnIndexOrThrow(_stmt, "relay_open")
        val _columnIndexOfDps: Int = getColumnIndexOrThrow(_stmt, "dps")
        val _columnIndexOfDpsOpen: Int = getColumnIndexOrThrow(_stmt, "dps_open")
        val _columnIndexOfReaderSerialNumber: Int = getColumnIndexOrThrow(_stmt,
            "reader_serial_number")
        val _result: MutableList<DeviceEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DeviceEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpPanelId: String
          _tmpPanelId = _stmt.getText(_columnIndexOfPanelId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpReaderId: String?
          if (_stmt.isNull(_columnIndexOfReaderId)) {
            _tmpReaderId = null
          } else {
            _tmpReaderId = _stmt.getText(_columnIndexOfReaderId)
          }
          val _tmpType: DeviceType
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfType)
          }
          val _tmp_1: DeviceType? = __deviceTypeConverter.toDeviceType(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.DeviceType', but it was NULL.")
          } else {
            _tmpType = _tmp_1
          }
          val _tmpPublicIcon: DevicePublicIcon
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfPublicIcon)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfPublicIcon)
          }
          val _tmp_3: DevicePublicIcon? = __devicePublicIconConverter.toPublicIcon(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.DevicePublicIcon', but it was NULL.")
          } else {
            _tmpPublicIcon = _tmp_3
          }
          val _tmpAllowed: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfAllowed).toInt()
          _tmpAllowed = _tmp_4 != 0
          val _tmpRelayOpen: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfRelayOpen).toInt()
          _tmpRelayOpen = _tmp_5 != 0
          val _tmpDps: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfDps).toInt()
          _tmpDps = _tmp_6 != 0
          val _tmpDpsOpen: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfDpsOpen).toInt()
          _tmpDpsOpen = _tmp_7 != 0
          val _tmpReaderSerialNumber: String?
          if (_stmt.isNull(_columnIndexOfReaderSerialNumber)) {
            _tmpReaderSerialNumber = null
          } else {
            _tmpReaderSerialNumber = _stmt.getText(_columnIndexOfReaderSerialNumber)
          }
          _item =
              DeviceEntity(_tmpId,_tmpPanelId,_tmpName,_tmpReaderId,_tmpType,_tmpPublicIcon,_tmpAllowed,_tmpRelayOpen,_tmpDps,_tmpDpsOpen,_tmpReaderSerialNumber)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot read of the devices whose panel belongs to the organization, found by joining on
   * cloud_node. It is not a Flow, so callers get a snapshot that does not update.
   */
  public override suspend fun getDevicesForOrganization(organizationId: String): List<DeviceEntity> =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT device.* FROM device JOIN cloud_node ON device.panel_id = cloud_node.id WHERE cloud_node.organization_id = ? "
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, organizationId)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfPanelId: Int = getColumnIndexOrThrow(_stmt, "panel_id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfReaderId: Int = getColumnIndexOrThrow(_stmt, "reader_id")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfPublicIcon: Int = getColumnIndexOrThrow(_stmt, "public_icon")
      val _columnIndexOfAllowed: Int = getColumnIndexOrThrow(_stmt, "allowed")
      val _columnIndexOfRelayOpen: Int = getColumnIndexOrThrow(_stmt, "relay_open")
      val _columnIndexOfDps: Int = getColumnIndexOrThrow(_stmt, "dps")
      val _columnIndexOfDpsOpen: Int = getColumnIndexOrThrow(_stmt, "dps_open")
      val _columnIndexOfReaderSerialNumber: Int = getColumnIndexOrThrow(_stmt, "reader_serial_number")
      val _result: MutableList<DeviceEntity> = mutableListOf()
      // Each joined row becomes one entity. An organization with no panels, or panels with no
      // devices, gives an empty list.
      while (_stmt.step()) {
        val _item: DeviceEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpPanelId: String
        _tmpPanelId = _stmt.getText(_columnIndexOfPanelId)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpReaderId: String?
        if (_stmt.isNull(_columnIndexOfReaderId)) {
          _tmpReaderId = null
        } else {
          _tmpReaderId = _stmt.getText(_columnIndexOfReaderId)
        }
        val _tmpType: DeviceType
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfType)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfType)
        }
        val _tmp_1: DeviceType? = __deviceTypeConverter.toDeviceType(_tmp)
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.DeviceType', but it was NULL.")
        } else {
          _tmpType = _tmp_1
        }
        val _tmpPublicIcon: DevicePublicIcon
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfPublicIcon)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfPublicIcon)
        }
        val _tmp_3: DevicePublicIcon? = __devicePublicIconConverter.toPublicIcon(_tmp_2)
        if (_tmp_3 == null) {
          error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.DevicePublicIcon', but it was NULL.")
        } else {
          _tmpPublicIcon = _tmp_3
        }
        val _tmpAllowed: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfAllowed).toInt()
        _tmpAllowed = _tmp_4 != 0
        val _tmpRelayOpen: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfRelayOpen).toInt()
        _tmpRelayOpen = _tmp_5 != 0
        val _tmpDps: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_columnIndexOfDps).toInt()
        _tmpDps = _tmp_6 != 0
        val _tmpDpsOpen: Boolean
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_columnIndexOfDpsOpen).toInt()
        _tmpDpsOpen = _tmp_7 != 0
        val _tmpReaderSerialNumber: String?
        if (_stmt.isNull(_columnIndexOfReaderSerialNumber)) {
          _tmpReaderSerialNumber = null
        } else {
          _tmpReaderSerialNumber = _stmt.getText(_columnIndexOfReaderSerialNumber)
        }
        _item =
            DeviceEntity(_tmpId,_tmpPanelId,_tmpName,_tmpReaderId,_tmpType,_tmpPublicIcon,_tmpAllowed,_tmpRelayOpen,_tmpDps,_tmpDpsOpen,_tmpReaderSerialNumber)
        _result.add(_item)
      }
      _result
    }
  }

  // Runs the interface's default implementation inside a transaction.
  public override suspend fun insert(devices: List<DeviceEntity>): Unit = performInTransactionSuspending(__db) {
    // If the super call throws, the transaction is not committed, so the writes it made through
    // this database are undone together.
    super@DeviceDao_Impl.insert(devices)
  }

  // Runs the interface's default implementation inside a transaction.
  public override suspend fun update(updateDevices: List<DeviceEntity>,
      removedDevices: List<DeviceEntity>): Unit = performInTransactionSuspending(__db) {
    // Both lists are passed to the interface's implementation unchanged. Their writes commit or
    // are undone together, under the same rule as insert.
    super@DeviceDao_Impl.update(updateDevices, removedDevices)
  }

  /**
   * Sets only dps_open on the device identified by panel and id and leaves every other column
   * untouched. When no row matches, nothing changes.
   */
  public override suspend fun updateDpsOpen(
    panelId: String,
    id: String,
    isOpened: Boolean,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE device SET dps_open = ? WHERE (panel_id = ? AND id = ?)"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // Uses the same 1/0 encoding as the adapters, so the readers decode the flag in the same
      // way.
      val _tmp: Int = if (isOpened) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, panelId)
      _argIndex = 3
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    }
  }

  /**
   * Sets only relay_open. The SQL order of value, panel and id matches bind slots 1 to 3.
   */
  public override suspend fun updateRelay(
    panelId: String,
    id: String,
    isOpened: Boolean,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE device SET relay_open = ? WHERE (panel_id = ? AND id = ?)"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      val _tmp: Int = if (isOpened) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, panelId)
      _argIndex = 3
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    }
  }

  /**
   * Sets dps_open on every device with this id under any panel of the organization. One call can
   * therefore change several rows when the same id appears under multiple panels.
   */
  public override suspend fun updateSystemDpsOpen(
    organizationId: String,
    id: String,
    isOpened: Boolean,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE device SET dps_open = ? WHERE device.id = ? AND device.panel_id IN (SELECT cloud_node.id FROM cloud_node WHERE cloud_node.organization_id = ?)"
    // Bind order follows the SQL, not the parameter list. Slot 2 is id and slot 3 is
    // organizationId, even though the method takes organizationId first.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      val _tmp: Int = if (isOpened) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, id)
      _argIndex = 3
      _stmt.bindText(_argIndex, organizationId)
      // Only `device` is written. The subquery reads cloud_node without changing it, so Flows on
      // `device` are the ones that rerun.
      _stmt.step()
    }
  }

  /**
   * Same as updateSystemDpsOpen but for relay_open. The unqualified id in the outer WHERE resolves
   * to device.id, because `device` is the only table in the outer statement.
   */
  public override suspend fun updateSystemRelay(
    organizationId: String,
    id: String,
    isOpened: Boolean,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE device SET relay_open = ? WHERE id = ? AND device.panel_id IN (SELECT cloud_node.id FROM cloud_node WHERE cloud_node.organization_id = ?)"
    // Binds the value, then id, then organizationId, in the same order as the placeholders in the
    // SQL.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      val _tmp: Int = if (isOpened) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, id)
      _argIndex = 3
      _stmt.bindText(_argIndex, organizationId)
      _stmt.step()
    }
  }

  public companion object {
    /**
     * Returns an empty list because this class constructs both of its converters itself.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
