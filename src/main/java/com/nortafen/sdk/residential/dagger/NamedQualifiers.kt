/*
 * Two string constants, REMOTE and LOCAL, used as qualifier names.
 */
package com.nortafen.sdk.residential.dagger

const val REMOTE = "REMOTE"

const val LOCAL = "LOCAL"
