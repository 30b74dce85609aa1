/*
 * Holds a cloud node's id, name and serialNumber, all three non-null strings.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

class CloudNodeInfo(
    val id: String,
    val name: String,
    val serialNumber: String
)
