/*
 * Converts booleans to 1 or 0, a -1 score item to null, and a distance to one-decimal US-locale
 * miles text; the JvmName keeps the two formatMiles functions from sharing one JVM signature.
 */
package com.galtavel.golflogix.extension

import java.util.Locale

fun Boolean.toInt(): Int = if (this) 1 else 0

/**
 * A score item as the server sends it: -1 means not entered.
 */
fun Int.toScoreItemValue(): Int? = if (this == -1) null else this

/**
 * A distance in miles for display, e.g. 12.3 Mi.
 */
fun Double.formatMiles(): String = String.format(Locale.US, "%.1f Mi", this)

@JvmName("formatMilesOf")
fun formatMiles(distance: Double): String = distance.formatMiles()
