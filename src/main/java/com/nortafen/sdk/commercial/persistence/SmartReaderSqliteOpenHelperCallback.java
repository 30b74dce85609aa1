/*
 * Schema callback for SupportSQLiteOpenHelper. onCreate builds the four tables in a new database
 * file. onUpgrade drops all four and calls onCreate again, whatever the old and new versions are.
 * Rows link to each other only through TEXT columns that hold ids.
 */
package com.nortafen.sdk.commercial.persistence;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import javax.inject.Inject;

/**
 * Creates the "smartreader" tables that the queries of persistence.queries read and write:
 * organizations, the readers and device credentials that belong to them, and each credential's
 * capabilities. The rows are a cache of the server's, so an upgrade starts the tables afresh.
 */
public class SmartReaderSqliteOpenHelperCallback extends SupportSQLiteOpenHelper.Callback {
    /**
     * Raising this to 2 makes the helper call onUpgrade(db, 1, 2) on existing files, which empties
     * every table.
     */
    private static final int VERSION = 1;

    /**
     * Capabilities and credentials are listed before the readers and organizations whose ids they
     * hold. No FOREIGN KEY is declared, so SQLite does not enforce this order.
     */
    private static final String[] TABLES = {"capability", "device_credential", "reader", "organization"};

    @Inject
    public SmartReaderSqliteOpenHelperCallback() {
        super(VERSION);
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE organization (\n"
                + "  id TEXT NOT NULL PRIMARY KEY,\n"
                + "  name TEXT NOT NULL\n"
                + ")");
        // isUpgradeAvailable is an INTEGER column, because SQLite has no boolean type.
        db.execSQL("CREATE TABLE reader (\n"
                + "  id TEXT NOT NULL PRIMARY KEY,\n"
                + "  name TEXT NOT NULL,\n"
                + "  organization TEXT NOT NULL,\n"
                + "  firmwareVersion TEXT NOT NULL,\n"
                + "  isUpgradeAvailable INTEGER NOT NULL,\n"
                + "  availableFirmwareVersion TEXT NOT NULL,\n"
                + "  productDescriptor TEXT NOT NULL\n"
                + ")");
        db.execSQL("CREATE TABLE device_credential (\n"
                + "  id TEXT NOT NULL PRIMARY KEY,\n"
                + "  organization TEXT,\n"
                + "  credential_type TEXT NOT NULL,\n"
                + "  facility_code TEXT,\n"
                + "  card_number TEXT,\n"
                + "  credential_data TEXT,\n"
                + "  credential_data_bit_length INTEGER,\n"
                + "  label TEXT,\n"
                + "  status TEXT NOT NULL\n"
                + ")");
        // The composite key allows one row per type for each credential, so a plain INSERT of the
        // same pair twice fails with a constraint error.
        db.execSQL("CREATE TABLE capability (\n"
                + "  device_credential TEXT,\n"
                + "  type TEXT NOT NULL,\n"
                + "  status TEXT NOT NULL,\n"
                + "  PRIMARY KEY (device_credential, type)\n"
                + ")");
    }

    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        onCreate(db);
    }
}
