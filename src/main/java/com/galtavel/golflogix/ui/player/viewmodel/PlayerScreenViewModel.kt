/*
 * Holds the player screen's state in LiveData and runs game repository calls in coroutines. The
 * pin position, GPS target and FCB visibility toggles only copy the flag passed in into LiveData
 * for the screen to observe. Score, game details, current hole and round end all act on the game
 * whose id is GameManager.currGameId. Course error reports go through the player repository, and
 * the result is posted to a LiveData the screen reads through
 * submitCourseErrorReportLiveDataResult.
 */
package com.galtavel.golflogix.ui.player.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.galtavel.golflogix.core.GameManager
import com.galtavel.golflogix.core.Result
import com.galtavel.golflogix.provider.repository.GameRepository
import com.galtavel.golflogix.ui.core.BaseViewModel
import com.galtavel.golflogix.ui.player.api.request.ReportErrorRequest
import com.galtavel.golflogix.ui.player.api.response.ReportErrorResponse
import com.galtavel.golflogix.ui.player.datamodels.GameData
import com.galtavel.golflogix.ui.player.repo.PlayerRepository
import com.galtavel.golflogix.util.CommonUtil

import java.util.Date

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PlayerScreenViewModel : BaseViewModel() {
    private val playerRepository = PlayerRepository()
    internal val gameRepository = GameRepository()
    private var job: Job? = null
    private val _reportErrorResult = MutableLiveData<Result<ReportErrorResponse>>()
    private val _roundEndProcessCompleted = MutableLiveData<Boolean>()
    val roundEndProcessCompleted: MutableLiveData<Boolean>
        get() = _roundEndProcessCompleted

    private val _isFcbVisibilityOn = MutableLiveData<Boolean>()
    val isFcbVisibilityOn: MutableLiveData<Boolean>
        get() = _isFcbVisibilityOn

    private val _isPinPositionEnabled = MutableLiveData<Boolean>()
    val isPinPositionEnabled: MutableLiveData<Boolean>
        get() = _isPinPositionEnabled

    private val _isGpsTargetEnabled = MutableLiveData<Boolean>()
    val isGpsTargetEnabled: MutableLiveData<Boolean>
        get() = _isGpsTargetEnabled

    private val _totalScore = MutableLiveData<Int>()
    val totalScore: MutableLiveData<Int> get() = _totalScore
    private val _goToNextHole = MutableLiveData<Boolean>()

    fun fetchTotalScore() {
        viewModelScope.launch {
            coroutineScope {
                launch {
                    // Only the first emitted total is applied; later emissions are dropped. The
                    // enclosing viewModelScope launch then ends as a cancellation rather than an
                    // error.
                    gameRepository.getTotalScore(GameManager.currGameId).collect { score ->
                        _totalScore.value = score
                        this@coroutineScope.cancel() // Cancel the flow collection after receiving the first result
                    }
                }
            }
        }
    }

    fun togglePinPositionStatus(positionStatus: Boolean) {
        _isPinPositionEnabled.value = positionStatus
    }

    fun toggleGpsTargetStatus(targetStetus: Boolean) {
        _isGpsTargetEnabled.value = targetStetus
    }

    fun toggleFcbVisibility(fcbStatus: Boolean) {
        _isFcbVisibilityOn.value = fcbStatus
    }

    /**
     * LiveData notifies observers on every set, so calling this again while the value is already
     * true still fires.
     */
    fun triggerGoToNextHole() {
        _goToNextHole.value = true
    }

    val goToNextHole: LiveData<Boolean> get() = _goToNextHole

    fun getCumulativeParAndScore() {
        viewModelScope.launch {
                // This collector stays active for the life of viewModelScope, and each call adds
                // another one. A null emission leaves the last game data in place.
                gameRepository.getGameDetails(GameManager.currGameId).collect { gameData ->
                    gameData?.let {
                        _gameData.value = it
                    }
                }
            }
    }

    /**
     * The getter reads _gameData at call time, so it is fine that the backing field is declared
     * below it.
     */
    val gameData: LiveData<GameData> get() = _gameData
    private val _gameData = MutableLiveData<GameData>()


    fun updateCurrentHole() {
        viewModelScope.launch {
            // Writes whatever hole GameManager holds when the coroutine runs.
            gameRepository.updateCurrentHole(GameManager.currGameId, GameManager.currentHole)
        }
    }

    /**
     * The plain launch in submitCourseErrorReport runs on this context, on the main thread with
     * exceptionHandler, instead of on viewModelScope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + exceptionHandler

    fun updateGameEnd(totalScore: Int) {
        viewModelScope.launch {
            gameRepository.updateGameEnd(
                GameManager.currGameId,
                CommonUtil.getServerDateTimeFormat(Date()),
                totalScore,
                true
            )
            // This is set only after updateGameEnd returns, so observers see completion only once
            // the score and end time are stored.
            _roundEndProcessCompleted.value = true

        }

    }

    fun syncGameDetailsToServer() {
        viewModelScope.launch {
            GameRepository().syncAllUnSyncedGameDetail()
        }
    }

    fun submitCourseErrorReport(
        courseId: Int,
        reportType: Int,
        hole: String,
        comment: String = ""
    ) {
        // job keeps only the latest report's coroutine, and a new call replaces the reference.
        job = launch {
            val result = playerRepository.submitCourseErrorReport(
                ReportErrorRequest(
                    courseId,
                    reportType,
                    hole,
                    comment
                )
            )
            // This runs on Dispatchers.Main, so setting value directly is allowed.
            _reportErrorResult.value = result
        }
    }

    fun submitCourseErrorReportLiveDataResult(): LiveData<Result<ReportErrorResponse>> = _reportErrorResult

}
