/*
 * Maps each credential kind to a lowercase string value and back.
 */
package io.pdk.pdkmobilesdkandroid.model

enum class CredentialType(val value: String) {
    TOKEN("token"), TOUCH("touch"), RED("red");

    companion object {
        fun findByValue(value: String?): CredentialType? {
            for (v in entries) {
                // The match ignores case, so "TOUCH" finds TOUCH; a null or unknown value falls
                // through to null.
                if (v.value.equals(value, ignoreCase = true)) {
                    return v
                }
            }
            return null
        }
    }
}
