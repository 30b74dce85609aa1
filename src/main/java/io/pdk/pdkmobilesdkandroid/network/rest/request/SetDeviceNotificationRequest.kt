package io.pdk.pdkmobilesdkandroid.network.rest.request

/**
 * Request to set the notification setting of the device
 *
 * @property isNotificationEnabled - whether system notifications are enabled
 *
 */
class SetDeviceNotificationRequest(val isNotificationEnabled: Boolean)
