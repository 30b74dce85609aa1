/*
 * Maps each registration status to its one-letter code string.
 */
package brinomex.com.brinomex.models.events.registrationform

enum class RegistrationCode(val code: String) {
    CLOSED("X"),
    OPEN("S"),
    WAITLISTAVAILABLE("W"),
    ONWAITLIST("O"),
    PENDING("R"),
    CONFIRMED("C")
}
