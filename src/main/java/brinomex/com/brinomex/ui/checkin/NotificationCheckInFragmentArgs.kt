/*
 * Carries the arguments of the notification check-in screen: a club id, a check-in method string
 * and an optional notification id. toBundle and toSavedStateHandle write the same three keys, and
 * fromBundle and fromSavedStateHandle read them back, so the key strings must match in all four
 * methods. Both readers throw IllegalArgumentException when clubId or checkInMethod is missing or
 * null, and fall back to -1 when notificationId is absent.
 */
package brinomex.com.brinomex.ui.checkin

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class NotificationCheckInFragmentArgs(
  val clubId: String,
  val checkInMethod: String,
  val notificationId: Int = -1
) : NavArgs {
  /**
   * Writes every field, including a defaulted notificationId of -1, so fromBundle on the result
   * returns an equal object.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("clubId", this.clubId)
    result.putInt("notificationId", this.notificationId)
    result.putString("checkInMethod", this.checkInMethod)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("clubId", this.clubId)
    result.set("notificationId", this.notificationId)
    result.set("checkInMethod", this.checkInMethod)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NotificationCheckInFragmentArgs {
      // Set before any read so that values unparcelled from this bundle are resolved with this
      // class's loader.
      bundle.setClassLoader(NotificationCheckInFragmentArgs::class.java.classLoader)
      val __clubId : String?
      if (bundle.containsKey("clubId")) {
        __clubId = bundle.getString("clubId")
        if (__clubId == null) {
          throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
      }
      val __notificationId : Int
      if (bundle.containsKey("notificationId")) {
        // getInt cannot yield null, so unlike fromSavedStateHandle this path needs no null check.
        __notificationId = bundle.getInt("notificationId")
      } else {
        __notificationId = -1
      }
      val __checkInMethod : String?
      if (bundle.containsKey("checkInMethod")) {
        __checkInMethod = bundle.getString("checkInMethod")
        if (__checkInMethod == null) {
          throw IllegalArgumentException("Argument \"checkInMethod\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"checkInMethod\" is missing and does not have an android:defaultValue")
      }
      // The constructor takes clubId, checkInMethod, notificationId in that order, which differs
      // from the order the keys are read and written.
      return NotificationCheckInFragmentArgs(__clubId, __checkInMethod, __notificationId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NotificationCheckInFragmentArgs {
      val __clubId : String?
      if (savedStateHandle.contains("clubId")) {
        __clubId = savedStateHandle["clubId"]
        if (__clubId == null) {
          throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
      }
      val __notificationId : Int?
      if (savedStateHandle.contains("notificationId")) {
        // A handle can hold an explicit null under this key, and that null is rejected rather than
        // turned into -1. Only an absent key gives -1; for example, a handle holding just clubId
        // and checkInMethod yields notificationId -1.
        __notificationId = savedStateHandle["notificationId"]
        if (__notificationId == null) {
          throw IllegalArgumentException("Argument \"notificationId\" of type integer does not support null values")
        }
      } else {
        __notificationId = -1
      }
      val __checkInMethod : String?
      if (savedStateHandle.contains("checkInMethod")) {
        __checkInMethod = savedStateHandle["checkInMethod"]
        if (__checkInMethod == null) {
          throw IllegalArgumentException("Argument \"checkInMethod\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"checkInMethod\" is missing and does not have an android:defaultValue")
      }
      return NotificationCheckInFragmentArgs(__clubId, __checkInMethod, __notificationId)
    }
  }
}
