/*
 * Keeps BLE UUIDs as plain strings, so each use must parse them; their letter case differs.
 */
package com.galvavel.leafble.utilities

internal object WlReader {
    val BLE_CRED_SERVICE = "3420d81a-af2c-11e5-bf7f-feff819cdc9f"


    val DATA_TRANSFER_CHARAC = "EE8732B3-2D52-409B-9084-70AD31F6C790"
    val CHRC_UPDATE_NOTIF_DESCR = "00002902-0000-1000-8000-00805f9b34fb"
}
