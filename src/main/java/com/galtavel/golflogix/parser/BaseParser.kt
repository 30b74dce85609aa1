/*
 * Shared SAX handler state for parsers that build a list or a single item of type T. startElement
 * records the current element's local name and endElement clears it. Because of that,
 * parseResponseChars fills isSuccess, errorCode or description only while inside an element of
 * that name, matched ignoring case. Subclasses populate resultList or resultItem, and result
 * exposes resultList.
 */
package com.galtavel.golflogix.parser

import org.xml.sax.Attributes
import org.xml.sax.helpers.DefaultHandler

abstract class BaseParser<T> : DefaultHandler() {

    private var _isSuccess: Boolean = false
    private var _errorCode: Int = 0
    private var _description: String = ""
    var resultList: MutableList<T>? = null
    var resultItem: T? = null
    /**
     * A placeholder token paired with the ampersand character.
     */
    val ucAnd = Pair("#amp#","&")
    var elementName: String = ""

    var isSuccess: Boolean
        get() = _isSuccess
        set(value) {
            _isSuccess = value
        }
    var errorCode: Int
        get() = _errorCode
        set(value) {
            _errorCode = value
        }
    var description: String
        get() = _description
        set(value) {
            _description = value
        }
    open val result: List<T>?
        get() = resultList

    fun parseResponseChars(text: String) {
        if (elementName.equals("IsSuccess", ignoreCase = true))
            // parseBoolean gives false for any text other than "true" ignoring case, while
            // parseInt below throws NumberFormatException on non-numeric text.
            isSuccess = java.lang.Boolean.parseBoolean(text)
        else if (elementName.equals("ErrorCode", ignoreCase = true))
            errorCode = Integer.parseInt(text)
        else if (elementName.equals("Description", ignoreCase = true))
            description = text
    }

    /**
     * Replaces every non-overlapping occurrence, scanning left to right; for example,
     * replace("a#amp#b", "#amp#", "&") walks to index 1, appends "a&", resumes at 6 and appends
     * "b", giving "a&b".
     */
    open fun replace(_text: String, _searchStr: String, _replacementStr: String?): String? {
        // String buffer to store str
        val sb = StringBuffer()

        // Position of the first match
        var searchStringPos = _text.indexOf(_searchStr)
        var startPos = 0
        val searchStringLength = _searchStr.length

        // Iterate to add string
        while (searchStringPos != -1) {
            sb.append(_text.substring(startPos, searchStringPos)).append(_replacementStr)
            startPos = searchStringPos + searchStringLength
            searchStringPos = _text.indexOf(_searchStr, startPos)
        }

        // Create string
        sb.append(_text.substring(startPos, _text.length))

        return sb.toString()
    }


    override fun startElement(
        uri: String?,
        localName: String?,
        qName: String?,
        attributes: Attributes?
    ) {
        // localName is empty unless the SAX parser is namespace aware, and null becomes an empty
        // string, so neither case matches any field name.
        elementName = localName ?: ""
    }

    override fun endElement(uri: String?, localName: String?, qName: String?) {
        // Clearing the name keeps whitespace text between elements from being read as field
        // values.
        elementName = ""
    }
}
