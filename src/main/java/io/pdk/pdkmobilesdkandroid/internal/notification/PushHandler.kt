package io.pdk.pdkmobilesdkandroid.internal.notification

import io.pdk.pdkmobilesdkandroid.ble.ReaderProvider
import io.pdk.pdkmobilesdkandroid.ble.UnikeyProvider
import io.pdk.pdkmobilesdkandroid.interactor.CloudNodeInteractor
import io.pdk.pdkmobilesdkandroid.interactor.CredentialInteractor
import io.pdk.pdkmobilesdkandroid.interactor.OrganizationInteractor
import io.pdk.pdkmobilesdkandroid.interactor.ReaderInteractor
import io.pdk.pdkmobilesdkandroid.model.AcceptCredentialData
import io.pdk.pdkmobilesdkandroid.model.BleType
import io.pdk.pdkmobilesdkandroid.model.CredentialType
import io.pdk.pdkmobilesdkandroid.model.DeleteCredential
import io.pdk.pdkmobilesdkandroid.model.MigrateCredentialsData
import io.pdk.pdkmobilesdkandroid.model.Organization
import io.pdk.pdkmobilesdkandroid.model.Panel
import io.pdk.pdkmobilesdkandroid.model.PermissionRequester
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.model.Reader
import io.pdk.pdkmobilesdkandroid.model.UnikeyCredentialsResult
import io.pdk.pdkmobilesdkandroid.model.UpdateCredential
import io.pdk.pdkmobilesdkandroid.network.rest.response.OrganizationResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.PanelResponse
import io.pdk.pdkmobilesdkandroid.utils.AcceptCredentialUtil
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.connection.ConnectionUtil
import io.pdk.pdkmobilesdkandroid.utils.credentials.LegacyCredentialsHelper
import io.pdk.pdkmobilesdkandroid.utils.credentials.MultisiteCredentialsHelper
import io.pdk.pdkmobilesdkandroid.utils.credentials.PermissionsHelper

internal class PushHandler(
    private val readerInteractor: ReaderInteractor,
    private val organizationInteractor: OrganizationInteractor,
    private val cloudNodesInteractor: CloudNodeInteractor,
    private val credentialInteractor: CredentialInteractor,
    private val legacyHelper: LegacyCredentialsHelper,
    private val multisiteHelper: MultisiteCredentialsHelper,
    private val permissionsHelper: PermissionsHelper,
    private val connectionUtil: ConnectionUtil,
    private val acceptCredentialUtil: AcceptCredentialUtil,
    private val bleProviders: List<ReaderProvider>
) {

    // Runs the action on the first Unikey provider; falls back to onFail when none exists or the action yields null.
    private fun <T> callUnikey(action: (UnikeyProvider) -> T, onFail: (Exception) -> T): T {
        val provider = bleProviders.find { it is UnikeyProvider }
        return (provider as? UnikeyProvider)?.let { action(it) } ?: onFail(Exception("Unikey provider is not found."))
    }

    /**
     * Adds a reader.
     *
     * @param reader The reader to add.
     */
    suspend fun addReader(reader: Reader) {
        Logger.i(TAG, "Add reader ${reader.serialNumber} for organization ${reader.organizationId}")
        readerInteractor.addReader(reader)
    }

    /**
     * Handles the creation of a cloud node.
     *
     * @param organization The organization associated with the cloud node.
     * @param panel The created panel.
     */
    suspend fun cloudNodeCreated(organization: Organization, panel: Panel) {
        Logger.i(TAG, "Panel created, organizationId = ${organization.id}, panelId = ${panel.id}")
        val node = cloudNodesInteractor.getCloudNode(panel.id)

        // Names are refreshed before the null checks, so they update even for a node not stored
        // locally.
        organizationInteractor.updateName(organization.id, organization.name)
        cloudNodesInteractor.updateName(organization.id, panel.id, panel.name)

        if (node == null) {
            return
        }
        // Without a stored credential there is nothing to restore, so no connection is started
        // either.
        val credentialId = node.credential?.id ?: return
        // The credential is undeleted before the sync connection starts.
        credentialInteractor.updateIsDeleted(credentialId, false)
        connectionUtil.startCloudNodeConnectionWithSync(panel.id)
    }

    /**
     * Handles the deletion of a cloud node.
     *
     * @param organization The organization associated with the cloud node.
     * @param panel The deleted panel.
     */
    suspend fun cloudNodeDeleted(organization: Organization, panel: Panel) {
        Logger.i(TAG, "Panel deleted, organizationId = ${organization.id}, panelId = ${panel.id}")
        val node = cloudNodesInteractor.getCloudNode(panel.id)

        organizationInteractor.updateName(organization.id, organization.name)
        cloudNodesInteractor.updateName(organization.id, panel.id, panel.name)

        if (node == null) {
            return
        }
        val credentialId = node.credential?.id ?: return
        credentialInteractor.updateIsDeleted(credentialId, true)
        // Only legacy nodes have a connection stopped here; others only get the deleted flag.
        if (node.isLegacy) {
            connectionUtil.stopConnection(node.id)
        }
    }

    /**
     * Deletes credentials, either for a multisite system or for a legacy panel.
     *
     * @param data The credentials to delete.
     */
    suspend fun deleteCredentials(data: DeleteCredential) {
        Logger.i(TAG, "Delete credentials called")
        // A non-null systemId always takes the multisite path and ignores panelId; with neither
        // systemId nor panelId nothing is deleted.
        if (data.systemId != null) {
            multisiteHelper.deleteCredentials(data.type, data.organizationId)
        } else {
            data.panelId?.let { legacyHelper.deleteCloudNodeCredentials(data.type, it, data.organizationId) }
        }
    }

    /**
     * Deletes a reader by its serial number.
     *
     * @param serialNumber The serial number of the reader to delete.
     */
    suspend fun deleteReader(serialNumber: String) {
        Logger.i(TAG, "Delete reader $serialNumber")
        readerInteractor.deleteReader(serialNumber)
    }

    /**
     * Retrieves the credentials from the Unikey provider.
     *
     * @return A list of credential results, or a failure when no Unikey provider exists.
     */
    suspend fun getUnikeyCredentials(): Result<List<UnikeyCredentialsResult>> {
        return when (val provider = bleProviders.find { it is UnikeyProvider }) {
            is UnikeyProvider -> provider.getCredentials()
            else -> Result.failure(Exception("Unikey provider is not found."))
        }
    }

    /**
     * Migrates credentials.
     *
     * @param data The data required for migrating credentials.
     */
    suspend fun migrateCredentials(data: MigrateCredentialsData) {
        multisiteHelper.migrateCredentials(data)
    }

    /**
     * Registers credentials for the Unikey.
     *
     * @param credentials The credentials to register.
     * @return A list of results indicating the success or failure of registration.
     */
    suspend fun registerUnikeyCredential(credentials: List<String>): List<Result<Boolean>> {
        // A null result from useBleSafe is reported as missing Bluetooth permission.
        return permissionsHelper.useBleSafe(PermissionRequester.FIREBASE_UPGRADE, true) {
            // A missing provider yields one failure, however many credentials were passed.
            when (val provider = bleProviders.find { it is UnikeyProvider }) {
                is UnikeyProvider -> provider.registerCredential(credentials)
                else -> listOf(Result.failure(Exception("Unikey provider is not found.")))
            }
        } ?: listOf(Result.failure(Exception("Has no Bluetooth permissions.")))
    }

    /**
     * Updates a credential.
     *
     * @param data The data for the credential update.
     */
    suspend fun updateCredential(data: UpdateCredential) {
        Logger.i(TAG, "Update credentials called")
        val organization = organizationInteractor.getOrganizationById(data.organization.id)
        val node = data.panel?.let { cloudNodesInteractor.getCloudNode(it.id) }
        // No panel means an organization-level credential; otherwise the panel's node credential
        // is used, and a node not stored locally gives null, so all states fall back to
        // NOT_AVAILABLE.
        val credentialState = if (data.panel == null) organization?.credential else node?.credential
        val updateTypes = mutableListOf<CredentialType>()
        var tokenState: PermissionState = credentialState?.token ?: PermissionState.NOT_AVAILABLE
        var redState: PermissionState = credentialState?.red ?: PermissionState.NOT_AVAILABLE
        var touchState: PermissionState = credentialState?.touch ?: PermissionState.NOT_AVAILABLE
        // Only the state of the pushed type becomes ERROR; the others keep their stored value, or
        // NOT_AVAILABLE when no credential is stored. Any other type changes nothing and leaves
        // updateTypes empty.
        when (data.type) {
            (BleType.TOKEN) -> {
                tokenState = PermissionState.ERROR
                updateTypes.add(CredentialType.TOKEN)
            }
            (BleType.TOUCH) -> {
                redState = PermissionState.ERROR
                updateTypes.add(CredentialType.RED)
                // TOUCH is marked only when a touch token came with the push, and then it gets the
                // same ERROR state as RED.
                if (data.touchToken != null) {
                    touchState = redState
                    updateTypes.add(CredentialType.TOUCH)
                }
            }
        }
        // systemId comes from the stored organization, so it is null when that organization is not
        // stored locally.
        val organizationResponse = OrganizationResponse(
            data.organization.id,
            data.organization.name,
            systemId = organization?.systemId
        )
        val panelResponse = data.panel?.let { PanelResponse(it.id, it.name) }
        // Panel data decides the storage path: a legacy cloud node, or multisite organization data
        // otherwise.
        if (panelResponse != null) {
            legacyHelper.saveCloudNode(
                organizationResponse,
                panelResponse,
                credentialState?.id,
                tokenState,
                redState,
                touchState
            )
        } else {
            multisiteHelper.saveOrganizationData(
                organizationResponse,
                credentialState?.id,
                tokenState = tokenState,
                redState = redState,
                touchState = touchState
            )
        }
        // Queued after the states are saved; toList passes a snapshot of the update types.
        acceptCredentialUtil.add(AcceptCredentialData(data, updateTypes.toList()))
    }

    /**
     * Updates the name of an organization.
     *
     * @param organization The organization with the updated name.
     */
    suspend fun updateOrganizationName(organization: Organization) {
        organizationInteractor.updateName(organization.id, organization.name)
    }

    companion object {
        private const val TAG = "PushHandler"
    }
}
