/*
 * Pairs a device type with a push token; both are required, non-null strings.
 */
package brinomex.com.brinomex.network.requests

data class UpdatePushRequest(val DeviceType: String, val PushToken:String)
