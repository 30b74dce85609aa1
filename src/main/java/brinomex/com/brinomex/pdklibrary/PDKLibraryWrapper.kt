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

import io.pdk.pdkmobilesdkandroid.PDKEnvironment
import io.pdk.pdkmobilesdkandroid.PDKLibrary

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class PDKLibraryWrapper(
    context: Context
) : IPDKLibrary {
    /**
     * Stays null until checkBlePermission is called. While it is null, the SDK's permission
     * callback yields null instead of a grant map.
     */
    private var blePermissionListener: (suspend (String, List<String>) -> Map<String, Boolean>?)? = null

    /**
     * The callback reads the field each time it is invoked, so a listener set after construction
     * still takes effect.
     */
    private val sdk = PDKLibrary.getInstance(context) { requester, missingPermissions ->
        blePermissionListener?.invoke(
            requester.name, missingPermissions
        )
    }.apply {
        onLog {
            // Use native Android logger
            Log.println(it.level, it.tag, it.message)
            // The file log has no tag field, so the tag is folded into the message.
            LogManager.writePdkLogs(context, "[${it.tag}] ${it.message}")
        }
    }

    /**
     * runBlocking holds the calling thread until SDK initialization finishes on the IO dispatcher.
     * The environment is always PRODUCTION.
     */
    override fun initialize(firebaseToken: String) = runBlocking(Dispatchers.IO) {
        sdk.initialize(firebaseToken, PDKEnvironment.PRODUCTION)
    }

    override fun getCredentialsState(): Flow<Result<List<SystemCredential>>> {
        // Every emission is wrapped in Result.success, so this mapping never produces a failure.
        // An exception thrown upstream still propagates through the flow.
        return sdk.getCredentials().map { Result.success(it.map { credential -> credential.toDomain() }) }
    }

    override suspend fun redeemCredentials(inviteId: String): Result<CredentialResult> {
        // Result.map converts only a success; an SDK failure is returned unchanged.
        return sdk.redeemCredential(inviteId).map { CredentialResult(it.organizationId, it.errors) }

    }

    override suspend fun deleteSystemCredentials(
        organizationId: String,
        cloudNodeId: String?
    ) = sdk.deleteSystemCredentials(organizationId, cloudNodeId)

    override fun getOrganization(id: String): Flow<Organization?> {
        // A null organization from the SDK stays null.
        return sdk.getOrganization(id).map { it?.toDomain() }
    }

    override fun getOrganizations(): Flow<List<Organization>> {
        return sdk.getOrganizations().map { organizations -> organizations.map { it.toDomain() } }
    }

    override fun getCloudNodes(): Flow<List<CloudNode>> {
        return sdk.getCloudNodes().map { cloudNodes -> cloudNodes.map { it.toDomain() } }
    }

    override fun getCloudNode(id: String): Flow<Result<CloudNode>> =
        sdk.getCloudNode(id).map { maybeNode ->
            maybeNode.map {
                it.toDomain()
            }
        }


    override fun getDevices(): Flow<List<Device>> {
        return sdk.getDevices().map { devices ->
            devices.map { device ->
                device.toDomain()
            }
        }
    }

    override suspend fun getDevice(
        cloudNodeId: String,
        id: String
    ): Flow<Result<Device>> {
        return sdk.getDevice(cloudNodeId, id).map { device ->
            device.map {
                it.toDomain()
            }
        }
    }

    override suspend fun open(cloudNodeId: String, deviceId: String): Result<Unit> {
        return sdk.open(cloudNodeId, deviceId)
    }

    override suspend fun updateFirebaseToken(firebaseToken: String): Result<Unit> {
        return sdk.updateFirebaseToken(firebaseToken)
    }

    override fun clearData() {
        sdk.clearData()
    }

    /**
     * Each call replaces the previous listener, and the SDK only ever sees the latest one.
     */
    override fun checkBlePermission(listener: suspend (String, List<String>) -> Map<String, Boolean>?) {
        // On new init it would replace the requester
        blePermissionListener = listener
    }
}
