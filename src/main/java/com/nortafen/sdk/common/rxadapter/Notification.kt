package com.nortafen.sdk.common.rxadapter

/**
 * An event that carries nothing but the fact that it happened.
 */
object Notification
