package brinomex.com.brinomex.util

import android.content.Context

import java.io.File

object LogManager {
    private const val MAX_SIZE_BYTES = 1024 * 1024 // 1 MB

    fun writePdkLogs(context: Context, message: String) {
        val file = File(context.filesDir, "pdk_app_logs.txt")

        // Start over once the log file has reached the size limit
        if (file.exists() && file.length() >= MAX_SIZE_BYTES) {
            file.writeText("")
        }
        // The timestamp is epoch milliseconds.
        val logEntry = "[${System.currentTimeMillis()}] $message\n"
        file.appendText(logEntry)
    }
}
