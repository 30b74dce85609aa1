/*
 * Pairs each waitlist window with its server code string.
 */
package brinomex.com.brinomex.models.golf

enum class WaitlistType(val type: String) {
    ANYTIME("LOV_PT_ANY"),
    MORNING("LOV_PT_AM"),
    AFTERNOON("LOV_PT_PM")
}
