/*
 * Runs one chain of steps, each started by the one before through LiveData observers registered in
 * onViewCreated. The course info result starts download. The download coroutine ends in
 * decodeShapeFiles. Its FINISHED state stores courseData and requests a game id, and that result
 * calls startRound. Every failure, whether an error Result, an invalid response, an exception or a
 * FAILED decode, goes to onFailed, which shows a toast and dismisses. Along the way the dialog
 * writes process-wide state in GameManager, ShapeFileManger and CourseKeyPref, which the player
 * screen then reads.
 */
package com.galtavel.golflogix.ui.course.view

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.galtavel.ShapeFileManger
import com.galtavel.golflogix.R
import com.galtavel.golflogix.core.GameManager
import com.galtavel.golflogix.core.Result
import com.galtavel.golflogix.databinding.FragmentCourseDownloadBinding
import com.galtavel.golflogix.helper.unzip.Decoder
import com.galtavel.golflogix.helper.unzip.FileDecoder
import com.galtavel.golflogix.provider.network.SoapServiceProvider
import com.galtavel.golflogix.provider.preference.CourseKeyPref
import com.galtavel.golflogix.ui.common.coursedata.CourseData
import com.galtavel.golflogix.ui.core.BaseActivity
import com.galtavel.golflogix.ui.course.api.response.CourseInfoResponse
import com.galtavel.golflogix.ui.course.model.Course
import com.galtavel.golflogix.ui.course.viewmodel.CourseViewModel
import com.galtavel.golflogix.ui.player.view.PlayerScreenActivity
import com.galtavel.golflogix.util.ColorPalette
import com.galtavel.golflogix.util.CryptoUtil
import com.galtavel.golflogix.util.FileUtils
import com.google.gson.Gson
import java.io.FileOutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Downloads the tapped course and starts a round on it: the course's download info, its data file
 * and image archive (progress on the ring), the archive unzipped and its shape files decrypted, a
 * new round id from the service and the new game in the database, then the player screen.
 */
class CourseDownloadDialog : DialogFragment() {

    /**
     * Set in onCreateView and also read by the download coroutine to move the progress ring.
     */
    private lateinit var binding: FragmentCourseDownloadBinding
    /**
     * Scoped to this dialog, so its LiveData results belong to this one download.
     */
    private val viewModel: CourseViewModel by viewModels()
    private lateinit var course: Course
    /**
     * Stays null until every shape file is decoded; a game id result that arrives while it is null
     * is dropped by the observer below.
     */
    private var courseData: CourseData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so it stays until the chain
        // reaches startRound or onFailed.
        isCancelable = false
        // The arguments must hold a Course under ARG_COURSE, which only newInstance puts there;
        // otherwise requireArguments or the assertion throws.
        course = requireArguments().getParcelable(ARG_COURSE)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCourseDownloadBinding.inflate(inflater, container, false)
        binding.palette = ColorPalette
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner is shown for the whole chain; nothing in this class hides it, and dismissal
        // removes it.
        binding.infiniteLoading.progressBar.visibility = View.VISIBLE
        // A successful response that is not valid counts as a failure, the same as an error.
        viewModel.courseInfoResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> if (result.data.isValid) download(result.data) else onFailed()
                is Result.Error -> onFailed()
            }
        }
        // The Elvis return means no round can start without decoded course data.
        viewModel.gameIdResult.observe(viewLifecycleOwner) { result ->
            val data = courseData ?: return@observe
            when (result) {
                is Result.Success -> startRound(result.data.gameId, data)
                is Result.Error -> onFailed()
            }
        }
        // Starts the chain. It runs on every view creation, so a recreated view requests the
        // course info again.
        viewModel.getCourseInfo(course.courseID.toString())
    }

    private fun download(info: CourseInfoResponse) {
        // FileUtils maps the DATA_FILE and IMAGE_FILE names to files, both for writing them here
        // and for reading them later.
        val fileUtils = FileUtils(requireContext())
        // The course key and IV are kept as sent (encrypted); the play screen and a resumed round
        // read them from here.
        CourseKeyPref().courseEKey = info.encryptedKey
        // Both values are stored before any download, so a failed download still leaves them
        // overwritten.
        CourseKeyPref().courseEIv = info.encryptedIv
        // lifecycleScope cancels this coroutine when the fragment is destroyed.
        lifecycleScope.launch {
            try {
                // The network writes run on the IO dispatcher, and use closes the stream even when
                // the call throws.
                withContext(Dispatchers.IO) {
                    FileOutputStream(fileUtils.getFile(DATA_FILE)).use {
                        // The response body is streamed straight into the file through os. A
                        // FileOutputStream truncates any earlier file with the same name.
                        SoapServiceProvider.callService("", null, info.jsonDataURL, os = it)
                    }
                }
                // The ring moves in two fixed steps: 50 once the data file is saved and 100 once
                // the archive is saved.
                binding.progressBar.progress = 50
                withContext(Dispatchers.IO) {
                    FileOutputStream(fileUtils.getFile(IMAGE_FILE)).use {
                        SoapServiceProvider.callService("", null, info.imageZipURL, os = it)
                    }
                }
                binding.progressBar.progress = 100
                // The key and IV are decrypted with the private key on the main dispatcher; only
                // the file reading and decoding below move to IO.
                val privateKey = GameManager.coursePrivateKey
                val key = CryptoUtil.decryptSecret(privateKey, info.encryptedKey)
                val iv = CryptoUtil.decryptSecret(privateKey, info.encryptedIv)
                // data.json: the decrypted bytes are Base64 text of gzipped JSON
                val json = withContext(Dispatchers.IO) {
                    // The whole data file is read into memory, decrypted, turned into a string,
                    // Base64-decoded and then ungzipped, in that order.
                    val decrypted = CryptoUtil.decrypt(key, iv, CryptoUtil.readFile(fileUtils.getFile(DATA_FILE)))
                    CryptoUtil.ungzip(Base64.decode(String(decrypted), Base64.NO_WRAP))
                }
                // Gson maps the JSON onto CourseData; a parse error lands in the catch below, like
                // any network or crypto error.
                decodeShapeFiles(fileUtils, key, iv, Gson().fromJson(json, CourseData::class.java))
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that closing the screen ends the coroutine quietly
                // instead of showing the failure toast.
                throw e
            } catch (e: Exception) {
                onFailed()
            }
        }
    }

    /**
     * The archive is decrypted with the same key and IV as the data file. The observers use the
     * view lifecycle, so they stop if the view is destroyed mid-decode.
     */
    private fun decodeShapeFiles(fileUtils: FileUtils, key: ByteArray, iv: ByteArray, data: CourseData) {
        // a new course replaces the shapes of the one played before
        ShapeFileManger.fairwayHoleShapeFiles.clear()
        // Decoding runs inside FileDecoder; its results come back only through the two LiveData
        // objects observed below.
        val item = FileDecoder(fileUtils).decodeZippedFile(IMAGE_FILE, key, iv)
        // Each item the decoder emits becomes one shape file, in the order the items arrive.
        item.liveDataProgress.observe(viewLifecycleOwner) {
            ShapeFileManger.createShapeFile(it.bytes)
        }
        // States other than FINISHED and FAILED are ignored, so the dialog keeps waiting.
        item.liveDataJobStates.observe(viewLifecycleOwner) { state ->
            when (state) {
                Decoder.Progress.FINISHED -> {
                    // courseData must be set before getGameId; otherwise the gameIdResult observer
                    // would discard the id.
                    courseData = data
                    viewModel.getGameId()
                }
                // A decode failure ends the chain like any other error.
                Decoder.Progress.FAILED -> onFailed()
                else -> {}
            }
        }
    }

    private fun startRound(gameId: Long, data: CourseData) {
        // The globals are set before startNewGame and before the player screen opens, so both see
        // a fresh round that starts at hole 1 and is not resumed.
        GameManager.currGameId = gameId
        GameManager.currentHole = 1
        GameManager.isGameResumed = false
        // Saves the new game to the database through the view model.
        viewModel.startNewGame(data)
        // If the dialog is already detached, no screen is opened, but the dialog is still
        // dismissed below.
        activity?.let {
            Intent(it, PlayerScreenActivity::class.java).also { intent ->
                intent.putExtra(PlayerScreenActivity.EXTRA_COURSE_DATA, data as Parcelable)
                // The keys are read back from CourseKeyPref, still encrypted, exactly as download
                // stored them.
                intent.putExtra("ekey", CourseKeyPref().courseEKey)
                intent.putExtra("eiv", CourseKeyPref().courseEIv)
                it.startActivity(intent)
            }
        }
        // A plain dismiss is used on the success path, which runs from an observer while the view
        // is alive.
        dismiss()
    }

    /**
     * Reached from the coroutine and from observers, possibly after the state is saved; the toast
     * appears only if the host is a BaseActivity.
     */
    private fun onFailed() {
        (activity as? BaseActivity<*>)?.showToast(getString(R.string.error_something_went_wrong))
        // dismissAllowingStateLoss does not throw when the fragment state has already been saved,
        // unlike dismiss.
        dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "CourseDownloadDialog"
        private const val ARG_COURSE = "arg_course"
        /**
         * The same names are used for writing and for reading back, so each new download replaces
         * the files of the previous course.
         */
        private const val DATA_FILE = "data.json"
        private const val IMAGE_FILE = "course_images.zip"

        /**
         * The only place the course argument is set; creating the dialog with its constructor
         * leaves arguments empty, and onCreate then throws.
         */
        fun newInstance(course: Course) = CourseDownloadDialog().apply {
            arguments = Bundle().apply { putParcelable(ARG_COURSE, course) }
        }
    }
}
