/*
 * Holds an event together with the user's registration, its registration form and the cancel and
 * edit permissions, read from JSON by Moshi under the keys in the companion object and passed
 * between Android components as a Parcelable. The permission wrappers stay private and are exposed
 * as plain booleans through lazy properties. getButtonText picks a label from the event's
 * registration state, and timeSelectionPosition finds the form's time slot that matches the
 * registration.
 */
package brinomex.com.brinomex.models.events

import android.content.Context
import android.os.Parcelable
import brinomex.com.brinomex.R
import brinomex.com.brinomex.models.events.registrationform.RegisterModel
import brinomex.com.brinomex.models.events.registrationform.RegistrationCode
import com.squareup.moshi.Json
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EventRegistrationModel(
    @Json(name = CALENDAREVENT)
    val event: EventModel = EventModel(),
    @Json(name = REGISTRATION)
    val registration: RegisterModel? = RegisterModel(),
    @Json(name = REGISTRATIONFORM)
    val registrationForm: EventRegistrationFormModel = EventRegistrationFormModel(),
    @Json(name = CANCANCEL)
    private val cancel: CanDoModel = CanDoModel(),
    @Json(name = CANEDIT)
    private val edit: CanDoModel = CanDoModel()
) : Parcelable {

    /**
     * The lazy delegate is skipped by both parcelling and serialization, so only the wrapped flag
     * is carried and the boolean is recomputed on first read.
     */
    @IgnoredOnParcel
    @delegate:Transient
    val canCancel by lazy { cancel.canDo }

    @IgnoredOnParcel
    @delegate:Transient
    val canEdit by lazy { edit.canDo }

    fun getButtonText(context: Context): String {
        // Checks run in order: closed before open before waitlist, and the form's own text is used
        // only when none applies.
        return when {
            event.registrationRequired -> {
                when {
                    event.registrationStatusCode == RegistrationCode.CLOSED.code -> context.getString(R.string.h2)
                    event.registrationStatusCode == RegistrationCode.OPEN.code -> context.getString(R.string.g2)
                    registrationForm.waitlistActive -> context.getString(R.string.d2)
                    else -> registrationForm.registrationButtonText
                }
            }
            else -> context.getString(R.string.Y1)
        }
    }

    // Index of the time slot matching the registered seconds, 0 if none matches.
    val timeSelectionPosition: Int get() {
        // A null registration or zero seconds yields 0. Otherwise the first equal slot wins, e.g.
        // slots [3600, 7200] with 7200 give 1.
        registration?.run {
            if (seconds == 0)
                return 0
            registrationForm.timeSlots.forEachIndexed { index, timeSlot ->
                if (seconds == timeSlot.seconds)
                    return index
            }
        }
        return 0
    }

    @Parcelize
    data class CanDoModel(
        @Json(name = CANDO)
        val canDo: Boolean = false
    ) : Parcelable {

        companion object {
            /**
             * A missing key leaves canDo at its false default.
             */
            const val CANDO = "CanDo"
        }
    }

    companion object {
        const val CALENDAREVENT = "CalendarEvent"
        const val REGISTRATION = "Registration"
        const val REGISTRATIONFORM = "RegistrationForm"
        const val CANCANCEL = "CanCancel"
        const val CANEDIT = "CanEdit"
    }

}
