/*
 * Resolves names against the app's private files folder; getFile neither creates nor checks the
 * file.
 */
package com.galtavel.golflogix.util

import android.content.Context
import java.io.File

/**
 * Course files (data.json, the image archive and its unZipped folder) live in the app's files
 * folder.
 */
class FileUtils(private val context: Context) {

    fun getFileDir(): String = context.filesDir.path

    fun getFile(name: String): File = File(context.filesDir, name)
}
