/*
 * Keeps golf round statistics for the screens: when it is created it pulls round details from the
 * server, then pushes any local game details that have not been synced yet. Each statistics getter
 * launches a main-thread coroutine and collects a flow from StatisticsRepository. It publishes the
 * first value to the matching LiveData, then cancels its own coroutine, so observers get exactly
 * one value per call. The sync path goes from fetchRoundDetailUpdatesFromServer, through getUserID
 * when the stored user is not valid, to onSyncGameDetailResponse and then
 * syncAllUnSyncedGameDetail. The shared job field holds only the coroutine launched most recently.
 */
package com.galtavel.golflogix.ui.roundsstats.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galtavel.golflogix.config.Config
import com.galtavel.golflogix.core.Result
import com.galtavel.golflogix.provider.repository.GameRepository
import com.galtavel.golflogix.ui.club.api.request.GetUserIdRequest
import com.galtavel.golflogix.ui.club.repository.ClubRepository
import com.galtavel.golflogix.ui.core.BaseViewModel
import com.galtavel.golflogix.ui.player.datamodels.GameData
import com.galtavel.golflogix.ui.roundsstats.db.ChippingAndPitchingStatistics
import com.galtavel.golflogix.ui.roundsstats.db.FairwayValueStatistics
import com.galtavel.golflogix.ui.roundsstats.db.GIRValueStatistics
import com.galtavel.golflogix.ui.roundsstats.db.PenaltiesStatistics
import com.galtavel.golflogix.ui.roundsstats.db.PuttingPerformanceStatistics
import com.galtavel.golflogix.ui.roundsstats.db.ScoreOnParStatistics
import com.galtavel.golflogix.ui.roundsstats.db.ScoringAverageStatistics
import com.galtavel.golflogix.ui.roundsstats.db.ScoringOutcomeStatistics
import com.galtavel.golflogix.ui.roundsstats.model.Round
import com.galtavel.golflogix.ui.roundsstats.repository.RSRepository
import com.galtavel.golflogix.ui.roundsstats.repository.StatisticsRepository
import com.galtavel.golflogix.ui.teebox.api.response.GetTeeBoxByCourseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class RSViewModel : BaseViewModel() {
    /**
     * The unqualified launch calls use this context, so their bodies run on the main thread, where
     * setValue is allowed.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
    private val repository = RSRepository()
    private val _teeBoxResult = MutableLiveData<Result<GetTeeBoxByCourseResponse>>()
    private val _roundResult = MutableLiveData<List<Round>>()
    private val _scoringOutcomeResult = MutableLiveData<ScoringOutcomeStatistics>()
    private val _scoreOnParResult = MutableLiveData<List<ScoreOnParStatistics>>()
    private val _fairwayHitResult = MutableLiveData<FairwayValueStatistics>()
    private val _greenInRegulationResult = MutableLiveData<GIRValueStatistics>()
    private val _puttingPerformanceResult = MutableLiveData<PuttingPerformanceStatistics>()
    private val _chippingAndPitchingResult = MutableLiveData<ChippingAndPitchingStatistics>()
    private val _penaltiesResult = MutableLiveData<PenaltiesStatistics>()
    private val _roundFetchedResult = MutableLiveData<Result<Boolean>>()
    private val _scoringAverageResult = MutableLiveData<ScoringAverageStatistics>()
    private val _gameData = MutableLiveData<GameData>()
    /**
     * Set to false when a server sync starts and to true once any sync result arrives, whether
     * that result is a success or a failure.
     */
    private var _isRoundFetched = false
    /**
     * Every launching method overwrites this field, so after several calls it refers only to the
     * latest coroutine, and onCleared cancels only that one.
     */
    private var job: Job? = null

    private val statisticsRepository = StatisticsRepository()
    private val gameRepository = GameRepository()
    private val clubRepository = ClubRepository()

    // Start syncing round details from the server as soon as the view model is created
    init {
        fetchRoundDetailUpdatesFromServer()
    }

    /**
     * Collects the putting flow for a single game, sets the first value, then calls cancel().
     * Inside collect, cancel() resolves to the launched coroutine's scope and stops collection, so
     * later emissions are ignored.
     */
    fun getPuttingPerformance(gameId: Long) {
        job = launch {
            val puttingPerformance =
                statisticsRepository.getCumulativePuttsValue(
                    gameId
                )
            puttingPerformance.collect {
                _puttingPerformanceResult.setValue(it)
                cancel()
            }
        }
    }

    /**
     * Same as the single-game overload, but the repository combines putts across all given ids
     * into one PuttingPerformanceStatistics value.
     */
    fun getPuttingPerformance(gameIds: List<Long>) {
        job = launch {
            val puttingPerformance =
                statisticsRepository.getCumulativePuttsValue(
                    gameIds
                )
            puttingPerformance.collect {
                _puttingPerformanceResult.setValue(it)
                cancel()
            }
        }
    }

    /**
     * Used when the stored user is not valid. It asks ClubRepository for the user id first and
     * ignores what that call returns. Only then does it start the server sync, so the sync runs
     * after the id request has finished.
     */
    private fun getUserID() {
        job = launch {
            clubRepository.getUserID(GetUserIdRequest(Config.setting.userId))
            GameRepository().syncGameDetailsFromServer().collect {
                onSyncGameDetailResponse(it)
            }


        }

    }



    private fun onSyncDataFromServerCompleted() {
        syncAllUnSyncedGameDetail()
    }

    /**
     * Runs once for each result the sync flow emits. It marks the rounds as fetched, publishes the
     * result for observers, then starts an upload of unsynced local games. A flow that emits twice
     * therefore starts two uploads.
     */
    fun onSyncGameDetailResponse(it: Result<Boolean>) {
        _isRoundFetched = true
        _roundFetchedResult.value=it
        onSyncDataFromServerCompleted()
    }

    /**
     * Called directly rather than in a coroutine, so it runs on the caller's thread.
     */
    fun deleteRound(gameId: Long) {
        gameRepository.deleteGame(gameId)
    }

    val isRoundFetched: Boolean
        get() = _isRoundFetched

    /**
     * The flag is reset before the user check, so isRoundFetched reads false for the whole time a
     * sync is running. This uses viewModelScope instead of job, so this coroutine is not the one
     * onCleared cancels through the job field.
     */
    fun fetchRoundDetailUpdatesFromServer() {

        viewModelScope.launch {
            _isRoundFetched=false
            if (!Config.setting.isValidUser()) {
                getUserID()
            } else {
                val roundRepository = GameRepository()
                roundRepository.syncGameDetailsFromServer().collect {
                    onSyncGameDetailResponse(it)
                }

            }
        }
    }

    /**
     * With the defaults, the repository is asked for rounds that are not deleted and have ended.
     * The call returns the list directly, so cancel() only ends a coroutine that is already
     * finishing.
     */
    fun getAllRounds(isDeleted: Boolean = false,isRoundEnd:Boolean = true) {
        job = launch {
            val userRounds = repository.getAllRounds(isDeleted,isRoundEnd)
            _roundResult.setValue(userRounds)
            cancel()
        }
    }

    /**
     * Gets sand, green and chip figures for the given games and publishes one
     * ChippingAndPitchingStatistics value.
     */
    fun getChippingAndPitching(gameIds: List<Long>) {
        job = launch {
            val chipsAndPitching =
                statisticsRepository.getSandGreenChipsValues(
                    gameIds
                )
            chipsAndPitching.collect {
                _chippingAndPitchingResult.setValue(it)
                cancel()
            }
        }
    }

    val chippingAndPitchingResult: MutableLiveData<ChippingAndPitchingStatistics>
        get() = _chippingAndPitchingResult

    /**
     * One-shot like the other getters: the first FairwayValueStatistics emitted is published and
     * the coroutine then cancels itself.
     */
    fun getFairwayHit(gameIds: List<Long>) {
        job = launch {
            val fairwayHit = statisticsRepository.getCumulativeFairwayValue(
                gameIds
            )
            fairwayHit.collect { fairwayStatistics ->
                _fairwayHitResult.setValue(fairwayStatistics)
                cancel()
            }

        }
    }

    val fairwayHitResult: MutableLiveData<FairwayValueStatistics>
        get() = _fairwayHitResult

    /**
     * Unlike the statistics getters, this keeps collecting, so each later non-null emission
     * replaces gameData. A null emission leaves the previous value in place.
     */
    fun getGame(gameId: Long) {
        viewModelScope.launch {
            gameRepository.getGameDetails(gameId).collect {
                if (it != null){
                    _gameData.value = it
                }
            }
        }
    }

    val gameData: LiveData<GameData>
        get() = _gameData

    /**
     * Publishes the first combined GIRValueStatistics for the games, then stops.
     */
    fun getGreenInRegulation(gameIds: List<Long>) {
        job = launch {

            val greenInRegulation =
                statisticsRepository.getCumulativeGIRValues(
                    gameIds
                )
            greenInRegulation.collect {
                _greenInRegulationResult.setValue(it)
                cancel()
            }

        }
    }

    val greenInRegulationResult: MutableLiveData<GIRValueStatistics>
        get() = _greenInRegulationResult

    /**
     * The repository method name also mentions chips and sand, but only its first emission reaches
     * penaltiesResult.
     */
    fun getPenalties(gameIds: List<Long>) {
        job = launch {

            val penaltyAndChipsSand =
                statisticsRepository.getCumulativePenaltyAndChipsSand(
                    gameIds
                )
            penaltyAndChipsSand.collect {
                _penaltiesResult.setValue(it)
                cancel()
            }

        }
    }

    val penaltiesResult: MutableLiveData<PenaltiesStatistics>
        get() = _penaltiesResult

    val puttingPerformanceResult: MutableLiveData<PuttingPerformanceStatistics>
        get() = _puttingPerformanceResult

    val roundFetchedResult: MutableLiveData<Result<Boolean>>
        get() = _roundFetchedResult

    val roundResult: MutableLiveData<List<Round>>
        get() = _roundResult

    /**
     * The repository returns a list with one ScoreOnParStatistics entry per par group, and that
     * whole list is published at once.
     */
    fun getScoreOnPar(gameIds: List<Long>) {
        job = launch {

            val scoreOnPar =
                statisticsRepository.getCumulativeParShots(
                    gameIds
                )
            scoreOnPar.collect {
                _scoreOnParResult.setValue(it)
                cancel()
            }
        }
    }

    val scoreOnParResult: MutableLiveData<List<ScoreOnParStatistics>>
        get() = _scoreOnParResult

    /**
     * The parameter is a list of game ids despite its singular name. It is passed straight through
     * to the score query.
     */
    fun getScoringAverage(gameId: List<Long>) {
        job = launch {
            statisticsRepository.selectAllGameScoreByGameId(gameId).collect {
                _scoringAverageResult.setValue(it)
                cancel()
            }
        }
    }

    val scoringAverageResult: MutableLiveData<ScoringAverageStatistics>
        get() = _scoringAverageResult

    /**
     * The flow comes from getCumulativeParValue; its first emission fills scoringOutcomeResult.
     */
    fun getScoringOutComes(gameIds: List<Long>) {
        job = launch {
            val scoringOutCome =
                statisticsRepository.getCumulativeParValue(
                    gameIds
                )
            scoringOutCome.collect {
                _scoringOutcomeResult.setValue(it)
                cancel()
            }
        }
    }

    val scoringOutcomeResult: MutableLiveData<ScoringOutcomeStatistics>
        get() = _scoringOutcomeResult

    val teeBoxResult: MutableLiveData<Result<GetTeeBoxByCourseResponse>>
        get() = _teeBoxResult

    /**
     * Cancels the last tracked coroutine, then lets both repositories release their own resources.
     */
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        gameRepository.onCleared()
        clubRepository.onCleared()
    }

    /**
     * Formats strokes relative to par: 3 gives "+3", -2 stays "-2" because toString keeps the
     * minus sign, and 0 gives "E".
     */
    fun parScore(score : Int) : String{
        return if(score > 0){
            "+$score"
        }else if(score < 0){
            score.toString()
        }else{
            "E"
        }
    }

    /**
     * Assigning job here replaces any statistics coroutine that was tracked before, so onCleared
     * will cancel this upload instead.
     */
    fun syncAllUnSyncedGameDetail() {
         job = launch {   gameRepository.syncAllUnSyncedGameDetail() }
    }


}
