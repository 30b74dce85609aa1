/*
 * Holds the Room schema migrations for this database, one Migration object per version step from 1
 * up to 13, each running raw SQL inside migrate. Most steps add nullable or defaulted columns with
 * ALTER TABLE. Where a column's type, constraint or key must change, a step rebuilds the table
 * instead: it creates a _new copy, copies the rows, drops the old table and renames the copy. The
 * 11 to 12 step is the largest: it reads organization and cloud_node rows into the
 * OrganizationData, CloudNodeData and CredentialsData holders, moves their credential fields into
 * a new credentials_state table, and points both tables at it by id.
 */
package io.pdk.pdkmobilesdkandroid.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrations {

    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Existing device rows get NULL in reader_serial_number, since the column has no
            // default.
            db.execSQL("ALTER TABLE device ADD COLUMN reader_serial_number TEXT")
        }
    }

    val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // IF NOT EXISTS lets this step run without failing when a log table is already
            // present.
            db.execSQL("CREATE TABLE IF NOT EXISTS log (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, date INTEGER NOT NULL, level TEXT NOT NULL, tag TEXT NOT NULL, message TEXT NOT NULL, stacktrace TEXT)")
        }
    }

    val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // SQLite's ALTER TABLE cannot change a column's type, so cloud_node is rebuilt with
            // text touch, red and token columns, filled from the old table, and then swapped in by
            // drop and rename.
            db.execSQL("CREATE TABLE cloud_node_new (id TEXT PRIMARY KEY NOT NULL, organization_id TEXT NOT NULL, name TEXT NOT NULL, touch TEXT NOT NULL, red TEXT NOT NULL, token TEXT NOT NULL, FOREIGN KEY(organization_id) REFERENCES organization(id) ON DELETE CASCADE)")
            // Each old integer flag becomes text: touch = 1 gives 'AVAILABLE', while 0 or NULL
            // falls to ELSE and gives 'NOT_AVAILABLE', because NULL = 1 is not true.
            db.execSQL("INSERT INTO cloud_node_new (id, organization_id, name, touch, red, token) SELECT id, organization_id, name, CASE WHEN touch = 1 THEN 'AVAILABLE' ELSE 'NOT_AVAILABLE' END, CASE WHEN red = 1 THEN 'AVAILABLE' ELSE 'NOT_AVAILABLE' END, CASE WHEN token = 1 THEN 'AVAILABLE' ELSE 'NOT_AVAILABLE' END FROM cloud_node")
            // The old table is dropped only after the copy has run, so its rows are already in
            // cloud_node_new.
            db.execSQL("DROP TABLE cloud_node")
            db.execSQL("ALTER TABLE cloud_node_new RENAME TO cloud_node")
            // SQLite needs a default to add a NOT NULL column, so every existing device row gets
            // dps = 0.
            db.execSQL("ALTER TABLE device ADD COLUMN dps INTEGER DEFAULT '0' NOT NULL")
        }
    }

    val MIGRATION_4_5 = object : Migration(4, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS metric (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, type TEXT NOT NULL, date INTEGER NOT NULL, value TEXT NOT NULL)")
        }
    }

    val MIGRATION_5_6 = object : Migration(5, 6) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // No schema changes between these versions
        }
    }

    val MIGRATION_6_7 = object : Migration(6, 7) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The '0' default both satisfies NOT NULL and gives every existing cloud_node row
            // is_deleted = 0.
            db.execSQL("ALTER TABLE cloud_node ADD COLUMN is_deleted INTEGER DEFAULT '0' NOT NULL")
        }
    }

    val MIGRATION_7_8 = object : Migration(7, 8) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Rebuilds device so it gets a composite primary key on (id, panel_id) and a foreign
            // key to cloud_node that deletes a node's devices along with it; ALTER TABLE cannot
            // add either.
            db.execSQL("CREATE TABLE device_new (id TEXT NOT NULL," +
                    "panel_id TEXT NOT NULL," +
                    "name TEXT NOT NULL," +
                    "reader_id TEXT," +
                    "type TEXT NOT NULL," +
                    "public_icon TEXT NOT NULL," +
                    "allowed INTEGER NOT NULL," +
                    "relay_open INTEGER NOT NULL," +
                    "dps INTEGER NOT NULL," +
                    "dps_open INTEGER NOT NULL," +
                    "reader_serial_number TEXT," +
                    "PRIMARY KEY (id, panel_id)," +
                    "FOREIGN KEY (panel_id) REFERENCES cloud_node(id) ON DELETE CASCADE)")
            // SELECT * copies by column position, so the old device columns must come in exactly
            // the order declared above.
            db.execSQL("INSERT INTO device_new SELECT * FROM device")
            db.execSQL("DROP TABLE device")
            db.execSQL("ALTER TABLE device_new RENAME TO device")

            // cloud_node is rebuilt so that touch, red and token become nullable and a NOT NULL
            // is_legacy flag can be added.
            db.execSQL("CREATE TABLE cloud_node_new (id TEXT PRIMARY KEY NOT NULL," +
                    "organization_id TEXT NOT NULL," +
                    "name TEXT NOT NULL," +
                    "is_legacy INTEGER NOT NULL," +
                    "touch TEXT," +
                    "red TEXT," +
                    "token TEXT," +
                    "is_deleted INTEGER," +
                    "FOREIGN KEY (organization_id) " +
                        "REFERENCES organization(id) " +
                        "ON DELETE CASCADE)")
            // The literal 1 in the SELECT marks every carried-over row as legacy and fills the NOT
            // NULL is_legacy column, which has no default.
            db.execSQL("INSERT INTO cloud_node_new (id," +
                        "organization_id," +
                        "name," +
                        "is_legacy," +
                        "touch," +
                        "red," +
                        "token," +
                        "is_deleted)" +
                    "SELECT id," +
                        "organization_id," +
                        "name," +
                        "1," +
                        "touch," +
                        "red," +
                        "token," +
                        "is_deleted FROM cloud_node")
            db.execSQL("DROP TABLE cloud_node")
            db.execSQL("ALTER TABLE cloud_node_new RENAME TO cloud_node")

            // The new organization columns are all nullable with no default, so each existing
            // organization starts with NULL in every one.
            db.execSQL("ALTER TABLE organization ADD COLUMN system_uuid TEXT")
            db.execSQL("ALTER TABLE organization ADD COLUMN touch TEXT")
            db.execSQL("ALTER TABLE organization ADD COLUMN red TEXT")
            db.execSQL("ALTER TABLE organization ADD COLUMN token TEXT")
            db.execSQL("ALTER TABLE organization ADD COLUMN is_deleted INTEGER")
        }
    }

    val MIGRATION_8_9 = object : Migration(8, 9) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // system_id is nullable on both tables, so current rows read NULL until written.
            db.execSQL("ALTER TABLE cloud_node ADD COLUMN system_id TEXT")
            db.execSQL("ALTER TABLE device ADD COLUMN system_id TEXT")
        }
    }

    val MIGRATION_9_10 = object : Migration(9, 10) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Rebuilds wavelynx with the schema declared here, where organizationId is the only
            // nullable column.
            db.execSQL("CREATE TABLE wavelynx_new (" +
                    "id INTEGER NOT NULL PRIMARY KEY," +
                    "kmd TEXT NOT NULL," +
                    "cp TEXT NOT NULL," +
                    "deviceUid TEXT NOT NULL," +
                    "organizationId TEXT)")

            // The positional SELECT * needs the old wavelynx table to hold exactly these five
            // columns in this order.
            db.execSQL("INSERT INTO wavelynx_new SELECT * FROM wavelynx")
            db.execSQL("DROP TABLE wavelynx")
            db.execSQL("ALTER TABLE wavelynx_new RENAME TO wavelynx")
        }
    }

    val MIGRATION_10_11 = object : Migration(10, 11) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // MIGRATION_11_12 later reads this column and carries it into the rebuilt cloud_node.
            db.execSQL("ALTER TABLE cloud_node ADD COLUMN serial_number TEXT")
        }
    }

    val MIGRATION_11_12 = object : Migration(11, 12) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Both tables are queried before any new table exists, and rows are pulled from these
            // cursors further down while the old tables are still in place.
            val organizationCursor = db.query("SELECT * FROM organization")
            val cloudNodeCursor = db.query("SELECT * FROM cloud_node")

            // credentials_state takes over the touch, red, token and is_deleted fields that
            // organization and cloud_node each held before this step.
            db.execSQL("CREATE TABLE credentials_state ("+
                    "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "+
                    "touch TEXT NOT NULL,"+
                    "red TEXT NOT NULL,"+
                    "token TEXT NOT NULL,"+
                    "is_deleted INTEGER NOT NULL)")


            // The rebuilt organization keeps id, name and system_uuid and replaces its credential
            // columns with a nullable credentials_id. Deleting a credentials_state row cascades to
            // the organization that points at it.
            db.execSQL("CREATE TABLE organization_new (id TEXT PRIMARY KEY NOT NULL," +
                    "name TEXT NOT NULL," +
                    "system_uuid TEXT," +
                    "credentials_id INTEGER," +
                    "FOREIGN KEY (credentials_id) REFERENCES credentials_state(id) ON DELETE CASCADE" +
                    ")")

            // The rebuilt cloud_node leaves out is_legacy, system_id and the credential columns,
            // keeping serial_number and adding credentials_id.
            db.execSQL("CREATE TABLE cloud_node_new (id TEXT PRIMARY KEY NOT NULL,"+
                    "organization_id TEXT NOT NULL,"+
                    "name TEXT NOT NULL,"+
                    "credentials_id INTEGER,"+
                    "serial_number TEXT,"+
                    "FOREIGN KEY (organization_id) REFERENCES organization(id) ON DELETE CASCADE, "+
                    "FOREIGN KEY (credentials_id) REFERENCES credentials_state(id) ON DELETE CASCADE)")


            // Credential rows get sequential ids shared by organizations and cloud nodes
            var credentialsId = 1
            // Collects every credentials_state row to write, organizations' first and then cloud
            // nodes'. Nothing is written until both cursors have been read.
            var credentialArray = arrayListOf<CredentialsData>()

            val organizationDataArray = arrayListOf<OrganizationData>()
            val cloudNodeDataArray = arrayListOf<CloudNodeData>()

            // moveToFirst is false on an empty table, so an empty organization table adds nothing
            // and leaves credentialsId at 1.
            if(organizationCursor.moveToFirst()) {
                val orgIdIdx = organizationCursor.getColumnIndex("id")
                val orgNameIdx = organizationCursor.getColumnIndex("name")
                val systemIdIdx = organizationCursor.getColumnIndex("system_uuid")
                val tokenIdx = organizationCursor.getColumnIndex("token")
                val touchIdx = organizationCursor.getColumnIndex("touch")
                val redIdx = organizationCursor.getColumnIndex("red")
                val isDeletedIdx = organizationCursor.getColumnIndex("is_deleted")
                do {
                    // Reading through isNull keeps SQL NULL apart from a stored value; the null
                    // checks below depend on it.
                    val token = if (organizationCursor.isNull(tokenIdx)) null else organizationCursor.getString(tokenIdx)
                    val touch = if (organizationCursor.isNull(touchIdx)) null else organizationCursor.getString(touchIdx)
                    val red = if (organizationCursor.isNull(redIdx)) null else organizationCursor.getString(redIdx)
                    val isDeleted = if (organizationCursor.isNull(isDeletedIdx)) null else organizationCursor.getInt(isDeletedIdx)

                    var credentialsIdToInsert: Int? = null
                    // A credentials row is made only when token, touch and red are all present;
                    // otherwise the organization keeps a null credentials_id. A missing is_deleted
                    // alone becomes 0.
                    if(token != null && touch != null && red != null){
                        // credentialsIdToInsert takes the counter before credentialsId++ advances
                        // it, so the organization and its credentials row share one id. For
                        // example, two organizations with full credentials get 1 and 2, and the
                        // counter then stands at 3.
                        credentialsIdToInsert = credentialsId
                        credentialArray.add(CredentialsData(
                            credentialsId++,
                            token,
                            touch,
                            red,
                            isDeleted ?: 0))
                    }

                    organizationDataArray.add(
                        OrganizationData(
                            organizationCursor.getString(orgIdIdx),
                            organizationCursor.getString(orgNameIdx),
                            if (organizationCursor.isNull(systemIdIdx)) null else organizationCursor.getString(systemIdIdx),
                            credentialsIdToInsert
                    ))
                } while (organizationCursor.moveToNext())
            }

            // Cloud nodes continue the same counter, so their ids never overlap the
            // organizations'. For example, after organizations used 1 and 2, a node with full
            // credentials gets 3, and a node missing red gets null and uses no id.
            if (cloudNodeCursor.moveToFirst()) {
                val cloudNodeIdIdx = cloudNodeCursor.getColumnIndex("id")
                val cloudNodeOrgIdIdx = cloudNodeCursor.getColumnIndex("organization_id")
                val cloudNodeNameIdx = cloudNodeCursor.getColumnIndex("name")
                val cloudNodeSerialIdx = cloudNodeCursor.getColumnIndex("serial_number")

                val tokenIdx = cloudNodeCursor.getColumnIndex("token")
                val touchIdx = cloudNodeCursor.getColumnIndex("touch")
                val redIdx = cloudNodeCursor.getColumnIndex("red")
                val isDeletedIdx = cloudNodeCursor.getColumnIndex("is_deleted")


                do{
                    val token = if (cloudNodeCursor.isNull(tokenIdx)) null else cloudNodeCursor.getString(tokenIdx)
                    val touch = if (cloudNodeCursor.isNull(touchIdx)) null else cloudNodeCursor.getString(touchIdx)
                    val red = if (cloudNodeCursor.isNull(redIdx)) null else cloudNodeCursor.getString(redIdx)
                    val isDeleted = if (cloudNodeCursor.isNull(isDeletedIdx)) null else cloudNodeCursor.getInt(isDeletedIdx)

                    var credentialsIdToInsert: Int? = null
                    if(token != null && touch != null && red != null){
                        credentialsIdToInsert = credentialsId
                        credentialArray.add(CredentialsData(
                            credentialsId++,
                            token,
                            touch,
                            red,
                            isDeleted ?: 0))
                    }

                    // Arguments follow CloudNodeData's order of id, name, organizationId, not the
                    // cursor's column order.
                    cloudNodeDataArray.add(
                        CloudNodeData(
                            cloudNodeCursor.getString(cloudNodeIdIdx),
                            cloudNodeCursor.getString(cloudNodeNameIdx),
                            cloudNodeCursor.getString(cloudNodeOrgIdIdx),
                            credentialsIdToInsert,
                            if (cloudNodeCursor.isNull(cloudNodeSerialIdx)) null else cloudNodeCursor.getString(cloudNodeSerialIdx))
                    )
                }while(cloudNodeCursor.moveToNext())
            }



            // Credentials are written first, so every credentials_id that the organization and
            // cloud_node rows carry already names an existing row.
            val sqlInsertCredentials = "INSERT INTO credentials_state(id, touch, red, token, is_deleted) VALUES (?, ?, ?, ?, ?)"
            val insertCredentialsStmt = db.compileStatement(sqlInsertCredentials)

            for (item in credentialArray) {
                // One compiled statement is reused for every row, and clearBindings drops the
                // previous row's values before new ones are bound.
                insertCredentialsStmt.clearBindings()
                // Binding the id explicitly, rather than letting AUTOINCREMENT choose it, keeps
                // each row on the id already stored in the organization and cloud node lists.
                insertCredentialsStmt.bindLong(1, item.id.toLong())
                insertCredentialsStmt.bindString(2, item.touch)
                insertCredentialsStmt.bindString(3, item.red)
                insertCredentialsStmt.bindString(4, item.token)
                insertCredentialsStmt.bindLong(5, item.isDeleted.toLong())
                insertCredentialsStmt.executeInsert()
            }


            val sqlInsertOrganizationNew = "INSERT INTO organization_new(id, name, system_uuid, credentials_id) VALUES (?, ?, ?, ?)"
            val insertOrganizationNewStmt = db.compileStatement(sqlInsertOrganizationNew)

            for (item in organizationDataArray) {
                insertOrganizationNewStmt.clearBindings()
                insertOrganizationNewStmt.bindString(1, item.id)
                insertOrganizationNewStmt.bindString(2, item.name)

                // bindString takes a non-null String in Kotlin, so NULL values go through bindNull
                // instead.
                if (item.systemId == null) {
                    insertOrganizationNewStmt.bindNull(3)
                } else {
                    insertOrganizationNewStmt.bindString(3, item.systemId)
                }

                if (item.credentialsId == null) {
                    insertOrganizationNewStmt.bindNull(4)
                } else {
                    insertOrganizationNewStmt.bindLong(4, item.credentialsId.toLong())
                }

                insertOrganizationNewStmt.executeInsert()
            }


            // The column list puts serial_number before credentials_id, so bind indexes 4 and 5
            // follow this list rather than the table's declared order.
            val sqlInsertCloudNodeNew = "INSERT INTO cloud_node_new(id, name, organization_id, serial_number, credentials_id) VALUES (?, ?, ?, ?, ?)"
            val insertCloudNodeNewStmt = db.compileStatement(sqlInsertCloudNodeNew)

            for (item in cloudNodeDataArray) {
                insertCloudNodeNewStmt.clearBindings()
                insertCloudNodeNewStmt.bindString(1, item.id)
                insertCloudNodeNewStmt.bindString(2, item.name)
                insertCloudNodeNewStmt.bindString(3, item.organizationId)

                if (item.serialNumber == null) {
                    insertCloudNodeNewStmt.bindNull(4)
                } else {
                    insertCloudNodeNewStmt.bindString(4, item.serialNumber)
                }

                if (item.credentialsId == null) {
                    insertCloudNodeNewStmt.bindNull(5)
                } else {
                    insertCloudNodeNewStmt.bindLong(5, item.credentialsId.toLong())
                }

                insertCloudNodeNewStmt.executeInsert()
            }

            // The old tables are dropped only after all rows are copied, and each new table takes
            // the old name, so references to organization and cloud_node keep matching by name.
            db.execSQL("DROP TABLE organization")
            db.execSQL("ALTER TABLE organization_new RENAME TO organization")
            db.execSQL("DROP TABLE cloud_node")
            db.execSQL("ALTER TABLE cloud_node_new RENAME TO cloud_node")

            // device is rebuilt with the same columns as in MIGRATION_7_8, which leaves out the
            // system_id column added in MIGRATION_8_9.
            db.execSQL("CREATE TABLE device_new (id TEXT NOT NULL," +
                    "panel_id TEXT NOT NULL," +
                    "name TEXT NOT NULL," +
                    "reader_id TEXT," +
                    "type TEXT NOT NULL," +
                    "public_icon TEXT NOT NULL," +
                    "allowed INTEGER NOT NULL," +
                    "relay_open INTEGER NOT NULL," +
                    "dps INTEGER NOT NULL," +
                    "dps_open INTEGER NOT NULL," +
                    "reader_serial_number TEXT," +
                    "PRIMARY KEY (id, panel_id)," +
                    "FOREIGN KEY (panel_id) REFERENCES cloud_node(id) ON DELETE CASCADE)")
            // Columns are listed by name because the old device table has the extra system_id
            // column, and a SELECT * would not match the eleven columns of device_new.
            db.execSQL("INSERT INTO device_new " +
                    "SELECT id, panel_id, name, reader_id, type, public_icon, allowed, relay_open, dps, dps_open, reader_serial_number " +
                    "FROM device")
            db.execSQL("DROP TABLE device")
            db.execSQL("ALTER TABLE device_new RENAME TO device")

        }
    }

    val MIGRATION_12_13 = object : Migration(12, 13){
        override fun migrate(db: SupportSQLiteDatabase) {
           // Existing organizations get NULL for prev_cloud_node_id.
           db.execSQL("ALTER TABLE organization " +
                   "ADD COLUMN prev_cloud_node_id TEXT DEFAULT null")

        }
    }
}
