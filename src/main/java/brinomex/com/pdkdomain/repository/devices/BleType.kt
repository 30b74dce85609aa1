/*
 * Enum of two types, each paired with its string value.
 */
package brinomex.com.pdkdomain.repository.devices

enum class BleType(val value: String) {
    TOKEN("token"),
    TOUCH("touch");

    companion object {

        fun findByValue(value: String?): BleType {
            // Matching ignores case, and null or unknown values fall back to TOKEN.
            return entries.firstOrNull { it.value.equals(value, ignoreCase = true) } ?: TOKEN
        }
    }
}
