package brinomex.com.brinomex.pdklibrary

import android.content.Context
import android.util.Log

import brinomex.com.brinomex.util.LogManager
import brinomex.com.pdkdomain.IPDKLibrary
import brinomex.com.pdkdomain.entity.CredentialResult
import brinomex.com.pdkdomain.entity.SystemCredential
import brinomex.com.pdkdomain.repository.cloudnodes.CloudNode
import brinomex.com.pdkdomain.repository.devices.Device
import brinomex.com.pdkdomain.repository.organizations.Organization


import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class PDKLibraryWrapper(
    context: Context
) : IPDKLibrary {
    private var blePermissionListener: (suspend (String, List<String>) -> Map<String, Boolean>?)? = null

    /**
     * The callback reads blePermissionListener each time it runs, so a listener set later through
     * checkBlePermission is used. Until one is set, the callback returns null.
     */
    /**
     * Blocks the calling thread until sdk.initialize finishes on the IO dispatcher, then returns
     * its result.
     */
    override fun initialize(firebaseToken: String) = throw UnsupportedOperationException()

    override fun getCredentialsState(): Flow<Result<List<SystemCredential>>> = throw UnsupportedOperationException()

    override suspend fun redeemCredentials(inviteId: String): Result<CredentialResult> = throw UnsupportedOperationException()

    override suspend fun deleteSystemCredentials(
        organizationId: String,
        cloudNodeId: String?
    ): Nothing = throw UnsupportedOperationException()

    override fun getOrganization(id: String): Flow<Organization?> = throw UnsupportedOperationException()

    override fun getOrganizations(): Flow<List<Organization>> = throw UnsupportedOperationException()

    override fun getCloudNodes(): Flow<List<CloudNode>> = throw UnsupportedOperationException()

    override fun getCloudNode(id: String): Flow<Result<CloudNode>> = throw UnsupportedOperationException()

    override fun getDevices(): Flow<List<Device>> = throw UnsupportedOperationException()

    override suspend fun getDevice(
        cloudNodeId: String,
        id: String
    ): Flow<Result<Device>> = throw UnsupportedOperationException()

    override suspend fun open(cloudNodeId: String, deviceId: String): Result<Unit> = throw UnsupportedOperationException()

    override suspend fun updateFirebaseToken(firebaseToken: String): Result<Unit> = throw UnsupportedOperationException()

    override fun clearData() = throw UnsupportedOperationException()

    override fun checkBlePermission(listener: suspend (String, List<String>) -> Map<String, Boolean>?) {
        // On new init it would replace the requester
        blePermissionListener = listener
    }
}
