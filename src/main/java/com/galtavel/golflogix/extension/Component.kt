package com.galtavel.golflogix.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Inline function to launch an activity of type [T] from the current activity.
 *
 * @param requestCode The request code for the activity.
 * @param options Optional bundle of options for the activity.
 * @param init Lambda function to initialize the intent.
 */
inline fun <reified T> Activity.launchActivity(
    requestCode: Int = -1, options: Bundle? = null,
    init: Intent.() -> Unit = {}
) {
    // The intent targets the class of T, and init runs afterwards so it can add extras or flags
    // before launch.
    val intent = newIntent<T>(this)
    intent.init()
    // With the default requestCode of -1, no result is delivered back to this activity.
    startActivityForResult(intent, requestCode, options)
}

/**
 * Inline function to launch an activity of type [T] from the current context.
 *
 * @param options Optional bundle of options for the activity.
 * @param init Lambda function to initialize the intent.
 */
inline fun <reified T> Context.launchActivity(
    options: Bundle? = null,
    init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(context = this)
    intent.init()
    // Flags such as FLAG_ACTIVITY_NEW_TASK must be set in init, because it runs before this call.
    startActivity(intent,options)
}

/**
 * Inline function to create a new intent for activity of type [T].
 *
 * @param context The context from where the intent is being created.
 * @return The created intent.
 */
inline fun <reified T> newIntent(context: Context): Intent =
    Intent(context, T::class.java)
