@file:JvmName("PanelMessageKt")

package io.pdk.pdkmobilesdkandroid.internal.notification.model

import io.pdk.pdkmobilesdkandroid.model.Panel

/**
 * Extension function for converting a PanelMessage to a Panel.
 *
 * @return The Panel object created from the PanelMessage.
 */
fun PanelMessage.toPanel() = Panel(id, name)
