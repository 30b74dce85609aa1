/*
 * Converts between a Bundle and a typed pair of required navigation arguments, a Header and a
 * selected Facility. toBundle writes each field under a fixed string key, and fromBundle reads the
 * same keys back, so "arg_header" and "arg_club_selected" must stay identical in both methods for
 * a round trip to work. Neither argument is optional: a missing key or a stored null makes
 * fromBundle throw rather than return a partial object.
 */
package com.galtavel.golflogix.ui.course.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.galtavel.golflogix.ui.club.model.Facility
import com.galtavel.golflogix.ui.common.section.Header
import java.io.Serializable

/**
 * As a data class, two instances built from equal header and facility values compare equal and
 * hash alike.
 */
data class CourseByFacilityFragmentArgs(
    val argHeader: Header,
    val argClubSelected: Facility
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not the runtime object, so every call takes the same
        // branch; Parcelable wins when a type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(Header::class.java)) {
            result.putParcelable("arg_header", this.argHeader as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Header::class.java)) {
            result.putSerializable("arg_header", this.argHeader as Serializable)
        } else {
            // Reached only when Header implements neither interface, so no Bundle is ever returned
            // for such a type.
            throw UnsupportedOperationException(Header::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Facility::class.java)) {
            result.putParcelable("arg_club_selected", this.argClubSelected as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Facility::class.java)) {
            result.putSerializable("arg_club_selected", this.argClubSelected as Serializable)
        } else {
            // The header has already been written at this point, but the Bundle is discarded along
            // with the throw.
            throw UnsupportedOperationException(Facility::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CourseByFacilityFragmentArgs {
            // Setting the class loader before any read lets the Bundle unmarshal Parcelable values
            // whose classes belong to the app.
            bundle.classLoader = CourseByFacilityFragmentArgs::class.java.classLoader
            val __argHeader : Header?
            if (bundle.containsKey("arg_header")) {
                if (Parcelable::class.java.isAssignableFrom(Header::class.java) ||
                        Serializable::class.java.isAssignableFrom(Header::class.java)) {
                    // The cast targets a nullable type, so a stored null passes here and is
                    // rejected by the check below; a value of an unrelated type fails with
                    // ClassCastException instead.
                    __argHeader = bundle.get("arg_header") as Header?
                } else {
                    throw UnsupportedOperationException(Header::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__argHeader == null) {
                    throw IllegalArgumentException("Argument \"arg_header\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"arg_header\" is missing and does not have an android:defaultValue")
            }
            // The club is read only after the header has passed, so a bundle missing both keys
            // reports the header first.
            val __argClubSelected : Facility?
            if (bundle.containsKey("arg_club_selected")) {
                if (Parcelable::class.java.isAssignableFrom(Facility::class.java) ||
                        Serializable::class.java.isAssignableFrom(Facility::class.java)) {
                    __argClubSelected = bundle.get("arg_club_selected") as Facility?
                } else {
                    throw UnsupportedOperationException(Facility::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__argClubSelected == null) {
                    throw IllegalArgumentException("Argument \"arg_club_selected\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"arg_club_selected\" is missing and does not have an android:defaultValue")
            }
            return CourseByFacilityFragmentArgs(__argHeader, __argClubSelected)
        }
    }
}
