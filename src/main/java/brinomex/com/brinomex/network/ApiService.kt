/*
 * Declares the app's REST endpoints as a Retrofit interface. Retrofit builds the implementation at
 * runtime, taking the base URL and converters from the Retrofit instance, and the interface itself
 * holds no state. Paths are made by joining the companion's area prefixes with endpoint names.
 * They cover sign-in, clubs, golf tee times, dining reservations, events, billing, buddies,
 * geofences and weather. Blocking-style RxJava methods return an Observable of a parsed model or
 * of the raw ResponseBody. Suspend methods return a NetworkResponse typed with both the success
 * body and the error body.
 */
package brinomex.com.brinomex.network

import brinomex.com.brinomex.models.MessageModel
import brinomex.com.brinomex.models.PdkInfo
import brinomex.com.brinomex.models.UserModel
import brinomex.com.brinomex.models.billing.BillingPaymentOptions
import brinomex.com.brinomex.models.billing.BillingPaymentUrl
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.clubs.ClubModelDashboard
import brinomex.com.brinomex.models.clubs.ClubModelMinimum
import brinomex.com.brinomex.models.configs.ConfigModel
import brinomex.com.brinomex.models.dining.DiningBenefitsModel
import brinomex.com.brinomex.models.dining.DiningCanReserveModel
import brinomex.com.brinomex.models.dining.DiningFacilityBlockoutModel
import brinomex.com.brinomex.models.dining.DiningFacilitySettingsModel
import brinomex.com.brinomex.models.dining.DiningInitiateModel
import brinomex.com.brinomex.models.dining.DiningMemberSearchModel
import brinomex.com.brinomex.models.dining.DiningNetworkReservationModel
import brinomex.com.brinomex.models.dining.DiningReservationSlotsModel
import brinomex.com.brinomex.models.dining.DiningUserPeopleModel
import brinomex.com.brinomex.models.events.EventRegistrationModel
import brinomex.com.brinomex.models.events.registrationform.RegisterModel
import brinomex.com.brinomex.models.geofence.GeoDefinition
import brinomex.com.brinomex.models.golf.GolfBenefitsModel
import brinomex.com.brinomex.models.golf.GolfCourseSettings
import brinomex.com.brinomex.models.golf.GolfLockSlotModel
import brinomex.com.brinomex.models.golf.GolfReservationDetail
import brinomex.com.brinomex.models.golf.WaitlistDetails
import brinomex.com.brinomex.models.marketplace.MarketItem
import brinomex.com.brinomex.models.trustedmembers.TrustedEmailSearchModel
import brinomex.com.brinomex.models.trustedmembers.TrustedMemberModel
import brinomex.com.brinomex.network.requests.AddBuddyRequest
import brinomex.com.brinomex.network.requests.BillingPayUrlRequest
import brinomex.com.brinomex.network.requests.ChangePasswordRequest
import brinomex.com.brinomex.network.requests.CheckInRequest
import brinomex.com.brinomex.network.requests.ContactEventRequest
import brinomex.com.brinomex.network.requests.DeleteBuddyRequest
import brinomex.com.brinomex.network.requests.DiningCancelRequest
import brinomex.com.brinomex.network.requests.DiningCreateRequest
import brinomex.com.brinomex.network.requests.DiningInitiateRequest
import brinomex.com.brinomex.network.requests.DiningNetworkBookRequest
import brinomex.com.brinomex.network.requests.DiningNetworkCancelRequest
import brinomex.com.brinomex.network.requests.DiningNetworkUpdateRequest
import brinomex.com.brinomex.network.requests.DiningUpdateRequest
import brinomex.com.brinomex.network.requests.EventCancelRequest
import brinomex.com.brinomex.network.requests.EventRegisterRequest
import brinomex.com.brinomex.network.requests.EventSaveRequest
import brinomex.com.brinomex.network.requests.EventUpdateRequest
import brinomex.com.brinomex.network.requests.ForgotPassRequest
import brinomex.com.brinomex.network.requests.GolfBookMultiRequest
import brinomex.com.brinomex.network.requests.GolfBookRequest
import brinomex.com.brinomex.network.requests.GolfCancelRequest
import brinomex.com.brinomex.network.requests.GolfJoinLotteryRequest
import brinomex.com.brinomex.network.requests.GolfJoinWaitlistRequest
import brinomex.com.brinomex.network.requests.GolfLockMultiSlotRequest
import brinomex.com.brinomex.network.requests.GolfLockSlotRequest
import brinomex.com.brinomex.network.requests.GolfReleaseMultiSlotRequest
import brinomex.com.brinomex.network.requests.GolfReleaseSlotRequest
import brinomex.com.brinomex.network.requests.GolfUpdateReservationRequest
import brinomex.com.brinomex.network.requests.LoginRequest
import brinomex.com.brinomex.network.requests.LogoutRequest
import brinomex.com.brinomex.network.requests.ReferMemberRequest
import brinomex.com.brinomex.network.requests.RegisterRequest
import brinomex.com.brinomex.network.requests.RevokeBuddyRequest
import brinomex.com.brinomex.network.requests.UpdatePushRequest
import brinomex.com.brinomex.network.requests.UpdateUserRequest
import brinomex.com.brinomex.network.requests.UserToggleBookMarkRequest
import brinomex.com.brinomex.network.responses.BillingStatementResponse
import brinomex.com.brinomex.network.responses.BillingTransactionsResponse
import brinomex.com.brinomex.network.responses.CanUserCheckInResponse
import brinomex.com.brinomex.network.responses.CheckInResponse
import brinomex.com.brinomex.network.responses.ClubsFromNewProviderGroupResponse
import brinomex.com.brinomex.network.responses.DashboardResponse
import brinomex.com.brinomex.network.responses.DiningCanCancelResponse
import brinomex.com.brinomex.network.responses.DiningCanEditResponse
import brinomex.com.brinomex.network.responses.DiningFacilityDetailsResponse
import brinomex.com.brinomex.network.responses.DiningMealPeriodResponse
import brinomex.com.brinomex.network.responses.DiningNetworkReservationResponse
import brinomex.com.brinomex.network.responses.DiningReservationResponse
import brinomex.com.brinomex.network.responses.DiningVenueResponse
import brinomex.com.brinomex.network.responses.EventsFilterResponse
import brinomex.com.brinomex.network.responses.EventsResponse
import brinomex.com.brinomex.network.responses.GolfNetworkTeeSheetResponse
import brinomex.com.brinomex.network.responses.GolfTeeSheetResponse
import brinomex.com.brinomex.network.responses.LoginResponse
import brinomex.com.brinomex.network.responses.ValidateUserResponse
import brinomex.com.brinomex.network.responses.ValidateVersionResponse
import brinomex.com.brinomex.network.responses.WeatherResponse
import brinomex.com.dynamitcore.api.BaseApiResponse
import brinomex.com.dynamitcore.api.BaseApiSuccess
import brinomex.com.dynamitcore.api.BaseErrorResponse

import com.haroldadmin.cnradapter.NetworkResponse

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * No path starts with a slash, so Retrofit resolves each one relative to the path of the
 * configured base URL rather than the host root. Several endpoints are declared twice, once as an
 * Observable and once as a suspend function on the same path. Each caller uses whichever suits its
 * threading model, and the server request is identical.
 */
interface ApiService {

    /**
     * Each area prefix ends in a slash, so "${GOLF}lockSlot" becomes "golf/lockSlot" and
     * "${NETWORK}${GOLF}teeTimes" becomes "network/golf/teeTimes". Editing one constant moves
     * every endpoint built from it.
     */
    companion object {
        const val AUTH= "auth2/"
        const val STATUS= "status/"
        const val MESSAGES= "message/"
        const val GOLF= "golf/"
        const val NETWORK= "network/"
        const val CLUB= "club/"
        const val DINING= "dining/"
        /**
         * Both dining prefixes are live: the plain dining methods and the "Network" dining methods
         * mostly use DINING, and the venue-style flow uses DININGV2.
         */
        const val DININGV2= "diningv2/"
        const val DASHBOARD= "dashboard/"
        const val FINANCE= "finance/"
        const val CALENDAR= "calendar/"
        const val EVENT= "event/"
        const val PDK= "pdk/"
        const val MEMBER= "member/"
        const val GEOFENCE= "geofence/"
        const val WEATHER= "weather/"
        const val QIKSERVE= "qikServe/"
        const val SSOSERVE= "ssoServe/"
        /**
         * Used only by clubsFromProviderGroup below.
         */
        const val PROVIDER_GROUPS = "providerGroups/"

        const val DEVICE_IDENTIFIER = "DeviceIdentifier"
        const val DATAFOUNDATIONID = "DataFoundationId"
        const val AUTH_TOKEN = "MembersFirstToken"
    }

    /**
     * Sends the geofence id as the "id" query parameter. The reply is left as a raw body for the
     * caller to read.
     */
    @GET("${GEOFENCE}enterGeofence")
    fun notifyEnterGeofence(@Query("id") id: String): Observable<ResponseBody>

    /**
     * logoutRx and logout post the same LogoutRequest to auth2/logout. The Rx form hands back the
     * raw body. The suspend form parses BaseApiSuccess<Boolean> on success and BaseErrorResponse
     * on an error status.
     */
    @POST("${AUTH}logout")
    fun logoutRx(@Body logoutJson: LogoutRequest): Observable<ResponseBody>

    @POST("${AUTH}logout")
    suspend fun logout(@Body logoutJson: LogoutRequest): NetworkResponse<BaseApiSuccess<Boolean>, BaseErrorResponse>

    /**
     * Returns LoginResponse directly rather than inside BaseApiResponse; registerUser shares this
     * response type.
     */
    @POST("${AUTH}login")
    fun login(@Body loginJson: LoginRequest): Observable<LoginResponse>

    /**
     * NetworkResponse<Unit, String> discards any success body and delivers an error body as a
     * plain String. referMember, canUserCheckIn-style calls and updateFirebaseToken use the same
     * error shape.
     */
    @POST("${CLUB}privateEvent")
    suspend fun contactPrivateEvent(@Body contactEventRequest: ContactEventRequest): NetworkResponse<Unit, String>

    @POST("${MEMBER}referMember")
    suspend fun referMember(@Body referMemberObject: ReferMemberRequest): NetworkResponse<Unit, String>

    /**
     * The device id is sent under the DEVICE_IDENTIFIER key, e.g.
     * "auth2/validateUser?DeviceIdentifier=abc".
     */
    @GET("${AUTH}validateUser")
    fun validateUser(@Query(DEVICE_IDENTIFIER) deviceId: String): Observable<BaseApiResponse<ValidateUserResponse>?>

    @POST("${AUTH}registerUser")
    fun registerUser(@Body registerJson: RegisterRequest): Observable<LoginResponse>

    /**
     * The two cancel calls differ in path and request type only. This one goes to
     * diningv2/cancelReservation. The "Network" one goes to dining/cancelReservation, not under
     * the network/ prefix.
     */
    @POST("${DININGV2}cancelReservation")
    fun cancelDiningReservation(@Body cancelJson: DiningCancelRequest): Observable<ResponseBody>

    @POST("${DINING}cancelReservation")
    fun cancelNetworkDiningReservation(@Body networkCancelJson: DiningNetworkCancelRequest): Observable<ResponseBody>

    /**
     * canCancel and canEdit come in pairs with identical FacilityID and ReservationID queries. The
     * diningv2 pair serves the venue flow and the dining pair serves the "Network" flow, and both
     * return the same response models.
     */
    @GET("${DININGV2}canCancel")
    fun canCancelDiningReservation(
        @Query("FacilityID") facilityId: String,
        @Query("ReservationID") reservationId: String
    ): Observable<BaseApiResponse<DiningCanCancelResponse>?>

    @GET("${DINING}canCancel")
    fun canCancelNetworkDiningReservation(
        @Query("FacilityID") facilityId: String,
        @Query("ReservationID") reservationId: String
    ): Observable<BaseApiResponse<DiningCanCancelResponse>?>

    @GET("${DININGV2}canEdit")
    fun canEditDiningReservation(
        @Query("FacilityID") facilityId: String,
        @Query("ReservationID") reservationId: String
    ): Observable<BaseApiResponse<DiningCanEditResponse>?>

    @GET("${DINING}canEdit")
    fun canEditNetworkDiningReservation(
        @Query("FacilityID") facilityId: String,
        @Query("ReservationID") reservationId: String
    ): Observable<BaseApiResponse<DiningCanEditResponse>?>

    /**
     * The hyphenated "checkin-status" path is spelled inside the CLUB prefix. The club code goes
     * in the "clubEntityCode" query.
     */
    @GET("${CLUB}checkin-status")
    suspend fun canUserCheckIn(
        @Query("clubEntityCode") clubEntityCode: String
    ): NetworkResponse<CanUserCheckInResponse, String>

    /**
     * cancelEventReservation and cancelSavedEvent take the same EventCancelRequest. They are told
     * apart only by path: event/cancelRegistration versus calendar/deleteSavedEvent.
     */
    @POST("${EVENT}cancelRegistration")
    fun cancelEventReservation(@Body cancelJson: EventCancelRequest): Observable<ResponseBody>

    @POST("${CALENDAR}deleteSavedEvent")
    fun cancelSavedEvent(@Body cancelJsonObject: EventCancelRequest): Observable<ResponseBody>

    /**
     * The home and network golf cancel calls share GolfCancelRequest. "${NETWORK}golf/..." expands
     * to the same "network/golf/" prefix that NETWORK plus GOLF gives elsewhere.
     */
    @POST("${GOLF}cancelReservation")
    fun cancelGolfReservation(@Body cancelJson: GolfCancelRequest): Observable<ResponseBody>

    @POST("${NETWORK}golf/cancelReservation")
    fun cancelGolfNetworkReservation(@Body cancelJson: GolfCancelRequest): Observable<ResponseBody>

    @POST("${AUTH}changePassword")
    fun changePassword(@Body changeJson: ChangePasswordRequest): Observable<ResponseBody>

    /**
     * Takes no parameters. The error body arrives as a String.
     */
    @GET("${PROVIDER_GROUPS}listByClub")
    suspend fun clubsFromProviderGroup(): NetworkResponse<ClubsFromNewProviderGroupResponse, String>

    /**
     * Creates a reservation in the diningv2 flow. The result is wrapped in BaseApiResponse like
     * most parsed calls here.
     */
    @POST("${DININGV2}createDiningReservation")
    fun createDiningReservation(@Body createBody: DiningCreateRequest): Observable<BaseApiResponse<DiningReservationResponse>?>

    /**
     * addBuddy returns a raw body. deleteBuddy and revokeApprovedBuddy parse the reply as a list
     * of TrustedMemberModel.
     */
    @POST("${NETWORK}addBuddy")
    fun addBuddy(@Body addBuddyRequest: AddBuddyRequest): Observable<ResponseBody>

    @POST("${NETWORK}deleteBuddy")
    fun deleteBuddy(@Body deleteBuddyRequest: DeleteBuddyRequest): Observable<BaseApiResponse<List<TrustedMemberModel>>?>

    @POST("${GOLF}enterLottery")
    fun enterGolfLottery(@Body lotteryJsonObject: GolfJoinLotteryRequest): Observable<ResponseBody>

    @POST("${AUTH}forgotPassword")
    fun forgotPassword(@Body forgotJson: ForgotPassRequest): Observable<ResponseBody>

    /**
     * The Int headcount is written with toString, so 4 becomes "Headcount=4". The key is spelled
     * "Headcount" here and "HeadCount" in getDiningAvailableTimes, and Retrofit sends each exactly
     * as written.
     */
    @GET("${DININGV2}canReserve")
    fun diningCanReserve(
        @Query("FacilityID") facilityId: String,
        @Query("ReservationDate") reservationDate: String,
        @Query("ReservationTime") reservationTime: String,
        @Query("Headcount") headcount: Int
    ): Observable<BaseApiResponse<DiningCanReserveModel>?>

    /**
     * Starts a diningv2 reservation from a DiningInitiateRequest and parses DiningInitiateModel.
     */
    @POST("${DININGV2}initiateReservation")
    fun diningInitiateReservation(@Body initiateBody: DiningInitiateRequest): Observable<BaseApiResponse<DiningInitiateModel>?>

    @GET("${NETWORK}approvedBuddies")
    fun getApprovedBuddies(): Observable<BaseApiResponse<List<TrustedMemberModel>>?>

    /**
     * The payment URL is requested with a POST body. The payment options below are fetched by GET
     * with the account id in the query.
     */
    @POST("${FINANCE}pay")
    fun getBillingPayUrl(@Body payJsonObject: BillingPayUrlRequest): Observable<BaseApiResponse<BillingPaymentUrl>?>

    @GET("${FINANCE}paymentOptions")
    fun getBillingPaymentOptions(@Query(DATAFOUNDATIONID) dfId: String): Observable<BaseApiResponse<BillingPaymentOptions>?>

    /**
     * The dates are passed through verbatim as strings, so the caller must already have formatted
     * them the way the server expects.
     */
    @GET("${FINANCE}statements")
    fun getBillingStatements(
        @Query("DataFoundationBillingId") dfBillingId: String,
        @Query("BeginDate") beginDate: String,
        @Query("EndDate") endDate: String
    ): Observable<BaseApiResponse<BillingStatementResponse>?>

    /**
     * The literal "DataFoundationId" is the same key as DATAFOUNDATIONID. The argument is named
     * accountNumber but goes out under that key.
     */
    @GET("${FINANCE}transactions")
    fun getBillingTransactions(@Query("DataFoundationId") accountNumber: String): Observable<BaseApiResponse<BillingTransactionsResponse>?>

    @GET("${NETWORK}buddyList")
    fun getBuddyList(): Observable<BaseApiResponse<List<TrustedMemberModel>>?>

    /**
     * getClubDashboard and getClubDetail send the same request to club/clubDetails. Only the model
     * the body is parsed into differs.
     */
    @GET("${CLUB}clubDetails")
    fun getClubDashboard(@Query("EntityCode") entityCode: String): Observable<BaseApiResponse<ClubModelDashboard>?>

    @GET("${CLUB}clubDetails")
    fun getClubDetail(@Query("EntityCode") entityCode: String): Observable<BaseApiResponse<ClubModel>?>

    /**
     * Same endpoint twice. The Rx form wraps the list in BaseApiResponse, and the suspend form
     * parses BaseApiSuccess<List<ClubModel>> or BaseErrorResponse.
     */
    @GET("${CLUB}list")
    fun getClubListRx(): Observable<BaseApiResponse<List<ClubModel>>?>

    @GET("${CLUB}list")
    suspend fun getClubList(): NetworkResponse<BaseApiSuccess<List<ClubModel>>, BaseErrorResponse>

    /**
     * Club members and cluster members take the same DF_ID and EntityCode pair and both return
     * UserModel lists. Only the path differs.
     */
    @GET("${CLUB}members")
    fun getClubMembers(
        @Query("DF_ID") dfId: String,
        @Query("EntityCode") entityCode: String
    ): Observable<BaseApiResponse<List<UserModel>>?>

    @GET("${CLUB}clusterList")
    fun getClusterList(): Observable<BaseApiResponse<List<ClubModelMinimum>>?>

    @GET("${CLUB}clusterMembers")
    fun getClusterMembers(
        @Query("DF_ID") dfId: String,
        @Query("EntityCode") entityCode: String
    ): Observable<BaseApiResponse<List<UserModel>>?>

    /**
     * Has no area prefix, so it resolves directly under the base URL path. The body is parsed
     * straight into ConfigModel.
     */
    @GET("configuration")
    fun getConfiguration(): Observable<ConfigModel>

    /**
     * Uses "RequestDate" and "HeadCount". Unlike most calls here, its Observable type argument is
     * declared non-null.
     */
    @GET("${DININGV2}availableTimes")
    fun getDiningAvailableTimes(
        @Query("FacilityID") facilityId: String,
        @Query("RequestDate") requestDate: String,
        @Query("HeadCount") headcount: Int
    ): Observable<BaseApiResponse<DiningReservationSlotsModel>>

    @GET("${DINING}facilityDetails")
    fun getDiningFacilityDetails(@Query("FacilityID") facilityId: String): Observable<BaseApiResponse<DiningFacilityDetailsResponse>>

    /**
     * Defaults to null, and Retrofit leaves out a query parameter whose value is null. Calling
     * with no argument therefore sends diningv2/facilityList with no EntityCode at all.
     */
    @GET("${DININGV2}facilityList")
    fun getDiningFacilityList(@Query("EntityCode") entityId: String? = null): Observable<BaseApiResponse<DiningFacilitySettingsModel>>

    @GET("${DINING}facilitySettings")
    fun getDiningFacilitySettings(): Observable<BaseApiResponse<DiningFacilitySettingsModel>?>

    @GET("${DININGV2}memberSearch")
    fun getDiningMembers(@Query("Name") name: String): Observable<BaseApiResponse<DiningMemberSearchModel>?>

    /**
     * Expands to "network/dining/benefits". Note the key "FacilityId" here against "FacilityID" in
     * the other dining calls; it is sent as spelled.
     */
    @GET("${NETWORK}dining/benefits")
    fun getDiningNetworkBenefits(
        @Query(DATAFOUNDATIONID) dfId: String,
        @Query("EntityCode") entityCode: String,
        @Query("FacilityId") facilityId: String,
        @Query("Date") date: String,
        @Query("Time") time: String
    ): Observable<BaseApiResponse<DiningBenefitsModel>?>

    @GET("${NETWORK}dining/facilitySettings")
    fun getDiningNetworkFacilitySettings(@Query("EntityCode") entityCode: String): Observable<BaseApiResponse<DiningFacilitySettingsModel>?>

    /**
     * Slot lookup for the dining/ flow takes facility and date only. The diningv2 equivalent,
     * getDiningAvailableTimes, also takes a headcount.
     */
    @GET("${DINING}reservationSlots")
    fun getDiningReservationSlots(
        @Query("FacilityID") facilityId: String,
        @Query("RequestDate") requestDate: String
    ): Observable<BaseApiResponse<DiningReservationSlotsModel>?>

    @GET("${CALENDAR}categories")
    fun getEventCategories(): Observable<BaseApiResponse<EventsFilterResponse>?>

    /**
     * The Int version is sent with toString, e.g. "Version=2".
     */
    @GET("${EVENT}registrationSettings")
    fun getEventRegistrationsSettings(
        @Query("EventID") eventId: String,
        @Query("Version") version: Int
    ): Observable<BaseApiResponse<EventRegistrationModel>?>

    /**
     * A null entityCode, the default, drops EntityCode from the query, so only the date range is
     * sent.
     */
    @GET("${CALENDAR}events")
    fun getEvents(
        @Query("StartDate") startDate: String,
        @Query("EndDate") endDate: String,
        @Query("EntityCode") entityCode: String? = null
    ): Observable<BaseApiResponse<EventsResponse>>

    /**
     * getFacilityBlockouts (dining/) and getVenueBlockouts (diningv2/) take the same two queries
     * and parse the same DiningFacilityBlockoutModel.
     */
    @GET("${DINING}facilityBlockouts")
    fun getFacilityBlockouts(
        @Query("FacilityID") facilityId: String,
        @Query("RequestDate") requestDate: String
    ): Observable<BaseApiResponse<DiningFacilityBlockoutModel>?>

    @GET("${CALENDAR}featuredEvents")
    fun getFeaturedEvents(
        @Query("StartDate") startDate: String,
        @Query("EndDate") endDate: String
    ): Observable<BaseApiResponse<EventsResponse>?>

    /**
     * Takes no parameters. The favorites reply is returned as a raw body.
     */
    @GET("${CLUB}personFavorites")
    fun getFavoriteClubs(): Observable<ResponseBody>

    @GET("${WEATHER}forecast")
    fun getForecast(@Query("EntityCode") entityCode: String): Observable<BaseApiResponse<WeatherResponse>>

    @GET("${GEOFENCE}definitions")
    fun getGeofenceDefinitions(@Query("EntityCode") entityCode: String): Observable<BaseApiResponse<List<GeoDefinition>>?>

    /**
     * Returns the geofence list directly, not inside BaseApiResponse, with error bodies as String.
     */
    @GET("${GEOFENCE}all")
    suspend fun getGeofenceDefinitionsForUser(): NetworkResponse<List<GeoDefinition>,String>

    @GET("${GOLF}clusterClubs")
    fun getGolfClusterClubs(): Observable<BaseApiResponse<List<ClubModel>>?>

    /**
     * Sends four identity values as plain query parameters and returns the raw body. getJWTToken
     * below sends the same first three to the QIKSERVE prefix without ClubNumber.
     */
    @GET("${SSOSERVE}ssoGlfLockerServe")
    fun getGolfConnectJWTToken(
        @Query("MdmId") mdmId: String,
        @Query("FirstName") firstname: String,
        @Query("LastName") lastName: String,
        @Query("ClubNumber") clubNumber: String
    ): Observable<ResponseBody>

    /**
     * The Kotlin default supplies true on the caller's side, so omitting it sends
     * "IsClusterBooking=true". getGolfCourseSettingsHome hits the same path with no query
     * parameters at all.
     */
    @GET("${GOLF}courseSettings")
    fun getGolfCourseSettingsCluster(
        @Query("SelectedEntityCode") clusterClubEntityCode: String,
        @Query("IsClusterBooking") isClusterBooking: Boolean = true //default value is always cluster on this request
    ): Observable<BaseApiResponse<GolfCourseSettings>?>

    @GET("${GOLF}courseSettings")
    fun getGolfCourseSettingsHome(): Observable<BaseApiResponse<GolfCourseSettings>?>

    /**
     * Expands to "network/golf/benefits". Unlike the home golf calls, it has no IsClusterBooking
     * flag.
     */
    @GET("${NETWORK}${GOLF}benefits")
    fun getGolfNetworkBenefits(
        @Query(DATAFOUNDATIONID) dfId: String,
        @Query("EntityCode") entityCode: String,
        @Query("CourseId") courseId: String,
        @Query("PlayDate") playDate: String,
        @Query("PlayTime") playTime: String
    ): Observable<BaseApiResponse<GolfBenefitsModel>?>

    /**
     * The plain and "WithLock" detail calls take identical parameters and parse the same
     * GolfReservationDetail. Only the path chooses which server operation runs.
     */
    @GET("${NETWORK}${GOLF}reservationDetails")
    fun getGolfNetworkReservationDetails(
        @Query("PlayDate") playDate: String,
        @Query("PlayTime") playTime: String,
        @Query("SplitType") splitType: String,
        @Query("CourseId") courseId: String
    ): Observable<BaseApiResponse<GolfReservationDetail>?>

    @GET("${NETWORK}${GOLF}reservationDetailsWithLock")
    fun getGolfNetworkReservationDetailsWithLock(
        @Query("PlayDate") playDate: String,
        @Query("PlayTime") playTime: String,
        @Query("SplitType") splitType: String,
        @Query("CourseId") courseId: String
    ): Observable<BaseApiResponse<GolfReservationDetail>?>

    @GET("${NETWORK}${GOLF}teeTimes")
    fun getGolfNetworkTeeSheet(
        @Query("EntityCode") entityCode: String,
        @Query("Date") playDate: String
    ): Observable<BaseApiResponse<GolfNetworkTeeSheetResponse>?>

    /**
     * The home-club detail calls add DataFoundationId and an explicit IsClusterBooking, which has
     * no default here. The Boolean goes out as "true" or "false".
     */
    @GET("${GOLF}reservationDetails")
    fun getGolfReservationDetails(
        @Query(DATAFOUNDATIONID) dfId: String,
        @Query("PlayDate") playDate: String,
        @Query("PlayTime") playTime: String,
        @Query("SplitType") splitType: String,
        @Query("CourseId") courseId: String,
        @Query("IsClusterBooking") isClusterBooking: Boolean
    ): Observable<BaseApiResponse<GolfReservationDetail>?>

    @GET("${GOLF}reservationDetailsWithLock")
    fun getGolfReservationDetailsWithLock(
        @Query(DATAFOUNDATIONID) dfId: String,
        @Query("PlayDate") playDate: String,
        @Query("PlayTime") playTime: String,
        @Query("SplitType") splitType: String,
        @Query("CourseId") courseId: String,
        @Query("IsClusterBooking") isClusterBooking: Boolean
    ): Observable<BaseApiResponse<GolfReservationDetail>?>

    /**
     * PlayerCount is typed as String, so the caller supplies the exact text that appears in the
     * query.
     */
    @GET("${GOLF}teeSheet")
    fun getGolfTeeSheet(
        @Query(DATAFOUNDATIONID) dfId: String,
        @Query("EntityCode") entityCode: String,
        @Query("PlayDate") playDate: String,
        @Query("CourseId") courseId: String,
        @Query("PlayerCount") playerCount: String,
        @Query("IsClusterBooking") isClusterBooking: Boolean
    ): Observable<BaseApiResponse<GolfTeeSheetResponse>?>

    /**
     * The waitlist is looked up by account, date, course and club; getGolfWaitlistDetails is
     * read-only, while joinGolfWaitlist posts a request body.
     */
    @GET("${GOLF}waitlistDetails")
    fun getGolfWaitlistDetails(
        @Query(DATAFOUNDATIONID) dfId: String,
        @Query("PlayDate") playDate: String,
        @Query("CourseId") courseId: String,
        @Query("EntityCode") entitycode: String
    ): Observable<BaseApiResponse<WaitlistDetails>?>

    @GET("${QIKSERVE}jwtToken")
    fun getJWTToken(
        @Query("MdmId") mdmId: String,
        @Query("FirstName") firstname: String,
        @Query("LastName") lastName: String
    ): Observable<ResponseBody>

    /**
     * The literal "dashboard/marketplace" equals DASHBOARD plus "marketplace". The list is parsed
     * directly, without the BaseApiResponse wrapper.
     */
    @GET("dashboard/marketplace")
    fun getMarketPlaceItems(@Query("ClubEntityCode") clubEntityCode: String): Observable<List<MarketItem>?>

    /**
     * Rx and suspend forms of the same profile endpoint. The suspend form separates BaseApiSuccess
     * from BaseErrorResponse instead of using one wrapper.
     */
    @GET("${MEMBER}userProfile")
    fun getMemberDetailRx(): Observable<BaseApiResponse<UserModel>?>

    @GET("${MEMBER}userProfile")
    suspend fun getMemberDetail(): NetworkResponse<BaseApiSuccess<UserModel>, BaseErrorResponse>

    /**
     * Rx and suspend forms of the same message list request. As with the profile pair above, only
     * the return type differs.
     */
    @GET("${MESSAGES}list")
    fun getMessageListRx(): Observable<BaseApiResponse<List<MessageModel>>?>

    @GET("${MESSAGES}list")
    suspend fun getMessageList():  NetworkResponse<BaseApiSuccess<List<MessageModel>>, BaseErrorResponse>

    /**
     * Returns every reservation kind in one DashboardResponse for the given date range.
     */
    @GET("${DASHBOARD}myReservations")
    fun getMyReservations(
        @Query("StartDate") startDate: String,
        @Query("EndDate") endDate: String
    ): Observable<BaseApiResponse<DashboardResponse>?>

    /**
     * The dining and golf club lists live under network/ and take no parameters.
     */
    @GET("${NETWORK}dining/clubs")
    fun getNetworkDiningClubs(): Observable<BaseApiResponse<List<ClubModel>>?>

    @GET("${NETWORK}golf/clubs")
    fun getNetworkGolfClubs(): Observable<BaseApiResponse<List<ClubModel>>?>

    @GET("${NETWORK}${GOLF}courseSettings")
    fun getNetworkGolfCourseSettings(
        @Query("EntityCode") entityCode: String
    ): Observable<BaseApiResponse<GolfCourseSettings>?>

    /**
     * Refers to the same DATAFOUNDATIONID constant through its full companion path. PdkInfo is
     * parsed without a wrapper.
     */
    @GET("${PDK}key")
    fun getPdkInvitationKey(@Query(ApiService.Companion.DATAFOUNDATIONID) dfId: String): Observable<PdkInfo>

    /**
     * Offset and limit are Strings, so paging arithmetic happens in the caller before the values
     * are sent as text.
     */
    @GET("${CLUB}searchMembers")
    fun getSearchedMembers(
        @Query("Offset") offset: String,
        @Query("Limit") limit: String
    ): Observable<BaseApiResponse<List<UserModel>>?>

    @GET("${DININGV2}blockouts")
    fun getVenueBlockouts(
        @Query("FacilityID") facilityId: String,
        @Query("RequestDate") requestDate: String
    ): Observable<BaseApiResponse<DiningFacilityBlockoutModel>?>

    /**
     * A null requestTime drops RequestTime from the query. The date key here is "Date", while the
     * other diningv2 calls use "RequestDate".
     */
    @GET("${DININGV2}mealPeriods")
    fun getVenueMealPeriods(
        @Query("FacilityID") facilityId: String,
        @Query("Date") requestDate: String,
        @Query("RequestTime") requestTime: String?
    ): Observable<BaseApiResponse<DiningMealPeriodResponse>?>

    @GET("${DININGV2}venue")
    fun getDiningVenue(@Query("FacilityID") facilityId: String): Observable<BaseApiResponse<DiningVenueResponse>?>

    @GET("${DININGV2}userPeople")
    fun getUserPeople(): Observable<BaseApiResponse<DiningUserPeopleModel>?>

    /**
     * Posts the waitlist request. Only a raw body comes back.
     */
    @POST("${GOLF}joinWaitlist")
    fun joinGolfWaitlist(@Body waitlistJson: GolfJoinWaitlistRequest): Observable<ResponseBody>

    /**
     * The lock and release calls use PUT. Home and network single-slot calls share
     * GolfLockSlotRequest and GolfReleaseSlotRequest and differ only in path.
     */
    @PUT("${GOLF}lockMultigrabSlot")
    fun lockGolfMultigrabSlot(@Body lockJsonObject: GolfLockMultiSlotRequest): Observable<BaseApiResponse<GolfLockSlotModel>?>

    @PUT("${NETWORK}${GOLF}lockSlot")
    fun lockGolfNetworkSlot(@Body lockJsonObject: GolfLockSlotRequest): Observable<BaseApiResponse<GolfLockSlotModel>?>

    @PUT("${GOLF}lockSlot")
    fun lockGolfSlot(@Body lockJsonObject: GolfLockSlotRequest): Observable<BaseApiResponse<GolfLockSlotModel>?>

    @POST("${EVENT}register")
    fun registerEvent(@Body registerModel: EventRegisterRequest): Observable<BaseApiResponse<RegisterModel>?>

    /**
     * Releasing a multigrab lock returns a list of GolfLockSlotModel, while the single-slot
     * releases return one model.
     */
    @PUT("${GOLF}releaseMultigrabSlot")
    fun releaseGolfMultigrabSlot(@Body releaseJsonObject: GolfReleaseMultiSlotRequest): Observable<BaseApiResponse<List<GolfLockSlotModel>>?>

    @PUT("${NETWORK}${GOLF}releaseSlot")
    fun releaseGolfNetworkSlot(@Body releaseJsonObject: GolfReleaseSlotRequest): Observable<BaseApiResponse<GolfLockSlotModel>?>

    @PUT("${GOLF}releaseSlot")
    fun releaseGolfSlot(@Body releaseJsonObject: GolfReleaseSlotRequest): Observable<BaseApiResponse<GolfLockSlotModel>?>

    @POST("${NETWORK}revokeApprovedBuddy")
    fun revokeApprovedBuddy(@Body revokeBuddyRequest: RevokeBuddyRequest): Observable<BaseApiResponse<List<TrustedMemberModel>>?>

    @POST("${CALENDAR}saveEvent")
    fun saveEvent(@Body saveJsonObject: EventSaveRequest): Observable<ResponseBody>

    /**
     * Both values are sent as query parameters on a GET, including the email.
     */
    @GET("${NETWORK}searchBuddy")
    fun searchBuddy(
        @Query("EntityCode") entityCode: String,
        @Query("Email") email: String
    ): Observable<BaseApiResponse<List<TrustedEmailSearchModel>>?>

    @POST("${CLUB}toggleBookmark")
    fun toggleBookmark(@Body userToggleBookMarkRequest: UserToggleBookMarkRequest): Observable<ResponseBody>

    /**
     * Overloaded with the next method. Kotlin picks by argument type: a DiningNetworkUpdateRequest
     * goes by PUT to dining/updateReservation, and a DiningUpdateRequest goes by POST to
     * diningv2/updateDiningReservation.
     */
    @PUT("${DINING}updateReservation")
    fun updateDiningReservation(@Body networkUpdateJsonObject: DiningNetworkUpdateRequest): Observable<BaseApiResponse<DiningNetworkReservationResponse>?>

    @POST("${DININGV2}updateDiningReservation")
    fun updateDiningReservation(@Body updateBody: DiningUpdateRequest): Observable<BaseApiResponse<DiningReservationResponse>?>

    @PUT("${EVENT}updateRegistration")
    fun updateEvent(@Body registerModel: EventUpdateRequest): Observable<BaseApiResponse<RegisterModel>?>

    /**
     * updateFirebaseToken and updatePushToken post the same UpdatePushRequest to
     * auth2/updatePushToken. They differ only in call style and result type.
     */
    @POST("${AUTH}updatePushToken")
    suspend fun updateFirebaseToken(@Body tokenJsonObject: UpdatePushRequest): NetworkResponse<Unit, String>

    /**
     * The network and home golf updates share GolfUpdateReservationRequest and both return raw
     * bodies.
     */
    @POST("${NETWORK}${GOLF}updateReservation")
    fun updateGolfNetworkReservation(@Body updateJsonObject: GolfUpdateReservationRequest): Observable<ResponseBody>

    @POST("${GOLF}updateReservation")
    fun updateGolfReservation(@Body updateJsonObject: GolfUpdateReservationRequest): Observable<ResponseBody>

    @POST("${AUTH}updatePushToken")
    fun updatePushToken(@Body tokenJsonObject: UpdatePushRequest): Observable<ResponseBody>

    /**
     * On success the reply is parsed as BaseApiSuccess<Boolean>, and an error status yields
     * BaseErrorResponse.
     */
    @POST("${MEMBER}updateUserProfile")
    suspend fun updateUserProfile(@Body userJsonObject: UpdateUserRequest): NetworkResponse<BaseApiSuccess<Boolean>, BaseErrorResponse>

    /**
     * Both booking calls take DiningNetworkBookRequest. This one posts to dining/bookReservation
     * and parses DiningNetworkReservationResponse. The next expands to
     * network/dining/bookReservation and parses DiningNetworkReservationModel.
     */
    @POST("${DINING}bookReservation")
    fun bookDiningReservation(@Body reservationJson: DiningNetworkBookRequest): Observable<BaseApiResponse<DiningNetworkReservationResponse>?>

    @POST("${NETWORK}${DINING}bookReservation")
    fun bookDiningNetworkReservation(@Body reservationJson: DiningNetworkBookRequest): Observable<BaseApiResponse<DiningNetworkReservationModel>?>

    /**
     * The app version and device type are sent as plain query strings.
     */
    @GET("${STATUS}validateVersion")
    fun validateVersion(
        @Query("Version") version: String,
        @Query("DeviceType") deviceType: String
    ): Observable<BaseApiResponse<ValidateVersionResponse>?>

    /**
     * Multigrab booking takes GolfBookMultiRequest. The home and network single bookings share
     * GolfBookRequest.
     */
    @POST("${GOLF}bookMultigrabReservation")
    fun bookGolfMultigrabReservation(@Body bookJsonObject: GolfBookMultiRequest): Observable<ResponseBody>

    @POST("${NETWORK}${GOLF}bookReservation")
    fun bookGolfNetworkReservation(@Body bookJsonObject: GolfBookRequest): Observable<ResponseBody>

    @POST("${GOLF}bookReservation")
    fun bookGolfReservation(@Body bookJsonObject: GolfBookRequest): Observable<ResponseBody>

    /**
     * Sends a POST with no body; success carries no payload.
     */
    @POST("${MEMBER}deletePhoto")
    suspend fun deleteProfilePhoto(): NetworkResponse<Unit, BaseErrorResponse>
    /**
     * The filename travels as an HTTP header, and the RequestBody is sent as built, carrying its
     * own media type.
     */
    @POST("${MEMBER}uploadPhoto")
    suspend fun uploadProfilePhoto(@Header("filename") fileName: String, @Body image: RequestBody): NetworkResponse<Unit, BaseErrorResponse>

    /**
     * The literal "club/checkIn" is the CLUB prefix spelled out. The reply is parsed as
     * CheckInResponse, with error bodies as String.
     */
    @POST("club/checkIn")
    suspend fun userCheckIn(@Body body: CheckInRequest): NetworkResponse<CheckInResponse, String>


}
