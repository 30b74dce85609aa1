/*
 * Stores and reads one `location_status` row per location id, implementing `LocationDao` on top of
 * a Room `RoomDatabase`. Each method runs its SQL inside `performSuspending` on the shared `__db`.
 * The three write methods pass `false, true` (not read-only, inside a transaction), and the lookup
 * passes `true, false`. Statements are prepared fresh on every call and closed in a `finally`
 * block. The insert adapter maps entity fields to query placeholders and turns a null `removedAt`
 * into SQL NULL.
 */
package io.pdk.pdkmobilesdkandroid.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import io.pdk.pdkmobilesdkandroid.db.entity.LocationStatusEntity
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class LocationDao_Impl(
  __db: RoomDatabase,
) : LocationDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  /**
   * Because of `INSERT OR REPLACE`, a row that clashes with an existing row on a unique key is
   * overwritten instead of raising an error.
   */
  private val __insertAdapterOfLocationStatusEntity: EntityInsertAdapter<LocationStatusEntity> =
      object : EntityInsertAdapter<LocationStatusEntity>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `location_status` (`location_id`,`created_at`,`removed_at`) VALUES (?,?,?)"

        // Placeholder indexes are 1-based and follow the column order in `createQuery`: 1 is
        // `location_id`, 2 is `created_at` and 3 is `removed_at`.
        protected override fun bind(statement: SQLiteStatement, entity: LocationStatusEntity) {
          statement.bindText(1, entity.locationId)
          statement.bindLong(2, entity.createdAt)
          val _tmpremovedAt: Long? = entity.removedAt
          // A null `removedAt` is stored as SQL NULL, so `getByLocationId` can read it back as
          // null.
          if (_tmpremovedAt == null) {
            statement.bindNull(3)
          } else {
            statement.bindLong(3, _tmpremovedAt)
          }
        }
      }

  public override suspend fun insert(status: LocationStatusEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLocationStatusEntity.insert(_connection, status)
  }

  /**
   * When no row has this `locationId`, nothing changes and no error is raised.
   */
  public override suspend fun updateRemovedAt(locationId: String, removedAt: Long) {
    val _sql: String = "UPDATE location_status SET removed_at =? WHERE location_id =?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, removedAt)
        _stmt.bindText(2, locationId)
        // A single `step` runs the UPDATE, which returns no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the first matching row, or null when `step` finds none, because of `LIMIT 1`.
   */
  public override suspend fun getByLocationId(locationId: String): LocationStatusEntity? {
    val _sql: String = "SELECT * FROM location_status WHERE location_id = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, locationId)
        // The query uses `SELECT *`, so column positions are looked up by name; a missing column
        // throws before any row is read.
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "location_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfRemovedAt: Int = getColumnIndexOrThrow(_stmt, "removed_at")
        val _result: LocationStatusEntity?
        if (_stmt.step()) {
          val _tmpLocationId: String
          _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpRemovedAt: Long?
          if (_stmt.isNull(_columnIndexOfRemovedAt)) {
            _tmpRemovedAt = null
          } else {
            _tmpRemovedAt = _stmt.getLong(_columnIndexOfRemovedAt)
          }
          _result = LocationStatusEntity(_tmpLocationId, _tmpCreatedAt, _tmpRemovedAt)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deleting a location id that is not stored is a no-op.
   */
  public override suspend fun delete(locationId: String) {
    val _sql: String = "DELETE FROM location_status WHERE location_id =?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, locationId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed, since every column binds directly as text or long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
