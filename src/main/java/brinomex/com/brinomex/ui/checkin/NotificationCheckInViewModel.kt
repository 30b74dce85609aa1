/*
 * Runs a club check-in request and exposes its progress as LiveData. checkUserIn posts REQUESTED,
 * calls the repository on the IO dispatcher, then posts SUCCESS with the returned club name or
 * FAILURE. displayButton and displayRetry are both derived from that one state.
 */
package brinomex.com.brinomex.ui.checkin

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import brinomex.com.brinomex.models.checkin.CheckInMethod
import brinomex.com.brinomex.mvvm.BaseViewModel
import brinomex.com.brinomex.network.repos.CheckInRepository
import brinomex.com.brinomex.ui.checkin.CheckInState.FAILURE
import brinomex.com.brinomex.ui.checkin.CheckInState.NOT_ALLOWED
import brinomex.com.brinomex.ui.checkin.CheckInState.REQUESTED
import brinomex.com.brinomex.ui.checkin.CheckInState.SUCCESS
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.brinomex.util.analytics.AnalyticsService

import com.haroldadmin.cnradapter.NetworkResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

import timber.log.Timber

@HiltViewModel
@StabilityInferred(parameters = 0)
class NotificationCheckInViewModel @Inject constructor(
  private val checkInRepository: CheckInRepository,
  private val prefs: SharedPreferencesUtil,
  private val analyticsService: AnalyticsService
) : BaseViewModel() {

  val checkInState = MutableLiveData(REQUESTED)
  private var failureCount = 0

  val userName: String
    get() = prefs.getMyUser()?.firstName ?: ""

  var clubName: String = ""

  val displayButton = checkInState.map {
    (it != REQUESTED && it != SUCCESS)
  }
  /**
   * Because && short-circuits, the count only rises when the first clause holds. With a limit of
   * 3, the first three FAILURE or NOT_ALLOWED values give true and the fourth gives false, since
   * failureCount is not reset anywhere in this class.
   */
  val displayRetry = checkInState.map {
    (it == FAILURE || it == NOT_ALLOWED) && (++failureCount <= CHECK_IN_MAX_RETRY)
  }

  fun checkUserIn(entityId: String, method: CheckInMethod) {
    launchLoading(Dispatchers.IO) {
      // Make sure that we have a token to check in with
      if (prefs.getAuthToken().isNullOrEmpty()) {
        // Without a token nothing is posted, so checkInState keeps its previous value.
        return@launchLoading
      }

      // postValue is used instead of setValue because this block runs on the IO dispatcher;
      // REQUESTED hides the button until a result arrives.
      checkInState.postValue(REQUESTED)
      when (val response = checkInRepository.checkUserIn(entityId, method)) {
        is NetworkResponse.Success -> {
          // The run branch handles only a null clubName and stores an empty string, so no name
          // from an earlier check-in is left behind.
          response.body.clubName?.let {
            clubName = it
          } ?: run { clubName = "" }
          Timber.d("check_in name = $clubName")
          checkInState.postValue(SUCCESS)
          analyticsService.clubCheckInRequest(entityId, false)
        }
        else -> {
          checkInState.postValue(FAILURE)
        }
      }
    }
  }
}

const val CHECK_IN_MAX_RETRY = 3
