/*
 * Holds an immutable door record where, unlike Device, connection is an Int, and partitions is an
 * ordered list of integers.
 */
package io.pdk.pdkmobilesdkandroid.network.socket.model

data class Door(val id: String, val name: String, val connection: Int, val port: Int, val partitions: List<Int>)
