/*
 * Sends SOAP POST requests, or plain GET requests, over HttpURLConnection and returns the response
 * body as text. callService opens the connection through NetUtils and sets timeouts and headers.
 * For a POST it writes the body through writeToURLConnection. It then reads the reply through
 * readFromURLConnection, which either joins the text lines into a string or streams the raw bytes
 * into a caller-supplied file. The text result then passes through replace to turn some XML
 * entities back into characters.
 */
package com.galtavel.golflogix.provider.network

import com.galtavel.golflogix.provider.network.util.NetUtils
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import org.simpleframework.xml.Serializer
import org.simpleframework.xml.core.Persister
import org.simpleframework.xml.strategy.CycleStrategy
import org.simpleframework.xml.strategy.Strategy

object SoapServiceProvider {

    private const val WEB_SERVICE_URL = "https://www.golf-service.example/BrinoMexService.asmx"

    private val strategy: Strategy = CycleStrategy()

    // Serializer
    private val serializer: Serializer = Persister(strategy)

    private const val BUFFER_SIZE = 4096

    // Reads the data from URL connection
    @Throws(IOException::class)
    private fun readFromURLConnection(connect: HttpURLConnection, os: FileOutputStream?): String {
        val `is`: InputStream = connect.inputStream
        val response = StringBuffer()
        // When a file stream is given, all bytes go to it and the method returns an empty string.
        // The stream is not closed here, so the caller still owns it.
        if (os != null) {
            val buffer = ByteArray(BUFFER_SIZE)
            var len = 0
            while (`is`.read(buffer).also { len = it } != -1) {
                os.write(buffer, 0, len)
            }
        } else {
            // readLine drops line terminators, so a multi-line reply is returned as one joined
            // line.
            val responseBuffer = BufferedReader(InputStreamReader(`is`))
            var line: String?
            while (responseBuffer.readLine().also { line = it } != null) {
                response.append(line)
            }
            responseBuffer.close()
        }
        return response.toString()
    }

    // Replace string
    private fun replace(rawText: String, searchValue: String, replacement: String): String {
        // Replaces every literal occurrence without using regex. For example,
        // replace("a&gt;b&gt;", "&gt;", ">") finds index 1, appends "a>" and jumps to 5. It then
        // finds index 6, appends "b>" and jumps to 10, giving "a>b>".
        var start = 0
        val response = StringBuffer()
        var found = rawText.indexOf(searchValue, start)
        val patLen = searchValue.length
        while (found != -1) {
            response.append(rawText.substring(start, found))
            // **Adding the Replacement**
            response.append(replacement)
            start = found + patLen
            found = rawText.indexOf(searchValue, start)
        }
        // **Appending remaining string**
        response.append(rawText.substring(start))
        return response.toString()
    }

    // Writes the data to URL connection
    @Throws(IOException::class)
    private fun writeToURLConnection(postData: String, connection: HttpURLConnection) {
        val tempOs =
            BufferedOutputStream(connection.outputStream)
        val os = BufferedWriter(OutputStreamWriter(tempOs, "UTF-8"))
        os.write(postData)
        os.flush()
        // Closing the writer also closes the connection's output stream, which completes the
        // request body before the response is read.
        os.close()
    }

    // Calls the web service
    fun callService(
        webServiceMethod: String,
        postData: String?,
        wsURL: String = System.getProperty("golflogix.soap.url") ?: "https://golf-service.example/Brinomex/BrinoMexService.asmx",
        headers: HashMap<String, String>? = null,
        os: FileOutputStream? = null,
    ): String? {
        var con: HttpURLConnection? = null
        try {
            val url = URL(wsURL)
            con = NetUtils.open(url) as HttpURLConnection
            con.doInput = true
            // The read timeout is 120 seconds and the connect timeout is 60 seconds.
            con.readTimeout = 120000
            con.connectTimeout = 60000

            // Write data
            con.doOutput = postData != null
            con.requestMethod = if (postData != null) "POST" else "GET"
            // Apply headers if any
            if (headers != null) for ((key, value) in headers) con.setRequestProperty(key, value)
            if (postData != null) {
                con.setRequestProperty("Content-Type", "text/xml; charset=utf-8")
                con.setRequestProperty("SOAPAction", "https://www.golf-service.example/$webServiceMethod")
                // The length is the UTF-8 byte count, not the character count, so "é" counts as 2.
                // This matches the UTF-8 writer.
                con.setRequestProperty("Content-Length", "" + postData.toByteArray().size)
                writeToURLConnection(postData, con)
            }

            // Read response
            var response = readFromURLConnection(con, os)

            // Unescape XML entities; &amp; becomes a placeholder
            response = replace(response, "&gt;", ">")
            response = replace(response, "&lt;", "<")
            // &amp; is handled last, so "&amp;lt;" becomes "#amp#lt;" rather than "<".
            response = replace(response, "&amp;", "#amp#")
            con.disconnect()
            // Clearing con stops the finally block from disconnecting a second time. That block
            // still disconnects when an exception leaves the try early.
            con = null
            return response
        } finally {
            if (con != null) con.disconnect()
        }
    }
}
