/*
 * Holds the scorecard screen state for one game as LiveData: edit mode, current and next hole, the
 * loaded game data, and flags for ending the round and moving to the next hole.
 * initScorecardValues must be called first. It records the game id and starts collecting game
 * details from the repository. Each non-null emission replaces the game data and recomputes the
 * next hole. The remaining methods advance holes, write a hole's score back, or start a background
 * sync, all reading the loaded game data.
 */
package com.galtavel.golflogix.ui.scorecard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.galtavel.golflogix.core.ScorecardHeaderItem
import com.galtavel.golflogix.core.ScorecardItem
import com.galtavel.golflogix.provider.repository.GameRepository
import com.galtavel.golflogix.ui.core.BaseViewModel
import com.galtavel.golflogix.ui.player.datamodels.GameData
import com.galtavel.golflogix.ui.player.datamodels.HoleData
import com.galtavel.golflogix.ui.player.datamodels.PlayerGameData
import com.galtavel.golflogix.ui.scorecard.model.ScorecardHoleInfo

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ScorecardViewModel : BaseViewModel() {

    var lastEditingPlayer: PlayerGameData? = null
    var lastEditingHoleInfo: ScorecardHoleInfo? = null
    var lastEditingScorecardItem: ScorecardItem? = null
    var lastEditingScorecardHeaderItem: ScorecardHeaderItem? = null

    private val _isEditMode = MutableLiveData(false)
    val isEditMode: LiveData<Boolean>
        get() = _isEditMode

    var gameId: Long? = null
        private set

    private val _nextHoleToPlay = MutableLiveData(1)
    val nextHoleToPlay: LiveData<Int>
        get() = _nextHoleToPlay

    private val _currentHoleNumber = MutableLiveData(0)
    val currentHoleNumber: LiveData<Int>
        get() = _currentHoleNumber
    /**
     * Returns 0 while no hole is set. That is the starting value until edit mode or onPlayNextHole
     * sets one.
     */
    private fun currentHoleNumberValue():Int {
        return _currentHoleNumber.value ?: 0
    }

    private val _gameData = MutableLiveData<GameData>()
    val gameData: LiveData<GameData>
        get() = _gameData

    private val _gameEnded = MutableLiveData<Boolean>()
    val gameEnded: LiveData<Boolean>
        get() = _gameEnded

    private val _goToNextHole = MutableLiveData<Boolean>()
    val goToNextHole: LiveData<Boolean>
        get() = _goToNextHole

    private val gameRepository: GameRepository = GameRepository()

    private fun isLastHole(gameData: GameData):Boolean {
         // The hole count is the size of the first player's scoreStatistics. With no players it is
         // 0, so an unset current hole of 0 also counts as the last hole.
         return currentHoleNumberValue() == (gameData.playersGameData.firstOrNull()?.scoreStatistics?.size ?: 0)
    }

    private fun populateGameData(gameId: Long) {
        viewModelScope.launch {
            // Keeps collecting for the life of viewModelScope, so later repository emissions
            // refresh the screen too.
            gameRepository.getGameDetails(gameId).collect {
                if (it != null) {
                    _gameData.value = it
                    // Must follow the assignment above, because setNextHoleToPlay reads
                    // gameData.value.
                    setNextHoleToPlay()
                }
            }
        }
    }

    private fun setNextHoleToPlay() {
        // Does nothing before data loads. In a 9-hole game, current 9 gives next 1 and current 4
        // gives next 5.
        gameData.value?.let { gameData ->
            _nextHoleToPlay.value =
                if (isLastHole(gameData)) 1 else currentHoleNumberValue().inc()
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    fun hasMultiplePlayers(): Boolean = (_gameData.value?.playersGameData?.size ?: 0) > 1

    fun initScorecardValues(gameId: Long, currentHoleNumber: Int, isEditMode: Boolean) {
        _isEditMode.value = isEditMode
        // Outside edit mode, the current hole keeps its existing value rather than the passed one.
        if (isEditMode) {
            _currentHoleNumber.value = currentHoleNumber
        }
        this.gameId = gameId
        populateGameData(gameId)
    }

    /**
     * Any count above 10 counts as 18 holes, so a 9-hole card gives false and an empty card gives
     * false.
     */
    fun is18HoleGame(): Boolean = (gameData.value?.playersGameData?.firstOrNull()?.scoreStatistics?.size ?: 0) > 10

    fun onEndRound() {
        viewModelScope.launch {
            // Set to true here and not reset anywhere in this class.
            _gameEnded.value = true
        }
    }

    fun onPlayNextHole() {
        // Wraps after the game's last hole back to 1; 18 holes are assumed until data loads.
        val holeCount = gameData.value?.playersGameData?.firstOrNull()?.scoreStatistics?.size ?: 18
        _currentHoleNumber.value = if (currentHoleNumberValue() == holeCount) 1 else currentHoleNumberValue().inc()
        // Computed from the value just set on the line above. For example, in an 18-hole game current
        // 17 becomes 18, so next becomes 1; current 18 becomes 1, so next becomes 2.
        _nextHoleToPlay.value = if (currentHoleNumberValue() == holeCount) 1 else currentHoleNumberValue().inc()
        // Set to true each time; nothing here resets it to false.
        _goToNextHole.value = true
    }

    fun syncGameDetailsIfRequired() {
        if (isEditMode.value != true) {
            // Launched in GlobalScope so the sync outlives this ViewModel
            GlobalScope.launch {
                gameRepository.syncAllUnSyncedGameDetail()
            }
        }
    }

    fun updateHoleInfo(player: PlayerGameData, holeInfo: HoleData) {
        viewModelScope.launch {
            // Nothing is written if game data has not loaded yet. The round-end flag is taken from
            // the loaded data, not from the player.
            gameData.value?.let { gameData ->
                gameRepository.updateHoleInfo(gameData.gameId, player.playerId, holeInfo, gameData.isRoundEnd)
            }
        }
    }
}
