@file:JvmName("DeletePanelMessageKt")

package io.pdk.pdkmobilesdkandroid.internal.notification.model

import io.pdk.pdkmobilesdkandroid.model.Panel

/**
 * Extension function for converting a DeletePanelMessage to a Panel model.
 */
fun DeletePanelMessage.toPanel() = Panel(id, name)
