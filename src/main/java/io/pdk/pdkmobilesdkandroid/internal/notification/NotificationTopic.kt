package io.pdk.pdkmobilesdkandroid.internal.notification

/**
 * Enum class representing different topics of notifications.
 *
 * @property value The string value corresponding to each notification topic.
 */
enum class NotificationTopic(val value: String) {
    // Notification topic for unknown messages
    UNKNOWN("unknown"),

    // Topic for adding a new reader
    ADD_READER("wavelynx.reader.added"),

    // Topic for deleting an existing reader
    DELETE_READER("wavelynx.reader.deleted"),

    // Topic for adding a new credential
    ADD_CREDENTIAL("saidp.credential.added"),

    // Topic for deleting an existing credential
    DELETE_CREDENTIAL("saidp.credential.deleted"),

    // Topic for migrating an existing credential
    MIGRATE_CREDENTIAL("saidp.credential.migrated"),

    // Topic for adding a new touch credential
    ADD_TOUCH_CREDENTIAL("saidp.touch.credential"),

    // Topic for updating an existing touch credential
    UPDATE_TOUCH_CREDENTIAL("saidp.touch.credential.updated"),

    // Topic for updating an organization name
    UPDATE_ORGANIZATION_NAME("saidp.ou.renamed"),

    // Topic for creating a new panel
    CREATE_PANEL("panel.created"),

    // Topic for deleting an existing panel
    DELETE_PANEL("panel.deleted");

    /**
     * KEY names the payload field that holds the topic. fromValue needs an exact, case-sensitive
     * match on value. A null, misspelled or unrecognised topic string becomes UNKNOWN rather than
     * throwing, so new server topics fall through to UNKNOWN until they are added here.
     */
    companion object {
        /**
         * Constant representing the key used in notification payloads to identify the topic.
         */
        const val KEY = "topic"

        /**
         * Retrieves the NotificationTopic enum value based on the provided string value.
         *
         * @param value The string value representing the notification topic.
         * @return The corresponding NotificationTopic enum value, or UNKNOWN if not found.
         */
        fun fromValue(value: String?) = NotificationTopic.entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
