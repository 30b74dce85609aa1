/*
 * Runs three SOAP operations on the IO dispatcher. Each builds a request body, sends it under a
 * named operation and, if the reply is non-empty, feeds it to a parser before wrapping that
 * parser's output in a typed response. Anything thrown inside, whether from the call, the parsing
 * or the settings write, is caught and returned as Result.Error rather than propagated. getUserID
 * also stores the id it gets in the global settings, as a side effect.
 */
package com.galtavel.golflogix.ui.club.repository

import com.galtavel.golflogix.config.Config
import com.galtavel.golflogix.core.Result
import com.galtavel.golflogix.parser.BaseParser
import com.galtavel.golflogix.provider.network.SoapServiceProvider
import com.galtavel.golflogix.ui.club.api.parser.UserIdParser
import com.galtavel.golflogix.ui.club.api.request.GetAllFacilitiesRequest
import com.galtavel.golflogix.ui.club.api.request.GetFavoriteCoursesRequest
import com.galtavel.golflogix.ui.club.api.request.GetUserIdRequest
import com.galtavel.golflogix.ui.club.api.response.GetAllFacilitiesResponse
import com.galtavel.golflogix.ui.club.api.response.GetFavoriteCoursesResponse
import com.galtavel.golflogix.ui.club.api.response.GetUserIdResponse
import com.galtavel.golflogix.ui.core.BaseRepository
import com.galtavel.golflogix.ui.course.model.Course
import com.galtavel.golflogix.ui.course.repo.CourseParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClubRepository : BaseRepository() {

    suspend fun getAllFacilitiesSoap(request: GetAllFacilitiesRequest): Result<GetAllFacilitiesResponse> {
        return try {
            withContext(Dispatchers.IO) {
                val soapRequest: String = createSoapRequest(request)

                var result: String? = SoapServiceProvider.callService(
                    "GetAllFacilities",
                    soapRequest
                )

                val parser = FacilityParser()
                // A null or empty reply is not treated as an error: parsing is skipped and
                // Result.Success is still built from whatever the unused parser holds.
                if (result != null && result.isNotEmpty()) {
                    parseResponse(result, parser)
                }

                // Only the facility list is passed on. The parser's success flag, error code and
                // description are dropped here, unlike in the other two calls.
                Result.Success(GetAllFacilitiesResponse(parser.result))
            }
        } catch (e: Throwable) {
            Result.Error(e)
        }
    }

    /**
     * A failure reported by the server can still arrive as Result.Success, with the parser's
     * success flag, error code and description copied onto the response for the caller to check.
     */
    suspend fun getFavoriteCourses(request: GetFavoriteCoursesRequest) : Result<GetFavoriteCoursesResponse> {
        return try {
            withContext(Dispatchers.IO) {
                val soapRequest: String = createSoapRequest(request)

                var result: String? = SoapServiceProvider.callService(
                    "GetFavoriteCourses",
                    soapRequest
                )

                val parser: BaseParser<Course> = CourseParser()
                if (result != null && result.isNotEmpty()) {
                    parseResponse(result, parser)
                }

                Result.Success(GetFavoriteCoursesResponse(parser.result).apply {
                    this.isSuccess = parser.isSuccess
                    this.errorCode = parser.errorCode
                    this.description = parser.description
                })
            }
        } catch (e: Throwable) {
            Result.Error(e)
        }
    }

    suspend fun getUserID(request: GetUserIdRequest) : Result<GetUserIdResponse> {
        return try {
            withContext(Dispatchers.IO) {
                val soapRequest: String = createSoapRequest(request)

                var result: String? = SoapServiceProvider.callService(
                    "GetUserID",
                    soapRequest
                )

                val parser = UserIdParser()
                if (result != null && result.isNotEmpty()) {
                    parseResponse(result, parser)
                }

                // Runs before the response is built, even when the reply was empty. In that case
                // the setting is overwritten with whatever userId the parser holds without having
                // parsed anything.
                Config.setting.cloudUserId = parser.userId

                Result.Success(GetUserIdResponse(parser.userId).apply {
                    this.isSuccess = parser.isSuccess
                    this.errorCode = parser.errorCode
                    this.description = parser.description
                })
            }
        } catch (e: Throwable) {
            Result.Error(e)
        }
    }

    /**
     * Nothing to release, since each call creates its own parser and request text and keeps no
     * state between calls.
     */
    override fun onCleared() {

    }
}
