/*
 * The whole crop is done in onCreate, and the screen finishes without showing anything, so the
 * user cannot move or resize the crop as in uCrop. For a 4000×3000 picture with ratio 1:1, it
 * keeps the centred 3000×3000 square.
 */
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import java.io.FileOutputStream

/**
 * Stand-in for uCrop's crop screen: crops the picture to the requested aspect ratio around its
 * centre, scales it down to fit the maximum size and writes it as a JPEG to the output Uri. The
 * result is RESULT_OK with the output Uri, or [UCrop.RESULT_ERROR] with the failure.
 */
class UCropActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(UCrop.EXTRA_TOOLBAR_TITLE) ?: title
        val output: Uri? = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)
        try {
            val input: Uri = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI)
                ?: throw IllegalArgumentException("No input Uri")
            val picture = contentResolver.openInputStream(input).use { BitmapFactory.decodeStream(it) }
                ?: throw IllegalArgumentException("Not a picture: $input")
            val cropped = scale(crop(picture))
            val target = output ?: throw IllegalArgumentException("No output Uri")
            // A file Uri (the app's cache file) is written directly.
            (if (target.scheme == "file") FileOutputStream(target.path!!) else contentResolver.openOutputStream(target)).use {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, it!!)
            }
            setResult(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        } catch (e: Exception) {
            setResult(UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, e))
        }
        finish()
    }

    /** The largest centred part of the picture with the requested aspect ratio (none: all of it). */
    private fun crop(picture: Bitmap): Bitmap {
        val x = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f)
        val y = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f)
        if (x <= 0f || y <= 0f) return picture
        var width = picture.width
        var height = (width * y / x).toInt()
        if (height > picture.height) {
            height = picture.height
            width = (height * x / y).toInt()
        }
        return Bitmap.createBitmap(picture, (picture.width - width) / 2, (picture.height - height) / 2, width, height)
    }

    /** Scaled down, keeping its proportions, so that it fits the maximum size (none: as it is). */
    private fun scale(picture: Bitmap): Bitmap {
        val maxWidth = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0)
        val maxHeight = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0)
        if (maxWidth <= 0 || maxHeight <= 0) return picture
        val factor = minOf(maxWidth.toFloat() / picture.width, maxHeight.toFloat() / picture.height)
        if (factor >= 1f) return picture
        return Bitmap.createScaledBitmap(picture, maxOf(1, (picture.width * factor).toInt()), maxOf(1, (picture.height * factor).toInt()), true)
    }
}
