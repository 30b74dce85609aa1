/*
 * Limits an annotated Int to View.VISIBLE, INVISIBLE or GONE during lint checks.
 */
package com.galtavel.golflogix.util

import android.view.View
import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention.SOURCE

@IntDef(View.VISIBLE, View.INVISIBLE, View.GONE)
@Retention(SOURCE)
annotation class ViewVisibility
