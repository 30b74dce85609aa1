/*
 * Handles incoming notification bundles by reading the topic, payload and tokens strings, mapping
 * the topic to a NotificationTopic and dispatching on it. Most topics parse the JSON payload with
 * gson into a message model, convert it to a domain object and pass it to the matching PushHandler
 * method. The two touch-credential topics use only the tokens string or no input at all. Any
 * Exception thrown while parsing or handling is logged instead of reaching the caller.
 */
package io.pdk.pdkmobilesdkandroid.internal.notification

import android.content.Context
import android.os.Bundle
import io.pdk.pdkmobilesdkandroid.internal.notification.model.AddCredentialMessage
import io.pdk.pdkmobilesdkandroid.internal.notification.model.AddReaderMessage
import io.pdk.pdkmobilesdkandroid.internal.notification.model.CreatePanelMessage
import io.pdk.pdkmobilesdkandroid.internal.notification.model.DeleteCredentialsMessage
import io.pdk.pdkmobilesdkandroid.internal.notification.model.DeletePanelMessage
import io.pdk.pdkmobilesdkandroid.internal.notification.model.DeleteReaderMessage
import io.pdk.pdkmobilesdkandroid.internal.notification.model.MigrateCredentialMessage
import io.pdk.pdkmobilesdkandroid.internal.notification.model.OrganizationMessage
import io.pdk.pdkmobilesdkandroid.internal.notification.model.toMigrateCredentialData
import io.pdk.pdkmobilesdkandroid.internal.notification.model.toOrganization
import io.pdk.pdkmobilesdkandroid.internal.notification.model.toPanel
import io.pdk.pdkmobilesdkandroid.internal.notification.model.toReader
import io.pdk.pdkmobilesdkandroid.internal.notification.model.toUpdateCredential
import io.pdk.pdkmobilesdkandroid.model.BleType
import io.pdk.pdkmobilesdkandroid.model.DeleteCredential
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.gson

/**
 * Default implementation that dispatches notification bundles to the [PushHandler]
 */
internal class NotificationBundleProcessorImpl(
    private val pushHandler: PushHandler
) : NotificationBundleProcessor {

    /**
     * Bundle keys for the payload and tokens extras; the topic key is written inline where it is
     * read.
     */
    companion object {
        private const val TAG = "NotificationBundleProcessorImpl"
        private const val PAYLOAD = "payload"
        private const val TOKENS = "tokens"
    }

    override suspend fun processBundleFromReceiver(
        context: Context,
        bundle: Bundle,
    ) {
        // getString returns null for a missing key, so each of these three values may be null and
        // is handled per topic below.
        val topicValue = bundle.getString("topic")
        val payloadValue = bundle.getString(PAYLOAD)
        val tokensValue = bundle.getString(TOKENS)
        Logger.d(
            TAG,
            message = "topicValue: $topicValue, payloadValue: $payloadValue"
        )
        // The topic is resolved before the try block, so only failures in handleMessage are caught
        // and logged.
        val topic = NotificationTopic.fromValue(topicValue)
        try {
            handleMessage(topic, payloadValue, tokensValue)
        } catch (e: Exception) {
            Logger.e(TAG, message = "Failed to handle message", error = e)
        }
    }

    private suspend fun handleMessage(
        topic: NotificationTopic,
        payloadValue: String?,
        tokensValue: String?,
    ) {
        when (topic) {
            // Unrecognised topics are ignored, and neither the payload nor the tokens are read.
            NotificationTopic.UNKNOWN -> Unit
            // In each ?.let chain, a null payload or a null parse or conversion result skips the
            // PushHandler call silently.
            NotificationTopic.ADD_READER -> payloadValue
                ?.let { gson.fromJson(it, AddReaderMessage::class.java)?.toReader() }
                ?.let { pushHandler.addReader(it) }

            NotificationTopic.DELETE_READER -> payloadValue
                ?.let { gson.fromJson(it, DeleteReaderMessage::class.java)?.readerId }
                ?.let { pushHandler.deleteReader(it) }

            NotificationTopic.ADD_CREDENTIAL -> payloadValue
                ?.let { gson.fromJson(it, AddCredentialMessage::class.java)?.toUpdateCredential() }
                ?.let { pushHandler.updateCredential(it) }

            // One DeleteCredential is sent for each type string, all sharing the message's
            // organization, panel and system ids. For example, type ["a", 5, "b"] gives two calls,
            // with BleType.valueOf("A") and BleType.valueOf("B").
            NotificationTopic.DELETE_CREDENTIAL -> payloadValue
                ?.let { gson.fromJson(it, DeleteCredentialsMessage::class.java) }
                ?.let { deleteCredentialsMessage ->
                    deleteCredentialsMessage.type.toTypeList().forEach {
                        val deleteCredential = DeleteCredential(
                            organizationId = deleteCredentialsMessage.organizationId,
                            panelId = deleteCredentialsMessage.panelId,
                            systemId = deleteCredentialsMessage.systemId,
                            type = BleType.valueOf(it.uppercase()),
                        )
                        pushHandler.deleteCredentials(deleteCredential)
                    }
                }

            NotificationTopic.MIGRATE_CREDENTIAL -> payloadValue
                ?.let { gson.fromJson(it, MigrateCredentialMessage::class.java)?.toMigrateCredentialData() }
                ?.let { pushHandler.migrateCredentials(it) }

            NotificationTopic.UPDATE_ORGANIZATION_NAME -> payloadValue
                ?.let { gson.fromJson(it, OrganizationMessage::class.java)?.toOrganization() }
                ?.let { pushHandler.updateOrganizationName(it) }

            // The organization comes from the nested organizationMessage, while the panel comes
            // from the message itself. Both go to the handler together.
            NotificationTopic.CREATE_PANEL -> payloadValue
                ?.let { gson.fromJson(it, CreatePanelMessage::class.java) }
                ?.let { createPanelMessage ->
                    val organization = createPanelMessage
                        .organizationMessage
                        .toOrganization()
                    val panel = createPanelMessage.toPanel()
                    pushHandler.cloudNodeCreated(organization, panel)
                }

            NotificationTopic.DELETE_PANEL -> payloadValue
                ?.let { gson.fromJson(it, DeletePanelMessage::class.java) }
                ?.let { deletePanelMessage ->
                    val organization = deletePanelMessage
                        .organizationMessage
                        .toOrganization()
                    val panel = deletePanelMessage.toPanel()
                    pushHandler.cloudNodeDeleted(organization, panel)
                }

            NotificationTopic.ADD_TOUCH_CREDENTIAL -> {
                // A null or empty tokens string ends handling early with only a debug log.
                if (tokensValue.isNullOrEmpty()) {
                    Logger.d(TAG, "No tokens provided")
                    return
                }
                // The tokens are split on commas with no trimming or filtering. For example,
                // "t1,t2" gives two tokens, while "t1," gives "t1" and an empty string.
                val tokens = tokensValue
                    .split(',')
                pushHandler.registerUnikeyCredential(tokens)
                Logger.d(TAG, "Registered tokens size: ${tokens.size}")
            }

            NotificationTopic.UPDATE_TOUCH_CREDENTIAL -> {
                // This topic ignores the payload and tokens and only asks the handler to fetch
                // credentials.
                pushHandler.getUnikeyCredentials()
            }
        }
    }

    /**
     * Accepts a single type string or a list of them and keeps only the strings
     */
    private fun Any?.toTypeList(): List<String> {
        // Values that are neither a String nor a List give an empty list, so no deletions are
        // sent.
        val types = mutableListOf<String>()
        if (this is String) {
            types.add(this)
        } else if (this is List<*>) {
            // Non-string list elements, such as numbers or nested objects, are dropped rather than
            // converted.
            this.forEach {
                if (it is String) {
                    types.add(it)
                }
            }
        }
        return types
    }

}
