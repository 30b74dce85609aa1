package com.nortafen.sdk.residential.network.legacy

import android.content.Context

/**
 * Gets the trimmed version of the current app as string
 * @param context the context used to look up the version name of the application
 */
internal fun getTrimmedVersion(context: Context): String {
    val firmwareVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    return stripAppIdSuffix(firmwareVersion ?: "")
}

/**
 * Remove the project specific suffix of the applicationId, ignore the suffix in case it is not present
 */
internal fun stripAppIdSuffix(appId: String): String {
    // A null versionName becomes "", which has no dots and so fails the check below.
    val pointCount = appId.toCharArray().filter { it == '.' }.size
    // Fewer than two dots throws IllegalArgumentException.
    require(pointCount >= 2) { "appIds should be at least 3 point or the server will shit the bed" }
    return if (pointCount == 2) {
        // nothing to do it has only 3 points
        appId
    } else {
        // strip everything after the 3rd point
        appId.substring(0, indexOfNthOccurrence(appId, '.', 3))
    }
}

/**
 * Finds the nth occurrence by searching after the (n-1)th. Returns -1 when there are fewer than
 * nth.
 */
private fun indexOfNthOccurrence(s: String, c: Char, nth: Int): Int {
    return if (nth > 1) {
        s.indexOf(c, indexOfNthOccurrence(s, c, nth - 1) + 1)
    } else {
        s.indexOf(c)
    }
}
