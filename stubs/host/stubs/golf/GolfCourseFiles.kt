// The course files the golf services stand-in serves, made per course on first request: data.json
// (the course's holes, placemarks, green and tee outlines as JSON, gzipped, Base64 text, AES/CBC
// encrypted) and course_images.zip (each hole's aerial JPEG and fairway shapefile, each AES/CBC
// encrypted). The course key and IV go to the client RSA-encrypted (Base64) for this stand-in's own
// key pair, whose private half a test hands to the SDK in place of its bundled key.
package stubs.golf

import com.google.gson.Gson
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.util.Base64
import java.util.zip.GZIPOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO

class GolfCourseFiles {

    class Secrets(val key: ByteArray, val iv: ByteArray, val wrappedKey: String, val wrappedIv: String)

    /** A hole as laid out here: tee to green due north, holes side by side eastwards. */
    class HoleLayout(val number: Int, val par: Int, val teeLat: Double, val greenLat: Double, val lon: Double)

    val keyPair: KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()

    /** The private key the course secrets are wrapped for, PKCS#8 encoded. */
    val privateKeyPkcs8: ByteArray get() = keyPair.private.encoded

    private val secrets = mutableMapOf<Int, Secrets>()
    private val random = SecureRandom()

    @Synchronized
    fun secretsFor(courseId: Int): Secrets = secrets.getOrPut(courseId) {
        val key = ByteArray(16).also(random::nextBytes)
        val iv = ByteArray(16).also(random::nextBytes)
        Secrets(key, iv, wrap(key), wrap(iv))
    }

    private fun wrap(secret: ByteArray): String {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, keyPair.public)
        return Base64.getEncoder().encodeToString(cipher.doFinal(secret))
    }

    fun encrypt(courseId: Int, plain: ByteArray): ByteArray {
        val s = secretsFor(courseId)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(s.key, "AES"), IvParameterSpec(s.iv))
        return cipher.doFinal(plain)
    }

    fun layout(course: GolfServicesServer.Course): List<HoleLayout> = (1..course.holes).map { hole ->
        val par = PARS[(hole - 1) % PARS.size]
        val length = when (par) { 3 -> 0.0016; 5 -> 0.0046; else -> 0.0034 }
        HoleLayout(hole, par, course.lat, course.lat + length, course.lon + (hole - 1) * 0.003)
    }

    /** The course JSON in CourseData's names. */
    fun courseJson(course: GolfServicesServer.Course): String = Gson().toJson(
        mapOf(
            "id" to course.id.toString(),
            "ver" to course.version.toString(),
            "TeeBox" to listOf(
                mapOf("nm" to "Blue", "rt" to 72.4, "sl" to 131.0, "wrt" to 77.9, "wsl" to 140.0),
                mapOf("nm" to "White", "rt" to 70.1, "sl" to 125.0, "wrt" to 75.2, "wsl" to 133.0),
            ),
            "hls" to layout(course).map { h ->
                mapOf(
                    "hl" to h.number, "p" to h.par, "h" to HANDICAPS[(h.number - 1) % HANDICAPS.size],
                    "gw" to 30, "ha" to 0.0,
                    // the aerial image spans the hole with a margin; points are [longitude, latitude]
                    "tlbr" to mapOf(
                        "tl" to listOf(h.lon - 0.0008, h.greenLat + 0.0004),
                        "br" to listOf(h.lon + 0.0008, h.teeLat - 0.0004),
                        "sz" to listOf(IMAGE_WIDTH, IMAGE_HEIGHT),
                        "adjPt" to listOf(0, 0),
                    ),
                    "pl" to listOf(
                        mapOf("n" to "g", "alt" to 0.0, "pt" to listOf(h.lon, h.greenLat)),
                        mapOf("n" to "r", "alt" to 0.0, "pt" to listOf(h.lon, h.greenLat - 0.001)),
                        mapOf("n" to "t1", "alt" to 0.0, "pt" to listOf(h.lon, h.teeLat)),
                        mapOf("n" to "t2", "alt" to 0.0, "pt" to listOf(h.lon, h.teeLat + 0.0001)),
                    ),
                    "gPts" to listOf(square(h.lon, h.greenLat, 0.00012)),
                    "tPts" to listOf(square(h.lon, h.teeLat, 0.00005)),
                )
            },
        )
    )

    private fun square(lon: Double, lat: Double, half: Double) = listOf(
        listOf(lon - half, lat - half), listOf(lon + half, lat - half),
        listOf(lon + half, lat + half), listOf(lon - half, lat + half), listOf(lon - half, lat - half),
    )

    /** data.json as served: the gzipped JSON as Base64 text, encrypted. */
    fun dataFile(course: GolfServicesServer.Course): ByteArray {
        val gzipped = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(courseJson(course).toByteArray()) } }
        return encrypt(course.id, Base64.getEncoder().encodeToString(gzipped.toByteArray()).toByteArray())
    }

    /** course_images.zip as served: <hole>.jpg and <hole>.shp for each hole, each encrypted. */
    fun imageArchive(course: GolfServicesServer.Course): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            layout(course).forEach { hole ->
                zip.putNextEntry(ZipEntry("${hole.number}.jpg"))
                zip.write(encrypt(course.id, aerialImage()))
                zip.closeEntry()
                zip.putNextEntry(ZipEntry("${hole.number}.shp"))
                zip.write(encrypt(course.id, fairwayShapefile(hole)))
                zip.closeEntry()
            }
        }
        return out.toByteArray()
    }

    /** A plain green picture in place of the aerial photograph. */
    private fun aerialImage(): ByteArray {
        System.setProperty("java.awt.headless", "true")
        val image = BufferedImage(IMAGE_WIDTH, IMAGE_HEIGHT, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color(0x3C, 0x8D, 0x2F); fillRect(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT); dispose() }
        return ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
    }

    /** An ESRI polygon shapefile with one ring: the fairway from short of the green to past the tee. */
    fun fairwayShapefile(hole: HoleLayout): ByteArray {
        val ring = listOf(
            hole.lon - 0.0002 to hole.teeLat + 0.0003, hole.lon + 0.0002 to hole.teeLat + 0.0003,
            hole.lon + 0.0002 to hole.greenLat - 0.0003, hole.lon - 0.0002 to hole.greenLat - 0.0003,
            hole.lon - 0.0002 to hole.teeLat + 0.0003,
        )
        val box = doubleArrayOf(ring.minOf { it.first }, ring.minOf { it.second }, ring.maxOf { it.first }, ring.maxOf { it.second })
        val content = ByteBuffer.allocate(44 + 4 + ring.size * 16).order(ByteOrder.LITTLE_ENDIAN)
        content.putInt(5)
        box.forEach { content.putDouble(it) }
        content.putInt(1).putInt(ring.size).putInt(0)
        ring.forEach { content.putDouble(it.first).putDouble(it.second) }
        val record = content.array()
        val file = ByteBuffer.allocate(100 + 8 + record.size)
        file.order(ByteOrder.BIG_ENDIAN).putInt(9994).put(ByteArray(20)).putInt((100 + 8 + record.size) / 2)
        file.order(ByteOrder.LITTLE_ENDIAN).putInt(1000).putInt(5)
        box.forEach { file.putDouble(it) }
        file.put(ByteArray(32))
        file.order(ByteOrder.BIG_ENDIAN).putInt(1).putInt(record.size / 2)
        file.put(record)
        return file.array()
    }

    companion object {
        const val IMAGE_WIDTH = 120
        const val IMAGE_HEIGHT = 360
        private val PARS = listOf(4, 4, 3, 5, 4, 4, 3, 4, 5)
        private val HANDICAPS = listOf(7, 3, 15, 1, 11, 5, 17, 9, 13, 8, 4, 16, 2, 12, 6, 18, 10, 14)
    }
}
