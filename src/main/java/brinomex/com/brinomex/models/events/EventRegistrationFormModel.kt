/*
 * Holds an event's registration-form settings read from JSON by Moshi, with every field defaulted
 * so missing keys give empty text, false flags, zero counts and empty nested settings. It is
 * Parcelable for passing between Android components. Its lazy derived values are left out of the
 * parcel and their delegates marked transient, so each is computed on first access. Time slots are
 * flattened from the private nested settings, and breakouts are looked up by heading.
 */
package brinomex.com.brinomex.models.events

import android.content.Context
import android.os.Parcelable

import brinomex.com.brinomex.models.events.registrationform.BreakoutHeadcount
import brinomex.com.brinomex.models.events.registrationform.Limits
import brinomex.com.brinomex.models.events.registrationform.TimeSlotSettings

import com.squareup.moshi.Json

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EventRegistrationFormModel(
	@Json(name = BREAKOUTHEADCOUNT)
	val breakoutHeadcounts: List<BreakoutHeadcount> = listOf(),
	@Json(name = CANCELLATIONTEXT)
	val cancellationText: String = "",
	@Json(name = EDITTEXT)
	val editText: String = "",
	@Json(name = DISPLAYNOTES)
	val displayNotes: Boolean = false,
	@Json(name = MAXIMUMPARTYSIZE)
	val maximumPartySize: Int = 0,
	@Json(name = NOTESLABEL)
	val notesLabel: String = "",
	@Json(name = REGISTRATIONBUTTONTEXT)
	val registrationButtonText: String = "",
	@Json(name = WAITLISTACTIVE)
	val waitlistActive: Boolean = false,
	@Json(name = TIMESLOTSETTINGS)
	private val timeSlotSettings: TimeSlotSettings = TimeSlotSettings(),
	@Json(name = LIMITS)
	val limits: Limits = Limits(),
	@Json(name = TOTALS)
	val totals: Limits = Limits(),
	@Json(name = ALLOWCANCEL)
	val allowCancel: Boolean = false,
	@Json(name = ALLOWEDIT)
	val allowEdit: Boolean = false
) : Parcelable {

	/**
	 * Puts the two texts on separate lines; with empty defaults this yields "Edits \nCancellations
	 * ".
	 */
	@IgnoredOnParcel
	@delegate:Transient
	val buttonInfoText by lazy {
		"Edits $editText\nCancellations $cancellationText"
	}

	// Falls back to 50 when no maximum party size is set
	@IgnoredOnParcel
	@delegate:Transient
	val maximumPartySizeSafe by lazy {
		if (maximumPartySize == 0) 50 else maximumPartySize
	}

	@IgnoredOnParcel
	@delegate:Transient
	val timeSlots by lazy {
		// Walks every time group in order; groups holding 2 and 3 slots give a 5-item list.
		val slots = mutableListOf<TimeSlotSettings.TimeSlot>()
		timeSlotSettings.times.forEach {
			it.timeSlots.forEach {
				slots.add(it)
			}
		}
		slots
	}

	/**
	 * Matching is exact and case-sensitive; with duplicate headings only the first is returned.
	 */
	fun findBreakoutFromHeading(heading: String): BreakoutHeadcount? {
		breakoutHeadcounts.forEach {
			if (heading == it.heading) {
				return it
			}
		}
		return null
	}

	/**
	 * Uses the same traversal order as timeSlots, so index i here describes timeSlots[i].
	 */
	fun getTimeSlotStrings(context: Context): List<String> {
		val strings = mutableListOf<String>()
		timeSlotSettings.times.forEach {
			it.timeSlots.forEach {
				strings.add(it.getAvailabilityString(context))
			}
		}
		return strings
	}

	/**
	 * Counts time groups, not slots, so this can be true while timeSlots is empty.
	 */
	fun hasTimeSlots() = timeSlotSettings.times.isNotEmpty()

	companion object {
		const val ALLOWCANCEL = "AllowCancel"
		const val ALLOWEDIT = "AllowEdit"
		const val BREAKOUTHEADCOUNT = "BreakoutHeadcounts"
		const val CANCELLATIONTEXT = "CancellationText"
		const val DISPLAYNOTES = "DisplayNotes"
		const val EDITTEXT = "EditText"
		const val LIMITS = "Limits"
		const val MAXIMUMPARTYSIZE = "MaximumPartySize"
		const val NOTESLABEL = "NotesLabel"
		const val REGISTRATIONBUTTONTEXT = "RegistrationButtonText"
		const val TIMESLOTSETTINGS = "TimeSlotSettings"
		const val TOTALS = "Totals"
		const val WAITLISTACTIVE = "WaitlistActive"
	}
}
