/*
 * Implements CloudNodeDao with Room's connection API. Writes run through entity adapters or
 * prepared statements inside performSuspending, on a writable connection in a transaction; reads
 * ask for a read-only connection. Every joined read builds its SQL, binds its arguments as text in
 * order and hands the rows to __queryWithCredential, which yields a map keyed by node; the inner
 * JOIN variants then require every value to be non-null. The two Flow reads are rerun by
 * createFlow whenever cloud_node or credentials_state changes.
 */
package io.pdk.pdkmobilesdkandroid.db.dao

import androidx.room.AmbiguousColumnResolver
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import io.pdk.pdkmobilesdkandroid.db.converter.PermissionStateConverter
import io.pdk.pdkmobilesdkandroid.db.entity.CloudNodeEntity
import io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Room DAO for the `cloud_node` table, written in the shape of the generated DAOs. The joined
 * queries read the node's columns as group 0 and the credential's as group 1, as
 * OrganizationDao_Impl does.
 */
@Suppress("UNCHECKED_CAST")
public class CloudNodeDao_Impl(
  __db: RoomDatabase,
) : CloudNodeDao {
  private val __db: RoomDatabase

  /**
   * Turns the stored text of the touch, red and token columns back into PermissionState.
   */
  private val __permissionStateConverter: PermissionStateConverter

  private val __insertAdapterOfCloudNodeEntity: EntityInsertAdapter<CloudNodeEntity>

  private val __insertAdapterOfCloudNodeEntity_1: EntityInsertAdapter<CloudNodeEntity>

  private val __deleteAdapterOfCloudNodeEntity: EntityDeleteOrUpdateAdapter<CloudNodeEntity>

  private val __updateAdapterOfCloudNodeEntity: EntityDeleteOrUpdateAdapter<CloudNodeEntity>
  init {
    this.__db = __db
    this.__permissionStateConverter = PermissionStateConverter()
    // OR REPLACE adapter, used only by the insertWithReplace overloads.
    this.__insertAdapterOfCloudNodeEntity = object : EntityInsertAdapter<CloudNodeEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `cloud_node` (`id`,`organization_id`,`name`,`credentials_id`,`serial_number`,`is_online`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CloudNodeEntity) {
        __bind(statement, entity)
      }
    }
    // OR IGNORE adapter behind insertItem, which insertOrUpdate relies on to detect an existing
    // row.
    this.__insertAdapterOfCloudNodeEntity_1 = object : EntityInsertAdapter<CloudNodeEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `cloud_node` (`id`,`organization_id`,`name`,`credentials_id`,`serial_number`,`is_online`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CloudNodeEntity) {
        __bind(statement, entity)
      }
    }
    this.__deleteAdapterOfCloudNodeEntity = object : EntityDeleteOrUpdateAdapter<CloudNodeEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `cloud_node` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CloudNodeEntity) {
        // Deletes match on the primary key only; the entity's other fields are ignored.
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfCloudNodeEntity = object : EntityDeleteOrUpdateAdapter<CloudNodeEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `cloud_node` SET `id` = ?,`organization_id` = ?,`name` = ?,`credentials_id` = ?,`serial_number` = ?,`is_online` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CloudNodeEntity) {
        __bind(statement, entity)
        // Parameter 7 repeats entity.id for the WHERE, so the row updated is the one with the
        // entity's own id, and its id is rewritten with the same value.
        statement.bindText(7, entity.id)
      }
    }
  }

  // Binds the six columns in table order, NULL for the optional ones.
  private fun __bind(statement: SQLiteStatement, entity: CloudNodeEntity) {
    // Indexes 1 to 6 follow the column lists of the INSERT and UPDATE statements, so a change to
    // either list means changing these indexes.
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.organizationId)
    statement.bindText(3, entity.name)
    val _tmpCredentialsId: Int? = entity.credentialsId
    if (_tmpCredentialsId == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmpCredentialsId.toLong())
    }
    val _tmpSerialNumber: String? = entity.serialNumber
    if (_tmpSerialNumber == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpSerialNumber)
    }
    val _tmpIsOnline: Boolean? = entity.isOnline
    if (_tmpIsOnline == null) {
      statement.bindNull(6)
    } else {
      // Stored as 1 or 0; reading treats any non-zero value as true.
      statement.bindLong(6, if (_tmpIsOnline) 1L else 0L)
    }
  }

  /**
   * The flags ask for a writable connection inside a transaction; the reads below pass the
   * opposite pair.
   */
  public override suspend fun deleteItem(obj: CloudNodeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfCloudNodeEntity.handle(_connection, obj)
  }

  /**
   * insertAndReturnId gives the new rowid, or -1 when OR IGNORE skipped the row because a
   * conflicting one exists.
   */
  public override suspend fun insertItem(obj: CloudNodeEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCloudNodeEntity_1.insertAndReturnId(_connection, obj)
  }

  public override suspend fun insertWithReplace(obj: CloudNodeEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCloudNodeEntity.insertAndReturnId(_connection, obj)
  }

  /**
   * All entities go in within one transaction, so an exception part way rolls back those already
   * written.
   */
  public override suspend fun insertWithReplace(objList: List<CloudNodeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCloudNodeEntity.insert(_connection, objList)
  }

  public override suspend fun updateItem(obj: CloudNodeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfCloudNodeEntity.handle(_connection, obj)
  }

  /**
   * handleMultiple runs the DELETE once per entity.
   */
  public override suspend fun deleteAll(objList: List<CloudNodeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfCloudNodeEntity.handleMultiple(_connection, objList)
  }

  /**
   * Runs a joined query and maps each node to its credential, or to null when the LEFT JOIN found
   * none. The first row of each node wins.
   */
  private fun __queryWithCredential(_connection: SQLiteConnection, _sql: String, _args: List<String>): MutableMap<CloudNodeEntity, CredentialStateEntity?> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Arguments are bound as text from index 1 in list order, so each caller lists them as its ?
      // marks appear; getCloudNodeWithError(state) passes state three times for its three
      // placeholders.
      var _argIndex: Int = 1
      for (_item: String in _args) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // SELECT * returns two columns named id, one per table; the first group lists cloud_node's
      // columns and the second credentials_state's, in the order the constructors below take them.
      val _resultIndices: Array<Array<String>> = arrayOf(
          arrayOf("id", "organization_id", "name", "credentials_id", "serial_number", "is_online"), arrayOf("id", "touch", "red", "token", "is_deleted")
      )
      // resolve gives, for each group, the statement's column index for every listed name, which
      // tells the two id columns apart: _remapState[0][0] is the node's id and _remapState[1][0]
      // the credential's.
      val _remapState: Array<IntArray> = AmbiguousColumnResolver.resolve(_stmt.getColumnNames(), _resultIndices)
      val _result: MutableMap<CloudNodeEntity, CredentialStateEntity?> = mutableMapOf()
      while (_stmt.step()) {
        val _node: IntArray = _remapState[0]
        // Nullable columns are checked with isNull first because getLong reads NULL as 0, which
        // would turn a missing credentials_id into 0.
        val _tmpCredentialsId: Int? = if (_stmt.isNull(_node[3])) null else _stmt.getLong(_node[3]).toInt()
        val _tmpSerialNumber: String? = if (_stmt.isNull(_node[4])) null else _stmt.getText(_node[4])
        val _tmpIsOnline: Boolean? = if (_stmt.isNull(_node[5])) null else _stmt.getLong(_node[5]).toInt() != 0
        // id, organization_id and name are read without a null check.
        val _tmpKey = CloudNodeEntity(_stmt.getText(_node[0]), _stmt.getText(_node[1]), _stmt.getText(_node[2]), _tmpCredentialsId, _tmpSerialNumber, _tmpIsOnline)
        val _credential: IntArray = _remapState[1]
        // A LEFT JOIN row with no match has every credentials_state column NULL and maps to null;
        // any non-null column builds a CredentialStateEntity, whose state columns must then be
        // non-null.
        val _tmpValue: CredentialStateEntity?
        if (_credential.all { _stmt.isNull(it) }) {
          _tmpValue = null
        } else {
          // Columns are passed in the group's order: id, touch, red, token and is_deleted, the
          // last read as a boolean.
          _tmpValue = CredentialStateEntity(
              _stmt.getLong(_credential[0]).toInt(),
              __permissionState(_stmt, _credential[1]),
              __permissionState(_stmt, _credential[2]),
              __permissionState(_stmt, _credential[3]),
              _stmt.getLong(_credential[4]).toInt() != 0)
        }
        if (!_result.containsKey(_tmpKey)) {
          _result.put(_tmpKey, _tmpValue)
        }
      }
      return _result
    } finally {
      // Closing in finally means an exception while mapping, such as a NULL state column, does not
      // leave the statement open.
      _stmt.close()
    }
  }

  /**
   * A NULL column reaches the converter as null; whenever the converter returns null, error()
   * throws IllegalStateException and the whole read fails.
   */
  private fun __permissionState(_stmt: SQLiteStatement, _index: Int) =
      __permissionStateConverter.toPermissionState(if (_stmt.isNull(_index)) null else _stmt.getText(_index))
          ?: error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.")

  // For the inner JOIN queries, whose map values cannot be null.
  private fun Map<CloudNodeEntity, CredentialStateEntity?>.__requireCredentials(): Map<CloudNodeEntity, CredentialStateEntity> =
      mapValues { it.value ?: error("The column(s) of the map value object of type 'CredentialStateEntity' are NULL but the map's value type argument expect it to be NON-NULL") }

  /**
   * Appends one ? per argument and the closing parenthesis to a prefix ending in IN (; a size of 3
   * gives IN (?,?,?).
   */
  private fun __inQuery(_prefix: String, _size: Int): String = buildString {
    append(_prefix)
    appendPlaceholders(this, _size)
    append(")")
  }

  public override suspend fun getCloudNodeWithError(state: String): Map<CloudNodeEntity, CredentialStateEntity> {
    val _sql: String = "SELECT * FROM cloud_node JOIN credentials_state ON cloud_node.credentials_id = credentials_state.id WHERE credentials_state.token = ? OR credentials_state.touch = ? OR credentials_state.red = ?"
    return performSuspending(__db, true, false) { _connection ->
      __queryWithCredential(_connection, _sql, listOf(state, state, state)).__requireCredentials()
    }
  }

  public override suspend fun getCloudNodeWithError(cloudNodeId: String, state: String): Map<CloudNodeEntity, CredentialStateEntity> {
    val _sql: String = "SELECT * FROM cloud_node JOIN credentials_state ON cloud_node.credentials_id = credentials_state.id WHERE cloud_node.id = ? AND (credentials_state.token = ? OR credentials_state.touch = ? OR credentials_state.red = ?)"
    return performSuspending(__db, true, false) { _connection ->
      __queryWithCredential(_connection, _sql, listOf(cloudNodeId, state, state, state)).__requireCredentials()
    }
  }

  public override fun getWithCredentialByIdFlow(id: String): Flow<Map<CloudNodeEntity, CredentialStateEntity?>> {
    val _sql: String = "SELECT * FROM cloud_node LEFT JOIN credentials_state ON cloud_node.credentials_id = credentials_state.id WHERE cloud_node.id = ?"
    // createFlow reruns the query whenever either listed table is invalidated, so a new map is
    // emitted after writes to nodes or credentials; false runs it outside a transaction.
    return createFlow(__db, false, arrayOf("cloud_node", "credentials_state")) { _connection ->
      __queryWithCredential(_connection, _sql, listOf(id))
    }
  }

  public override suspend fun getWithCredentialById(id: String): Map<CloudNodeEntity, CredentialStateEntity?> {
    val _sql: String = "SELECT * FROM cloud_node LEFT JOIN credentials_state ON cloud_node.credentials_id = credentials_state.id WHERE cloud_node.id = ?"
    return performSuspending(__db, true, false) { _connection ->
      __queryWithCredential(_connection, _sql, listOf(id))
    }
  }

  public override suspend fun getWithCredentialForOrganizations(organizationIds: List<String>): Map<CloudNodeEntity, CredentialStateEntity?> {
    // The placeholder count and the bound values both come from organizationIds, so they always
    // agree.
    val _sql: String = __inQuery("SELECT * FROM cloud_node LEFT JOIN credentials_state ON cloud_node.credentials_id = credentials_state.id WHERE cloud_node.organization_id IN (", organizationIds.size)
    return performSuspending(__db, true, false) { _connection ->
      __queryWithCredential(_connection, _sql, organizationIds)
    }
  }

  public override fun getAllWithCredentials(): Flow<Map<CloudNodeEntity, CredentialStateEntity?>> {
    val _sql: String = "SELECT * FROM cloud_node LEFT JOIN credentials_state ON cloud_node.credentials_id = credentials_state.id"
    return createFlow(__db, false, arrayOf("cloud_node", "credentials_state")) { _connection ->
      __queryWithCredential(_connection, _sql, emptyList())
    }
  }

  public override suspend fun getLegacyWithCredentials(ids: List<String>): Map<CloudNodeEntity, CredentialStateEntity> {
    // Inner JOIN, so unknown ids, and ids whose node has no credential row, are absent from the
    // map.
    val _sql: String = __inQuery("SELECT * FROM cloud_node JOIN credentials_state ON cloud_node.credentials_id = credentials_state.id WHERE cloud_node.id IN (", ids.size)
    return performSuspending(__db, true, false) { _connection ->
      __queryWithCredential(_connection, _sql, ids).__requireCredentials()
    }
  }

  // Runs the interface's default insert-or-update logic inside one transaction.
  public override suspend fun insertOrUpdate(cloudNode: CloudNodeEntity): Unit = performInTransactionSuspending(__db) {
    // insertItem and updateItem run inside this transaction, so no other writer can add or remove
    // the row between the ignored insert and the update.
    super.insertOrUpdate(cloudNode)
  }

  public override suspend fun updateOnlineStatus(id: String, isOnline: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE cloud_node SET is_online = ? WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindLong(1, if (isOnline) 1L else 0L)
      _stmt.bindText(2, id)
      // An id with no row changes nothing and raises no error.
      _stmt.step()
    }
  }

  public override suspend fun updateName(organizationId: String, panelId: String, name: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE cloud_node SET name = ? WHERE organization_id = ? AND id = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindText(1, name)
      _stmt.bindText(2, organizationId)
      _stmt.bindText(3, panelId)
      _stmt.step()
    }
  }

  public override suspend fun getIdBySerialNumber(serialNumber: String): String? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT id FROM cloud_node WHERE serial_number like ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindText(1, serialNumber)
      // Only the first matching row is read; no match or a NULL id gives null.
      if (_stmt.step() && !_stmt.isNull(0)) _stmt.getText(0) else null
    }
  }

  public override suspend fun getCloudNodeCountByOrganizationId(organizationId: String): Int = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT count(*) FROM cloud_node WHERE organization_id = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindText(1, organizationId)
      // count(*) without GROUP BY returns exactly one row, so the 0 branch is only a fallback.
      if (_stmt.step()) _stmt.getLong(0).toInt() else 0
    }
  }

  public override suspend fun countRedCredential(organizationId: String, state: String): Int = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT count(*) FROM cloud_node JOIN credentials_state ON cloud_node.credentials_id = credentials_state.id WHERE cloud_node.organization_id = ? AND credentials_state.red = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindText(1, organizationId)
      _stmt.bindText(2, state)
      if (_stmt.step()) _stmt.getLong(0).toInt() else 0
    }
  }

  public companion object {
    /**
     * No converter is supplied from outside; PermissionStateConverter is created in init.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
