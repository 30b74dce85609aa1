package io.pdk.pdkmobilesdkandroid.model

/**
 * The enumeration of different reasons for request the permission.
 *
 */
enum class PermissionRequester {
    /**
     * Acceptance of a new invitation.
     *
     */
    ACCEPT_BY_USER,

    /**
     * Request after completing the upgrade process.
     *
     */
    PERMISSION_UPGRADE,

    /**
     * Permission request in the event of a push notification arrival.
     *
     */
    FIREBASE_UPGRADE,

    /**
     * Request a permission after offline credential acceptance to the
     * cloud.
     *
     */
    TRY_TO_ACCEPT_IN_BACKGROUND,

    /**
     * Acceptance of a global credential.
     *
     */
    GLOBAL_CRED_ACCEPT
}
