/*
 * Drives a screen that picks, creates, edits and deletes players and attaches them to one game.
 * setGameId must be called first: it stores the id and starts collecting the game's details, and
 * each emission refreshes the number of free player slots. The name, email and handicap fields are
 * checked by validatePlayerDetails before savePlayer updates or inserts a player. A newly inserted
 * player is then added to the game with hole data copied from the game's first player. uiStates
 * switches among select, create and edit modes, and editingPlayerId decides whether a save updates
 * or inserts.
 */
package com.galtavel.golflogix.ui.scorecard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.galtavel.golflogix.provider.repository.GameRepository
import com.galtavel.golflogix.provider.repository.PlayerRepository
import com.galtavel.golflogix.ui.core.BaseViewModel
import com.galtavel.golflogix.ui.player.datamodels.GameData
import com.galtavel.golflogix.ui.player.datamodels.HoleData
import com.galtavel.golflogix.ui.player.datamodels.Player
import com.galtavel.golflogix.ui.player.datamodels.PlayerGameData
import com.galtavel.golflogix.util.CommonUtil
import com.galtavel.golflogix.util.GolfLogicUtil

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AddPlayerViewModel : BaseViewModel() {

    /**
     * Codes 100 to 103 are published through validation, and codes 2 to 4 through uiStates.
     */
    companion object {
        const val invalidName = 101
        const val invalidEmail = 102
        const val playerAlreadyAddedInGame = 103
        const val nameRequired = 100
        const val uiStateSelectPlayer = 2
        const val uiStateCreateNewPlayer = 3
        const val uiStateEditPlayer = 4
    }

    private val playerRepository = PlayerRepository()
    internal val gameRepository = GameRepository()

    /**
     * Stays -1 until setGameId runs, so repository calls made before then receive -1.
     */
    private var gameId: Long = -1

    val name = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val handicap = MutableLiveData<String>()

    private val _noOfAdditionPlayersAllowed = MutableLiveData<Int>()
    val noOfAdditionPlayersAllowed: LiveData<Int> get() = _noOfAdditionPlayersAllowed

    private val _validation = MutableLiveData<Int>()
    val validation: LiveData<Int> get() = _validation

    private val _uiStates = MutableLiveData<Int>(uiStateSelectPlayer)
    val uiStates: LiveData<Int> get() = _uiStates

    private val _gameData = MutableLiveData<GameData>()
    val gameData: LiveData<GameData> get() = _gameData

    val allPlayers: LiveData<List<Player>> = playerRepository.getAllActivePlayers().asLiveData()

    /**
     * Non-null only in edit mode; savePlayer updates this id instead of inserting a new player.
     */
    private var editingPlayerId : Int ? = null

    private fun populateGameData() {
        viewModelScope.launch {
           // The collection keeps running for the life of viewModelScope, so later changes to the
           // game refresh gameData and the slot count. Null emissions are ignored, and each call
           // to setGameId starts another collector.
           gameRepository.getGameDetails(gameId).collect { data ->
               data ?.let {
                   _gameData.value = it
                   setNoOfAdditionPlayersAllowed()
               }
           }
        }
    }

    fun setGameId(id: Long) {
        gameId = id
        populateGameData()
    }

    internal fun setNoOfAdditionPlayersAllowed() {
        // The result is the maximum minus the current player count; before any game data arrives
        // the count is 0, so the full maximum is reported.
        val allPlayers = _gameData.value?.playersGameData?.size ?: 0
        // A game holds at most four players
        _noOfAdditionPlayersAllowed.value = GolfLogicUtil.maxPlayerCountInGame - allPlayers
    }

    private fun addPlayerToGameIfRequired(playerId : Int)  {

        // A player already in the game only sets the validation code and stays on the current
        // screen.
        val found = _gameData.value?.playersGameData?.find { it.player.id == playerId}
        found ?.let {
            _validation.value = playerAlreadyAddedInGame
        } ?: run {
            // The new player gets each hole's number, par and handicap from the first player's
            // statistics, without any scores. If game data is not loaded yet, holeData is null and
            // nothing is added.
            val firstPlayer = _gameData.value?.playersGameData?.first()
            val holeData = firstPlayer ?.scoreStatistics ?.map { HoleData(hole = it.hole, parValue = it.parValue, handicapValue = it.handicapValue)}
            holeData ?.let {
                gameRepository.addPlayerToGame(gameId, playerId, it)
                setUiStateToSelectPlayerMode()
            }
        }
    }


    private fun clearPlayerDetails() {
        editingPlayerId = null
        this.name.value = ""
        this.handicap.value = ""
        this.email.value = ""
    }

    fun setUiStateToAddNewPlayerMode() {
        clearPlayerDetails()
        _uiStates.value = uiStateCreateNewPlayer
    }

    fun setUiStateToEditPlayerMode(player : Player) {
        // The mode is set before the fields are filled, so observers of uiStates may briefly see
        // the old field values.
        _uiStates.value = uiStateEditPlayer
        setEditingPlayerInfo(player)
    }

    fun setUiStateToSelectPlayerMode() {
        clearPlayerDetails()
        setNoOfAdditionPlayersAllowed()
        // Clears any earlier error so it is not shown again after returning to select mode.
        _validation.value = null
        _uiStates.value = uiStateSelectPlayer
    }

    private fun setEditingPlayerInfo(player : Player){
        editingPlayerId = player.id
        this.name.value = player.name
        this.email.value = player.email
        this.handicap.value = player.handicap.toString()
    }

    // Clamps the entered handicap to the range -10 .. 36.4
    private fun getHandicapValue() : Float {
        // Null, blank or non-numeric input counts as 0. For
        // example "40" becomes 36.4 and "-12" becomes -10.
        var num : Float = this.handicap.value?.takeIf { it.isNotBlank() } ?.toFloatOrNull() ?: 0f
        if (num > 0 && num > 36.4f) {
            num = 36.4f
        } else if (num < 0 && num < -10f) {
            num = -10f
        }

        return num
    }

    /**
     * Returns the edited player's id, or whatever insertPlayer returns for a new row; a null
     * result skips the follow-up in addNewPlayer.
     */
    private fun savePlayer() : Long ? {
        return editingPlayerId ?.let { playerId ->
                playerRepository.updatePlayer(Player(playerId,
                    this.name.value ?: "", this.email.value
                        ?: "",
                    getHandicapValue(), false))
                playerId.toLong()
            } ?: run {
                playerRepository.insertPlayer(Player(0,
                    this.name.value ?: "",
                    this.email.value ?: "",
                    getHandicapValue(), false))
            }
    }

    fun addNewPlayer() {
        if (validatePlayerDetails()) {
            runIfNotInProgress {
                savePlayer() ?.let { playerId ->
                    if (editingPlayerId == null) {
                        addPlayerToGameIfRequired(playerId.toInt())
                    } else {
                        setUiStateToSelectPlayerMode()
                    }
                }

                isLoading = false
            }
        }
    }

    fun addPlayerToGame(playerId: Int) {
        runIfNotInProgress {
            addPlayerToGameIfRequired(playerId = playerId)
            isLoading = false
        }
    }

    fun deletePlayer(player : Player) {
        runIfNotInProgress {
            // The player is removed from the loaded game first, and only if that game contains
            // them, using the game's own id rather than the stored gameId.
            _gameData.value ?.let { game ->
                 if  (game.playersGameData.any { it.playerId == player.id }) {
                     gameRepository.deletePlayerFromGame(gameId = game.gameId, playerId = player.id)
                 }
            }
            playerRepository.deletePlayer(player)
            isLoading = false
        }
    }

    fun deletePlayerFromGame(player: Player) {
        runIfNotInProgress {
             // Unlike deletePlayer, this uses the stored gameId and leaves the player record in
             // place.
             gameRepository.deletePlayerFromGame(gameId = gameId, playerId = player.id)
            isLoading = false
        }
    }

    private fun validatePlayerDetails() : Boolean {
        // The checks run in order and stop at the first failure. For example, a blank name
        // together with a bad email reports only nameRequired, and an empty email is accepted.
        if (name.value.isNullOrEmpty()) {
            _validation.value = nameRequired
        } else if (!CommonUtil.isValidateNameOrPhoneField(name.value ?: "")){
            _validation.value = invalidName
        } else if (!email.value.isNullOrEmpty() && !CommonUtil.isValidEmailAddress(email.value ?: "")){
            _validation.value = invalidEmail
        } else {
            return true
        }

        return false
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
}
