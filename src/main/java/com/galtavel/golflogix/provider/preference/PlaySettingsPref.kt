/*
 * Exposes three on/off play settings as Boolean properties, each delegated to PreferenceProvider
 * under a key from the nested object.
 */
package com.galtavel.golflogix.provider.preference

class PlaySettingsPref {

    object PlaySettingPrefKeys{
        const val PLAY_SETTINGS_FCB_VISIBILITY = "fcb_visibility"
        const val PLAY_SETTINGS_PIN_POSITION_STATUS = "pin_position_status"
        const val PLAY_SETTINGS_GPS_TARGET_STATUS = "gps_target_status"

    }

  

    /**
     * The second argument, true for all three settings, is the default value passed to
     * PreferenceProvider.
     */
    var isFcbVisibilityOn:Boolean by PreferenceProvider(PlaySettingPrefKeys.PLAY_SETTINGS_FCB_VISIBILITY, true)
    var isPinPositionEnabled:Boolean by PreferenceProvider(PlaySettingPrefKeys.PLAY_SETTINGS_PIN_POSITION_STATUS, true)
    var isGpsTargetEnabled:Boolean by PreferenceProvider(PlaySettingPrefKeys.PLAY_SETTINGS_GPS_TARGET_STATUS, true)

}
