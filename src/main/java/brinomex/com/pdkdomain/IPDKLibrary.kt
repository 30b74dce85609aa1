/*
 * Declares what a client of the library can do: start it with a Firebase token, redeem an invite
 * for credentials, delete credentials, read nodes, devices and organizations, and open a device.
 * One-shot actions return Result so that failures travel as values. Reads return Flows: lists come
 * back bare and single lookups mostly come wrapped in Result.
 */
package brinomex.com.pdkdomain

import brinomex.com.pdkdomain.entity.CredentialResult
import brinomex.com.pdkdomain.entity.SystemCredential
import brinomex.com.pdkdomain.repository.cloudnodes.CloudNode
import brinomex.com.pdkdomain.repository.devices.Device
import brinomex.com.pdkdomain.repository.organizations.Organization
import kotlinx.coroutines.flow.Flow

interface IPDKLibrary {
    fun initialize(firebaseToken: String): Result<Unit>
    suspend fun updateFirebaseToken(firebaseToken: String): Result<Unit>
    suspend fun redeemCredentials(inviteId: String): Result<CredentialResult>
    suspend fun deleteSystemCredentials(
        organizationId: String,
        cloudNodeId: String?
    ): Result<Unit>

    fun clearData()
    fun getCredentialsState(): Flow<Result<List<SystemCredential>>>
    fun getCloudNodes(): Flow<List<CloudNode>>
    fun getCloudNode(id: String): Flow<Result<CloudNode>>
    /**
     * Both suspend and Flow-returning, so it must be called from a coroutine before it can be
     * collected.
     */
    suspend fun getDevice(cloudNodeId: String, id: String): Flow<Result<Device>>
    fun getDevices(): Flow<List<Device>>
    fun getOrganizations(): Flow<List<Organization>>
    /**
     * Yields null rather than a Result when nothing matches.
     */
    fun getOrganization(id: String): Flow<Organization?>
    suspend fun open(cloudNodeId: String, deviceId: String): Result<Unit>

    /**
     * The listener is suspended until the user answers, and returns a map from each permission to
     * its grant result; null when no one can ask.
     */
    fun checkBlePermission(
        listener: suspend (permission: String, perms: List<String>) -> Map<String, Boolean>?,
    )

}
