/*
 * Wraps remote course and favorite calls in coroutine-friendly methods that each return a Result.
 * Nearly every method follows one path: it converts the request with createSoapRequest, sends it
 * through SoapServiceProvider under an operation name, runs parseResponse with a new parser, and
 * copies the parser's isSuccess, errorCode and description into a typed response. getCourseInfo is
 * the exception: it uses RestServiceProvider and returns that service's response unchanged. The
 * SOAP methods wrap every failure in Result.Error, but only getAllCourse, getCourseByFacility and
 * getCourseInfo carry data back. The save and delete calls report status only.
 */
package com.galtavel.golflogix.ui.course.repo

import com.galtavel.golflogix.core.Result
import com.galtavel.golflogix.provider.network.RestServiceProvider
import com.galtavel.golflogix.provider.network.SoapServiceProvider
import com.galtavel.golflogix.ui.club.api.request.DeleteFavoriteFacilityRequest
import com.galtavel.golflogix.ui.club.api.request.SaveFavoriteFacilityRequest
import com.galtavel.golflogix.ui.club.api.response.DeleteFavoriteFacilityResponse
import com.galtavel.golflogix.ui.club.api.response.SaveFavoriteFacilityResponse
import com.galtavel.golflogix.ui.core.BaseRepository
import com.galtavel.golflogix.ui.course.api.parser.DeleteFavoriteFacilityParser
import com.galtavel.golflogix.ui.course.api.parser.GameIdParser
import com.galtavel.golflogix.ui.course.api.parser.SaveFavoriteFacilityParser
import com.galtavel.golflogix.ui.course.api.request.DeleteFavoriteCourseRequest
import com.galtavel.golflogix.ui.course.api.request.GetAllCountryCourseRequest
import com.galtavel.golflogix.ui.course.api.request.GetAllCourseRequest
import com.galtavel.golflogix.ui.course.api.request.GetFacilityCourseRequest
import com.galtavel.golflogix.ui.course.api.request.GetGameIdRequest
import com.galtavel.golflogix.ui.course.api.request.SaveFavoriteCourseRequest
import com.galtavel.golflogix.ui.course.api.response.CourseInfoResponse
import com.galtavel.golflogix.ui.course.api.response.DeleteFavoriteCourseResponse
import com.galtavel.golflogix.ui.course.api.response.GetAllCourseResponse
import com.galtavel.golflogix.ui.course.api.response.GetGameIdResponse
import com.galtavel.golflogix.ui.course.api.response.SaveFavoriteCourseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Declares no fields of its own, and each call builds its own parser and response, so no state is
 * shared between calls.
 */
class CourseRepository : BaseRepository() {
    /**
     * 取得Course 資訊
     */
    suspend fun getAllCourse(request: GetAllCountryCourseRequest): Result<GetAllCourseResponse> {
        return try {
            // The blocking SOAP call and the parsing run on the IO dispatcher. The block's last
            // expression, the built response, becomes the value passed on to let.
            withContext(Dispatchers.IO) {
                // The operation name string picks the remote operation, and createSoapRequest
                // turns the typed request into the body that is sent.
                val resultStr = SoapServiceProvider.callService("GetCourseListByCountryStateCode", createSoapRequest(request))
                val parser = CourseParser()
                // When the call returns null, parsing is skipped and the response is built from
                // the parser's initial state. It is still returned as Result.Success.
                if (resultStr != null) {
                    parseResponse(resultStr, parser)
                }
                // Only the parser's fields are read, so a failure reported by the service in
                // errorCode or isSuccess still arrives as Result.Success. Callers have to check
                // isSuccess.
                GetAllCourseResponse(parser.result).apply {
                    isSuccess = parser.isSuccess
                    errorCode = parser.errorCode
                    description = parser.description
                }
            }.let {
                Result.Success(it)
            }
        } catch (e: Throwable) {
            // Catching Throwable also catches CancellationException, so a cancelled call returns
            // Result.Error instead of propagating the cancellation.
            Result.Error(e)
        }
    }

    /**
     * 取得Course 資訊
     */
    suspend fun getAllCourse(request: GetAllCourseRequest): Result<GetAllCourseResponse> {
        // This overload sends the same operation name as the one above with a different request
        // type. Kotlin chooses between them by the argument's static type.
        return try {
            withContext(Dispatchers.IO) {
                val resultStr = SoapServiceProvider.callService("GetCourseListByCountryStateCode", createSoapRequest(request))
                val parser = CourseParser()
                if (resultStr != null) {
                    parseResponse(resultStr, parser)
                }
                GetAllCourseResponse(parser.result).apply {
                    isSuccess = parser.isSuccess
                    errorCode = parser.errorCode
                    description = parser.description
                }
            }.let {
                Result.Success(it)
            }
        } catch (e: Throwable) {
            Result.Error(e)
        }
    }

    /**
     * 刪除收藏球場
     */
    suspend fun deleteFavoriteCourse(request: DeleteFavoriteCourseRequest): Result<DeleteFavoriteCourseResponse> {
        return try {
            withContext(Dispatchers.IO) {
                val resultStr = SoapServiceProvider.callService("DeleteFavoriteCourse", createSoapRequest(request))
                // The parser type is the one the save calls use. Only its three status fields are
                // copied, and no payload is read from it.
                val parser = SaveFavoriteFacilityParser()
                if (resultStr != null) {
                    parseResponse(resultStr, parser)
                }
                // The response is created empty, and its only content is the status copied from
                // the parser.
                DeleteFavoriteCourseResponse().apply {
                    isSuccess = parser.isSuccess
                    errorCode = parser.errorCode
                    description = parser.description
                }
            }.let {
                Result.Success(it)
            }
        } catch (e: Throwable) {
            Result.Error(e)
        }
    }

    /**
     * 刪除收藏Facility
     */
    suspend fun deleteFavoriteFacility(request: DeleteFavoriteFacilityRequest): Result<DeleteFavoriteFacilityResponse> {
        return try {
            withContext(Dispatchers.IO) {
                val resultStr = SoapServiceProvider.callService("DeleteFavoriteFacility", createSoapRequest(request))
                val parser = DeleteFavoriteFacilityParser()
                if (resultStr != null) {
                    parseResponse(resultStr, parser)
                }
                // As with the other delete and save calls, the response carries status only.
                DeleteFavoriteFacilityResponse().apply {
                    isSuccess = parser.isSuccess
                    errorCode = parser.errorCode
                    description = parser.description
                }
            }.let {
                Result.Success(it)
            }
        } catch (e: Throwable) {
            Result.Error(e)
        }
    }

    /**
     * 取得Facility 的Course 資訊
     */
    suspend fun getCourseByFacility(request: GetFacilityCourseRequest): Result<GetAllCourseResponse> {
        return try {
            withContext(Dispatchers.IO) {
                // A different remote operation, but it uses the same CourseParser and response
                // type as getAllCourse, so callers can treat both course lists the same way.
                val resultStr = SoapServiceProvider.callService("GetCoursesByFacility", createSoapRequest(request))
                val parser = CourseParser()
                if (resultStr != null) {
                    parseResponse(resultStr, parser)
                }
                GetAllCourseResponse(parser.result).apply {
                    isSuccess = parser.isSuccess
                    errorCode = parser.errorCode
                    description = parser.description
                }
            }.let {
                Result.Success(it)
            }
        } catch (e: Throwable) {
            Result.Error(e)
        }
    }

    /**
     * 取得Course 資訊
     */
    suspend fun getCourseInfo(courseId: String): Result<CourseInfoResponse> {
        return try {
            // There is no withContext here. await suspends until the deferred call completes, and
            // anything it throws lands in the catch below. The response is returned without
            // inspecting any status field.
            val response = RestServiceProvider.getCourseService().courseDownloadInfoAsync(courseId).await()
            Result.Success(response)
        } catch (e: Throwable) {
            Result.Error(e)
        }
    }

    /**
     * 取得Game Id
     */
    suspend fun getGameId(request: GetGameIdRequest): Result<GetGameIdResponse> {
        return try {
            withContext(Dispatchers.IO) {
                val resultStr = SoapServiceProvider.callService("GetMaxRoundId", createSoapRequest(request))
                // GameIdParser is the one parser here whose value is read through a getter instead
                // of a result field.
                val parser = GameIdParser()
                if (resultStr != null) {
                    parseResponse(resultStr, parser)
                }

                // If getGameId() returns null, the !! throws a NullPointerException, and the catch
                // turns it into Result.Error.
                GetGameIdResponse(parser.getGameId()!!).apply {
                    isSuccess = parser.isSuccess
                    errorCode = parser.errorCode
                    description = parser.description
                }
            }.let {
                Result.Success(it)
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * The base hook is overridden with no work, because the repository holds nothing to release.
     */
    override fun onCleared() {

    }

    /**
     * 儲存收藏球場
     */
    suspend fun saveFavoriteCourse(request: SaveFavoriteCourseRequest): Result<SaveFavoriteCourseResponse> {
        return try {
            withContext(Dispatchers.IO) {
                val resultStr = SoapServiceProvider.callService("SaveFavoriteCourse", createSoapRequest(request))
                // The parser type is shared with deleteFavoriteCourse and saveFavoriteFacility,
                // and only its status fields are used.
                val parser = SaveFavoriteFacilityParser()
                if (resultStr != null) {
                    parseResponse(resultStr, parser)
                }
                SaveFavoriteCourseResponse().apply {
                    isSuccess = parser.isSuccess
                    errorCode = parser.errorCode
                    description = parser.description
                }
            }.let {
                Result.Success(it)
            }
        } catch (e: Throwable) {
            Result.Error(e)
        }
    }

    /**
     * 儲存收藏Facility
     */
    suspend fun saveFavoriteFacility(request: SaveFavoriteFacilityRequest): Result<SaveFavoriteFacilityResponse> {
        return try {
            withContext(Dispatchers.IO) {
                // The request type comes from the club package, but the call is sent through the
                // same SOAP path as the course operations.
                val resultStr = SoapServiceProvider.callService("SaveFavoriteFacility", createSoapRequest(request))
                val parser = SaveFavoriteFacilityParser()
                if (resultStr != null) {
                    parseResponse(resultStr, parser)
                }
                SaveFavoriteFacilityResponse().apply {
                    isSuccess = parser.isSuccess
                    errorCode = parser.errorCode
                    description = parser.description
                }
            }.let {
                Result.Success(it)
            }
        } catch (e: Throwable) {
            Result.Error(e)
        }
    }
}
