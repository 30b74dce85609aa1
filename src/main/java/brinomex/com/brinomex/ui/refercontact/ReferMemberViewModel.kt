/*
 * Backs a form for referring a new member to one of the user's clubs. loadClubList fills clubList,
 * and isSubmittable recomputes from it and the text fields. Before submitting, the screen turns
 * the spinner text into a position with getSelectedClubPos and passes it to checkHasError. When
 * that returns false, submitReferral sends the request. Results come back as one-shot events.
 */
package brinomex.com.brinomex.ui.refercontact

import android.util.Patterns
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import brinomex.com.brinomex.extensions.getBaseResponseErrorString
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.profile.PhoneModel
import brinomex.com.brinomex.mvvm.BaseViewModel
import brinomex.com.brinomex.network.repos.interfaces.IClubRepository
import brinomex.com.brinomex.network.repos.interfaces.IMemberRepository
import brinomex.com.brinomex.network.requests.ReferMemberRequest
import brinomex.com.brinomex.util.SingleLiveEvent
import com.haroldadmin.cnradapter.NetworkResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ReferMemberViewModel @Inject constructor(private val clubRepository : IClubRepository, private val memberRepository : IMemberRepository) : BaseViewModel() {

    /**
     * Carries the outcome of the last checkHasError call, and VALID is posted too, so observers
     * see every check.
     */
    val validationErrorType = SingleLiveEvent<ReferMemberErrorType>()

    val isSubmittable = MediatorLiveData<Boolean>()
    val clubList = MutableLiveData<List<ClubModel>>()
    val serviceError = SingleLiveEvent<String>()
    val successSubmit = SingleLiveEvent<Boolean>()
    val failSubmit = SingleLiveEvent<Boolean>()
    val fullScreenLoading = SingleLiveEvent<Boolean>()

    val email = MutableLiveData<String>("")
    val firstName = MutableLiveData<String>("")
    val lastName = MutableLiveData<String>("")
    val phoneNumber = MutableLiveData<String>("")
    val comments = MutableLiveData<String>("")

    /**
     * isSubmittable is recomputed when one of these four fields changes or when clubList is
     * loaded.
     */
    init {
        // Until clubs arrive, checkSubmittable returns false at its first line, so the form stays
        // unsubmittable.
        isSubmittable.addSource(clubList) { isSubmittable.value = checkSubmittable() }
        // Email does not take part in checkSubmittable, so this source only triggers a recompute.
        isSubmittable.addSource(email) { isSubmittable.value = checkSubmittable() }
        isSubmittable.addSource(firstName) { isSubmittable.value = checkSubmittable() }
        isSubmittable.addSource(lastName) { isSubmittable.value = checkSubmittable() }
        isSubmittable.addSource(phoneNumber) { isSubmittable.value = checkSubmittable() }
    }

    fun loadClubList() {
        // Set synchronously here, then cleared with postValue from the coroutine whether the call
        // succeeded or not.
        isLoading.value = true
        viewModelScope.launch {
            val response = clubRepository.getUserClubList()
            when (response) {
                is NetworkResponse.Success -> {
                    // Null content becomes an empty list, which keeps isSubmittable false.
                    clubList.postValue(response.body.content ?: emptyList())
                }
                else -> {
                    serviceError.postValue(response.getBaseResponseErrorString())
                }
            }
            isLoading.postValue(false)
        }
    }

    /**
     * Checks only presence, not format; email and phone formats are checked later, in
     * checkHasError.
     */
    private fun checkSubmittable() : Boolean {
        val localClub = clubList.value ?: return false
        return localClub.isNotEmpty()
                && !firstName.value.isNullOrEmpty()
                && !lastName.value.isNullOrEmpty()
                && !phoneNumber.value.isNullOrEmpty()
    }

    private fun validateEmailRegex() : Boolean {
        val localEmail = email.value ?: return false
        return Patterns.EMAIL_ADDRESS.matcher(localEmail).matches()
    }

    private fun validatePhoneRegex() : Boolean {
        val localPhoneNumber = phoneNumber.value ?: return false
        // Removes whatever phoneRegex matches and requires exactly ten characters to remain.
        return PhoneModel.phoneRegex.replace(localPhoneNumber, "").length == 10
    }

    /**
     * Returns true when the form has an error and posts only the first error found. A missing club
     * comes first, then both contacts invalid, then email alone, then phone alone.
     */
    fun checkHasError(selectedClubPos: Int) : Boolean {
        // validate club first
        if (selectedClubPos < 0) {
            validationErrorType.value = ReferMemberErrorType.CLUB
            return true
        }
        val isValidEmail = validateEmailRegex()
        val isValidPhone = validatePhoneRegex()
        // For example, a bad email and a bad phone give one EMAIL_PHONE event rather than two
        // separate ones.
        if (!isValidEmail && !isValidPhone) {
            validationErrorType.value = ReferMemberErrorType.EMAIL_PHONE
            return true
        } else if (!isValidEmail) {
            validationErrorType.value = ReferMemberErrorType.EMAIL
            return true
        } else if (!isValidPhone) {
            validationErrorType.value = ReferMemberErrorType.PHONE
            return true
        }
        validationErrorType.value = ReferMemberErrorType.VALID
        return false
    }

    /**
     * Uses the same stripping as validatePhoneRegex, so the number sent is the ten-character form
     * that passed. A null value gives an empty string.
     */
    fun getRawPhoneNumber() = phoneNumber.value?.let { PhoneModel.phoneRegex.replace(it, "") } ?: ""

    /**
     * Linear search on clubName, and the first match wins if names repeat. Returns -1 when clubs
     * are not loaded or nothing matches, and checkHasError reports -1 as a CLUB error.
     */
    fun getSelectedClubPos(spinnerText: String): Int {
        clubList.value?.let { nonNullList: List<ClubModel> ->
            val size = nonNullList.size
            for (j in 0 until size) {
                if (nonNullList[j].clubName == spinnerText)
                    return j
            }
        }
        return -1
    }

    fun submitReferral(selectedPosition: Int) {
        fullScreenLoading.value = true
        // A position outside the list is caught and gives an empty entity code, not a crash.
        val request = ReferMemberRequest(
            firstName.value ?: "",
            lastName.value ?: "",
            getRawPhoneNumber(),
            email.value ?: "",
            try { clubList.value?.get(selectedPosition)?.entityCode ?: "" } catch (ignore: Exception) { "" },
            comments.value ?: ""
        )
        viewModelScope.launch {
            val response = memberRepository.referMember(request)
            // Any non-Success response posts failSubmit, whatever the error kind. The full-screen
            // loader is cleared afterwards in both cases.
            if (response is NetworkResponse.Success) {
                successSubmit.postValue(true)
            } else {
                failSubmit.postValue(true)
            }
            fullScreenLoading.postValue(false)
        }
    }
}
