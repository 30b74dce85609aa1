// Stand-in for the club REST API (the app's ApiService, base .../api/1.1/): a loopback
// MockWebServer whose routes work on shared in-memory state (accounts and sessions, clubs,
// reservations, check-ins...). Each screen area registers its routes from its own
// <Area>Routes.kt file; this file holds the mechanism, the shared state and the init list.
package stubs.club

import com.squareup.moshi.Moshi
import java.util.UUID
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class ClubApiServer : Dispatcher() {

    /** One request as a route sees it: path relative to the API base, query, JSON body, session. */
    class Call(val method: String, val path: String, val recorded: RecordedRequest, val account: Account?) {
        val bodyText: String = recorded.body.clone().readUtf8()

        fun query(name: String): String? = recorded.requestUrl?.queryParameter(name)

        fun header(name: String): String? = recorded.getHeader(name)

        /** The JSON body as maps and lists (numbers are Doubles); an empty map when there is none. */
        @Suppress("UNCHECKED_CAST")
        val json: Map<String, Any?> by lazy {
            if (bodyText.isBlank()) emptyMap() else (jsonAdapter.fromJson(bodyText) as? Map<String, Any?>) ?: emptyMap()
        }
    }

    /** A member who can sign in. profile holds the member/userProfile payload (UserModel's JSON names). */
    class Account(
        val username: String,
        var password: String,
        val dfId: String,
        val dfBillingId: String,
        var entityCode: String,
        val travelMember: Boolean = false,
        val profile: MutableMap<String, Any?> = mutableMapOf()
    ) {
        var pushToken: String? = null
    }

    /** A booking of any area (golf, dining, event...); data holds the area's own JSON names. */
    class Reservation(val id: String, val username: String, val kind: String, val data: MutableMap<String, Any?>)

    /** A check-in or a deferred ("not interested") check-in at a club. */
    class CheckIn(val username: String, val entityCode: String, val method: String, val deferred: Boolean)

    private val server = MockWebServer()
    private val routes = mutableMapOf<String, (Call) -> MockResponse>()

    // Shared state, read and changed by the routes of several areas (and by tests).
    val accounts = mutableMapOf<String, Account>()
    val sessions = mutableMapOf<String, Account>()
    /** Clubs by entity code, in ClubModel's JSON names; "GeoCenter"/"GeoRadius" add a geofence. */
    val clubs = linkedMapOf<String, MutableMap<String, Any?>>()
    val reservations = mutableListOf<Reservation>()
    val checkIns = mutableListOf<CheckIn>()
    /** Request lines ("GET club/list") in the order they arrived. */
    val requests = mutableListOf<String>()
    /** State an area keeps for itself (see StubState). */
    internal val areaState = mutableMapOf<String, Any>()

    init {
        coreRoutes()
        loginRoutes()
        memberRoutes()
        dashboardRoutes()
        clubPagesRoutes()
        eventRoutes()
        diningRoutes()
        golfRoutes()
        billingRoutes()
        trustedMembersRoutes()
        referContactRoutes()
        // Each area adds one line here: loginRoutes(), dashboardRoutes(), golfRoutes()...
    }

    fun route(method: String, path: String, handler: (Call) -> MockResponse) {
        routes["$method $path"] = handler
    }

    /**
     * Starts on loopback (on port, or any free port for 0) and returns the base URL to put in the
     * system property brinomex.api.url.
     */
    fun start(port: Int = 0): String {
        server.dispatcher = this
        server.start(java.net.InetAddress.getLoopbackAddress(), port)
        return server.url(BASE).toString()
    }

    fun stop() = server.shutdown()

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val method = request.method ?: "GET"
        val path = (request.requestUrl?.encodedPath ?: "").removePrefix(BASE)
        requests.add("$method $path")
        val account = request.getHeader(SESSION_HEADER)?.let { sessions[it] }
        val handler = routes["$method $path"] ?: return error(404, "No such endpoint: $method $path")
        return handler(Call(method, path, request, account))
    }

    /** Opens a session for the account; the token goes back in the vlgsession header. */
    fun openSession(account: Account): String = UUID.randomUUID().toString().also { sessions[it] = account }

    /** Runs the handler for a signed-in member, or answers 401 as the API does for a missing session. */
    fun signedIn(call: Call, handler: (Account) -> MockResponse): MockResponse =
        call.account?.let(handler) ?: error(401, "Session expired, please sign in again.")

    companion object {
        const val BASE = "/api/1.1/"
        const val SESSION_HEADER = "vlgsession"
        const val XSRF_HEADER = "X-XSRF-TOKEN"

        private val moshi = Moshi.Builder().build()
        private val jsonAdapter = moshi.adapter(Any::class.java)

        fun toJson(value: Any?): String = jsonAdapter.toJson(value)

        /** A JSON body as the API sends it. */
        fun json(value: Any?, code: Int = 200): MockResponse =
            MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(toJson(value))

        /** The Rx/suspend envelope: {"Header": {"Status": ...}, "Payload": payload}. */
        fun ok(payload: Any?): MockResponse = json(
            mapOf(
                "Header" to mapOf("Status" to mapOf("Success" to true, "Code" to "200", "Message" to "")),
                "Payload" to payload
            )
        )

        /** An error status with the API's {"error": {"code", "description"}} body. */
        fun error(code: Int, description: String): MockResponse =
            json(mapOf("error" to mapOf("code" to code, "description" to description)), code)

        /** An empty 200 (calls that return a plain body or Unit). */
        fun empty(): MockResponse = MockResponse().setResponseCode(200)
    }
}

/**
 * Per-server state of an area's routes, declared next to them:
 * `internal val ClubApiServer.waitlist: MutableList<...> by StubState { mutableListOf() }`.
 */
class StubState<T : Any>(private val init: () -> T) : ReadOnlyProperty<ClubApiServer, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: ClubApiServer, property: KProperty<*>): T =
        thisRef.areaState.getOrPut(property.name) { init() } as T
}
