/*
 * Simple XML request body with a namespaced SaveFavoriteCourse root and one required integer
 * courseId element; @Keep stops shrinking from removing or renaming the reflected field.
 */
package com.galtavel.golflogix.ui.course.api.request

import androidx.annotation.Keep

import com.galtavel.golflogix.core.RequestBase

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "SaveFavoriteCourse",strict = false)
@Namespace(reference = "https://www.golflogix.com/")
@Keep
data class SaveFavoriteCourseRequest(
    @field:Element(name = "courseId",required = true)
    val courseId: Int
): RequestBase()
