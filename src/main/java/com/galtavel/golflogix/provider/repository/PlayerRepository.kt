/*
 * Wraps the player DAO: reads return flows that map database entities to domain Player objects on
 * the IO dispatcher, while writes call the DAO directly on the caller's thread.
 */
package com.galtavel.golflogix.provider.repository

import com.galtavel.golflogix.provider.db.DatabaseProvider
import com.galtavel.golflogix.provider.mapper.toDomain
import com.galtavel.golflogix.provider.mapper.toEntity
import com.galtavel.golflogix.ui.player.datamodels.Player
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PlayerRepository {

    fun getAllActivePlayers(): Flow<List<Player>> {
        return flow {
            // A null list from the DAO becomes an empty list, so collectors never see null.
            DatabaseProvider.playerDao.getAllActivePlayers().collect { list ->
                emit(list.orEmpty().map { it.toDomain() })
            }
        }.flowOn(Dispatchers.IO)
    }

    fun getPlayerDetail(id: Int): Flow<Player?> {
        return flow {
            // Emits null when the DAO yields no player for id.
            DatabaseProvider.playerDao.getPlayerDetail(id).collect { result ->
                emit(result?.toDomain())
            }
        }.flowOn(Dispatchers.IO)
    }

    fun insertPlayer(player: Player): Long? {
        return DatabaseProvider.playerDao.insertPlayer(player.toEntity())
    }

    fun updatePlayer(player: Player): Int? {
        return DatabaseProvider.playerDao.updatePlayer(player.toEntity())
    }

    fun deletePlayer(player: Player) {
        // Deletes by id only; the other fields of player are ignored.
        DatabaseProvider.playerDao.deletePlayer(player.id)
    }
}
