/*
 * Routes door opening, syncing and reconnecting either through a direct cloud node connection or
 * through an organization-level system connection. open and tryReconnect look up the cloud node
 * and its organization, and they take the system path only when the node exists, is not legacy and
 * its organization has a system id. synchronize chooses the path by whether the location info
 * carries a cloud node id. connectionState merges both connection utilities' state flows, and open
 * wraps the door call in a metric trace.
 */
package io.pdk.pdkmobilesdkandroid.service

import io.pdk.pdkmobilesdkandroid.coroutine.AppDispatchers
import io.pdk.pdkmobilesdkandroid.interactor.CloudNodeInteractor
import io.pdk.pdkmobilesdkandroid.interactor.DeviceInteractor
import io.pdk.pdkmobilesdkandroid.interactor.LocationInteractor
import io.pdk.pdkmobilesdkandroid.interactor.OrganizationInteractor
import io.pdk.pdkmobilesdkandroid.internal.domain.models.MetricType
import io.pdk.pdkmobilesdkandroid.internal.metrics.MetricCollector
import io.pdk.pdkmobilesdkandroid.model.ConnectionInfo
import io.pdk.pdkmobilesdkandroid.model.Organization
import io.pdk.pdkmobilesdkandroid.utils.connection.ConnectionUtil
import io.pdk.pdkmobilesdkandroid.utils.connection.SystemConnectionUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

class DeviceService internal constructor(
    private val connectionUtil: ConnectionUtil,
    private val systemConnectionUtil: SystemConnectionUtil,
    private val locationInteractor: LocationInteractor,
    private val cloudNodeInteractor: CloudNodeInteractor,
    private val organizationInteractor: OrganizationInteractor,
    private val deviceInteractor: DeviceInteractor,
    private val dispatchers: AppDispatchers,
    private val metricCollector: MetricCollector
) {

    /**
     * Each read builds a new combined flow that emits only after both sources have emitted; the
     * network counts as enabled only when both report it, and the two info values are joined with
     * +.
     */
    internal val connectionState: Flow<ConnectionInfo>
        get() = combine(
            connectionUtil.connectionStateFlow,
            systemConnectionUtil.connectionStateFlow
        ) { cloudNodeConnection, systemConnection ->
            ConnectionInfo(
                networkEnable = cloudNodeConnection.networkEnable && systemConnection.networkEnable,
                info = cloudNodeConnection.info + systemConnection.info
            )
        }

    internal suspend fun open(
        cloudNodeId: String,
        deviceId: String
    ): Result<Unit> {
        // The trace records the panel and device ids, and only the door call itself is timed; the
        // lookups that come before it are not.
        val trace = metricCollector.startTrace(MetricType.DOOR_OPEN_TIME)
        trace.putArgument(
            "panelId" to cloudNodeId,
            "deviceId" to deviceId
        )
        val cloudNode = cloudNodeInteractor.getCloudNode(cloudNodeId)
        val organization = cloudNode?.organizationId?.let { organizationId ->
            organizationInteractor.getOrganizationById(organizationId)
        }
        // This is the same test tryReconnect uses, inverted. For example, a legacy node whose
        // organization has a systemId still gives false, so the door opens via the cloud node.
        // When it is true, organization and its systemId are both non-null, which the !! in
        // openDoor relies on.
        val hasSystem = cloudNode != null &&
            !cloudNode.isLegacy &&
            organization?.systemId != null
        val time = System.currentTimeMillis()
        return openDoor(
            hasSystem = hasSystem,
            organization = organization,
            cloudNodeId = cloudNodeId,
            deviceId = deviceId
        ).apply {
            // apply runs on success and failure Results alike, so the trace is always stopped
            // before the same Result is returned.
            trace.arguments["time"] = System.currentTimeMillis() - time
            metricCollector.stopTrace(trace)
        }
    }

    suspend fun synchronize(locationId: String): Result<Unit> =
        withContext(dispatchers.io) {
            // A failing location lookup becomes a failure Result instead of an exception thrown to
            // the caller.
            val locationInfo = try {
                locationInteractor.getLocationInfo(locationId)
            } catch (e: Exception) {
                return@withContext Result.failure(e)
            }
            // Only the second component, the cloud node id, is used here.
            val (_, cloudNodeId) = locationInfo
            if (cloudNodeId != null) {
                connectionUtil.startCloudNodeConnectionWithSync(
                    cloudNodeId = cloudNodeId
                )
            } else {
                // With no cloud node id, the location id itself is passed on as the system id.
                systemConnectionUtil.startSystemConnectionWithSync(
                    systemId = locationId
                )
            }
        }

    internal suspend fun tryReconnect(cloudNodeId: String) {
        val cloudNode = cloudNodeInteractor.getCloudNode(cloudNodeId)
        val organization = cloudNode?.organizationId?.let { organizationId ->
            organizationInteractor.getOrganizationById(organizationId)
        }
        if (cloudNode == null ||
            cloudNode.isLegacy ||
            organization?.systemId == null
        ) {
            connectionUtil.tryToReconnect(
                cloudNodeId = cloudNodeId
            )
        } else {
            // This branch is reached only after the condition above found systemId non-null.
            systemConnectionUtil.tryToReconnect(
                systemId = organization.systemId!!
            )
        }
    }

    /**
     * When hasSystem is true, the caller must pass an organization with a non-null systemId;
     * otherwise the overload without a system id is called.
     */
    private suspend fun openDoor(
        hasSystem: Boolean,
        organization: Organization?,
        cloudNodeId: String,
        deviceId: String
    ): Result<Unit> =
        if (!hasSystem) {
            deviceInteractor.openDoor(
                cloudNodeId = cloudNodeId,
                id = deviceId
            )
        } else {
            deviceInteractor.openDoor(
                systemId = organization!!.systemId!!,
                cloudNodeId = cloudNodeId,
                id = deviceId
            )
        }

}
