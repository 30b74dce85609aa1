/*
 * Each step is a top-level function that takes the activity and hands the work to it. Both
 * permission listeners ignore their first string argument and return one granted flag per
 * permission name. The only difference between them is whether the user may be prompted.
 */
package brinomex.com.brinomex.ui

/**
 * The steps BrinoMexActivity.addBlePermissionListener chains for the door-access SDK.
 */

// Registration done: fetch this member's invitation key and redeem it.
internal fun onPdkRegistered(activity: BrinoMexActivity) {
    activity.observePdkInvitationKey()
}

// Another member's credentials were deleted: restart so the SDK starts clean.
internal suspend fun restartAfterCredentialDeletion(activity: BrinoMexActivity) {
    // This suspends for as long as restartAfterDelay waits, so it can only be called from a
    // coroutine.
    activity.restartAfterDelay()
}

// While the activity is resumed the SDK may ask for the missing BLE permissions.
internal fun resumeBlePermissionListener(activity: BrinoMexActivity): suspend (String, List<String>) -> Map<String, Boolean> =
    { _, permissions -> activity.requestBlePermissions(permissions) }

// While paused nothing is asked; missing permissions are reported as not granted.
internal fun pauseBlePermissionListener(activity: BrinoMexActivity): suspend (String, List<String>) -> Map<String, Boolean> =
    { _, permissions -> activity.checkBlePermissions(permissions) ?: permissions.associateWith { false } }
