/*
 * Records app usage in Firebase Analytics. Each AnalyticsService override either sets a user
 * property on the shared FirebaseAnalytics instance or builds a Bundle and hands it to track,
 * which logs it as a named event. That instance is fetched once in init from the injected
 * application context, so every call goes through the same object. Event names and parameter keys
 * are constants in the companion object. Two date helpers sit beside them and turn a date string
 * into a whole-number day or month count, returned as a String. Search and error events each share
 * one event name and tell their sources apart by a text prefix inside a single parameter.
 */
package brinomex.com.brinomex.util.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.format.DateUtils
import brinomex.com.brinomex.models.UserModel
import brinomex.com.brinomex.util.DateStringer
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

/**
 * FirebaseAnalytics.getInstance in init receives the application context injected by Hilt, not an
 * activity.
 */
class Analytics @Inject constructor(
    @ApplicationContext context: Context,
) : AnalyticsService {

    private var firebaseAnalytics: FirebaseAnalytics

    init {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    /**
     * Only the first entry in members is measured, and with no members the property is left
     * unchanged. The value comes from howManyMonthsSince: a join date 95 days back gives "3", and
     * an unparseable date gives "0".
     */
    override fun setMembershipLength(user: UserModel) {
        if (user.members.isNotEmpty()) {
            firebaseAnalytics.setUserProperty(
                MEMBERSHIP_LENGTH,
                howManyMonthsSince(user.members[0].membershipJoinDate),
            )
        }
    }

    override fun setEntityCode(entityCode: String) {
        firebaseAnalytics.setUserProperty(ENTITY_CODE, entityCode)
    }

    /**
     * Passing null as the class override lets Firebase record the activity's own class name
     * alongside screenName.
     */
    override fun setScreenName(activity: Activity, screenName: String) {
        firebaseAnalytics.setCurrentScreen(activity, screenName, null)
    }

    override fun loginSuccess() {
        track(LOGIN, Bundle())
    }

    override fun createAccountSuccess() {
        track(SIGN_UP, Bundle())
    }

    override fun arrivia() {
        track(ARRIVIA, Bundle())
    }

    override fun bookRacquetFitness() {
        track(BOOK_RACQUET_FITNESS, Bundle())
    }

    override fun diningBookReservation() {
        track(DINING_BOOK_RESERVATION, Bundle())
    }

    override fun diningBookNetworkReservation() {
        track(DINING_BOOK_NETWORK_RESERVATION, Bundle())
    }

    override fun diningUpdateReservation() {
        track(DINING_UPDATE_RESERVATION, Bundle())
    }

    override fun diningCancelReservation() {
        track(DINING_CANCEL_RESERVATION, Bundle())
    }

    override fun diningCancelNetworkReservation() {
        track(DINING_CANCEL_NETWORK_RESERVATION, Bundle())
    }

    override fun golfSearch(searchTerm: String) {
        searchEvent(searchTerm, GOLF_SEARCH_TERM)
    }

    /**
     * Shares the search event with golfSearch and differs only in its prefix, so the term "north"
     * is sent as "Browse Club: north".
     */
    override fun browseClubSearch(searchTerm: String, numberOfResults: String) {
        searchEvent(searchTerm, BROWSE_CLUB_SEARCH_TERM)
    }

    /**
     * Both golf booking variants send the same three parameters and differ only in event name.
     * daysInFuture is logged as given and is not computed here.
     */
    override fun golfBookReservation(numberOfPlayers: Int, daysInFuture: Int, entityCode: String) {
        val bundle = Bundle()
        bundle.putInt(NUMBER_OF_PLAYERS, numberOfPlayers)
        bundle.putInt(DAYS_IN_FUTURE, daysInFuture)
        bundle.putString(ENTITY_CODE, entityCode)
        track(GOLF_BOOK_RESERVATION, bundle)
    }

    override fun golfBookNetworkReservation(numberOfPlayers: Int, daysInFuture: Int, entityCode: String) {
        val bundle = Bundle()
        bundle.putInt(NUMBER_OF_PLAYERS, numberOfPlayers)
        bundle.putInt(DAYS_IN_FUTURE, daysInFuture)
        bundle.putString(ENTITY_CODE, entityCode)
        track(GOLF_BOOK_NETWORK_RESERVATION, bundle)
    }

    override fun golfUpdateReservation() {
        track(GOLF_UPDATE_RESERVATION, Bundle())
    }

    override fun golfUpdateNetworkReservation() {
        track(GOLF_UPDATE_NETWORK_RESERVATION, Bundle())
    }

    override fun golfCancelReservation() {
        track(GOLF_CANCEL_RESERVATION, Bundle())
    }

    override fun golfCancelNetworkReservation() {
        track(GOLF_CANCEL_NETWORK_RESERVATION, Bundle())
    }

    override fun golfEnterLottery() {
        track(GOLF_ENTER_LOTTERY, Bundle())
    }

    override fun eventGolfConnect() {
        track(GOLF_CONNECT, Bundle())
    }

    override fun onlineProShop() {
        track(ONLINE_PRO_SHOP, Bundle())
    }

    override fun troonTeeTime() {
        track(TROON_TEE_TIME, Bundle())
    }

    override fun eventRegister() {
        track(EVENT_REGISTER, Bundle())
    }

    override fun eventUpdateReservation() {
        track(EVENT_UPDATE_REGISTRATION, Bundle())
    }

    override fun eventCancelReservation() {
        track(EVENT_CANCEL_REGISTRATION, Bundle())
    }

    /**
     * Check-in events store the club code under "entitycode", not under the "entity_code" key used
     * by golf bookings and the user property. Queries on the two kinds of event must therefore use
     * different parameter names.
     */
    override fun clubCheckInRequest(entityCode: String, deferred: Boolean) {
        val bundle = Bundle()
        bundle.putString(CHECK_IN_ENTITY_CODE, entityCode)
        bundle.putBoolean(DEFERRED, deferred)
        track(CLUB_CHECK_IN_REQUEST, bundle)
    }

    override fun clubCheckInResponse(entityCode: String, canCheckIn: Boolean) {
        val bundle = Bundle()
        bundle.putString(CHECK_IN_ENTITY_CODE, entityCode)
        bundle.putBoolean(CAN_CHECKIN, canCheckIn)
        track(CLUB_CHECK_IN_RESPONSE, bundle)
    }

    override fun clubContactSms() {
        track(CLUB_CONTACT_SMS, Bundle())
    }

    override fun clubContactPhone() {
        track(CLUB_CONTACT_PHONE, Bundle())
    }

    override fun forgotPassword() {
        track(FORGOT_PASSWORD, Bundle())
    }

    override fun refreshPdkCredentials() {
        track(REFRESH_PDK_CREDENTIALS_ANDROID, Bundle())
    }

    override fun billingMakePayment() {
        track(BILLING_PAYMENT, Bundle())
    }

    override fun eventsAddToMyEvents() {
        track(EVENTS_ADD_TO_MY_EVENTS, Bundle())
    }

    override fun eventsRemoveFromMyEvents() {
        track(EVENTS_REMOVE_FROM_MY_EVENTS, Bundle())
    }

    /**
     * Goes through errorStateEvent with a fixed prefix, so the logged message reads like "Login
     * Error: <message>".
     */
    override fun loginError(message: String) {
        errorStateEvent(message, LOGIN_ERROR)
    }

    override fun createAccountError(message: String) {
        errorStateEvent(message, CREATE_ACCOUNT_ERROR)
    }

    /**
     * Every error lands under one event name with a single message parameter. A non-null prePend
     * is joined with ": ", so prePend "Create Account Error" and message "taken" give "Create
     * Account Error: taken". A null prePend sends the message unchanged.
     */
    override fun errorStateEvent(message: String, prePend: String?) {
        if (prePend != null) {
            val errorBundle = Bundle()
            errorBundle.putString(ERROR_MESSAGE, "$prePend: $message")
            track(ERROR, errorBundle)
        } else {
            val errorBundle = Bundle()
            errorBundle.putString(ERROR_MESSAGE, message)
            track(ERROR, errorBundle)
        }
    }

    /**
     * Unlike errorStateEvent, the prefix is required here, so every search term carries a source
     * label such as "Golf: pebble".
     */
    override fun searchEvent(searchTerm: String, prePend: String) {
        val searchBundle = Bundle()
        searchBundle.putString(SEARCH_TERM, "$prePend: $searchTerm")
        track(SEARCH, searchBundle)
    }

    /**
     * The count arrives as a String because setUserProperty only takes string values.
     */
    override fun setTotalReservations(numberOfReservations: String) {
        firebaseAnalytics.setUserProperty(TOTAL_RESERVATIONS, numberOfReservations)
    }

    override fun openNotification() {
        track(NOTIFICATION_OPEN, Bundle())
    }

    /**
     * The url is sent exactly as passed, with no trimming or shortening.
     */
    override fun urlOpening(url: String) {
        val urlBundle = Bundle()
        urlBundle.putString(URL, url)
        track(URL_OPENING, urlBundle)
    }

    override fun phoneNumberPopUpCancel() {
        track(CANCEL_PHONE_NUMBER_POP_UP, Bundle())
    }

    override fun phoneNumberPopUpSave() {
        track(SAVE_PHONE_NUMBER_POP_UP, Bundle())
    }

    /**
     * Single exit point for every event. The bundle is written to the debug log first and then
     * passed to logEvent under eventName.
     */
    private fun track(eventName: String, bundle: Bundle) {
        Timber.d("Pushing analytics data: $bundle")
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    /**
     * These values are what Firebase receives. Changing one renames that event or parameter in
     * collected data, while the constant names never leave the app.
     */
    companion object {
        private const val TOTAL_RESERVATIONS = "total_reservations"
        private const val MEMBERSHIP_LENGTH = "membership_length"
        private const val ENTITY_CODE = "entity_code"
        private const val CHECK_IN_ENTITY_CODE = "entitycode"
        private const val LOGIN_ERROR = "Login Error"
        private const val CREATE_ACCOUNT_ERROR = "Create Account Error"
        private const val DINING_BOOK_RESERVATION = "dining_book_reservation"
        private const val DINING_BOOK_NETWORK_RESERVATION = "dining_book_network_reservation"
        private const val DINING_UPDATE_RESERVATION = "dining_update_reservation"
        private const val DINING_CANCEL_RESERVATION = "dining_cancel_reservation"
        private const val DINING_CANCEL_NETWORK_RESERVATION = "dining_cancel_network_reservation"
        private const val ERROR = "error_message"
        private const val ERROR_MESSAGE = "message"
        private const val EVENTS_ADD_TO_MY_EVENTS = "events_add_to_my_events"
        private const val EVENTS_REMOVE_FROM_MY_EVENTS = "events_romve_from_my_events"
        private const val EVENT_REGISTER = "event_register"
        private const val EVENT_CANCEL_REGISTRATION = "event_cancel_registration"
        private const val EVENT_UPDATE_REGISTRATION = "event_update_registration"
        private const val FORGOT_PASSWORD = "forgot_password"
        private const val GOLF_BOOK_RESERVATION = "golf_book_reservation"
        private const val GOLF_BOOK_NETWORK_RESERVATION = "golf_book_network_reservation"
        private const val GOLF_UPDATE_RESERVATION = "golf_update_reservation"
        private const val GOLF_UPDATE_NETWORK_RESERVATION = "golf_update_network_reservation"
        private const val GOLF_CANCEL_RESERVATION = "golf_cancel_reservation"
        private const val GOLF_CANCEL_NETWORK_RESERVATION = "golf_cancel_network_reservation"
        private const val GOLF_ENTER_LOTTERY = "golf_enter_lottery"
        private const val LOGIN = "login"
        private const val SIGN_UP = "sign_up"
        private const val ARRIVIA = "arrivia"
        private const val BOOK_RACQUET_FITNESS = "book_racquet_fitness"
        private const val ONLINE_PRO_SHOP = "online_pro_shop"
        private const val TROON_TEE_TIME = "troon_tee_time"
        private const val CLUB_CONTACT_SMS = "club_contact_sms"
        private const val CLUB_CONTACT_PHONE = "club_contact_phone"
        private const val CLUB_CHECK_IN_REQUEST = "club_checkin_request"
        private const val CLUB_CHECK_IN_RESPONSE = "club_checkin_response"
        private const val SEARCH = "search"
        private const val SEARCH_TERM = "search_term"
        private const val URL_OPENING = "url_opening"
        private const val URL = "url"
        private const val NUMBER_OF_PLAYERS = "number_of_players"
        private const val DAYS_IN_FUTURE = "days_in_future"
        private const val NOTIFICATION_OPEN = "notification_open"
        private const val DEFERRED = "deferred"
        private const val CAN_CHECKIN = "canCheckIn"
        private const val REFRESH_PDK_CREDENTIALS_ANDROID = "refresh_pdk_credentials_android"
        private const val BILLING_PAYMENT = "billing_make_a_payment"
        private const val GOLF_SEARCH_TERM = "Golf"
        private const val BROWSE_CLUB_SEARCH_TERM = "Browse Club"
        private const val CANCEL_PHONE_NUMBER_POP_UP = "cancel_phone_number_pop_up"
        private const val SAVE_PHONE_NUMBER_POP_UP = "save_phone_number_pop_up"
        /**
         * eventGolfConnect logs under this value, so reports show golf_locker rather than a name
         * matching the constant.
         */
        private const val GOLF_CONNECT = "golf_locker"
        /**
         * Returns the whole number of days between now and date, in either direction. A date on
         * another calendar day that is less than a full day away is reported as "1", so only today
         * itself yields "0". For example, 10 hours ahead but tomorrow gives "1", while 50 hours
         * ahead gives "2". If DateStringer returns null, requireNotNull throws, and that exception
         * or any parse failure is caught so the result stays "0".
         */
        @JvmStatic
        fun howManyDaysUntil(date: String?, format: String): String {
            var howManyDaysUntil = "0"
            try {
                val currentTime = System.currentTimeMillis()
                val timeInMillis = requireNotNull(DateStringer.getTimeInMillis(date, format))
                // The divisor is 86,400,000 ms per day, and Long division drops any partial day,
                // so 36 hours gives 1 and 20 hours gives 0. abs makes past and future dates count
                // alike.
                val days = Math.abs(timeInMillis - currentTime) / (1000 * 60 * 60 * 24)
                val roundedDays = Math.round(days.toDouble())
                // A date other than today that is less than a full day away counts as one day
                howManyDaysUntil = if (DateUtils.isToday(timeInMillis) || roundedDays > 0) {
                    roundedDays.toString()
                } else {
                    "1"
                }
            } catch (ex: Exception) {
                // unparseable date falls back to "0"
            }
            return howManyDaysUntil
        }

        /**
         * Returns elapsed whole months since a yyyy-MM-dd date, as a String for
         * setMembershipLength. Unlike howManyDaysUntil the format is fixed, and a null or
         * unparseable date leaves the result at "0".
         */
        @JvmStatic
        fun howManyMonthsSince(date: String): String {
            var howManyMonthsSince = "0"
            try {
                val currentTime = System.currentTimeMillis()
                val timeInMillis = requireNotNull(DateStringer.getTimeInMillis(date, "yyyy-MM-dd"))
                val days = Math.abs(currentTime - timeInMillis) / (1000 * 60 * 60 * 24)
                val roundedDays = Math.round(days.toDouble())
                val isToday = DateUtils.isToday(timeInMillis)
                val dateToUse = if (isToday || roundedDays > 0) roundedDays else 1
                // Months are counted as 30-day blocks rounded down, so 95 days gives 3, 29 days
                // gives 0, and the minimum of 1 day chosen above still yields 0.
                howManyMonthsSince = (dateToUse / 30).toString()
            } catch (ex: Exception) {
                // unparseable date falls back to "0"
            }
            return howManyMonthsSince
        }
    }
}
