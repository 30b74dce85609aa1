/*
 * Builds a list of Facility objects from an XML response as a SAX handler. startElement remembers
 * the current element name and starts a new Facility at each Facility tag. characters copies that
 * element's text into the matching field of the current facility. endElement adds the finished
 * facility to the list and clears the element name. The list stays null until the first Facility
 * tag is seen.
 */
package com.galtavel.golflogix.ui.club.repository

import com.galtavel.golflogix.ui.club.model.Facility
import org.xml.sax.Attributes
import org.xml.sax.helpers.DefaultHandler

class FacilityParser : DefaultHandler() {

    private var facilityList: MutableList<Facility>? = null
    val result get() = facilityList

    private var facility: Facility? = null

    /**
     * Facility names carry "#amp#" where an ampersand belongs, so "Pine #amp# Oak" is stored as
     * "Pine & Oak".
     */
    private val ucAnd = Pair("#amp#", "&")
    private var elementName:String = ""

    override fun startElement(
        uri: String?,
        localName: String?,
        qName: String?,
        attributes: Attributes?
    ) {
        // The element name comes from localName, while the Facility test below uses qName.
        elementName = localName.orEmpty()

        if (qName.equals("Facility", true)) {
            facility = Facility()

            if (facilityList == null) {
                facilityList = ArrayList()
            }
        }
    }

    override fun characters(ch: CharArray?, start: Int, length: Int) {
        if (ch == null) return
        val text = String(ch, start, length)
        // Text of the response status elements is skipped so it never lands on a facility.
        if (!elementName.equals("IsSuccess", true)
                && !elementName.equals("ErrorCode", true)
                && !elementName.equals("Description", true)) {

            if (elementName.equals("FacilityID", true)) {
                facility?.facilityID = text.toInt()
            }
            else if (elementName.equals("EntityCode", true)) {
                facility?.entityCode = text.toInt()
            }
            else if (elementName.equals("FacilityName", true)) {
                facility?.facilityName = text.replace(ucAnd.first, ucAnd.second)
            }
            else if (elementName.equals("State", true)) {
                facility?.state = text
            }
            else if (elementName.equals("City", true)) {
                facility?.city = text
            }
            else if (elementName.equals("ZipCode", true)) {
                facility?.zipCode = text
            }
            else if (elementName.equals("Country", true)) {
                facility?.country = text
            }
            else if (elementName.equals("Lat", true)) {
                facility?.lat = text.toDouble()
            }
            else if (elementName.equals("Lon", true)) {
                facility?.long = text.toDouble()
            }
            else if (elementName.equals("IsFavorite", true)) {
                // toBoolean gives true only for "true" in any case, and false for anything else.
                facility?.isFavorite = text.toBoolean()
            }
        }
    }

    override fun endElement(uri: String?, localName: String?, qName: String?) {
        if (qName.equals("Facility", true) && facility != null && result != null) {
            result!!.add(facility!!)
        }
        // Clearing the name keeps whitespace between tags from overwriting the field just read.
        elementName = ""
    }
}
