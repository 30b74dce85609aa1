/*
 * SAX handler that reads an integer user ID from the text of a CHOutput element. startElement
 * records the local name, and characters parses text inside CHOutput before passing all text to
 * parseResponseChars.
 */
package com.galtavel.golflogix.ui.club.api.parser

import com.galtavel.golflogix.parser.BaseParser
import org.xml.sax.Attributes

/**
 * GetUserID のレスポンスからユーザIDを解析する
 */
class UserIdParser : BaseParser<Int>() {

    /**
     * Falls back to 0 when no CHOutput value was parsed.
     */
    val userId: Int
        get() = resultItem ?: 0


    override fun characters(ch: CharArray?, start: Int, length: Int) {
        if (ch != null) {
            val value = String(ch, start, length)
            if (elementName.equals("CHOutput", ignoreCase = true)) {
                resultItem = value.toInt()
            }
            parseResponseChars(value)
        }
    }

    override fun startElement(
        uri: String?,
        localName: String?,
        qName: String?,
        attributes: Attributes?
    ) {
        elementName = localName ?: ""
    }

}
