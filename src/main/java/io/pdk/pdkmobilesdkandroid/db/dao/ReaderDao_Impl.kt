/*
 * Implements ReaderDao against the reader table, whose rows hold only a serialNumber and an
 * organizationId. Four statement adapters built once in init serve the BaseDao methods: a
 * replacing insert, an ignoring insert, a delete by serialNumber, and an update keyed by
 * serialNumber. Writes go through performSuspending in a transaction. getAll is a Flow over the
 * whole table, and update wraps the interface's default body.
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
import io.pdk.pdkmobilesdkandroid.db.entity.ReaderEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Room DAO for the `reader` table, written in the shape of the generated DAOs.
 */
public class ReaderDao_Impl(
  __db: RoomDatabase,
) : ReaderDao {
  private val __db: RoomDatabase

  /**
   * Backs both insertWithReplace overloads. A serialNumber that is already stored has its row
   * replaced, so it ends up with the new organizationId.
   */
  private val __insertAdapterOfReaderEntity: EntityInsertAdapter<ReaderEntity>

  /**
   * Backs insertItem. A serialNumber that is already stored is left as is, and insertAndReturnId
   * returns -1.
   */
  private val __insertAdapterOfReaderEntity_1: EntityInsertAdapter<ReaderEntity>

  private val __deleteAdapterOfReaderEntity: EntityDeleteOrUpdateAdapter<ReaderEntity>

  private val __updateAdapterOfReaderEntity: EntityDeleteOrUpdateAdapter<ReaderEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfReaderEntity = object : EntityInsertAdapter<ReaderEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `reader` (`serialNumber`,`organizationId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ReaderEntity) {
        statement.bindText(1, entity.serialNumber)
        statement.bindText(2, entity.organizationId)
      }
    }
    this.__insertAdapterOfReaderEntity_1 = object : EntityInsertAdapter<ReaderEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `reader` (`serialNumber`,`organizationId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ReaderEntity) {
        statement.bindText(1, entity.serialNumber)
        statement.bindText(2, entity.organizationId)
      }
    }
    this.__deleteAdapterOfReaderEntity = object : EntityDeleteOrUpdateAdapter<ReaderEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `reader` WHERE `serialNumber` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ReaderEntity) {
        statement.bindText(1, entity.serialNumber)
      }
    }
    this.__updateAdapterOfReaderEntity = object : EntityDeleteOrUpdateAdapter<ReaderEntity>() {
      // The serial number is bound twice, as the new value and in the WHERE clause, so updateItem
      // can only change organizationId. An unknown serial number updates no row.
      protected override fun createQuery(): String = "UPDATE OR ABORT `reader` SET `serialNumber` = ?,`organizationId` = ? WHERE `serialNumber` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ReaderEntity) {
        statement.bindText(1, entity.serialNumber)
        statement.bindText(2, entity.organizationId)
        statement.bindText(3, entity.serialNumber)
      }
    }
  }

  public override suspend fun deleteItem(obj: ReaderEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfReaderEntity.handle(_connection, obj)
  }

  public override suspend fun insertItem(obj: ReaderEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfReaderEntity_1.insertAndReturnId(_connection, obj)
  }

  public override suspend fun insertWithReplace(obj: ReaderEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfReaderEntity.insertAndReturnId(_connection, obj)
  }

  /**
   * The whole list is written in one transaction, so a failure on one reader leaves none of them
   * stored.
   */
  public override suspend fun insertWithReplace(objList: List<ReaderEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfReaderEntity.insert(_connection, objList)
  }

  public override suspend fun updateItem(obj: ReaderEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfReaderEntity.handle(_connection, obj)
  }

  public override suspend fun deleteAll(objList: List<ReaderEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfReaderEntity.handleMultiple(_connection, objList)
  }

  public override fun getAll(): Flow<List<ReaderEntity>> {
    val _sql: String = "SELECT * FROM reader"
    // createFlow watches the reader table and re-runs this query after each write to it, emitting
    // a fresh list each time.
    return createFlow(__db, false, arrayOf("reader")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name before stepping, so the column order of SELECT * does not
        // matter.
        val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serialNumber")
        val _columnIndexOfOrganizationId: Int = getColumnIndexOrThrow(_stmt, "organizationId")
        val _result: MutableList<ReaderEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(ReaderEntity(_stmt.getText(_columnIndexOfSerialNumber), _stmt.getText(_columnIndexOfOrganizationId)))
        }
        _result
      } finally {
        // Closing in finally releases the statement even when reading a row throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun delete(serialNumber: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM reader WHERE serialNumber = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindText(1, serialNumber)
      _stmt.step()
    }
  }

  /**
   * Removes every reader of that organization in one statement; matching no row is not an error.
   */
  public override suspend fun deleteReaderByOrganization(organizationId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM reader WHERE organizationId = ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindText(1, organizationId)
      _stmt.step()
    }
  }

  // Runs the interface's default implementation inside a transaction.
  public override suspend fun update(update: List<ReaderEntity>, remove: List<ReaderEntity>): Unit = performInTransactionSuspending(__db) {
    // The default body calls insertWithReplace and then deleteAll, so an exception in deleteAll
    // rolls back the whole update, including the replaced rows.
    super.update(update, remove)
  }

  public companion object {
    /**
     * Returns no converter classes, since both columns are plain text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
