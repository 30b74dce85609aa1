/*
 * Shows a camera preview dialog that takes a JPEG photo and hands it to the target fragment
 * through onActivityResult, then closes itself. The capture and switch buttons share one touch
 * listener: each press shrinks the button and acts at once, and each release grows it back. The
 * camera runs only between onResume and onPause, and the binding it uses is set in onCreateView,
 * so nothing may touch the binding before that.
 */
package brinomex.com.brinomex.ui.profile.imageselection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentCameraViewBinding
import com.wonderkiln.camerakit.CameraKitImage

class CameraFragment : DialogFragment() {

    /**
     * The action fires on ACTION_DOWN, not on release. Returning true consumes every event, so any
     * click listener on these buttons would never fire.
     */
    private val onTouchCaptureImage = View.OnTouchListener { v, event ->

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                handleViewTouchFeedback(v, event)
                when {
                    v.id == R.id.captureButton -> takePhoto()
                    v.id == R.id.switchButton -> switchFacing()
                }
            }
            MotionEvent.ACTION_UP -> {
                handleViewTouchFeedback(v, event)
            }
        }
        true
    }

    private fun handleViewTouchFeedback(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> touchDownAnimation(v = v)
            MotionEvent.ACTION_UP -> touchUpAnimation(v = v)
        }
        return true
    }

    // Toggles the camera facing between 0 and 1
    private fun switchFacing() {
        // Any facing value other than 0 or 1 is left as it is.
        when (binding.cameraView.facing) {
            0 -> binding.cameraView.facing = 1
            1 -> binding.cameraView.facing = 0
        }
    }

    private fun takePhoto() {
        // The capture is asynchronous. On its callback the JPEG bytes go to the target fragment
        // under the key "extra_take_photo" with targetRequestCode. If no target fragment is set,
        // the result is dropped, but the dialog is still dismissed.
        binding.cameraView.captureImage { image: CameraKitImage ->
            targetFragment?.onActivityResult(
                    targetRequestCode,
                    Activity.RESULT_OK,
                    Intent().putExtra("extra_take_photo", image.jpeg)
            )
            dismiss()
        }
    }

    private fun touchDownAnimation(v: View) {

        // Press shrinks the view to 88% over 300 ms, and the overshoot interpolator briefly passes
        // that scale before settling.
        v.animate().scaleX(0.88f).scaleY(0.88f).setDuration(300)
                .setInterpolator(OvershootInterpolator()).start()
    }

    private fun touchUpAnimation(v: View) {
        v.animate().scaleX(1f).scaleY(1f).setDuration(300)
                .setInterpolator(OvershootInterpolator()).start()
    }


    private lateinit var binding: FragmentCameraViewBinding

    override fun getTheme(): Int {
        return R.style.CameraDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCameraViewBinding.inflate(inflater)
        return binding.root
    }


    override fun onPause() {
        // Stops the camera before the superclass pauses; onResume starts it only after
        // super.onResume, so the camera runs only while the dialog is resumed.
        binding.cameraView.stop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.cameraView.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe calls mean these buttons may be absent from a layout variant, in which case
        // they simply get no listener.
        binding.captureButton?.setOnTouchListener(onTouchCaptureImage)
        binding.switchButton?.setOnTouchListener(onTouchCaptureImage)

        binding.cameraView.facing = 1
        binding.cameraView.permissions = 2
    }

    companion object {
        const val TAG = "CameraFragment"

        @JvmStatic
        fun newInstance() = CameraFragment()
    }
}
