/*
 * Holds one player's scorecard display settings for one game and saves the changes the user makes
 * to them. setGameAndPlayerId stores the two ids and starts collecting the repository's settings
 * flow into a LiveData that the screen observes. The toggle callback compares each request with
 * the latest collected settings, so it does nothing until the first value arrives. When a flag
 * actually changes, it saves that one flag through GameRepository and then marks the game's
 * scorecard as customized.
 */
package com.galtavel.golflogix.ui.scorecard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galtavel.golflogix.core.ScorecardItem
import com.galtavel.golflogix.provider.repository.GameRepository
import com.galtavel.golflogix.ui.core.BaseViewModel
import com.galtavel.golflogix.ui.scorecard.model.ScorecardSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CustomizeScorecardViewModel: BaseViewModel() {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Both ids stay 0 until setGameAndPlayerId is called, and every repository call in this class
     * uses them.
     */
    private var gameId: Long = 0L
    private var playerId: Int = 0
    private val gameRepository = GameRepository()

    private val _scorecardSettings: MutableLiveData<ScorecardSettings> = MutableLiveData()
    val scorecardSettings: LiveData<ScorecardSettings>
        get() = _scorecardSettings

    /**
     * Call this before any toggle: it sets the ids that every write uses and starts the collection
     * that fills scorecardSettings.
     */
    fun setGameAndPlayerId(gId: Long, pId: Int) {
        gameId = gId
        playerId = pId

        populateScorecardSettings()
    }

    /**
     * Does nothing while scorecardSettings has no value. For each item it compares the requested
     * state with the stored flag. For example, toggling Putts to true while showPutts is already
     * true returns early, but true against false saves the new putts flag. Items not listed in the
     * when also return early.
     */
    val onScorecardSettingToggled: (isEnabled: Boolean, item: ScorecardItem) -> Unit = { isEnabled, item ->
        scorecardSettings.value?.let {
            when (item) {
                ScorecardItem.Score -> {
                    when (isEnabled == it.showScore) {
                        true -> return@let
                        false -> gameRepository.updateScorecardScoreSettings(gameId, playerId, isEnabled)
                    }
                }
                ScorecardItem.Putts -> {
                    when (isEnabled == it.showPutts) {
                        true -> return@let
                        false -> gameRepository.updateScorecardPuttsSettings(gameId, playerId, isEnabled)
                    }
                }
                ScorecardItem.Gir -> {
                    when (isEnabled == it.showGIR) {
                        true -> return@let
                        false -> gameRepository.updateScorecardGirSettings(gameId, playerId, isEnabled)
                    }
                }
                ScorecardItem.FairwayHit -> {
                    when (isEnabled == it.showFairwayHit) {
                        true -> return@let
                        false -> gameRepository.updateScorecardFairwayHitSettings(gameId, playerId, isEnabled)
                    }
                }
                ScorecardItem.FairwayBunkers -> {
                    when (isEnabled == it.showFairwayBunkers) {
                        true -> return@let
                        false -> gameRepository.updateScorecardFairwayBunkersSettings(gameId, playerId, isEnabled)
                    }
                }
                ScorecardItem.GreensideBunkers -> {
                    when (isEnabled == it.showGreensideBunkers) {
                        true -> return@let
                        false -> gameRepository.updateScorecardGreensideBunkersSettings(gameId, playerId, isEnabled)
                    }
                }
                ScorecardItem.Pitches -> {
                    when (isEnabled == it.showPitches) {
                        true -> return@let
                        false -> gameRepository.updateScorecardPitchSettings(gameId, playerId, isEnabled)
                    }
                }
                ScorecardItem.Chips -> {
                    when (isEnabled == it.showChips) {
                        true -> return@let
                        false -> gameRepository.updateScorecardChipsSettings(gameId, playerId, isEnabled)
                    }
                }
                ScorecardItem.Penalties -> {
                    when (isEnabled == it.showPenalties) {
                        true -> return@let
                        false -> gameRepository.updateScorecardPenaltiesSettings(gameId, playerId, isEnabled)
                    }
                }
                else -> return@let

            }
            // Reached only after one flag was actually saved, so an unchanged or unlisted item
            // never marks the scorecard as customized.
            gameRepository.updateScorecardCustomized(gameId, true)
        }
    }

    /**
     * Each emission replaces the LiveData value. Setting .value directly needs the main thread,
     * which viewModelScope's default dispatcher provides.
     */
    private fun populateScorecardSettings() {
        viewModelScope.launch {
            gameRepository.getScorecardSettings(gameId, playerId).collect {
                // A null emission is replaced by a default ScorecardSettings, so observers always
                // receive a non-null object.
                it?.let {
                    _scorecardSettings.value = it
                } ?: run {
                    // Display default
                    _scorecardSettings.value = ScorecardSettings()
                }
            }
        }
    }
}
