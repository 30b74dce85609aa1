/*
 * Declares a Retrofit GET endpoint that fetches course download info by the cid query parameter
 * and returns an awaitable Deferred.
 */
package com.galtavel.golflogix.ui.course.api

import com.galtavel.golflogix.ui.course.api.response.CourseInfoResponse

import kotlinx.coroutines.Deferred

import retrofit2.http.GET
import retrofit2.http.Query

interface CourseInterfaceApi {

    @GET("coursedownloadinfo")
    fun courseDownloadInfoAsync(@Query("cid") courseId:String): Deferred<CourseInfoResponse>

}
