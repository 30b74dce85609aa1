/*
 * The crop request is built as intent extras and started from a fragment. Unlike uCrop, most
 * Options only set extras that the crop screen never reads. Only the aspect ratio, the maximum
 * size and the toolbar title take effect.
 */
package com.yalantis.ucrop

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Stand-in for uCrop (served only for the pre-AndroidX support library): the builder the profile
 * edit screen uses. It starts [UCropActivity] for [REQUEST_CROP]; the result carries the output Uri
 * ([getOutput]) or comes back as [RESULT_ERROR].
 */
class UCrop private constructor(private val source: Uri, private val destination: Uri) {

    private val extras = Bundle()

    fun withAspectRatio(x: Float, y: Float): UCrop {
        extras.putFloat(EXTRA_ASPECT_RATIO_X, x)
        extras.putFloat(EXTRA_ASPECT_RATIO_Y, y)
        return this
    }

    fun withMaxResultSize(width: Int, height: Int): UCrop {
        extras.putInt(EXTRA_MAX_SIZE_X, width)
        extras.putInt(EXTRA_MAX_SIZE_Y, height)
        return this
    }

    fun withOptions(options: Options): UCrop {
        extras.putAll(options.optionBundle)
        return this
    }

    fun start(context: Context, fragment: Fragment) {
        fragment.startActivityForResult(
            Intent(context, UCropActivity::class.java)
                .putExtras(extras)
                .putExtra(EXTRA_INPUT_URI, source)
                .putExtra(EXTRA_OUTPUT_URI, destination),
            REQUEST_CROP
        )
    }

    /**
     * The look of the crop screen. This stand-in has no crop frame to draw; it shows the title.
     */
    class Options {
        val optionBundle = Bundle()

        fun setFreeStyleCropEnabled(enabled: Boolean) = optionBundle.putBoolean("$PREFIX.FreeStyleCrop", enabled)
        fun setHideBottomControls(hide: Boolean) = optionBundle.putBoolean("$PREFIX.HideBottomControls", hide)
        fun setCircleDimmedLayer(circle: Boolean) = optionBundle.putBoolean("$PREFIX.CircleDimmedLayer", circle)
        fun setToolbarColor(color: Int) = optionBundle.putInt("$PREFIX.ToolbarColor", color)
        fun setStatusBarColor(color: Int) = optionBundle.putInt("$PREFIX.StatusBarColor", color)
        fun setToolbarTitle(title: String?) = optionBundle.putString(EXTRA_TOOLBAR_TITLE, title)
        fun setShowCropFrame(show: Boolean) = optionBundle.putBoolean("$PREFIX.ShowCropFrame", show)
        fun setShowCropGrid(show: Boolean) = optionBundle.putBoolean("$PREFIX.ShowCropGrid", show)
    }

    companion object {
        const val REQUEST_CROP = 69
        const val RESULT_ERROR = 96

        private const val PREFIX = "com.yalantis.ucrop"
        internal const val EXTRA_INPUT_URI = "$PREFIX.InputUri"
        internal const val EXTRA_OUTPUT_URI = "$PREFIX.OutputUri"
        internal const val EXTRA_ERROR = "$PREFIX.Error"
        internal const val EXTRA_ASPECT_RATIO_X = "$PREFIX.AspectRatioX"
        internal const val EXTRA_ASPECT_RATIO_Y = "$PREFIX.AspectRatioY"
        internal const val EXTRA_MAX_SIZE_X = "$PREFIX.MaxSizeX"
        internal const val EXTRA_MAX_SIZE_Y = "$PREFIX.MaxSizeY"
        internal const val EXTRA_TOOLBAR_TITLE = "$PREFIX.UcropToolbarTitleText"

        @JvmStatic
        fun of(source: Uri, destination: Uri): UCrop = UCrop(source, destination)

        @JvmStatic
        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)
    }
}
