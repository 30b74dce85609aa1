/*
 * Holds one required ClubEntityCode string, which is the only value equality compares.
 */
package brinomex.com.brinomex.network.requests

data class UserToggleBookMarkRequest(val ClubEntityCode: String)
