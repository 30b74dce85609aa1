/*
 * Declares the analytics contract that the rest of the app calls to report user actions, errors,
 * screens and user properties. Every method returns nothing, so callers never wait on or react to
 * a result, and implementors alone decide what each call records.
 */
package brinomex.com.brinomex.util.analytics

import android.app.Activity
import brinomex.com.brinomex.models.UserModel

interface AnalyticsService {
    fun urlOpening(url: String)

    fun setEntityCode(entityCode: String)

    /**
     * The reservation count is passed as a String, not a number, so callers format it before
     * calling.
     */
    fun setTotalReservations(numberOfReservations: String)

    fun billingMakePayment()
    fun loginSuccess()
    fun setMembershipLength(user: UserModel)

    fun createAccountSuccess()

    fun loginError(message: String)

    fun createAccountError(message: String)

    fun forgotPassword()

    /**
     * The prePend argument defaults to null here, so callers may omit it and overriding
     * implementations inherit that default.
     */
    fun errorStateEvent(message: String, prePend: String? = null)

    fun golfBookNetworkReservation(numberOfPlayers: Int, daysInFuture: Int, entityCode: String)

    fun golfBookReservation(numberOfPlayers: Int, daysInFuture: Int, entityCode: String)
    fun refreshPdkCredentials()

    fun golfCancelNetworkReservation()
    fun eventsAddToMyEvents()
    fun eventsRemoveFromMyEvents()

    fun golfCancelReservation()
    fun golfEnterLottery()

    fun golfUpdateNetworkReservation()
    fun golfUpdateReservation()
    fun diningBookNetworkReservation()

    fun phoneNumberPopUpSave()
    fun phoneNumberPopUpCancel()

    fun clubCheckInRequest(entityCode: String, deferred: Boolean)
    fun clubCheckInResponse(entityCode: String, canCheckIn: Boolean)

    fun golfSearch(searchTerm: String)
    fun diningBookReservation()

    fun diningUpdateReservation()

    fun eventCancelReservation()

    fun diningCancelNetworkReservation()

    fun diningCancelReservation()
    fun setScreenName(activity: Activity, screenName: String)

    fun onlineProShop()

    /**
     * Like setTotalReservations, the result count arrives as a String.
     */
    fun browseClubSearch(searchTerm: String, numberOfResults: String)

    fun clubContactPhone()
    fun clubContactSms()

    /**
     * Unlike errorStateEvent, prePend here is non-null and must always be given.
     */
    fun searchEvent(searchTerm: String, prePend: String)
    fun troonTeeTime()

    fun openNotification()

    fun eventUpdateReservation()

    fun eventRegister()
    fun eventGolfConnect()

    fun arrivia()

    fun bookRacquetFitness()
}
