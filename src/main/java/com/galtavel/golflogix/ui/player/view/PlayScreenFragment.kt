/*
 * Runs the in-round play screen: it shows hole, par and handicap labels, the fairway map, the
 * front, center and back green distances, and a score button. GPS fixes arrive through
 * onLocationUpdate, and fairway events arrive through onEvent. Both paths end in onLocationUpdate,
 * which writes the chosen position into GpsManager's shared latitude and longitude, then redraws
 * the fairway view and the distance labels. Hole changes advance GameManager first, then the view
 * model, then the labels and the map. While the fairway is pinning, hole navigation waits behind a
 * save-or-cancel dialog. The score comes from the view model's gameData, and a CountDownTimer
 * alternates the button between the total and the score relative to par.
 */
package com.galtavel.golflogix.ui.player.view

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.location.Location
import android.view.Menu
import android.view.View
import androidx.fragment.app.activityViewModels
import com.galtavel.golflogix.R
import com.galtavel.golflogix.core.GameManager
import com.galtavel.golflogix.core.PlayConstants
import com.galtavel.golflogix.databinding.FragmentPlayScreenBinding
import com.galtavel.golflogix.delegate.viewBindingFragment
import com.galtavel.golflogix.interfaces.FairwayEventListener
import com.galtavel.golflogix.location.GpsListener
import com.galtavel.golflogix.location.GpsManager
import com.galtavel.golflogix.provider.preference.CourseKeyPref
import com.galtavel.golflogix.provider.preference.PlaySettingsPref
import com.galtavel.ShapeFileManger
import com.galtavel.golflogix.ui.core.BaseFragment
import com.galtavel.golflogix.ui.player.datamodels.GameData
import com.galtavel.golflogix.ui.player.datamodels.GeoLocation
import com.galtavel.golflogix.ui.player.datamodels.HoleShots
import com.galtavel.golflogix.ui.player.viewmodel.PlayerScreenViewModel
import com.galtavel.golflogix.ui.scorecard.view.ScorecardActivity
import com.galtavel.golflogix.util.ColorPalette

class PlayScreenFragment : BaseFragment(R.layout.fragment_play_screen), GpsListener, FairwayEventListener,
    View.OnClickListener {
    val binding by viewBindingFragment(FragmentPlayScreenBinding::bind)
    /**
     * Scoped to the host activity, so the settings, next-hole and score LiveData are shared with
     * the activity and its other screens.
     */
    private val viewModel: PlayerScreenViewModel by activityViewModels()
    /**
     * Seeded from GpsManager in onActivityCreated and replaced by every non-null fix;
     * updateLocation replays it.
     */
    private var prevLocation: Location? = null
    /**
     * Set before the scorecard opens, so the next onResume reloads the score instead of only
     * restarting the timer.
     */
    private var isTappedScoreCard: Boolean = false
    var countDownTimer: CountDownTimer? = null
    /**
     * Sum of the default player's recorded scores; 0 keeps the button out of scoring mode and
     * stops the blink loop in onFinish.
     */
    var totalScore: Int = 0
    /**
     * Score relative to par, such as "E", "+3" or "-2", shown on alternate timer ticks.
     */
    var value = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbarTitle(R.string.play_screen_title)
        // Registers for fixes before prevLocation is built, so later callbacks replace the seed
        // below.
        GpsManager.setGpsCallback(this)
        // The seed takes GpsManager's current coordinates, so updateLocation has a location to
        // replay before the first real fix.
        prevLocation = Location("")
        prevLocation?.latitude = GpsManager.latitude
        prevLocation?.longitude = GpsManager.longitude
        // Labels, the event listener, the map and the score are built only while the fragment is
        // attached; setFairwayView posts another location refresh once the image is set.
        if (isAdded) {
            displayHoleAndParInfo()
            binding.viewFairway.fairwayEventListener = this
            updateLocation()
            setFairwayView()
            getScore()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txtNextHole -> {
                // While pinning, the hole is not changed directly; the dialog's callbacks run the
                // navigation after the pin is saved or cancelled.
                if (!binding.viewFairway.isPinning) {
                    navigateToNextHole()
                } else {
                    // next hole requested while pinning
                    showSavePinAlert(PlayConstants.ACTION_GOTO_NEXT_HOLE)
                }
            }

            R.id.txtPrevHole -> {
                if (!binding.viewFairway.isPinning) {
                    navigateToPreviousHole()
                } else {
                    // previous hole requested while pinning
                    showSavePinAlert(PlayConstants.ACTION_GOTO_PREV_HOLE)
                }
            }

            R.id.btnPinCancel -> {
                binding.viewFairway.cancelPinning()
            }

            R.id.btnSavePin -> {
                binding.viewFairway.stopPinningAndSavePin()
            }

            R.id.btnScore -> {
                // Flagged before launch so onResume knows the return comes from the scorecard.
                isTappedScoreCard = true
                activity?.apply {
                    val intent = Intent(this, ScorecardActivity::class.java)
                    intent.putExtra("arg_game_id", GameManager.currGameId)
                    intent.putExtra("arg_current_hole", GameManager.currentHole)
                    intent.putExtra("arg_edit_mode", true)
                    // Passes game id, current hole and edit mode as extras; nothing is started
                    // when the fragment has no activity.
                    startActivityForResult(intent, 100, null)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onPrepareOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onEvent(eventType: Int) {
        when (eventType) {
            PlayConstants.FAIRWAY_EVENT_START_PINNING -> toggleViewsOnPinning(true)
            PlayConstants.FAIRWAY_EVENT_STOP_PINNING -> toggleViewsOnPinning(false)
            // Null makes onLocationUpdate reuse prevLocation rather than a new fix; any other
            // event code is ignored.
            PlayConstants.FAIRWAY_EVENT_UPDATE_PLAYER_LOCATION -> onLocationUpdate(null)
            PlayConstants.FAIRWAY_EVENT_CHECK_STATE -> checkFairwayState()
        }
    }

    override fun onLocationUpdate(location: Location?) {
        val view = binding.viewFairway
        if (location != null) {
            // A null argument keeps the previous fix, so manual refreshes redraw from the last
            // known position.
            prevLocation = location
        }

        //Check for latest GPS position in case the update method was triggered manually from FairwayView
        if (prevLocation != null) {
            GpsManager.currentLocation = prevLocation
            GpsManager.latitude = prevLocation!!.latitude
            GpsManager.longitude = prevLocation!!.longitude
            // In range means a green center distance of 999 or less; being in range also clears
            // the view's moving flag.
            GameManager.isInrange =
                (GameManager.getGreenCenterData(requireContext()).distCenter <= 999f)
            if (GameManager.isInrange) binding.viewFairway.isPlayerMoving = false
        } else if (view.ptPlayerPosition.x == 0 && view.ptPlayerPosition.y == 0) {
            val shots = ArrayList<HoleShots>()
            var playerPosition: GeoLocation
            if (shots.isNotEmpty()) {
                playerPosition =
                    GeoLocation(shots.last().EndLat, shots.last().EndLon)
                if (playerPosition.latitude == 0.0 && playerPosition.longitude == 0.0)
                    playerPosition = GeoLocation(shots.last().StartLat, shots.last().StartLon)
            } else playerPosition = view.playerPosition
            GpsManager.latitude = playerPosition.latitude
            GpsManager.longitude = playerPosition.longitude
        }
        // Out of range falls back to the fairway view's own player position, but only when neither
        // coordinate is 0.0. For example, a fix 1500 away from the green center shows the player
        // where the view already had them.
        if ((GameManager.getGreenCenterData(requireContext()).distCenter > 999f)) {
            val playerPosition = view.playerPosition
            if (playerPosition.latitude != 0.0 && playerPosition.longitude != 0.0) {
                GpsManager.latitude = playerPosition.latitude
                GpsManager.longitude = playerPosition.longitude
            }
        }
        // Whatever source won above, the view is updated from GpsManager's coordinates, and the
        // labels are refreshed last so they match the same distance.
        view.updateGreenCenterDistance(GameManager.getGreenCenterData(requireContext()).distCenter)
        view.updatePlayerPosition(GpsManager.latitude, GpsManager.longitude)
        val playerPoint = view.ptPlayerPosition
        ShapeFileManger.isInsideGreenPolygon(GpsManager.latitude, GpsManager.longitude)
        view.invalidate()
        refreshGreenScreen()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val item = menu.findItem(R.id.actionPlaySettings)
        // Play settings are shown and the send action is hidden on this screen.
        item.isVisible = true
        val endRound = menu.findItem(R.id.actionSend)
        endRound.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // Returning from the scorecard reloads the score, and showScore restarts the timer through
        // the observer. Otherwise blinking resumes after onStop only when there is a nonzero
        // score.
        if (isTappedScoreCard) {
            isTappedScoreCard = false
            getScore()
        } else if (totalScore != 0 && countDownTimer != null) {
            // Cancelling first makes the countdown restart from the full three seconds.
            countDownTimer?.cancel()
            countDownTimer?.start()
        }
    }

    override fun onStop() {
        super.onStop()
        countDownTimer?.cancel()
    }

    private fun checkFairwayState() {
        // The game closes only when both permissions are missing and no fairway shape files are
        // loaded; any one of the three keeps the screen open.
        if (!GpsManager.hasCoarseLocationPermission(requireActivity()) && !GpsManager.hasFineLocationPermission(
                requireActivity()
            ) && ShapeFileManger.fairwayHoleShapeFiles.isEmpty()
        ) {
            GameManager.isCurrentGameClosed = true
            requireActivity().finish()
        }
    }

    private fun displayHoleAndParInfo() {
        binding.txtSymbol.text = "#"
        binding.txtHole.text = GameManager.currentHole.toString()
        var strokeHoleIndex = GameManager.currentHole + 1
        // The next label wraps: on an 18-hole course, hole 18 shows 1. The assertion throws if
        // courseData or its hole list is not loaded.
        if (strokeHoleIndex > GameManager.courseData?.holeList?.size!!) strokeHoleIndex = 1
        else strokeHoleIndex = GameManager.currentHole + 1
        var totalStrokeHoleIndex = GameManager.currentHole - 1
        // The previous label wraps the other way: hole 1 gives 0, which is replaced by the hole
        // count, so 18.
        if (totalStrokeHoleIndex == 0) totalStrokeHoleIndex =
            GameManager.courseData?.holeList?.size!!
        else totalStrokeHoleIndex = GameManager.currentHole - 1
        binding.txtNextHole.text = strokeHoleIndex.toString()
        binding.txtPrevHole.text = totalStrokeHoleIndex.toString()
        binding.txtParHandicap.text =
            getString(R.string.par_handicap, GameManager.currentParValue, GameManager.currentHandicapValue)
    }

    private fun getScore() {
        // Nothing is returned here; the result arrives through the gameData observer in
        // setObservers.
        viewModel.getCumulativeParAndScore()
    }

    private fun initClickListeners() {
        binding.apply {
            // Both pin buttons start in the selected state; all five views route to onClick.
            btnPinCancel.isSelected = true
            btnSavePin.isSelected = true
            txtNextHole.setOnClickListener(this@PlayScreenFragment)
            txtPrevHole.setOnClickListener(this@PlayScreenFragment)
            btnPinCancel.setOnClickListener(this@PlayScreenFragment)
            btnSavePin.setOnClickListener(this@PlayScreenFragment)
            btnScore.setOnClickListener(this@PlayScreenFragment)
        }
    }

    private fun navigateToNextHole() {
        // GameManager advances first so that the view model, labels and map all read the new hole;
        // this path also reloads the score.
        GameManager.incrementHole()
        viewModel.updateCurrentHole()
        displayHoleAndParInfo()
        setFairwayView()
        getScore()
    }

    private fun navigateToPreviousHole() {
        // Same order as the next-hole path, without reloading the score.
        GameManager.decrementHole()
        viewModel.updateCurrentHole()
        displayHoleAndParInfo()
        setFairwayView()
    }

    /**
     * Every action hides the pin controls; ACTION_END_ROUND also opens the pause sheet.
     */
    private fun processStopPinningAction(action: Int) {
        when (action) {
            PlayConstants.ACTION_GOTO_NEXT_HOLE -> {
                toggleViewsOnPinning(false)
                navigateToNextHole()
            }

            PlayConstants.ACTION_GOTO_PREV_HOLE -> {
                toggleViewsOnPinning(false)
                navigateToPreviousHole()
            }

            PlayConstants.ACTION_END_ROUND -> {
                toggleViewsOnPinning(false)
                // The pause sheet is shown only while an activity is attached.
                activity?.supportFragmentManager?.let {
                    PauseGameBottomSheet.newInstance()
                        .show(it, "PauseGameBottomSheet")
                }
            }
            PlayConstants.ACTION_STOP_PINNING -> toggleViewsOnPinning(false)
        }
    }

    private fun refreshGreenScreen() {
        val centerData = GameManager.getGreenCenterData(requireContext())
        val disCenter = centerData.distCenter.toInt()
        // Distances are truncated before the check: 998.7 becomes 998 and is shown, 999.2 becomes
        // 999 and blanks all three labels, and 0.4 becomes 0 and blanks them too.
        if (1 > disCenter || 998 < disCenter) {
            binding.apply {
                txtBack.text = ""
                txtCenter.text = ""
                txtFront.text = ""
            }
        } else {
            binding.apply {
                txtBack.text = centerData.distBack.toInt().toString()
                txtCenter.text = centerData.distCenter.toInt().toString()
                txtFront.text = centerData.distFront.toInt().toString()
            }
        }
    }

    private fun setFCBTextProperties() {
        // Applies the stored preference at view creation; later changes come through the
        // isFcbVisibilityOn observer.
        val isFCBVisible = PlaySettingsPref().isFcbVisibilityOn
        binding.llFcb.visibility = if (isFCBVisible) View.VISIBLE else View.GONE
    }

    private fun setFairwayView() {
        // Placemarks and green points are recomputed for the current hole before
        // currentGreenPlaceMark is read.
        GameManager.setCurrentHolePlaceMarks()
        GameManager.setCurrentHoleGreenPoints()
        // latLang holds longitude at index 0 and latitude at index 1. The assertions throw when
        // the hole has no green placemark.
        val location = GeoLocation(
            GameManager.currentGreenPlaceMark?.latLang?.get(1)!!,
            GameManager.currentGreenPlaceMark?.latLang?.get(0)!!
        )
        // The image is read with the course key and IV from preferences; if it is null, the view
        // keeps its old image and no location refresh is posted.
        val holeImage = GameManager.getCurrentHoleAerialImage(
            requireContext(), CourseKeyPref().courseEKey, CourseKeyPref().courseEIv
        )
        val courseInfoImage = GameManager.currentFairwayMapData
        holeImage?.let {
            // Clear existing view and set a new image
            binding.viewFairway.dispose()
            binding.viewFairway.setFairwayImage(
                it, null, location, courseInfoImage!!
            )
            updateLocation()
            binding.viewFairway.invalidate()
        }
    }

    private fun setObservers() {
        // Each toggle is first persisted to PlaySettingsPref and then the view is invalidated, so
        // the redraw reads the new setting.
        viewModel.isFcbVisibilityOn.observe(viewLifecycleOwner) {
            PlaySettingsPref().isFcbVisibilityOn = it
            binding.viewFairway.invalidate()
            binding.llFcb.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.isPinPositionEnabled.observe(viewLifecycleOwner) {
            PlaySettingsPref().isPinPositionEnabled = it
            binding.viewFairway.invalidate()
        }
        viewModel.isGpsTargetEnabled.observe(viewLifecycleOwner) {
            PlaySettingsPref().isGpsTargetEnabled = it
            binding.viewFairway.invalidate()
        }
        viewModel.goToNextHole.observe(viewLifecycleOwner) {
            // Advances directly, without the pinning check that onClick applies.
            navigateToNextHole()
        }
        viewModel.gameData.observe(
            viewLifecycleOwner
        ) { gameData: GameData ->
            var stats = 0
            totalScore = 0
            value = ""
            // Only the default player counts; if there is none, both totals stay 0 and the button
            // leaves scoring mode.
            val playerData = gameData.playersGameData.find {
                it.player.isDefaultPlayer
            }

            playerData?.apply {
                scoreStatistics.forEach {
                    it.score?.let { token ->
                        totalScore += token
                        // Par is summed only for holes with a score above 0. For example, scores 5
                        // and 3 on a par 4 and a par 3, with a third hole unscored, give a total
                        // of 8 and a par of 7, shown as "+1".
                        if (token > 0) stats += it.parValue
                    }
                }
            }
            showScore(totalScore, stats)
        }
    }

    private fun showScore(totalScore: Int, par: Int) {
        val result = totalScore.minus(par)
        value =
            if (result == 0) "E" else if (result > 0) "+$result" else "$result"
        if (totalScore != 0) {
            // A nonzero total enters scoring mode and restarts the blink cycle from its beginning.
            binding.btnScore.setScoreMode(isScoring = true, score = totalScore.toString())
            countDownTimer?.cancel()
            countDownTimer?.start()
        } else {
            binding.btnScore.setScoreMode(isScoring = false)
        }
    }

    private fun toggleViewsOnPinning(isPinning: Boolean) {
        if (isPinning) {
            binding.llPinControl.visibility = View.VISIBLE
            binding.llFcb.visibility = View.GONE
        } else {
            // The pin controls become INVISIBLE and keep their layout space, while the FCB row is
            // GONE during pinning.
            binding.llPinControl.visibility = View.INVISIBLE
            binding.llFcb.visibility = View.VISIBLE
        }
    }

    fun showSavePinAlert(action: Int) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setMessage(R.string.save_pin_alert_message)
        // Both buttons end pinning, by saving or by discarding, before the queued action runs.
        // Dismissing the dialog any other way runs neither, and pinning continues.
        builder.setPositiveButton(R.string.save_pin_alert_positive) { di, i ->
            di.dismiss()
            binding.viewFairway.stopPinningAndSavePin()
            processStopPinningAction(action)
        }
        builder.setNegativeButton(R.string.save_pin_alert_negative) { di, i ->
            di.dismiss()
            binding.viewFairway.cancelPinning()
            processStopPinningAction(action)
        }
        val alert: AlertDialog = builder.create()
        alert.show()
    }

    /**
     * Posts a refresh of the last known location to the main thread and, on par 4 and 5 holes,
     * moves the touch point on the fairway.
     */
    private fun updateLocation() {
        // Posting defers the work until the current main-thread work is done, for example after
        // setFairwayView has set the new image.
        val handler = Handler(Looper.getMainLooper())
        handler.post(object : Runnable {
            override fun run() {
                // Attachment is checked when the runnable runs, because the fragment may have
                // detached after posting.
                if (isAdded && activity != null && prevLocation != null) {
                    onLocationUpdate(prevLocation)
                    val view = binding.viewFairway
                    val gpsDist =
                        (GameManager.getGreenCenterData(requireContext()).distCenter / 2).toInt()

                    //Place the touch point at half the green center distance from the player for par 4 and 5
                    if (GameManager.currentParValue == 4 || GameManager.currentParValue == 5) {
                        val playerPos = view.playerPosition
                        // The point is computed from the view's player position, not from the GPS
                        // fix.
                        val locationAfterMoving = GameManager.calculateLocationFromTeePosition(
                            gpsDist.toDouble(),
                            1,
                            playerPos.latitude,
                            playerPos.longitude
                        )
                        view.updateTouchPoint(
                            locationAfterMoving.latitude,
                            locationAfterMoving.longitude
                        )
                        refreshGreenScreen()
                    }
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before onActivityCreated, so observers, listeners and the timer exist before the
        // first score load and location update.
        binding.palette = ColorPalette
        ColorPalette.setTint(binding.btnScore)
        setObservers()
        setFCBTextProperties()
        initClickListeners()
        setCountDownTimer()
    }

    /**
     * Alternates the score button between the total score and the score relative to par
     * */
    private fun setCountDownTimer() {
        // The blink state is kept across restarts because the timer object captures it.
        var mBlinkStatus = 0
        // Three seconds with one-second ticks; onTick alternates the label between the total and
        // the relative value.
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks that arrive after the fragment detaches do nothing.
                activity ?: return
                binding.btnScore.setScoreMode(true, totalScore.toString())
                binding.btnScore.setScoreMode(
                    isScoring = true,
                    score = if (mBlinkStatus == 0) totalScore.toString() else value
                )
                mBlinkStatus = if (mBlinkStatus == 0) 1 else 0
            }

            override fun onFinish() {
                // While the total is nonzero, the timer restarts itself in an endless loop that
                // only onStop or a zero total ends.
                if (totalScore == 0 || countDownTimer == null) return
                start()
            }
        }
    }
}
