/*
 * A Simple XML request body for SubmitCourseErrorReport that carries course id, report type, hole
 * and comment. Every field has a default, so the class can be built with no arguments.
 */
package com.galtavel.golflogix.ui.player.api.request

import androidx.annotation.Keep
import com.galtavel.golflogix.core.RequestBase
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "SubmitCourseErrorReport", strict = false)
@Namespace(reference = "https://www.coursedata.example/")
@Keep
class ReportErrorRequest
    constructor(
        public var courseId: Int = 0,

        public var reportType: Int = 0,

        public var hole: String = "",


        public var comment: String = ""

): RequestBase() {

}
