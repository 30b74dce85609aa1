/*
 * Implements WavelynxDao over a table of rows with an id, kmd, cp, deviceUid and an optional
 * organizationId. Statement adapters built once in init serve the BaseDao methods and share __bind
 * for the five columns; the update adapter binds the id again for its WHERE clause. Writes go
 * through performSuspending in a transaction, and getAll is a Flow over the whole table. The two
 * delete methods split rows by whether organizationId is NULL or equals a given value.
 */
package io.pdk.pdkmobilesdkandroid.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import io.pdk.pdkmobilesdkandroid.db.entity.WavelynxEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Room DAO for the `wavelynx` table, written in the shape of the generated DAOs. An id of 0 lets
 * SQLite assign the next one.
 */
public class WavelynxDao_Impl(
  __db: RoomDatabase,
) : WavelynxDao {
  private val __db: RoomDatabase

  /**
   * Backs both insertWithReplace overloads. A nonzero id that is already stored has its row
   * deleted and rewritten with the new column values.
   */
  private val __insertAdapterOfWavelynxEntity: EntityInsertAdapter<WavelynxEntity>

  /**
   * Backs insertItem. A conflicting id keeps the stored row, and insertAndReturnId returns -1.
   */
  private val __insertAdapterOfWavelynxEntity_1: EntityInsertAdapter<WavelynxEntity>

  private val __deleteAdapterOfWavelynxEntity: EntityDeleteOrUpdateAdapter<WavelynxEntity>

  private val __updateAdapterOfWavelynxEntity: EntityDeleteOrUpdateAdapter<WavelynxEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfWavelynxEntity = object : EntityInsertAdapter<WavelynxEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `wavelynx` (`id`,`kmd`,`cp`,`deviceUid`,`organizationId`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WavelynxEntity) {
        __bind(statement, entity)
      }
    }
    this.__insertAdapterOfWavelynxEntity_1 = object : EntityInsertAdapter<WavelynxEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `wavelynx` (`id`,`kmd`,`cp`,`deviceUid`,`organizationId`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WavelynxEntity) {
        __bind(statement, entity)
      }
    }
    this.__deleteAdapterOfWavelynxEntity = object : EntityDeleteOrUpdateAdapter<WavelynxEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `wavelynx` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: WavelynxEntity) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfWavelynxEntity = object : EntityDeleteOrUpdateAdapter<WavelynxEntity>() {
      // Slots 1 to 5 come from __bind and slot 6 repeats the id, so updateItem never moves a row
      // to another key.
      protected override fun createQuery(): String = "UPDATE OR ABORT `wavelynx` SET `id` = ?,`kmd` = ?,`cp` = ?,`deviceUid` = ?,`organizationId` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: WavelynxEntity) {
        __bind(statement, entity)
        statement.bindLong(6, entity.id)
      }
    }
  }

  /**
   * Binds slots 1 to 5 in the order of the insert column lists. kmd, cp and deviceUid are always
   * bound as text, while a null organizationId becomes SQL NULL.
   */
  private fun __bind(statement: SQLiteStatement, entity: WavelynxEntity) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.kmd)
    statement.bindText(3, entity.cp)
    statement.bindText(4, entity.deviceUid)
    val _tmpOrganizationId: String? = entity.organizationId
    if (_tmpOrganizationId == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpOrganizationId)
    }
  }

  public override suspend fun deleteItem(obj: WavelynxEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfWavelynxEntity.handle(_connection, obj)
  }

  public override suspend fun insertItem(obj: WavelynxEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWavelynxEntity_1.insertAndReturnId(_connection, obj)
  }

  public override suspend fun insertWithReplace(obj: WavelynxEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWavelynxEntity.insertAndReturnId(_connection, obj)
  }

  /**
   * The list is written in one transaction, so an exception on any entity leaves none of them
   * stored.
   */
  public override suspend fun insertWithReplace(objList: List<WavelynxEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWavelynxEntity.insert(_connection, objList)
  }

  public override suspend fun updateItem(obj: WavelynxEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfWavelynxEntity.handle(_connection, obj)
  }

  public override suspend fun deleteAll(objList: List<WavelynxEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfWavelynxEntity.handleMultiple(_connection, objList)
  }

  public override fun getAll(): Flow<List<WavelynxEntity>> {
    val _sql: String = "SELECT * FROM wavelynx"
    // Re-runs the query and emits a new list whenever a write touches the table. The statement is
    // closed in finally even if reading throws.
    return createFlow(__db, false, arrayOf("wavelynx")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKmd: Int = getColumnIndexOrThrow(_stmt, "kmd")
        val _columnIndexOfCp: Int = getColumnIndexOrThrow(_stmt, "cp")
        val _columnIndexOfDeviceUid: Int = getColumnIndexOrThrow(_stmt, "deviceUid")
        val _columnIndexOfOrganizationId: Int = getColumnIndexOrThrow(_stmt, "organizationId")
        val _result: MutableList<WavelynxEntity> = mutableListOf()
        while (_stmt.step()) {
          // Only organizationId is checked for NULL, which maps to Kotlin null; the other text
          // columns are read directly.
          val _tmpOrganizationId: String? = if (_stmt.isNull(_columnIndexOfOrganizationId)) null else _stmt.getText(_columnIndexOfOrganizationId)
          _result.add(WavelynxEntity(_stmt.getLong(_columnIndexOfId), _stmt.getText(_columnIndexOfKmd),
              _stmt.getText(_columnIndexOfCp), _stmt.getText(_columnIndexOfDeviceUid), _tmpOrganizationId))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * IS NULL is needed because a comparison with = NULL is never true in SQL. These are the rows
   * stored with a null organizationId.
   */
  public override suspend fun deleteGlobalCredentials(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM wavelynx WHERE organizationId IS NULL"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Rows whose organizationId is NULL never equal the bound value, so this call leaves them in
   * place; deleteGlobalCredentials removes those rows.
   */
  public override suspend fun delete(organizationId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM wavelynx WHERE organizationId = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindText(1, organizationId)
      _stmt.step()
    }
  }

  public companion object {
    /**
     * Returns no converter classes, since every column binds as a plain long or text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
