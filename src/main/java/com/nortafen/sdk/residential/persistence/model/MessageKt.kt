@file:JvmName("MessageKt")

package com.nortafen.sdk.residential.persistence.model

/**
 * Internal, so visible only within this module. The file's JvmName keeps its Java facade class
 * named MessageKt.
 */
internal const val MESSAGE_TYPE_LOCK_STATUS = "LockStatus"
