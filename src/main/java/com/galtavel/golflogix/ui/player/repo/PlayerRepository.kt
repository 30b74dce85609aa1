/*
 * Reads and writes hole pins and the main player's total score through the database DAOs, and
 * sends course error reports to the SOAP service. The pin and score methods run the DAO call on
 * whatever thread calls them and do no thread switching themselves. submitCourseErrorReport moves
 * its network call and parsing onto Dispatchers.IO, copies the parser's fields into a
 * ReportErrorResponse, and wraps the outcome in Result.
 */
package com.galtavel.golflogix.ui.player.repo

import com.galtavel.golflogix.core.Result
import com.galtavel.golflogix.provider.db.DatabaseProvider
import com.galtavel.golflogix.provider.db.entities.HolePinsEntity
import com.galtavel.golflogix.provider.network.SoapServiceProvider
import com.galtavel.golflogix.ui.core.BaseRepository
import com.galtavel.golflogix.ui.player.api.parser.ReportErrorResultParser
import com.galtavel.golflogix.ui.player.api.request.ReportErrorRequest
import com.galtavel.golflogix.ui.player.api.response.ReportErrorResponse
import com.galtavel.golflogix.util.GolfLogicUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlayerRepository : BaseRepository() {

    fun insertHolePin(gameId: Long, holeNumber: Int, pinLatitude: Double, pinLongitude: Double) {
        val holePinsEntity = HolePinsEntity(gameId, holeNumber, pinLatitude, pinLongitude)
        DatabaseProvider.holePinsDao.insertHolePin(holePinsEntity)
    }

    /**
     * The parameter order differs from insertHolePin, with holeNumber last, so callers passing
     * positional arguments must not mix the two up.
     */
    fun updateHolePin(gameId: Long, pinLatitude: Double, pinLongitude: Double, holeNumber: Int) {
        DatabaseProvider.holePinsDao.updateHolePin(gameId, pinLatitude, pinLongitude, holeNumber)
    }

    fun getCurrentHolePin(gameId: Long, holeNumber: Int): HolePinsEntity? {
        return DatabaseProvider.holePinsDao.getCurrentHolePin(gameId, holeNumber)
    }

    /**
     * The total is always for GolfLogicUtil.mainPlayerId, never for a player passed in, and may be
     * null as the DAO returns it.
     */
    fun getTotalScore(gameId: Long): Int? {
        return DatabaseProvider.gameDao.getTotalScore(gameId, GolfLogicUtil.mainPlayerId)
    }

    override fun onCleared() {}

    suspend fun submitCourseErrorReport(request: ReportErrorRequest): Result<ReportErrorResponse> {
        try {
            val loginResponse = withContext(Dispatchers.IO) {
                val resultJson = SoapServiceProvider.callService(
                    "SubmitCourseErrorReport", createSoapRequest(request)
                )

                val result = ReportErrorResultParser()
                // A null reply skips parsing, so the response takes the parser's default field
                // values and the method still returns Result.Success.
                if (resultJson != null) {
                    parseResponse(resultJson, result)
                }

                ReportErrorResponse().apply {
                    isSuccess = result.isSuccess
                    errorCode = result.errorCode
                    description = result.description
                }

            }
            return Result.Success(loginResponse)
        } catch (e: Exception) {
            return Result.Error(e)
        }
    }

}
