// Stand-in for the golf GPS services, for tests and the start command: a loopback MockWebServer
// serving the SOAP .asmx methods (facilities and courses, favourites, user and round ids, tee
// boxes, course error reports, the user's rounds) and the REST coursedownloadinfo with the course
// files it points at (GolfCourseFiles.kt). State is in memory and changes with the calls.
// start() points the SDK at it with the golflogix.soap.url and golflogix.api.url properties.
package stubs.golf

import com.google.gson.Gson
import java.io.Closeable
import java.io.StringReader
import java.net.InetAddress
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import javax.xml.parsers.DocumentBuilderFactory
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.w3c.dom.Element
import org.xml.sax.InputSource

class GolfServicesServer : Dispatcher(), Closeable {

    class Facility(
        val id: Int, val entityCode: Int, val name: String, val city: String, val state: String,
        val zipCode: String, val country: String, val lat: Double, val lon: Double,
    )

    class Course(
        val id: Int, val facilityId: Int, val name: String, val holes: Int, val lat: Double, val lon: Double,
        val available: Boolean = true,
    ) {
        var version = 1
    }

    class TeeBox(val courseId: Int, val name: String, val slope: Double, val rating: Double)

    class ErrorReport(val userId: String, val courseId: Int, val reportType: Int, val hole: String, val comment: String)

    /** One user's rounds as SubmitRoundDetails sent them, each row its attributes. */
    class Rounds {
        val games = linkedMapOf<Long, MutableMap<String, String>>()
        val scores = linkedMapOf<String, MutableMap<String, String>>()
        val settings = linkedMapOf<String, MutableMap<String, String>>()
        val players = linkedMapOf<Int, MutableMap<String, String>>()
        /** The server time each game was last written at. */
        val changedAt = mutableMapOf<Long, Long>()
    }

    private var server = MockWebServer()
    val files = GolfCourseFiles()

    val facilities = linkedMapOf<Int, Facility>()
    val courses = linkedMapOf<Int, Course>()
    val teeBoxes = mutableListOf<TeeBox>()
    /** Favourite facility and course ids by the userId of the request's AuthHeader. */
    val favoriteFacilities = mutableMapOf<String, MutableSet<Int>>()
    val favoriteCourses = mutableMapOf<String, MutableSet<Int>>()
    /** Registration ids (GetUserID) by user id, and the rounds by registration id. */
    val registrations = linkedMapOf<String, Int>()
    val rounds = mutableMapOf<Int, Rounds>()
    val errorReports = mutableListOf<ErrorReport>()
    /** "SOAP <method>" and "GET <path>" lines in the order they arrived. */
    val requests = mutableListOf<String>()

    private val nextRegistration = AtomicInteger(7001)
    private val nextRoundId = AtomicLong(50001)
    private val clock = AtomicLong(1000)

    init {
        seed()
    }

    /** Starts on loopback and sets the SDK's two base URL properties; returns the server's root URL. */
    fun start(): String {
        server.dispatcher = this
        // The SDK builds its REST client once per process, so a later server takes the same port
        // when it is free (a port given explicitly is bound for reuse).
        val loopback = InetAddress.getLoopbackAddress()
        try {
            server.start(loopback, lastPort.takeIf { it != 0 } ?: freePort())
        } catch (e: java.net.BindException) {
            server = MockWebServer().apply { dispatcher = this@GolfServicesServer }
            server.start(loopback, freePort())
        }
        lastPort = server.port
        System.setProperty(SOAP_PROPERTY, server.url(SOAP_PATH).toString())
        System.setProperty(API_PROPERTY, server.url(API_PATH).toString())
        return server.url("/").toString()
    }

    override fun close() {
        System.clearProperty(SOAP_PROPERTY)
        System.clearProperty(API_PROPERTY)
        server.shutdown()
    }

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath.orEmpty()
        return when {
            request.method == "POST" && path == SOAP_PATH -> soap(request.body.readUtf8())
            request.method == "GET" && path == API_PATH + "coursedownloadinfo" -> {
                requests.add("GET coursedownloadinfo")
                courseDownloadInfo(request)
            }
            request.method == "GET" && path.startsWith(FILES_PATH) -> {
                requests.add("GET ${path.removePrefix(FILES_PATH)}")
                courseFile(path.removePrefix(FILES_PATH))
            }
            else -> MockResponse().setResponseCode(404)
        }
    }

    // --- SOAP ---

    /** The parts of a SOAP request the methods read. */
    private class SoapCall(val method: String, val params: Element, val auth: Map<String, String>) {
        fun text(name: String): String? = child(params, name)?.textContent
        val userId: String get() = auth["userId"].orEmpty()
        val registrationId: Int get() = auth["RegistrationId"]?.toIntOrNull() ?: 0
    }

    private fun soap(body: String): MockResponse {
        val document = try {
            DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }
                .newDocumentBuilder().parse(InputSource(StringReader(body)))
        } catch (e: Exception) {
            return MockResponse().setResponseCode(400)
        }
        val envelope = document.documentElement
        val header = child(envelope, "Header")?.let { child(it, "AuthHeader") }
        val auth = header?.let { elements(it).associate { e -> e.localName to e.textContent } }.orEmpty()
        val params = child(envelope, "Body")?.let { elements(it).firstOrNull() } ?: return MockResponse().setResponseCode(400)
        val call = SoapCall(params.localName, params, auth)
        requests.add("SOAP ${call.method}")
        // Every method needs the caller's API key.
        if (auth["x-api-key"].isNullOrEmpty()) {
            return soapReply(call.method, status(false, 401, "The API key is missing."))
        }
        val result = when (call.method) {
            "GetAllFacilities" -> getAllFacilities(call)
            "GetFavoriteCourses" -> courseList(courses.values.filter { it.id in favoriteCourses[call.userId].orEmpty() })
            "GetUserID" -> getUserId(call)
            "GetCourseListByCountryStateCode" -> getCourseList(call)
            "GetCoursesByFacility" -> getCoursesByFacility(call)
            "SaveFavoriteCourse" -> favorite(call, favoriteCourses, "courseId", courses.keys, true)
            "DeleteFavoriteCourse" -> favorite(call, favoriteCourses, "courseId", courses.keys, false)
            "SaveFavoriteFacility" -> favorite(call, favoriteFacilities, "facilityId", facilities.keys, true)
            "DeleteFavoriteFacility" -> favorite(call, favoriteFacilities, "facilityId", facilities.keys, false)
            "GetMaxRoundId" -> status(true) + "<CHOutput>${nextRoundId.getAndIncrement()}</CHOutput>"
            "GetTeeBoxByCourse" -> getTeeBoxes(call)
            "SubmitCourseErrorReport" -> submitErrorReport(call)
            "GetUserRounds" -> getUserRounds(call)
            "SubmitRoundDetails" -> submitRounds(call)
            else -> return MockResponse().setResponseCode(500).setBody("Unknown method ${call.method}")
        }
        return soapReply(call.method, result)
    }

    private fun getAllFacilities(call: SoapCall): String {
        val favorites = favoriteFacilities[call.userId].orEmpty()
        return status(true) + facilities.values.joinToString("") {
            "<Facility><FacilityID>${it.id}</FacilityID><EntityCode>${it.entityCode}</EntityCode>" +
                "<FacilityName>${it.name}</FacilityName><City>${it.city}</City><State>${it.state}</State>" +
                "<ZipCode>${it.zipCode}</ZipCode><Country>${it.country}</Country><Lat>${it.lat}</Lat>" +
                "<Lon>${it.lon}</Lon><IsFavorite>${it.id in favorites}</IsFavorite></Facility>"
        }
    }

    private fun getUserId(call: SoapCall): String {
        val userId = call.text("userId").orEmpty()
        if (userId.isEmpty()) return status(false, 400, "userId is required.")
        val id = registrations.getOrPut(userId) { nextRegistration.getAndIncrement() }
        return status(true) + "<CHOutput>$id</CHOutput>"
    }

    private fun getCourseList(call: SoapCall): String {
        val country = call.text("country").orEmpty()
        // The SDK writes a missing state as "null".
        val state = call.text("state")?.takeUnless { it.isEmpty() || it == "null" }
        return courseList(courses.values.filter { course ->
            val facility = facilities[course.facilityId] ?: return@filter false
            facility.country.equals(country, true) && (state == null || facility.state.equals(state, true))
        })
    }

    private fun getCoursesByFacility(call: SoapCall): String {
        val id = call.text("facilityID")?.toIntOrNull() ?: return status(false, 400, "facilityID is required.")
        if (id !in facilities) return status(false, 404, "No such facility.")
        return courseList(courses.values.filter { it.facilityId == id })
    }

    private fun courseList(list: List<Course>): String = status(true) + list.joinToString("") {
        val facility = facilities.getValue(it.facilityId)
        "<Course><CourseID>${it.id}</CourseID><UniqueIdentifier>${it.id}</UniqueIdentifier><Name>${it.name}</Name>" +
            "<Facility>${facility.name}</Facility><Holes>${it.holes}</Holes><Country>${facility.country}</Country>" +
            "<State>${facility.state}</State><City>${facility.city}</City><CourseVer>${it.version}</CourseVer>" +
            "<Lat>${it.lat}</Lat><Lon>${it.lon}</Lon><IsAvailableForBrinoMex>${it.available}</IsAvailableForBrinoMex></Course>"
    }

    private fun favorite(call: SoapCall, store: MutableMap<String, MutableSet<Int>>, param: String, known: Set<Int>, add: Boolean): String {
        val id = call.text(param)?.toIntOrNull() ?: return status(false, 400, "$param is required.")
        if (id !in known) return status(false, 404, "No such id $id.")
        val set = store.getOrPut(call.userId) { mutableSetOf() }
        if (add) set.add(id) else set.remove(id)
        return status(true)
    }

    private fun getTeeBoxes(call: SoapCall): String {
        val id = call.text("courseId")?.toIntOrNull() ?: return status(false, 400, "courseId is required.")
        return status(true) + teeBoxes.filter { it.courseId == id }.joinToString("") {
            "<tBox name=\"${it.name}\" cid=\"${it.courseId}\" sl=\"${it.slope}\" rt=\"${it.rating}\"/>"
        }
    }

    private fun submitErrorReport(call: SoapCall): String {
        val courseId = call.text("courseId")?.toIntOrNull() ?: return status(false, 400, "courseId is required.")
        if (courseId !in courses) return status(false, 404, "No such course.")
        errorReports.add(
            ErrorReport(call.userId, courseId, call.text("reportType")?.toIntOrNull() ?: 0, call.text("hole").orEmpty(), call.text("comment").orEmpty())
        )
        return status(true)
    }

    /** Rounds written after lastUpdatedTime (all without one); CHOutput is the server time now. */
    private fun getUserRounds(call: SoapCall): String {
        if (call.registrationId <= 0) return status(false, 401, "Unknown user.")
        val since = call.text("lastUpdatedTime")?.toLongOrNull() ?: 0L
        val mine = rounds[call.registrationId] ?: Rounds()
        val gameIds = mine.changedAt.filter { it.value > since }.keys
        val games = gameIds.mapNotNull { mine.games[it] }
        val scores = mine.scores.values.filter { it["gid"]?.toLongOrNull() in gameIds }
        val settings = mine.settings.values.filter { it["gid"]?.toLongOrNull() in gameIds }
        val playerIds = (scores + settings).mapNotNull { it["pid"]?.toIntOrNull() }.toSet()
        val players = mine.players.filterKeys { it in playerIds }.values
        return status(true) + "<CourseRounds>" +
            rows("Games", "Game", games) + rows("Scores", "Score", scores) +
            rows("ScoreSettings", "ScoreSetting", settings) + rows("Players", "Player", players) +
            "</CourseRounds><CHOutput>${clock.get()}</CHOutput>"
    }

    private fun submitRounds(call: SoapCall): String {
        if (call.registrationId <= 0) return status(false, 401, "Unknown user.")
        val games = descendants(call.params, "Game")
        if (games.isEmpty()) return status(false, 400, "No games.")
        val mine = rounds.getOrPut(call.registrationId) { Rounds() }
        val now = clock.incrementAndGet()
        games.forEach { game ->
            val gameId = game.getAttribute("gid").toLongOrNull() ?: return@forEach
            mine.games[gameId] = attributes(game)
            mine.changedAt[gameId] = now
            descendants(game, "Score").forEach { score ->
                val row = attributes(score)
                mine.scores["$gameId/${row["pid"]}/${row["hole"]}"] = row
            }
        }
        descendants(call.params, "ScoreSetting").forEach {
            val row = attributes(it)
            mine.settings["${row["gid"]}/${row["pid"]}"] = row
        }
        descendants(call.params, "Player").forEach {
            val row = attributes(it)
            val id = row["pid"]?.toIntOrNull() ?: return@forEach
            // A player sent with its id alone (deleted in the game) keeps what was sent before.
            mine.players[id] = (mine.players[id] ?: mutableMapOf()).apply { putAll(row) }
        }
        return status(true)
    }

    private fun rows(list: String, item: String, rows: Collection<Map<String, String>>): String =
        "<$list>" + rows.joinToString("") { row ->
            "<$item" + row.entries.joinToString("") { " ${it.key}=\"${it.value.replace("\"", "'")}\"" } + "/>"
        } + "</$list>"

    private fun status(success: Boolean, code: Int = 0, description: String = ""): String =
        "<IsSuccess>$success</IsSuccess><ErrorCode>$code</ErrorCode><Description>$description</Description>"

    /**
     * The .asmx reply: <method>Result holds the result document as escaped text, as the service
     * returns it; the SDK unescapes it before parsing.
     */
    private fun soapReply(method: String, result: String): MockResponse {
        val escaped = "<ResponseData>$result</ResponseData>".replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        val body = "<?xml version=\"1.0\" encoding=\"utf-8\"?>" +
            "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\" " +
            "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">" +
            "<soap:Body><${method}Response xmlns=\"https://www.golf-service.example/\">" +
            "<${method}Result>$escaped</${method}Result></${method}Response></soap:Body></soap:Envelope>"
        return MockResponse().setHeader("Content-Type", "text/xml; charset=utf-8").setBody(body)
    }

    // --- REST and files ---

    private fun courseDownloadInfo(request: RecordedRequest): MockResponse {
        val key = request.getHeader("x-api-key").orEmpty()
        val uid = request.getHeader("uid").orEmpty()
        // The token is the MD5 of the key and user id the request carries.
        if (key.isEmpty() || request.getHeader("token") != md5(key + uid)) {
            return json(mapOf("staus" to -1, "message" to "Unauthorised"), 401)
        }
        val course = request.requestUrl?.queryParameter("cid")?.toIntOrNull()?.let { courses[it] }
            ?: return json(mapOf("staus" to -1, "message" to "Course not found"))
        val secrets = files.secretsFor(course.id)
        val base = server.url(FILES_PATH + course.id).toString()
        return json(
            mapOf(
                "staus" to 1, "message" to "",
                "dataURL" to "$base/data.json", "imageURL" to "$base/course_images.zip",
                "ekey" to secrets.wrappedKey, "eiv" to secrets.wrappedIv, "ver" to course.version.toString(),
            )
        )
    }

    private fun courseFile(path: String): MockResponse {
        val course = path.substringBefore('/').toIntOrNull()?.let { courses[it] } ?: return MockResponse().setResponseCode(404)
        val bytes = when (path.substringAfter('/')) {
            "data.json" -> files.dataFile(course)
            "course_images.zip" -> files.imageArchive(course)
            else -> return MockResponse().setResponseCode(404)
        }
        return MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(okio.Buffer().write(bytes))
    }

    private fun json(value: Any, code: Int = 200): MockResponse =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(Gson().toJson(value))

    // --- seed data ---

    private fun seed() {
        addFacility(Facility(101, 5101, "Saguaro Ridge Golf Club", "Scottsdale", "AZ", "85255", "US", 33.6500, -111.9000), 18, 18)
        addFacility(Facility(102, 5102, "Mesa Verde Links", "Mesa", "AZ", "85201", "US", 33.4200, -111.8300), 18)
        addFacility(Facility(103, 5103, "Cypress Point Municipal", "Monterey", "CA", "93940", "US", 36.5800, -121.9500), 18)
        addFacility(Facility(104, 5104, "Maple Leaf Golf Centre", "Toronto", "ON", "M4W 1A1", "CA", 43.7000, -79.4000), 9)
    }

    private fun addFacility(facility: Facility, vararg holes: Int) {
        facilities[facility.id] = facility
        holes.forEachIndexed { index, count ->
            val id = facility.id * 10 + index + 1
            val name = if (holes.size == 1) facility.name else "${facility.name} ${listOf("North", "South")[index]}"
            courses[id] = Course(id, facility.id, name, count, facility.lat + index * 0.01, facility.lon)
            teeBoxes += TeeBox(id, "Blue", 131.0, 72.4)
            teeBoxes += TeeBox(id, "White", 125.0, 70.1)
            teeBoxes += TeeBox(id, "Red", 118.0, 68.0)
        }
    }

    companion object {
        const val SOAP_PROPERTY = "golflogix.soap.url"
        const val API_PROPERTY = "golflogix.api.url"
        const val SOAP_PATH = "/Brinomex/BrinoMexService.asmx"
        const val API_PATH = "/api/"
        const val FILES_PATH = "/files/"

        private var lastPort = 0

        private fun freePort(): Int = java.net.ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }

        fun md5(text: String): String =
            MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

        private fun elements(parent: Element): List<Element> =
            (0 until parent.childNodes.length).mapNotNull { parent.childNodes.item(it) as? Element }

        private fun child(parent: Element, localName: String): Element? = elements(parent).firstOrNull { it.localName == localName }

        private fun descendants(parent: Element, localName: String): List<Element> =
            parent.getElementsByTagNameNS("*", localName).let { list -> (0 until list.length).map { list.item(it) as Element } }

        private fun attributes(element: Element): MutableMap<String, String> =
            (0 until element.attributes.length).associateTo(linkedMapOf()) {
                element.attributes.item(it).nodeName to element.attributes.item(it).nodeValue
            }
    }
}
