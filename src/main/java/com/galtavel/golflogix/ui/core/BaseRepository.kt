/*
 * Builds SOAP envelopes from model objects and turns response XML back into objects.
 * createSoapRequest writes the header from Config.setting and then has createSoapBody build the
 * body by reflection from the model's @Root and @Namespace annotations and public properties.
 * Responses are either mapped by Simple XML's Persister or streamed as SAX events to a caller's
 * handler.
 */
package com.galtavel.golflogix.ui.core

import com.galtavel.golflogix.config.Config
import com.galtavel.golflogix.core.GolfModel
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister
import org.xml.sax.helpers.DefaultHandler
import javax.xml.parsers.SAXParserFactory
import kotlin.reflect.KVisibility
import kotlin.reflect.full.memberProperties

abstract class BaseRepository {
    open val TAG = "BaseRepo"

    private var stringBuilder = StringBuilder()

    abstract fun onCleared()

    private fun clear() {
        stringBuilder.clear()
    }

    /**
     * The ampersand is replaced first, because replacing it later would turn the &lt; made from a
     * < into &amp;lt;. A null value becomes the text null.
     */
    private fun escapeXml(value: Any?): String =
        value.toString()
            .replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
            .replace("'", "&apos;")

    private fun createSoapBody(model: GolfModel): String {
        // The builder is a field reused across calls, so it is emptied first; otherwise the
        // previous request's body would be sent again.
        clear()

        try {
            // Found by scanning the class's annotations; a missing one comes back as null from the
            // as? cast.
            val rootAnnotation = (model::class.annotations.firstOrNull { it is Root }) as? Root
            val namespaceAnnotation = (model::class.annotations.firstOrNull { it is Namespace }) as? Namespace

            stringBuilder.append("<soap:Body>")
            stringBuilder.append("<${rootAnnotation?.name} xmlns=\"${namespaceAnnotation?.reference}\">")
            stringBuilder.append("")

            // Every public property of the model becomes a child element
            model::class.memberProperties.forEach {
                if (it.visibility === KVisibility.PUBLIC) {
                    // The getter is called on the model by reflection and its value is escaped, so
                    // a value A&B is written as <name>A&amp;B</name>.
                    stringBuilder.append("<${it.name}>${escapeXml(it.getter.call(model))}</${it.name}>")
                }
            }

            stringBuilder.append("</${rootAnnotation?.name}>")
            stringBuilder.append("</soap:Body>")
        } catch (e: Exception) {
            // Any reflection or getter failure leaves createSoapRequest as an
            // UnsupportedOperationException carrying the original message.
            throw UnsupportedOperationException(e.message)
        }

        return stringBuilder.toString()
    }

    fun createSoapRequest(request: GolfModel): String {
        val buffer = StringBuilder()

        buffer.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>")

        // Envelope
        buffer.append("<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">")

        // Header
        buffer.append("<soap:Header>")
        buffer.append("<AuthHeader xmlns=\"https://www.soap-host.example/\">")
        // These values are read from Config.setting on every call, so a changed user or key
        // applies to the next request.
        buffer.append("<x-api-key>${Config.setting.xApiKey}</x-api-key>")
        buffer.append("<RegistrationId>${Config.setting.cloudUserId}</RegistrationId>")
        buffer.append("<AppVersion>4</AppVersion>")
        buffer.append("<userId>${Config.setting.userId}</userId>")
        buffer.append("</AuthHeader>")
        buffer.append("</soap:Header>")

        // Body
        val body = createSoapBody(request)
        buffer.append(body)

        buffer.append("</soap:Envelope>")

        return buffer.toString()
    }

    inline fun <reified T> Any.getField(fieldName: String): T? {
        this::class.memberProperties.forEach {
            if (fieldName == it.name) {
                // The first property with a matching name wins. Because T is reified, a value of
                // another type throws ClassCastException, while a missing property and a null
                // value both give null.
                return it.getter.call(this) as T?
            }
        }

        return null
    }

    inline fun <reified T> getSoapResponse(xml: String): T? {
        try {
            val serializer = Persister()
            // Persister maps the XML onto T through its Simple XML annotations. Any failure is
            // caught and reaches the caller only as null.
            return serializer.read(T::class.java, xml)
        } catch (e: Exception) {
        }

        return null
    }

    fun parseResponse(rawText: String, out: DefaultHandler) {
        try {
            val factory = SAXParserFactory.newInstance()
            // The parsers read fields by localName and items by qName: a parser that is not
            // namespace aware reports an empty localName, and without namespace-prefixes the
            // qName may be empty.
            factory.isNamespaceAware = true
            factory.setFeature("http://xml.org/sax/features/namespace-prefixes", true)
            // External entities and DTDs are not loaded, so parsing does not fetch content from
            // outside rawText.
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false)
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false)
            factory.isXIncludeAware = false
            val saxParser = factory.newSAXParser()
            // byteInputStream encodes the text as UTF-8, and the parse events go to out, which
            // collects the result.
            val inputStream = rawText.byteInputStream()
            saxParser.parse(inputStream, out)
        } catch (e: Exception) {
            throw e
        }
    }
}
