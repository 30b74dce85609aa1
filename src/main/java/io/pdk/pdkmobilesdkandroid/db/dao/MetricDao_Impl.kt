/*
 * Maps MetricEntity rows to and from the metric table through four statement adapters built once
 * in init: two inserts that differ only in conflict handling, a delete by id, and a full-row
 * update keyed by id. Each public method runs its statement through performSuspending; writes run
 * in a transaction and the read is opened read-only. Type and date pass through the two converter
 * instances, so __bind and the row mapping in getOldestByType must keep the same column order: id,
 * type, date, value.
 */
package io.pdk.pdkmobilesdkandroid.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import io.pdk.pdkmobilesdkandroid.db.converter.DateConverter
import io.pdk.pdkmobilesdkandroid.db.converter.MetricTypeConverter
import io.pdk.pdkmobilesdkandroid.db.entity.MetricEntity
import kotlin.reflect.KClass

/**
 * Room DAO for the `metric` table, written in the shape of the generated DAOs. The type is stored
 * as its value string and the date as epoch milliseconds.
 */
public class MetricDao_Impl(
  __db: RoomDatabase,
) : MetricDao {
  private val __db: RoomDatabase

  private val __metricTypeConverter: MetricTypeConverter = MetricTypeConverter()

  private val __dateConverter: DateConverter = DateConverter()

  /**
   * Backs insertWithReplace and insertOrUpdate. On an id that is already stored, SQLite deletes
   * the old row and inserts this one.
   */
  private val __insertAdapterOfMetricEntity: EntityInsertAdapter<MetricEntity>

  /**
   * Backs insertItem. A conflicting id leaves the stored row unchanged, and insertAndReturnId then
   * yields -1.
   */
  private val __insertAdapterOfMetricEntity_1: EntityInsertAdapter<MetricEntity>

  private val __deleteAdapterOfMetricEntity: EntityDeleteOrUpdateAdapter<MetricEntity>

  private val __updateAdapterOfMetricEntity: EntityDeleteOrUpdateAdapter<MetricEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfMetricEntity = object : EntityInsertAdapter<MetricEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `metric` (`id`,`type`,`date`,`value`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MetricEntity) {
        __bind(statement, entity)
      }
    }
    this.__insertAdapterOfMetricEntity_1 = object : EntityInsertAdapter<MetricEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `metric` (`id`,`type`,`date`,`value`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MetricEntity) {
        __bind(statement, entity)
      }
    }
    this.__deleteAdapterOfMetricEntity = object : EntityDeleteOrUpdateAdapter<MetricEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `metric` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MetricEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfMetricEntity = object : EntityDeleteOrUpdateAdapter<MetricEntity>() {
      // Slots 1 to 4 come from __bind and slot 5 repeats the id for the WHERE clause, so the key
      // never changes. A constraint failure aborts the statement and throws.
      protected override fun createQuery(): String = "UPDATE OR ABORT `metric` SET `id` = ?,`type` = ?,`date` = ?,`value` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MetricEntity) {
        __bind(statement, entity)
        statement.bindLong(5, entity.id.toLong())
      }
    }
  }

  /**
   * Binds slots 1 to 4 in the column order of both inserts and of the first four update slots. A
   * type that the converter turns into null is stored as NULL.
   */
  private fun __bind(statement: SQLiteStatement, entity: MetricEntity) {
    statement.bindLong(1, entity.id.toLong())
    val _tmp: String? = __metricTypeConverter.fromMetricType(entity.type)
    if (_tmp == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmp)
    }
    statement.bindLong(3, __dateConverter.fromDate(entity.date))
    statement.bindText(4, entity.value)
  }

  /**
   * Every write passes isReadOnly false and inTransaction true, so each call commits or rolls back
   * as a unit.
   */
  public override suspend fun deleteItem(obj: MetricEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfMetricEntity.handle(_connection, obj)
  }

  public override suspend fun insertItem(obj: MetricEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMetricEntity_1.insertAndReturnId(_connection, obj)
  }

  public override suspend fun insertWithReplace(obj: MetricEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMetricEntity.insertAndReturnId(_connection, obj)
  }

  /**
   * All rows go in one transaction, so an exception on any of them leaves none stored.
   */
  public override suspend fun insertWithReplace(objList: List<MetricEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMetricEntity.insert(_connection, objList)
  }

  /**
   * Uses the REPLACE adapter, so an existing id is deleted and reinserted rather than updated
   * column by column.
   */
  public override suspend fun insertOrUpdate(metric: MetricEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMetricEntity.insert(_connection, metric)
  }

  public override suspend fun updateItem(obj: MetricEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfMetricEntity.handle(_connection, obj)
  }

  public override suspend fun deleteAll(objList: List<MetricEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfMetricEntity.handleMultiple(_connection, objList)
  }

  /**
   * The SQL is rebuilt on each call with one placeholder per id. For example, ids [3, 5, 9] give
   * IN (?,?,?), bound at indexes 1, 2 and 3 in list order.
   */
  public override suspend fun deleteByIds(ids: List<Int>): Unit {
    val _sql: String = buildString {
      append("DELETE FROM metric WHERE id IN (")
      appendPlaceholders(this, ids.size)
      append(")")
    }
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        for (_item: Int in ids) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        _stmt.step()
      }
    }
  }

  /**
   * Runs read-only and outside a transaction. The type is compared as text, so it must equal the
   * converted string that __bind stores. With count 2 and rows of that type dated d1 < d2 < d3,
   * the rows at d1 and d2 come back in that order.
   */
  public override suspend fun getOldestByType(type: String, count: Int): List<MetricEntity> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM metric WHERE type = ? ORDER BY date ASC LIMIT ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindText(1, type)
      _stmt.bindLong(2, count.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
      val _result: MutableList<MetricEntity> = mutableListOf()
      while (_stmt.step()) {
        // A NULL type column, or text that the converter maps to null, throws
        // IllegalStateException, and no partial list is returned.
        val _tmpType = __metricTypeConverter.toMetricType(if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType))
            ?: error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.internal.domain.models.MetricType', but it was NULL.")
        // The id column is read as a Long and narrowed to Int for the entity.
        _result.add(MetricEntity(_stmt.getLong(_columnIndexOfId).toInt(), _tmpType,
            __dateConverter.toDate(_stmt.getLong(_columnIndexOfDate)), _stmt.getText(_columnIndexOfValue)))
      }
      _result
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
