/*
 * Feeds a ViewPager2 one scorecard page per player, plus a trailing all-players page when there
 * are two or more players. Positions below the player count map to players, and the position after
 * them is the all-players tab. Page ids come from player id hash codes, with Long.MIN_VALUE
 * reserved for the all-players page. getItemId and containsItem must agree on these ids so that
 * existing fragments are kept or dropped correctly.
 */
package com.galtavel.golflogix.ui.scorecard.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galtavel.golflogix.R
import com.galtavel.golflogix.ui.player.datamodels.Player
import com.galtavel.golflogix.ui.scorecard.view.AllPlayerScorecardFragment
import com.galtavel.golflogix.ui.scorecard.view.PlayerScorecardFragment
import com.galtavel.golflogix.util.CommonUtil

class PlayersViewPagerAdapter(private val fragmentActivity: FragmentActivity):
    FragmentStateAdapter(fragmentActivity) {
    private val players = ArrayList<Player>()

    private fun isAllPlayerTabPosition(position: Int): Boolean {
        return position >= players.size
    }

    override fun createFragment(position: Int): Fragment {
        return if (isAllPlayerTabPosition(position)) {
            AllPlayerScorecardFragment.newInstance()
        } else {
            PlayerScorecardFragment.newInstance(players[position].id)
        }
    }

    /**
     * For example, 3 players give 4 pages, 1 player gives 1 page and no players give 0.
     */
    override fun getItemCount() = players.size + if (players.size > 1) { 1 } else { 0 }

    override fun getItemId(position: Int): Long {
        return if (isAllPlayerTabPosition(position)) {
            Long.MIN_VALUE
        } else {
            players[position].id.hashCode().toLong()
        }
    }

    /**
     * The all-players id counts as present only while that page exists, so its fragment is dropped
     * once the list shrinks to one player.
     */
    override fun containsItem(itemId: Long): Boolean {
        return (itemId == Long.MIN_VALUE && players.size > 1) ||
            players.any { it.id.hashCode().toLong() == itemId }
    }

    fun getPageTitle(position: Int): CharSequence? {
        return if (isAllPlayerTabPosition(position)) {
            fragmentActivity.getString(R.string.u)
        } else {
            val player = players[position]
            if (player.isDefaultPlayer) {
                fragmentActivity.getString(R.string.w1)
            } else {
                CommonUtil.getShortName(player.name)
            }
        }
    }

    fun setPlayers(playerList: List<Player>) {
        players.apply {
            clear()
            addAll(playerList)
            // This resolves to the adapter's method, not the list's, so the whole pager is
            // refreshed on every call.
            notifyDataSetChanged()
        }
    }
}
