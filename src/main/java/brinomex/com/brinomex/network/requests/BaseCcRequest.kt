/*
 * Abstract base whose device fields are nullable vars that start null, so callers set them after
 * construction.
 */
package brinomex.com.brinomex.network.requests

abstract class BaseCcRequest (
    var DeviceIdentifier: String? = null,
    var DeviceType: String? = null
)
