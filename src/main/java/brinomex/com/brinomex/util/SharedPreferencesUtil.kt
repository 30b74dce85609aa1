/*
 * Keeps the app's session, club and feature settings in the default SharedPreferences behind
 * ISharedPreferencesUtil. Every key is stored under its Base64 form. Plain values are stored as
 * given, "obfs" values are Base64-encoded too, and token-like values pass through
 * EncryptionServices before being stored as plain strings. Each typed read first moves any entry
 * still under the plain key to the encoded key, so old data is converted the first time it is
 * read. Lists, maps, the user and golf filters are turned into JSON with one shared Moshi
 * instance, and logout resets a chosen subset of keys.
 */
package brinomex.com.brinomex.util

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.util.Base64

import androidx.core.content.edit

import brinomex.com.brinomex.models.UserModel
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.clubs.NewProviderGroupClub
import brinomex.com.brinomex.models.golf.GolfSchedule
import brinomex.com.brinomex.network.requests.GolfSaveFilterRequest
import brinomex.com.brinomex.ui.upcoming.recycler.UpcomingFeaturedListItem

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Callers read these preferences both as properties (prefs.entityCode) and through accessor
 * functions (prefs.getEntityCode()). Where both forms are in use, the function keeps its body and
 * the property delegates to it; the one that is not an override carries another JVM name so the
 * two do not clash.
 */
@Singleton
class SharedPreferencesUtil @Inject constructor(@ApplicationContext context: Context): ISharedPreferencesUtil {
    /**
     * Added with addLast, so Moshi's built-in adapters are tried first and the Kotlin reflection
     * factory handles whatever classes remain.
     */
    private val moshi =
        Moshi.Builder().addLast(KotlinJsonAdapterFactory())
            .build()

    /**
     * Holds every key this class writes, each stored in encoded form once it has been written or
     * read through the helpers below.
     */
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * Used only for the auth token, DF id and DF billing id, on top of the Base64 key encoding.
     */
    private val encryptionServices: EncryptionServices = EncryptionServices(context)

    /**
     * getString never returns null here, so getUUID yields "" rather than null when no id has been
     * set.
     */
    override fun setUUID(id: String) = setString(DEVICE_UUID, id)

    override fun getUUID(): String? = getString(DEVICE_UUID, "")

    /**
     * These are the plain key names. The stored key is their Base64 form, made by encryptString.
     */
    companion object {
        const val AUTH_TOKEN = "auth_token" // brinomex auth token
        const val DF_ID = "df_id" //df auth token
        const val MDM_ID = "mdm_id"
        const val DF_BILLING_ID = "df_billing_id" // df billing token
        const val ENTITY_CODE = "entity_code" // club entity code
        const val CLUB_LINE = "club_line"
        const val PDK_ACTIVATED = "pdk_activated"
        const val PDK_ACTIVATED_USER = "pdk_activated_user"
        const val IS_PDK_ACCESS = "is_pdk_access"
        const val CLUB_NAME = "club_name"
        const val THIRD_PARTY_NAV = "third_party_nav"
        const val HAS_DEPENDENTS = "has_dependents"
        const val DASHBOARD_IMG_URL = "dashboard_img_url"

        const val PROVIDER_GROUP_CLUBS = "provider_group_clubs"

        const val RESET_PASSWORD = "reset_password"
        const val CAN_TEE_COMMERCE = "can_tee_commerce"
        const val CAN_BOOK_COURT = "can_book_court"
        const val TEE_COMMERCE_URL = "tee_commerce_url"
        const val BOOK_COURT_URL = "book_court_url"
        const val ISCLUSTER = "isCluster"
        const val NETWORK = "network"
        const val IS_TRAVEL_MEMBER = "is_travel_member"
        const val IS_GOLF_CLUB = "is_golf_club"
        const val IS_DINING_CLUB = "is_dining_club"
        const val DEVICE_UUID = "device_uuid"
        const val ARRIVIA_URL = "arrivia_url"
        const val IS_ARRIVIA = "is_arrivia"
        const val FIREBASE_TOKEN = "firebase_token"
        const val GOLF_FILTER_SETTINGS = "golf_filter_settings"

        const val FEATURED_EVENTS = "featured_events"

        const val MY_USER = "my_user"

        const val USERNAME = "username"

        const val XSRF = "xsrf_token"

        const val GEOFENCE_ID_MAPPING = "geofence_id_mapping"

        const val PHONE_NUMBER_POPUP_COUNT = "phone_number_popup_count"
        const val IS_PHONE_NUMBER_UPDATED = "is_phone_number_updated"

        const val MEMBER_ID = "member_id"

    }

    /**
     * Base64.DEFAULT is deterministic, so one key name always maps to the same stored key. For
     * example, the 10 bytes of "auth_token" become 16 characters plus the line break DEFAULT
     * appends. Null input returns null.
     */
    private fun encryptString(input: String?): String? {
        input?.also {
            val data: ByteArray = it.toByteArray()
            return Base64.encodeToString(data, Base64.DEFAULT)
        }
        return null
    }

    /**
     * Reverses encryptString. An empty input decodes to zero bytes and gives "", so a missing
     * value read with default "" stays "".
     */
    private fun decryptString(input: String): String {
        val outputBytes = Base64.decode(input, Base64.DEFAULT)
        return String(outputBytes)
    }

    /**
     * Moves a value found under the plain key to the encoded key, then deletes the plain entry.
     * After that, contains(key) is false and later reads skip the move.
     */
    private fun checkForOldStringKey(key: String) {
        if(preferences.contains(key)) {
            setString(key, preferences.getString(key, ""))
            preferences.edit { remove(key) }
        }
    }

    /**
     * Same move as checkForOldStringKey, but the value is also Base64-encoded, because
     * getObfsString decodes whatever it reads.
     */
    private fun checkForOldString(key: String) {
        if(preferences.contains(key)) {
            setObfsString(key, preferences.getString(key, ""))
            preferences.edit { remove(key) }
        }

    }

    /**
     * Only the key is encoded. The value is written exactly as passed.
     */
    private fun setString(key: String, value: String?) {
        with(preferences.edit()) {
            putString(encryptString(key), value)
            if(value != null) {
                apply()
            } else {
                remove(key)
            }
        }
    }

    /**
     * Both the key and the value are Base64-encoded.
     */
    private fun setObfsString(key: String, value: String?) {
        with(preferences.edit()) {
            val finalValue = encryptString(value)
            putString(encryptString(key), finalValue)
            if(finalValue != null) {
                apply()
            } else {
                remove(key)
            }
        }
    }

    /**
     * The !! holds because a non-null default is passed, so a missing key returns defValue.
     */
    private fun getString(key: String, defValue: String): String {
        checkForOldStringKey(key)
        return preferences.getString(encryptString(key), defValue)!!
    }

    /**
     * Decodes the stored value. An unset key gives the default "" back, decoded to "".
     */
    private fun getObfsString(key: String, defValue: String): String {
        checkForOldString(key)
        val data = preferences.getString(encryptString(key), defValue)!!
        return decryptString(data)
    }

    /**
     * Long version of the plain-key move. A missing value is read as 0 before being copied.
     */
    private fun checkForOldLongKey(key: String) {
        if(preferences.contains(key)) {
            setLong(key, preferences.getLong(key, 0))
            preferences.edit { remove(key) }
        }
    }

    /**
     * A null value is stored as 0 in the encoded key.
     */
    private fun setLong(key: String, value: Long?) {
        with(preferences.edit()) {
            putLong(encryptString(key), value?: 0)
            if(value != null) {
                apply()
            } else {
                remove(key)
            }
        }
    }

    private fun getLong(key: String, defValue: Long): Long {
        checkForOldLongKey(key)
        return preferences.getLong(encryptString(key), defValue)
    }

    /**
     * Boolean version of the plain-key move. A missing value is read as false before being copied.
     */
    private fun checkForOldBooleanKey(key: String) {
        if(preferences.contains(key)) {
            setBoolean(key, preferences.getBoolean(key, false))
            preferences.edit { remove(key) }
        }
    }

    /**
     * A null value is stored as false in the encoded key.
     */
    private fun setBoolean(key: String, value: Boolean?) {
        with(preferences.edit()) {
            putBoolean(encryptString(key), value?: false)
            if(value != null) {
                apply()
            } else {
                remove(key)
            }
        }
    }

    private fun getBoolean(key: String, defValue: Boolean): Boolean {
        checkForOldBooleanKey(key)
        return preferences.getBoolean(encryptString(key), defValue)
    }

    /**
     * Compares with the decrypted DF id. When none is stored, getDfId returns "", so an empty id
     * matches.
     */
    override fun checkIsMyDfId(id: String) : Boolean {
        return id == getDfId()
    }

    /**
     * The stored value is the EncryptionServices ciphertext, kept under the Base64-encoded key
     * with no further Base64 step.
     */
    override fun setAuthToken(token: String) = setString(AUTH_TOKEN, encryptionServices.encrypt(token))
    override val authToken: String? get() = getAuthToken()
    @JvmName("readAuthToken")
    fun getAuthToken(): String? {
        // There are three outcomes. An unset or empty entry gives null, a decrypt that throws
        // gives "", and otherwise the decrypted token is returned.
        val authToken =  getString(AUTH_TOKEN, "")
        if (authToken.isNullOrEmpty()) return null
        var str: String
        try {
            str = encryptionServices.decrypt(authToken)
        } catch (e: Exception) {
            str = ""
        }
        return str
    }

    override fun setDfId(token: String) = setString(DF_ID, encryptionServices.encrypt(token))
    override val dfId: String get() = getDfId()
    @JvmName("readDfId")
    fun getDfId(): String {
        val res = getString(DF_ID, "")
        // Unlike getAuthToken, an exception from decrypt is not caught here and reaches the
        // caller.
        if(res.isNotEmpty()) return encryptionServices.decrypt(res)
        return ""
    }

    override var mdmID: String
        get() = getString(MDM_ID, "")
        set(id) = setString(MDM_ID, id)

    override fun setDfBillingId(token: String) = setString(DF_BILLING_ID, encryptionServices.encrypt(token))
    override val dfBillingId: String? get() = getDfBillingId()
    @JvmName("readDfBillingId")
    fun getDfBillingId(): String? {
        // Declared nullable, but every path returns a String: "" when unset, otherwise the
        // decrypted id.
        val res = getString(DF_BILLING_ID, "")
        if(res.isNotEmpty()) return encryptionServices.decrypt(res)
        return ""
    }

    override fun setIsDiningClub(hasToken: Boolean) = setBoolean(IS_DINING_CLUB, hasToken)
    override fun isDiningClub(): Boolean = getBoolean(IS_DINING_CLUB, false)
    /**
     * Property form for Kotlin callers. It reads the same encoded boolean as isDiningClub().
     */
    @get:JvmName("isDiningClubValue") val isDiningClub: Boolean get() = isDiningClub()

    override fun setIsGolfClub(hasToken: Boolean) = setBoolean(IS_GOLF_CLUB, hasToken)
    override fun isGolfClub(): Boolean = getBoolean(IS_GOLF_CLUB, false)
    @get:JvmName("isGolfClubValue") val isGolfClub: Boolean get() = isGolfClub()

    /**
     * Both directions go through the obfs helpers, so the entity code is Base64 in both key and
     * value.
     */
    override var entityCode: String
        get() = getEntityCode()
        set(code) = setEntityCode(code)
    @JvmName("writeEntityCode") fun setEntityCode(code: String) = setObfsString(ENTITY_CODE, code)
    @JvmName("readEntityCode") fun getEntityCode(): String = getObfsString(ENTITY_CODE, "")

    override var clubLine: String
        get() = getString(CLUB_LINE, "")
        set(name) = setString(CLUB_LINE, name)

    override fun setXSRF(xsrf: String) = setString(XSRF, xsrf)

    /**
     * Never null in practice, because getString falls back to "".
     */
    override val xSRF: String? get() {
        return getString(XSRF, "")
    }

    override fun setPdkActivated(isActivate: Boolean) = setBoolean(PDK_ACTIVATED, isActivate)
    override fun isPdkActivated(): Boolean = getBoolean(PDK_ACTIVATED, false)

    override var pdkActivatedUserName: String
        get() = getString(PDK_ACTIVATED_USER, "")
        set(userName) = setString(PDK_ACTIVATED_USER, userName)

    override fun setPdkAccess(hasAccess: Boolean) =  setBoolean(IS_PDK_ACCESS, hasAccess)
    override fun isPdkAccess(): Boolean = getBoolean(IS_PDK_ACCESS, false)
    @get:JvmName("isPdkAccessValue") val isPdkAccess: Boolean get() = isPdkAccess()


    /**
     * Stored with the obfs helpers, like entityCode. logout does not clear it.
     */
    override var clubName: String
        get() = getClubName()
        set(name) = setClubName(name)
    @JvmName("writeClubName") fun setClubName(name: String) = setObfsString(CLUB_NAME, name)
    @JvmName("readClubName") fun getClubName(): String = getObfsString(CLUB_NAME, "")

    /**
     * Resets only these keys. Club name, username, XSRF, UUID, Firebase token, the feature flags
     * and the URLs other than the dashboard image keep their values.
     */
    override fun logout() {
        setAuthToken("")
        setDfId("")
        mdmID = ""
        setDfBillingId("")
        setEntityCode("")
        // This stores the JSON of a default UserModel rather than removing the entry, so getMyUser
        // afterwards parses that JSON instead of returning null.
        setMyUser(UserModel())
        setGolfFilterSettings(GolfSchedule())
        setDashUrl("")
        // The list adapter writes null as the text "null", which getFeaturedEvents parses back to
        // null.
        setFeaturedEvents(null)
    }

    /**
     * The user JSON is Base64-encoded through setObfsString, unlike the provider clubs and
     * featured events, which are stored as plain JSON.
     */
    override fun setMyUser(userModel: UserModel) {
        setObfsString(MY_USER, moshi.adapter(UserModel::class.java).toJson(userModel))
    }

    override val myUser: UserModel? get() = getMyUser()
    @JvmName("readMyUser")
    fun getMyUser(): UserModel? {
        val jsonAdapter = moshi.adapter(UserModel::class.java)

        val myUserJSON = getObfsString(MY_USER, "")

        // Returns null only when nothing is stored. A parse error from fromJson is not caught.
        return if (myUserJSON.isNotEmpty()){
            jsonAdapter.fromJson(myUserJSON)
        } else {
            null
        }
    }

    /**
     * Writes only the arguments that are non-null, so a partial login response leaves the other
     * tokens as they were. Passing "" still stores the encrypted empty string.
     */
    fun storeTokens(
        authToken: String? = null,
        dfId: String? = null,
        dfBillingId: String? = null,
        entityCode: String? = null
    ) {
        authToken?.let { setAuthToken(it) }
        dfId?.let { setDfId(it) }
        dfBillingId?.let { setDfBillingId(it) }
        entityCode?.let { setEntityCode(it) }
    }

    override fun setProviderClubs(clubs: List<NewProviderGroupClub>) {
        val listType = Types.newParameterizedType(List::class.java, NewProviderGroupClub::class.java)
        val jsonAdapter = moshi.adapter<List<NewProviderGroupClub>>(listType)
        val clubString = jsonAdapter.toJson(clubs)
        // The JSON value is stored as is. Only the key is encoded.
        setString(PROVIDER_GROUP_CLUBS, clubString)
    }

    override val providerClubsLikeClubModel: List<ClubModel>? get() = getProviderClubsLikeClubModel()
    @JvmName("readProviderClubsLikeClubModel")
    fun getProviderClubsLikeClubModel(): List<ClubModel>? {
        val listType = Types.newParameterizedType(List::class.java, NewProviderGroupClub::class.java)
        val jsonAdapter = moshi.adapter<List<NewProviderGroupClub>>(listType)
        // An unset key gives "", which fromJson rejects with an exception. That exception is
        // caught below, so the result is null rather than an empty list.
        val clubsJsonString = getString(PROVIDER_GROUP_CLUBS, "")
        return try {
            jsonAdapter.fromJson(clubsJsonString)?.map { it.toClubModel() }
        } catch (e: Exception) {
            null
        }
    }

    override fun setHasResetToken(hasToken: Boolean) =  setBoolean(RESET_PASSWORD, hasToken)
    override fun hasResetToken(): Boolean = getBoolean(RESET_PASSWORD, false)

    override fun setIsTeeCommerceEnabled(isEnabled: Boolean) = setBoolean(CAN_TEE_COMMERCE, isEnabled)
    override fun isTeeCommerceEnabled(): Boolean = getBoolean(CAN_TEE_COMMERCE, false)

    override fun setIsBookCourtEnabled(isEnabled: Boolean) = setBoolean(CAN_BOOK_COURT, isEnabled)
    override fun isBookCourtEnabled(): Boolean = getBoolean(CAN_BOOK_COURT, false)
    @get:JvmName("isBookCourtEnabledValue") val isBookCourtEnabled: Boolean get() = isBookCourtEnabled()

    /**
     * The URL and flag accessors below each map one key through the shared typed helpers, with ""
     * or false when unset.
     */
    override fun setTeeCommerceUrl(url: String) = setString(TEE_COMMERCE_URL, url)
    override fun teeCommerceUrl(): String = getString(TEE_COMMERCE_URL, "")

    override fun setBookCourtUrl(url: String) = setString(BOOK_COURT_URL, url)
    override fun bookCourtUrl(): String = getString(BOOK_COURT_URL, "")

    override fun setIsClusterMember(isCluster: Boolean) = setBoolean(ISCLUSTER, isCluster)
    override fun isClusterMember(): Boolean = getBoolean(ISCLUSTER, false)
    @get:JvmName("isClusterMemberValue") val isClusterMember: Boolean get() = isClusterMember()

    override fun setAllowNetworkReservations(network: Boolean) = setBoolean(NETWORK, network)
    override fun allowNetworkReservations(): Boolean = getBoolean(NETWORK, false)

    override fun setIsTravelMember(isTravel: Boolean) = setBoolean(IS_TRAVEL_MEMBER, isTravel)
    override fun isTravelMember(): Boolean = getBoolean(IS_TRAVEL_MEMBER, false)
    @get:JvmName("isTravelMemberValue") val isTravelMember: Boolean get() = isTravelMember()

    override fun setThirdPartyNav(url: String) = setString(THIRD_PARTY_NAV, url)
    /**
     * The thirdPartyNav property that follows carries distinct JVM names for its getter and
     * setter, so it does not clash with these accessor functions.
     */
    override fun getThirdPartyNav(): String = getString(THIRD_PARTY_NAV, "")
    @get:JvmName("thirdPartyNavValue") @set:JvmName("thirdPartyNavWrite")
    var thirdPartyNav: String
        get() = getThirdPartyNav()
        set(url) = setThirdPartyNav(url)

    override fun setHasDependents(hasDependents: Boolean) = setBoolean(HAS_DEPENDENTS, hasDependents)
    override fun hasDependents(): Boolean = getBoolean(HAS_DEPENDENTS, false)

    override fun setArriviaUrl(url: String) = setString(ARRIVIA_URL, url)
    override fun getArriviaUrl(): String = getString(ARRIVIA_URL, "")
    @get:JvmName("arriviaUrlValue") @set:JvmName("arriviaUrlWrite")
    var arriviaUrl: String
        get() = getArriviaUrl()
        set(url) = setArriviaUrl(url)

    override fun setIsArriviaEnabled(isArrivia: Boolean) = setBoolean(IS_ARRIVIA, isArrivia)
    override fun isArriviaEnabled(): Boolean = getBoolean(IS_ARRIVIA, false)

    override fun setDashUrl(url: String) = setString(DASHBOARD_IMG_URL, url)
    override val dashboardUrl: String get() = getDashboardUrl()
    @JvmName("readDashboardUrl") fun getDashboardUrl(): String = getString(DASHBOARD_IMG_URL, "")

    override var firebaseToken: String
        get() = getString(FIREBASE_TOKEN, "")
        set(token) = setString(FIREBASE_TOKEN, token)

    /**
     * Written as a GolfSaveFilterRequest but read back with the GolfSchedule adapter. The round
     * trip therefore relies on the two types using matching JSON field names.
     */
    override fun setGolfFilterSettings(golfSchedule: GolfSchedule) {
        setObfsString(
            GOLF_FILTER_SETTINGS, moshi.adapter(GolfSaveFilterRequest::class.java).toJson(
                golfSchedule.toSaveFilterSettingsJson()
            )
        )
    }
    override val golfFilterSettings: GolfSchedule? get() {
        val jsonAdapter = moshi.adapter(GolfSchedule::class.java)
        // An empty stored value gives a fresh GolfSchedule rather than null. A parse error is not
        // caught.
        return getObfsString(GOLF_FILTER_SETTINGS, "").let {
            if (it.isNotEmpty()) jsonAdapter.fromJson(it)
            else GolfSchedule()
        }
    }

    override fun setFeaturedEvents(items: List<UpcomingFeaturedListItem>?) {
        val listType = Types.newParameterizedType(List::class.java, UpcomingFeaturedListItem::class.java)
        val jsonAdapter = moshi.adapter<List<UpcomingFeaturedListItem>>(listType)
        // A null list is written as the text "null". An empty list is written as "[]" and reads
        // back as an empty list.
        val eventsJson = jsonAdapter.toJson(items)
        setString(FEATURED_EVENTS, eventsJson)
    }

    override val featuredEvents: List<UpcomingFeaturedListItem>? get() = getFeaturedEvents()
    @JvmName("readFeaturedEvents")
    fun getFeaturedEvents(): List<UpcomingFeaturedListItem>? {
        val listType = Types.newParameterizedType(List::class.java, UpcomingFeaturedListItem::class.java)
        val jsonAdapter = moshi.adapter<List<UpcomingFeaturedListItem>>(listType)
        val eventsJson = getString(FEATURED_EVENTS, "")
        // Returns null both when the key was never set (parsing "" throws) and after logout
        // (parsing "null").
        return try {
            jsonAdapter.fromJson(eventsJson)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Stored with the obfs helpers, so the key and value are both Base64-encoded.
     */
    override var username: String
        get() = getObfsString(USERNAME, "")
        set(username) = setObfsString(USERNAME, username)

    /**
     * A string-to-string map is stored as a JSON object with plain JSON text as the value.
     */
    override fun setGeofenceIdMapping(map: Map<String, String>) {
        val listType = Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
        val jsonAdapter = moshi.adapter<Map<String, String>?>(listType)
        val eventsJson = jsonAdapter.toJson(map)
        setString(GEOFENCE_ID_MAPPING, eventsJson)
    }

    /**
     * Returns null when nothing is stored or when the stored JSON does not parse.
     */
    override val geofenceIdMapping: MutableMap<String, String>? get() {
        val listType = Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
        val jsonAdapter = moshi.adapter<MutableMap<String, String>?>(listType)
        val mappingJson = getString(GEOFENCE_ID_MAPPING, "")
        return try {
            jsonAdapter.fromJson(mappingJson)
        } catch (e: Exception) {
            null
        }
    }

    override fun setHasPhoneNumberUpdated(hasUpdated: Boolean) {
        setBoolean(IS_PHONE_NUMBER_UPDATED, hasUpdated)
    }

    override fun hasPhoneNumberUpdated(): Boolean {
        return getBoolean(IS_PHONE_NUMBER_UPDATED, false)
    }

    /**
     * Stored through setLong, so the count is a Long under an encoded key and reads as 0 until
     * first set.
     */
    override var phoneNumberPopUpCount: Long
        get() = getPhoneNumberPopUpCount()
        set(count) = setPhoneNumberPopUpCount(count)

    @JvmName("writePhoneNumberPopUpCount")
    fun setPhoneNumberPopUpCount(count: Long) {
        setLong(PHONE_NUMBER_POPUP_COUNT, count)
    }

    /**
     * Reading also runs the plain-key move for this counter first.
     */
    @JvmName("readPhoneNumberPopUpCount")
    fun getPhoneNumberPopUpCount() = getLong(PHONE_NUMBER_POPUP_COUNT, 0)
}
