package com.galtavel.golflogix.ui.player.api.parser

import com.galtavel.golflogix.ui.course.api.parser.SaveFavoriteFacilityParser

/**
 * SubmitCourseErrorReport answers with the result fields only (IsSuccess, ErrorCode,
 * Description), which the favourite parser reads the same way.
 */
typealias ReportErrorResultParser = SaveFavoriteFacilityParser
