/*
 * Holds the two required string arguments, clubId and clubName, and converts them to and from a
 * Bundle or a SavedStateHandle under those same key names. The two factory methods refuse
 * incomplete input. A key that is absent or present but null throws IllegalArgumentException, so
 * every instance they return has both values set. Because the write and read sides share keys, a
 * toBundle result fed to fromBundle gives back an equal data-class instance.
 */
package brinomex.com.brinomex.ui.checkin

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NotificationChooseCheckInFragmentArgs(
    val clubId: String,
    val clubName: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("clubId", this.clubId)
        result.putString("clubName", this.clubName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("clubId", this.clubId)
        result.set("clubName", this.clubName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationChooseCheckInFragmentArgs {
            // Sets the class loader the bundle uses to unparcel its contents before any key is
            // read.
            bundle.setClassLoader(NotificationChooseCheckInFragmentArgs::class.java.classLoader)
            val __clubId : String?
            if (bundle.containsKey("clubId")) {
                __clubId = bundle.getString("clubId")
                if (__clubId == null) {
                    throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
            }
            val __clubName : String?
            if (bundle.containsKey("clubName")) {
                __clubName = bundle.getString("clubName")
                if (__clubName == null) {
                    throw IllegalArgumentException("Argument \"clubName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"clubName\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both checks passed, so the nullable locals are smart-cast to
            // String.
            return NotificationChooseCheckInFragmentArgs(__clubId, __clubName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NotificationChooseCheckInFragmentArgs {
            // Applies the same presence and null checks as fromBundle, without the class-loader
            // step; its null messages lack the trailing period.
            val __clubId : String?
            if (savedStateHandle.contains("clubId")) {
                __clubId = savedStateHandle["clubId"]
                if (__clubId == null) {
                    throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
            }
            val __clubName : String?
            if (savedStateHandle.contains("clubName")) {
                __clubName = savedStateHandle["clubName"]
                if (__clubName == null) {
                    throw IllegalArgumentException("Argument \"clubName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"clubName\" is missing and does not have an android:defaultValue")
            }
            // As in fromBundle, both values are proven non-null by this point.
            return NotificationChooseCheckInFragmentArgs(__clubId, __clubName)
        }
    }
}
