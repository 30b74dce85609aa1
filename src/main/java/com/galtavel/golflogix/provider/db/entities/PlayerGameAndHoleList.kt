/*
 * Pairs one player-game row with its hole rows, with no Room annotations.
 */
package com.galtavel.golflogix.provider.db.entities

data class PlayerGameAndHoleList(
    val playerGameEntity: PlayerAndGameEntity,
    val holeDetails: List<HoleEntity>
)
