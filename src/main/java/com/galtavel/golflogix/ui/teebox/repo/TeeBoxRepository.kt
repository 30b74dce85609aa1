/*
 * Fetches tee boxes for a course over SOAP and wraps the parsed result, and otherwise passes tee
 * box reads and writes straight to the database DAOs. The network call runs on the IO dispatcher
 * and returns a Result instead of throwing.
 */
package com.galtavel.golflogix.ui.teebox.repo

import com.galtavel.golflogix.config.Config
import com.galtavel.golflogix.core.Result
import com.galtavel.golflogix.provider.db.DatabaseProvider
import com.galtavel.golflogix.provider.db.entities.TeeBoxEntity
import com.galtavel.golflogix.provider.network.SoapServiceProvider
import com.galtavel.golflogix.ui.core.BaseRepository
import com.galtavel.golflogix.ui.teebox.api.parser.TeeBoxParser
import com.galtavel.golflogix.ui.teebox.api.request.GetTeeBoxByCourseRequest
import com.galtavel.golflogix.ui.teebox.api.response.GetTeeBoxByCourseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeeBoxRepository : BaseRepository() {

    suspend fun getTeeBoxByCourse(request: GetTeeBoxByCourseRequest): Result<GetTeeBoxByCourseResponse> {
        return try {
            withContext(Dispatchers.IO) {
                val soapEnvelope = createSoapRequest(request)
                val result = SoapServiceProvider.callService(Config.getEndPoints().GET_TEE_BOX_BY_COURSE, soapEnvelope)
                val soapParser = TeeBoxParser()

                // A null reply skips parsing, so the response still reports Success with the
                // parser's untouched list and status fields.
                result?.let { parseResponse(it, soapParser) }

                val response = GetTeeBoxByCourseResponse(list = soapParser.result)
                response.isSuccess = soapParser.isSuccess
                response.errorCode = soapParser.errorCode
                response.description = soapParser.description
                Result.Success(response)
            }
        } catch (error: Throwable) {
            // Any exception from the call or from parsing, including a bad number in an attribute,
            // becomes Result.Error.
            Result.Error(error)
        }
    }

    /**
     * These run on the caller's thread; unlike the network call, there is no dispatcher switch
     * here.
     */
    fun insertTeeBox(teeBox: TeeBoxEntity) = DatabaseProvider.teeBoxDao.insertTeeBox(teeBox)

    fun getTeeBoxByCourse(courseId: Int) =
        DatabaseProvider.teeBoxDao.getTeeBoxByCourse(courseId)

    override fun onCleared() {
    }

    fun updateTeeBox(
        gameId: Long,
        tBoxName: String,
        tBoxRating: Double,
        tBoxSlope: Double
    ) {
        // Stamps the update with the current time in epoch milliseconds.
        DatabaseProvider.gameDao.updateTeeBox(
            gameId,
            tBoxName, tBoxRating, tBoxSlope, System.currentTimeMillis()
        )
    }
}
