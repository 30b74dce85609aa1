/*
 * Keeps golf rounds in the local database and moves them to and from a SOAP service. Reads go
 * through the DAO as flows whose joined rows are turned into GameData or ScorecardSettings; writes
 * insert a game row, then a player-game row per player, then that player's hole rows, and hole or
 * player changes also update the game's last-modified time. Upload collects the unsynced games
 * into one SubmitRoundDetails request and stamps a server-synced time when the reply is a success.
 * Download calls GetUserRounds with the stored Config.setting.lastSyncedUserRoundsTimeStamp,
 * rebuilds players and games from the reply and stores them as already synced. Only after that
 * does it save the server's timestamp, which is the same value the request and isUpdatesPresent
 * read.
 */
package com.galtavel.golflogix.provider.repository

import com.galtavel.golflogix.config.Config
import com.galtavel.golflogix.core.GolfModel
import com.galtavel.golflogix.core.Result
import com.galtavel.golflogix.extension.nullIfEmpty
import com.galtavel.golflogix.extension.toScoreItemValue
import com.galtavel.golflogix.provider.db.DatabaseProvider
import com.galtavel.golflogix.provider.db.dao.GameDao
import com.galtavel.golflogix.provider.db.entities.GameEntity
import com.galtavel.golflogix.provider.db.entities.HoleEntity
import com.galtavel.golflogix.provider.db.entities.PlayerAndGameEntity
import com.galtavel.golflogix.provider.db.entities.PlayerGameAndHoleList
import com.galtavel.golflogix.provider.db.entities.PlayerGameEntity
import com.galtavel.golflogix.provider.mapper.toDomain
import com.galtavel.golflogix.provider.mapper.toEntity
import com.galtavel.golflogix.provider.mapper.toGameDetailRequest
import com.galtavel.golflogix.provider.mapper.toPlayerRequest
import com.galtavel.golflogix.provider.mapper.toScoreSettingRequest
import com.galtavel.golflogix.provider.mapper.toScorecardSettings
import com.galtavel.golflogix.provider.network.SoapServiceProvider
import com.galtavel.golflogix.provider.network.models.GameDetailRequest
import com.galtavel.golflogix.provider.network.models.GetUserRoundEnvelope
import com.galtavel.golflogix.provider.network.models.GetUserRoundsRequest
import com.galtavel.golflogix.provider.network.models.PlayerRequest
import com.galtavel.golflogix.provider.network.models.ScoreRequest
import com.galtavel.golflogix.provider.network.models.ScorecardSettingRequest
import com.galtavel.golflogix.provider.network.models.ScorecardSoapEnvelope
import com.galtavel.golflogix.provider.network.models.ScorecardSoapResponse
import com.galtavel.golflogix.provider.network.models.SubmitScoreRequest
import com.galtavel.golflogix.provider.network.models.SubmitScoreRequestEnvelope
import com.galtavel.golflogix.provider.network.models.SubmitScorecardSoapEnvelope
import com.galtavel.golflogix.ui.core.BaseRepository
import com.galtavel.golflogix.ui.player.datamodels.GameData
import com.galtavel.golflogix.ui.player.datamodels.HoleData
import com.galtavel.golflogix.ui.player.datamodels.Player
import com.galtavel.golflogix.ui.player.datamodels.PlayerGameData
import com.galtavel.golflogix.ui.scorecard.model.ScorecardSettings
import com.galtavel.golflogix.util.CommonUtil
import com.galtavel.golflogix.util.GolfLogicUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import org.simpleframework.xml.core.Persister

class GameRepository : BaseRepository() {

    override val TAG = "GameRepo"

    /**
     * Builds one GameData from joined rows, one row per player in the game. Each player's settings
     * come from its player-game row and its holes from the row's hole list. A null list gives
     * null, and an empty list also gives null because firstOrNull finds nothing.
     */
    private fun getGameDetail(playerGameAndHoleList: List<PlayerGameAndHoleList>?): GameData? {
        playerGameAndHoleList?.let { list ->
            val playersGameData = mutableListOf<PlayerGameData>()
            list.forEach { item ->
                val gameId = item.playerGameEntity.gameId
                val playerId = item.playerGameEntity.playerId
                val player = item.playerGameEntity.player.toDomain()
                player.settings = item.playerGameEntity.toScorecardSettings()
                val holes = item.holeDetails.map { it.toDomain() }
                playersGameData.add(PlayerGameData(gameId, playerId, player, holes))
            }
            // Game-level fields are read from the first row only, so every row in the list is
            // expected to belong to the same game.
            return list.firstOrNull()?.playerGameEntity?.gameDetail?.toDomain(playersGameData)
        }
        return null
    }

    /**
     * A player can have several setting rows, one per game; the one with the highest gameId wins.
     * For example, rows for games 4 and 9 mean the game 9 flags are used. A flag is on only when
     * its value is exactly 1, and a player with no setting rows keeps the ScorecardSettings()
     * defaults.
     */
    private fun getPlayerListFromScorecard(response: ScorecardSoapResponse): List<Player> {
        val players = mutableListOf<Player>()

        response.playerList.forEach { playerRequest ->
            val settings = ScorecardSettings()
            val scoreSettingsOfPlayer = response.scorecardSettingList.filter { it.playerId == playerRequest.id }
            if (scoreSettingsOfPlayer.any()) {
                scoreSettingsOfPlayer.maxBy { it.gameId }?.let {
                    settings.showScore = it.showScore == 1
                    settings.showPutts = it.showPutts == 1
                    settings.showGIR = it.showGIR == 1
                    settings.showFairwayHit = it.showFairwayHit == 1
                    settings.showFairwayBunkers = it.showFairwayBunkers == 1
                    settings.showGreensideBunkers = it.showGreensideBunkers == 1
                    settings.showPitches = it.showPitches == 1
                    settings.showChips = it.showChips == 1
                    settings.showPenalties = it.showPenalties == 1
                }
            }
            // A missing name or email becomes "" and a missing handicap becomes 0.0; the fixed
            // arguments after isDefaultPlayer are the same for every player built here.
            val player = Player(
                playerRequest.id,
                playerRequest.name ?: "",
                playerRequest.email ?: "",
                playerRequest.handicap ?: 0.0f,
                playerRequest.isDefaultPlayer == 1,
                true,
                false,
                false,
                0,
                settings
            )
            players.add(player)
        }

        return players
    }

    /**
     * Keeps only the score rows that match both this game and this player, in the order they
     * appear in response.scoreList, and maps each row to one HoleData. Fairway and GIR go through
     * their helper converters, and the counted stats go through toScoreItemValue.
     */
    private fun getPlayerScoreHoleDetails(
        response: ScorecardSoapResponse,
        game: GameDetailRequest,
        player: ScoreRequest
    ): List<HoleData> {
        val scoreList = response.scoreList.filter { it.gameId == game.gameId && it.playerId == player.playerId }

        return scoreList.map { score ->
            HoleData(
                hole = score.hole,
                parValue = score.par,
                handicapValue = score.handicap,
                fairwayHit = GolfLogicUtil.getFairwayValueFromServerInt(score.fairwayHit),
                score = score.score.toScoreItemValue(),
                putts = score.puts.toScoreItemValue(),
                penalties = score.penalties.toScoreItemValue(),
                chipsGreen = score.chip.toScoreItemValue(),
                greenSideBunkers = score.greensideBunkers.toScoreItemValue(),
                greensInRegulation = CommonUtil.girFromInt(score.gir),
                fairwayBunkers = score.fairwayBunkers.toScoreItemValue(),
                pitches = score.pitches.toScoreItemValue()
            )
        }
    }

    /**
     * Reverse mapping used for upload: every null count is sent as -1 so that each field carries a
     * number. For example, a hole with putts == null is sent with puts = -1. A null input list
     * gives null.
     */
    private fun getScoreRequestData(scoreStatistics: List<HoleEntity>?): List<ScoreRequest>? {
        return scoreStatistics?.map {
             ScoreRequest(
                gameId = it.gameId,
                hole = it.hole,
                score = it.score ?: -1,
                par = it.parValue,
                puts = it.putts ?: -1,
                penalties = it.penalties ?: -1,
                chip = it.chipsGreen ?: -1,
                gir = it.greensInRegulation?.value ?: -1,
                fairwayHit = GolfLogicUtil.getServerFairwayValue(it.fairwayHit),
                fairwayBunkers = it.fairwayBunkers ?: -1,
                pitches = it.pitches ?: -1,
                playerId = it.playerId,
                handicap = it.handicapValue,
                greensideBunkers = it.greenSideBunkers ?: -1
            )
        }
    }

    private fun getSubmitScoreSoapRequestXml(requestBody: GolfModel): String {
        return SubmitScoreRequestEnvelope(requestBody).soapRequestBody
    }

    /**
     * Reads the stored sync timestamp when it is called, so the request sends whatever value the
     * previous successful download saved.
     */
    private fun getUserRoundsSoapRequestXml(): String {
        return GetUserRoundEnvelope(GetUserRoundsRequest(Config.setting.lastSyncedUserRoundsTimeStamp)).soapRequestBody
    }

    /**
     * The hole rows are written only when the player-game insert returns a non-null id. If it
     * returns null, this player's holes are skipped without any error. Each hole is tagged with
     * the same gameId and playerId as the player-game row.
     */
    private fun insertPlayerGameDetail(
        gameId: Long,
        playerId: Int,
        scorecardSettingsData: ScorecardSettings,
        holes: List<HoleData>,
        gameDao: GameDao
    ) {
        val retPlayerGameDetailId = gameDao.insertGamePlayerData(
            playerDetail = PlayerGameEntity(gameId, playerId, scorecardSettingsData, false)
        )
        if (retPlayerGameDetailId != null) {
            val gamePlayerHoleDataList = mutableListOf<HoleEntity>()
            holes.forEach { holeData ->
                gamePlayerHoleDataList.add(holeData.toEntity(gameId, playerId))
            }
            gameDao.insertGamePlayerHoleData(gamePlayerHoleDataList)
        }
    }

    /**
     * True when no timestamp has been stored yet (null or "") or when the stored one differs from
     * the server's. For example, stored "T1" and server "T1" give false, so the download is
     * skipped but the flow still reports success.
     */
    private fun isUpdatesPresent(serverTimeStamp: String): Boolean {
        return Config.setting.lastSyncedUserRoundsTimeStamp.isNullOrEmpty() ||
                Config.setting.lastSyncedUserRoundsTimeStamp != serverTimeStamp
    }

    /**
     * Writes the current epoch milliseconds as the game's last-modified time.
     */
    private fun onGameDetailsModified(gameId: Long) {
        val gameDao = DatabaseProvider.gameDao
        gameDao.updateGameModifiedTime(gameId, System.currentTimeMillis())
    }

    /**
     * Takes joined rows, one per player per game, and sends them in a single request. Each game is
     * sent once (distinctBy gameId): a deleted game with only its id, any other game with its hole
     * scores read fresh from the database. Players of deleted games are not sent at all. A deleted
     * player is sent with only its id, and any other player is sent in full together with its
     * score settings.
     */
    private fun syncGameDetailToServer(playerGameList: List<PlayerAndGameEntity>) {
        try {
            val scorerCardList = arrayListOf<GameDetailRequest>()
            val scoreSettingList = mutableListOf<ScorecardSettingRequest>()
            val playerList = mutableListOf<PlayerRequest>()

            // Captured before the request is sent, so this is the synced time written on success.
            val now = System.currentTimeMillis()
            val gameDao = DatabaseProvider.gameDao

            val distinctGameList = playerGameList.distinctBy { it.gameId }
            distinctGameList.forEach { game ->
                if (game.gameDetail.isDeleted) {
                    scorerCardList.add(GameDetailRequest(gameId = game.gameId))
                } else {
                    scorerCardList.add(game.toGameDetailRequest(getScoreRequestData(gameDao.getHoleDetailsEntity(game.gameId))))
                }
            }
            playerGameList.forEach { player ->
                if (!player.gameDetail.isDeleted) {
                    if (player.isDeleted) {
                        playerList.add(PlayerRequest(id = player.playerId))
                    } else {
                        playerList.add(player.player.toPlayerRequest())
                        scoreSettingList.add(player.toScoreSettingRequest())
                    }
                }
            }
            // Empty player or setting lists become null, which produces the empty elements that
            // are stripped below.
            val requestBody = SubmitScoreRequest(
                scorerCardList,
                scoreSettingList.nullIfEmpty(),
                playerList.nullIfEmpty()
            )
            // The two empty-element tags are removed from the XML before it is sent.
            val soapStringResponse = SoapServiceProvider.callService("SubmitRoundDetails", getSubmitScoreSoapRequestXml(requestBody)
                .replace("<playersXML/>", "")
                .replace("<scoreSettingXML/>", ""))

            // A null or unparseable reply becomes null, so the check below fails and nothing is
            // marked as synced.
            val soapResponse = try {
                Persister().read(SubmitScorecardSoapEnvelope::class.java, soapStringResponse ?: "")
            } catch (e: Exception) {
                null
            }
            // On success, every game id in the input gets the same timestamp; an id appears once
            // for each player row, so duplicates are passed to the DAO.
            if (soapResponse?.soapBody?.isSuccess == true) {
                val updatedGameIds = mutableListOf<Long>()
                playerGameList.forEach { playerGame ->
                    updatedGameIds.add(playerGame.gameId)
                }
                gameDao.updateServerSyncedTime(updatedGameIds, now)
            }
        } catch (e: Throwable) {
            Result.Error(e)
        }
    }

    /**
     * A player added mid-game starts with default scorecard settings, and the game's modified time
     * is updated afterwards.
     */
    fun addPlayerToGame(gameId: Long, playerId: Int, holes: List<HoleData>) {
        insertPlayerGameDetail(
            gameId = gameId,
            playerId = playerId,
            scorecardSettingsData = ScorecardSettings(),
            holes = holes,
            gameDao = DatabaseProvider.gameDao
        )
        onGameDetailsModified(gameId)
    }

    fun deleteGame(gameId: Long) {
        val gameDao = DatabaseProvider.gameDao
        gameDao.deleteGame(gameId, System.currentTimeMillis())
    }

    /**
     * Removes the player-game row and then that player's holes for this game, and updates the
     * game's modified time.
     */
    fun deletePlayerFromGame(gameId: Long, playerId: Int) {
        val gameDao = DatabaseProvider.gameDao
        gameDao.deletePlayerFromGame(gameId = gameId, playerId = playerId)
        gameDao.deleteHoleDetails(gameId = gameId, playerId = playerId)
        onGameDetailsModified(gameId)
    }

    /**
     * Emits a newly mapped GameData each time the DAO flow emits. There is no flowOn here, so the
     * mapping runs in the collector's context.
     */
    fun getGameDetails(gameId: Long): Flow<GameData?> {
        return flow {
            val gameDao = DatabaseProvider.gameDao
            val gameDetails = gameDao.getPlayersGameDetailDistinctUntilChanged(gameId)
            gameDetails.collect {
                emit(getGameDetail(it))
            }
        }
    }

    /**
     * Same pattern for one player's settings, with the work moved to Dispatchers.IO; a null row is
     * emitted as null.
     */
    fun getScorecardSettings(gameId: Long, playerId: Int): Flow<ScorecardSettings?> {
        return flow {
            val gameDao = DatabaseProvider.gameDao
            val gameDetails = gameDao.getPlayerGameDetailDistinctUntilChanged(gameId, playerId)
            gameDetails.collect {
                emit(it?.toScorecardSettings())
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Emits once, with the stored total for GolfLogicUtil.mainPlayerId only; it is not re-emitted
     * when holes change.
     */
    fun getTotalScore(gameId: Long): Flow<Int?> {
        return flow {
            val gameDao = DatabaseProvider.gameDao
            emit(gameDao.getTotalScore(gameId = gameId, playerId = GolfLogicUtil.mainPlayerId))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Runs the query on the caller's thread.
     */
    fun getUnFinishedGame(): GameEntity? {
        return DatabaseProvider.gameDao.getUnFinishedGame()
    }

    /**
     * lastModifiedTime is always now. serverSyncedTime is also now when the data came from the
     * server, and null for a locally created game, so downloaded games start with equal modified
     * and synced times.
     */
    fun insertGameDetail(gameData: GameData, isServerSync: Boolean = false) {
        val gameDao = DatabaseProvider.gameDao
        val now = System.currentTimeMillis()
        val gameDetails = GameEntity(
            gameId = gameData.gameId,
            courseId = gameData.courseId,
            courseName = gameData.courseName,
            courseLat = gameData.courseLat,
            courseLon = gameData.courseLon,
            startTime = gameData.startTime,
            endTime = gameData.endTime,
            totalScore = gameData.totalScore,
            isRoundEnd = gameData.isRoundEnd,
            teeBoxName = gameData.teeBoxName,
            teeBoxRating = gameData.teeBoxRating,
            teeBoxSlope = gameData.teeBoxSlope,
            lastModifiedTime = now,
            serverSyncedTime = if (isServerSync) now else null
        )
        // Players are inserted only when insertGame returns non-null, and they use gameData's
        // gameId rather than the returned value.
        val retGameId = gameDao.insertGame(gameDetails)
        if (retGameId != null) {
            gameData.playersGameData.forEach {
                insertPlayerGameDetail(
                    gameId = gameDetails.gameId,
                    playerId = it.player.id,
                    scorecardSettingsData = it.player.settings,
                    holes = it.scoreStatistics,
                    gameDao = gameDao
                )
            }
        }
    }

    override fun onCleared() { }

    /**
     * Runs on Dispatchers.IO. It does nothing when the unsynced id list is null or empty;
     * otherwise it loads the joined rows for those games and uploads them all in one request.
     */
    suspend fun syncAllUnSyncedGameDetail() {
        withContext(Dispatchers.IO) {
            val gameDao = DatabaseProvider.gameDao
            val gameIds = gameDao.getUnSyncedGameIds()
            gameIds?.let {
                if (gameIds.any()) {
                    val unSyncedGames = gameDao.getPlayersGameDetail(gameIds)
                    unSyncedGames?.let {
                        syncGameDetailToServer(unSyncedGames)
                    }
                }
            }
        }
    }

    /**
     * The flow emits exactly one value. Success(true) is emitted both after storing updates and
     * when there were none. A reply that parses but is not a success becomes Error with the server
     * description, and that description is null when the reply could not be parsed. Any thrown
     * exception is emitted as Error.
     */
    fun syncGameDetailsFromServer(): Flow<Result<Boolean>> {
        return flow {
            try {

                val soapStringResponse = SoapServiceProvider.callService(
                    "GetUserRounds", getUserRoundsSoapRequestXml())

                val soapResponse = try {
                    Persister().read(ScorecardSoapEnvelope::class.java, soapStringResponse ?: "")
                } catch (e: Exception) {
                    null
                }
                if (soapResponse?.soapBody?.isSuccess == true) {
                    // soapBody is non-null here because isSuccess == true was already checked, and
                    // a missing server timestamp is compared as "".
                    if (isUpdatesPresent(soapResponse.soapBody!!.lastUpdatedServerTimeStamp ?: "")) {

                        val response = soapResponse.soapBody?.data
                        val gameList = mutableListOf<GameData>()

                        // A null data block throws at this point, and the outer catch emits that
                        // as Error.
                        val playerList = getPlayerListFromScorecard(response!!)

                        response.gameList.forEach { game ->
                            val playersGameData = mutableListOf<PlayerGameData>()
                            // Yields one entry per player who has at least one score row in this
                            // game; that row is used only for its playerId. Players without score
                            // rows, and players missing from playerList, are left out of the game.
                            val scoreList = response.scoreList.filter { it.gameId == game.gameId }.distinctBy { it.playerId }
                            scoreList.forEach { player ->
                                val playerData = playerList.find { it.id == player.playerId }
                                if (playerData != null) {
                                    val holeDetails = getPlayerScoreHoleDetails(response, game, player)
                                    playersGameData.add(PlayerGameData(game.gameId, playerData.id, playerData, holeDetails))
                                }
                            }
                            gameList.add(game.toDomain(playersGameData))
                        }

                        // Players are stored before games, using a new PlayerRepository for each
                        // one.
                        playerList.forEach {
                            val playerRepo = PlayerRepository()
                            playerRepo.insertPlayer(it)
                        }
                        // Passing true marks each downloaded game as synced at insert time.
                        gameList.forEach { game ->
                            insertGameDetail(game, true)
                        }
                        // The timestamp is saved only after all inserts finish. If anything throws
                        // earlier, the old value stays, so the next call requests the same data
                        // again.
                        Config.setting.lastSyncedUserRoundsTimeStamp = soapResponse.soapBody?.lastUpdatedServerTimeStamp
                    }
                    emit(Result.Success(true))
                } else {
                    emit(Result.Error(Throwable(soapResponse?.soapBody?.description)))
                }
            } catch (e: Throwable) {
                emit(Result.Error(e))
            }
        }.flowOn(Dispatchers.IO)
    }

    fun updateCurrentHole(gameId: Long, currentHole: Int) {
        val gameDao = DatabaseProvider.gameDao
        gameDao.updateCurrentHole(gameId = gameId, currentHole = currentHole)
    }

    fun updateGameEnd(gameId: Long, endTime: String, totalScore: Int, isRoundEnd: Boolean) {
        val gameDao = DatabaseProvider.gameDao
        gameDao.updateGameEnd(gameId, endTime, totalScore, isRoundEnd)
    }

    /**
     * Only when the hole update returns a non-null id is the modified time updated. For an ended
     * game and the main player, the total is then re-read from the stored holes and written to the
     * game row; this read must come after the hole update so that it includes the new score.
     */
    fun updateHoleInfo(gameId: Long, playerId: Int, holeInfo: HoleData, isEndedGame: Boolean = false) {
        val gameDao = DatabaseProvider.gameDao
        val retId = gameDao.updateHoleDetail(holeInfo.toEntity(gameId, playerId))
        if (retId != null) {
            onGameDetailsModified(gameId)
            if (isEndedGame && playerId == GolfLogicUtil.mainPlayerId) {
                val totalScore = gameDao.getTotalScore(gameId, playerId)
                totalScore?.let {
                    gameDao.updateTotalScore(gameId = gameId, totalScore = it)
                }
            }
        }
    }

    /**
     * This and the following settings setters write a single per-player flag straight to the DAO,
     * without updating the game's modified time the way hole changes do.
     */
    fun updateScorecardChipsSettings(gameId: Long, playerId: Int, isShow: Boolean) {
        val gameDao = DatabaseProvider.gameDao
        gameDao.updateScorecardChipsSettings(gameId, playerId, isShow)
    }

    /**
     * Unlike the per-player flags, this one is stored per game.
     */
    fun updateScorecardCustomized(gameId: Long, isCustomized: Boolean) {
        val gameDao = DatabaseProvider.gameDao
        gameDao.updateScorecardCustomized(gameId, isCustomized)
    }

    fun updateScorecardFairwayBunkersSettings(gameId: Long, playerId: Int, isShow: Boolean) {
        val gameDao = DatabaseProvider.gameDao
        gameDao.updateScorecardFairwayBunkersSettings(gameId, playerId, isShow)
    }

    fun updateScorecardFairwayHitSettings(gameId: Long, playerId: Int, isShow: Boolean) {
        val gameDao = DatabaseProvider.gameDao
        gameDao.updateScorecardFairwayHitSettings(gameId, playerId, isShow)
    }

    fun updateScorecardGirSettings(gameId: Long, playerId: Int, isShow: Boolean) {
        val gameDao = DatabaseProvider.gameDao
        gameDao.updateScorecardGirSettings(gameId, playerId, isShow)
    }

    fun updateScorecardGreensideBunkersSettings(gameId: Long, playerId: Int, isShow: Boolean) {
        val gameDao = DatabaseProvider.gameDao
        gameDao.updateScorecardGreensideBunkersSettings(gameId, playerId, isShow)
    }

    fun updateScorecardPenaltiesSettings(gameId: Long, playerId: Int, isShow: Boolean) {
        val gameDao = DatabaseProvider.gameDao
        gameDao.updateScorecardPenaltiesSettings(gameId, playerId, isShow)
    }

    fun updateScorecardPitchSettings(gameId: Long, playerId: Int, isShow: Boolean) {
        val gameDao = DatabaseProvider.gameDao
        gameDao.updateScorecardPitchSettings(gameId, playerId, isShow)
    }

    fun updateScorecardPuttsSettings(gameId: Long, playerId: Int, isShow: Boolean) {
        val gameDao = DatabaseProvider.gameDao
        gameDao.updateScorecardPuttsSettings(gameId, playerId, isShow)
    }

    fun updateScorecardScoreSettings(gameId: Long, playerId: Int, isShow: Boolean) {
        val gameDao = DatabaseProvider.gameDao
        gameDao.updateScorecardScoreSettings(gameId, playerId, isShow)
    }
}
