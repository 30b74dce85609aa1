/*
 * SAX handler that builds a TeeBox for each tBox element. startElement opens the item and reads
 * its attributes, characters passes text to the base parsing, and endElement adds the item to
 * resultList before the base class runs.
 */
package com.galtavel.golflogix.ui.teebox.api.parser

import com.galtavel.golflogix.parser.BaseParser
import com.galtavel.golflogix.ui.teebox.model.TeeBox
import org.xml.sax.Attributes

class TeeBoxParser : BaseParser<TeeBox>() {

    companion object {
        const val NODE_TBOX = "tBox"
    }

    override fun startElement(
        namespaceURI: String?,
        localName: String?,
        qName: String?,
        atts: Attributes?
    ) {
        elementName = localName ?: ""

        // The match is on qName and ignores case; the list is made once and kept across later tBox
        // elements.
        if (qName.equals(NODE_TBOX, true)) {
            resultItem = TeeBox()

            if (resultList == null) {
                resultList = arrayListOf()
            }
        }

        // This loop runs for every element, so matching attributes on nested elements overwrite
        // the current item, and a non-numeric cid, sl or rt throws.
        for (i in 0 until atts!!.length) {
            when (atts.getLocalName(i)) {
                "name" -> resultItem?.name = atts.getValue(i)
                "cid" -> resultItem?.courseId = atts.getValue(i).toInt()
                "sl" -> resultItem?.slope = atts.getValue(i).toDouble()
                "rt" -> resultItem?.rating = atts.getValue(i).toDouble()
            }
        }
    }

    override fun characters(ch: CharArray?, start: Int, length: Int) {
        ch?.let {
            val value: String = String(ch, start, length)
            parseResponseChars(value)
        }
    }

    override fun endElement(namespaceURI: String?, localName: String?, qName: String?) {
        if (qName.equals(NODE_TBOX, true)) {
            resultItem?.let { resultList?.add(it) }
        }
        super.endElement(namespaceURI, localName, qName)
    }

}
