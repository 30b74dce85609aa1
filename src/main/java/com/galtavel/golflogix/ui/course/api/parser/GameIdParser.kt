/*
 * SAX handler that records each opening element's local name and, when text arrives inside
 * CHOutput, stores it as a Long that getGameId returns.
 */
package com.galtavel.golflogix.ui.course.api.parser

import com.galtavel.golflogix.parser.BaseParser

import org.xml.sax.Attributes

class GameIdParser : BaseParser<Long>() {

    fun getGameId() = resultItem

    override fun startElement(uri: String?, localName: String?, qName: String?, attributes: Attributes?) {
        elementName = localName?:""
    }

    override fun characters(ch: CharArray?, start: Int, length: Int) {
        if (ch != null) {
            val tempString = String(ch, start, length)
            // The element name is compared ignoring case; text from other elements only reaches
            // parseResponseChars.
            if(elementName.equals("CHOutput",true)){
                // Non-numeric text throws NumberFormatException here.
                resultItem = tempString.toLong()
            }
            parseResponseChars(tempString)
        }
    }

    override fun endElement(uri: String?, localName: String?, qName: String?) {
        super.endElement(uri, localName, qName)
    }
}
