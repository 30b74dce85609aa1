/*
 * Shows a list of players in a RecyclerView, binding each row's player and one shared click
 * listener through data binding. The companion callback diffs submitted lists: it matches rows by
 * player id and redraws a row only when the player no longer equals its earlier version.
 */
package com.galtavel.golflogix.ui.scorecard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.golflogix.R
import com.galtavel.golflogix.databinding.ItemPlayerBinding
import com.galtavel.golflogix.interfaces.PlayerItemClickListener
import com.galtavel.golflogix.ui.player.datamodels.Player

class PlayerListAdapter(private val listener: PlayerItemClickListener) : ListAdapter<Player, PlayerListAdapter.PlayerListViewHolder>(Companion) {
    /**
     * Serves as the adapter's diff callback. Content equality depends on how Player defines
     * equals.
     */
    companion object: DiffUtil.ItemCallback<Player>() {
        override fun areItemsTheSame(oldItem: Player, newItem: Player): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Player, newItem: Player): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Each bind hands the current player at that position to its holder.
     */
    override fun onBindViewHolder(holder: PlayerListViewHolder, position: Int) { holder.onBindItem(getItem(position)) }

    /**
     * Inflates R.layout.P without attaching it, since RecyclerView adds rows to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerListViewHolder {
        return PlayerListViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(
                    parent.context
                ), R.layout.P, parent, false
            ), listener
        )
    }

    class PlayerListViewHolder(
        private val binding: ItemPlayerBinding,
        private val listener: PlayerItemClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBindItem(item: Player) {
            binding?.player = item
            binding?.clickListener = listener
        }
    }
}
