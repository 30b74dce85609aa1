/*
 * Holds one device setting as an integer type code plus a raw byte payload, parcelable for
 * Android. Equality and hashing compare payload contents, not array references as a data class
 * would.
 */
package com.nortafen.sdk.common

import android.os.Parcelable
import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceSetting(@Type val settingType: Int, val data: ByteArray) : Parcelable {
  companion object {
    const val CARD_FORMATS_ENABLED = 16

    const val CARD_FORMAT_TYPE_NONE = 0
    const val CARD_FORMAT_TYPE_LF_PROX = 1
    const val CARD_FORMAT_TYPE_CARD_UID = 2
    const val CARD_FORMAT_TYPE_OACF = 4
    /**
     * Format types are single bits that can be OR-ed; ALL sets the low sixteen bits.
     */
    const val CARD_FORMAT_TYPE_ALL = 0xFFFF
    @Deprecated("see [PRESENT_TO_OPEN]") const val AUTO_CONNECT = 15
    /**
     * Shares code 15 with the deprecated AUTO_CONNECT, so both name the same setting.
     */
    const val PRESENT_TO_OPEN = 15
    const val PTO_RSSI_THRESHOLD = 18
    const val INSIDE_LED = 1
    const val TRIPLE_TAP = 2
    const val BEEP = 3
    const val AUTO_LOCK = 4
    const val ANIMATIONS = 5
    const val BUZZER_ALARM = 6
    const val INSIDE_OUTSIDE_DETECTION = 7
    const val BRUSH_DETECTION = 8
    const val FORCED_ENTRY = 9
    const val RSSI_THRESHOLD = 10
    const val LOW_POWER_MODE = 11
    const val LF_PROX_TYPE = 12
    const val WIEGAND_FORMAT = 13
    const val DOOR_ORIENTATION = 14

    const val CONTROLLER_INTERFACE = 17
    const val UNLOCK_TIME = 19
    const val RESET_TO_DEFAULTS = 149
    /**
     * Converting to Short wraps the value past Short.MAX_VALUE, giving a negative number.
     */
    const val RESET_TO_DEFAULTS_VALUE = 0xDEFA.toShort()
  }

  @IntDef(
      INSIDE_LED,
      TRIPLE_TAP,
      BEEP,
      AUTO_LOCK,
      ANIMATIONS,
      BUZZER_ALARM,
      INSIDE_OUTSIDE_DETECTION,
      BRUSH_DETECTION,
      FORCED_ENTRY,
      RSSI_THRESHOLD,
      LOW_POWER_MODE,
      LF_PROX_TYPE,
      WIEGAND_FORMAT,
      DOOR_ORIENTATION,
      PRESENT_TO_OPEN,
      CARD_FORMATS_ENABLED,
      UNLOCK_TIME)
  /**
   * With source retention, only lint checks Type; any Int is accepted at runtime.
   */
  @Retention(AnnotationRetention.SOURCE)
  annotation class Type

  /**
   * A null or non-DeviceSetting argument falls back to the superclass check, so null always yields
   * false.
   */
  override fun equals(other: Any?) =
      other?.let {
        if (it is DeviceSetting) {
          settingType == it.settingType && data.contentEquals(it.data)
        } else {
          super.equals(other)
        }
      } ?: (other == null && super.equals(other))

  override fun hashCode(): Int = 31 * settingType + data.contentHashCode()
}
