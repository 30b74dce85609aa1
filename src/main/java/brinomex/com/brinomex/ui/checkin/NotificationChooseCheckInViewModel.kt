/*
 * Sends a check-in request for a club through the repository with the default check-in method, and
 * logs whether the response was a success. It then posts true to a one-shot event that the screen
 * observes.
 */
package brinomex.com.brinomex.ui.checkin

import androidx.compose.runtime.internal.StabilityInferred
import brinomex.com.brinomex.models.checkin.CheckInMethod
import brinomex.com.brinomex.mvvm.BaseViewModel
import brinomex.com.brinomex.network.repos.CheckInRepository
import brinomex.com.brinomex.util.SingleLiveEvent
import com.haroldadmin.cnradapter.NetworkResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import timber.log.Timber

@StabilityInferred(parameters = 0)
@HiltViewModel
class NotificationChooseCheckInViewModel @Inject constructor(
  private val checkInRepository: CheckInRepository
) : BaseViewModel() {

  val navigationDeferred = SingleLiveEvent<Boolean>()

  fun defferCheckIn(clubId: String) {
    launchLoading(Dispatchers.Main) {
      val res = checkInRepository.checkUserIn(clubId, CheckInMethod.DEFAULT_TYPE, true)
      if (res is NetworkResponse.Success) {
        Timber.d("Geofence checkin deferred")
      } else {
        Timber.d("Error deferring Geofence checkin")
      }
      // This is set after the if/else, so observers are told to navigate whether the request
      // succeeded or failed, and only the log line differs.
      navigationDeferred.value = true
    }

  }

}
