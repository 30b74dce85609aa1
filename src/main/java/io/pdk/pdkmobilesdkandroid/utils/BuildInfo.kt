/*
 * Looks up the host app's PackageInfo by its own package name, with no extra flags requested.
 */
package io.pdk.pdkmobilesdkandroid.utils

import android.content.Context
import android.content.pm.PackageInfo

/**
 * Version of the app the SDK runs in.
 */
object BuildInfo {

    fun getBuildInfo(context: Context): PackageInfo =
        context.packageManager.getPackageInfo(context.packageName, 0)
}
