/*
 * Hosts the play screen's navigation graph and runs the end-of-round flow. On creation it resets
 * play through GameManager, applies the course passed in the intent extra and installs the nav
 * graph; GPS listening starts in onStart and stops in onDestroy. Ending a round is a chain:
 * onEndRound asks the view model for the total score, its totalScore emission opens the confirm
 * dialog, processEndRound sends the chosen score to updateGameEnd, and the
 * roundEndProcessCompleted emission calls endRound. The showTeeBoxOnEnd flag is shared along this
 * chain and decides whether endRound opens the tee box screen or syncs and closes. The settings
 * menu leads to the report-error sheet, whose callbacks navigate inside the nav host.
 */
package com.galtavel.golflogix.ui.player.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.galtavel.golflogix.R
import com.galtavel.golflogix.core.GameManager
import com.galtavel.golflogix.core.PlayConstants
import com.galtavel.golflogix.databinding.ActivityPlayerScreenBinding
import com.galtavel.golflogix.databinding.LayoutConfirmRoundScoreBinding
import com.galtavel.golflogix.databinding.LayoutPlayScreenSettingsBinding
import com.galtavel.golflogix.location.GpsManager
import com.galtavel.golflogix.provider.preference.CourseKeyPref
import com.galtavel.golflogix.provider.preference.PlaySettingsPref
import com.galtavel.ShapeFileManger
import com.galtavel.golflogix.ui.common.coursedata.CourseData
import com.galtavel.golflogix.ui.core.BaseActivity
import com.galtavel.golflogix.ui.player.viewmodel.PlayerScreenViewModel
import com.galtavel.golflogix.ui.teebox.view.AddTeeBoxActivity
import com.galtavel.golflogix.util.ColorPalette

/**
 * The two bottom sheets call back into the listener methods below and pass their own Dialog, which
 * each handler dismisses itself.
 */
class PlayerScreenActivity : BaseActivity<ActivityPlayerScreenBinding>(
    R.layout.activity_player_screen, true, R.string.play_screen_title
), PauseGameBottomSheet.OnClickListener, ReportErrorBottomSheet.OnReportErrorClickListener {
    private val viewModel: PlayerScreenViewModel by viewModels()

    private lateinit var navHostFragment: NavHostFragment
    /**
     * Starts true and is only ever set to false here: by the confirm dialog's secondary button or
     * by processEndRound on an empty or "0" score. endRound reads it to choose between opening
     * AddTeeBoxActivity and syncing then finishing.
     */
    private var showTeeBoxOnEnd = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.palette = ColorPalette
        GameManager.initializePlay()
        // With no course extra, nothing is set here and GameManager keeps whatever course it
        // already holds.
        intent.getParcelableExtra<CourseData>(EXTRA_COURSE_DATA)?.let {
            GameManager.setCurrentCourse(it)
        }

        // The graph is set in code, not in the layout; the cast throws if the navHost container
        // holds any other fragment type.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        navHostFragment.navController.setGraph(R.navigation.player_nav_graph)

        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_home_as_up)

        setObserver()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, while stopping happens only in onDestroy.
        GpsManager.startListening(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        GpsManager.stopListening()
        // Clearing the callback leaves GpsManager with no callback pointing into this activity
        // after it is destroyed.
        GpsManager.setGpsCallback(null)
    }

    override fun onCreateLoader(): View? = binding?.infiniteLoadingBinding?.progressBar

    override fun onCreateToolbar(): Toolbar? = binding?.toolbarBinding?.toolbar

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_player_screen, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_settings) {
            showPlaySettings()
        }
        // The settings item still falls through to the base handler, whose result is returned.
        return super.onOptionsItemSelected(item)
    }

    // Delete all the files from the filesDir
    private fun deleteCachedFiles() {
        val fileDir = filesDir ?: return
        // Removes filesDir itself along with its contents; deleteRecursively's false return on a
        // partial failure is ignored.
        fileDir.deleteRecursively()
    }

    /**
     * Reached only through the roundEndProcessCompleted observer, so the view model has already
     * handled updateGameEnd before the shape list, course key preferences and cached files are
     * cleared.
     */
    private fun endRound() {
        // Clear all the fairway hole shape file list
        ShapeFileManger.fairwayHoleShapeFiles.clear()

        CourseKeyPref().courseEKey = ""
        CourseKeyPref().courseEIv = ""
        deleteCachedFiles()
        if (showTeeBoxOnEnd) {
            // A negative request code means no result comes back to onActivityResult, and finish()
            // right after closes this screen anyway.
            startActivityForResult(Intent(this, AddTeeBoxActivity::class.java).apply {
                putExtra("courseId", GameManager.courseInfo.courseID)
                putExtra("gameId", GameManager.currGameId)
            }, -1, null)
            finish()
        } else {
            viewModel.syncGameDetailsToServer()
            GameManager.isCurrentGameClosed = true
            GameManager.isGameResumed = false
            finishAfterTransition()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 100 with RESULT_OK and non-null data is handled. "nextHole" wins if
        // both flags are true, and "endRound" opens the pause/end sheet instead of ending
        // directly.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    if (data.getBooleanExtra("nextHole", false)) {
                        viewModel.triggerGoToNextHole()
                    } else if (data.getBooleanExtra("endRound", false)) {
                        showPauseOrEndGame()
                    }
                }
            }

        }
    }


    private fun setObserver() {
        // Each totalScore emission opens a new confirm dialog, so the dialog appears once per
        // fetchTotalScore result.
        viewModel.roundEndProcessCompleted.observe(this) {
            endRound()
        }
        viewModel.totalScore.observe(this) {
            showConfirmScore(it)
        }
    }

    /**
     * Chooses the score sent to processEndRound. With totalScore 72: an empty field or "0" sends
     * "72", and "80" sends "80". With totalScore null or 0, the typed text is sent as is, so an
     * empty field becomes score 0.
     */
    private fun showConfirmScore(totalScore: Int?) {
        val dialog = Dialog(this, R.style.confirm_score_dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)

        val bView = LayoutConfirmRoundScoreBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(bView.root)
        val inputMethodManager = getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // The keyboard is forced open with the dialog, and each way of closing it toggles the
        // keyboard again.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

        bView.colorPalette = ColorPalette
        bView.primaryText.setOnClickListener {
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
            dialog.dismiss()
            if ((totalScore != null && totalScore > 0) && bView.etRoundScore.text.toString().trim().isEmpty()) {
                // update with total score
                processEndRound(totalScore.toString())
            } else if ((totalScore != null && totalScore > 0) && bView.etRoundScore.text.toString()
                    .trim() == "0"
            ) {
                // update with total score
                processEndRound(totalScore.toString())
            } else {
                // update with entered score
                processEndRound(bView.etRoundScore.text.toString().trim())
            }
        }
        bView.secondaryText.setOnClickListener {
            showTeeBoxOnEnd = false
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
            dialog.dismiss()
            // update with total score if there is one, else with empty data
            processEndRound((totalScore?.takeIf { it > 0 } ?: "").toString())
        }
        totalScore?.let {
            // A zero total leaves the field empty instead of showing "0".
            bView.etRoundScore.setText(if (it == 0) "" else it.toString())
        }
        bView.etRoundScore.requestFocus()
        // Enter repeats the primary button's choice. Only ACTION_DOWN of Enter is consumed, and
        // every other key event returns false so normal typing continues.
        bView.etRoundScore.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
                dialog.dismiss()
                if ((totalScore != null && totalScore > 0) && bView.etRoundScore.text.toString().trim().isEmpty()) {
                    // update with total score
                    processEndRound(totalScore.toString())
                } else if ((totalScore != null && totalScore > 0) && bView.etRoundScore.text.toString()
                        .trim() == "0"
                ) {
                    // update with total score
                    processEndRound(totalScore.toString())
                } else {
                    // update with entered score
                    processEndRound(bView.etRoundScore.text.toString().trim())
                }
                return@setOnKeyListener true
            } else {
                return@setOnKeyListener false
            }
        }

        bView.etRoundScore.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // When the field is cleared, the positive total is shown as a hint, since that is the
            // value an empty field will submit; with no positive total the hint is left unchanged.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().trim().isEmpty()) {
                    if ((totalScore ?: 0) > 0) {
                        bView.etRoundScore.hint = totalScore.toString()
                    }
                }
            }
        })

        dialog.show()

        // Set after show() so the dialog window fills the screen.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


    private fun showPauseOrEndGame() {
        PauseGameBottomSheet.newInstance().show(supportFragmentManager, "PauseGameBottomSheet")
    }

    private fun showPlaySettings() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val bView = LayoutPlayScreenSettingsBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(bView.root)

        // Switch states are loaded before the listeners are attached, so setting isChecked here
        // does not call the view model.
        bView.switchFcb.isChecked = PlaySettingsPref().isFcbVisibilityOn
        bView.switchPinPos.isChecked = PlaySettingsPref().isPinPositionEnabled
        bView.switchTarget.isChecked = PlaySettingsPref().isGpsTargetEnabled

        // Each switch change closes the dialog at once and passes the new state to the view model.
        bView.switchFcb.setOnCheckedChangeListener { _, isChecked ->
            dialog.dismiss()
            viewModel.toggleFcbVisibility(isChecked)
        }
        bView.switchPinPos.setOnCheckedChangeListener { _, isChecked ->
            dialog.dismiss()
            viewModel.togglePinPositionStatus(isChecked)
        }
        bView.switchTarget.setOnCheckedChangeListener { _, isChecked ->
            dialog.dismiss()
            viewModel.toggleGpsTargetStatus(isChecked)
        }

        // The title text is the entry point to the report-error sheet, whose choices return
        // through the callbacks below.
        bView.titleText.setOnClickListener {
            dialog.dismiss()
            ReportErrorBottomSheet.newInstance().show(supportFragmentManager, "ReportErrorBottomSheet")
        }
        bView.rootLayout.setOnClickListener {
            dialog.dismiss()
        }
        // Consumes clicks on the content so they do not reach rootLayout, which dismisses the
        // dialog.
        bView.contentLayout.setOnClickListener {
            // to prevent root layout click
        }

        dialog.show()

        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Moves the full-size window to the top end corner.
        dialog.window!!.attributes.gravity = Gravity.TOP or Gravity.END
    }

    /**
     * "" and "0" become 0 and suppress the tee box. Any other text goes through toInt, so "00"
     * gives 0 but keeps the tee box flag, and non-numeric text such as "7a" throws
     * NumberFormatException.
     */
    private fun processEndRound(score: String) {
        val scoreValue = if (score.isNotEmpty() && score != "0") {
            score.toInt()
        } else {
            showTeeBoxOnEnd = false
            0
        }
        viewModel.updateGameEnd(scoreValue)
    }

    /**
     * Shared slide animations for both report-error navigations.
     */
    private fun getNavOptions(): NavOptions {
        return NavOptions.Builder()
            .setEnterAnim(R.anim.nav_enter)
            .setExitAnim(R.anim.nav_exit)
            .setPopEnterAnim(R.anim.nav_pop_enter)
            .setPopExitAnim(R.anim.nav_pop_exit).build()
    }

    override fun onCancelReportDialog(dialog: Dialog?) {
        dialog?.dismiss()
    }

    override fun onReportScoreCardError(dialog: Dialog?) {
        setToolbarTitle(R.string.report_scorecard_error)
        dialog?.dismiss()
        // Error type 1 marks a scorecard report and 0 a map report; both go to the same
        // reportErrorFragment under EXTRA_ERROR_TYPE.
        val bundle = bundleOf(EXTRA_ERROR_TYPE to 1)
        findNavController(R.id.navHost).navigate(R.id.reportErrorFragment, bundle, getNavOptions())
    }

    override fun onReportMapError(dialog: Dialog?) {
        setToolbarTitle(R.string.report_map_error)
        dialog?.dismiss()
        val bundle = bundleOf(EXTRA_ERROR_TYPE to 0)
        findNavController(R.id.navHost).navigate(R.id.reportErrorFragment, bundle, getNavOptions())
    }

    override fun onCancel(dialog: Dialog?) {
        dialog?.dismiss()
    }

    /**
     * Pausing only clears the shape list, marks the game closed and finishes. Unlike endRound, it
     * leaves the course key preferences and cached files in place and calls no view model sync.
     */
    override fun onPauseRound(dialog: Dialog?) {
        // Clear all the fairway hole shape file list
        ShapeFileManger.fairwayHoleShapeFiles.clear()
        dialog?.dismiss()
        GameManager.isCurrentGameClosed = true
        finish()
    }

    override fun onEndRound(dialog: Dialog?) {
        dialog?.dismiss()
        // Starts the chain that opens the confirm dialog through the totalScore observer.
        viewModel.fetchTotalScore()
    }

    override fun onBackPressed() {
        // On the play screen, an active pinning session gets a save-pin prompt tagged as
        // end-round; otherwise the pause/end sheet opens. On reportErrorFragment, normal back
        // navigation applies, and on any other destination back does nothing.
        when (findNavController(R.id.navHost).currentDestination?.id) {
            R.id.playScreenFragment -> {
                val fragment =
                    navHostFragment.childFragmentManager.fragments[0] as PlayScreenFragment?
                if (fragment!!.isAdded && fragment.binding.viewFairway.isPinning) {
                    fragment.showSavePinAlert(PlayConstants.ACTION_END_ROUND)
                } else {
                    showPauseOrEndGame()
                }
            }
            R.id.reportErrorFragment -> super.onBackPressed()
        }
    }

    private fun isMailClientPresent(context: Context): Boolean {
        val intent = Intent(Intent.ACTION_SEND).apply { type = "message/rfc822" }
        val packageManager = context.packageManager
        // True when at least one activity accepts a message/rfc822 send intent.
        val list = packageManager.queryIntentActivities(intent, 0)
        return list.size != 0
    }

    private fun promptEmailClient() {
        // The recipient, subject and chooser title come from string resources, and the body starts
        // empty.
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "plain/text"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.support_email)))
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.support_email_subject))
            putExtra(Intent.EXTRA_TEXT, "")
        }
        startActivity(Intent.createChooser(intent, getString(R.string.send_email_chooser_title)))
    }

    override fun onContactSupport(dialog: Dialog?) {
        dialog?.dismiss()
        // Without a matching mail activity, an alert is shown instead of the chooser.
        if (isMailClientPresent(this)) {
            promptEmailClient()
        } else {
            showAlertDialog(R.string.no_mail_client)
        }
    }

    companion object {
        /**
         * Keys for the error-type navigation argument and the course data extra read in onCreate.
         */
        const val EXTRA_ERROR_TYPE = "errorType"
        const val EXTRA_COURSE_DATA = "extra_course_data"
    }
}
