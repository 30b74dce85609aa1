/*
 * Callback contract reporting which Player was chosen for deletion or for selection.
 */
package com.galtavel.golflogix.interfaces

import com.galtavel.golflogix.ui.player.datamodels.Player

interface PlayerItemClickListener {
    fun onPlayerDelete(player: Player)
    fun onPlayerSelect(player: Player)
}
