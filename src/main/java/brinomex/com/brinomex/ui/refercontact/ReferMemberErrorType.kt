/*
 * Five constants: VALID and four error kinds, CLUB, EMAIL, PHONE and EMAIL_PHONE.
 */
package brinomex.com.brinomex.ui.refercontact

enum class ReferMemberErrorType {
    CLUB,
    EMAIL,
    PHONE,
    EMAIL_PHONE,
    VALID
}
