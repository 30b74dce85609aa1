/*
 * Declares the Room database for this SDK's organizations, cloud nodes, credentials, devices,
 * Wavelynx records, readers, metrics and location status, and wires it to its eight DAO
 * implementations. When Room opens the file, it calls createOpenDelegate's hooks: createAllTables
 * for a fresh file, the auto-migrations for an older version, and then onValidateSchema to compare
 * each live table with the expected layout. onOpen turns on foreign-key enforcement, which the
 * cascading deletes between credentials_state, organization, cloud_node and device depend on. Each
 * DAO is built lazily on first request and then shared for the life of this database instance.
 */
package io.pdk.pdkmobilesdkandroid.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import io.pdk.pdkmobilesdkandroid.db.dao.CloudNodeDao
import io.pdk.pdkmobilesdkandroid.db.dao.CloudNodeDao_Impl
import io.pdk.pdkmobilesdkandroid.db.dao.CredentialsDao
import io.pdk.pdkmobilesdkandroid.db.dao.CredentialsDao_Impl
import io.pdk.pdkmobilesdkandroid.db.dao.DeviceDao
import io.pdk.pdkmobilesdkandroid.db.dao.DeviceDao_Impl
import io.pdk.pdkmobilesdkandroid.db.dao.LocationDao
import io.pdk.pdkmobilesdkandroid.db.dao.LocationDao_Impl
import io.pdk.pdkmobilesdkandroid.db.dao.MetricDao
import io.pdk.pdkmobilesdkandroid.db.dao.MetricDao_Impl
import io.pdk.pdkmobilesdkandroid.db.dao.OrganizationDao
import io.pdk.pdkmobilesdkandroid.db.dao.OrganizationDao_Impl
import io.pdk.pdkmobilesdkandroid.db.dao.ReaderDao
import io.pdk.pdkmobilesdkandroid.db.dao.ReaderDao_Impl
import io.pdk.pdkmobilesdkandroid.db.dao.WavelynxDao
import io.pdk.pdkmobilesdkandroid.db.dao.WavelynxDao_Impl

import kotlin.reflect.KClass

/**
 * Concrete AppDatabase. Every abstract member is filled in from one fixed list of eight table
 * names, which appears again in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so adding or renaming a table means changing each
 * of these lists together.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
internal class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls to organizationDao() still
   * produce a single OrganizationDao_Impl. It is bound to this database and reused on every later
   * call; the seven DAO fields below follow the same pattern.
   */
  private val _organizationDao: Lazy<OrganizationDao> = lazy {
    OrganizationDao_Impl(this)
  }

  private val _cloudNodeDao: Lazy<CloudNodeDao> = lazy {
    CloudNodeDao_Impl(this)
  }

  private val _credentialsDao: Lazy<CredentialsDao> = lazy {
    CredentialsDao_Impl(this)
  }

  private val _deviceDao: Lazy<DeviceDao> = lazy {
    DeviceDao_Impl(this)
  }

  private val _wavelynxDao: Lazy<WavelynxDao> = lazy {
    WavelynxDao_Impl(this)
  }

  private val _readerDao: Lazy<ReaderDao> = lazy {
    ReaderDao_Impl(this)
  }

  private val _metricDao: Lazy<MetricDao> = lazy {
    MetricDao_Impl(this)
  }

  private val _locationDao: Lazy<LocationDao> = lazy {
    LocationDao_Impl(this)
  }

  /**
   * Returns the object Room uses to create, migrate and validate the schema. Nothing is cached
   * here: each call builds a new anonymous delegate.
   */
  public override fun createOpenDelegate(): RoomOpenDelegate {
    // Arguments are the schema version, the identity hash and the legacy identity hash. Version 18
    // matches the last auto-migration, 17_18, listed in createAutoMigrations.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(18, "5f8354ffcb1eed3794df395d72536bfa", "9afddef29cb720c9e11956190de33b10") {
      // Runs only when the database file has no schema yet. IF NOT EXISTS makes each statement a
      // no-op for tables already present. organization is created before credentials_state even
      // though it references it, and SQLite accepts that because foreign keys are checked only
      // when rows change.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Deleting a credentials_state row also deletes every organization that points at it
        // through credentials_id. A null credentials_id is allowed and escapes the constraint.
        // organization.id is a text primary key supplied by the caller, not generated.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `organization` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `system_uuid` TEXT, `credentials_id` INTEGER, `prev_cloud_node_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`credentials_id`) REFERENCES `credentials_state`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_organization_credentials_id` ON `organization` (`credentials_id`)")
        // cloud_node has two cascading parents. Deleting its organization or its credentials_state
        // row removes the node, and the cascade then continues into device through panel_id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cloud_node` (`id` TEXT NOT NULL, `organization_id` TEXT NOT NULL, `name` TEXT NOT NULL, `credentials_id` INTEGER, `serial_number` TEXT, `is_online` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`organization_id`) REFERENCES `organization`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`credentials_id`) REFERENCES `credentials_state`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_cloud_node_organization_id` ON `cloud_node` (`organization_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_cloud_node_credentials_id` ON `cloud_node` (`credentials_id`)")
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows, so a credentials_id held
        // elsewhere never silently points at a newer row. is_deleted is a separate integer flag
        // kept alongside real row deletion.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `credentials_state` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `touch` TEXT NOT NULL, `red` TEXT NOT NULL, `token` TEXT NOT NULL, `is_deleted` INTEGER NOT NULL)")
        // The composite primary key (id, panel_id) lets the same device id appear under different
        // cloud nodes. reader_serial_number and reader_id carry no foreign key, so these values
        // are not checked against the reader table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `device` (`id` TEXT NOT NULL, `panel_id` TEXT NOT NULL, `name` TEXT NOT NULL, `reader_id` TEXT, `type` TEXT NOT NULL, `public_icon` TEXT NOT NULL, `allowed` INTEGER NOT NULL, `relay_open` INTEGER NOT NULL, `dps` INTEGER NOT NULL, `dps_open` INTEGER NOT NULL, `reader_serial_number` TEXT, PRIMARY KEY(`id`, `panel_id`), FOREIGN KEY(`panel_id`) REFERENCES `cloud_node`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_device_panel_id` ON `device` (`panel_id`)")
        // wavelynx and reader both store organizationId without a foreign key. Deleting an
        // organization therefore leaves their rows in place, and any cleanup has to be done by DAO
        // code.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `wavelynx` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kmd` TEXT NOT NULL, `cp` TEXT NOT NULL, `deviceUid` TEXT NOT NULL, `organizationId` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `reader` (`serialNumber` TEXT NOT NULL, `organizationId` TEXT NOT NULL, PRIMARY KEY(`serialNumber`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `metric` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `date` INTEGER NOT NULL, `value` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `location_status` (`location_id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `removed_at` INTEGER, PRIMARY KEY(`location_id`))")
        // room_master_table holds the identity hash written below. On later opens Room compares
        // that hash with the one passed to RoomOpenDelegate to detect a schema that changed
        // without a version change.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f8354ffcb1eed3794df395d72536bfa')")
      }

      // Removes the eight entity tables and leaves room_master_table in place. The order follows
      // the declaration list, not the parent-child order of the foreign keys.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `organization`")
        connection.execSQL("DROP TABLE IF EXISTS `cloud_node`")
        connection.execSQL("DROP TABLE IF EXISTS `credentials_state`")
        connection.execSQL("DROP TABLE IF EXISTS `device`")
        connection.execSQL("DROP TABLE IF EXISTS `wavelynx`")
        connection.execSQL("DROP TABLE IF EXISTS `reader`")
        connection.execSQL("DROP TABLE IF EXISTS `metric`")
        connection.execSQL("DROP TABLE IF EXISTS `location_status`")
      }

      // Nothing extra is seeded after the first creation; tables start empty.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs on every open, after creation or migration has finished.
      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Connects the invalidation tracker from createInvalidationTracker to this connection, so
        // writes to the tracked tables notify observers.
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration step and strips FTS synchronisation triggers so migrations see
      // plain tables. This schema declares no FTS tables.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // No post-migration data fixes are applied; the migrations alone must leave the schema in
      // the state onValidateSchema expects.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the tables in a fixed order (organization, cloud_node, credentials_state, device,
      // wavelynx, reader, metric, location_status) and returns at the first mismatch. A report
      // therefore names a single table, even when several differ.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Expected columns keyed by name. Each Column gives its SQL type, NOT NULL flag, position
        // in the primary key (0 means not part of it), default value (none here) and origin.
        val _columnsOrganization: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsOrganization.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrganization.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrganization.put("system_uuid", TableInfo.Column("system_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrganization.put("credentials_id", TableInfo.Column("credentials_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrganization.put("prev_cloud_node_id", TableInfo.Column("prev_cloud_node_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOrganization: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Arguments are referenced table, ON DELETE action, ON UPDATE action, local columns and
        // referenced columns. They must match the CASCADE / NO ACTION clauses in createAllTables
        // exactly, or validation fails.
        _foreignKeysOrganization.add(TableInfo.ForeignKey("credentials_state", "CASCADE", "NO ACTION", listOf("credentials_id"), listOf("id")))
        val _indicesOrganization: MutableSet<TableInfo.Index> = mutableSetOf()
        // A non-unique ascending index. Dropping the CREATE INDEX in createAllTables or in a
        // migration would make this table fail validation.
        _indicesOrganization.add(TableInfo.Index("index_organization_credentials_id", false, listOf("credentials_id"), listOf("ASC")))
        val _infoOrganization: TableInfo = TableInfo("organization", _columnsOrganization, _foreignKeysOrganization, _indicesOrganization)
        // Reads the live table's columns, foreign keys and indices from the database for
        // comparison with the expected description.
        val _existingOrganization: TableInfo = read(connection, "organization")
        // Any difference fails the check, including nullability, a column's type, a foreign-key
        // action or an index. For example, an organization.name column that a migration left
        // nullable would fail here.
        if (!_infoOrganization.equals(_existingOrganization)) {
          // The failure message names the table, its entity class, and the expected and found
          // descriptions one after another, so a broken migration can be diagnosed from the text
          // alone.
          return RoomOpenDelegate.ValidationResult(false, """
              |organization(io.pdk.pdkmobilesdkandroid.db.entity.OrganizationEntity).
              | Expected:
              |""".trimMargin() + _infoOrganization + """
              |
              | Found:
              |""".trimMargin() + _existingOrganization)
        }
        // cloud_node expects two foreign keys and two indices. Sets compare regardless of
        // insertion order, so only their contents matter.
        val _columnsCloudNode: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCloudNode.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCloudNode.put("organization_id", TableInfo.Column("organization_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCloudNode.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCloudNode.put("credentials_id", TableInfo.Column("credentials_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCloudNode.put("serial_number", TableInfo.Column("serial_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCloudNode.put("is_online", TableInfo.Column("is_online", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCloudNode: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysCloudNode.add(TableInfo.ForeignKey("organization", "CASCADE", "NO ACTION", listOf("organization_id"), listOf("id")))
        _foreignKeysCloudNode.add(TableInfo.ForeignKey("credentials_state", "CASCADE", "NO ACTION", listOf("credentials_id"), listOf("id")))
        val _indicesCloudNode: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesCloudNode.add(TableInfo.Index("index_cloud_node_organization_id", false, listOf("organization_id"), listOf("ASC")))
        _indicesCloudNode.add(TableInfo.Index("index_cloud_node_credentials_id", false, listOf("credentials_id"), listOf("ASC")))
        val _infoCloudNode: TableInfo = TableInfo("cloud_node", _columnsCloudNode, _foreignKeysCloudNode, _indicesCloudNode)
        val _existingCloudNode: TableInfo = read(connection, "cloud_node")
        if (!_infoCloudNode.equals(_existingCloudNode)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |cloud_node(io.pdk.pdkmobilesdkandroid.db.entity.CloudNodeEntity).
              | Expected:
              |""".trimMargin() + _infoCloudNode + """
              |
              | Found:
              |""".trimMargin() + _existingCloudNode)
        }
        // credentials_state has no foreign keys or indices, so only its five columns are compared.
        // id sits at primary-key position 1.
        val _columnsCredentialsState: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCredentialsState.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCredentialsState.put("touch", TableInfo.Column("touch", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCredentialsState.put("red", TableInfo.Column("red", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCredentialsState.put("token", TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCredentialsState.put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty sets here still take part in the comparison: an unexpected foreign key on the live
        // credentials_state table would cause a mismatch.
        val _foreignKeysCredentialsState: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCredentialsState: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCredentialsState: TableInfo = TableInfo("credentials_state", _columnsCredentialsState, _foreignKeysCredentialsState, _indicesCredentialsState)
        val _existingCredentialsState: TableInfo = read(connection, "credentials_state")
        if (!_infoCredentialsState.equals(_existingCredentialsState)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |credentials_state(io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity).
              | Expected:
              |""".trimMargin() + _infoCredentialsState + """
              |
              | Found:
              |""".trimMargin() + _existingCredentialsState)
        }
        // device is the only table with a composite key, so positions 1 and 2 below must keep the
        // order of PRIMARY KEY(`id`, `panel_id`).
        val _columnsDevice: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDevice.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // panel_id is primary-key position 2, after id at position 1. Swapping the key order in
        // the CREATE statement would fail validation.
        _columnsDevice.put("panel_id", TableInfo.Column("panel_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("reader_id", TableInfo.Column("reader_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("public_icon", TableInfo.Column("public_icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("allowed", TableInfo.Column("allowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("relay_open", TableInfo.Column("relay_open", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("dps", TableInfo.Column("dps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("dps_open", TableInfo.Column("dps_open", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("reader_serial_number", TableInfo.Column("reader_serial_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDevice: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDevice.add(TableInfo.ForeignKey("cloud_node", "CASCADE", "NO ACTION", listOf("panel_id"), listOf("id")))
        val _indicesDevice: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDevice.add(TableInfo.Index("index_device_panel_id", false, listOf("panel_id"), listOf("ASC")))
        val _infoDevice: TableInfo = TableInfo("device", _columnsDevice, _foreignKeysDevice, _indicesDevice)
        val _existingDevice: TableInfo = read(connection, "device")
        if (!_infoDevice.equals(_existingDevice)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |device(io.pdk.pdkmobilesdkandroid.db.entity.DeviceEntity).
              | Expected:
              |""".trimMargin() + _infoDevice + """
              |
              | Found:
              |""".trimMargin() + _existingDevice)
        }
        // wavelynx expects no foreign keys, so its organizationId column is matched only on type
        // and nullability.
        val _columnsWavelynx: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWavelynx.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWavelynx.put("kmd", TableInfo.Column("kmd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWavelynx.put("cp", TableInfo.Column("cp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWavelynx.put("deviceUid", TableInfo.Column("deviceUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWavelynx.put("organizationId", TableInfo.Column("organizationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWavelynx: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWavelynx: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWavelynx: TableInfo = TableInfo("wavelynx", _columnsWavelynx, _foreignKeysWavelynx, _indicesWavelynx)
        val _existingWavelynx: TableInfo = read(connection, "wavelynx")
        if (!_infoWavelynx.equals(_existingWavelynx)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |wavelynx(io.pdk.pdkmobilesdkandroid.db.entity.WavelynxEntity).
              | Expected:
              |""".trimMargin() + _infoWavelynx + """
              |
              | Found:
              |""".trimMargin() + _existingWavelynx)
        }
        // reader is keyed by its text serialNumber. organizationId is NOT NULL here, unlike the
        // nullable wavelynx.organizationId.
        val _columnsReader: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsReader.put("serialNumber", TableInfo.Column("serialNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReader.put("organizationId", TableInfo.Column("organizationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysReader: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesReader: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoReader: TableInfo = TableInfo("reader", _columnsReader, _foreignKeysReader, _indicesReader)
        val _existingReader: TableInfo = read(connection, "reader")
        if (!_infoReader.equals(_existingReader)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |reader(io.pdk.pdkmobilesdkandroid.db.entity.ReaderEntity).
              | Expected:
              |""".trimMargin() + _infoReader + """
              |
              | Found:
              |""".trimMargin() + _existingReader)
        }
        // metric stores date as INTEGER; how the value is encoded is left to the DAO and entity
        // layer.
        val _columnsMetric: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMetric.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMetric.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMetric.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMetric.put("value", TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMetric: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMetric: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMetric: TableInfo = TableInfo("metric", _columnsMetric, _foreignKeysMetric, _indicesMetric)
        val _existingMetric: TableInfo = read(connection, "metric")
        if (!_infoMetric.equals(_existingMetric)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |metric(io.pdk.pdkmobilesdkandroid.db.entity.MetricEntity).
              | Expected:
              |""".trimMargin() + _infoMetric + """
              |
              | Found:
              |""".trimMargin() + _existingMetric)
        }
        // removed_at is the only nullable column in location_status, so a row with no removal time
        // is allowed. created_at must always be set.
        val _columnsLocationStatus: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLocationStatus.put("location_id", TableInfo.Column("location_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationStatus.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationStatus.put("removed_at", TableInfo.Column("removed_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLocationStatus: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLocationStatus: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLocationStatus: TableInfo = TableInfo("location_status", _columnsLocationStatus, _foreignKeysLocationStatus, _indicesLocationStatus)
        val _existingLocationStatus: TableInfo = read(connection, "location_status")
        if (!_infoLocationStatus.equals(_existingLocationStatus)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |location_status(io.pdk.pdkmobilesdkandroid.db.entity.LocationStatusEntity).
              | Expected:
              |""".trimMargin() + _infoLocationStatus + """
              |
              | Found:
              |""".trimMargin() + _existingLocationStatus)
        }
        // Reached only when all eight tables matched.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    // The delegate captures nothing from this database instance except the call to
    // internalInitInvalidationTracker in onOpen.
    return _openDelegate
  }

  /**
   * Tracks the eight tables so observers are told when they change. Both maps are empty because
   * the schema has no FTS shadow tables and no views.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "organization", "cloud_node", "credentials_state", "device", "wavelynx", "reader", "metric", "location_status")
  }

  /**
   * Empties all eight tables without dropping them.
   */
  public override fun clearAllTables() {
    // The true argument tells the base class that the schema has foreign keys, which it takes into
    // account while deleting rows from tables that reference each other.
    super.performClear(true, "organization", "cloud_node", "credentials_state", "device", "wavelynx", "reader", "metric", "location_status")
  }

  /**
   * Returns an empty set: none of the auto-migrations below requires a caller-supplied
   * AutoMigrationSpec instance.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Supplies the upgrade chain 13→14→15→16→17→18. A version-13 file passes through all five steps
   * in order, and each step must leave the schema onValidateSchema expects at version 18. The
   * autoMigrationSpecs argument goes unused, matching the empty spec set above.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // Each migration is a new instance per call; the list order follows ascending start version.
    _autoMigrations.add(AppDatabase_AutoMigration_13_14_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_14_15_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_15_16_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_16_17_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_17_18_Impl())
    return _autoMigrations
  }

  /**
   * Each DAO getter returns the lazily built, shared instance from its field. The first call
   * constructs it.
   */
  public override fun organizationDao(): OrganizationDao = _organizationDao.value

  public override fun cloudNodeDao(): CloudNodeDao = _cloudNodeDao.value

  public override fun credentialsDao(): CredentialsDao = _credentialsDao.value

  public override fun deviceDao(): DeviceDao = _deviceDao.value

  public override fun wavelynxDao(): WavelynxDao = _wavelynxDao.value

  public override fun readerDao(): ReaderDao = _readerDao.value

  public override fun metricDao(): MetricDao = _metricDao.value

  public override fun locationDao(): LocationDao = _locationDao.value

  /**
   * Maps each DAO interface to the converter classes its implementation reports, so the base class
   * can check that required type converters were provided before the DAOs use them.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(OrganizationDao::class, OrganizationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CloudNodeDao::class, CloudNodeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CredentialsDao::class, CredentialsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DeviceDao::class, DeviceDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WavelynxDao::class, WavelynxDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ReaderDao::class, ReaderDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MetricDao::class, MetricDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocationDao::class, LocationDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }
}
