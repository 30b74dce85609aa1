/*
 * Stores and reads organization rows in SQLite through Room as the OrganizationDao implementation.
 * Writes go through four entity adapters built once in init, or through hand-built statements, and
 * each runs inside performSuspending as a write in a transaction. One-shot reads run read-only
 * with no transaction. Joined reads pair each organization with its credentials_state row:
 * AmbiguousColumnResolver separates the two `id` columns, and the shared PermissionStateConverter
 * turns stored text into PermissionState values. Flow-returning queries are built with createFlow
 * and run again whenever the organization or credentials_state table changes, and every prepared
 * statement is closed in a finally block.
 */
package io.pdk.pdkmobilesdkandroid.db.dao

import androidx.room.AmbiguousColumnResolver
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import io.pdk.pdkmobilesdkandroid.db.converter.PermissionStateConverter
import io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity
import io.pdk.pdkmobilesdkandroid.db.entity.OrganizationEntity
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Implements OrganizationDao on one RoomDatabase. Each call reuses the same converter and the
 * adapters created in init, and takes a fresh connection from __db only for the length of that
 * call.
 */
@Suppress("UNCHECKED_CAST")
public class OrganizationDao_Impl(
  __db: RoomDatabase,
) : OrganizationDao {
  /**
   * Database that every query and transaction runs against; all methods hand it to
   * performSuspending, performInTransactionSuspending or createFlow.
   */
  private val __db: RoomDatabase

  /**
   * Single converter shared by all joined reads to map the touch, red and token text columns to
   * PermissionState; it is created here rather than supplied from outside, which is why
   * getRequiredConverters lists none.
   */
  private val __permissionStateConverter: PermissionStateConverter

  /**
   * Adapter behind insertWithReplace. With INSERT OR REPLACE, SQLite removes an existing row with
   * a conflicting id and inserts the new values in its place.
   */
  private val insertWithReplaceAdapter: EntityInsertAdapter<OrganizationEntity>

  /**
   * Adapter behind insertItem. With INSERT OR IGNORE, an existing row with the same id stays
   * untouched and the new row is skipped without raising an error.
   */
  private val insertItemAdapter: EntityInsertAdapter<OrganizationEntity>

  /**
   * Adapter behind deleteItem and deleteAll; it matches rows by id only, so the other fields of
   * the passed entity have no effect.
   */
  private val deleteAdapter: EntityDeleteOrUpdateAdapter<OrganizationEntity>

  /**
   * Adapter behind updateItem. UPDATE OR ABORT stops the statement on a constraint conflict, and
   * the row to change is picked by the entity's id.
   */
  private val updateAdapter: EntityDeleteOrUpdateAdapter<OrganizationEntity>
  /**
   * Each adapter holds only its SQL and its bind logic and receives the connection on every call,
   * so building them once here lets every suspending call share them.
   */
  init {
    this.__db = __db
    this.__permissionStateConverter = PermissionStateConverter()
    this.insertWithReplaceAdapter = object : EntityInsertAdapter<OrganizationEntity>() {
      // The five placeholders are filled by bind below in this same column order; adding or moving
      // a column means changing both the list and the bind indexes.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `organization` (`id`,`name`,`system_uuid`,`credentials_id`,`prev_cloud_node_id`) VALUES (?,?,?,?,?)"

      // Positions 1 to 5 map to id, name, system_uuid, credentials_id and prev_cloud_node_id.
      // Nullable fields bind SQL NULL instead of a value, and credentialsId is widened to Long
      // because integers are bound as 64-bit values.
      protected override fun bind(statement: SQLiteStatement, entity: OrganizationEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        val _tmpSystemUuid: String? = entity.systemUuid
        if (_tmpSystemUuid == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpSystemUuid)
        }
        val _tmpCredentialsId: Int? = entity.credentialsId
        if (_tmpCredentialsId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpCredentialsId.toLong())
        }
        val _tmpPrevCloudNodeId: String? = entity.prevCloudNodeId
        if (_tmpPrevCloudNodeId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPrevCloudNodeId)
        }
      }
    }
    this.insertItemAdapter = object : EntityInsertAdapter<OrganizationEntity>() {
      // Differs from the replace adapter's SQL only in the OR IGNORE conflict clause.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `organization` (`id`,`name`,`system_uuid`,`credentials_id`,`prev_cloud_node_id`) VALUES (?,?,?,?,?)"

      // Binding matches the replace adapter position for position; the two must stay in step,
      // since both use the same column list.
      protected override fun bind(statement: SQLiteStatement, entity: OrganizationEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        val _tmpSystemUuid: String? = entity.systemUuid
        if (_tmpSystemUuid == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpSystemUuid)
        }
        val _tmpCredentialsId: Int? = entity.credentialsId
        if (_tmpCredentialsId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpCredentialsId.toLong())
        }
        val _tmpPrevCloudNodeId: String? = entity.prevCloudNodeId
        if (_tmpPrevCloudNodeId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPrevCloudNodeId)
        }
      }
    }
    this.deleteAdapter = object : EntityDeleteOrUpdateAdapter<OrganizationEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `organization` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: OrganizationEntity) {
        // Only the key is bound, filling the single placeholder in the WHERE clause.
        statement.bindText(1, entity.id)
      }
    }
    this.updateAdapter = object : EntityDeleteOrUpdateAdapter<OrganizationEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `organization` SET `id` = ?,`name` = ?,`system_uuid` = ?,`credentials_id` = ?,`prev_cloud_node_id` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: OrganizationEntity) {
        // Placeholders 1 to 5 set the new column values and placeholder 6 selects the row. Both
        // take entity.id, so this update never moves a row to a different id.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        val _tmpSystemUuid: String? = entity.systemUuid
        if (_tmpSystemUuid == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpSystemUuid)
        }
        val _tmpCredentialsId: Int? = entity.credentialsId
        if (_tmpCredentialsId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpCredentialsId.toLong())
        }
        val _tmpPrevCloudNodeId: String? = entity.prevCloudNodeId
        if (_tmpPrevCloudNodeId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPrevCloudNodeId)
        }
        // This fills the WHERE id = ? placeholder. An unbound parameter counts as NULL in SQLite,
        // and id = NULL is never true, so without this line no row would match.
        statement.bindText(6, entity.id)
      }
    }
  }

  /**
   * Returns the Long that insertAndReturnId reports, which is SQLite's row id rather than the text
   * id column. The arguments false, true mark the call as a write that runs inside a transaction.
   */
  public override suspend fun insertWithReplace(obj: OrganizationEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = insertWithReplaceAdapter.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * Inserts the whole list on one connection in one transaction, so an exception part-way through
   * rolls back the rows already written by this call.
   */
  public override suspend fun insertWithReplace(objList: List<OrganizationEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    insertWithReplaceAdapter.insert(_connection, objList)
  }

  /**
   * Keeps any existing row with the same id instead of replacing it; the returned Long also comes
   * from insertAndReturnId.
   */
  public override suspend fun insertItem(obj: OrganizationEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = insertItemAdapter.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * Deletes the row whose id equals obj.id; when no row matches, nothing changes and no error is
   * raised.
   */
  public override suspend fun deleteItem(obj: OrganizationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    deleteAdapter.handle(_connection, obj)
  }

  /**
   * Overwrites every column of the row whose id equals obj.id; when no such row exists, the update
   * changes nothing and the call still returns normally.
   */
  public override suspend fun updateItem(obj: OrganizationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    updateAdapter.handle(_connection, obj)
  }

  /**
   * Runs the already-built IN statement on the given connection, binding ids to placeholders from
   * index 1 upward in list order. The number of ids must equal the number of placeholders in sql,
   * so the public delete builds both from the same list. The finally block frees the statement
   * even if binding or stepping throws.
   */
  private fun delete(organizationIds: List<String>, _connection: SQLiteConnection, sql: String) {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      for (_item: String in organizationIds) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // One step executes the DELETE; it yields no rows, so the Boolean it returns is not needed.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * The SQL is built before a connection is taken because the placeholder count follows the list
   * size. For ["a", "b"] the text becomes DELETE FROM organization WHERE id IN (?,?) and the
   * helper binds a to 1 and b to 2.
   */
  public override suspend fun delete(organizationIds: List<String>): Unit {
    val _sql: String = buildString {
      append("DELETE FROM organization WHERE id IN (")
      val _inputSize: Int = organizationIds.size
      // appendPlaceholders writes one question mark per id, separated by commas.
      appendPlaceholders(this, _inputSize)
      append(") ")
    }
    // Runs as a write inside a transaction, like the adapter-based writes above.
    return performSuspending(__db, false, true) { _connection ->
      delete(organizationIds, _connection, _sql)
    }
  }

  /**
   * Deletes each entity by its id in turn on one connection inside one transaction, so all the
   * deletes commit together or none do if an exception escapes.
   */
  public override suspend fun deleteAll(objList: List<OrganizationEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    deleteAdapter.handleMultiple(_connection, objList)
  }

  /**
   * Reads every organization row without a join, in the order SQLite returns them; an empty table
   * yields an empty list.
   */
  public override suspend fun getAll(): List<OrganizationEntity> {
    val _sql: String = "SELECT * FROM organization"
    // The arguments true, false make this a read-only call with no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
        // fails if a name is missing from the SELECT * result, so a schema that no longer has
        // these columns stops the read instead of mapping the wrong fields.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSystemUuid: Int = getColumnIndexOrThrow(_stmt, "system_uuid")
        val _columnIndexOfCredentialsId: Int = getColumnIndexOrThrow(_stmt, "credentials_id")
        val _columnIndexOfPrevCloudNodeId: Int = getColumnIndexOrThrow(_stmt, "prev_cloud_node_id")
        val _result: MutableList<OrganizationEntity> = mutableListOf()
        // Each step moves to the next row and returns false after the last one, ending the loop.
        while (_stmt.step()) {
          val _item: OrganizationEntity
          val _tmpId: String
          // id and name are read with no null check, so these columns are taken to hold non-null
          // text.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSystemUuid: String?
          if (_stmt.isNull(_columnIndexOfSystemUuid)) {
            _tmpSystemUuid = null
          } else {
            _tmpSystemUuid = _stmt.getText(_columnIndexOfSystemUuid)
          }
          val _tmpCredentialsId: Int?
          if (_stmt.isNull(_columnIndexOfCredentialsId)) {
            _tmpCredentialsId = null
          } else {
            // credentials_id is read as a 64-bit integer and narrowed with toInt; a value beyond
            // Int range wraps, for example 4294967297 becomes 1.
            _tmpCredentialsId = _stmt.getLong(_columnIndexOfCredentialsId).toInt()
          }
          val _tmpPrevCloudNodeId: String?
          if (_stmt.isNull(_columnIndexOfPrevCloudNodeId)) {
            _tmpPrevCloudNodeId = null
          } else {
            _tmpPrevCloudNodeId = _stmt.getText(_columnIndexOfPrevCloudNodeId)
          }
          _item = OrganizationEntity(_tmpId,_tmpName,_tmpSystemUuid,_tmpCredentialsId,_tmpPrevCloudNodeId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the first organization whose id matches, or null when none does. The comparison is
   * LIKE, so in SQLite ASCII letters match regardless of case and % or _ in the argument act as
   * wildcards. Only one row is mapped because step is called once.
   */
  public override suspend fun getById(id: String): OrganizationEntity? {
    val _sql: String = "SELECT * FROM organization WHERE id like ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSystemUuid: Int = getColumnIndexOrThrow(_stmt, "system_uuid")
        val _columnIndexOfCredentialsId: Int = getColumnIndexOrThrow(_stmt, "credentials_id")
        val _columnIndexOfPrevCloudNodeId: Int = getColumnIndexOrThrow(_stmt, "prev_cloud_node_id")
        val _result: OrganizationEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSystemUuid: String?
          if (_stmt.isNull(_columnIndexOfSystemUuid)) {
            _tmpSystemUuid = null
          } else {
            _tmpSystemUuid = _stmt.getText(_columnIndexOfSystemUuid)
          }
          val _tmpCredentialsId: Int?
          if (_stmt.isNull(_columnIndexOfCredentialsId)) {
            _tmpCredentialsId = null
          } else {
            _tmpCredentialsId = _stmt.getLong(_columnIndexOfCredentialsId).toInt()
          }
          val _tmpPrevCloudNodeId: String?
          if (_stmt.isNull(_columnIndexOfPrevCloudNodeId)) {
            _tmpPrevCloudNodeId = null
          } else {
            _tmpPrevCloudNodeId = _stmt.getText(_columnIndexOfPrevCloudNodeId)
          }
          _result = OrganizationEntity(_tmpId,_tmpName,_tmpSystemUuid,_tmpCredentialsId,_tmpPrevCloudNodeId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Pairs each organization whose system_uuid matches systemId under LIKE with its
   * credentials_state row, or with null when the LEFT JOIN finds none. Rows whose system_uuid is
   * NULL never match. The result keeps row order, because mutableMapOf creates a LinkedHashMap.
   */
  public override suspend fun getOrganizationBySystemId(systemId: String): Map<OrganizationEntity, CredentialStateEntity?> {
    val _sql: String = "SELECT * FROM organization LEFT JOIN credentials_state ON organization.credentials_id = credentials_state.id WHERE organization.system_uuid like ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, systemId)
        // Each inner array lists the column names of one result object: index 0 for the
        // organization and index 1 for credentials_state. Both tables have an id column, so a
        // plain lookup by name would be ambiguous in SELECT *.
        val _resultIndices: Array<Array<String>> = arrayOf(
            arrayOf("id", "name", "system_uuid", "credentials_id", "prev_cloud_node_id"), arrayOf("id", "touch", "red", "token", "is_deleted")
        )
        // resolve turns each name list into positions in the joined result, so _remapState[0][k]
        // is the organization's k-th listed column and _remapState[1][k] the credential's. For
        // example, _remapState[1][0] points at credentials_state.id, not at organization.id.
        val _remapState: Array<IntArray> = AmbiguousColumnResolver.resolve(_stmt.getColumnNames(), _resultIndices)
        val _result: MutableMap<OrganizationEntity, CredentialStateEntity?> = mutableMapOf()
        while (_stmt.step()) {
          val _tmpKey: OrganizationEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_remapState[0]!![0])
          val _tmpName: String
          _tmpName = _stmt.getText(_remapState[0]!![1])
          val _tmpSystemUuid: String?
          if (_stmt.isNull(_remapState[0]!![2])) {
            _tmpSystemUuid = null
          } else {
            _tmpSystemUuid = _stmt.getText(_remapState[0]!![2])
          }
          val _tmpCredentialsId: Int?
          if (_stmt.isNull(_remapState[0]!![3])) {
            _tmpCredentialsId = null
          } else {
            _tmpCredentialsId = _stmt.getLong(_remapState[0]!![3]).toInt()
          }
          val _tmpPrevCloudNodeId: String?
          if (_stmt.isNull(_remapState[0]!![4])) {
            _tmpPrevCloudNodeId = null
          } else {
            _tmpPrevCloudNodeId = _stmt.getText(_remapState[0]!![4])
          }
          _tmpKey = OrganizationEntity(_tmpId,_tmpName,_tmpSystemUuid,_tmpCredentialsId,_tmpPrevCloudNodeId)
          val _tmpValue: CredentialStateEntity?
          if (_stmt.isNull(_remapState[1]!![0]) && _stmt.isNull(_remapState[1]!![1]) && _stmt.isNull(_remapState[1]!![2]) && _stmt.isNull(_remapState[1]!![3]) && _stmt.isNull(_remapState[1]!![4])) {
            _tmpValue = null
          } else {
            val _tmpId_1: Int
            // The credential id and is_deleted are read with getLong and no null check, so once a
            // row is not all-NULL these columns are taken as integers.
            _tmpId_1 = _stmt.getLong(_remapState[1]!![0]).toInt()
            val _tmp: String?
            if (_stmt.isNull(_remapState[1]!![1])) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(_remapState[1]!![1])
            }
            val _tmpTouch: PermissionState
            // The converter maps the stored text, which may be null, to a PermissionState. A null
            // result makes error throw IllegalStateException, which aborts the whole query rather
            // than skipping the row; the same holds for red and token below.
            val _tmp_1: PermissionState? = __permissionStateConverter.toPermissionState(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.")
            } else {
              _tmpTouch = _tmp_1
            }
            val _tmp_2: String?
            if (_stmt.isNull(_remapState[1]!![2])) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getText(_remapState[1]!![2])
            }
            val _tmpRed: PermissionState
            val _tmp_3: PermissionState? = __permissionStateConverter.toPermissionState(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.")
            } else {
              _tmpRed = _tmp_3
            }
            val _tmp_4: String?
            if (_stmt.isNull(_remapState[1]!![3])) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getText(_remapState[1]!![3])
            }
            val _tmpToken: PermissionState
            val _tmp_5: PermissionState? = __permissionStateConverter.toPermissionState(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.")
            } else {
              _tmpToken = _tmp_5
            }
            val _tmpIsDeleted: Boolean
            // Any nonzero value counts as true: a stored 1 gives true and 0 gives false.
            _tmpIsDeleted = _stmt.getLong(_remapState[1]!![4]).toInt() != 0
            _tmpValue = CredentialStateEntity(_tmpId_1,_tmpTouch,_tmpRed,_tmpToken,_tmpIsDeleted)
          }
          // Only the first row for an equal key is kept; a later row that produces an equal
          // OrganizationEntity does not replace the credential already stored.
          if (!_result.containsKey(_tmpKey)) {
            _result.put(_tmpKey, _tmpValue)
          }
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same join and mapping as getOrganizationBySystemId but filters with an IN list and
   * plain equality; ids that match no row are simply absent from the map. The SQL is built on each
   * call because the placeholder count follows ids.size, for example three ids give IN (?,?,?).
   */
  public override suspend fun getWithCredentials(ids: List<String>): Map<OrganizationEntity, CredentialStateEntity?> {
    val _sql: String = buildString {
      append("SELECT * FROM organization LEFT JOIN credentials_state ON organization.credentials_id = credentials_state.id WHERE organization.id IN (")
      val _inputSize: Int = ids.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds each id in list order to placeholders 1 upward, matching the placeholders appended
        // above.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _resultIndices: Array<Array<String>> = arrayOf(
            arrayOf("id", "name", "system_uuid", "credentials_id", "prev_cloud_node_id"), arrayOf("id", "touch", "red", "token", "is_deleted")
        )
        val _remapState: Array<IntArray> = AmbiguousColumnResolver.resolve(_stmt.getColumnNames(), _resultIndices)
        val _result: MutableMap<OrganizationEntity, CredentialStateEntity?> = mutableMapOf()
        while (_stmt.step()) {
          val _tmpKey: OrganizationEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_remapState[0]!![0])
          val _tmpName: String
          _tmpName = _stmt.getText(_remapState[0]!![1])
          val _tmpSystemUuid: String?
          if (_stmt.isNull(_remapState[0]!![2])) {
            _tmpSystemUuid = null
          } else {
            _tmpSystemUuid = _stmt.getText(_remapState[0]!![2])
          }
          val _tmpCredentialsId: Int?
          if (_stmt.isNull(_remapState[0]!![3])) {
            _tmpCredentialsId = null
          } else {
            _tmpCredentialsId = _stmt.getLong(_remapState[0]!![3]).toInt()
          }
          val _tmpPrevCloudNodeId: String?
          if (_stmt.isNull(_remapState[0]!![4])) {
            _tmpPrevCloudNodeId = null
          } else {
            _tmpPrevCloudNodeId = _stmt.getText(_remapState[0]!![4])
          }
          _tmpKey = OrganizationEntity(_tmpId,_tmpName,_tmpSystemUuid,_tmpCredentialsId,_tmpPrevCloudNodeId)
          val _tmpValue: CredentialStateEntity?
          if (_stmt.isNull(_remapState[1]!![0]) && _stmt.isNull(_remapState[1]!![1]) && _stmt.isNull(_remapState[1]!![2]) && _stmt.isNull(_remapState[1]!![3]) && _stmt.isNull(_remapState[1]!![4])) {
            _tmpValue = null
          } else {
            val _tmpId_1: Int
            _tmpId_1 = _stmt.getLong(_remapState[1]!![0]).toInt()
            val _tmp: String?
            if (_stmt.isNull(_remapState[1]!![1])) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(_remapState[1]!![1])
            }
            val _tmpTouch: PermissionState
            val _tmp_1: PermissionState? = __permissionStateConverter.toPermissionState(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.")
            } else {
              _tmpTouch = _tmp_1
            }
            val _tmp_2: String?
            if (_stmt.isNull(_remapState[1]!![2])) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getText(_remapState[1]!![2])
            }
            val _tmpRed: PermissionState
            val _tmp_3: PermissionState? = __permissionStateConverter.toPermissionState(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.")
            } else {
              _tmpRed = _tmp_3
            }
            val _tmp_4: String?
            if (_stmt.isNull(_remapState[1]!![3])) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getText(_remapState[1]!![3])
            }
            val _tmpToken: PermissionState
            val _tmp_5: PermissionState? = __permissionStateConverter.toPermissionState(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.")
            } else {
              _tmpToken = _tmp_5
            }
            val _tmpIsDeleted: Boolean
            _tmpIsDeleted = _stmt.getLong(_remapState[1]!![4]).toInt() != 0
            _tmpValue = CredentialStateEntity(_tmpId_1,_tmpTouch,_tmpRed,_tmpToken,_tmpIsDeleted)
          }
          if (!_result.containsKey(_tmpKey)) {
            _result.put(_tmpKey, _tmpValue)
          }
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits a map of organizations whose credentials_state token, touch or red column equals
   * errorState, and runs the query again whenever either table changes. The inner JOIN drops
   * organizations with no credentials row, which is why the map value is non-null. For errorState
   * X, a row with red equal to X is included even when touch and token differ.
   */
  public override fun getOrganizationWithError(errorState: String): Flow<Map<OrganizationEntity, CredentialStateEntity>> {
    val _sql: String = "SELECT * FROM organization JOIN credentials_state ON organization.credentials_id = credentials_state.id WHERE credentials_state.token = ? OR credentials_state.touch = ? OR credentials_state.red = ?"
    // Here false means the query is not wrapped in a transaction; the array names the tables whose
    // changes trigger a fresh emission.
    return createFlow(__db, false, arrayOf("organization", "credentials_state")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same errorState is bound to all three placeholders, one for each compared column.
        _stmt.bindText(_argIndex, errorState)
        _argIndex = 2
        _stmt.bindText(_argIndex, errorState)
        _argIndex = 3
        _stmt.bindText(_argIndex, errorState)
        val _resultIndices: Array<Array<String>> = arrayOf(
            arrayOf("id", "name", "system_uuid", "credentials_id", "prev_cloud_node_id"), arrayOf("id", "touch", "red", "token", "is_deleted")
        )
        val _remapState: Array<IntArray> = AmbiguousColumnResolver.resolve(_stmt.getColumnNames(), _resultIndices)
        val _result: MutableMap<OrganizationEntity, CredentialStateEntity> = mutableMapOf()
        while (_stmt.step()) {
          val _tmpKey: OrganizationEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_remapState[0]!![0])
          val _tmpName: String
          _tmpName = _stmt.getText(_remapState[0]!![1])
          val _tmpSystemUuid: String?
          if (_stmt.isNull(_remapState[0]!![2])) {
            _tmpSystemUuid = null
          } else {
            _tmpSystemUuid = _stmt.getText(_remapState[0]!![2])
          }
          val _tmpCredentialsId: Int?
          if (_stmt.isNull(_remapState[0]!![3])) {
            _tmpCredentialsId = null
          } else {
            _tmpCredentialsId = _stmt.getLong(_remapState[0]!![3]).toInt()
          }
          val _tmpPrevCloudNodeId: String?
          if (_stmt.isNull(_remapState[0]!![4])) {
            _tmpPrevCloudNodeId = null
          } else {
            _tmpPrevCloudNodeId = _stmt.getText(_remapState[0]!![4])
          }
          _tmpKey = OrganizationEntity(_tmpId,_tmpName,_tmpSystemUuid,_tmpCredentialsId,_tmpPrevCloudNodeId)
          val _tmpValue: CredentialStateEntity
          // Under an inner join, all five credential columns being NULL is not expected; if it
          // happens, error throws instead of putting a null into a map whose value type is
          // non-null.
          if (_stmt.isNull(_remapState[1]!![0]) && _stmt.isNull(_remapState[1]!![1]) && _stmt.isNull(_remapState[1]!![2]) && _stmt.isNull(_remapState[1]!![3]) && _stmt.isNull(_remapState[1]!![4])) {
            error("The column(s) of the map value object of type 'CredentialStateEntity' are NULL but the map's value type argument expect it to be NON-NULL")
          } else {
            val _tmpId_1: Int
            _tmpId_1 = _stmt.getLong(_remapState[1]!![0]).toInt()
            val _tmp: String?
            if (_stmt.isNull(_remapState[1]!![1])) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(_remapState[1]!![1])
            }
            val _tmpTouch: PermissionState
            val _tmp_1: PermissionState? = __permissionStateConverter.toPermissionState(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.")
            } else {
              _tmpTouch = _tmp_1
            }
            val _tmp_2: String?
            if (_stmt.isNull(_remapState[1]!![2])) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getText(_remapState[1]!![2])
            }
            val _tmpRed: PermissionState
            val _tmp_3: PermissionState? = __permissionStateConverter.toPermissionState(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.")
            } else {
              _tmpRed = _tmp_3
            }
            val _tmp_4: String?
            if (_stmt.isNull(_remapState[1]!![3])) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getText(_remapState[1]!![3])
            }
            val _tmpToken: PermissionState
            val _tmp_5: PermissionState? = __permissionStateConverter.toPermissionState(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.")
            } else {
              _tmpToken = _tmp_5
            }
            val _tmpIsDeleted: Boolean
            _tmpIsDeleted = _stmt.getLong(_remapState[1]!![4]).toInt() != 0
            _tmpValue = CredentialStateEntity(_tmpId_1,_tmpTouch,_tmpRed,_tmpToken,_tmpIsDeleted)
          }
          if (!_result.containsKey(_tmpKey)) {
            _result.put(_tmpKey, _tmpValue)
          }
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Works like the single-argument overload but is limited to one organization id. The parentheses
   * make the id test apply to all three OR branches; without them, AND would bind only to the
   * token test, and rows of any organization whose touch or red matched would also be returned.
   */
  public override fun getOrganizationWithError(organizationId: String, errorState: String): Flow<Map<OrganizationEntity, CredentialStateEntity>> {
    val _sql: String = "SELECT * FROM organization JOIN credentials_state ON organization.credentials_id = credentials_state.id WHERE organization.id = ? AND (credentials_state.token = ? OR credentials_state.touch = ? OR credentials_state.red = ?) "
    return createFlow(__db, false, arrayOf("organization", "credentials_state")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Placeholder 1 takes the organization id and placeholders 2 to 4 take errorState,
        // following their order in the SQL text.
        _stmt.bindText(_argIndex, organizationId)
        _argIndex = 2
        _stmt.bindText(_argIndex, errorState)
        _argIndex = 3
        _stmt.bindText(_argIndex, errorState)
        _argIndex = 4
        _stmt.bindText(_argIndex, errorState)
        val _resultIndices: Array<Array<String>> = arrayOf(
            arrayOf("id", "name", "system_uuid", "credentials_id", "prev_cloud_node_id"), arrayOf("id", "touch", "red", "token", "is_deleted")
        )
        val _remapState: Array<IntArray> = AmbiguousColumnResolver.resolve(_stmt.getColumnNames(), _resultIndices)
        val _result: MutableMap<OrganizationEntity, CredentialStateEntity> = mutableMapOf()
        while (_stmt.step()) {
          val _tmpKey: OrganizationEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_remapState[0]!![0])
          val _tmpName: String
          _tmpName = _stmt.getText(_remapState[0]!![1])
          val _tmpSystemUuid: String?
          if (_stmt.isNull(_remapState[0]!![2])) {
            _tmpSystemUuid = null
          } else {
            _tmpSystemUuid = _stmt.getText(_remapState[0]!![2])
          }
          val _tmpCredentialsId: Int?
          if (_stmt.isNull(_remapState[0]!![3])) {
            _tmpCredentialsId = null
          } else {
            _tmpCredentialsId = _stmt.getLong(_remapState[0]!![3]).toInt()
          }
          val _tmpPrevCloudNodeId: String?
          if (_stmt.isNull(_remapState[0]!![4])) {
            _tmpPrevCloudNodeId = null
          } else {
            _tmpPrevCloudNodeId = _stmt.getText(_remapState[0]!![4])
          }
          _tmpKey = OrganizationEntity(_tmpId,_tmpName,_tmpSystemUuid,_tmpCredentialsId,_tmpPrevCloudNodeId)
          val _tmpValue: CredentialStateEntity
          if (_stmt.isNull(_remapState[1]!![0]) && _stmt.isNull(_remapState[1]!![1]) && _stmt.isNull(_remapState[1]!![2]) && _stmt.isNull(_remapState[1]!![3]) && _stmt.isNull(_remapState[1]!![4])) {
            error("The column(s) of the map value object of type 'CredentialStateEntity' are NULL but the map's value type argument expect it to be NON-NULL")
          } else {
            val _tmpId_1: Int
            _tmpId_1 = _stmt.getLong(_remapState[1]!![0]).toInt()
            val _tmp: String?
            if (_stmt.isNull(_remapState[1]!![1])) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(_remapState[1]!![1])
            }
            val _tmpTouch: PermissionState
            val _tmp_1: PermissionState? = __permissionStateConverter.toPermissionState(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.")
            } else {
              _tmpTouch = _tmp_1
            }
            val _tmp_2: String?
            if (_stmt.isNull(_remapState[1]!![2])) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getText(_remapState[1]!![2])
            }
            val _tmpRed: PermissionState
            val _tmp_3: PermissionState? = __permissionStateConverter.toPermissionState(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.")
            } else {
              _tmpRed = _tmp_3
            }
            val _tmp_4: String?
            if (_stmt.isNull(_remapState[1]!![3])) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getText(_remapState[1]!![3])
            }
            val _tmpToken: PermissionState
            val _tmp_5: PermissionState? = __permissionStateConverter.toPermissionState(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.")
            } else {
              _tmpToken = _tmp_5
            }
            val _tmpIsDeleted: Boolean
            _tmpIsDeleted = _stmt.getLong(_remapState[1]!![4]).toInt() != 0
            _tmpValue = CredentialStateEntity(_tmpId_1,_tmpTouch,_tmpRed,_tmpToken,_tmpIsDeleted)
          }
          if (!_result.containsKey(_tmpKey)) {
            _result.put(_tmpKey, _tmpValue)
          }
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Observes the organizations whose id matches under LIKE, each paired with its credentials or
   * null, and emits a new map each time either table changes. The map is empty when nothing
   * matches, and it can hold several entries, because LIKE can match more than one id.
   */
  public override fun getByIdWithCredential(id: String): Flow<Map<OrganizationEntity, CredentialStateEntity?>> {
    val _sql: String = "SELECT * FROM organization LEFT JOIN credentials_state ON organization.credentials_id = credentials_state.id WHERE organization.id like ?"
    // Both tables are watched because the LEFT JOIN result depends on credentials_state as well as
    // organization.
    return createFlow(__db, false, arrayOf("organization", "credentials_state")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _resultIndices: Array<Array<String>> = arrayOf(
            arrayOf("id", "name", "system_uuid", "credentials_id", "prev_cloud_node_id"), arrayOf("id", "touch", "red", "token", "is_deleted")
        )
        val _remapState: Array<IntArray> = AmbiguousColumnResolver.resolve(_stmt.getColumnNames(), _resultIndices)
        val _result: MutableMap<OrganizationEntity, CredentialStateEntity?> = mutableMapOf()
        while (_stmt.step()) {
          val _tmpKey: OrganizationEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_remapState[0]!![0])
          val _tmpName: String
          _tmpName = _stmt.getText(_remapState[0]!![1])
          val _tmpSystemUuid: String?
          if (_stmt.isNull(_remapState[0]!![2])) {
            _tmpSystemUuid = null
          } else {
            _tmpSystemUuid = _stmt.getText(_remapState[0]!![2])
          }
          val _tmpCredentialsId: Int?
          if (_stmt.isNull(_remapState[0]!![3])) {
            _tmpCredentialsId = null
          } else {
            _tmpCredentialsId = _stmt.getLong(_remapState[0]!![3]).toInt()
          }
          val _tmpPrevCloudNodeId: String?
          if (_stmt.isNull(_remapState[0]!![4])) {
            _tmpPrevCloudNodeId = null
          } else {
            _tmpPrevCloudNodeId = _stmt.getText(_remapState[0]!![4])
          }
          _tmpKey = OrganizationEntity(_tmpId,_tmpName,_tmpSystemUuid,_tmpCredentialsId,_tmpPrevCloudNodeId)
          val _tmpValue: CredentialStateEntity?
          if (_stmt.isNull(_remapState[1]!![0]) && _stmt.isNull(_remapState[1]!![1]) && _stmt.isNull(_remapState[1]!![2]) && _stmt.isNull(_remapState[1]!![3]) && _stmt.isNull(_remapState[1]!![4])) {
            _tmpValue = null
          } else {
            val _tmpId_1: Int
            _tmpId_1 = _stmt.getLong(_remapState[1]!![0]).toInt()
            val _tmp: String?
            if (_stmt.isNull(_remapState[1]!![1])) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(_remapState[1]!![1])
            }
            val _tmpTouch: PermissionState
            val _tmp_1: PermissionState? = __permissionStateConverter.toPermissionState(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.")
            } else {
              _tmpTouch = _tmp_1
            }
            val _tmp_2: String?
            if (_stmt.isNull(_remapState[1]!![2])) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getText(_remapState[1]!![2])
            }
            val _tmpRed: PermissionState
            val _tmp_3: PermissionState? = __permissionStateConverter.toPermissionState(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.")
            } else {
              _tmpRed = _tmp_3
            }
            val _tmp_4: String?
            if (_stmt.isNull(_remapState[1]!![3])) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getText(_remapState[1]!![3])
            }
            val _tmpToken: PermissionState
            val _tmp_5: PermissionState? = __permissionStateConverter.toPermissionState(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.")
            } else {
              _tmpToken = _tmp_5
            }
            val _tmpIsDeleted: Boolean
            _tmpIsDeleted = _stmt.getLong(_remapState[1]!![4]).toInt() != 0
            _tmpValue = CredentialStateEntity(_tmpId_1,_tmpTouch,_tmpRed,_tmpToken,_tmpIsDeleted)
          }
          if (!_result.containsKey(_tmpKey)) {
            _result.put(_tmpKey, _tmpValue)
          }
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Observes every organization with its credentials, or null where the LEFT JOIN finds none. Each
   * change to either table reruns the whole query and emits a newly built map.
   */
  public override fun getAllWithCredentialsFlow(): Flow<Map<OrganizationEntity, CredentialStateEntity?>> {
    val _sql: String = "SELECT * FROM organization LEFT JOIN credentials_state ON organization.credentials_id = credentials_state.id"
    return createFlow(__db, false, arrayOf("organization", "credentials_state")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _resultIndices: Array<Array<String>> = arrayOf(
            arrayOf("id", "name", "system_uuid", "credentials_id", "prev_cloud_node_id"), arrayOf("id", "touch", "red", "token", "is_deleted")
        )
        val _remapState: Array<IntArray> = AmbiguousColumnResolver.resolve(_stmt.getColumnNames(), _resultIndices)
        val _result: MutableMap<OrganizationEntity, CredentialStateEntity?> = mutableMapOf()
        while (_stmt.step()) {
          val _tmpKey: OrganizationEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_remapState[0]!![0])
          val _tmpName: String
          _tmpName = _stmt.getText(_remapState[0]!![1])
          val _tmpSystemUuid: String?
          if (_stmt.isNull(_remapState[0]!![2])) {
            _tmpSystemUuid = null
          } else {
            _tmpSystemUuid = _stmt.getText(_remapState[0]!![2])
          }
          val _tmpCredentialsId: Int?
          if (_stmt.isNull(_remapState[0]!![3])) {
            _tmpCredentialsId = null
          } else {
            _tmpCredentialsId = _stmt.getLong(_remapState[0]!![3]).toInt()
          }
          val _tmpPrevCloudNodeId: String?
          if (_stmt.isNull(_remapState[0]!![4])) {
            _tmpPrevCloudNodeId = null
          } else {
            _tmpPrevCloudNodeId = _stmt.getText(_remapState[0]!![4])
          }
          _tmpKey = OrganizationEntity(_tmpId,_tmpName,_tmpSystemUuid,_tmpCredentialsId,_tmpPrevCloudNodeId)
          val _tmpValue: CredentialStateEntity?
          if (_stmt.isNull(_remapState[1]!![0]) && _stmt.isNull(_remapState[1]!![1]) && _stmt.isNull(_remapState[1]!![2]) && _stmt.isNull(_remapState[1]!![3]) && _stmt.isNull(_remapState[1]!![4])) {
            _tmpValue = null
          } else {
            val _tmpId_1: Int
            _tmpId_1 = _stmt.getLong(_remapState[1]!![0]).toInt()
            val _tmp: String?
            if (_stmt.isNull(_remapState[1]!![1])) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(_remapState[1]!![1])
            }
            val _tmpTouch: PermissionState
            val _tmp_1: PermissionState? = __permissionStateConverter.toPermissionState(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.")
            } else {
              _tmpTouch = _tmp_1
            }
            val _tmp_2: String?
            if (_stmt.isNull(_remapState[1]!![2])) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getText(_remapState[1]!![2])
            }
            val _tmpRed: PermissionState
            val _tmp_3: PermissionState? = __permissionStateConverter.toPermissionState(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.")
            } else {
              _tmpRed = _tmp_3
            }
            val _tmp_4: String?
            if (_stmt.isNull(_remapState[1]!![3])) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getText(_remapState[1]!![3])
            }
            val _tmpToken: PermissionState
            val _tmp_5: PermissionState? = __permissionStateConverter.toPermissionState(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.")
            } else {
              _tmpToken = _tmp_5
            }
            val _tmpIsDeleted: Boolean
            _tmpIsDeleted = _stmt.getLong(_remapState[1]!![4]).toInt() != 0
            _tmpValue = CredentialStateEntity(_tmpId_1,_tmpTouch,_tmpRed,_tmpToken,_tmpIsDeleted)
          }
          if (!_result.containsKey(_tmpKey)) {
            _result.put(_tmpKey, _tmpValue)
          }
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot counterpart of getAllWithCredentialsFlow with the same SQL and mapping, run read-only
   * through performSuspending; a change to the mapping in one needs the same change in the other.
   */
  public override suspend fun getAllWithCredentials(): Map<OrganizationEntity, CredentialStateEntity?> {
    val _sql: String = "SELECT * FROM organization LEFT JOIN credentials_state ON organization.credentials_id = credentials_state.id"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _resultIndices: Array<Array<String>> = arrayOf(
            arrayOf("id", "name", "system_uuid", "credentials_id", "prev_cloud_node_id"), arrayOf("id", "touch", "red", "token", "is_deleted")
        )
        val _remapState: Array<IntArray> = AmbiguousColumnResolver.resolve(_stmt.getColumnNames(), _resultIndices)
        val _result: MutableMap<OrganizationEntity, CredentialStateEntity?> = mutableMapOf()
        while (_stmt.step()) {
          val _tmpKey: OrganizationEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_remapState[0]!![0])
          val _tmpName: String
          _tmpName = _stmt.getText(_remapState[0]!![1])
          val _tmpSystemUuid: String?
          if (_stmt.isNull(_remapState[0]!![2])) {
            _tmpSystemUuid = null
          } else {
            _tmpSystemUuid = _stmt.getText(_remapState[0]!![2])
          }
          val _tmpCredentialsId: Int?
          if (_stmt.isNull(_remapState[0]!![3])) {
            _tmpCredentialsId = null
          } else {
            _tmpCredentialsId = _stmt.getLong(_remapState[0]!![3]).toInt()
          }
          val _tmpPrevCloudNodeId: String?
          if (_stmt.isNull(_remapState[0]!![4])) {
            _tmpPrevCloudNodeId = null
          } else {
            _tmpPrevCloudNodeId = _stmt.getText(_remapState[0]!![4])
          }
          _tmpKey = OrganizationEntity(_tmpId,_tmpName,_tmpSystemUuid,_tmpCredentialsId,_tmpPrevCloudNodeId)
          val _tmpValue: CredentialStateEntity?
          if (_stmt.isNull(_remapState[1]!![0]) && _stmt.isNull(_remapState[1]!![1]) && _stmt.isNull(_remapState[1]!![2]) && _stmt.isNull(_remapState[1]!![3]) && _stmt.isNull(_remapState[1]!![4])) {
            _tmpValue = null
          } else {
            val _tmpId_1: Int
            _tmpId_1 = _stmt.getLong(_remapState[1]!![0]).toInt()
            val _tmp: String?
            if (_stmt.isNull(_remapState[1]!![1])) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(_remapState[1]!![1])
            }
            val _tmpTouch: PermissionState
            val _tmp_1: PermissionState? = __permissionStateConverter.toPermissionState(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.")
            } else {
              _tmpTouch = _tmp_1
            }
            val _tmp_2: String?
            if (_stmt.isNull(_remapState[1]!![2])) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getText(_remapState[1]!![2])
            }
            val _tmpRed: PermissionState
            val _tmp_3: PermissionState? = __permissionStateConverter.toPermissionState(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.")
            } else {
              _tmpRed = _tmp_3
            }
            val _tmp_4: String?
            if (_stmt.isNull(_remapState[1]!![3])) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getText(_remapState[1]!![3])
            }
            val _tmpToken: PermissionState
            val _tmp_5: PermissionState? = __permissionStateConverter.toPermissionState(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.")
            } else {
              _tmpToken = _tmp_5
            }
            val _tmpIsDeleted: Boolean
            _tmpIsDeleted = _stmt.getLong(_remapState[1]!![4]).toInt() != 0
            _tmpValue = CredentialStateEntity(_tmpId_1,_tmpTouch,_tmpRed,_tmpToken,_tmpIsDeleted)
          }
          if (!_result.containsKey(_tmpKey)) {
            _result.put(_tmpKey, _tmpValue)
          }
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Changes only the name column of the row with the given id and leaves the other columns as they
   * are. An unknown id changes nothing and raises no error, and the call runs as a write inside a
   * transaction.
   */
  public override suspend fun updateName(id: String, name: String): Unit {
    val _sql: String = "UPDATE organization SET name = ? WHERE id = ? "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // name fills placeholder 1 and id fills placeholder 2, following their order in the SQL.
        _stmt.bindText(_argIndex, name)
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  // Runs the interface's default insert-or-update logic inside one transaction.
  public override suspend fun insertOrUpdate(obj: OrganizationEntity): Unit = performInTransactionSuspending(__db) {
    // If the default body throws, performInTransactionSuspending rolls back the transaction, so
    // none of the writes it made remain.
    super.insertOrUpdate(obj)
  }

  public companion object {
    /**
     * Returns an empty list because the only converter used here, PermissionStateConverter, is
     * created in init instead of being provided to the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
