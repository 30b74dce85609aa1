/*
 * Simple XML serializes this class into a SOAP envelope: the root is soap:Envelope with the xsi,
 * xsd and soap prefixes declared on it, and soap:Body holds the soapBody model under a
 * SubmitRoundDetails element.
 */
package com.galtavel.golflogix.provider.network.models

import androidx.annotation.Keep
import com.galtavel.golflogix.core.GolfModel
import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**
 * The SOAP request of SubmitRoundDetails: the body element carries the method name.
 */
@NamespaceList(
    Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
    Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
    Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
)
/**
 * The Keep annotation stops code shrinking from removing or renaming the class, because Simple XML
 * finds its annotated field by reflection.
 */
@Root(name = "soap:Envelope")
@Keep
class SubmitScoreRequestEnvelope(
    @field:Element(name = "SubmitRoundDetails")
    @field:Path("soap:Body")
    override var soapBody: GolfModel
) : BaseSoapRequestEnvelope()
