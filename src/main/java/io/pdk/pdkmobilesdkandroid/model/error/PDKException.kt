/*
 * Exception tagged with an ExceptionType, which is UNKNOWN when none is passed.
 */
package io.pdk.pdkmobilesdkandroid.model.error

class PDKException(message: String, val type: ExceptionType = ExceptionType.UNKNOWN) : Exception(message)
