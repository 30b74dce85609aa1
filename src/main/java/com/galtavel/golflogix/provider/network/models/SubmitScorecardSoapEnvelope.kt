/*
 * Unwraps the SOAP reply to a round submission. The @Path on its one field walks through
 * soap:Body, SubmitRoundDetailsResponse and SubmitRoundDetailsResult to reach the ResponseData
 * element.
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
 * The xsi, xsd and soap prefixes are declared on the root so that the soap: names in the root and
 * in the path resolve.
 */
@Root(name = "soap:Envelope")
@Keep
@NamespaceList(
    value = [
        Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
    ]
)
data class SubmitScorecardSoapEnvelope (
        @field:Element(name = "ResponseData")
        @field:Path("soap:Body/SubmitRoundDetailsResponse/SubmitRoundDetailsResult")
        var soapBody : SubmitScorecardSoapResponseData = SubmitScorecardSoapResponseData()
):GolfModel
