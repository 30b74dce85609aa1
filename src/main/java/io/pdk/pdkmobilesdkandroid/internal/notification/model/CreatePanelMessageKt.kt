@file:JvmName("CreatePanelMessageKt")

package io.pdk.pdkmobilesdkandroid.internal.notification.model

import io.pdk.pdkmobilesdkandroid.model.Panel

/**
 * Extension function for converting a CreatePanelMessage to a Panel model.
 */
fun CreatePanelMessage.toPanel() = Panel(id, name)
