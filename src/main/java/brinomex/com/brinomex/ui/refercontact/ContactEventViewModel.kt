/*
 * Holds the fields of a private event contact form and sends them as one request. isSubmittable is
 * recomputed whenever typeOfEvent, numberOfAttendee, date or email changes; comments is not a
 * source, so it never affects it. contactPrivateEvent shows full-screen loading, builds the
 * request on the main thread, then posts the result and hides loading from a coroutine.
 * validateNumberOfAttendee is a separate check that only flags the attendee field.
 */
package brinomex.com.brinomex.ui.refercontact

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import brinomex.com.brinomex.mvvm.BaseViewModel
import brinomex.com.brinomex.network.repos.interfaces.IClubRepository
import brinomex.com.brinomex.network.requests.ContactEventRequest
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.brinomex.util.ISharedPreferencesUtil
import brinomex.com.brinomex.util.SingleLiveEvent
import com.haroldadmin.cnradapter.NetworkResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ContactEventViewModel @Inject constructor(
        private val clubRepository: IClubRepository,
        private val sharedPreferencesUtil: ISharedPreferencesUtil
) : BaseViewModel() {

    val typeOfEvent = MutableLiveData("")
    val email = MutableLiveData("")
    val numberOfAttendee: MutableLiveData<String> = MutableLiveData("")
    val date = MutableLiveData("")
    val comments = MutableLiveData("")
    val isSubmittable = MediatorLiveData<Boolean>()
    val fullScreenLoading = SingleLiveEvent<Boolean>()
    val numberOfAttendeeError = SingleLiveEvent<Boolean>()
    val successSubmit = SingleLiveEvent<Boolean>()

    init {
        isSubmittable.addSource(typeOfEvent) { isSubmittable.value = checkSubmittable() }
        isSubmittable.addSource(numberOfAttendee) { isSubmittable.value = checkSubmittable() }
        isSubmittable.addSource(date) { isSubmittable.value = checkSubmittable() }
        isSubmittable.addSource(email) { isSubmittable.value = checkSubmittable() }
    }

    /**
     * All four required fields must be non-null and non-empty; comments stays optional.
     */
    private fun checkSubmittable(): Boolean {
        return typeOfEvent.value?.isNotEmpty() == true && numberOfAttendee.value?.isNotEmpty() == true && date.value?.isNotEmpty() == true && email.value?.isNotEmpty() == true
    }

    fun contactPrivateEvent(flexibleDate: Boolean) {
        fullScreenLoading.value = true


        try {

            // Date text entered as year/month/day is sent as month/day/year; a missing date
            // becomes an empty input string.
            val formattedCurrentDate = DateStringer.getFormattedString(date.value
                    ?: "", "yyyy/MM/dd", "MM/dd/yyyy")
            val entityCode = sharedPreferencesUtil.entityCode
            val email = email.value ?: ""
            val eventType = typeOfEvent.value ?: ""
            // Text that does not parse as an integer, such as "abc", is sent as 0 attendees.
            val numberOfAttendees = numberOfAttendee.value?.toIntOrNull() ?: 0
            val comment = comments.value ?: ""

            val contactEventRequest = ContactEventRequest(entityCode, formattedCurrentDate, email, flexibleDate, eventType, numberOfAttendees, comment)

            viewModelScope.launch {

                val contactPrivateEventResponse = clubRepository.contactPrivateEvent(contactEventRequest)


                // Only NetworkResponse.Success counts as success; every other response posts
                // false.
                successSubmit.postValue(contactPrivateEventResponse is NetworkResponse.Success)


                fullScreenLoading.postValue(false)
            }

        } catch (ex : Exception) {
            // Only exceptions thrown while building the request reach here. Failures inside the
            // launched coroutine are not caught by this block.
            successSubmit.value = false
            fullScreenLoading.value = false
        }

    }

    fun validateNumberOfAttendee() : Boolean {

         val attendeeCount = numberOfAttendee.value?.toIntOrNull()

        // For example, "0", "-2" or blank text sets the error and returns false, while "3" clears
        // it and returns true.
        if (attendeeCount == null || attendeeCount < 1) {

            numberOfAttendeeError.value = true
            return false
        }
        else {
            numberOfAttendeeError.value = false
            return true
        }
    }

}
