/*
 * Reads and writes rows of the credentials_state table as CredentialStateEntity through SQLite
 * statements run on the given RoomDatabase. One shared PermissionStateConverter turns each of the
 * touch, red and token fields into text and back. Whole-entity writes go through four adapters
 * built once: replace-insert, ignore-insert, delete by id and full update by id. The other methods
 * build their SQL text, often growing an IN list to the size of an input list, then bind arguments
 * in placeholder order; many of them reach credentials_state through organization or cloud_node
 * rows whose credentials_id points at it. Every write runs in a transaction through
 * performSuspending, reads run read-only, getCredentials returns a Flow that re-reads when any of
 * its three tables changes, and getIdByRowId is the one blocking call.
 */
package io.pdk.pdkmobilesdkandroid.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import io.pdk.pdkmobilesdkandroid.db.converter.PermissionStateConverter
import io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity
import io.pdk.pdkmobilesdkandroid.db.relation.CredentialsResult
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Implements CredentialsDao on one RoomDatabase; every method gets its connection from __db, and
 * each call reuses the adapters declared below instead of building new ones.
 */
public class CredentialsDao_Impl(
  private val __db: RoomDatabase,
) : CredentialsDao {
  /**
   * One converter instance serves all adapters and row readers. fromPermissionState supplies the
   * TEXT that gets bound and toPermissionState turns TEXT that was read back into a state, so the
   * two must stay inverse for a row to round-trip.
   */
  private val __permissionStateConverter: PermissionStateConverter = PermissionStateConverter()

  /**
   * Backs both insertWithReplace overloads: a row whose key already exists is replaced rather than
   * rejected.
   */
  private val __insertAdapterOfCredentialStateEntity: EntityInsertAdapter<CredentialStateEntity> =
      object : EntityInsertAdapter<CredentialStateEntity>() {
    // nullif(?, 0) turns a bound id of 0 into NULL, so an entity built with id 0 is inserted
    // without a chosen key and the database can supply one; any other id is written exactly as
    // given.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `credentials_state` (`id`,`touch`,`red`,`token`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?)"

    // Binds in column order: 1 id, 2 touch, 3 red, 4 token, 5 is_deleted. A state the converter
    // maps to null is stored as SQL NULL, and the row readers below refuse such a row with an
    // error when it is loaded.
    protected override fun bind(statement: SQLiteStatement, entity: CredentialStateEntity) {
      statement.bindLong(1, entity.id.toLong())
      val _tmp: String? = __permissionStateConverter.fromPermissionState(entity.touch)
      if (_tmp == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmp)
      }
      val _tmp_1: String? = __permissionStateConverter.fromPermissionState(entity.red)
      if (_tmp_1 == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmp_1)
      }
      val _tmp_2: String? = __permissionStateConverter.fromPermissionState(entity.token)
      if (_tmp_2 == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmp_2)
      }
      // The boolean is stored as an integer, 1 for true and 0 for false; the readers treat any
      // nonzero value as true.
      val _tmp_3: Int = if (entity.isDeleted) 1 else 0
      statement.bindLong(5, _tmp_3.toLong())
    }
  }

  /**
   * Binds exactly like the replace adapter but uses INSERT OR IGNORE; insertItem uses it, so on a
   * key conflict the existing row stays and the new entity is dropped.
   */
  private val __insertAdapterOfCredentialStateEntity_1:
      EntityInsertAdapter<CredentialStateEntity> = object :
      EntityInsertAdapter<CredentialStateEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `credentials_state` (`id`,`touch`,`red`,`token`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: CredentialStateEntity) {
      statement.bindLong(1, entity.id.toLong())
      val _tmp: String? = __permissionStateConverter.fromPermissionState(entity.touch)
      if (_tmp == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmp)
      }
      val _tmp_1: String? = __permissionStateConverter.fromPermissionState(entity.red)
      if (_tmp_1 == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmp_1)
      }
      val _tmp_2: String? = __permissionStateConverter.fromPermissionState(entity.token)
      if (_tmp_2 == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmp_2)
      }
      val _tmp_3: Int = if (entity.isDeleted) 1 else 0
      statement.bindLong(5, _tmp_3.toLong())
    }
  }

  /**
   * Deletes by primary key only; no other field of the entity is read.
   */
  private val __deleteAdapterOfCredentialStateEntity: EntityDeleteOrUpdateAdapter<CredentialStateEntity> =
      object : EntityDeleteOrUpdateAdapter<CredentialStateEntity>() {
    protected override fun createQuery(): String =
        "DELETE FROM `credentials_state` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: CredentialStateEntity) {
      statement.bindLong(1, entity.id.toLong())
    }
  }

  /**
   * Full-row update keyed on id. OR ABORT makes a constraint failure abort the statement and
   * surface as an exception.
   */
  private val __updateAdapterOfCredentialStateEntity: EntityDeleteOrUpdateAdapter<CredentialStateEntity> =
      object : EntityDeleteOrUpdateAdapter<CredentialStateEntity>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `credentials_state` SET `id` = ?,`touch` = ?,`red` = ?,`token` = ?,`is_deleted` = ? WHERE `id` = ?"

    // Positions 1 to 5 mirror the insert adapters and position 6 is the WHERE id. The id is
    // therefore bound twice and the row keeps its own key; changing what goes into SET id would
    // need the same change at position 6.
    protected override fun bind(statement: SQLiteStatement, entity: CredentialStateEntity) {
      statement.bindLong(1, entity.id.toLong())
      val _tmp: String? = __permissionStateConverter.fromPermissionState(entity.touch)
      if (_tmp == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmp)
      }
      val _tmp_1: String? = __permissionStateConverter.fromPermissionState(entity.red)
      if (_tmp_1 == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmp_1)
      }
      val _tmp_2: String? = __permissionStateConverter.fromPermissionState(entity.token)
      if (_tmp_2 == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmp_2)
      }
      val _tmp_3: Int = if (entity.isDeleted) 1 else 0
      statement.bindLong(5, _tmp_3.toLong())
      statement.bindLong(6, entity.id.toLong())
    }
  }

  /**
   * Runs the delete adapter in a write transaction; an entity whose id matches no row leaves the
   * table unchanged.
   */
  public override suspend fun deleteItem(obj: CredentialStateEntity) {
    // The two flags mark the call as not read-only and ask for a transaction; the read methods
    // below pass the opposite pair.
    return performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfCredentialStateEntity.handle(_connection, obj)
    }
  }

  /**
   * Returns the rowid reported by the ignore-insert; getIdByRowId can turn that rowid back into
   * the id column.
   */
  public override suspend fun insertItem(obj: CredentialStateEntity): Long = performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfCredentialStateEntity_1.insertAndReturnId(_connection, obj)
    }

  /**
   * Same as insertItem, but any row with the same key is replaced.
   */
  public override suspend fun insertWithReplace(obj: CredentialStateEntity): Long = performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfCredentialStateEntity.insertAndReturnId(_connection, obj)
    }

  public override suspend fun updateItem(obj: CredentialStateEntity) {
    return performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfCredentialStateEntity.handle(_connection, obj)
    }
  }

  /**
   * Inserts the whole list in one transaction with replace semantics, so when an id repeats in the
   * list the last entity wins; nothing is returned.
   */
  public override suspend fun insertWithReplace(objList: List<CredentialStateEntity>) {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfCredentialStateEntity.insert(_connection, objList)
    }
  }

  /**
   * count(*) yields one row even when nothing matches, so step returns true and the 0 branch is
   * reached only if no row comes back at all. The state is compared as text against the stored red
   * column.
   */
  public override suspend fun countRedCredential(state: String): Int = performSuspending(__db, true, false) { _connection ->
      val _sql: String = "SELECT count(*) FROM credentials_state WHERE red = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, state)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      }
    }

  /**
   * Same count as countRedCredential, taken on the touch column.
   */
  public override suspend fun countTouchCredential(state: String): Int = performSuspending(__db, true, false) { _connection ->
      val _sql: String = "SELECT count(*) FROM credentials_state WHERE touch = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, state)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      }
    }

  /**
   * Deletes each entity by id inside one transaction, so a failure part-way rolls back the deletes
   * already done.
   */
  public override suspend fun deleteAll(objList: List<CredentialStateEntity>) {
    return performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfCredentialStateEntity.handleMultiple(_connection, objList)
    }
  }

  /**
   * The IN list grows with the input: appendPlaceholders writes one comma-separated ? per id, so
   * ["a","b"] gives "... WHERE cloud_node.id IN (?,?))" with the ids bound at 1 and 2. The second
   * closing paren ends the outer subquery, and an empty list gives IN (), which SQLite treats as
   * matching nothing.
   */
  public override suspend fun deleteCredentialsForCloudNodes(cloudNodeIds: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    // The join keeps only cloud nodes whose credentials_id names an existing credentials row; this
    // statement deletes from credentials_state only.
    _stringBuilder.append("DELETE FROM credentials_state WHERE id IN (SELECT cloud_node.credentials_id FROM cloud_node JOIN credentials_state ON credentials_state.id = cloud_node.credentials_id WHERE cloud_node.id IN (")
    val _inputSize: Int = cloudNodeIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append("))")
    val _sql: String = _stringBuilder.toString()
    // The SQL text is built before the transaction starts and bound inside it; the placeholder
    // count and the bound count both come from the same list.
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        for (_item: String in cloudNodeIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // A DELETE returns no rows, so one step runs it and its result is not used.
        _stmt.step()
      }
    }
  }

  /**
   * Organization counterpart of deleteCredentialsForCloudNodes, with the same layout: n ids give n
   * placeholders bound at 1 to n.
   */
  public override suspend fun deleteCredentialsForOrganizations(organizationIds: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM credentials_state WHERE id IN (SELECT organization.credentials_id FROM organization JOIN credentials_state ON credentials_state.id = organization.credentials_id WHERE organization.id IN (")
    val _inputSize: Int = organizationIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append("))")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        for (_item: String in organizationIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      }
    }
  }

  /**
   * Removes the credentials of every cloud node whose token, touch and red all equal currentState;
   * a row where any one of the three differs is kept.
   */
  public override suspend fun deleteEmptyCloudNodes(currentState: String) {
    val _sql: String =
        "DELETE FROM credentials_state WHERE id IN (SELECT cloud_node.credentials_id FROM cloud_node JOIN credentials_state ON credentials_state.id = cloud_node.credentials_id WHERE credentials_state.token = ? AND credentials_state.touch = ? AND credentials_state.red = ?)"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The same state string is bound at positions 1, 2 and 3, one for each compared column.
        _stmt.bindText(_argIndex, currentState)
        _argIndex = 2
        _stmt.bindText(_argIndex, currentState)
        _argIndex = 3
        _stmt.bindText(_argIndex, currentState)
        _stmt.step()
      }
    }
  }

  /**
   * Organization counterpart of deleteEmptyCloudNodes; only credentials linked from organization
   * rows are considered.
   */
  public override suspend fun deleteEmptyOrganizations(currentState: String) {
    val _sql: String =
        "DELETE FROM credentials_state WHERE id IN (SELECT organization.credentials_id FROM organization JOIN credentials_state ON credentials_state.id = organization.credentials_id WHERE credentials_state.token = ? AND credentials_state.touch = ? AND credentials_state.red = ?)"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, currentState)
        _argIndex = 2
        _stmt.bindText(_argIndex, currentState)
        _argIndex = 3
        _stmt.bindText(_argIndex, currentState)
        _stmt.step()
      }
    }
  }

  /**
   * Applies both filters: the node must be in the list and all three states must equal
   * currentState. The state placeholders come after the id list, so with 2 ids the ids bind at 1
   * and 2 and currentState at 3, 4 and 5.
   */
  public override suspend fun deleteIfCloudNodeEmpty(cloudNodeIds: List<String>, currentState: String) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM credentials_state WHERE id IN (SELECT cloud_node.credentials_id FROM cloud_node JOIN credentials_state ON credentials_state.id = cloud_node.credentials_id WHERE cloud_node.id IN (")
    val _inputSize: Int = cloudNodeIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND credentials_state.token = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND credentials_state.touch = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND credentials_state.red = ")
    _stringBuilder.append("?")
    // Closes the outer subquery, so the three state conditions apply to the joined credentials row
    // inside it.
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        for (_item: String in cloudNodeIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // The offsets are computed from _inputSize rather than carried on from _argIndex; both
        // give the same positions, since the loop leaves _argIndex at 1 + _inputSize.
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, currentState)
        _argIndex = 2 + _inputSize
        _stmt.bindText(_argIndex, currentState)
        _argIndex = 3 + _inputSize
        _stmt.bindText(_argIndex, currentState)
        _stmt.step()
      }
    }
  }

  /**
   * Filters credentials rows directly by id, with no join, and binds the ids as integers. With ids
   * [7, 8] the SQL ends "IN (?,?) AND credentials_state.token = ? AND credentials_state.touch = ?
   * AND credentials_state.red = ?", binding 7 and 8 and then currentState at 3, 4 and 5.
   */
  public override suspend fun deleteIfEmpty(ids: List<Int>, currentState: String) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM credentials_state WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND credentials_state.token = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND credentials_state.touch = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND credentials_state.red = ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        for (_item: Int in ids) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, currentState)
        _argIndex = 2 + _inputSize
        _stmt.bindText(_argIndex, currentState)
        _argIndex = 3 + _inputSize
        _stmt.bindText(_argIndex, currentState)
        _stmt.step()
      }
    }
  }

  /**
   * Organization counterpart of deleteIfCloudNodeEmpty, with the same argument layout.
   */
  public override suspend fun deleteIfOrganizationEmpty(organizationIds: List<String>, currentState: String) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM credentials_state WHERE id IN (SELECT organization.credentials_id FROM organization JOIN credentials_state ON credentials_state.id = organization.credentials_id WHERE organization.id IN (")
    val _inputSize: Int = organizationIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND credentials_state.token = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND credentials_state.touch = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND credentials_state.red = ")
    _stringBuilder.append("?")
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        for (_item: String in organizationIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, currentState)
        _argIndex = 2 + _inputSize
        _stmt.bindText(_argIndex, currentState)
        _argIndex = 3 + _inputSize
        _stmt.bindText(_argIndex, currentState)
        _stmt.step()
      }
    }
  }

  /**
   * Read-only lookup through the cloud_node link. Only the first result row is read, and null
   * comes back when the node is missing or its credentials_id matches no credentials row.
   */
  public override suspend fun getByCloudNodeId(cloudNodeId: String): CredentialStateEntity? = performSuspending(__db, true, false) { _connection ->
      val _sql: String = "SELECT credentials_state.* FROM credentials_state JOIN cloud_node ON cloud_node.credentials_id = credentials_state.id WHERE cloud_node.id = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cloudNodeId)
        // Columns are found by name after binding; getColumnIndexOrThrow throws if one is absent,
        // so renaming a credentials_state column must be mirrored here and in the other readers.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTouch: Int = getColumnIndexOrThrow(_stmt, "touch")
        val _columnIndexOfRed: Int = getColumnIndexOrThrow(_stmt, "red")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
        val _result: CredentialStateEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTouch: PermissionState
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTouch)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTouch)
          }
          val _tmp_1: PermissionState? = __permissionStateConverter.toPermissionState(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.")
          } else {
            _tmpTouch = _tmp_1
          }
          val _tmpRed: PermissionState
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfRed)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfRed)
          }
          val _tmp_3: PermissionState? = __permissionStateConverter.toPermissionState(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.")
          } else {
            _tmpRed = _tmp_3
          }
          val _tmpToken: PermissionState
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfToken)
          }
          val _tmp_5: PermissionState? = __permissionStateConverter.toPermissionState(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.")
          } else {
            _tmpToken = _tmp_5
          }
          val _tmpIsDeleted: Boolean
          val _tmp_6: Int
          // Any nonzero integer reads as true, matching the 1/0 written by the adapters and
          // updateIsDeleted.
          _tmp_6 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_6 != 0
          _result = CredentialStateEntity(
            id = _tmpId,
            touch = _tmpTouch,
            red = _tmpRed,
            token = _tmpToken,
            isDeleted = _tmpIsDeleted,
          )
        } else {
          _result = null
        }
        _result
      }
    }

  /**
   * Same row mapping as getByCloudNodeId, reached through organization.credentials_id instead.
   */
  public override suspend fun getByOrganizationId(organizationId: String): CredentialStateEntity? = performSuspending(__db, true, false) { _connection ->
      val _sql: String = "SELECT credentials_state.* FROM credentials_state JOIN organization ON organization.credentials_id = credentials_state.id WHERE organization.id = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, organizationId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTouch: Int = getColumnIndexOrThrow(_stmt, "touch")
        val _columnIndexOfRed: Int = getColumnIndexOrThrow(_stmt, "red")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
        val _result: CredentialStateEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTouch: PermissionState
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTouch)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTouch)
          }
          val _tmp_1: PermissionState? = __permissionStateConverter.toPermissionState(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.")
          } else {
            _tmpTouch = _tmp_1
          }
          val _tmpRed: PermissionState
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfRed)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfRed)
          }
          val _tmp_3: PermissionState? = __permissionStateConverter.toPermissionState(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.")
          } else {
            _tmpRed = _tmp_3
          }
          val _tmpToken: PermissionState
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfToken)
          }
          val _tmp_5: PermissionState? = __permissionStateConverter.toPermissionState(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.")
          } else {
            _tmpToken = _tmp_5
          }
          val _tmpIsDeleted: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_6 != 0
          _result = CredentialStateEntity(
            id = _tmpId,
            touch = _tmpTouch,
            red = _tmpRed,
            token = _tmpToken,
            isDeleted = _tmpIsDeleted,
          )
        } else {
          _result = null
        }
        _result
      }
    }

  /**
   * Returns a Flow that runs the query again and emits a fresh list whenever credentials_state,
   * organization or cloud_node changes, because those three tables are the ones passed to
   * createFlow.
   */
  public override fun getCredentials(): Flow<List<CredentialsResult>> {
    // UNION ALL stacks two row shapes. Organization rows carry NULL as cloud_node_id, while cloud
    // node rows take organization_id from the node itself. A credentials row linked from both an
    // organization and a cloud node therefore appears twice, once for each link.
    val _sql: String =
        "SELECT organization.id as organization_id, NULL as cloud_node_id,  organization.name as name,  credentials_state.* FROM credentials_state JOIN organization ON organization.credentials_id = credentials_state.id UNION ALL SELECT cloud_node.organization_id as organization_id,  cloud_node.id as cloud_node_id,  cloud_node.name as name,  credentials_state.* FROM credentials_state JOIN cloud_node ON cloud_node.credentials_id = credentials_state.id "
    return createFlow(__db, false, arrayOf("credentials_state", "organization", "cloud_node")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfOrganizationId: Int = getColumnIndexOrThrow(_stmt, "organization_id")
        val _columnIndexOfCloudNodeId: Int = getColumnIndexOrThrow(_stmt, "cloud_node_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTouch: Int = getColumnIndexOrThrow(_stmt, "touch")
        val _columnIndexOfRed: Int = getColumnIndexOrThrow(_stmt, "red")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
        val _result: MutableList<CredentialsResult> = mutableListOf()
        // One CredentialsResult is built per result row; when nothing is linked the list is empty,
        // not null.
        while (_stmt.step()) {
          val _item: CredentialsResult
          val _tmpOrganizationId: String
          // organization_id and name are read without a null check, while cloud_node_id is checked
          // because every organization row sets it to NULL.
          _tmpOrganizationId = _stmt.getText(_columnIndexOfOrganizationId)
          val _tmpCloudNodeId: String?
          if (_stmt.isNull(_columnIndexOfCloudNodeId)) {
            _tmpCloudNodeId = null
          } else {
            _tmpCloudNodeId = _stmt.getText(_columnIndexOfCloudNodeId)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCredential: CredentialStateEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTouch: PermissionState
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTouch)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTouch)
          }
          val _tmp_1: PermissionState? = __permissionStateConverter.toPermissionState(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.")
          } else {
            _tmpTouch = _tmp_1
          }
          val _tmpRed: PermissionState
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfRed)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfRed)
          }
          val _tmp_3: PermissionState? = __permissionStateConverter.toPermissionState(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.")
          } else {
            _tmpRed = _tmp_3
          }
          val _tmpToken: PermissionState
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfToken)
          }
          val _tmp_5: PermissionState? = __permissionStateConverter.toPermissionState(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'io.pdk.pdkmobilesdkandroid.model.PermissionState', but it was NULL.")
          } else {
            _tmpToken = _tmp_5
          }
          val _tmpIsDeleted: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _tmpIsDeleted = _tmp_6 != 0
          _tmpCredential = CredentialStateEntity(
            id = _tmpId,
            touch = _tmpTouch,
            red = _tmpRed,
            token = _tmpToken,
            isDeleted = _tmpIsDeleted,
          )
          // Wraps the entity rebuilt from credentials_state.* with the link's organization id,
          // optional cloud node id and name.
          _item = CredentialsResult(_tmpOrganizationId, _tmpCloudNodeId, _tmpName, _tmpCredential)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * The only blocking call here, run read-only on the calling thread. Given a rowid returned by
   * insertItem or insertWithReplace, it returns that row's id, or null when no row has that rowid
   * or its id is NULL.
   */
  public override fun getIdByRowId(id: Long): Int? {
    val _sql: String = "SELECT id FROM credentials_state WHERE rowid = ?"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Sets the is_deleted flag on one row by id, binding the flag as 1 or 0 at position 1 and the id
   * at 2; an unknown id changes nothing.
   */
  public override suspend fun updateIsDeleted(id: Int, isDeleted: Boolean) {
    val _sql: String = "UPDATE credentials_state SET is_deleted = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        val _tmp: Int = if (isDeleted) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, id.toLong())
        _stmt.step()
      }
    }
  }

  /**
   * Matches cloud_node.id with LIKE rather than =, so % and _ in cloudNodeId act as wildcards and
   * ASCII letters match regardless of case; an id without wildcards matches only itself, ignoring
   * case.
   */
  public override suspend fun updateIsDeletedForCloudNode(cloudNodeId: String, isDeleted: Boolean) {
    val _sql: String =
        "UPDATE credentials_state SET is_deleted = ? WHERE id IN (SELECT cloud_node.credentials_id FROM cloud_node JOIN credentials_state ON credentials_state.id = cloud_node.credentials_id WHERE cloud_node.id LIKE ?)"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        val _tmp: Int = if (isDeleted) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, cloudNodeId)
        _stmt.step()
      }
    }
  }

  /**
   * Organization counterpart of updateIsDeletedForCloudNode, with the same LIKE matching.
   */
  public override suspend fun updateIsDeletedForOrganization(organizationId: String, isDeleted: Boolean) {
    val _sql: String =
        "UPDATE credentials_state SET is_deleted = ? WHERE id IN (SELECT organization.credentials_id FROM organization JOIN credentials_state ON credentials_state.id = organization.credentials_id WHERE organization.id LIKE ?)"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        val _tmp: Int = if (isDeleted) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, organizationId)
        _stmt.step()
      }
    }
  }

  /**
   * Sets red on the listed ids. The new state takes position 1, so ids start at 2: for ids [4, 9]
   * the SQL is "UPDATE credentials_state SET red = ? WHERE id IN (?,?)" with the state at 1, 4 at
   * 2 and 9 at 3. An empty list matches no row, and nothing is returned.
   */
  public override suspend fun updateRedCredential(credentialIds: List<Int>, state: String) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE credentials_state SET red = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" WHERE id IN (")
    val _inputSize: Int = credentialIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, state)
        _argIndex = 2
        for (_item: Int in credentialIds) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        _stmt.step()
      }
    }
  }

  /**
   * Unlike the id-based variant, this one builds its SQL inside the transaction and returns how
   * many rows changed.
   */
  public override suspend fun updateRedCredentialForCloudNode(cloudNodeIds: List<String>, state: String): Int = performSuspending(__db, false, true) { _connection ->
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append("UPDATE credentials_state SET red = ")
      _stringBuilder.append("?")
      _stringBuilder.append(" WHERE id IN (SELECT cloud_node.credentials_id FROM cloud_node JOIN credentials_state ON credentials_state.id = cloud_node.credentials_id WHERE cloud_node.id IN (")
      val _inputSize: Int = cloudNodeIds.size
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append("))")
      val _sql: String = _stringBuilder.toString()
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, state)
        _argIndex = 2
        for (_item: String in cloudNodeIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
        // getTotalChangedRows reads the change count of the last statement on this connection, so
        // it must come right after step, before any other statement runs there.
        getTotalChangedRows(_connection)
      }
    }

  /**
   * Organization counterpart of updateRedCredentialForCloudNode, returning the changed-row count
   * in the same way.
   */
  public override suspend fun updateRedCredentialForOrganization(organizationIds: List<String>, state: String): Int = performSuspending(__db, false, true) { _connection ->
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append("UPDATE credentials_state SET red = ")
      _stringBuilder.append("?")
      _stringBuilder.append(" WHERE id IN (SELECT organization.credentials_id FROM organization JOIN credentials_state ON credentials_state.id = organization.credentials_id WHERE organization.id IN (")
      val _inputSize: Int = organizationIds.size
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append("))")
      val _sql: String = _stringBuilder.toString()
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, state)
        _argIndex = 2
        for (_item: String in organizationIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
        getTotalChangedRows(_connection)
      }
    }

  /**
   * Conditional update: only listed rows whose red currently equals currentState move to state, so
   * the returned count tells how many rows made that transition. With 3 ids, state binds at 1, the
   * ids at 2 to 4 and currentState at 5.
   */
  public override suspend fun updateRedCredentialWithState(
    credentialIds: List<Int>,
    state: String,
    currentState: String,
  ): Int = performSuspending(__db, false, true) { _connection ->
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append("UPDATE credentials_state SET red = ")
      _stringBuilder.append("?")
      _stringBuilder.append(" WHERE id IN (")
      val _inputSize: Int = credentialIds.size
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append(") AND red = ")
      _stringBuilder.append("?")
      val _sql: String = _stringBuilder.toString()
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, state)
        _argIndex = 2
        for (_item: Int in credentialIds) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // 2 + _inputSize is the slot after the last id, because the id list started at position 2.
        _argIndex = 2 + _inputSize
        _stmt.bindText(_argIndex, currentState)
        _stmt.step()
        getTotalChangedRows(_connection)
      }
    }

  /**
   * Same layout as updateRedCredential, applied to the token column, and nothing is returned.
   */
  public override suspend fun updateToken(credentialIds: List<Int>, state: String) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE credentials_state SET token = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" WHERE id IN (")
    val _inputSize: Int = credentialIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, state)
        _argIndex = 2
        for (_item: Int in credentialIds) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        _stmt.step()
      }
    }
  }

  /**
   * Token counterpart of updateRedCredentialForCloudNode: state at 1, node ids from 2, and the
   * changed-row count is returned.
   */
  public override suspend fun updateTokenCredentialForCloudNode(cloudNodeIds: List<String>, state: String): Int = performSuspending(__db, false, true) { _connection ->
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append("UPDATE credentials_state SET token = ")
      _stringBuilder.append("?")
      _stringBuilder.append(" WHERE id IN (SELECT cloud_node.credentials_id FROM cloud_node JOIN credentials_state ON credentials_state.id = cloud_node.credentials_id WHERE cloud_node.id IN (")
      val _inputSize: Int = cloudNodeIds.size
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append("))")
      val _sql: String = _stringBuilder.toString()
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, state)
        _argIndex = 2
        for (_item: String in cloudNodeIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
        getTotalChangedRows(_connection)
      }
    }

  /**
   * Token counterpart of updateRedCredentialForOrganization, with the same binding order and
   * returned count.
   */
  public override suspend fun updateTokenCredentialForOrganization(organizationIds: List<String>, state: String): Int = performSuspending(__db, false, true) { _connection ->
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append("UPDATE credentials_state SET token = ")
      _stringBuilder.append("?")
      _stringBuilder.append(" WHERE id IN (SELECT organization.credentials_id FROM organization JOIN credentials_state ON credentials_state.id = organization.credentials_id WHERE organization.id IN (")
      val _inputSize: Int = organizationIds.size
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append("))")
      val _sql: String = _stringBuilder.toString()
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, state)
        _argIndex = 2
        for (_item: String in organizationIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
        getTotalChangedRows(_connection)
      }
    }

  /**
   * Conditional token update: only listed rows whose token equals currentState change, and the
   * count says how many did.
   */
  public override suspend fun updateTokenCredentialWithState(
    credentialIds: List<Int>,
    state: String,
    currentState: String,
  ): Int = performSuspending(__db, false, true) { _connection ->
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append("UPDATE credentials_state SET token = ")
      _stringBuilder.append("?")
      _stringBuilder.append(" WHERE id IN (")
      val _inputSize: Int = credentialIds.size
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append(") AND token = ")
      _stringBuilder.append("?")
      val _sql: String = _stringBuilder.toString()
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, state)
        _argIndex = 2
        for (_item: Int in credentialIds) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // currentState goes right after the id list, which starts at position 2.
        _argIndex = 2 + _inputSize
        _stmt.bindText(_argIndex, currentState)
        _stmt.step()
        getTotalChangedRows(_connection)
      }
    }

  /**
   * Same layout as updateRedCredential, applied to the touch column.
   */
  public override suspend fun updateTouchCredential(credentialIds: List<Int>, state: String) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE credentials_state SET touch = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" WHERE id IN (")
    val _inputSize: Int = credentialIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, state)
        _argIndex = 2
        for (_item: Int in credentialIds) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        _stmt.step()
      }
    }
  }

  /**
   * Touch counterpart of updateRedCredentialForCloudNode, returning the changed-row count.
   */
  public override suspend fun updateTouchCredentialForCloudNode(cloudNodeIds: List<String>, state: String): Int = performSuspending(__db, false, true) { _connection ->
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append("UPDATE credentials_state SET touch = ")
      _stringBuilder.append("?")
      _stringBuilder.append(" WHERE id IN (SELECT cloud_node.credentials_id FROM cloud_node JOIN credentials_state ON credentials_state.id = cloud_node.credentials_id WHERE cloud_node.id IN (")
      val _inputSize: Int = cloudNodeIds.size
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append("))")
      val _sql: String = _stringBuilder.toString()
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, state)
        _argIndex = 2
        for (_item: String in cloudNodeIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
        getTotalChangedRows(_connection)
      }
    }

  /**
   * Touch counterpart of updateRedCredentialForOrganization, returning the changed-row count.
   */
  public override suspend fun updateTouchCredentialForOrganization(organizationIds: List<String>, state: String): Int = performSuspending(__db, false, true) { _connection ->
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append("UPDATE credentials_state SET touch = ")
      _stringBuilder.append("?")
      _stringBuilder.append(" WHERE id IN (SELECT organization.credentials_id FROM organization JOIN credentials_state ON credentials_state.id = organization.credentials_id WHERE organization.id IN (")
      val _inputSize: Int = organizationIds.size
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append("))")
      val _sql: String = _stringBuilder.toString()
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, state)
        _argIndex = 2
        for (_item: String in organizationIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
        getTotalChangedRows(_connection)
      }
    }

  /**
   * Conditional touch update: only listed rows whose touch equals currentState change. With ids
   * [1, 2], state binds at 1, the ids at 2 and 3 and currentState at 4.
   */
  public override suspend fun updateTouchCredentialWithState(
    credentialIds: List<Int>,
    state: String,
    currentState: String,
  ): Int = performSuspending(__db, false, true) { _connection ->
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append("UPDATE credentials_state SET touch = ")
      _stringBuilder.append("?")
      _stringBuilder.append(" WHERE id IN (")
      val _inputSize: Int = credentialIds.size
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append(") AND touch = ")
      _stringBuilder.append("?")
      val _sql: String = _stringBuilder.toString()
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, state)
        _argIndex = 2
        for (_item: Int in credentialIds) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        _argIndex = 2 + _inputSize
        _stmt.bindText(_argIndex, currentState)
        _stmt.step()
        getTotalChangedRows(_connection)
      }
    }

  /**
   * Reports no extra converter classes; the only converter used, PermissionStateConverter, is
   * created directly as a field of this class.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
