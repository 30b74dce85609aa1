/*
 * Shows a game's scorecard with one tab per player. onCreate reads the game id from the intent and
 * finishes at once if it is missing or negative. Otherwise it sets up the view model with the
 * current hole and edit mode. Observers rebuild the player tabs when the game's player list
 * changes and refresh the options menu when edit mode changes. They also return a result flag and
 * close when the round ends or play moves on to the next hole. Pending game details are synced in
 * onDestroy.
 */
package com.galtavel.golflogix.ui.scorecard.view

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.Keep
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.galtavel.golflogix.R
import com.galtavel.golflogix.databinding.ActivityScorecardBinding
import com.galtavel.golflogix.ui.core.BaseActivity
import com.galtavel.golflogix.ui.player.datamodels.GameData
import com.galtavel.golflogix.ui.player.datamodels.Player
import com.galtavel.golflogix.ui.player.datamodels.PlayerGameData
import com.galtavel.golflogix.ui.scorecard.adapter.PlayersViewPagerAdapter
import com.galtavel.golflogix.ui.scorecard.viewmodel.ScorecardViewModel
import com.galtavel.golflogix.util.ColorPalette
import com.google.android.material.tabs.TabLayoutMediator

class ScorecardActivity :
    BaseActivity<ActivityScorecardBinding>(R.layout.activity_scorecard, true, R.string.scorecard) {
    private var playerList: List<Player> = listOf()

    /**
     *  @hasPlayerContentChanged will return if new listData is fresh from previous list data
     * */
    private fun hasPlayerContentChanged(newPlayerListData: List<Player>): Boolean {
        // The lists differ when their sizes differ. At equal size, every new player must match
        // some stored player by both name and id. Two empty lists count as unchanged. Example:
        // stored [A#1, B#2] and new [B#2, A#1] is unchanged, while new [A#1, C#3] is changed. Only
        // membership is checked, so new [A#1, A#1] against the stored pair also counts as
        // unchanged.
        var isContentChanged = if (newPlayerListData.size != playerList.size) true else false
        if (!isContentChanged && newPlayerListData.isNotEmpty()) {
            for (player in newPlayerListData) {
                if (playerList.find { (it.name == player.name && it.id == player.id) } != null)
                    continue
                else {
                    isContentChanged = true
                    break
                }
            }
        }
        return isContentChanged
    }

    @Keep
    companion object {
        const val ARG_GAME_ID = "arg_game_id"
        const val ARG_IS_EDIT_MODE = "arg_edit_mode"
        const val ARG_CURRENT_HOLE = "arg_current_hole"
    }

    private lateinit var viewModel: ScorecardViewModel

    private lateinit var playersAdapter: PlayersViewPagerAdapter

    private fun initObservers() {
        viewModel.gameData.observe(this, Observer(::onGameDetailsChanged))
        viewModel.isEditMode.observe(this, Observer { invalidateOptionsMenu() })
        // The result extras let the caller tell an ended round ("endRound") from a move to the
        // next hole ("nextHole"). Both are returned with RESULT_OK.
        viewModel.gameEnded.observe(this, Observer { isEnd ->
            if (isEnd) {
                setResult(RESULT_OK, Intent().apply { putExtra("endRound", true) })
                finishAfterTransition()
            }
        })
        viewModel.goToNextHole.observe(this, Observer { isNext ->
            if (isNext) {
                setResult(RESULT_OK, Intent().apply { putExtra("nextHole", true) })
                finishAfterTransition()
            }
        })
    }

    private fun initPlayersTab() {
        playersAdapter = PlayersViewPagerAdapter(this)
        binding?.viewPager?.isUserInputEnabled = false
    }

    private fun initViewModelWithGameId(gamedId: Long) {
        viewModel = ViewModelProvider(this)[ScorecardViewModel::class.java]
        // If the intent gives no current hole, hole 1 is used. If it gives no edit flag, edit mode
        // is off.
        viewModel.initScorecardValues(
            gamedId,
            intent.getIntExtra(ARG_CURRENT_HOLE, 1),
            intent.getBooleanExtra(ARG_IS_EDIT_MODE, false)
        )
        binding?.lifecycleOwner = this@ScorecardActivity
        binding?.viewModel = viewModel
        initPlayersTab()
        initObservers()
    }

    private fun intTabViewControl() {
        binding?.viewPager?.let { viewPager2 ->
            playersAdapter = PlayersViewPagerAdapter(this)
            viewPager2.adapter = playersAdapter
            // The mediator names each tab from the adapter's page title at that position, so tab
            // count and labels follow the adapter.
            TabLayoutMediator(binding!!.tabLayout, viewPager2) { tab, position ->
                tab.text = playersAdapter.getPageTitle(position)
            }.attach()
        }
    }

    private fun updatePlayersTab(players: List<Player>) {
        // The pager and mediator are rebuilt and the new list is stored only on a real change.
        // Repeated gameData emissions with the same players keep the tabs as they are.
        if (hasPlayerContentChanged(players)) {
            intTabViewControl()
            playerList = players
            playersAdapter.setPlayers(playerList)
            // Select the last tab when several players are shown
            if (players.size > 1)
                binding?.tabLayout?.getTabAt(binding?.tabLayout!!.tabCount - 1)?.select()
        }
    }

    private fun onGameDetailsChanged(gameData: GameData) {
        // The tab strip is hidden when there is only one player or none.
        binding?.tabLayout?.isVisible = gameData.playersGameData.size > 1
        updatePlayersTab(gameData.playersGameData.map(PlayerGameData::player))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.palette = ColorPalette
        // A missing extra gives the default -1, which fails the non-negative check below. Such a
        // launch finishes without creating the view model.
        val gameId = intent?.getLongExtra(ARG_GAME_ID, -1)
        gameId?.takeIf { it >= 0 }?.let {
            initViewModelWithGameId(it)
        } ?: finishAfterTransition()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The add-player menu is inflated only in edit mode. The isEditMode observer calls
        // invalidateOptionsMenu so this runs again whenever the mode changes.
        if (viewModel.isEditMode.value == true)
            menuInflater.inflate(R.menu.menu_scorecard, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onCreateToolbar(): Toolbar? {
        return binding?.toolbarBinding?.toolbar
    }

    override fun onDestroy() {
        // The guard is needed because an invalid game id finishes the activity before viewModel is
        // assigned.
        if (::viewModel.isInitialized)
            viewModel.syncGameDetailsIfRequired()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_add_player) {
            Intent(this, AddNewPlayerActivity::class.java).apply {
                // The new-player screen receives the id of the game currently loaded in the view
                // model, which may be null before any game data has arrived.
                putExtra(ARG_GAME_ID, viewModel.gameData.value?.gameId)
                startActivityForResult(this, -1)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
