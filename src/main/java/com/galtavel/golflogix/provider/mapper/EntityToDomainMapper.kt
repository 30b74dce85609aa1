/*
 * Converts between Room entities, UI data models and network request models for games, holes,
 * players and scorecard settings. Each function is an extension that copies fields from its
 * receiver into a new object, with no shared state and no required call order. Several
 * constructors are called positionally, so the argument order must follow the target constructor's
 * parameter order. Where the source has no matching field, the function fills in a fixed value
 * instead.
 */
package com.galtavel.golflogix.provider.mapper

import com.galtavel.golflogix.extension.toInt
import com.galtavel.golflogix.provider.db.entities.GameEntity
import com.galtavel.golflogix.provider.db.entities.HoleEntity
import com.galtavel.golflogix.provider.db.entities.PlayerAndGameEntity
import com.galtavel.golflogix.provider.db.entities.PlayerEntity
import com.galtavel.golflogix.provider.network.models.GameDetailRequest
import com.galtavel.golflogix.provider.network.models.PlayerRequest
import com.galtavel.golflogix.provider.network.models.ScoreRequest
import com.galtavel.golflogix.provider.network.models.ScorecardSettingRequest
import com.galtavel.golflogix.ui.player.datamodels.GameData
import com.galtavel.golflogix.ui.player.datamodels.HoleData
import com.galtavel.golflogix.ui.player.datamodels.Player
import com.galtavel.golflogix.ui.player.datamodels.PlayerGameData
import com.galtavel.golflogix.ui.scorecard.model.ScorecardSettings

/**
 * The game row carries no players, so the caller supplies the per-player data; every other field
 * is copied unchanged.
 */
fun GameEntity.toDomain(
    playersGameData: List<PlayerGameData>
) = GameData(
    gameId = this.gameId, courseId = this.courseId, playersGameData = playersGameData,
    courseName = courseName, courseLat = courseLat, courseLon = courseLon,
    startTime = this.startTime, isScorecardCustomized = this.isScorecardCustomized,
    endTime = this.endTime, totalScore = totalScore, isRoundEnd = isRoundEnd,
    teeBoxName = teeBoxName, teeBoxRating = teeBoxRating, teeBoxSlope = teeBoxSlope,
    currentHole = currentHole, isDeleted = isDeleted
)

/**
 * The arguments are positional and follow HoleEntity's constructor order. gameId and playerId come
 * from the caller, not from the HoleData.
 */
fun HoleData.toEntity(
    gameId: Long, playerId: Int
) = HoleEntity(
    gameId, playerId, this.hole, this.parValue,
    this.handicapValue, this.fairwayHit,
    this.score, this.putts, this.penalties,
    this.chipsGreen, this.greenSideBunkers,
    this.greensInRegulation, this.scored,
    this.fairwayBunkers, this.pitches
)

/**
 * A request holds no coordinates or in-progress state, so the result is fixed as a finished,
 * undeleted round at hole 1 with coordinates 0.0. A null totalScore becomes 0.
 */
fun GameDetailRequest.toDomain(
    playersGameData: List<PlayerGameData>
) = GameData(
    gameId = this.gameId, courseId = this.courseId, playersGameData = playersGameData,
    courseName = courseName, courseLat = 0.0, courseLon = 0.0,
    startTime = this.startDate, isScorecardCustomized = false,
    endTime = this.endDate, totalScore = this.totalScore ?: 0, isRoundEnd = true,
    teeBoxName = this.teeBoxName, teeBoxSlope = this.slope,
    teeBoxRating = this.rating, currentHole = 1, isDeleted = false
)

fun Player.toEntity() =
    PlayerEntity(
        id = this.id, name = this.name, email = this.email,
        handicap = this.handicap, isLoggedInPlayer = this.isDefaultPlayer,
        isSyncDone = this.isSyncDone, isEmailScoreRequired = this.isEmailScoreRequired,
        isDeleted = this.isDeleted, isLeftHanded = this.isLeftHanded
    )

/**
 * Passes null for the three positional parameters after handicapValue; nothing is read from the
 * entity for them.
 */
fun HoleEntity.toDomain() =
    HoleData(
        this.hole, this.parValue, this.handicapValue, null, null, null,
        fairwayHit = this.fairwayHit, score = this.score,
        putts = this.putts, penalties = this.penalties,
        chipsGreen = this.chipsGreen, greenSideBunkers = this.greenSideBunkers,
        greensInRegulation = this.greensInRegulation, scored = this.scored,
        fairwayBunkers = this.fairwayBunkers, pitches = this.pitches
    )

fun PlayerEntity.toDomain() =
    Player(
        id = this.id, name = this.name, email = this.email,
        handicap = this.handicap, isDefaultPlayer = this.isLoggedInPlayer,
        isSyncDone = this.isSyncDone, isEmailScoreRequired = this.isEmailScoreRequired,
        isDeleted = this.isDeleted, isLeftHanded = this.isLeftHanded
    )

/**
 * gameId is the receiver's own value, while the other game fields come from gameDetail.
 * scoreRequests may be null and is passed through as is.
 */
fun PlayerAndGameEntity.toGameDetailRequest(
    scoreRequests: List<ScoreRequest>?
) = GameDetailRequest(
    gameId, this.gameDetail.courseId, this.gameDetail.courseName, "",
    this.gameDetail.startTime, this.gameDetail.endTime, this.gameDetail.teeBoxName,
    this.gameDetail.teeBoxRating, this.gameDetail.teeBoxSlope,
    this.gameDetail.totalScore, scoreRequests
)

/**
 * The show flags are in a different order than in toScorecardSettings below, because each call
 * follows its own target constructor. Since the converted flags share a type, swapping two of them
 * would still compile but send the wrong values.
 */
fun PlayerAndGameEntity.toScoreSettingRequest() =
    ScorecardSettingRequest(
        gameId, this.player.id, 1, this.showScore.toInt(), this.showPutts.toInt(),
        this.showPenalties.toInt(), this.showChips.toInt(), this.showFairwayHit.toInt(),
        this.showGreensideBunkers.toInt(), this.showFairwayBunkers.toInt(),
        this.showPitches.toInt(), this.showGIR.toInt(),
        this.gameDetail.teeBoxName, this.gameDetail.teeBoxRating,
        this.gameDetail.teeBoxSlope, false.toInt()
    )

/**
 * isLoggedInPlayer is converted with toInt, like the flags in the settings request.
 */
fun PlayerEntity.toPlayerRequest() =
    PlayerRequest(this.id, this.name, this.email, this.handicap, this.isLoggedInPlayer.toInt())

/**
 * The positional order is score, putts, GIR, fairway hit, fairway bunkers, greenside bunkers,
 * pitches, chips, penalties, and it must match ScorecardSettings' parameter order.
 */
fun PlayerAndGameEntity.toScorecardSettings() =
    ScorecardSettings(
        showScore, showPutts, showGIR, showFairwayHit,
        showFairwayBunkers, showGreensideBunkers,
        showPitches, showChips, showPenalties
    )
