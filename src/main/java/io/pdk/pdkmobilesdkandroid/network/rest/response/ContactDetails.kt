package io.pdk.pdkmobilesdkandroid.network.rest.response

/**
 * Retrofit/GSON object to parse credential contact details json response.
 *
 */
class ContactDetails(
    val id: String? = null,
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val supportUrl: String? = null,
    val supportUrlLabel: String? = null,
    val showContactForm: Boolean? = null
)
