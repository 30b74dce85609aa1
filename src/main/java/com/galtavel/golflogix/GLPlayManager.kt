/*
 * Gates the SDK's screens on a valid API key and user id, then opens either the play flow or the
 * rounds screen from the host activity. Construction and each screen call write uniqueUserKey into
 * the shared Config.setting. showPlayGolfScreen looks up an unfinished game on a background
 * coroutine. If one exists, it loads that game into GameManager's shared state and shows a resume
 * sheet on the main thread instead of fetching a location and opening club selection.
 */
package com.galtavel.golflogix

import android.app.Activity
import android.widget.Toast
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import com.galtavel.golflogix.config.Config
import com.galtavel.golflogix.core.GameManager
import com.galtavel.golflogix.extension.launchActivity
import com.galtavel.golflogix.location.GpsManager
import com.galtavel.golflogix.provider.db.entities.GameEntity
import com.galtavel.golflogix.provider.repository.GameRepository
import com.galtavel.golflogix.ui.club.view.ClubSelectionActivity
import com.galtavel.golflogix.ui.course.model.Course
import com.galtavel.golflogix.ui.player.view.ResumeGameBottomSheet
import com.galtavel.golflogix.ui.roundsstats.view.ScoresAndStatsActivity
import com.galtavel.golflogix.util.ColorPalette
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Keep
class GLPlayManager(val activity: Activity,internal val uniqueUserKey: String) {
    init {
        Config.setting.userId = uniqueUserKey
    }

    /**
     * Fills GameManager's game id, course and hole before showing the sheet; the cast throws
     * unless activity is a FragmentActivity.
     */
    internal fun alertOnUnfinishedGame(game: GameEntity) {

        val course = Course()
        course.courseID = game.courseId.toInt()
        course.name = game.courseName

        GameManager.currGameId = game.gameId
        GameManager.courseInfo = course
        GameManager.currentHole = game.currentHole

        GameManager.isGameResumed = true

        val resumeGameBottomSheet = ResumeGameBottomSheet.newInstance()
        resumeGameBottomSheet.show(
            (activity as FragmentActivity).supportFragmentManager,
            "ResumeGameBottomSheet"
        )
    }


    private fun showToast(message: String, duration: Int = Toast.LENGTH_LONG) {
        Toast.makeText(activity, message, duration).show()
    }

    /**
     * The API key is checked first, so when both values are empty or placeholders only the API key
     * toast appears.
     */
    private fun validateInit(): Boolean {
        return when {
            Config.setting.xApiKey.isEmpty() || Config.setting.xApiKey == "<-API-KEY->" -> {
                showToast("API key is invalid")
                false
            }

            Config.setting.userId.isEmpty() || Config.setting.userId == "<-USER-ID->" -> {
                showToast("User ID is invalid")
                false
            }

            else -> true
        }
    }

    /**
     * Sets the primary theme color; an empty value falls back to 0F206C and a missing '#' is prepended.
     */
    fun setUIThemeColor(color: String) {
        var primaryColor = color
        if (primaryColor.isEmpty()) {
            primaryColor = "0F206C"
        }

        // A '#' anywhere skips the prefix: "abc" becomes "#abc", while "#abc" is stored unchanged.
        if (!primaryColor.contains("#")) {
            ColorPalette.primaryColorCode = "#$primaryColor"
        } else {
            ColorPalette.primaryColorCode = primaryColor
        }

    }

    fun showPlayGolfScreen() {
        // Rewrites the shared user id from this instance before validating, replacing any value
        // set elsewhere since construction.
        Config.setting.userId = uniqueUserKey
        if (!validateInit()) {
            return
        }

        GlobalScope.launch {
            val game = GameRepository().getUnFinishedGame()
            game?.run {
                launch(Dispatchers.Main) {
                    alertOnUnfinishedGame(game)
                }
                // Ends the outer coroutine, so a resumed game never triggers the location fetch or
                // club selection.
                return@launch
            }

            GpsManager.getSingleLocation(activity)

            activity.launchActivity<ClubSelectionActivity> {
                putExtra("extra_unique_user_key", uniqueUserKey)
            }
        }
    }


    fun showRounds() {
        Config.setting.userId = uniqueUserKey
        if (!validateInit()) {
            return
        }

        activity.launchActivity<ScoresAndStatsActivity>()

    }

}
