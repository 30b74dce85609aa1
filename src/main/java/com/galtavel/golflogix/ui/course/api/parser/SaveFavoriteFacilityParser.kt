/*
 * SAX handler that turns each text chunk into a String and passes it to the inherited
 * parseResponseChars, without extracting a typed result.
 */
package com.galtavel.golflogix.ui.course.api.parser

import com.galtavel.golflogix.parser.BaseParser

class SaveFavoriteFacilityParser : BaseParser<Any>() {
    override fun characters(ch: CharArray?, start: Int, length: Int) {
        if (ch != null) {
            val tempString = String(ch, start, length)
            parseResponseChars(tempString)
        }
    }
}
