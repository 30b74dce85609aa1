/*
 * Abstract base for SOAP request envelopes. Simple XML serializes each subclass, nesting an
 * AuthHeader under soap:Header, and soapRequestBody returns that XML with a declaration line
 * prepended. Subclasses supply soapBody.
 */
package com.galtavel.golflogix.provider.network.models

import androidx.annotation.Keep
import com.galtavel.golflogix.config.Config
import com.galtavel.golflogix.core.GolfModel
import java.io.StringWriter
import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Path
import org.simpleframework.xml.core.Persister

@Keep
abstract class BaseSoapRequestEnvelope : GolfModel {
    @field:Element(name = "AuthHeader")
    @field:Namespace(reference = "https://www.golflogix.com/")
    @field:Path("soap:Header[1]")
    var soapHeader: SoapHeader = SoapHeader(Config.setting.xApiKey, Config.setting.cloudUserId, 4)

    abstract var soapBody : GolfModel

    /**
     * This is recomputed on every read, so each access serializes the envelope again with its
     * current field values.
     */
    val soapRequestBody : String
        get() {
            val writer = StringWriter()
            writer.use {
                // Only the class attribute matching soapBody's exact runtime class is removed; any
                // other class attributes stay in the output.
                Persister().write(this, it)
                // The serializer tags the body with its runtime class name; strip that attribute.
                return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n ${it.toString().replace(" class=\"${soapBody::class.qualifiedName}\"","")}"
            }
        }
}
