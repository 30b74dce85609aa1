/*
 * Lists two credential kinds, TOKEN and TOUCH, in that declared order.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

enum class CredentialTypes {
    TOKEN, TOUCH
}
