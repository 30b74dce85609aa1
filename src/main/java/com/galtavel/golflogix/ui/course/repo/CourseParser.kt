/*
 * Builds Course objects from an XML stream through SAX callbacks that share elementName,
 * resultItem and resultList from BaseParser. A Course start tag creates a new empty Course,
 * character data for a known child element sets that one field, and the Course end tag appends the
 * item to the result list.
 */
package com.galtavel.golflogix.ui.course.repo

import com.galtavel.golflogix.parser.BaseParser
import com.galtavel.golflogix.ui.course.model.Course
import org.xml.sax.Attributes

class CourseParser : BaseParser<Course>() {

    override fun startElement(namespaceURI: String?, localName: String?, qName: String?, atts : Attributes?) {
        // The field name comes from localName, while a Course element is matched on qName.
        elementName = localName ?: ""

        if (qName.equals(NODE_COURSE, ignoreCase = true)) {
            resultItem = Course()
            // The list is created here only if it is still null.
            if (resultList == null) {
                resultList = arrayListOf()
            }
        }
    }

    override fun characters(ch: CharArray?, start: Int, length: Int) {
        if (ch != null) {
            val s = String(ch, start, length)
            if (elementName.equals("CourseID", ignoreCase = true)) {
                // toInt throws NumberFormatException when the text is not a plain integer.
                resultItem?.courseID = s.toInt()
            } else if (elementName.equals("UniqueIdentifier", ignoreCase = true)) {
                resultItem?.uniqueIdentifier = s
            } else if (elementName.equals("Name", ignoreCase = true)) {
                resultItem?.name = s.replace(ucAnd.first, ucAnd.second)
            } else if (elementName.equals("Facility", ignoreCase = true)) {
                resultItem?.facility = s.replace(ucAnd.first, ucAnd.second)
            } else if (elementName.equals("Holes", ignoreCase = true)) {
                resultItem?.holes = s.toInt()
            } else if (elementName.equals("Country", ignoreCase = true)) {
                resultItem?.country = s
            } else if (elementName.equals("State", ignoreCase = true)) {
                resultItem?.state = s
            } else if (elementName.equals("City", ignoreCase = true)) {
                resultItem?.city = s
            } else if (elementName.equals("CourseVer", ignoreCase = true)) {
                resultItem?.courseVer = s
            } else if (elementName.equals("Lat", ignoreCase = true)) {
                resultItem?.lat = s.toDouble()
            } else if (elementName.equals("Lon", ignoreCase = true)) {
                resultItem?.long = s.toDouble()
            } else if (elementName.equals("IsAvailableForBrinoMex", ignoreCase = true)) {
                // toBoolean gives true only for "true", ignoring case, and false for any other
                // text.
                resultItem?.isAvailableForBrinoMex = s.toBoolean()
            } else {
                // Text in any element not matched above goes to the base parser's response
                // handling.
                parseResponseChars(s)
            }
        }
    }

    override fun endElement(namespaceURI: String?, localName: String?, qName: String?) {
        // The item is added when its end tag closes, after all its child fields have been set.
        if (qName.equals(NODE_COURSE, ignoreCase = true)) {
            resultItem?.let { resultItem ->
                resultList?.let { resultList ->
                    resultList.add(resultItem)
                }
            }
        }
        // The base handler runs for every end tag, including Course.
        super.endElement(namespaceURI, localName, qName)
    }

    companion object {
        const val NODE_COURSE = "Course"
    }
}
