/*
 * Bundles a reservation ID, facility, headcount and person list with optional notes, extra
 * headcounts, custom text fields and an occasion value.
 */
package brinomex.com.brinomex.network.requests

import brinomex.com.brinomex.models.dining.DiningPersonModel

/**
 * Only the first four values are required; the extra headcounts default to 0 and the other
 * optional values default to null.
 */
data class DiningUpdateRequest(val ReservationID: String,
                               val FacilityID: Int,
                               val Headcount: Int,
                               val Persons: List<DiningPersonModel>,
                               val Notes: String? = null,
                               val Headcount2: Int = 0,
                               val Headcount3: Int = 0,
                               val Headcount4: Int = 0,
                               val CustomField1: String? = null,
                               val CustomField2: String? = null,
                               val CustomField3: String? = null,
                               val CustomField4: String? = null,
                               val CustomField5: String? = null,
                               val SpecialOccasion: Int? = null)
