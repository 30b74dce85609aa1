/*
 * Keeps parsed shapefiles in a list, one per byte array given to createShapeFile, and hands out
 * their shapes by list index. isInsideGreenPolygon separately tests a coordinate against
 * GameManager.currentHoleGreenPoints, using x as longitude and y as latitude. Files must be added
 * before their shapes are requested.
 */
package com.galtavel

import com.galtavel.golflogix.core.GameManager
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object ShapeFileManger {
    /**
     * Entries are added in call order, so the hole argument of the getters is the list position.
     */
    var fairwayHoleShapeFiles = ArrayList<ShapeFile>()
    public fun createShapeFile(byteArray: ByteArray) {
        fairwayHoleShapeFiles.add(ShapeFile(ByteArrayInputStream(byteArray)))
    }
    private fun decryptShapeFileData(
        keyBytes: ByteArray,
        initVectorBytes: ByteArray,
        encryptedBytes: ByteArray
    ): ByteArray {
        val keySpec = SecretKeySpec(keyBytes, "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        val ivParameterSpec = IvParameterSpec(initVectorBytes)
        // Throws if the key is not a valid AES length or the IV is not 16 bytes.
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParameterSpec)
        return cipher.doFinal(encryptedBytes)
    }

    private fun getFairwayHoleShape(hole: Int): Array<ShapeFileShape> {
        // Throws IndexOutOfBoundsException when hole is at least the number of files added.
        return fairwayHoleShapeFiles[hole].shapes
    }

    fun getFairwayHolePolyGon(hole: Int): Array<ShapeFileShape>? {
        return  getFairwayHoleShape(hole)
    }

    private fun readShapeFile(inputStream: InputStream): ByteArray {

        // Build a new byte array of the available amount
        val endArray: ByteArray
        try {
            endArray = ByteArray(inputStream.available())
            val baos = ByteArrayOutputStream()
            while (true) {
                val reading: Int = inputStream.read(endArray)
                if (reading == -1) {
                    break
                }
                baos.write(endArray, 0, reading)
            }
            return baos.toByteArray()
        } catch (e: IOException) {
            // An IOException yields an empty array instead of an exception.
            return ByteArray(0);
        }
    }

    fun isInsideGreenPolygon(lat: Double, lon: Double): Boolean {
        val currentHoleGreenPoints = GameManager.currentHoleGreenPoints
        var i: Int
        var j: Int
        var result = false
        i = 0
        j = currentHoleGreenPoints.size - 1
        while (i < currentHoleGreenPoints.size) {
            // Counts crossings of a ray from the point: unit square (0,0),(2,0),(2,2),(0,2) at lat
            // 1, lon 1 crosses only edge 3–2 (edge lat 2 > 1), giving inside; an empty list gives
            // false. The half-open x test keeps the divisor nonzero.
            if ((currentHoleGreenPoints[i].x <= lon && lon < currentHoleGreenPoints[j].x || currentHoleGreenPoints[j].x <= lon && lon < currentHoleGreenPoints[i].x) &&
                (lat < ((currentHoleGreenPoints[j].y - currentHoleGreenPoints[i].y) * (lon - currentHoleGreenPoints[i].x) / (currentHoleGreenPoints[j].x - currentHoleGreenPoints[i].x) + currentHoleGreenPoints[i].y))
            ) {
                result = !result
            }
            // j trails i, so the first pass tests the closing edge from the last point to the
            // first.
            j = i++
        }
        return result
    }
}
